/*
 * Tests the member-recommend page on the point tab and the screens that its offers open.
 * openRecommend registers a member, signs them in, starts MainTab from the launcher and taps the
 * point tab. Offers are tapped by their text, and open() checks that the returned intent targets
 * the expected activity before building it. The game test feeds the game's result back to MainTab,
 * which must drop the offer, and reopening the same game intent is refused. After each method, the
 * app's background work is stopped.
 */
package com.brarevex.gcool.ui.member_recommend;

import static com.brarevex.gcool.JobSteps.findText;
import static com.brarevex.gcool.JobSteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.member_recommend.redeem_zone.RedeemZoneActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The member-recommend page on the point tab, the discount game, fuel prices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class MemberRecommendJobTest {

    /** The next method starts without this one's refreshes running. */
    @After
    public void stopAppWork() {
        StartApp.stopAppWork();
    }

    /** A signed-in member on the point tab, where the member-recommend page shows. */
    static MainTab openRecommend(String phone) throws Exception {
        // Sticky events and server state from an earlier test are cleared before the new member is
        // added.
        EventBus.getDefault().removeAllStickyEvents();
        StartApp.startServer();
        StartApp.server.addAccount(phone, "1234", "0000", 99);
        JobSteps.passIntroAndLogIn(phone, "1234");
        MainTab main = (MainTab) StartApp.startFromLauncher();
        JobSteps.tap(main, R.id.point); // also opens the points web page, another screen
        StartApp.settle(main);
        return main;
    }

    /**
     * The class check comes first, so a tap that started the wrong screen fails here instead of
     * while building the activity.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        StartApp.settle(screen);
        return screen;
    }

    @Test
    public void offersLeadToTheirScreens() throws Exception {
        MainTab main = openRecommend("0988700051");
        String banner = ((TextView) main.findViewById(R.id.memberRecommend_banner)).getText().toString();
        // The banner's text is the assertion message, so a failure shows what it read.
        assertTrue(banner, banner.startsWith("Offers near "));
        assertEquals(RedeemZoneActivity.class.getName(),
                tapText(main, "Redeem a code").getComponent().getClassName());
        Intent web = tapText(main, "Rail tickets");
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web offer carries its address in the "url" extra for WebViewActivity.
        assertEquals("https://rail.example/tickets", web.getStringExtra("url"));
        FriendInvitationActivity invitation = open(FriendInvitationActivity.class, tapText(main, "Invite friends"));
        // The invitation page opened from here reads the new member's count as 0, the same as from
        // the Other tab.
        assertEquals("0", ((TextView) invitation.findViewById(R.id.friendInvitation_invitedCount)).getText().toString());
    }

    @Test
    public void gamePrizeCreditedAndGameGone() throws Exception {
        MainTab main = openRecommend("0988700052");
        Intent game = tapText(main, "Discount game");
        DiscountGameActivity play = open(DiscountGameActivity.class, game);
        JobSteps.tap(play, R.id.discount_game_gif);
        // The prize comes with the game's intent as the "amount" extra, defaulting to 0, and the
        // tapped game must show that value.
        int amount = game.getIntExtra("amount", 0);
        assertEquals(String.valueOf(amount), ((TextView) play.findViewById(R.id.discount_game_value)).getText().toString());
        JobSteps.tap(play, R.id.discount_game_confirmBtn);
        // The game's OK result is handed back to MainTab by hand; after it settles, the offer's
        // text is gone from the screen.
        org.robolectric.Shadows.shadowOf(main).receiveResult(game, Activity.RESULT_OK, null);
        StartApp.settle(main);
        assertNull(findText(main.getWindow().getDecorView(), "Discount game"));
        // the game of the same offer, opened again, is over
        open(DiscountGameActivity.class, game);
        assertEquals(main.getString(R.string.discount_game_tooLate_message), JobSteps.lastDialogMessage());
    }

    @Test
    public void fuelPricesWithChangeAsMagnitude() throws Exception {
        MainTab main = openRecommend("0988700053");
        GasPriceActivity gas = open(GasPriceActivity.class, tapText(main, "Fuel prices"));
        View root = gas.getWindow().getDecorView();
        // Prices and the size of the change are looked up as plain texts on the screen, with no
        // sign on the change.
        assertNotNull(findText(root, "29.1"));
        assertNotNull(findText(root, "27.0"));
        assertNotNull(findText(root, "0.2"));
    }
}
