/*
 * Drives the feed's pull to refresh on one signed-in MainTab, twice and in order. First the server
 * records the car leaving its lot, and a refresh must drop the plate from the window. Then the
 * server is stopped, and a refresh must end in the general error dialog.
 */
package com.brarevex.gcool.ui.news_feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.MainTabJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** PersonalManager's refresh of the feed (pull to refresh), and its error path when the server is gone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class FeedRefreshTest {

    @Test
    public void refreshShowsWhatChangedThenANetworkFailureShowsTheGeneralError() throws Exception {
        MainTab main = MainTabJobTest.signedInWithParkedCar("0988654323", "SL0001", "XYZ-5680");
        assertNotNull(JobSteps.findText(main.getWindow().getDecorView(), "XYZ-5680"));
        StartApp.server.leaveLot("0988654323", "XYZ-5680");
        pullToRefresh(main);
        // findText gives null when no view in the window shows the text.
        assertNull(JobSteps.findText(main.getWindow().getDecorView(), "XYZ-5680"));

        StartApp.server.stop();
        pullToRefresh(main);
        assertEquals(main.getString(R.string.general_error_message), JobSteps.lastDialogMessage());
    }

    private static void pullToRefresh(MainTab main) throws InterruptedException {
        SwipeRefreshLayout feed = main.findViewById(R.id.swipeRefreshLayout);
        // The listener is read from the layout's private mListener field and called directly,
        // which stands in for the swipe gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(feed, "mListener").onRefresh();
        StartApp.settle(main);
    }
}
