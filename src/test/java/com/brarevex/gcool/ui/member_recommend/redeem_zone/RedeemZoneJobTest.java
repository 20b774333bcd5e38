package com.brarevex.gcool.ui.member_recommend.redeem_zone;

import static com.brarevex.gcool.JobSteps.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** The redeem zone from the Other tab; a code read by the camera, then GBank. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class RedeemZoneJobTest {

    /** The next method starts without this one's refreshes running. */
    @After
    public void stopAppWork() {
        StartApp.stopAppWork();
    }

    /** A member on the redeem zone, opened from the Other tab, with the camera allowed. */
    static RedeemZoneActivity openRedeemZone(String phone) throws Exception {
        EventBus.getDefault().removeAllStickyEvents();
        StartApp.startServer();
        StartApp.server.addAccount(phone, "1234", "0000", 99);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        JobSteps.passIntroAndLogIn(phone, "1234");
        MainTab main = (MainTab) StartApp.startFromLauncher();
        JobSteps.tap(main, R.id.other);
        Intent redeem = JobSteps.tap(main, R.id.other_gitfSetting);
        RedeemZoneActivity zone = Robolectric.buildActivity(RedeemZoneActivity.class, redeem).setup().get();
        StartApp.settle(zone);
        return zone;
    }

    /** The camera's part: the page's scanner hands the decoded code to its detection callback. */
    static void scan(RedeemZoneActivity zone, boolean invoicePage, String... contents) throws Exception {
        StartApp.settle(zone); // a dialog's button acts once the looper runs
        for (androidx.fragment.app.Fragment page : zone.getSupportFragmentManager().getFragments()) {
            boolean invoice = page.getArguments() != null && page.getArguments().getBoolean("invoice");
            if (page instanceof ScanDiscountCodeFragment && invoice == invoicePage) {
                ((ScanDiscountCodeFragment) page).onDetected(contents);
            }
        }
        StartApp.settle(zone);
    }

    /**
     * The two QR codes of an e-invoice dated today, total in NT$, with one item on each code; the
     * item names are Big5 bytes read as ISO-8859-1 (encoding 0), as a scanner gives them.
     */
    public static String[] invoiceCodes(String number, int total, String leftItem, String rightItem) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        String date = String.format("%03d%02d%02d", today.get(java.util.Calendar.YEAR) - 1911,
                today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH));
        String left = number + date + "1234" + String.format("%08X%08X", total, total) + "00000000"
                + "12345678" + "ABCDEFGHIJKLMNOPQRSTUVWX" + ":**********:1:2:0:" + big5(leftItem) + ":1:" + total;
        return new String[] {left, "**" + big5(rightItem) + ":1:0"};
    }

    private static String big5(String text) {
        return new String(text.getBytes(Charset.forName("Big5")), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void scannedGiftCodeCreditsGbank() throws Exception {
        RedeemZoneActivity zone = openRedeemZone("0988700011");
        String code = StartApp.server.issueGiftCode(0, 30, "Voucher");
        scan(zone, false, code.toLowerCase());
        JobSteps.confirmDialog(zone);
        assertNotNull(findText(zone.getWindow().getDecorView(), "+30"));
        assertNotNull(findText(zone.getWindow().getDecorView(), "Voucher"));
        assertEquals(zone.getString(R.string.other_gbank_title), zone.getSupportActionBar().getTitle());
    }

    /** Two web-address QR codes (no scheme, so no colon) on the invoice page are not an invoice: ignored. */
    @Test
    public void webLinkCodesOnInvoicePageIgnored() throws Exception {
        RedeemZoneActivity zone = openRedeemZone("0988700013");
        Dialog before = ShadowDialog.getLatestDialog();
        scan(zone, true, "www.example.com/ios", "www.example.com/android");
        assertTrue(before == ShadowDialog.getLatestDialog() && !zone.isFinishing());
    }

    /**
     * A code redeemed already or never issued is refused; an invoice's items are decoded from Big5,
     * or from Base64 when its encoding field is 2.
     */
    @Test
    public void usedAndUnknownCodesThenInvoiceText() throws Exception {
        RedeemZoneActivity zone = openRedeemZone("0988700012");
        String code = StartApp.server.issueGiftCode(1, 2, "Hours");
        scan(zone, false, code);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        scan(zone, false, code);
        assertEquals(zone.getString(R.string.redeemZone_scanDiscountCode_codeUsedRepeated_message),
                JobSteps.lastDialogMessage());
        JobSteps.confirmDialog(zone);
        scan(zone, false, "NOCODE00");
        assertEquals(zone.getString(R.string.redeemZone_scanDiscountCode_not_exist_message),
                JobSteps.lastDialogMessage());
        scan(zone, true, invoiceCodes("AB12345678", 600, "停車", "咖啡"));
        String text = JobSteps.lastDialogMessage();
        assertTrue(text, text.startsWith("AB12345678\n") && text.contains("\n600\n"));
        assertTrue(text, text.contains("停車 X1 total : 600\n咖啡 X1 total : 0"));
        JobSteps.confirmDialog(zone);
        Base64.Encoder base64 = Base64.getEncoder();
        String[] codes = invoiceCodes("AB12345679", 80, base64.encodeToString("茶".getBytes(StandardCharsets.UTF_8)),
                base64.encodeToString("餅".getBytes(StandardCharsets.UTF_8)));
        scan(zone, true, codes[0].replace(":1:2:0:", ":1:2:2:"), codes[1]);
        text = JobSteps.lastDialogMessage();
        assertTrue(text, text.contains("茶 X1 total : 80\n餅 X1 total : 0"));
    }
}
