/*
 * Views and edits the profile from the Other tab, then re-sends the verification e-mail. The
 * page's toolbar action asks for the gKey, and enterGkey confirms it and returns the edit screen's
 * intent; the phone, plate and card tests reuse enterGkey. The test fills the edit screen and
 * saves, then feeds RESULT_OK back to MainTab so the page reloads. It checks both the shown fields
 * and the server.
 */
package com.brarevex.gcool.ui.settings;

import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.type;
import static com.brarevex.gcool.ui.settings.OtherMenuJobTest.onOtherTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.settings.profile_setting.EditProfileSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The profile from the Other tab: view it, edit it after the gKey, re-send the verification e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    /** Types the gKey into the gKey dialog showing now and confirms it; returns the screen it starts. */
    public static Intent enterGkey(Activity activity, String gKey) throws InterruptedException {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_input)).setText(gKey);
        // The field is read from the newest dialog, so the dialog just opened must be the last one
        // shown; confirmDialog presses its confirm and returns the intent that started.
        return JobSteps.confirmDialog(activity);
    }

    @Test
    public void viewEditAndVerifyEmail() throws Exception {
        String phone = "0911000042";
        MainTab main = onOtherTab(phone);
        tap(main, R.id.other_profileSetting);
        JobSteps.toolbarAction(main);
        Intent editing = enterGkey(main, "1234");
        assertEquals(EditProfileSettingActivity.class.getName(), editing.getComponent().getClassName());

        EditProfileSettingActivity edit = Robolectric.buildActivity(EditProfileSettingActivity.class, editing).setup().get();
        // Settling lets the screen load the current profile before its fields are overwritten.
        StartApp.settle(edit);
        type(edit, R.id.profileSetting_name, "王小明");
        type(edit, R.id.profileSetting_nickName, "Ming");
        // The sex field takes the shown label, which the server stores as M, as checked below.
        type(edit, R.id.profileSetting_sex, "男性");
        type(edit, R.id.profileSetting_birthday, "1990/05/21");
        type(edit, R.id.profileSetting_email, "ming@example.com");
        type(edit, R.id.profileSetting_city, "臺北市");
        type(edit, R.id.profileSetting_sector, "大安區");
        type(edit, R.id.profileSetting_address, "復興南路一段100號");
        JobSteps.toolbarAction(edit);
        assertTrue(edit.isFinishing());
        assertEquals("M", StartApp.server.profileField(phone, "sex"));
        assertEquals("1990/05/21", StartApp.server.profileField(phone, "birthday"));

        // The edit screen was built on its own, so RESULT_OK is delivered to MainTab by hand, and
        // the profile page then shows the saved fields.
        shadowOf(main).receiveResult(editing, Activity.RESULT_OK, null);
        StartApp.settle(main);
        assertEquals("王小明", String.valueOf(((TextView) main.findViewById(R.id.profileSetting_name)).getText()));
        assertEquals("復興南路一段100號", String.valueOf(((TextView) main.findViewById(R.id.profileSetting_address)).getText()));
        tap(main, R.id.profileSetting_validateBtn);
        // The validate button's dialog names the address, and the server records a verification
        // mail sent to it.
        assertTrue(JobSteps.lastDialogMessage().contains("ming@example.com"));
        assertEquals("ming@example.com", StartApp.server.verificationMailTo(phone));
    }
}
