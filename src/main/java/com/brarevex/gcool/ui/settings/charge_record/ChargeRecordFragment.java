/*
 * Displays charge records as a filterable list with kWh and payment totals. onCreateView binds the
 * views, reads the order list from a sticky AccountListResponse on EventBus, keeps orders of type
 * 6 in chargeAccounts and shows last month's records. The last-month, this-month, all and
 * custom-range filters each build a new list from chargeAccounts, pass it to summarize for the
 * totals and empty notice, and hand it to the same recordAdapter. Tapping a row opens a
 * DetailOrderFragment through the activity. When the child back stack empties and AccountManager
 * reports dirty data, a reload is scheduled, and onGetAccountList rebuilds chargeAccounts and
 * reapplies the selected filter.
 */
package com.brarevex.gcool.ui.settings.charge_record;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.AccountManager;
import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.bean.Account;
import com.brarevex.gcool.databinding.FragmentOtherChargeRecordBinding;
import com.brarevex.gcool.events.ApiResponseEvent;
import com.brarevex.gcool.events.ApiResponseFailEvent;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.shopping.OrderParam;
import com.brarevex.gcool.ui.account.DetailOrderFragment;
import com.brarevex.gcool.util.DialogFactory;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充電記錄 [ChargeRecordActivity] container Fragment。
 * */
public class ChargeRecordFragment extends BaseContainerFragment implements FragmentManager.OnBackStackChangedListener, TicketClickListener {
    /**
     * View references copied from the binding in onCreateView; the selected state of the four
     * filter buttons records which filter is active, and onGetAccountList reads it back.
     */
    RecyclerView recordRecycler;
    Button btnLastMonth;
    Button btnThisMonth;
    Button btnAll;
    Button btnCustom;
    /**
     * Holds the start and end date buttons; it is visible only while the custom filter is
     * selected.
     */
    ConstraintLayout dateSelectLayout;
    Button startDateButton;
    Button endDateButton;
    TextView totalKwhText;
    TextView totalCostText;
    /**
     * Shown with a month number for the last-month and this-month filters, hidden for the all and
     * custom filters.
     */
    TextView monthText; // 顯示月份
    TextView emptyInfoText;

    private FragmentOtherChargeRecordBinding binding;
    /**
     * Inclusive bounds of the custom range; they start as the first and last day of the current
     * month and change only through the date pickers.
     */
    private LocalDate startDate; // 開始日期
    private LocalDate endDate; // 結束日期
    /**
     * Month number 1–12 taken when the view is created and used only for the month label; for last
     * month it wraps, so 1 shows 12.
     */
    private int currentMonth;

    /**
     * Created in onCreateView, shown before a scheduled reload in onBackStackChanged, and closed
     * by onGetAccountList or by onApiResponseFail for two failure codes.
     */
    private ProgressDialog loadingDialog;
    private FragmentManager childFragmentManager;

    /**
     * Created once in initRecordList; every later filter swaps its data through setChrgOrders, so
     * initRecordList must run before any filter handler.
     */
    private ChargeRecordAdapter recordAdapter;
    /**
     * Every order from the latest account list response; chargeAccounts is the subset with type 6
     * and is the source for every filter.
     */
    private List allOrders;
    private List chargeAccounts;

