package com.brarevex.gcool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brarevex.gcool.http.HttpClient;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.register.LeadingPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An expired user token is refreshed and the call goes through; a login on another device
 * ends this one's session with the double-login dialog and back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionJobTest {

    /** The next method starts without this one's refreshes running. */
    @After
    public void stopAppWork() {
        StartApp.stopAppWork();
    }

    @Before
    public void signIn() throws Exception {
        StartApp.startServer();
        StartApp.server.addAccount("0955777999", "2580", "0000", 99);
        JobSteps.passIntroAndLogIn("0955777999", "2580");
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallGoesThrough() {
        String before = HttpClient.userToken;
        StartApp.server.expireUserTokens("0955777999");
        HttpResult result = RemoteDataSource.getInstance().getUpdateSuggestion("1.0.0", "android").blockingFirst();
        assertEquals("success", result.status.status);
        assertNotEquals(before, HttpClient.userToken);
    }

    @Test
    public void loginElsewhereEndsInTheDoubleLoginDialogThenLogin() throws Exception {
        StartApp.server.signInElsewhere("0955777999");
        Activity leading = StartApp.startFromLauncher();
        assertTrue(leading instanceof LeadingPageActivity);
        assertEquals(leading.getString(R.string.device_is_logged_in_message), JobSteps.lastDialogMessage());
        assertEquals(LoginActivity.class.getName(), JobSteps.confirmDialog(leading).getComponent().getClassName());
    }
}
