/*
 * Runs a charge through the app's charging pages against the server, then waits for the account
 * list that brings the charge's order. It then opens the charge records from the Other tab and
 * checks this month's totals and the record's detail. waitFor advances the main looper and the
 * wall clock together. chargeOrderLoaded reads the sticky account-list event from EventBus, the
 * same state the records page reads.
 */
package com.brarevex.gcool.ui.settings.charge_record;

import static com.brarevex.gcool.JobSteps.confirmDialog;
import static com.brarevex.gcool.JobSteps.findText;
import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.bean.Account;
import com.brarevex.gcool.events.ApiResponseEvent;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.shopping.OrderParam;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.MainTabJobTest;
import com.brarevex.gcool.ui.news_feed.charge.ParkingChargeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The charge records from the Other tab, their totals, then a record's order detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class ChargeRecordJobTest {

    /**
     * The account, the charge and the records all use this one phone number.
     */
    static final String PHONE = "0988777026";

    /** Lets the main looper and the app's timed work (polls, the account list's reload each minute) run until the condition holds. */
    static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        // Multiplying by 1000L makes the deadline a long; for example, 75 seconds puts it 75000 ms
        // from now.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round moves the looper's clock on by 200 ms, so delayed posts such as the
            // minute-long reload can fire, then sleeps 100 ms of real time so other threads can
            // answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        // A final idle runs whatever the last round posted before the condition is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("waited " + seconds + " s in vain", condition.getAsBoolean());
    }

    /** Whether the account list the app holds has a charge order. */
    static boolean chargeOrderLoaded() {
        // This stays null until the app has posted its first account list.
        ApiResponseEvent.AccountListResponse list = EventBus.getDefault().getStickyEvent(ApiResponseEvent.AccountListResponse.class);
        if (list != null && list.getResponse() != null) {
            // The response body is an HttpResult whose data is an OrderParam holding the orders.
            for (Account order : ((OrderParam) ((HttpResult) list.getResponse().body()).data).getOrders()) {
                // Type 6 marks a charge order, the same type the records page counts in its
                // totals.
                if (order.getType() == 6) {
                    return true;
                }
            }
        }
        return false;
    }

    static String text(android.app.Activity activity, int viewId) {
        return String.valueOf(((TextView) activity.findViewById(viewId)).getText());
    }

    @Test
    public void chargeRecordsOfThisMonthWithTotalsThenDetail() throws Exception {
        // Signs in with a car parked at lot SL0002 under plate EV-7026, which gives the feed its
        // parking-charge entry.
        MainTab main = MainTabJobTest.signedInWithParkedCar(PHONE, "SL0002", "EV-7026");
        // a charge of ten minutes at the 7 kW gun (8 per kWh), through the app's charging pages
        ParkingChargeActivity charge = Robolectric.buildActivity(ParkingChargeActivity.class,
                tapText(main, main.getString(R.string.parking_charge))).setup().get();
        StartApp.settle(charge);
        // The server is told that a car is plugged into gun SL0002-AC01.
        StartApp.server.plugInCar("SL0002-AC01", "AC:00:00:00:70:26");
        // no plate for charging is set: the plate page's dialog is passed over
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            }
        }
        StartApp.settle(charge);
        // The steps are: confirm, enter the gun's code and send it, then start charging.
        tap(charge, R.id.btnConfirm);
        JobSteps.type(charge, R.id.editChangeCode, "SL0002-AC01");
        tap(charge, R.id.btnSend);
        tap(charge, R.id.btnStart);
        // The server moves the charge on by 600 seconds, the ten minutes the totals below reflect.
        StartApp.server.passChargingTime(PHONE, 600);
        // This waits up to 25 s for the page to show the stop button.
        waitFor(() -> charge.findViewById(R.id.btnChargeStop) != null, 25);
        tap(charge, R.id.btnChargeStop);
        confirmDialog(charge);
        // Once the stop is confirmed, the server's charge status reads the string "null".
        assertEquals("null", StartApp.server.chargeStatus(PHONE));
        // the account list the app reloads each minute brings the charge's order
        waitFor(ChargeRecordJobTest::chargeOrderLoaded, 75);

        // The records entry is reached by first tapping the Other item in the bottom bar.
        tap(main, R.id.other);
        Intent records = tap(main, R.id.other_mygooddiesSetting);
        ChargeRecordActivity page = Robolectric.buildActivity(ChargeRecordActivity.class, records).setup().get();
        StartApp.settle(page);
        // The page does not open on this month, as the rules test shows, so the month filter is
        // chosen to keep only this charge.
        tap(page, R.id.btn_chrg_rec_mon);
        // The totals show kWh with two decimals and cost as a whole number, here 1.20 and 10.
        assertEquals("1.20", text(page, R.id.charge_tal_kwh_value));
        assertEquals("10", text(page, R.id.charge_tal_cost_value));

        View row = findText(page.getWindow().getDecorView(), "測試二號停車場");
        // The loop climbs from the lot name's text up to the first clickable ancestor, which is
        // the record's row.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        StartApp.settle(page);
        // The detail shows the energy as 1.2 with its unit and the paid amount as 10.
        assertEquals("1.2 kWh (度)", text(page, R.id.charge_kwhUse));
        assertEquals("10", text(page, R.id.detailAcc_realPayAmount));
    }
}
