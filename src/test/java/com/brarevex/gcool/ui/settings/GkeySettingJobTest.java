/*
 * Covers both ways of replacing the gKey in GkeySettingActivity, which the Other tab's entry
 * starts: proving the old key, or getting a temporary key from the server after a forgotten one.
 * Both paths end on the same new-key step, shared through setNewGkey. Each path is checked against
 * the key the server then stores.
 */
package com.brarevex.gcool.ui.settings;

import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.toolbarAction;
import static com.brarevex.gcool.JobSteps.type;
import static com.brarevex.gcool.ui.settings.OtherMenuJobTest.onOtherTab;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.settings.gkey_setting.GkeySettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gKey settings from the Other tab: change it (old, then new), or rescue a forgotten one. */
@RunWith(RobolectricTestRunner.class)
public class GkeySettingJobTest {

    /** Types the new gKey twice on the new-gKey step and sends it. */
    static void setNewGkey(GkeySettingActivity settings, String gKey) throws InterruptedException {
        // The key goes into the new field and again into the confirm field before the toolbar
        // action sends the step.
        type(settings, R.id.gkeySetting_newGkey, gKey);
        type(settings, R.id.gkeySetting_confirmNewGkey, gKey);
        toolbarAction(settings);
    }

    @Test
    public void changeThenRescueTheGkey() throws Exception {
        String phone = "0911000044";
        MainTab main = onOtherTab(phone);
        Intent open = tap(main, R.id.other_gkeySetting);
        GkeySettingActivity settings = Robolectric.buildActivity(GkeySettingActivity.class, open).setup().get();
        type(settings, R.id.gkeySetting_gkey, "1234");
        // Sending the old key moves this same activity on to the new-key step that setNewGkey
        // fills.
        toolbarAction(settings);
        setNewGkey(settings, "5678");
        assertTrue(settings.isFinishing());
        assertTrue(StartApp.server.hasGkey(phone, "5678"));

        // A fresh activity built from the same intent takes the forgotten-key path, which never
        // types the old key.
        settings = Robolectric.buildActivity(GkeySettingActivity.class, open).setup().get();
        tap(settings, R.id.gkeySetting_forgetGkey);
        // Confirming the dialog has the server issue a temporary key, which the next line reads
        // back and types.
        JobSteps.confirmDialog(settings);
        type(settings, R.id.gkeySetting_tempKey, StartApp.server.lastTempKey(phone));
        toolbarAction(settings);
        setNewGkey(settings, "2468");
        assertTrue(settings.isFinishing());
        assertTrue(StartApp.server.hasGkey(phone, "2468"));
    }
}
