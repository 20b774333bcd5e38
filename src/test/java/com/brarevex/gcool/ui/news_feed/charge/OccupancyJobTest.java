/*
 * Runs one charging session end to end against StartApp's server and follows the charge page past
 * the stop into the idle-fee pages, ending with the fee paid. It starts charging from the feed on
 * a DC gun with a car plugged in, agrees to that gun's idle fee, then stops. The server's clock is
 * pushed 17 minutes ahead, and the main looper is idled second by second so the app's own
 * refreshes move the page from the countdown to the timed fee. After paying, the test checks that
 * the activity finishes, the phone has no charge status and its last order carries the paid
 * amount.
 */
package com.brarevex.gcool.ui.news_feed.charge;

import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.ui.news_feed.charge.ChargeJobTest.CHARGE_PAGE;
import static com.brarevex.gcool.ui.news_feed.charge.ChargeSteps.page;
import static com.brarevex.gcool.ui.news_feed.charge.ChargeSteps.pressDialog;
import static com.brarevex.gcool.ui.news_feed.charge.ChargeSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** After charging on a gun that may be occupied, the free-period countdown, the timed idle fee and paying it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class OccupancyJobTest {

    /**
     * Phone of the account this test charges as; the server's charge status and order lookups
     * below are keyed by it.
     */
    static final String PHONE = "0988000021";

    @Test
    public void countdownThenIdleFeeThenPay() throws Exception {
        ParkingChargeActivity activity = ChargeJobTest.chargeFromFeed(PHONE);
        // The car is plugged into the gun on the server before the scan, which names the same gun
        // code.
        StartApp.server.plugInCar("SL0002-DC01", "DC:00:00:00:00:21");
        ChargeJobTest.scanGunCode(activity, "SL0002-DC01");
        // the ready page asks to agree to the idle fee of this gun
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOccupyAgree).performClick();
        tap(activity, R.id.btnStart);
        waitFor(() -> page(activity, CHARGE_PAGE) instanceof ParkingChargeStatusV2Fragment);
        tap(activity, R.id.btnChargeStop);
        // Confirms the stop dialog; only then does the charge page move on to the countdown.
        pressDialog(activity, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> page(activity, CHARGE_PAGE) instanceof ParkingOccpuyCountdownFragment);
        String left = String.valueOf(((TextView) activity.findViewById(R.id.charge_count_time)).getText());
        // The countdown is read right after its page appears, so it may already be a few seconds
        // under 15:00; the pattern accepts 14:xx and 15:xx.
        assertTrue(left, left.matches("1[45]:\\d\\d"));

        // 17 minutes go by at the charger: the 15 free minutes run out, then 2 minutes of idle fee
        StartApp.server.passChargingTime(PHONE, 17 * 60);
        // The occupy record's start time from before the clock jump; once the app holds a
        // different one, it has fetched the status again after the jump.
        String stoppedAt = PersonalManager.chargeStatus.getOccupyArray().get(0).getStartTime();
        waitFor(() -> !stoppedAt.equals(PersonalManager.chargeStatus.getOccupyArray().get(0).getStartTime()));
        // the countdown ticks on to 0, then hands on to the timed fee
        for (int second = 0; second < 1000 && !(page(activity, CHARGE_PAGE) instanceof ParkingOccpuyTimingFragment); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(ParkingOccpuyTimingFragment.class, page(activity, CHARGE_PAGE).getClass());
        // The fee shown must be 30 for the 2 minutes past the free 15, the same amount the paid
        // order must carry below.
        assertEquals("30", String.valueOf(((TextView) activity.findViewById(R.id.charge_occupy_cost)).getText()));

        tap(activity, R.id.btnPay);
        pressDialog(activity, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        // The server reports the charge status as the text "null" once the fee is paid.
        assertEquals("null", StartApp.server.chargeStatus(PHONE));
        JsonObject order = JsonParser.parseString(StartApp.server.lastOrder(PHONE)).getAsJsonObject();
        assertEquals(8, order.get("type").getAsInt());
        assertEquals(30, order.get("amountPaid").getAsInt());
    }
}
