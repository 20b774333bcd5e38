package com.brarevex.gcool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.intro_page.StartIntroPageActivity;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J04/J05: on a first run the launcher shows the intro, and the intro leads to the login screen;
 * once signed in, it routes by the registration state that the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void firstRunShowsTheIntroThenLogin() throws Exception {
        StartApp.startServer();
        Activity intro = StartApp.startFromLauncher();
        assertEquals(StartIntroPageActivity.class, intro.getClass());

        // what AppIntro calls when the last slide's done button is pressed
        ((StartIntroPageActivity) intro).onDonePressed(null);
        Intent next = StartApp.settle(intro);
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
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
