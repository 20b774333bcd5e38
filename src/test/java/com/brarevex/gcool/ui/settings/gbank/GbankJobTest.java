/*
 * Checks GBank on the Other tab. openGbank clears sticky EventBus events, starts the server, adds
 * an account with one G-coin and one G-hour credit, logs in and opens GBank. The tests then read
 * the totals and entries from the window. The second test adds a credit on the server, asks the
 * GBank fragment to refresh and expects the new total. stopAppWork runs after each test.
 */
package com.brarevex.gcool.ui.settings.gbank;

import static com.brarevex.gcool.JobSteps.findText;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** GBank from the Other tab, the G-coin and G-hour passbooks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class GbankJobTest {

    /** The next method starts without this one's refreshes running. */
    @After
    public void stopAppWork() {
        StartApp.stopAppWork();
    }

    /** A member with these G-coin credits and one G-hour credit, on GBank from the Other tab. */
    static MainTab openGbank(String phone, float gCoin, float gHour) throws Exception {
        // Sticky events stay in the default bus between tests, so one left by an earlier test
        // could feed old data into the new screen.
        EventBus.getDefault().removeAllStickyEvents();
        StartApp.startServer();
        StartApp.server.addAccount(phone, "1234", "0000", 99);
        // The boolean picks the passbook: true gives the G-coin credit and false the G-hour
        // credit, as the totals in the tests show.
        StartApp.server.grantReward(phone, true, gCoin, "Campaign");
        StartApp.server.grantReward(phone, false, gHour, "Refund");
        JobSteps.passIntroAndLogIn(phone, "1234");
        MainTab main = (MainTab) StartApp.startFromLauncher();
        JobSteps.tap(main, R.id.other);
        JobSteps.tap(main, R.id.other_gbank);
        return main;
    }

    @Test
    public void otherTabShowsBothPassbooks() throws Exception {
        MainTab main = openGbank("0988700001", 30, 2.5f);
        View root = main.getWindow().getDecorView();
        // 30 is the G-coin total, 2.5 the G-hour total, and +30 with Campaign is the credit's
        // entry.
        assertNotNull(findText(root, "30"));
        assertNotNull(findText(root, "2.5"));
        assertNotNull(findText(root, "+30"));
        assertNotNull(findText(root, "Campaign"));
    }

    /** The G-coin total drops its fraction; a page's refresh shows a later credit. */
    @Test
    public void coinTotalIsWholeAndRefreshShowsNewCredit() throws Exception {
        MainTab main = openGbank("0988700002", 12.7f, 3);
        View root = main.getWindow().getDecorView();
        // The G-coin total 12.7 shows as 12 with the fraction dropped, while the G-hour total 3
        // shows as 3.0.
        assertNotNull(findText(root, "12"));
        assertNotNull(findText(root, "3.0"));
        StartApp.server.grantReward("0988700002", true, 5, "Bonus");
        // The Other tab's fragment sits at index 4 of the main tab's fragments, and GBank is the
        // child in its other_container.
        GbankSettingFragment gbank = (GbankSettingFragment) main.getFragments().get(4)
                .getChildFragmentManager().findFragmentById(R.id.other_container);
        gbank.refreshGcoin();
        StartApp.settle(main);
        // 12.7 + 5 = 17.7, shown whole as 17.
        assertNotNull(findText(root, "17"));
        assertNotNull(findText(root, "Bonus"));
    }
}
