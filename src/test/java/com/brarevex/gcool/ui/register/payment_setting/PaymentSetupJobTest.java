/*
 * Sets up payment for a member stopped after the profile step (server state 3), starting from the
 * feed's unfinished-payment alert. After the card number and expiry, the issuer's points offer is
 * confirmed, then the bonus dialog's positive button. That leads to the invoice settings in
 * initial mode. Finishing there with an email closes the screen and takes the server state to 99.
 */
package com.brarevex.gcool.ui.register.payment_setting;

import static com.brarevex.gcool.JobSteps.confirmDialog;
import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.tapText;
import static com.brarevex.gcool.JobSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.settings.invoice_setting.InvoiceSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The first payment setup from the feed's alert: the card, its bonus-points dialog, the invoice carrier. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class PaymentSetupJobTest {

    /** A member past the profile step, without payment setup, shown MainTab by the launcher. */
    static MainTab signedInWithoutPaymentSetup(String phone) throws Exception {
        StartApp.startServer();
        // State 3: the profile is done but payment is not, so the feed shows the alert tapped in
        // the test.
        StartApp.server.addAccount(phone, "1234", "0000", 3);
        JobSteps.passIntroAndLogIn(phone, "1234");
        // The cast fails if the launcher shows any screen other than MainTab.
        return (MainTab) StartApp.startFromLauncher();
    }

    @Test
    public void cardThenBonusThenInvoiceCarrier() throws Exception {
        MainTab main = signedInWithoutPaymentSetup("0988350035");
        // tapText finds the alert by its text, clicks it and returns the intent it starts.
        Intent setup = tapText(main, "尚未完成付款設定");
        PaymentSettingActivity payment = Robolectric.buildActivity(PaymentSettingActivity.class, setup).setup().get();
        StartApp.settle(payment);
        type(payment, R.id.new_paymentCreditCard_cardNum, "4111111111111111");
        type(payment, R.id.new_paymentCreditCard_validDate, "12/39");
        tap(payment, R.id.new_paymentCreditCard_nextBtn);
        // the issuer pays with points: take the offer, then keep the bonus switch and confirm
        confirmDialog(payment);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bonusHint_posBtn).performClick();
        // settle returns the intent started once the bonus dialog is closed.
        Intent invoice = StartApp.settle(payment);
        assertEquals(InvoiceSettingActivity.class.getName(), invoice.getComponent().getClassName());
        // InitMode is true when the invoice screen is opened as part of the first setup.
        assertTrue(invoice.getBooleanExtra("InitMode", false));

        InvoiceSettingActivity invoicePage = Robolectric.buildActivity(InvoiceSettingActivity.class, invoice).setup().get();
        StartApp.settle(invoicePage);
        type(invoicePage, R.id.invoiceSetting_member_email, "member@mail.example");
        tap(invoicePage, R.id.invoiceSetting_finish);
        assertTrue(invoicePage.isFinishing());
        // 99 is the state the fully registered accounts in the other tests are given.
        assertEquals(99, StartApp.server.getRegState("0988350035"));
    }
}
