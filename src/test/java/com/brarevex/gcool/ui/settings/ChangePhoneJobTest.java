/*
 * Walks a signed-in member through changing the phone number. The Other tab's entry first asks for
 * the gKey, and that dialog starts PhoneSettingActivity with the key in its intent. The new number
 * and then the server's one-time code are each sent with the toolbar action. The final checks read
 * StartApp's server for the registration state of both numbers.
 */
package com.brarevex.gcool.ui.settings;

import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.toolbarAction;
import static com.brarevex.gcool.JobSteps.type;
import static com.brarevex.gcool.ui.settings.OtherMenuJobTest.onOtherTab;
import static com.brarevex.gcool.ui.settings.ProfileJobTest.enterGkey;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.settings.phone_number_setting.PhoneSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Changing the phone number from the Other tab: gKey check, new phone, one-time code. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneJobTest {

    @Test
    public void gkeyNewPhoneAndCode() throws Exception {
        MainTab main = onOtherTab("0911000043");
        tap(main, R.id.other_changePhoneNumber);
        // Confirming the gKey dialog returns the intent it started, and the typed key travels on
        // in its "gkey" extra, checked two lines down.
        Intent open = enterGkey(main, "1234");
        assertEquals(PhoneSettingActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1234", open.getStringExtra("gkey"));

        PhoneSettingActivity phoneSetting = Robolectric.buildActivity(PhoneSettingActivity.class, open).setup().get();
        // Settling lets the screen finish loading, so the old number is filled in before it is
        // read.
        StartApp.settle(phoneSetting);
        assertEquals("0911000043", String.valueOf(((TextView) phoneSetting.findViewById(R.id.phoneSetting_oldPhone)).getText()));
        type(phoneSetting, R.id.phoneSetting_newPhone, "0922000043");
        toolbarAction(phoneSetting);
        // The first toolbar action had the server issue a code for the new number; the test reads
        // that code back from the server.
        type(phoneSetting, R.id.phoneSetting_otp, StartApp.server.lastOtp("0922000043"));
        toolbarAction(phoneSetting);
        assertTrue(phoneSetting.isFinishing());
        // The new number now carries the state 99 that signedIn gave the account, and the old
        // number reads -1.
        assertEquals(99, StartApp.server.getRegState("0922000043"));
        assertEquals(-1, StartApp.server.getRegState("0911000043"));
    }
}
