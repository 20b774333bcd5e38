package com.brarevex.gcool.ui.news_feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.member_recommend.redeem_zone.RedeemZoneJobTest;
import com.brarevex.gcool.ui.member_recommend.redeem_zone.ScanInvoiceFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A receipt's e-invoice scanned for a parking record, opened from a notification; the reward, then GBank. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class ScanInvoiceJobTest {

    /** The next method starts without this one's refreshes running. */
    @After
    public void stopAppWork() {
        StartApp.stopAppWork();
    }

    /**
     * A member with a parked car, on the invoice scanner that a tapped notification opens: its
     * scan_invoice deep link names the parking record (as ReceiveMessagingService hands it on).
     */
    static ScanInvoiceActivity openScanner(String phone, String plate) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        EventBus.getDefault().removeAllStickyEvents();
        StartApp.startServer();
        StartApp.server.addAccount(phone, "1234", "0000", 99);
        int recordId = StartApp.server.parkCar(phone, "SL0002", plate);
        JobSteps.passIntroAndLogIn(phone, "1234");
        StartApp.startFromLauncher();
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), MainTab.class)
                .putExtra("deeplink", "https://www.app.example/app/main/scan_invoice")
                .putExtra("parkingRecordId", String.valueOf(recordId));
        MainTab main = Robolectric.buildActivity(MainTab.class, notification).setup().get();
        Intent scanner = StartApp.settle(main);
        ScanInvoiceActivity page = Robolectric.buildActivity(ScanInvoiceActivity.class, scanner).setup().get();
        StartApp.settle(page);
        return page;
    }

    /** The camera's part: the scanner hands the decoded codes to its detection callback. */
    static void scan(ScanInvoiceActivity page, String... codes) throws Exception {
        StartApp.settle(page);
        ((ScanInvoiceFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).onDetected(codes);
        StartApp.settle(page);
    }

    static String text(ScanInvoiceActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void invoiceEarnsHoursShownInGbank() throws Exception {
        ScanInvoiceActivity page = openScanner("0988700041", "INV-0001");
        assertEquals("0", text(page, R.id.scan_invoice_count));
        scan(page, RedeemZoneJobTest.invoiceCodes("CD12345678", 1200, "咖啡", "蛋糕"));
        assertTrue(JobSteps.lastDialogMessage(), JobSteps.lastDialogMessage().contains("【G-hour 2 "));
        assertEquals("1", text(page, R.id.scan_invoice_count));
        assertEquals("1200", text(page, R.id.scan_invoice_amount));
        JobSteps.confirmDialog(page);
        // a second invoice adds to the record's count and running total
        scan(page, RedeemZoneJobTest.invoiceCodes("GH12345678", 600, "茶", "餅"));
        assertEquals("2", text(page, R.id.scan_invoice_count));
        assertEquals("1800", text(page, R.id.scan_invoice_amount));
        JobSteps.confirmDialog(page);
        shadowOf(page).clickMenuItem(R.id.menu_bank);
        GBankActivity gbank = Robolectric.buildActivity(GBankActivity.class, StartApp.settle(page)).setup().get();
        StartApp.settle(gbank);
        assertNotNull(JobSteps.findText(gbank.getWindow().getDecorView(), "Invoice CD12345678"));
    }

    /** The two codes of an invoice may come in separate scans; an invoice is taken once. */
    @Test
    public void codesScannedApartThenDuplicateRefused() throws Exception {
        ScanInvoiceActivity page = openScanner("0988700042", "INV-0002");
        String[] codes = RedeemZoneJobTest.invoiceCodes("EF12345678", 300, "茶", "餅");
        scan(page, codes[0]);
        scan(page, codes[1]);
        assertEquals(page.getString(R.string.me_parkingRecord_scan_invoice_dialog_no_reward_message),
                JobSteps.lastDialogMessage());
        JobSteps.confirmDialog(page);
        scan(page, codes);
        assertEquals(page.getString(R.string.me_parkingRecord_scan_invoice_dialog_duplicate_message),
                JobSteps.lastDialogMessage());
    }
}
