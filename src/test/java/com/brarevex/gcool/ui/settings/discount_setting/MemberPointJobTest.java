/*
 * Follows the choice of a member-points partner. From the discount settings the member option
 * lists the partners and the second row is picked. The member has not signed in to it, so the
 * confirm dialog starts a web sign-in page. The test server builds a redirect for that page's url
 * extra; the page's WebViewClient handles it, the page finishes, and its result intent is handed
 * back so the settings show the points. Signing out returns to the list with the partner still
 * chosen.
 */
package com.brarevex.gcool.ui.settings.discount_setting;

import static com.brarevex.gcool.JobSteps.confirmDialog;
import static com.brarevex.gcool.JobSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.member_recommend.WebViewActivity;
import com.brarevex.gcool.ui.settings.credit_card_setting.PaymentCardJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sunny Bank chosen for member points, signed in through its page, its points shown, signed out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class MemberPointJobTest {

    @Test
    public void chooseSunnyBankSignInAndSignOut() throws Exception {
        MainTab main = PaymentCardJobTest.signedInOnOtherTab("0988360039");
        DiscountSettingsActivity page = DiscountSettingsJobTest.openDiscountSettings(main);
        tap(page, R.id.other_discount_member);
        RecyclerView partners = page.findViewById(R.id.base_recycler_view);
        // Row 1 is clicked through its touch-area view; its radio button is read at the end to
        // confirm the choice.
        partners.getChildAt(1).findViewById(R.id.adapter_partner_item_radio_btn_touch_area).performClick();
        StartApp.settle(page);
        // not signed in to Sunny Bank yet: the prompt, then its sign-in page
        Intent web = confirmDialog(page);
        WebViewActivity signIn = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        // partnerSignIn takes the page's url, the phone and 1200, and returns the redirect; 1200
        // is the points figure the settings page must show afterwards.
        String redirect = StartApp.server.partnerSignIn(web.getStringExtra("url"), "0988360039", 1200);
        // Nothing loads under Robolectric, so the redirect goes straight to the client, as a
        // navigation would.
        shadowOf(signIn.webView).getWebViewClient().shouldOverrideUrlLoading(signIn.webView, redirect);
        StartApp.settle(signIn);
        assertTrue(signIn.isFinishing());
        // The sign-in page's own result intent is passed on, so whatever it carries reaches the
        // settings page.
        shadowOf(page).receiveResult(web, Activity.RESULT_OK, shadowOf(signIn).getResultIntent());
        StartApp.settle(page);
        assertEquals("1200", String.valueOf(((TextView) page.findViewById(R.id.member_point_points)).getText()));

        // signing out leaves the detail for the list, where Sunny Bank stays the chosen partner
        tap(page, R.id.member_point_logout);
        // The list is looked up again because signing out swaps the detail for the list.
        partners = page.findViewById(R.id.base_recycler_view);
        assertTrue(((RadioButton) partners.getChildAt(1).findViewById(R.id.adapter_partner_item_radio_btn)).isChecked());
    }
}
