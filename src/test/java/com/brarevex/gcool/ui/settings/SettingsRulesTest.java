/*
 * Checks the limits the settings screens enforce, each test starting from a fresh account or
 * screen. Four wrong gKeys lock the key. Plates must match the format, stay unique and stop at
 * three. Leaving the plate editor after a removal without saving prompts first. A replacement card
 * form with no street address is refused.
 */
package com.brarevex.gcool.ui.settings;

import static com.brarevex.gcool.JobSteps.lastDialogMessage;
import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.toolbarAction;
import static com.brarevex.gcool.JobSteps.type;
import static com.brarevex.gcool.ui.settings.OtherMenuJobTest.onOtherTab;
import static com.brarevex.gcool.ui.settings.OtherMenuJobTest.otherPage;
import static com.brarevex.gcool.ui.settings.PlatesJobTest.addPlate;
import static com.brarevex.gcool.ui.settings.ProfileJobTest.enterGkey;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;

import androidx.appcompat.app.AlertDialog;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.settings.gkey_setting.GkeySettingActivity;
import com.brarevex.gcool.ui.settings.member_card_lost.ApplyCardActivity;
import com.brarevex.gcool.ui.settings.plate_setting.EditPlateSettingEditActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The rules the Other tab's jobs rest on: the gKey's limit, the plates' format and limit, unsaved edits, empty fields. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    /** The next method starts without this one's refreshes running. */
    @After
    public void stopAppWork() {
        StartApp.stopAppWork();
    }

    @Test
    public void wrongGkeysCountDownThenLock() throws Exception {
        MainTab main = onOtherTab("0911000141");
        Intent open = tap(main, R.id.other_gkeySetting);
        GkeySettingActivity settings = Robolectric.buildActivity(GkeySettingActivity.class, open).setup().get();
        // The wrong key is typed once, and each toolbar action below sends the same field again.
        type(settings, R.id.gkeySetting_gkey, "9999");
        // The messages come in the order the misses count down: three tries left after the first
        // miss, then two, then one, then the lock on the fourth.
        int[] messages = {R.string.wrongGKey_3timesLeft_message, R.string.wrongGKey_2timesLeft_message,
                R.string.wrongGKey_1timeLeft_message, R.string.gKeyLimited_message};
        for (int message : messages) {
            toolbarAction(settings);
            assertEquals(settings.getString(message), lastDialogMessage());
        }
        // locked: the right gKey is refused too
        type(settings, R.id.gkeySetting_gkey, "1234");
        // Once locked, even the right key 1234 brings back the lock message.
        toolbarAction(settings);
        assertEquals(settings.getString(R.string.gKeyLimited_message), lastDialogMessage());
    }

    @Test
    public void platesHaveAFormatNoRepeatAndALimitOfThree() throws Exception {
        String phone = "0911000145";
        MainTab main = onOtherTab(phone);
        tap(main, R.id.other_plateSetting);
        tap(main, R.id.other_plateSetting_noPlates_img);
        // AB12CD is refused with the format message, while AB-1234 below passes.
        enterGkey(main, "AB12CD");
        assertEquals(main.getString(R.string.plate_wrong_message), lastDialogMessage());
        JobSteps.confirmDialog(main); // back to the input
        enterGkey(main, "AB-1234");
        // This plate differs from AB-1234 only in case, and it is refused as a repeat.
        addPlate(main, "ab-1234");
        assertEquals(main.getString(R.string.other_plateSetting_plateRepeated), lastDialogMessage());
        addPlate(main, "CD-5678");
        addPlate(main, "EF-9012");
        assertEquals(Arrays.asList("AB-1234", "CD-5678", "EF-9012"), StartApp.server.plates(phone));
        // A RoboMenu filled from the main tab's toolbar menu lets the page's onPrepareOptionsMenu
        // run directly.
        Menu menu = new RoboMenu(main);
        main.getMenuInflater().inflate(R.menu.toolbar_menu_main_tab, menu);
        otherPage(main).onPrepareOptionsMenu(menu);
        // With three plates saved, the add item is disabled.
        assertFalse(menu.findItem(R.id.toolbar_add).isEnabled());
    }

    @Test
    public void unsavedRemovalAsksAndAnEmptyAddressIsRefused() throws Exception {
        // Only the server is started, with no sign-in; the edit screen is built from its intent
        // extras alone.
        StartApp.startServer();
        // One plate and one macAddrs entry, so the two lists have the same length.
        Intent plates = new Intent()
                .putStringArrayListExtra("plates", new ArrayList<>(Collections.singletonList("GH-3456")))
                .putIntegerArrayListExtra("macAddrs", new ArrayList<>(Collections.singletonList(0)));
        EditPlateSettingEditActivity edit = Robolectric.buildActivity(EditPlateSettingEditActivity.class, plates).setup().get();
        StartApp.settle(edit);
        // Removing the plate leaves an unsaved change, so back asks before leaving.
        tap(edit, R.id.other_plateSetting_action);
        edit.onBackPressed();
        assertEquals(edit.getString(R.string.unsaved_data_remind_message), lastDialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button leaves without saving, so the screen finishes.
        StartApp.settle(edit);
        assertTrue(edit.isFinishing());

        // The street address is never typed, so sending brings the incomplete-address message.
        ApplyCardActivity form = Robolectric.buildActivity(ApplyCardActivity.class, new Intent()).setup().get();
        type(form, R.id.applyCard_receiverName, "王小明");
        type(form, R.id.applyCard_city, "臺北市");
        type(form, R.id.applyCard_region, "大安區");
        toolbarAction(form);
        assertEquals(form.getString(R.string.address_incomplete_message), lastDialogMessage());
    }
}
