/*
 * Feeds the charge records page a hand-made account list and checks each date filter's rows and
 * totals. order writes one order as lenient JSON, and Gson parses the list into
 * HttpResult<OrderParam>. The list is posted as the sticky AccountListResponse the page reads when
 * it opens. shows checks the row count and both totals.
 */
package com.brarevex.gcool.ui.settings.charge_record;

import static com.brarevex.gcool.JobSteps.tap;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.events.ApiResponseEvent;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.shopping.OrderParam;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import retrofit2.Response;

/** The date filters of the charge records and their totals: charges only, a failed charge (status 2) listed but not counted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class ChargeRecordRulesTest {

    static String order(int type, int status, LocalDate day, double kwh, double payable, double paid) {
        // LocalDate's dashes become dots, so each day is written as year.month.day followed by a
        // fixed 10:00 time.
        return String.format("{type: %d, status: %d, lotName: 'lot', enteredTime: '%s 10:00', kwhUsed: %s,"
                + " amountPayable: %s, amountPaid: %s, discounts: []}", type, status,
                day.toString().replace('-', '.'), kwh, payable, paid);
    }

    static void shows(ChargeRecordActivity page, int rows, String kwh, String cost) {
        assertEquals(rows, ((RecyclerView) page.findViewById(R.id.charge_recd_recyc_view)).getAdapter().getItemCount());
        assertEquals(kwh, String.valueOf(((TextView) page.findViewById(R.id.charge_tal_kwh_value)).getText()));
        assertEquals(cost, String.valueOf(((TextView) page.findViewById(R.id.charge_tal_cost_value)).getText()));
    }

    @Test
    public void monthFiltersAndCustomRangeAddUpTheirCharges() throws Exception {
        // The date is set to the 1st, so every order of this month falls on day 1, and moving the
        // custom start to day 2 excludes them all.
        LocalDate thisMonth = LocalDate.now().withDayOfMonth(1);
        // There are four orders: last month's charge, this month's charge with 42 payable and 0
        // paid, this month's failed charge, and a type 1 order that is not a charge.
        String orders = "{status: {status: 'success'}, data: {orders: ["
                + order(6, 0, thisMonth.minusMonths(1), 10, 80, 80) + ","
                + order(6, 0, thisMonth, 5.25, 42, 0) + ","
                + order(6, 2, thisMonth, 3, 24, 24) + ","
                + order(1, 0, thisMonth, 0, 60, 60) + "]}}";
        HttpResult<OrderParam> result = new Gson().fromJson(orders, new TypeToken<HttpResult<OrderParam>>() { }.getType());
        // The list is posted before the activity is built, so the page finds it when it starts.
        EventBus.getDefault().postSticky(new ApiResponseEvent.AccountListResponse(Response.success(result), true));
        ChargeRecordActivity page = Robolectric.buildActivity(ChargeRecordActivity.class).setup().get();
        StartApp.settle(page);

        // The page opens on last month: one row, 10.00 kWh and a cost of 80.
        shows(page, 1, "10.00", "80");
        tap(page, R.id.btn_chrg_rec_mon);
        // This month lists the good charge and the failed one but totals only the good one, 5.25
        // kWh and its payable 42, even though it paid 0.
        shows(page, 2, "5.25", "42");
        tap(page, R.id.btn_chrg_rec_all);
        // The all filter keeps the three charges and leaves out the type 1 order; it totals 10 +
        // 5.25 = 15.25 kWh and 80 + 42 = 122.
        shows(page, 3, "15.25", "122");
        // the custom range starts as this month; from its 2nd day on nothing is left
        tap(page, R.id.btn_chrg_rec_cust);
        shows(page, 2, "5.25", "42");
        tap(page, R.id.btn_chrg_rec_sdate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, hence the minus one; day 2 moves the start past
        // every day-1 order.
        picker.updateDate(thisMonth.getYear(), thisMonth.getMonthValue() - 1, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle(page);
        shows(page, 0, "0.00", "0");
        // With no rows left, the empty-state text is shown.
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.tv_none_info).getVisibility());
    }
}
