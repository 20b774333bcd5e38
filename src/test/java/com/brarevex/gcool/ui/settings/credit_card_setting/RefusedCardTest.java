/*
 * Checks that the payment-card edit page refuses bad cards and stays open. After one card is
 * saved, the edit page is opened, and rows of number, expiry, expected message and marked title
 * are tried in turn on that same page. Each row must show its message and put a left drawable on
 * the named title, and the dialog is confirmed before the next row so lastDialogMessage reads the
 * new one.
 */
package com.brarevex.gcool.ui.settings.credit_card_setting;

import static com.brarevex.gcool.JobSteps.confirmDialog;
import static com.brarevex.gcool.JobSteps.findText;
import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.toolbarAction;
import static com.brarevex.gcool.JobSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The card checks the payment card rests on, as the edit page shows the server's refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class RefusedCardTest {

    /** The server's card checks, as the edit page shows them: a bad number, a past expiry, the same card again. */
    @Test
    public void refusedCardsKeepTheEditPageOpen() throws Exception {
        MainTab main = PaymentCardJobTest.signedInOnOtherTab("0988360136");
        tap(main, R.id.other_creditCardSetting);
        // A saved card is needed so that the third row, the same number again, meets the bound
        // message.
        PaymentCardJobTest.saveCard(main, "4242424242424242", "12/39");
        Intent edit = toolbarAction(main);
        EditPaymentCreditCardActivity page = Robolectric.buildActivity(EditPaymentCreditCardActivity.class, edit).setup().get();
        // number, expiry, the message, the field marked
        Object[][] refused = {
                {"4242424242424241", "12/39", R.string.creditCard_expire_message, R.id.paymentCreditCard_cardNumTitle},
                {"5105105105105100", "01/20", R.string.creditCard_expire_message, R.id.paymentCreditCard_validDateTitle},
                {"4242424242424242", "12/39", R.string.discountCard_bound_message, R.id.paymentCreditCard_cardNumTitle}};
        // All rows run on one page instance, so each refusal must leave the page usable for the
        // next row.
        for (Object[] card : refused) {
            type(page, R.id.paymentCreditCard_cardNum, (String) card[0]);
            type(page, R.id.paymentCreditCard_validDate, (String) card[1]);
            toolbarAction(page);
            assertEquals(main.getString((Integer) card[2]), JobSteps.lastDialogMessage());
            // getCompoundDrawables()[0] is the left drawable, which the field's title gains as its
            // error mark.
            assertNotNull(((android.widget.TextView) page.findViewById((Integer) card[3])).getCompoundDrawables()[0]);
            confirmDialog(page);
        }
        // No refusal finished the page.
        assertEquals(false, page.isFinishing());
    }
}
