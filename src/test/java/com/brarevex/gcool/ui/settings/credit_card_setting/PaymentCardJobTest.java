/*
 * Exercises the payment card from the Other tab: the card is set, replaced with another, then
 * removed with both dialogs confirmed. signedInOnOtherTab starts the test server, adds an account,
 * logs in and switches to the Other tab; the other test classes here use it as their starting
 * point. saveCard opens the edit page from the toolbar, checks its live preview, saves and hands
 * RESULT_OK back so the main tab shows the masked card.
 */
package com.brarevex.gcool.ui.settings.credit_card_setting;

import static com.brarevex.gcool.JobSteps.confirmDialog;
import static com.brarevex.gcool.JobSteps.findText;
import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.toolbarAction;
import static com.brarevex.gcool.JobSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

/** The payment card from the Other tab: set it, replace it, delete it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class PaymentCardJobTest {

    /** A member whose payment setup is done, on the Other tab. */
    public static MainTab signedInOnOtherTab(String phone) throws Exception {
        // The server must be running and hold the account before login; the login repeats the
        // phone and the "1234" given to addAccount.
        StartApp.startServer();
        StartApp.server.addAccount(phone, "1234", "0000", 99);
        JobSteps.passIntroAndLogIn(phone, "1234");
        MainTab main = (MainTab) StartApp.startFromLauncher();
        ((BottomNavigationView) main.findViewById(R.id.bottomBar)).setSelectedItemId(R.id.other);
        // settle lets the tab switch finish before callers look up the Other tab's views.
        StartApp.settle(main);
        return main;
    }

    /** Types a card into the edit page that the toolbar's edit item starts, saves, and hands the result back. */
    static void saveCard(MainTab main, String number, String expiry) throws Exception {
        Intent edit = toolbarAction(main);
        EditPaymentCreditCardActivity page = Robolectric.buildActivity(EditPaymentCreditCardActivity.class, edit).setup().get();
        type(page, R.id.paymentCreditCard_cardNum, number);
        type(page, R.id.paymentCreditCard_validDate, expiry);
        // the card's preview shows the number and the date as typed
        assertNotNull(findText(page.findViewById(R.id.paymentCreditCard_ccnDisplay), number.replaceAll("(\\d{4})(?!$)", "$1 ")));
        // The number check above adds a space after each group of four digits except the last, so
        // 4000566556655555 becomes 4000 5665 5665 5555; the date must show exactly as typed.
        assertNotNull(findText(page.findViewById(R.id.paymentCreditCard_validDateDisplay), expiry));
        toolbarAction(page);
        confirmDialog(page);
        // Passes RESULT_OK for the edit Intent to the main tab, as the edit page finishing would,
        // so the tab reloads the card.
        shadowOf(main).receiveResult(edit, Activity.RESULT_OK, null);
        StartApp.settle(main);
    }

    @Test
    public void setReplaceAndDeleteThePaymentCard() throws Exception {
        MainTab main = signedInOnOtherTab("0988360036");
        tap(main, R.id.other_creditCardSetting);
        saveCard(main, "4111111111111111", "12/39");
        // Masked form: first six and last four digits, the rest starred, in groups of four.
        assertNotNull(findText(main.getWindow().getDecorView(), "4111 11** **** 1111"));
        // an issuer outside the stand-in's table
        saveCard(main, "4000566556655555", "06/38");
        // Replacing keeps a single card: the new masked number and its expiry replace the old
        // ones.
        assertNotNull(findText(main.getWindow().getDecorView(), "4000 56** **** 5555"));
        assertEquals("06/38", String.valueOf(((android.widget.TextView)
                main.findViewById(R.id.creditCardSetting_validDateDisplay)).getText()));

        assertEquals(View.VISIBLE, main.findViewById(R.id.btnRemoveCreditCard).getVisibility());
        tap(main, R.id.btnRemoveCreditCard);
        // The first confirm answers the removal prompt; the second, after the message check,
        // closes the success dialog.
        confirmDialog(main);
        assertEquals(main.getString(R.string.remove_cards_success), JobSteps.lastDialogMessage());
        confirmDialog(main);
        // Reopening the card setting must no longer show the removed card.
        tap(main, R.id.other_creditCardSetting);
        assertNull(findText(main.getWindow().getDecorView(), "4000 56** **** 5555"));
    }
}
