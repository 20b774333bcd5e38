/*
 * Tests the order lists of the account tab and a refused repayment. The first test feeds orders
 * built from JSON straight into AccountTabFragmentPagerAdapter and reads back the "accounts" list
 * that each page fragment is handed. The second test uses the helpers of OrdersJobTest to register
 * a member and leave a lot with no payment card. It then signs in, follows the feed alert to the
 * abnormal page and tries to pay again. After each method, the app's background work is stopped so
 * that it cannot run into the next one.
 */
package com.brarevex.gcool.ui.account;

import static com.brarevex.gcool.JobSteps.findText;
import static com.brarevex.gcool.JobSteps.lastDialogMessage;
import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.tapText;
import static com.brarevex.gcool.ui.account.OrdersJobTest.newMember;
import static com.brarevex.gcool.ui.account.OrdersJobTest.openOrder;
import static com.brarevex.gcool.ui.account.OrdersJobTest.page;
import static com.brarevex.gcool.ui.account.OrdersJobTest.parkAndLeave;
import static com.brarevex.gcool.ui.account.OrdersJobTest.signedInToAccountTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.bean.Account;
import com.brarevex.gcool.ui.MainTab;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the order jobs rest on: the split into pages, the feed's way to the abnormal page, a refused payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class OrderRulesTest {

    /** The next method starts without this one's refreshes running. */
    @After
    public void stopAppWork() {
        StartApp.stopAppWork();
    }

    /**
     * Values are spliced in as raw text inside single quotes, so an id or time that holds a quote
     * would break the JSON; fields not named keep Account's defaults.
     */
    static Account order(String id, int status, int invoiceStatus, String enteredTime) {
        return new Gson().fromJson("{orderId: '" + id + "', status: " + status + ", invoiceStatus: " + invoiceStatus
                + ", enteredTime: '" + enteredTime + "'}", Account.class);
    }

    static List<String> ids(AccountTabFragmentPagerAdapter pages, int position) {
        List<String> ids = new ArrayList<>();
        // The adapter builds a fragment for the position and passes it the orders as a parcelable
        // list, so the order of this list is the page's display order.
        for (Object order : pages.getItem(position).getArguments().getParcelableArrayList("accounts")) {
            ids.add(((Account) order).getOrderId());
        }
        return ids;
    }

    @Test
    public void unpaidOrdersGoToTheAbnormalPageOnlyAndVatOrdersToTwoPagesNewestFirst() {
        // A bare FragmentActivity only supplies the fragment manager and context that the adapter
        // needs; no real screen is involved.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AccountTabFragmentPagerAdapter pages = new AccountTabFragmentPagerAdapter(host.getSupportFragmentManager(), host, Arrays.asList(
                order("paid", 0, 0, "2026.03.01 10:00"),
                order("vat", 0, 1, "2026.03.02 09:00"),
                order("failed", 2, 1, "2026.03.03 08:00"),
                order("refused", 1, 0, "2026.02.28 23:59")));
        // Page 0 holds the nonzero statuses (failed 2, refused 1) and no others, newest first:
        // 03.03 comes before 02.28.
        assertEquals(Arrays.asList("failed", "refused"), ids(pages, 0));
        // Page 1 holds only status 0, so failed is left out even though it carries an invoice; vat
        // (03.02) sorts before paid (03.01).
        assertEquals(Arrays.asList("vat", "paid"), ids(pages, 1));
        // Page 2 needs both invoiceStatus 1 and status 0, so failed, with invoiceStatus 1 but
        // status 2, stays off it.
        assertEquals(Arrays.asList("vat"), ids(pages, 2));
    }

    @Test
    public void feedAlertOpensTheAbnormalPageWherePayingAgainWithoutCardIsRefused() throws Exception {
        String phone = "0988777003";
        newMember(phone);
        parkAndLeave(phone, "SL0001", "ORD-9001");
        MainTab main = signedInToAccountTab(phone).get();

        tap(main, R.id.main);
        tapText(main, "交易付款失敗");
        // Bottom-bar index 2 is the account tab, the same index that page() uses to find the tab's
        // fragment.
        assertEquals(2, main.getBottomBarPostion());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        openOrder(main, 0, "ORD-9001");
        // The member was given no card, so the server refuses the new charge and the app shows its
        // failure message.
        tap(main, R.id.abnormalSys_reChargeBtn);
        assertEquals(main.getString(R.string.recharge_fail_message), lastDialogMessage());
        main.onBackPressed();
        StartApp.settle(main);
        // After going back, the list still has the unpaid order on page 0.
        assertNotNull(findText(page(main, 0), "ORD-9001"));
    }
}
