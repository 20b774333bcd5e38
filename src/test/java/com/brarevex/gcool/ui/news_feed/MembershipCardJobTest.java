/*
 * Signs in a member with a parked car, taps the feed's unbound-card alert by its text, and must
 * land on CustomScanner. The number on the card is then typed into the scanner's manual entry
 * field and sent. The test checks the server's card state for the member and that the scanner
 * closes itself.
 */
package com.brarevex.gcool.ui.news_feed;

import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.tapText;
import static com.brarevex.gcool.JobSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.MainTabJobTest;
import com.brarevex.gcool.ui.news_feed.scanner.CustomScanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Binding a membership card from the feed's alert, by the number on the card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class MembershipCardJobTest {

    @Test
    public void bindACardFromTheFeedsAlert() throws Exception {
        MainTab main = MainTabJobTest.signedInWithParkedCar("0911000555", "SL0001", "CRD-0001");
        // The alert is found by its literal text, not by a string resource.
        Intent toScanner = tapText(main, "尚未綁定會員卡");
        assertEquals(CustomScanner.class.getName(), toScanner.getComponent().getClassName());
        CustomScanner scanner = Robolectric.buildActivity(CustomScanner.class, toScanner).setup().get();
        // the number printed under the card's barcode, typed as the screen offers
        type(scanner, R.id.scanner_enterCode, "1A2B3C4D");
        tap(scanner, R.id.send);
        assertEquals(0, StartApp.server.membershipCardState("0911000555"));
        // After a successful send the scanner finishes, handing control back to the feed.
        assertTrue(scanner.isFinishing());
    }
}
