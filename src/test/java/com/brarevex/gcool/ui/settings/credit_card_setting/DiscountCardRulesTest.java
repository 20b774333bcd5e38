/*
 * Checks the three-card limit and the edit page. Two cards are added through the free-slot helper.
 * Two add pages are then built from the same Intent for the last slot, so the second save would
 * make a fourth card; it is refused with a dialog and its page stays open. Once the first page's
 * result is handed back, no visible free slot remains. The edit page, started by the settings
 * toolbar, lists the cards by their masked last digits; moving row 0 to position 2 and deleting
 * the new first row leaves two cards, and a reopened edit page confirms their order.
 */
package com.brarevex.gcool.ui.settings.credit_card_setting;

import static com.brarevex.gcool.JobSteps.confirmDialog;
import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.toolbarAction;
import static com.brarevex.gcool.JobSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.settings.discount_setting.AddDiscountCreditCardActivity;
import com.brarevex.gcool.ui.settings.discount_setting.DiscountAdapter;
import com.brarevex.gcool.ui.settings.discount_setting.DiscountSettingsActivity;
import com.brarevex.gcool.ui.settings.discount_setting.ReorderDiscountCreditCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The rules of the discount cards: at most three, then deleting and reordering them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class DiscountCardRulesTest {

    /**
     * A fourth card is refused (an add page opened twice from the last free slot) and the card
     * page has no free slot left; on the edit page the first card is dragged last and the second
     * deleted, and the card page shows the rest in the new order.
     */
    @Test
    public void threeCardsAtMostThenDeleteAndReorder() throws Exception {
        Intent discounts = tap(PaymentCardJobTest.signedInOnOtherTab("0988370137"), R.id.other_discountSetting);
        DiscountSettingsActivity settings = Robolectric.buildActivity(DiscountSettingsActivity.class, discounts).setup().get();
        StartApp.settle(settings);
        tap(settings, R.id.other_discount_discount);
        // Each add hands its result back before returning, so the next freeSlot finds the next
        // empty slot.
        add(settings, "4242424242424242", "06/38");
        add(settings, "3530111333300000", "07/38");

        // Here settle returns the Intent that the click started, and that one Intent feeds both
        // pages below.
        Intent lastSlot = StartApp.settle(freeSlot(settings));
        AddDiscountCreditCardActivity first = Robolectric.buildActivity(AddDiscountCreditCardActivity.class, lastSlot).setup().get();
        // A second page from the same slot's Intent: both pages open on the one remaining slot, so
        // whichever saves second makes a fourth card.
        AddDiscountCreditCardActivity second = Robolectric.buildActivity(AddDiscountCreditCardActivity.class, lastSlot).setup().get();
        save(first, "5105105105105100", "08/38");
        confirmDialog(first);
        save(second, "4012888888881881", "09/38");
        // Refused: the exceed message shows and the page does not finish, so the typed card stays
        // on screen.
        assertEquals(settings.getString(R.string.discountCard_exceed_message), JobSteps.lastDialogMessage());
        assertFalse(second.isFinishing());
        shadowOf(settings).receiveResult(lastSlot, Activity.RESULT_OK, null);
        StartApp.settle(settings);
        // With three cards the no-card image is gone or hidden; findVisible returns null in either
        // case because it skips invisible branches.
        assertNull(findVisible(settings.getWindow().getDecorView(), R.id.discountCreditCard_pager_noCardImg_viewStub));

        Intent editing = toolbarAction(settings);
        ReorderDiscountCreditCardActivity edit = Robolectric.buildActivity(ReorderDiscountCreditCardActivity.class, editing).setup().get();
        // The order of adding: 4242 first, then 0000 from the second card, then 5100 from the card
        // saved on the last slot.
        assertEquals(List.of("**** 4242", "**** 0000", "**** 5100"), rows(edit));
        RecyclerView list = edit.findViewById(R.id.editDiscountCreditCard_recyclerView);
        ((DiscountAdapter) list.getAdapter()).onItemMove(0, 2); // the drag's part
        StartApp.settle(edit);
        // If onItemMove takes row 0 to the end, the list becomes 0000, 5100, 4242, and deleting
        // row 0 leaves 5100, 4242, the order asserted at the end.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_discountCreditCard_deleteBtn).performClick();
        StartApp.settle(edit);
        // Saving the edit page sets RESULT_OK, which is checked next, before the result is handed
        // to the settings page.
        toolbarAction(edit);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        shadowOf(settings).receiveResult(editing, Activity.RESULT_OK, null);
        StartApp.settle(settings);
        // The edit page is opened again only to read the saved order back.
        editing = toolbarAction(settings);
        assertEquals(List.of("**** 5100", "**** 4242"),
                rows(Robolectric.buildActivity(ReorderDiscountCreditCardActivity.class, editing).setup().get()));
    }

    /** Adds a card from the card page's first free slot. */
    private static void add(DiscountSettingsActivity settings, String number, String validity) throws Exception {
        // freeSlot clicks the first visible no-card image, so the cards fill the slots in order.
        Intent add = StartApp.settle(freeSlot(settings));
        AddDiscountCreditCardActivity page = Robolectric.buildActivity(AddDiscountCreditCardActivity.class, add).setup().get();
        save(page, number, validity);
        // Closes the dialog that follows a successful save; only then is the result handed back.
        confirmDialog(page);
        shadowOf(settings).receiveResult(add, Activity.RESULT_OK, null);
        StartApp.settle(settings);
    }

    /** Types the card, saves it and confirms the bonus-points dialog (these issuers pay no points). */
    private static void save(AddDiscountCreditCardActivity page, String number, String validity) throws Exception {
        type(page, R.id.addDiscountCreditCard_cardNum, number);
        type(page, R.id.addDiscountCreditCard_validDate, validity);
        toolbarAction(page);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bonusHint_posBtn).performClick();
        StartApp.settle(page);
    }

    /**
     * Clicks the first visible no-card image in the settings window and returns the settings page,
     * from which StartApp.settle yields the started Intent; if no slot is visible, the click on
     * the null result throws NullPointerException.
     */
    private static Activity freeSlot(DiscountSettingsActivity settings) {
        findVisible(settings.getWindow().getDecorView(), R.id.discountCreditCard_pager_noCardImg_viewStub).performClick();
        return settings;
    }

    /**
     * Depth-first search for a view with this id that is visible together with every ancestor. A
     * hidden branch returns null, so an image under a hidden pager counts as absent, unlike with
     * findViewById.
     */
    private static View findVisible(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        // The loop condition checks for ViewGroup before casting, so a leaf view runs no
        // iterations and falls through to null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findVisible(((ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The last eight digits of each card on the edit page, in its order. */
    private static List<String> rows(ReorderDiscountCreditCardActivity edit) {
        RecyclerView list = edit.findViewById(R.id.editDiscountCreditCard_recyclerView);
        List<String> rows = new ArrayList<>();
        // Reads the RecyclerView's attached children, that is the rows laid out, not the adapter's
        // items; rows scrolled out of view would be missed.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.adapter_discountCreditCard_last8Number)).getText().toString());
        }
        return rows;
    }
}
