package com.brarevex.gcool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.register.LeadingPageActivity;
import com.brarevex.gcool.ui.register.RegisterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * On a first run the launcher shows the intro, and the intro leads to the login screen;
 * once signed in, it routes by the registration state that the server keeps. A newer app version
 * published in Remote Config shows the update dialog first.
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

    @Test
    public void publishedNewerVersionSuggestsOrForcesTheUpdate() throws Exception {
        JobSteps.passIntro();

        // a newer hotfix is suggested; "next time" goes on to login
        StartApp.server.publishRemoteConfig("android_latest_version", "1.0.1");
        StartApp.server.publishRemoteConfig("new_version_update_content", "Parking maps load faster.");
        Activity leading = StartApp.startFromLauncher();
        assertEquals(LeadingPageActivity.class, leading.getClass());
        assertEquals("Parking maps load faster.", JobSteps.lastDialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(LoginActivity.class.getName(), StartApp.settle(leading).getComponent().getClassName());

        // a newer minor version is forced: the store is the only way on
        StartApp.server.publishRemoteConfig("android_latest_version", "1.1.0");
        leading = StartApp.startFromLauncher();
        assertEquals(View.GONE, ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals(Intent.ACTION_VIEW, JobSteps.confirmDialog(leading).getAction());
    }
}
