/*
 * Adds car plates through the Other tab's plate page, removes one in the edit screen, and checks
 * the server's plate list after each part. The first plate comes from the empty page's image and
 * later ones from the toolbar's add item. addPlate is shared with the rules tests.
 */
package com.brarevex.gcool.ui.settings;

import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.ui.settings.OtherMenuJobTest.onOtherTab;
import static com.brarevex.gcool.ui.settings.ProfileJobTest.enterGkey;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.settings.plate_setting.EditPlateSettingEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** Car plates from the Other tab: add through the dialog, remove in the edit screen. */
@RunWith(RobolectricTestRunner.class)
public class PlatesJobTest {

    /** Opens the add-plate dialog from the toolbar, types the plate and confirms it. */
    static void addPlate(MainTab main, String plate) throws InterruptedException {
        // The toolbar belongs to MainTab, not to the page, so the add item is clicked through
        // MainTab's shadow.
        shadowOf(main).clickMenuItem(R.id.toolbar_add);
        StartApp.settle(main);
        // The add dialog uses the same input field as the gKey dialog, so enterGkey types the
        // plate and confirms it.
        enterGkey(main, plate);
    }

    @Test
    public void addTwoPlatesThenRemoveOne() throws Exception {
        String phone = "0911000045";
        MainTab main = onOtherTab(phone);
        tap(main, R.id.other_plateSetting);
        tap(main, R.id.other_plateSetting_noPlates_img);
        // The plate is typed in lower case, yet the server list below holds ABC-1234, so plates
        // are upper-cased on the way.
        enterGkey(main, "abc-1234");
        addPlate(main, "XYZ-5678");
        assertEquals(Arrays.asList("ABC-1234", "XYZ-5678"), StartApp.server.plates(phone));
        assertNotNull(JobSteps.findText(main.getWindow().getDecorView(), "XYZ-5678"));

        Intent editing = JobSteps.toolbarAction(main);
        assertEquals(EditPlateSettingEditActivity.class.getName(), editing.getComponent().getClassName());
        EditPlateSettingEditActivity edit = Robolectric.buildActivity(EditPlateSettingEditActivity.class, editing).setup().get();
        // The first action button found belongs to the first row, ABC-1234, which is the plate
        // missing from the server afterwards.
        tap(edit, R.id.other_plateSetting_action);
        // The toolbar action saves the removal and closes the edit screen.
        JobSteps.toolbarAction(edit);
        assertTrue(edit.isFinishing());
        assertEquals(Collections.singletonList("XYZ-5678"), StartApp.server.plates(phone));
    }
}
