/*
 * Tries one wrong value for each invoice carrier and expects every save to be refused with a
 * message and a mark on the field while the page stays open. Each row names the carrier's radio,
 * its field, the text, the message and the mark. The donate row needs the donate radio first, and
 * a reminder dialog that appears when the carrier is switched is confirmed before typing. The
 * phone-barcode row is well formed but not issued, so the server, not the page, refuses it.
 */
package com.brarevex.gcool.ui.settings.invoice_setting;

import static com.brarevex.gcool.JobSteps.confirmDialog;
import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.toolbarAction;
import static com.brarevex.gcool.JobSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.ui.settings.credit_card_setting.PaymentCardJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The carrier checks the invoice setting rests on: each carrier's own field, and a phone barcode nobody issued. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class InvoiceCarrierRulesTest {

    @Test
    public void badCarrierFieldsKeepThePageOpenWithTheFieldMarked() throws Exception {
        InvoiceSettingActivity page = InvoiceSettingJobTest.openInvoiceSetting(
                PaymentCardJobTest.signedInOnOtherTab("0988360140"));
        // carrier radio, field, text, the message, the mark
        Object[][] refused = {
                {R.id.invoiceSetting_memberRb, R.id.invoiceSetting_member_email, "driver.example.tw",
                        R.string.email_wrong_message, R.id.invoiceSetting_member_emailTitle},
                {R.id.invoiceSetting_donate_otherRb, R.id.invoiceSetting_donate_donateCode, "12",
                        R.string.invoiceSetting_wrong_message, R.id.invoiceSetting_donate_warnImg},
                {R.id.invoiceSetting_vatRB, R.id.invoiceSetting_vat_vat, "12345678",
                        R.string.invoiceSetting_wrong_message, R.id.invoiceSetting_vat_vatTitle},
                {R.id.invoiceSetting_citizenCodeRb, R.id.invoiceSetting_citizenCode_citizenCode, "AB1234",
                        R.string.invoiceSetting_wrong_message, R.id.invoiceSetting_citizenCode_title},
                // well formed, but not issued: the server's phoneCodeChecking refuses it
                {R.id.invoiceSetting_phoneCodeRb, R.id.invoiceSetting_phoneCode_phoneCode, "/ABC1234",
                        R.string.invoiceSetting_wrong_message, R.id.invoiceSetting_phoneCode_title}};
        // A VAT e-mail is filled before the loop, so the VAT row is judged with its e-mail already
        // present.
        type(page, R.id.invoiceSetting_vat_email, "fleet@example.tw");
        for (Object[] row : refused) {
            // The other-code radio lives inside the donate section, so donate is chosen first.
            if ((Integer) row[0] == R.id.invoiceSetting_donate_otherRb) {
                tap(page, R.id.invoiceSetting_donateRB);
            }
            tap(page, (Integer) row[0]);
            // getLatestDialog can return an earlier dialog that is already closed, hence the
            // isShowing check before confirming.
            Dialog reminder = ShadowDialog.getLatestDialog();
            if (reminder != null && reminder.isShowing()) {
                confirmDialog(page); // the VAT reminder
            }
            type(page, (Integer) row[1], (String) row[2]);
            toolbarAction(page);
            assertEquals(page.getString((Integer) row[3]), JobSteps.lastDialogMessage());
            // Marks differ by field: titles gain a left drawable, while the donate warning image
            // becomes visible.
            View mark = page.findViewById((Integer) row[4]);
            assertEquals(true, mark instanceof TextView ? ((TextView) mark).getCompoundDrawables()[0] != null
                    : mark.getVisibility() == View.VISIBLE);
            confirmDialog(page);
        }
        // No refusal finished the page.
        assertFalse(page.isFinishing());
    }
}
