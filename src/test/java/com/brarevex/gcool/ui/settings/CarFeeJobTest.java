/*
 * Adds a plate from the Other tab's plate settings and opens its car fees. For a member without
 * owner info, the fuel fee button first leads through a confirm dialog to the owner form. Once
 * that form is saved from the toolbar, the same button opens the fuel fee form, which is filled
 * from the bill the server holds for the plate and paid. The pay dialog must name the bill's
 * amount, and the server must record the bill as paid.
 */
package com.brarevex.gcool.ui.settings;

import static com.brarevex.gcool.JobSteps.confirmDialog;
import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.type;
import static com.brarevex.gcool.ui.settings.OtherMenuJobTest.onOtherTab;
import static com.brarevex.gcool.ui.settings.ProfileJobTest.enterGkey;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.settings.plate_setting.car_fee.CarFeeActivity;
import com.brarevex.gcool.ui.settings.plate_setting.car_fee.EditCarOwnerInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A plate's car fees from the Other tab: the owner's info, then the fuel fee checked and paid. */
@RunWith(RobolectricTestRunner.class)
public class CarFeeJobTest {

    @Test
    public void ownerInfoThenCheckAndPayTheFuelFee() throws Exception {
        MainTab main = onOtherTab("0911000046");
        tap(main, R.id.other_plateSetting);
        tap(main, R.id.other_plateSetting_noPlates_img);
        enterGkey(main, "FEE-0046");
        // The plate settings' action starts CarFeeActivity for the plate just added.
        Intent carFees = tap(main, R.id.other_plateSetting_action);
        assertEquals(CarFeeActivity.class.getName(), carFees.getComponent().getClassName());

        CarFeeActivity fees = Robolectric.buildActivity(CarFeeActivity.class, carFees).setup().get();
        tap(fees, R.id.carFee_fuelFeeBtn);
        // confirmDialog returns the intent to the owner form.
        Intent editing = confirmDialog(fees); // no owner info yet: to its form
        EditCarOwnerInfoActivity owner = Robolectric.buildActivity(EditCarOwnerInfoActivity.class, editing).setup().get();
        StartApp.settle(owner);
        type(owner, R.id.editCarOwnerInfo_ssnOrVat, "A123456789");
        type(owner, R.id.editCarOwnerInfo_birthday, "1990/05/21");
        type(owner, R.id.editCarOwnerInfo_nameOrCompanyHolderName, "王小明");
        type(owner, R.id.editCarOwnerInfo_phoneNumber, "0911000046");
        // Saves the owner form through the toolbar action, which must finish the screen.
        JobSteps.toolbarAction(owner);
        assertTrue(owner.isFinishing());

        tap(fees, R.id.carFee_fuelFeeBtn);
        // bill holds the charging code, amount and expiry in that order, as typed into the form
        // below.
        String[] bill = StartApp.server.fuelFeeBill("FEE-0046");
        type(fees, R.id.fuelFee_chargingCode, bill[0]);
        type(fees, R.id.fuelFee_fee, bill[1]);
        type(fees, R.id.fuelFee_expiry, bill[2]);
        type(fees, R.id.fuelFee_identificationCode, "A123456789");
        type(fees, R.id.fuelFee_bank, "812");
        type(fees, R.id.fuelFee_bankAccount, "1234567890123");
        ((CheckBox) fees.findViewById(R.id.fuelFee_agreement_checkbox)).setChecked(true);
        tap(fees, R.id.fuelFee_payFeeBtn);
        // The pay confirmation must name the bill's amount before the payment is confirmed.
        assertTrue(JobSteps.lastDialogMessage().contains(bill[1]));
        confirmDialog(fees);
        assertEquals(fees.getString(R.string.fuelFee_payFeeSuccess_message), JobSteps.lastDialogMessage());
        // The server looks the bill up by its charging code.
        assertTrue(StartApp.server.isFuelFeePaid(bill[0]));
    }
}
