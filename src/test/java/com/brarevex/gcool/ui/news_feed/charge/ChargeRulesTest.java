/*
 * Charging-rule tests built on ChargeJobTest.chargeFromFeed and scanGunCode and on ChargeSteps'
 * page, pressDialog and waitFor. One test walks three refusals in order on one activity: an
 * unknown gun code, a known gun with no car plugged in, then a plugged-in car whose start is
 * refused. Another lets server time pass after a charge until the feed's idle bar counts, then
 * pays the idle fee with payments declined. The last two cover the no-plate prompt and binding a
 * plugged-in car's MAC to a plate added in place. The @After hook stops refreshes between tests.
 */
package com.brarevex.gcool.ui.news_feed.charge;

import static com.brarevex.gcool.JobSteps.lastDialogMessage;
import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.type;
import static com.brarevex.gcool.ui.news_feed.charge.ChargeJobTest.CHARGE_PAGE;
import static com.brarevex.gcool.ui.news_feed.charge.ChargeSteps.page;
import static com.brarevex.gcool.ui.news_feed.charge.ChargeSteps.pressDialog;
import static com.brarevex.gcool.ui.news_feed.charge.ChargeSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.MainTabJobTest;
import com.brarevex.gcool.ui.settings.plate_setting.PlateSettingFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The rules charging and occupancy rest on: gun codes that cannot charge, a refused start, the feed's idle timer and a refused card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class ChargeRulesTest {

    /** The next method starts without this one's refreshes running. */
    @After
    public void stopAppWork() {
        StartApp.stopAppWork();
    }

    @Test
    public void unknownGunNoCarAndGunUnderRepair() throws Exception {
        ParkingChargeActivity activity = ChargeJobTest.chargeFromFeed("0988000190");
        // scanGunCode answers the plate prompt with its negative button before scanning; a code
        // the server does not know gives the scan error.
        ChargeJobTest.scanGunCode(activity, "SL0009-XX99");
        assertEquals(activity.getString(R.string.charge_scan_err_message), lastDialogMessage());
        pressDialog(activity, DialogInterface.BUTTON_POSITIVE);

        // the gun is known, but no car is plugged into it to be read
        type(activity, R.id.editChangeCode, "SL0002-DC02");
        // After the error the scan page stays, so the gun code is typed into its manual field and
        // sent; with no car plugged in, it is refused and the scan page remains.
        tap(activity, R.id.btnSend);
        assertEquals(activity.getString(R.string.charge_vset_err_message02), lastDialogMessage());
        pressDialog(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(ParkingChargeScanV2Fragment.class, page(activity, CHARGE_PAGE).getClass());

        // Plugging a car into the same gun lets the typed code, still in the field, pass on the
        // next send.
        StartApp.server.plugInCar("SL0002-DC02", "DC:00:00:00:01:90");
        tap(activity, R.id.btnSend);
        // The dialog that follows the send must be agreed to before the ready page's start button
        // can be tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOccupyAgree).performClick();
        tap(activity, R.id.btnStart);
        // The start is refused: the page stays on ready and the server's charge status stays the
        // string "null", as after a stopped charge.
        assertEquals(activity.getString(R.string.charge_check_fail10), lastDialogMessage());
        assertEquals(ParkingChargeReadyV2Fragment.class, page(activity, CHARGE_PAGE).getClass());
        assertEquals("null", StartApp.server.chargeStatus("0988000190"));
    }

    @Test
    public void feedCountsTheIdleTimeAndARefusedCardLeavesTheFeeUnpaid() throws Exception {
        String phone = "0988000210";
        MainTab main = MainTabJobTest.signedInWithParkedCar(phone, "SL0002", "EV-0210");
        // The charge ends at the charger and 20 minutes of server time pass, so the feed's next
        // refresh finds the car idle at the gun.
        StartApp.server.chargedAtCharger(phone, "SL0002-DC01", "EV-0210");
        StartApp.server.passChargingTime(phone, 20 * 60);
        View occupyBar = main.findViewById(R.id.main_count_layout);
        TextView counted = main.findViewById(R.id.tv_occupy_count);
        // past the free period, the bar counts the idle time up from 5 minutes
        waitFor(() -> occupyBar.getVisibility() == View.VISIBLE && counted.getText().toString().matches("05:\\d\\d"));

        // Tapping the idle bar starts ParkingChargeActivity; the isTapOccupy extra on that Intent
        // is what sends it to the timing page.
        occupyBar.performClick();
        Intent occupy = StartApp.settle(main);
        assertTrue(occupy.getBooleanExtra("isTapOccupy", false));
        ParkingChargeActivity activity = Robolectric.buildActivity(ParkingChargeActivity.class, occupy).setup().get();
        StartApp.settle(activity);
        // the free period is over: the countdown hands on to the timed fee at once
        assertEquals(ParkingOccpuyTimingFragment.class, page(activity, CHARGE_PAGE).getClass());
        assertEquals("75", String.valueOf(((TextView) activity.findViewById(R.id.charge_occupy_cost)).getText()));

        // Payments are declined for this phone before paying, so the fee order must stay unpaid on
        // the server.
        StartApp.server.declinePayments(phone, true);
        tap(activity, R.id.btnPay);
        assertEquals(activity.getString(R.string.recharge_fail_message), lastDialogMessage());
        // The server's last order for the phone is read as JSON, and its type, status and paid
        // amount are checked.
        JsonObject order = JsonParser.parseString(StartApp.server.lastOrder(phone)).getAsJsonObject();
        assertEquals(8, order.get("type").getAsInt());
        assertEquals(2, order.get("status").getAsInt());
        assertEquals(0, order.get("amountPaid").getAsInt());
    }

    @Test
    public void noPlatePromptOpensThePlateSettings() throws Exception {
        ParkingChargeActivity activity = ChargeJobTest.chargeFromFeed("0988000192");
        // chargeFromFeed leaves the no-plate prompt showing; its positive button, where
        // scanGunCode presses the negative one, puts plate settings into the charge container.
        pressDialog(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(PlateSettingFragment.class, page(activity, CHARGE_PAGE).getClass());
        assertTrue(activity.findViewById(R.id.toolbar_add).isShown());
    }

    @Test
    public void readyPageBindsThePluggedInCarToANewPlate() throws Exception {
        ParkingChargeActivity activity = ChargeJobTest.chargeFromFeed("0988000191");
        StartApp.server.plugInCar("SL0002-AC01", "AC:00:00:00:01:91");
        ChargeJobTest.scanGunCode(activity, "SL0002-AC01");
        // no plate is bound to the car's MAC: plug-and-charge asks for one, here a plate added on the spot
        activity.findViewById(R.id.active_switch).performClick();
        // The first positive press accepts adding a plate, and the second confirms the plate typed
        // into the input dialog.
        pressDialog(activity, DialogInterface.BUTTON_POSITIVE);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_input)).setText("EV-0191");
        pressDialog(activity, DialogInterface.BUTTON_POSITIVE);
        // A second switch click now offers the saved plates, and item 0 is the only one, the plate
        // just added.
        activity.findViewById(R.id.active_switch).performClick();
        ListView plates = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        plates.performItemClick(plates.getAdapter().getView(0, null, plates), 0, 0);
        StartApp.settle(activity);
        // The bind message, the plate shown on the ready page and the checked switch together
        // confirm that the MAC was bound to the new plate.
        assertEquals(activity.getString(R.string.charge_mac_bind_message), lastDialogMessage());
        assertEquals("EV-0191", String.valueOf(((TextView) activity.findViewById(R.id.charge_license_tv)).getText()));
        assertTrue(((Switch) activity.findViewById(R.id.active_switch)).isChecked());
    }
}