    /**
     * 初始化及顯示充電記錄 chargeAccounts，並設定 recordAdapter 的 mClickListener。
     * */
    private void initRecordList() {
        recordRecycler.setVisibility(View.VISIBLE);

        // YearMonth.minusMonths rolls the year, so a call in January gives December of the
        // previous year.
        YearMonth lastMonth = YearMonth.from( LocalDate.now() ).minusMonths(1);

        List<Account> lastMonthAccounts = new ArrayList<>();
        for (Account order : (List<Account>) chargeAccounts) {
            order.getExitedTime();
            if ( YearMonth.from(order.getEnteredDateTime().toLocalDate()).equals(lastMonth) ) {
                lastMonthAccounts.add(order);
            }
        }
        summarize("【上月】", lastMonthAccounts);

        // The adapter starts on last month's list and gets this fragment as its click listener,
        // which routes taps to onTicketClick.
        recordAdapter = new ChargeRecordAdapter(getActivity(), lastMonthAccounts, this);
        recordRecycler.setAdapter(recordAdapter);
        recordRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    /**
     * End DatePickerDialog date set callback.
     */
    private void onEndDateSet(DatePicker picker, int year, int month, int day) {
        // DatePicker months are zero-based, so the value is raised by one before building the date
        // and label, e.g. picker month 2 and day 5 become 3月5日.
        month = month + 1;
        endDate = LocalDate.of(year,month,day);
        StringBuilder builder = new StringBuilder();
        builder.append(month).append("月").append(day).append("日");
        endDateButton.setText(builder.toString());

        // The list refreshes right after each change; if the start lies after the end, no order
        // matches and the empty notice shows.
        filterCustOrders();
    }

    /**
     * Start DatePickerDialog date set callback.
     */
    private void onStartDateSet(DatePicker picker, int year, int month, int day) {
        // Same zero-based month shift as onEndDateSet before startDate is stored.
        month = month + 1;
        startDate = LocalDate.of(year, month, day);

        StringBuilder builder = new StringBuilder();
        builder.append(month).append("月").append(day).append("日");
        startDateButton.setText(builder.toString());

        filterCustOrders();
    }

    /**
     * 重新生成 "自訂" 日期範圍內的充電記錄 chargeAccounts 以及顯示。
     */
    public void filterCustOrders() {
        // Only the date part of the entry time is compared and both ends count, so an order
        // entered at 23:50 on the end day is still kept.
        List<Account> custChargeAccounts = new ArrayList<>();
        for (Account order : (List<Account>) chargeAccounts) {
            LocalDate orderDate = order.getEnteredDateTime().toLocalDate();

            if ( (orderDate.isEqual(startDate) || orderDate.isAfter(startDate))
                    && (orderDate.isEqual(endDate) || orderDate.isBefore(endDate))) {
                custChargeAccounts.add(order);
            }
        }

        summarize("【自訂】" + startDate + " ~ " + endDate, custChargeAccounts);

        // Reuses the existing adapter, so recordAdapter must already exist when this runs.
        recordAdapter.setChrgOrders(custChargeAccounts);
        recordAdapter.notifyDataSetChanged();
    }

    //region EventBus Callback Functions

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApiResponseFail(ApiResponseFailEvent event) {
        // Only these two failure codes close the loading dialog; other failures leave it as it is.
        int code = event.getStatusCode();
        if (code == ApiStatusCode.ACC_CONNECTION_LOST || code == ApiStatusCode.SHOPPING_HISTORY_FAIL) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    //endregion

    @Override
    public void onBackStackChanged() {
        // actionBar is fetched again if unset, then the up arrow is shown while a detail fragment
        // is on the child back stack and hidden once the stack is empty.
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (actionBar == null) {
            actionBar = ((ChargeRecordActivity) getActivity()).getSupportActionBar();
        }
        if (childFragmentManager != null && actionBar != null) {
            if (childFragmentManager.getBackStackEntryCount() > 0) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            } else {
                actionBar.setDisplayHomeAsUpEnabled(false);
                // AccountManager 有變動時，更新充電紀錄的 accountList。
                if (AccountManager.isDataDirty()) {
                    // Shows the loading dialog and schedules GetAccountListRunnable with no delay
                    // on AccountManager's scheduled executor; onGetAccountList or
                    // onApiResponseFail closes the dialog.
                    loadingDialog.show();
                    AccountManager.getInstance().getScheduledExecutor().schedule(
                            AccountManager.getInstance().new GetAccountListRunnable(), 0, TimeUnit.SECONDS);
                }
                actionBar.setTitle(R.string.other_chargeRecord_title);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOtherChargeRecordBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        recordRecycler = binding.chargeRecdRecycView;
        btnLastMonth = binding.btnChrgRecLsMon;
        btnThisMonth = binding.btnChrgRecMon;
        btnAll = binding.btnChrgRecAll;
        btnCustom = binding.btnChrgRecCust;
        dateSelectLayout = binding.chargeSelDateLayout;
        startDateButton = binding.btnChrgRecSdate;
        endDateButton = binding.btnChrgRecEdate;
        totalKwhText = binding.chargeTalKwhValue;
        totalCostText = binding.chargeTalCostValue;
        monthText = binding.tvMon;
        emptyInfoText = binding.tvNoneInfo;

        // Each filter handler sets the selected state of all four buttons, keeping exactly one
        // selected.
        btnLastMonth.setOnClickListener(this::onRecLsMon);
        binding.btnChrgRecMon.setOnClickListener(this::onRecMon);
        binding.btnChrgRecAll.setOnClickListener(this::onRecAll);
        binding.btnChrgRecCust.setOnClickListener(this::onRecCust);
        binding.btnChrgRecSdate.setOnClickListener(this::onRecSdata);
        binding.btnChrgRecEdate.setOnClickListener(this::onRecEdata);

        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        setHasOptionsMenu(true);
        // Listening to the child back stack lets onBackStackChanged react when a detail fragment
        // is pushed or popped.
        childFragmentManager = getChildFragmentManager();
        childFragmentManager.addOnBackStackChangedListener(this);

        actionBar = ((ChargeRecordActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getString(R.string.other_chargeRecord_title));
        }

        // Last month is the first filter, matching what initRecordList shows.
        btnLastMonth.setSelected(true);

        // 取得 sticky event 中的帳單資料。
        allOrders = new ArrayList<Account>();
        // getStickyEvent returns the last posted sticky AccountListResponse or null; with none,
        // allOrders stays empty and summarize shows the empty notice.
        ApiResponseEvent.AccountListResponse response = EventBus.getDefault().getStickyEvent(ApiResponseEvent.AccountListResponse.class);
        if (response != null && response.getResponse() != null) {
            allOrders.addAll(((OrderParam) ((HttpResult) response.getResponse().body()).data).getOrders());
            Log.e("ChargeRecord", "List<Account> size " + allOrders.size());
        } else {
            Log.e("ChargeRecord", "List<Account> size 0");
        }

        // 從全部 accounts 中篩選出類型為充電 accounts。
        chargeAccounts = new ArrayList<Account>();
        for (Object objOrder : allOrders) {
            Account order = (Account) objOrder;
            // Only orders whose type equals 6 count as charge records; onGetAccountList repeats
            // the same test.
            if (order.getType() == 6) {
                chargeAccounts.add(order);
            }
        }

        // 設定開始與結束日期
        LocalDate now = LocalDate.now();
        // startDate becomes the first day of the current month and endDate its last, e.g. in April
        // the buttons read 4月1日 and 4月30日.
        LocalDate lastMonthFirstDay = now.withDayOfMonth(1);
        LocalDate lastMonthLastDay = now.with(TemporalAdjusters.lastDayOfMonth());
        currentMonth = now.getMonthValue();

        startDate = lastMonthFirstDay;
        endDate = lastMonthLastDay;

        StringBuilder builder = new StringBuilder();
        builder.append(startDate.getMonthValue());
        builder.append("月").append(startDate.getDayOfMonth()).append("日");
        startDateButton.setText(builder.toString());

        builder = new StringBuilder();
        builder.append(endDate.getMonthValue());
        builder.append("月").append(endDate.getDayOfMonth()).append("日");
        endDateButton.setText(builder.toString());

        monthText.setVisibility(View.VISIBLE);
        // Label for last month, wrapping January to 12月.
        monthText.setText((currentMonth == 1 ? 12 : currentMonth - 1) + "月");
        dateSelectLayout.setVisibility(View.GONE);

        // Must follow the setup of chargeAccounts and the date buttons, since it filters
        // chargeAccounts and creates recordAdapter.
        initRecordList();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding; a new one is inflated on the next onCreateView.
        binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAccountList(ApiResponseEvent.AccountListResponse accountListResponse) {
        // Events without a response are ignored; otherwise the loading dialog is cancelled before
        // the body is parsed.
        if (accountListResponse == null || accountListResponse.getResponse() == null) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        HttpResult jsonHttpResult = (HttpResult) accountListResponse.getResponse().body();

        // allOrders is replaced here, then chargeAccounts is rebuilt and the selected filter is
        // applied again to refresh the adapter and totals.
        allOrders.clear();
        allOrders.addAll(((OrderParam) jsonHttpResult.data).getOrders());
        chargeAccounts.clear();
        for (Object objOrder : allOrders) {
            Account order = (Account) objOrder;
            if (order.getType() == 6) {
                chargeAccounts.add(order);
            }
        }
        // When none of the other three buttons is selected, the last-month filter is applied.
        if (btnThisMonth.isSelected()) {
            onRecMon(btnThisMonth);
        } else if (btnAll.isSelected()) {
            onRecAll(btnAll);
        } else if (btnCustom.isSelected()) {
            onRecCust(btnCustom);
        } else {
            onRecLsMon(btnLastMonth);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the back button so the activity can pop the detail fragment;
        // other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    public void onRecAll(View view) {
        btnLastMonth.setSelected(false);
        btnThisMonth.setSelected(false);
        btnAll.setSelected(true);
        btnCustom.setSelected(false);
        dateSelectLayout.setVisibility(View.GONE);
        monthText.setVisibility(View.GONE);

        // Copies chargeAccounts so the adapter gets a list separate from chargeAccounts, which
        // onGetAccountList clears and refills.
        List<Account> allChargeAccounts = new ArrayList<>();
        for (Object order : chargeAccounts) {
            allChargeAccounts.add((Account) order);
        }

        summarize("【全部】", allChargeAccounts);
        recordAdapter.setChrgOrders(allChargeAccounts);
        recordAdapter.notifyDataSetChanged();
    }

    public void onRecCust(View view) {
        btnLastMonth.setSelected(false);
        btnThisMonth.setSelected(false);
        btnAll.setSelected(false);
        btnCustom.setSelected(true);
        dateSelectLayout.setVisibility(View.VISIBLE);
        monthText.setVisibility(View.GONE);

        filterCustOrders();
    }

    public void onRecEdata(View view) {
        int year = endDate.getYear();
        // The picker takes zero-based months, so March (3) opens at 2; onEndDateSet adds the one
        // back.
        int month = endDate.getMonthValue() - 1;
        int day = endDate.getDayOfMonth();

        DatePickerDialog dialog = new DatePickerDialog(
                getActivity(),
                (picker, year1, monthOfYear, dayOfMonth) -> onEndDateSet(picker, year1, monthOfYear, dayOfMonth),
                year, month, day);
        dialog.show();
    }

    public void onRecLsMon(View view) {
        btnLastMonth.setSelected(true);
        btnThisMonth.setSelected(false);
        btnAll.setSelected(false);
        btnCustom.setSelected(false);
        dateSelectLayout.setVisibility(View.GONE);
        monthText.setVisibility(View.VISIBLE);
        monthText.setText((currentMonth == 1 ? 12 : currentMonth - 1) + "月");

        // Get last month.
        YearMonth lastMonth = YearMonth.from( LocalDate.now() ).minusMonths(1);

        // Matches by year and month of the entry date, so the same month of another year is left
        // out.
        List<Account> lastMonthAccounts = new ArrayList<>();
        for (Account order : (List<Account>) chargeAccounts) {
            if ( YearMonth.from(order.getEnteredDateTime().toLocalDate()).equals(lastMonth) ) {
                lastMonthAccounts.add(order);
            }
        }

        summarize("【上月】", lastMonthAccounts);
        recordAdapter.setChrgOrders(lastMonthAccounts);
        recordAdapter.notifyDataSetChanged();
    }

    public void onRecMon(View view) {
        btnLastMonth.setSelected(false);
        btnThisMonth.setSelected(true);
        btnAll.setSelected(false);
        btnCustom.setSelected(false);
        dateSelectLayout.setVisibility(View.GONE);
        monthText.setVisibility(View.VISIBLE);
        // This month's label uses currentMonth unchanged, e.g. 3 shows 3月.
        monthText.setText(currentMonth + "月");

        // Get this month.
        YearMonth thisMonth = YearMonth.from(LocalDate.now());

        List<Account> thisMonthAccounts = new ArrayList<>();
        for (Object orderObj : chargeAccounts) {
            Account order = (Account) orderObj;
            // Same year-and-month match as the last-month filter, against the current YearMonth.
            if (YearMonth.from(order.getEnteredDateTime().toLocalDate()).equals(thisMonth)) {
                thisMonthAccounts.add(order);
            }
        }

        summarize("【本月】", thisMonthAccounts);
        recordAdapter.setChrgOrders(thisMonthAccounts);
        recordAdapter.notifyDataSetChanged();
    }

    public void onRecSdata(View view) {
        int year = startDate.getYear();
        // Same zero-based month shift as onRecEdata, reversed in onStartDateSet.
        int month = startDate.getMonthValue() - 1;
        int day = startDate.getDayOfMonth();

        DatePickerDialog dialog = new DatePickerDialog(
                getActivity(),
                (picker, year1, monthOfYear, dayOfMonth) -> onStartDateSet(picker, year1, monthOfYear, dayOfMonth),
                year, month, day);
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so responses posted after onStop are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onTicketClick(int position) {
        // A position of -1 or a missing list is ignored; a position past the end of the list ends
        // in the caught IndexOutOfBoundsException and nothing opens.
        if (recordAdapter.getChrgOrders() == null || position == -1) {
            return;
        }
        try {
            Account account = (Account)recordAdapter.getChrgOrders().get(position);
            Bundle bundle = new Bundle();
            // The selected Account goes to DetailOrderFragment under the key detail, which the
            // activity's hideFragment receives with the tag detail and container
            // chargeFrameLayout; the open is then logged as ch_rec_detail.
            bundle.putParcelable("detail", account);
            Fragment fragment = new DetailOrderFragment();
            fragment.setArguments(bundle);
            ((ChargeRecordActivity) getActivity()).hideFragment(
                    this, fragment, true, "detail",
                    getString(R.string.bottomBar_account), R.id.chargeFrameLayout);
            LogEventManager.getInstance().sendEvent(getActivity(), "ch_rec_detail",
                    "ch_rec_detail", DetailOrderFragment.class.getSimpleName());
        } catch (IndexOutOfBoundsException ex) {

        }
    }

    /**
     * 計算總充電量(kWh)、總實付，且記錄其值至 [totalKwhText]、[totalCostText] 顯示。
     * */
    public void summarize(String title, List<Account> orders) {
        // Orders with status 2 are left out of the totals, but the empty notice uses the full
        // count, so a list of only status-2 orders shows zero totals without the notice.
        double totalCharge = 0;
        double totalPay = 0;
        for (Account order : orders) {
            // 狀態為 2 的訂單不列入合計。
            if (order.getStatus() == 2) {
                continue;
            }
            totalCharge += order.getEffectiveKwh();
            totalPay += order.getEffectivePaid();
        }

        // kWh shows two decimals and payment is rounded to a whole number, e.g. 12.5 kWh and 149.6
        // paid read 12.50 and 150.
        totalKwhText.setText(String.format("%.2f", totalCharge));
        totalCostText.setText(String.format("%.0f", totalPay));
        if (orders.size() == 0) {
            emptyInfoText.setVisibility(View.VISIBLE);
        } else {
            emptyInfoText.setVisibility(View.GONE);
        }

        Log.e("ChargeRecord",
                String.format("%s 訂單數: %d, 總充電量: %.2f kWh, 總實付: $%.2f%n",
                        title, orders.size(), totalCharge, totalPay));
    }
}
