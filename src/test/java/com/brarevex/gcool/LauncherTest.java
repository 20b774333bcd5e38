package com.brarevex.gcool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.register.RegisterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J04/J05: on a first run the launcher shows the intro, and the intro leads to the login screen;
 * once signed in, it routes by the registration state that the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** The next method starts without this one's refreshes running. */
    @After
    public void stopAppWork() {
        StartApp.stopAppWork();
    }

    @Test
    public void firstRunShowsTheIntroThenLogin() throws Exception {
        // the intro's Next and Done buttons lead to the login screen (asserted in passIntro)
        Activity login = JobSteps.passIntro();
        assertNotNull(login.findViewById(R.id.loginFrameLayout));
        assertNotNull(shadowOf(login).getContentView());
    }

    @Test
    public void signedInLauncherRoutesByRegistrationState() throws Exception {
        StartApp.startServer();
        StartApp.server.addAccount("0944666888", "1357", "0000", 99);
        JobSteps.passIntroAndLogIn("0944666888", "1357");
        assertEquals(MainTab.class, StartApp.startFromLauncher().getClass());

        // registration left after the gKey step: the launcher resumes it
        StartApp.server.setRegState("0944666888", 2);
        assertEquals(RegisterActivity.class, StartApp.startFromLauncher().getClass());
    }
}
