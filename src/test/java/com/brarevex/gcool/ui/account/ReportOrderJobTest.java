/*
 * Tests reporting a problem with a paid order and then reading that order's report history. A
 * member with a card and a VAT setting leaves a lot, so the order shows on the "all" page. The
 * main screen's controller is paused and stopped while ReportOrderActivity is built from the
 * intent that the report button fired. After the report is sent, the test feeds the result back to
 * the main screen, restarts it, and checks the report mark on the row. The same button is then
 * tapped again and opens the history, which must list the text just sent.
 */
package com.brarevex.gcool.ui.account;

import static com.brarevex.gcool.JobSteps.confirmDialog;
import static com.brarevex.gcool.JobSteps.findText;
import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.ui.account.OrdersJobTest.newMember;
import static com.brarevex.gcool.ui.account.OrdersJobTest.openOrder;
import static com.brarevex.gcool.ui.account.OrdersJobTest.page;
import static com.brarevex.gcool.ui.account.OrdersJobTest.parkAndLeave;
import static com.brarevex.gcool.ui.account.OrdersJobTest.signedInToAccountTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brarevex.gcool.AccountManager;
import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Report a problem with an order, then read the order's report history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class ReportOrderJobTest {

    static final String PHONE = "0988777002";
    static final String PROBLEM = "出場時間比實際晚了十分鐘";

    @Test
    public void reportedOrderIsMarkedAndShowsItsHistory() throws Exception {
        newMember(PHONE);
        // With a card and a VAT setting in place before leaving, the gate's charge succeeds, so
        // the order is on page 1 and not on the abnormal page.
        StartApp.server.addCreditCard(PHONE, "4311-****-****-1234", "1228");
        StartApp.server.setVatInvoice(PHONE, "12345675", "測試股份有限公司", "vat@mail.example");
        parkAndLeave(PHONE, "SL0001", "ORD-2501");
        ActivityController<MainTab> controller = signedInToAccountTab(PHONE);
        MainTab main = controller.get();
        openOrder(main, 1, "ORD-2501");

        // tap returns the intent that the button started; the report screen is built from it by
        // hand because Robolectric records started activities rather than launching them.
        Intent report = tap(main, R.id.normaVAT_reportBtn);
        // Stopping the main screen here matches its real lifecycle while the report page covers
        // it.
        controller.pause().stop();
        ReportOrderActivity reportPage = Robolectric.buildActivity(ReportOrderActivity.class, report).setup().get();
        JobSteps.type(reportPage, R.id.report_enterBox, PROBLEM);
        tap(reportPage, R.id.report_submitBtn);
        confirmDialog(reportPage);
        // Confirming the submit dialog makes the report page finish.
        assertTrue(reportPage.isFinishing());
        // the once-a-minute list load lands while the main screen is stopped behind the report page
        AccountManager.getInstance().getAccountList();

        // back on the main screen: the detail closes and the reloaded list marks the order reported
        shadowOf(main).receiveResult(report, Activity.RESULT_OK, null);
        // Restarting and resuming the controller brings the same MainTab instance back, so the
        // reloaded list is read on it.
        controller.restart().resume();
        StartApp.settle(main);
        View row = findText(page(main, 1), "ORD-2501");
        // findText returns the view that holds the text; climbing to the first clickable parent
        // reaches the row, whose report icon is a descendant of it.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        assertEquals(View.VISIBLE, row.findViewById(R.id.ticket_reportIcon).getVisibility());

        // the order's report history holds the member's report
        openOrder(main, 1, "ORD-2501");
        // For a reported order, the same button's intent opens the page with the order's report
        // history.
        report = tap(main, R.id.normaVAT_reportBtn);
        ReportOrderActivity history = Robolectric.buildActivity(ReportOrderActivity.class, report).setup().get();
        StartApp.settle(history);
        View root = history.getWindow().getDecorView();
        assertNotNull(findText(root, PROBLEM));
        assertNotNull(findText(root, history.getString(R.string.report_memberReport)));
    }
}
