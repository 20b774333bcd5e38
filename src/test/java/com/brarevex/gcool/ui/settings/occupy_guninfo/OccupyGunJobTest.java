package com.brarevex.gcool.ui.settings.occupy_guninfo;

import static com.brarevex.gcool.JobSteps.confirmDialog;
import static com.brarevex.gcool.JobSteps.findText;
import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.ui.news_feed.charge.ChargeSteps.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.MainTabJobTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.king.mlkit.vision.camera.AnalyzeResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** From the Other tab, the occupied gun looked up by its code, its occupancy cost, and paying it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class OccupyGunJobTest {

    static final String PHONE = "0988000022";

    /** The next method starts without this one's refreshes running. */
    @After
    public void stopAppWork() {
        StartApp.stopAppWork();
    }

    /** Signed in, with the car occupying the gun the given minutes after its charge ended; the gun's page from the Other tab. */
    static OccupyGunInfoActivity occupyPage(String phone, String plate, int minutes) throws Exception {
        MainTab main = MainTabJobTest.signedInWithParkedCar(phone, "SL0002", plate);
        StartApp.server.chargedAtCharger(phone, "SL0002-DC01", plate);
        StartApp.server.passChargingTime(phone, minutes * 60);
        ((BottomNavigationView) main.findViewById(R.id.bottomBar)).setSelectedItemId(R.id.other);
        StartApp.settle(main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent occupy = tap(main, R.id.other_notificationSetting);
        OccupyGunInfoActivity activity = Robolectric.buildActivity(OccupyGunInfoActivity.class, occupy).setup().get();
        StartApp.settle(activity);
        return activity;
    }

    @Test
    public void lookUpTheOccupiedGunAndPay() throws Exception {
        OccupyGunInfoActivity activity = occupyPage(PHONE, "EV-0022", 20);
        OccupyGunScanFragment scan = (OccupyGunScanFragment) page(activity, R.id.occupyFrameLayout);
        // a free gun first: refused, and the refusal closed
        scan.onScanResultCallback(new AnalyzeResult<>(null, Collections.singletonList("SL0002-AC01")));
        confirmDialog(activity);
        // then the camera decodes the code on the occupied gun
        scan.onScanResultCallback(new AnalyzeResult<>(null, Collections.singletonList("SL0002-DC01")));
        StartApp.settle(activity);
        assertEquals(OccupyGunInfoFragment.class, page(activity, R.id.occupyFrameLayout).getClass());
        // 5 minutes past the 15 free ones, at 15 a minute
        assertNotNull(findText(activity.getWindow().getDecorView(), "75 元"));

        tap(activity, R.id.btnPay);
        assertEquals("null", StartApp.server.chargeStatus(PHONE));
        JsonObject order = JsonParser.parseString(StartApp.server.lastOrder(PHONE)).getAsJsonObject();
        assertEquals(8, order.get("type").getAsInt());
        assertEquals(75, order.get("amountPaid").getAsInt());
    }

    @Test
    public void withinTheFreeTimeNothingIsCharged() throws Exception {
        OccupyGunInfoActivity activity = occupyPage("0988000222", "EV-0222", 5);
        OccupyGunScanFragment scan = (OccupyGunScanFragment) page(activity, R.id.occupyFrameLayout);
        scan.onScanResultCallback(new AnalyzeResult<>(null, Collections.singletonList("SL0002-DC01")));
        StartApp.settle(activity);
        String shown = ((TextView) activity.findViewById(R.id.chrg_occupy_time)).getText() + " "
                + ((TextView) activity.findViewById(R.id.chrg_occupy_cost)).getText();
        // paid, so that the gun is free for the other method
        tap(activity, R.id.btnPay);
        // 5 of the 15 free minutes used: no occupy time and nothing to pay yet
        assertEquals("00:00 0 元", shown);
    }
}
