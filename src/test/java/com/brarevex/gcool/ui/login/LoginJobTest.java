package com.brarevex.gcool.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J06: log in with phone and gKey, then the one-time code that the server sent, then MainTab. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Before
    public void startServer() throws Exception {
        StartApp.startServer();
    }

    @After
    public void stopServer() {
        StartApp.stopServer();
    }

    @Test
    public void phoneGkeyAndCodeLeadToMainTab() throws Exception {
        StartApp.server.addAccount("0912345678", "1234", "5678", 99);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((TextView) login.findViewById(R.id.login_phoneNumber)).setText("0912345678");
        ((TextView) login.findViewById(R.id.login_gKey)).setText("1234");
        login.findViewById(R.id.login_loginBtn).performClick();
        StartApp.settle(login);

        String code = StartApp.server.lastOtp("0912345678");
        assertNotNull(code);
        ((TextView) login.findViewById(R.id.login_otp)).setText(code);
        login.findViewById(R.id.login_otpConfirm).performClick();
        Intent next = StartApp.settle(login);
        assertNotNull(next);
        assertEquals(MainTab.class.getName(), next.getComponent().getClassName());
    }
}
