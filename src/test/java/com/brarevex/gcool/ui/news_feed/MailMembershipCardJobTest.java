/*
 * Covers the two paths of ParkingIntroActivity, chosen by its isByMembershipCard extra. With true,
 * a signed-in member goes from the intro to SendMembershipCardActivity, fills in the receiver and
 * address, and submits from the toolbar. The server's card state for that phone is then checked.
 * With false, only the server is started, and the plate-recognition intro's bind button must open
 * plate settings within the same activity.
 */
package com.brarevex.gcool.ui.news_feed;

import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.toolbarAction;
import static com.brarevex.gcool.JobSteps.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.MainTabJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The membership card intro and having a card mailed to the member; the plate-recognition intro. */
@RunWith(RobolectricTestRunner.class)
public class MailMembershipCardJobTest {

    /** The next method starts without this one's refreshes running. */
    @After
    public void stopAppWork() {
        StartApp.stopAppWork();
    }

    @Test
    public void introThenMailACard() throws Exception {
        MainTab main = MainTabJobTest.signedInWithParkedCar("0911000666", "SL0001", "CRD-0002");
        // what the feed's bind-card tile starts (PersonalFragment.onBindMembershipCardClick)
        Intent toIntro = new Intent(main, ParkingIntroActivity.class).putExtra("isByMembershipCard", true);
        ParkingIntroActivity intro = Robolectric.buildActivity(ParkingIntroActivity.class, toIntro).setup().get();
        Intent toSend = tap(intro, R.id.membershipCard_intro_sendBtn);
        assertEquals(SendMembershipCardActivity.class.getName(), toSend.getComponent().getClassName());

        SendMembershipCardActivity send = Robolectric.buildActivity(SendMembershipCardActivity.class, toSend).setup().get();
        type(send, R.id.sendMembershipCard_receiverName, "林小明");
        type(send, R.id.sendMembershipCard_city, "Taipei City");
        type(send, R.id.sendMembershipCard_region, "Da'an");
        type(send, R.id.sendMembershipCard_address, "No. 1, Test Road");
        // The toolbar action submits the form, and the outcome is checked on the server, not on
        // screen.
        toolbarAction(send);
        assertEquals(2, StartApp.server.membershipCardState("0911000666"));
    }

    @Test
    public void plateRecognitionIntroFromTheBindPlateTile() throws Exception {
        // No member is signed in here; the intro is built from the application context alone.
        StartApp.startServer();
        // what the feed's bind-plate tile starts (PersonalFragment.onBindingPlateClick)
        Intent toIntro = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ParkingIntroActivity.class)
                .putExtra("isByMembershipCard", false);
        ParkingIntroActivity intro = Robolectric.buildActivity(ParkingIntroActivity.class, toIntro).setup().get();
        StartApp.settle(intro);
        // isShown holds only when the button and all its ancestors are visible in an attached
        // window.
        assertEquals(true, intro.findViewById(R.id.plateRecognize_intro_bindBtn).isShown());
        // the bind button opens the plate settings, with their add-plate item in the toolbar
        tap(intro, R.id.plateRecognize_intro_bindBtn);
        // The Intent tap returns is not followed: the add-plate item is looked up in the intro
        // activity itself, so the settings must show in place.
        assertEquals(true, intro.findViewById(R.id.toolbar_add).isShown());
    }
}
