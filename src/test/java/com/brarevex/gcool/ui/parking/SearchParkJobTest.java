/*
 * Follows one member signed in with a parked car through the parking tab, from the first map
 * search to the charge button. The member picks a lot by keyword, pages the lot cards, opens a
 * charger's detail, calls for help and presses the charge button. A dialer activity is added to
 * Robolectric's package manager so that the help call's dial intent resolves. Each step settles
 * the activity so the app's searches and page updates finish before the checks.
 */
package com.brarevex.gcool.ui.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.AutoCompleteTextView;

import androidx.viewpager.widget.ViewPager;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.MainTabJobTest;
import com.brarevex.gcool.ui.news_feed.charge.ParkingChargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the launcher through login: the parking tab's map search, lot pager, charger detail, help call and charging. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class SearchParkJobTest {

    @Test
    public void searchLotOpenChargerDetailCallHelpAndStartCharging() throws Exception {
        MainTab main = MainTabJobTest.signedInWithParkedCar("0988200001", "SL0002", "EV-0001");
        JobSteps.tap(main, R.id.parking);
        // the first search is around the map's starting point, the nearest lot first
        assertNotNull(JobSteps.findText(main.getWindow().getDecorView(), "測試二號停車場"));

        AutoCompleteTextView searchBar = main.findViewById(R.id.searchPark_searchBar);
        JobSteps.tap(main, R.id.searchPark_searchBar);
        JobSteps.type(main, R.id.searchPark_searchBar, "一號");
        StartApp.settle(main);
        // Typing the keyword must open the suggestion popup before a row can be picked.
        assertTrue(searchBar.isPopupShowing());
        searchBar.setListSelection(1); // row 0 is the parking/charging header
        searchBar.performCompletion();
        StartApp.settle(main);
        ViewPager pager = main.findViewById(R.id.searchPark_viewPager);
        // The picked lot becomes pager item 0.
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(JobSteps.findText(pager, "測試一號停車場"));
        // fee 25 per half hour, shown per hour
        assertNotNull(JobSteps.findText(pager, "50"));

        // Paging to item 1 shows the next lot; tapping its name opens the detail, checked by the
        // address shown.
        pager.setCurrentItem(1);
        StartApp.settle(main);
        JobSteps.tapText(main, "測試二號停車場");
        assertNotNull(JobSteps.findText(main.getWindow().getDecorView(), "臺北市松山區範例街20號"));

        // Adds an activity for the dial intent to the help number; the options menu is then
        // rebuilt and settled before its fault icon is clicked.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + main.getString(R.string.iChargingHelp_tel))), app("dialer"));
        main.invalidateOptionsMenu();
        StartApp.settle(main);
        main.findViewById(R.id.img_fault_notify).performClick();
        // confirmDialog confirms the help dialog and returns the intent it starts.
        Intent dial = JobSteps.confirmDialog(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());

        // tap returns the intent the charge button starts, which must name ParkingChargeActivity.
        Intent charge = JobSteps.tap(main, R.id.lot_btn_chrg);
        assertEquals(ParkingChargeActivity.class.getName(), charge.getComponent().getClassName());
    }

    /**
     * A ResolveInfo naming an activity example.<name>.Main in package example.<name>; only these
     * two fields are set.
     */
    private static ResolveInfo app(String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "example." + name;
        info.activityInfo.name = "example." + name + ".Main";
        return info;
    }
}
