/*
 * Opens the feed's gKey prompt twice with a wrong gKey and checks the server's reply counts the
 * tries left down, first three and then two. Each round's confirm must reach the server before the
 * next prompt, since the expected message depends on the wrong tries already made.
 */
package com.brarevex.gcool.ui.news_feed;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.MainTabJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The feed's gKey prompt: a wrong gKey is checked by the server and counts down. */
@RunWith(RobolectricTestRunner.class)
public class GkeyPromptTest {

    @Test
    public void wrongGkeyGivesTheTriesLeft() throws Exception {
        MainTab main = MainTabJobTest.signedInWithParkedCar("0911000777", "SL0001", "GKY-0001");
        // Index 1 of the tab's fragments is cast to PersonalFragment, so this rests on that order.
        PersonalFragment feed = (PersonalFragment) main.getFragments().get(1);
        for (int message : new int[] {R.string.wrongGKey_3timesLeft_message, R.string.wrongGKey_2timesLeft_message}) {
            feed.gKeyPrompt(103);
            ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_input)).setText("9999");
            JobSteps.confirmDialog(main);
            assertEquals(main.getString(message), JobSteps.lastDialogMessage());
        }
    }
}
