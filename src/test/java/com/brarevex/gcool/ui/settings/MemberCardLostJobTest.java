/*
 * Follows a membership card from binding to replacement. The member binds a card through the
 * feed's scanner, then reports it lost from the Other tab's profile page after the gKey. The
 * member then fills the replacement form, whose confirm dialog names the default credit card
 * before the fee is charged. The server's card state is read after the report and after the
 * application, and the form must finish with RESULT_OK.
 */
package com.brarevex.gcool.ui.settings;

import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.tapText;
import static com.brarevex.gcool.JobSteps.type;
import static com.brarevex.gcool.ui.settings.OtherMenuJobTest.otherPage;
import static com.brarevex.gcool.ui.settings.ProfileJobTest.enterGkey;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.news_feed.scanner.CustomScanner;
import com.brarevex.gcool.ui.settings.member_card_lost.ApplyCardActivity;
import com.brarevex.gcool.ui.settings.member_card_lost.MemberCardLostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A lost membership card, from the profile page of the Other tab: the loss is reported after
 * the gKey, then a replacement is applied for, its fee charged to the default credit card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp") // the feed's card alert is laid out
public class MemberCardLostJobTest {

    @Test
    public void reportLostThenApplyForAReplacement() throws Exception {
        String phone = "0911000048";
        MainTab main = OtherMenuJobTest.signedIn(phone);
        // The credit card is added before the form opens, so the charging dialog has a card to
        // name.
        StartApp.server.addCreditCard(phone, "4311950000001234", "12/30");
        // Tapping the feed's unbound-card alert returns the scanner's intent, and the test builds
        // the scanner from it.
        CustomScanner scanner = Robolectric.buildActivity(CustomScanner.class, tapText(main, "尚未綁定會員卡")).setup().get();
        // Typing the code by hand and sending it binds a card to the account, so there is a card
        // to report lost.
        type(scanner, R.id.scanner_enterCode, "5E6F7A8B");
        tap(scanner, R.id.send);
        OtherMenuJobTest.toOtherTab(main);

        tap(main, R.id.other_profileSetting);
        tap(main, R.id.profileSetting_memberShipCard);
        enterGkey(main, "1234");
        // After the gKey, the server's card state reads 1 and the Other tab shows the lost-card
        // page.
        assertEquals(1, StartApp.server.membershipCardState(phone));
        assertTrue(otherPage(main) instanceof MemberCardLostFragment);

        Intent apply = tap(main, R.id.memberCardLost_applyCardBtn);
        assertEquals(ApplyCardActivity.class.getName(), apply.getComponent().getClassName());
        ApplyCardActivity form = Robolectric.buildActivity(ApplyCardActivity.class, apply).setup().get();
        type(form, R.id.applyCard_receiverName, "王小明");
        type(form, R.id.applyCard_city, "臺北市");
        type(form, R.id.applyCard_region, "大安區");
        type(form, R.id.applyCard_address, "復興南路一段100號");
        JobSteps.toolbarAction(form);
        // The card number is masked down to its first six and last four digits, so
        // 4311950000001234 becomes 431195******1234, shown next to the expiry 12/30.
        assertEquals(form.getString(R.string.applyCard_confirmCharging_message, "431195******1234", "12/30"),
                JobSteps.lastDialogMessage());
        JobSteps.confirmDialog(form);
        assertTrue(form.isFinishing());
        // The form hands RESULT_OK back to its caller, and the server's card state moves from 1 to
        // 2.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(2, StartApp.server.membershipCardState(phone));
    }
}
