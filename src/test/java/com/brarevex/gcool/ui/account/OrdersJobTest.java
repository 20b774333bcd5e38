package com.brarevex.gcool.ui.account;

import static com.brarevex.gcool.JobSteps.lastDialogMessage;
import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.register.LeadingPageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The account tab's pages of orders, and the order detail: pay a failed order again, resend its invoice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class OrdersJobTest {

    static final String PHONE = "0988777001";

    /** A member of the stand-in server, registered, with gKey 1234; no data of an earlier test is held. */
    static void newMember(String phone) throws Exception {
        EventBus.getDefault().removeAllStickyEvents();
        StartApp.startServer();
        StartApp.server.addAccount(phone, "1234", "0000", 99);
    }

    /** The car stays in the lot, then leaves through its exit gate, which leaves the parking order. */
    static void parkAndLeave(String phone, String lotId, String plate) {
        StartApp.server.parkCar(phone, lotId, plate);
        assertTrue(StartApp.server.leaveLot(phone, plate));
    }

    /**
     * Signs in from the launcher, which hands on to the main screen, and opens its account tab. The
     * main screen's controller is kept, since other screens cover it and it comes back.
     */
    static ActivityController<MainTab> signedInToAccountTab(String phone) throws Exception {
        JobSteps.passIntroAndLogIn(phone, "1234");
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Intent toMain = StartApp.settle(Robolectric.buildActivity(LeadingPageActivity.class, launch).setup().get());
        assertEquals(MainTab.class.getName(), toMain.getComponent().getClassName());
        ActivityController<MainTab> main = Robolectric.buildActivity(MainTab.class, toMain).setup();
        StartApp.settle(main.get());
        tap(main.get(), R.id.account);
        return main;
    }

    /** The view of the account tab's page (0 abnormal, 1 all, 2 VAT). */
    static View page(MainTab main, int position) {
        Fragment tab = main.getFragments().get(2);
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (page instanceof AccountPagerFragment && ((AccountPagerFragment) page).getPagePosition() == position) {
                return page.getView();
            }
        }
        throw new AssertionError("no account page " + position);
    }

    /** Taps the order of the plate on the page; the order detail opens over the pages. */
    static void openOrder(MainTab main, int position, String plate) throws InterruptedException {
        View row = JobSteps.findText(page(main, position), plate);
        if (row == null) {
            throw new AssertionError("no order of " + plate + " on page " + position);
        }
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        StartApp.settle(main);
    }

    static String text(MainTab main, int viewId) {
        return String.valueOf(((TextView) main.findViewById(viewId)).getText());
    }

    @Test
    public void failedOrderIsPaidAgainAndItsVatInvoiceResent() throws Exception {
        newMember(PHONE);
        parkAndLeave(PHONE, "SL0002", "ORD-2401");
        MainTab main = signedInToAccountTab(PHONE).get();
        // no payment card: the gate's charge failed, the order is on the abnormal page only
        tapText(main, "異常交易");
        assertEquals(null, JobSteps.findText(page(main, 1), "ORD-2401"));
        openOrder(main, 0, "ORD-2401");
        assertEquals(View.VISIBLE, main.findViewById(R.id.abnormal_sys).getVisibility());
        assertEquals("30", text(main, R.id.detailAcc_shouldPayment));
        assertEquals("0", text(main, R.id.detailAcc_realPayAmount));

        // the member sets a card and a company invoice in the settings, then pays again
        StartApp.server.addCreditCard(PHONE, "4311-****-****-1234", "1228");
        StartApp.server.setVatInvoice(PHONE, "12345675", "測試股份有限公司", "vat@mail.example");
        tap(main, R.id.abnormalSys_reChargeBtn);
        assertEquals(main.getString(R.string.recharge_success_message), lastDialogMessage());

        // back on the pages, the list is read again: the order is paid, with a VAT invoice
        main.onBackPressed();
        StartApp.settle(main);
        assertEquals(null, JobSteps.findText(page(main, 0), "ORD-2401"));
        tapText(main, "已開統編");
        openOrder(main, 2, "ORD-2401");
        assertEquals("30", text(main, R.id.detailAcc_realPayAmount));
        assertEquals("12345675", text(main, R.id.normalVAT_vat));
        tap(main, R.id.normalVAT_vatResend);
        assertEquals(main.getString(R.string.resend_receipt_message1) + "vat@mail.example"
                + main.getString(R.string.resend_receipt_message2), lastDialogMessage());
    }
}
