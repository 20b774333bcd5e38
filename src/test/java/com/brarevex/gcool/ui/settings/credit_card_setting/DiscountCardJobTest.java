/*
 * Drives the discount-card flow end to end under Robolectric. A signed-in member on the Other tab
 * opens the discount settings and starts the add-card page from the card pager's no-card image.
 * The member saves a card with the bonus-points switch on, and the settings page then shows the
 * masked number with its bonus switch checked. Each started page is built by hand from the Intent
 * the previous tap returned, and each result is handed back with receiveResult, so the order of
 * build, settle and receiveResult follows the real back-and-forth between activities.
 */
package com.brarevex.gcool.ui.settings.credit_card_setting;

import static com.brarevex.gcool.JobSteps.confirmDialog;
import static com.brarevex.gcool.JobSteps.findText;
import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.toolbarAction;
import static com.brarevex.gcool.JobSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.settings.discount_setting.AddDiscountCreditCardActivity;
import com.brarevex.gcool.ui.settings.discount_setting.DiscountSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A discount card added from the discount settings' card page, with its bonus-points switch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class DiscountCardJobTest {

    @Test
    public void addADiscountCardAndSwitchItsBonusOff() throws Exception {
        // A phone number no other test here uses, for the account the helper adds to the test
        // server.
        MainTab main = PaymentCardJobTest.signedInOnOtherTab("0988370037");
        Intent discounts = tap(main, R.id.other_discountSetting);
        // tap only returns the Intent it started; the activity is built from that Intent, and
        // setup takes it through create, start and resume so its views exist.
        DiscountSettingsActivity settings = Robolectric.buildActivity(DiscountSettingsActivity.class, discounts).setup().get();
        StartApp.settle(settings);
        tap(settings, R.id.other_discount_discount);

        // The pager's no-card image marks a free slot, and tapping it starts the add page.
        Intent add = tap(settings, R.id.discountCreditCard_pager_noCardImg_viewStub);
        AddDiscountCreditCardActivity page = Robolectric.buildActivity(AddDiscountCreditCardActivity.class, add).setup().get();
        type(page, R.id.addDiscountCreditCard_cardNum, "5555555555554444");
        type(page, R.id.addDiscountCreditCard_validDate, "06/38");
        // The toolbar action saves, which brings up the bonus-points dialog that the next lines
        // work with.
        toolbarAction(page);
        // the issuer pays with points: the dialog's switch is on, confirm
        ((CompoundButton) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bonusHint_bonusSetting_switch)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bonusHint_posBtn).performClick();
        StartApp.settle(page);
        // Closes the dialog that follows the save before the result is passed back to the settings
        // page.
        confirmDialog(page);
        // Robolectric does not deliver activity results by itself; receiveResult gives the
        // settings page RESULT_OK for the add Intent so it reloads its cards.
        shadowOf(settings).receiveResult(add, Activity.RESULT_OK, null);
        StartApp.settle(settings);
        // Masking keeps the first six and the last four digits of 5555555555554444, puts stars in
        // the middle six and groups the result in fours.
        assertNotNull(findText(settings.getWindow().getDecorView(), "5555 55** **** 4444"));
        CompoundButton bonus = settings.findViewById(R.id.discountCreditCard_bonusSetting_switch);
        assertTrue(bonus.isChecked());

        // Turning the switch off asks for confirmation, which confirmDialog answers.
        bonus.setChecked(false);
        confirmDialog(settings);
        StartApp.settle(settings);
        // The switch is looked up again after settling rather than reusing bonus, so the check
        // reads what the page shows after the change.
        assertEquals(false, ((CompoundButton) settings.findViewById(R.id.discountCreditCard_bonusSetting_switch)).isChecked());
    }
}
