/*
 * Checks that the notification page's category switches show the server's push settings and write
 * each change back. The test flips both switches, reads the server, then reopens the page to see
 * the new states. categorySwitch finds each row by its visible title.
 */
package com.brarevex.gcool.ui.settings;

import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.ui.settings.OtherMenuJobTest.onOtherTab;
import static com.brarevex.gcool.ui.settings.OtherMenuJobTest.otherTab;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The push categories from the Other tab, kept in step with the server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobTest {

    /** The switch of the category row titled so. */
    static CompoundButton categorySwitch(MainTab main, String title) {
        // The switch is looked up under the title's direct parent, so the layout must put both in
        // the same row view.
        View row = (View) JobSteps.findText(main.getWindow().getDecorView(), title).getParent();
        return row.findViewById(R.id.notificationSetting_switch);
    }

    @Test
    public void switchesFollowAndSetTheServer() throws Exception {
        String phone = "0911000047";
        MainTab main = onOtherTab(phone);
        tap(main, R.id.other_notifiSetting);
        assertTrue(categorySwitch(main, "生活資訊").isChecked());
        assertFalse(categorySwitch(main, "優惠活動").isChecked());

        // Each click is settled before the next one, so its request to the server finishes first.
        categorySwitch(main, "優惠活動").performClick();
        StartApp.settle(main);
        categorySwitch(main, "生活資訊").performClick();
        StartApp.settle(main);
        // As the flips show, the switch titled 優惠活動 maps to the server's "marketing" key and 生活資訊
        // maps to "life".
        assertTrue(StartApp.server.pushSetting(phone, "marketing"));
        assertFalse(StartApp.server.pushSetting(phone, "life"));

        // Popping the child back stack returns to the menu, so tapping the entry again builds the
        // page afresh and reloads the settings shown.
        otherTab(main).getChildFragmentManager().popBackStackImmediate();
        tap(main, R.id.other_notifiSetting);
        assertTrue(categorySwitch(main, "優惠活動").isChecked());
        assertFalse(categorySwitch(main, "生活資訊").isChecked());
    }
}
