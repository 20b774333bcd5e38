package com.brarevex.gcool.ui.login;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in with phone and gKey, then the one-time code that the server sent, then MainTab. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Before
    public void startServer() throws Exception {
        StartApp.startServer();
    }

    @Test
    public void phoneGkeyAndCodeLeadToMainTab() throws Exception {
        StartApp.server.addAccount("0912345678", "1234", "0000", 99);
        // the launcher's intro, then phone and gKey, the code the server sent, then MainTab (asserted in logIn)
        JobSteps.passIntroAndLogIn("0912345678", "1234");
    }
}
