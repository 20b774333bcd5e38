/*
 * Holds the shared steps the other settings tests start from, plus one test of the Other tab's
 * menu. signedIn clears EventBus sticky events, starts the server with an account whose gKey is
 * 1234 and logs in; toOtherTab then selects the tab. otherTab and otherPage find the tab's
 * fragment and the page in its container. installOtherApp registers an activity on the shadow
 * package manager so implicit intents resolve, and the test walks every entry, returning to the
 * home page after each sub-page.
 */
package com.brarevex.gcool.ui.settings;

import static com.brarevex.gcool.JobSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.WebViewFragment;
import com.brarevex.gcool.ui.settings.about_gcool.AboutGCoolFragment;
import com.brarevex.gcool.ui.settings.gkey_setting.GkeySettingActivity;
import com.brarevex.gcool.ui.settings.notification_setting.NotificationSettingFragment;
import com.brarevex.gcool.ui.settings.plate_setting.PlateSettingFragment;
import com.brarevex.gcool.ui.settings.profile_setting.ProfileSettingFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** The Other tab's menu, each entry opening its page, another app's page, or its dialog. */
@RunWith(RobolectricTestRunner.class)
public class OtherMenuJobTest {

    /** A member (gKey 1234) signed in from the launcher, on MainTab's feed. */
    public static MainTab signedIn(String phone) throws Exception {
        // Without this, sticky events left by an earlier test, such as a posted account list,
        // would reach the new activities.
        EventBus.getDefault().removeAllStickyEvents();
        StartApp.startServer();
        // The gKey dialogs in the other tests type 1234 because this account is created with that
        // key.
        StartApp.server.addAccount(phone, "1234", "0000", 99);
        JobSteps.passIntroAndLogIn(phone, "1234");
        // The launcher start is cast to MainTab, so it has to land there after the login above.
        return (MainTab) StartApp.startFromLauncher();
    }

    /** Chooses the Other tab in the bottom bar. */
    public static void toOtherTab(MainTab main) throws InterruptedException {
        ((BottomNavigationView) main.findViewById(R.id.bottomBar)).setSelectedItemId(R.id.other);
        // Settling lets the tab switch and its fragment transaction finish before callers tap the
        // menu entries.
        StartApp.settle(main);
    }

    /** A member signed in from the launcher, on MainTab's Other tab. */
    public static MainTab onOtherTab(String phone) throws Exception {
        MainTab main = signedIn(phone);
        toOtherTab(main);
        return main;
    }

    /** The Other tab's page showing now. */
    public static Fragment otherPage(MainTab main) {
        // Returns the fragment currently in other_container: a sub-page after an entry is tapped,
        // OtherHomePageFragment after a pop.
        return otherTab(main).getChildFragmentManager().findFragmentById(R.id.other_container);
    }

    /**
     * Finds the Other tab's fragment by position, as index 4 of MainTab's fragment list.
     */
    public static OtherFragment otherTab(MainTab main) {
        return (OtherFragment) main.getFragments().get(4);
    }

    /** Another app on the device that takes intents of the action and scheme (dialer, mail, browser). */
    static void installOtherApp(String action, String scheme) {
        // The shadow package manager answers the activity queries made inside the test.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The package name ends with the scheme, so each call makes a separate app, for example
        // example.other.tel for tel.
        ComponentName app = new ComponentName("example.other." + scheme, "example.other.Main");
        pm.addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(action);
        // An activity started by an implicit intent is matched with CATEGORY_DEFAULT, so the
        // filter needs that category to match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        pm.addIntentFilterForActivity(app, filter);
    }

    @Test
    public void eachEntryOpensItsPage() throws Exception {
        installOtherApp(Intent.ACTION_DIAL, "tel");
        installOtherApp(Intent.ACTION_SENDTO, "mailto");
        MainTab main = onOtherTab("0911000041");
        FragmentManager pages = otherTab(main).getChildFragmentManager();
        // Each row pairs an entry's view id with the page class it must put in the container; two
        // of the entries share WebViewFragment.
        Object[][] subPages = {
                {R.id.other_profileSetting, ProfileSettingFragment.class},
                {R.id.other_plateSetting, PlateSettingFragment.class},
                {R.id.other_notifiSetting, NotificationSettingFragment.class},
                {R.id.other_aboutGCool, AboutGCoolFragment.class},
                {R.id.other_official, WebViewFragment.class},
                {R.id.other_commonProblem, WebViewFragment.class}};
        for (Object[] entry : subPages) {
            // tap clicks the entry and settles, and after that the container holds the entry's
            // page.
            tap(main, (Integer) entry[0]);
            assertEquals(entry[1], otherPage(main).getClass());
            // The entries live on the home page, so popping must bring it back before the next
            // entry is tapped.
            pages.popBackStackImmediate();
            StartApp.settle(main);
            assertTrue(otherPage(main) instanceof OtherHomePageFragment);
        }
        // The gKey entry starts an activity instead of a page, so the intent that tap returns is
        // what gets checked.
        assertEquals(GkeySettingActivity.class.getName(),
                tap(main, R.id.other_gkeySetting).getComponent().getClassName());

        tap(main, R.id.other_iChargingHelp);
        // The help entry asks first; confirming returns the dial intent, which the tel app
        // installed above can take.
        Intent dial = JobSteps.confirmDialog(main);
        assertEquals("tel:" + main.getString(R.string.iChargingHelp_tel), dial.getDataString());

        tap(main, R.id.other_sendFeedback);
        ListView categories = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks the category at position 6 with id 6; the first child is passed only as the
        // clicked view.
        categories.performItemClick(categories.getChildAt(0), 6, 6);
        // settle returns the intent started while it ran, which here is the mail intent.
        Intent mail = StartApp.settle(main);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("意見回饋"));
        // The mail body carries the member's phone number.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("0911000041"));

        Intent fans = tap(main, R.id.other_fansPage);
        assertEquals("https://www.facebook.com/" + main.getString(R.string.GCool_fanPage_id), fans.getDataString());
    }
}
