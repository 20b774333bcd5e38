package com.brarevex.gcool.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.account.AccountTabFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the launcher through login: MainTab's tabs, header, feed and deep link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp") // large enough that the whole feed, and each card's row of actions, is laid out
public class MainTabJobTest {

    /** A signed-in member with a car parked in a lot with locks, shown MainTab by the launcher. */
    public static MainTab signedInWithParkedCar(String phone, String lotId, String plate) throws Exception {
        // a fresh start of the app: no data of an earlier test's member is held
        EventBus.getDefault().removeAllStickyEvents();
        StartApp.startServer();
        StartApp.server.addAccount(phone, "1234", "0000", 99);
        StartApp.server.parkCar(phone, lotId, plate);
        JobSteps.passIntroAndLogIn(phone, "1234");
        return (MainTab) StartApp.startFromLauncher();
    }

    @Test
    public void tabsHeaderFeedAndDeepLink() throws Exception {
        MainTab main = signedInWithParkedCar("0988123456", "SL0001", "ABC-1234");
        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.bottomBar)).getMenu();
        int[] order = {R.id.parking, R.id.main, R.id.account, R.id.point, R.id.other};
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], tabs.getItem(i).getItemId());
        }
        assertEquals(1, main.getBottomBarPostion());
        assertEquals("0", String.valueOf(((TextView) main.findViewById(R.id.me_gCoin)).getText()));
        // the parked car's card in the feed
        assertNotNull(JobSteps.findText(main.getWindow().getDecorView(), "ABC-1234"));

        Intent deepLink = new Intent(main, MainTab.class)
                .putExtra("deeplink", "https://www.app.example/app/account");
        MainTab linked = Robolectric.buildActivity(MainTab.class, deepLink).setup().get();
        StartApp.settle(linked);
        assertTrue(linked.getFragments().get(2) instanceof AccountTabFragment);
        assertEquals(2, linked.getBottomBarPostion());
        // only the linked tab shows: the feed chosen at the start is hidden
        assertTrue(linked.getFragments().get(1).isHidden());
    }
}
