/*
 * Robolectric job tests that sign in a member with a parked car through
 * MainTabJobTest.signedInWithParkedCar, then drive the feed by tapping its labelled text or its
 * bottom bar. Each tap yields the Intent of the next screen, which the test checks and then builds
 * with Robolectric. The parking-record test builds its activity twice from one Intent to see typed
 * values survive; the airport test counts visible plain Views; the points test selects Points
 * twice around Home. The @After hook stops the app's work after each test.
 */
package com.brarevex.gcool.ui.news_feed;

import static com.brarevex.gcool.JobSteps.tapText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.MainTabJobTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The jobs of the feed and the bottom bar of MainTab, reached through the launcher and login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp") // large enough that the whole feed, and each card's row of actions, is laid out
public class FeedJobsTest {

    /** The next method starts without this one's refreshes running. */
    @After
    public void stopAppWork() {
        StartApp.stopAppWork();
    }

    @Test
    public void parkingRecordIsKeptPerRecord() throws Exception {
        MainTab main = MainTabJobTest.signedInWithParkedCar("0911000222", "SL0001", "REC-0001");
        // tapText returns the Intent the tap started, so its target class is checked before any
        // activity is built from it.
        Intent toRecord = tapText(main, main.getString(R.string.parking_camera));
        assertEquals(ParkingRecordActivity.class.getName(), toRecord.getComponent().getClassName());

        ParkingRecordActivity record = Robolectric.buildActivity(ParkingRecordActivity.class, toRecord).setup().get();
        JobSteps.type(record, R.id.recordCar_carNumber, "B2-17");
        JobSteps.type(record, R.id.recordCar_floor, "B2");
        JobSteps.tap(record, R.id.recordCar_recordBtn);

        // A fresh activity from the same Intent shows the typed car number and floor only if the
        // record button's tap stored them for the record that Intent names.
        ParkingRecordActivity again = Robolectric.buildActivity(ParkingRecordActivity.class, toRecord).setup().get();
        assertEquals("B2-17", String.valueOf(((android.widget.TextView) again.findViewById(R.id.recordCar_carNumber)).getText()));
        assertEquals("B2", String.valueOf(((android.widget.TextView) again.findViewById(R.id.recordCar_floor)).getText()));
    }

    @Test
    public void airportCarIsShownInItsZone() throws Exception {
        MainTab main = MainTabJobTest.signedInWithParkedCar("0911000333", "SL0003", "AIR-0001");
        Intent toAirport = tapText(main, main.getString(R.string.parking_find_car));
        assertEquals(ParkingRecordAirportActivity.class.getName(), toAirport.getComponent().getClassName());

        ParkingRecordAirportActivity airport = Robolectric.buildActivity(ParkingRecordAirportActivity.class, toAirport).setup().get();
        // Settling first lets the server's zone reply be laid out before the markers are counted.
        StartApp.settle(airport);
        // one zone marker (a plain View) is shown, the zone the server gave for the car's space
        assertEquals(1, visibleMarkers(airport.findViewById(R.id.parkingRecordAirport_container)));
    }

    @Test
    public void pointsTabOpensThePointsPage() throws Exception {
        MainTab main = MainTabJobTest.signedInWithParkedCar("0911000444", "SL0001", "PNT-0001");
        ((BottomNavigationView) main.findViewById(R.id.bottomBar)).setSelectedItemId(R.id.point);
        // settle returns the Intent started while the main looper ran, here the one the Points
        // selection fired.
        Intent next = StartApp.settle(main);
        assertEquals(PointWebActivity.class.getName(), next.getComponent().getClassName());
        PointWebActivity points = Robolectric.buildActivity(PointWebActivity.class, next).setup().get();
        StartApp.settle(points);

        // Home, then Points again: the points page opens again
        ((BottomNavigationView) main.findViewById(R.id.bottomBar)).setSelectedItemId(R.id.main);
        // Going to Home and settling first makes the next Points selection a change of item, not a
        // repeat of the current one.
        StartApp.settle(main);
        ((BottomNavigationView) main.findViewById(R.id.bottomBar)).setSelectedItemId(R.id.point);
        next = StartApp.settle(main);
        assertEquals(PointWebActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Counts, depth first, the views whose class is exactly View, skipping a whole subtree whose
     * root is not VISIBLE; e.g. a visible container holding a TextView and two plain Views, one of
     * them GONE, gives 1.
     */
    private static int visibleMarkers(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        // Comparing classes with == leaves out every subclass, so layouts, text views and images
        // never count as markers.
        int count = view.getClass() == View.class ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += visibleMarkers(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }
}
