package com.brarevex.gcool.ui.news_feed.charge;

import static com.brarevex.gcool.JobSteps.findText;
import static com.brarevex.gcool.JobSteps.lastDialogMessage;
import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.tapText;
import static com.brarevex.gcool.ui.news_feed.charge.ChargeSteps.page;
import static com.brarevex.gcool.ui.news_feed.charge.ChargeSteps.pressDialog;
import static com.brarevex.gcool.ui.news_feed.charge.ChargeSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;

import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.MainTabJobTest;
import com.king.mlkit.vision.camera.AnalyzeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** Charging from the parked car's card in the feed, through the plate, scan, ready and status pages to done. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class ChargeJobTest {

    static final int CHARGE_PAGE = R.id.chargeFrameLayout;

    /** Signed in with a car parked in the charging lot SL0002; its card's charge action opens the first page. */
    static ParkingChargeActivity chargeFromFeed(String phone) throws Exception {
        MainTab main = MainTabJobTest.signedInWithParkedCar(phone, "SL0002", "EV-" + phone.substring(6));
        Intent charge = tapText(main, main.getString(R.string.parking_charge));
        ParkingChargeActivity activity = Robolectric.buildActivity(ParkingChargeActivity.class, charge).setup().get();
        StartApp.settle(activity);
        return activity;
    }

    /** From the plate page (no plate set: skipped) through the ready page to the scan page, where the camera decodes the gun's code. */
    static void scanGunCode(ParkingChargeActivity activity, String gunCode) throws Exception {
        assertEquals(ParkingChargePlateFragment.class, page(activity, CHARGE_PAGE).getClass());
        pressDialog(activity, DialogInterface.BUTTON_NEGATIVE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(activity, R.id.btnConfirm);
        ((ParkingChargeScanV2Fragment) page(activity, CHARGE_PAGE))
                .onScanResultCallback(new AnalyzeResult<>(null, Collections.singletonList(gunCode)));
        StartApp.settle(activity);
    }

    @Test
    public void startWatchAndStopCharging() throws Exception {
        ParkingChargeActivity activity = chargeFromFeed("0988000019");
        // plug-and-charge on: the charger binds the car the next time it charges
        activity.findViewById(R.id.useMac_switch).performClick();
        StartApp.settle(activity);
        assertEquals("請至充電站手動操作充電以進行車輛綁定。", lastDialogMessage());
        pressDialog(activity, DialogInterface.BUTTON_POSITIVE);
        StartApp.server.plugInCar("SL0002-AC01", "AC:00:00:00:00:19");
        scanGunCode(activity, "SL0002-AC01");
        assertEquals(ParkingChargeReadyV2Fragment.class, page(activity, CHARGE_PAGE).getClass());
        assertNotNull(findText(activity.getWindow().getDecorView(), "測試二號停車場"));

        tap(activity, R.id.btnStart);
        assertEquals("charging", StartApp.server.chargeStatus("0988000019"));
        waitFor(() -> page(activity, CHARGE_PAGE) instanceof ParkingChargeStatusV2Fragment
                && findText(activity.getWindow().getDecorView(), "測試二號停車場") != null);
        // half an hour at 7 kW: the next poll shows what the charger delivered
        StartApp.server.passChargingTime("0988000019", 30 * 60);
        waitFor(() -> findText(activity.getWindow().getDecorView(), "3.5 KWh") != null);

        tap(activity, R.id.btnChargeStop);
        pressDialog(activity, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> page(activity, CHARGE_PAGE) instanceof ParkingChargeDoneFragment);
        assertEquals("null", StartApp.server.chargeStatus("0988000019"));
    }
}
