/*
 * Sets a phone barcode as the default e-invoice carrier and checks that it was kept. The server
 * issues a barcode, and the page opened from the Other tab starts on the member carrier. The
 * barcode is typed in lower case and saved, which finishes the page. A fresh page must then show
 * the phone barcode chosen, with the barcode as issued. openInvoiceSetting is also how the carrier
 * rules test opens this page.
 */
package com.brarevex.gcool.ui.settings.invoice_setting;

import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.toolbarAction;
import static com.brarevex.gcool.JobSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.settings.credit_card_setting.PaymentCardJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The default e-invoice carrier from the Other tab, here a phone barcode the server checks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class InvoiceSettingJobTest {

    /** The invoice settings page that the Other tab's invoice item starts, with the saved setting loaded. */
    static InvoiceSettingActivity openInvoiceSetting(MainTab main) throws Exception {
        Intent started = tap(main, R.id.other_receiptSetting);
        // Makes sure the tap started the invoice settings activity before the page is built from
        // the Intent.
        assertEquals(InvoiceSettingActivity.class.getName(), started.getComponent().getClassName());
        InvoiceSettingActivity page = Robolectric.buildActivity(InvoiceSettingActivity.class, started).setup().get();
        StartApp.settle(page);
        return page;
    }

    @Test
    public void setAPhoneBarcodeAsTheDefaultCarrier() throws Exception {
        MainTab main = PaymentCardJobTest.signedInOnOtherTab("0988360040");
        String barcode = StartApp.server.issuePhoneBarcode();
        InvoiceSettingActivity page = openInvoiceSetting(main);
        assertTrue(((RadioButton) page.findViewById(R.id.invoiceSetting_memberRb)).isChecked());
        tap(page, R.id.invoiceSetting_phoneCodeRb);
        // Typed in lower case, while the reload below compares against the issued string.
        type(page, R.id.invoiceSetting_phoneCode_phoneCode, barcode.toLowerCase());
        toolbarAction(page);
        // A save the server accepts finishes the page.
        assertTrue(page.isFinishing());

        // A fresh page, so the checks read only what was saved.
        page = openInvoiceSetting(main);
        assertTrue(((RadioButton) page.findViewById(R.id.invoiceSetting_phoneCodeRb)).isChecked());
        assertEquals(barcode, String.valueOf(((TextView) page.findViewById(R.id.invoiceSetting_phoneCode_phoneCode)).getText()));
    }
}
