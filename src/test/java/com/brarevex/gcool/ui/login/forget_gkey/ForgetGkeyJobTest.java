/*
 * Tests the forgotten-gKey path from the login screen to MainTab. The member submits a phone and
 * rescue key and confirms the dialog. The temporary key is then read from the server and typed in,
 * followed by the same new gKey twice. Each step is submitted with the toolbar action, and the
 * last submit must start MainTab.
 */
package com.brarevex.gcool.ui.login.forget_gkey;

import static com.brarevex.gcool.JobSteps.confirmDialog;
import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.toolbarAction;
import static com.brarevex.gcool.JobSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forgotten gKey at login: phone, the temporary key the server sent, a new gKey, MainTab. */
@RunWith(RobolectricTestRunner.class)
public class ForgetGkeyJobTest {

    @Before
    public void startServer() throws Exception {
        StartApp.startServer();
    }

    @Test
    public void phoneTempKeyAndNewGkeyLeadToMainTab() throws Exception {
        StartApp.server.addAccount("0922333444", "1234", "0000", 99);
        LoginActivity login = JobSteps.passIntro();
        tap(login, R.id.login_forgetGKey);
        type(login, R.id.forgetGKey_phoneNumber, "0922333444");
        // The rescue key "0000" is the third value given to addAccount above.
        type(login, R.id.forgetGKey_rescueKey, "0000");
        toolbarAction(login);

        confirmDialog(login);
        // The temporary key is read straight from the server, in place of the message the member
        // would receive.
        String tempKey = StartApp.server.lastTempKey("0922333444");
        assertNotNull(tempKey);
        type(login, R.id.forgetGkey_tempKey, tempKey);
        toolbarAction(login);

        type(login, R.id.forgetGKey_newGkey1, "5678");
        type(login, R.id.forgetGKey_newGkey2, "5678");
        // Only the last submit must start a screen; its intent is checked to target MainTab.
        Intent next = toolbarAction(login);
        assertNotNull(next);
        assertEquals(MainTab.class.getName(), next.getComponent().getClassName());
    }
}
