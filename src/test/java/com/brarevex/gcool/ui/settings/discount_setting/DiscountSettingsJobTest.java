/*
 * Checks that the discount settings persist across visits. The page opened from the Other tab
 * starts with the G-hour switch on and the discount option chosen, and it shows the no-card
 * warning. The test taps the G-hour switch off, chooses member points and finishes the page; a
 * freshly built page must then show those choices. openDiscountSettings is shared with the other
 * tests as their way into this page.
 */
package com.brarevex.gcool.ui.settings.discount_setting;

import static com.brarevex.gcool.JobSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.settings.credit_card_setting.PaymentCardJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The discount settings from the Other tab: a switch and the discount type, kept for the next visit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class DiscountSettingsJobTest {

    /** The discount settings page that the Other tab's discount item starts, with the saved settings loaded. */
    public static DiscountSettingsActivity openDiscountSettings(MainTab main) throws Exception {
        Intent started = tap(main, R.id.other_discountSetting);
        // Makes sure the tap started the discount settings activity before the page is built from
        // the Intent.
        assertEquals(DiscountSettingsActivity.class.getName(), started.getComponent().getClassName());
        DiscountSettingsActivity page = Robolectric.buildActivity(DiscountSettingsActivity.class, started).setup().get();
        StartApp.settle(page);
        return page;
    }

    /**
     * Reads a checkable view's state; throws ClassCastException if the id belongs to a view that
     * is not a CompoundButton.
     */
    private static boolean on(DiscountSettingsActivity page, int id) {
        return ((CompoundButton) page.findViewById(id)).isChecked();
    }

    @Test
    public void turnOffGHourAndPayWithMemberPoints() throws Exception {
        MainTab main = PaymentCardJobTest.signedInOnOtherTab("0988360038");
        DiscountSettingsActivity page = openDiscountSettings(main);
        assertTrue(on(page, R.id.other_discount_g_hour_switch));
        assertTrue(on(page, R.id.other_discount_discount_items));
        // no discount card yet: its warning shows
        assertEquals(View.VISIBLE, page.findViewById(R.id.other_discount_credit_card_warning_msg).getVisibility());
        tap(page, R.id.other_discount_g_hour_switch);
        tap(page, R.id.other_discount_member_rbtn);
        // finish ends the first page; the second is built fresh, so its state can come only from
        // what was saved.
        page.finish();

        page = openDiscountSettings(main);
        assertFalse(on(page, R.id.other_discount_g_hour_switch));
        // G-coin stays on; only G-hour was tapped.
        assertTrue(on(page, R.id.other_discount_g_coin_switch));
        assertTrue(on(page, R.id.other_discount_member_items));
        assertFalse(on(page, R.id.other_discount_discount_items));
    }
}
