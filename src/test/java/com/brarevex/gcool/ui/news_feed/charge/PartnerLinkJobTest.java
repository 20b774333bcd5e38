/*
 * Checks that a partner's link, carrying a ticket the server issues, is taken by LoginActivity and
 * leads on by the account's registration state. openPartnerLink seeds the account, builds the view
 * intent, asks the package manager which activity takes it, starts that activity and returns the
 * intent it goes on to start. With a fully registered account the link reaches the charge screen,
 * where a typed gun code starts charging. With an account stopped at the profile step, it reaches
 * payment setup instead.
 */
package com.brarevex.gcool.ui.news_feed.charge;

import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.type;
import static com.brarevex.gcool.ui.news_feed.charge.ChargeJobTest.CHARGE_PAGE;
import static com.brarevex.gcool.ui.news_feed.charge.ChargeSteps.page;
import static com.brarevex.gcool.ui.news_feed.charge.ChargeSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.register.payment_setting.PaymentSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The partner's link icharging://mbpass?ticket=... signs the member in and opens charging. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class PartnerLinkJobTest {

    /** The next method starts without this one's refreshes running. */
    @After
    public void stopAppWork() {
        StartApp.stopAppWork();
    }

    /** The screen the partner's link opens (as the manifest resolves it), after the app's own handling of it. */
    static Intent openPartnerLink(String phone, int regState) throws Exception {
        // Sticky events left on the default bus by an earlier test would otherwise reach the
        // activities started here.
        EventBus.getDefault().removeAllStickyEvents();
        StartApp.startServer();
        // regState picks where the link leads: 99 reaches charging, 3 reaches payment setup.
        StartApp.server.addAccount(phone, "1234", "0000", regState);
        // setPackage limits the lookup below to this app's own activities.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("icharging://mbpass?ticket=" + StartApp.server.issuePartnerTicket("MBPass", phone)))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first match is taken; the assertion after it fails the test if the manifest sends
        // the link anywhere but LoginActivity.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0).get(0);
        assertEquals(LoginActivity.class.getName(), target.activityInfo.name);
        // The link gets the resolved activity as its explicit component, so the activity built
        // here gets the link's data and ticket.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                link.setClassName(target.activityInfo.packageName, target.activityInfo.name)).setup().get();
        return StartApp.settle(login);
    }

    @Test
    public void partnerLinkSignsInAndCharges() throws Exception {
        Intent charge = openPartnerLink("0988000020", 99);
        assertEquals(ParkingChargeActivity.class.getName(), charge.getComponent().getClassName());
        // The charge screen is told through this extra that the session came from a partner
        // sign-in.
        assertTrue(charge.getBooleanExtra("isPartnerLogin", false));
        ParkingChargeActivity activity = Robolectric.buildActivity(ParkingChargeActivity.class, charge).setup().get();
        StartApp.settle(activity);
        assertEquals(ParkingChargeScanFragment.class, page(activity, CHARGE_PAGE).getClass());

        // Types the gun code into the manual entry field and sends it, in place of a camera scan.
        type(activity, R.id.editChangeCode, "SL0002-AC01");
        tap(activity, R.id.btnSend);
        waitFor(() -> page(activity, CHARGE_PAGE) instanceof ParkingChargeStatusV2Fragment);
        assertEquals("charging", StartApp.server.chargeStatus("0988000020"));
    }

    @Test
    public void partnerLinkWithoutPaymentCardOpensItsSetup() throws Exception {
        // registered up to the profile: the credit card step is still to come
        Intent setup = openPartnerLink("0988000200", 3);
        assertEquals(PaymentSettingActivity.class.getName(), setup.getComponent().getClassName());
        // For an account at server state 3, the setup screen gets settingRegState 1.
        assertEquals(1, setup.getIntExtra("settingRegState", 0));
    }
}
