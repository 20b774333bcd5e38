/*
 * Checks three rules of the parking tab's map search, each with a member signed in with a car in
 * SL0001. First, lots picked in the search bar build a history that shows when the bar is cleared.
 * Second, dragging the map to a far area replaces the pager's lots and statuses. Third, a small
 * drag searches again and shows the lot's new free spaces. The helpers open the tab, read the
 * names in the autocomplete adapter's results and pick the second row for a keyword. After each
 * drag with StandInMaps.dragTo, the app is settled before the adapter is read.
 */
package com.brarevex.gcool.ui.parking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;

import androidx.viewpager.widget.ViewPager;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.bean.Feature;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.MainTabJobTest;
import com.google.android.gms.maps.StandInMaps;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The rules the map search rests on: the search history, the lot and status merge of a new area. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class SearchParkRulesTest {

    /** The next method starts without this one's refreshes running. */
    @After
    public void stopAppWork() {
        StartApp.stopAppWork();
    }

    private static MainTab parkingTab(String phone) throws Exception {
        // The plate is built from the phone's tail: "0988200012" has "0012" from index 6 on,
        // giving "RUL-0012", so each test parks its own plate.
        MainTab main = MainTabJobTest.signedInWithParkedCar(phone, "SL0001", "RUL-" + phone.substring(6));
        JobSteps.tap(main, R.id.parking);
        return main;
    }

    /**
     * Names come straight from the adapter's result list, header rows included, such as "BtnTop".
     */
    private static List<String> listedLots(MainTab main) {
        List<String> names = new ArrayList<>();
        for (Feature lot : ((LotAutoCompleteAdapter) ((AutoCompleteTextView) main.findViewById(R.id.searchPark_searchBar))
                .getAdapter()).getResultList()) {
            names.add(lot.getProperties().getName());
        }
        return names;
    }

    private static void pick(MainTab main, String keyword) throws Exception {
        AutoCompleteTextView searchBar = main.findViewById(R.id.searchPark_searchBar);
        JobSteps.tap(main, R.id.searchPark_searchBar);
        JobSteps.type(main, R.id.searchPark_searchBar, keyword);
        StartApp.settle(main);
        // Row 1 is the first row after the header; performCompletion picks it as a tap on it
        // would.
        searchBar.setListSelection(1);
        searchBar.performCompletion();
        StartApp.settle(main);
    }

    @Test
    public void historyKeepsPickedLotsNewestFirstWithoutRepeats() throws Exception {
        MainTab main = parkingTab("0988200012");
        pick(main, "一號");
        pick(main, "二號");
        pick(main, "一號");
        // Clearing the bar makes the adapter list the history instead of search results.
        JobSteps.type(main, R.id.searchPark_searchBar, "");
        StartApp.settle(main);
        // After three picks with one keyword repeated, the history holds the header row and each
        // of the two lots once.
        assertEquals(List.of("BtnTop", "測試二號停車場", "測試一號停車場"), listedLots(main));
    }

    @Test
    public void movingTheMapToAnotherAreaReplacesItsLotsAndStatuses() throws Exception {
        MainTab main = parkingTab("0988200013");
        ViewPager pager = main.findViewById(R.id.searchPark_viewPager);
        LotInfoPagerAdapter lots = (LotInfoPagerAdapter) pager.getAdapter();
        // the search widens from 1350 m in 500 m steps and stops at the first range with a lot
        assertEquals(1, lots.getCount());
        assertEquals("測試二號停車場", lots.getFilteredLots().get(0).getProperties().getName());
        // the user drags the map to the airport, some 30 km away: only its lot is left, with its own fee
        StandInMaps.dragTo(GoogleMapManager.getInstance().getGoogleMap(), new LatLng(25.0800, 121.2380));
        StartApp.settle(main);
        assertEquals(1, lots.getCount());
        assertEquals("測試機場第一航廈停車場", lots.getFilteredLots().get(0).getProperties().getName());
        // The status list is replaced as well: its first entry is SL0003's, with that lot's fee of
        // 20.
        assertEquals("SL0003", lots.getLotStatus().get(0).getLotId());
        assertEquals(20, (int) lots.getLotStatus().get(0).getFee());
    }

    @Test
    public void searchingAgainShowsTheLotsNewFreeSpaces() throws Exception {
        MainTab main = parkingTab("0988200014");
        LotInfoPagerAdapter lots = (LotInfoPagerAdapter) ((ViewPager) main.findViewById(R.id.searchPark_viewPager)).getAdapter();
        assertEquals("SL0002", lots.getLotStatus().get(0).getLotId());
        // Free spaces in SL0002 before another car enters it.
        int free = lots.getLotStatus().get(0).getSpace();
        // another driver enters the shown lot, then the user nudges the map and it searches again
        StartApp.server.addAccount("0988200015", "1234", "0000", 99);
        // Parking one more car in SL0002 on the server takes one free space.
        StartApp.server.parkCar("0988200015", "SL0002", "RUL-0015");
        LatLng centre = GoogleMapManager.getInstance().getCurrentLatLng();
        // A nudge of 0.0005 degrees north keeps SL0002 as the lot shown but searches again, so the
        // status must now read free - 1.
        StandInMaps.dragTo(GoogleMapManager.getInstance().getGoogleMap(), new LatLng(centre.latitude + 0.0005, centre.longitude));
        StartApp.settle(main);
        assertEquals("SL0002", lots.getLotStatus().get(0).getLotId());
        assertEquals(free - 1, lots.getLotStatus().get(0).getSpace());
    }
}
