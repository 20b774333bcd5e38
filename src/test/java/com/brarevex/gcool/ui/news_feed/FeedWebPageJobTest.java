/*
 * Taps the lot area of a parked car's feed card and checks that a WebViewFragment, wherever it
 * sits in the fragment tree, has loaded that lot's detail page, keyed by the lot code SL0001.
 */
package com.brarevex.gcool.ui.news_feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.MainTabJobTest;
import com.brarevex.gcool.ui.WebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The feed's in-app web pages (WebViewFragment), here a parked car's lot page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class FeedWebPageJobTest {

    @Test
    public void aParkingCardOpensItsLotPageInTheFeed() throws Exception {
        MainTab main = MainTabJobTest.signedInWithParkedCar("0988654322", "SL0001", "XYZ-5679");
        // the card's lot area, over its name
        JobSteps.tap(main, R.id.me_parking_lot);
        WebViewFragment page = find(main.getSupportFragmentManager(), WebViewFragment.class);
        assertEquals("https://www.parkingapp.example/webview/lots/detail/SL0001", shadowOf(page.webView).getLastLoadedUrl());
    }

    /**
     * Searches depth first: each fragment in getFragments order is taken if it is of the type,
     * otherwise its child manager is searched. It returns the first match, or null when no
     * fragment at any depth matches.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
