/*
 * Hosts the account screen: a three-page pager of abnormal, all and invoiced accounts with a
 * sliding tab strip, inside a BaseContainerFragment whose child back stack shows order details.
 * The first list comes from the sticky AccountListResponse event. Each later response refills the
 * pager adapter, which splits the records per page. Failure events close the loading dialog and
 * show one error dialog. When the back stack empties, the fragment restores the up arrow and
 * title, jumps to the abnormal page after a report, and reloads the list if AccountManager marks
 * the data dirty.
 */
package com.brarevex.gcool.ui.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.brarevex.gcool.AccountManager;
import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.databinding.AccountPageBinding;
import com.brarevex.gcool.events.ApiResponseEvent;
import com.brarevex.gcool.events.ApiResponseFailEvent;
import com.brarevex.gcool.events.ScrollAccountListEvent;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.shopping.OrderParam;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountTabFragment extends BaseContainerFragment implements FragmentManager.OnBackStackChangedListener {
    private List orders;
    private AccountTabFragmentPagerAdapter pagerAdapter;
    private AccountPageBinding binding;
    private Activity activity;
    private ProgressDialog loadingDialog;
    private AlertDialog confirmDialog;
    /**
     * Set through setTicketReported and consumed once, the next time the back stack returns to the
     * root.
     */
    private boolean ticketReported;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApiResponseFail(ApiResponseFailEvent event) {
        int statusCode = event.getStatusCode();

        // Both failure codes get the same handling: close the loading dialog and show an error
        // dialog.
        if (statusCode == ApiStatusCode.ACC_CONNECTION_LOST) {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            // A new dialog is built only when none is showing, so repeated failures do not stack
            // dialogs.
            if (confirmDialog == null || !confirmDialog.isShowing()) {
                confirmDialog = DialogFactory.getConfirmDialog(activity, R.string.general_error_title,
                        R.string.general_error_message, null);
                confirmDialog.show();
            }
        }

        if (statusCode == ApiStatusCode.SHOPPING_HISTORY_FAIL) {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            if (confirmDialog == null || !confirmDialog.isShowing()) {
                confirmDialog = DialogFactory.getConfirmDialog(activity, R.string.general_error_title,
                        R.string.general_error_message, null);
                confirmDialog.show();
            }
        }
    }

    @Override
    public void onBackStackChanged() {
        FragmentManager fragmentManager = getChildFragmentManager();

        // actionBar is inherited and may not be set yet when this listener first fires, so it is
        // fetched from the activity here.
        if (actionBar == null) {
            actionBar = ((MainTab) getActivity()).getSupportActionBar();
        }

        if (fragmentManager != null && actionBar != null) {
            // A non-empty child back stack means a detail page is on top, so the up arrow is
            // shown.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            } else {
                actionBar.setDisplayHomeAsUpEnabled(false);

                // Moves to page 0, the abnormal list, then asks the current page to scroll to its
                // top.
                if (ticketReported) {
                    binding.viewPager.setCurrentItem(0, true);
                    scrollToTop();
                    ticketReported = false;
                }

                // The reload answer arrives in onGetAccountList, which closes this dialog.
                // loadingDialog is built in onCreateView, so this path needs the view to exist.
                if (AccountManager.isDataDirty()) {
                    loadingDialog.show();
                    AccountManager.getInstance().getScheduledExecutor().schedule(AccountManager.getInstance().new GetAccountListRunnable(), 0, TimeUnit.SECONDS);
                }
                // 當backtoroot時需要把toolbar title換成主畫面的名字
                actionBar.setTitle(R.string.bottomBar_account);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AccountPageBinding.inflate(inflater, container, false);

        activity = getActivity();

        loadingDialog = DialogFactory.getLoadingDialog(activity);

        View accountPage = binding.getRoot();

        actionBar = ((MainTab) activity).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(R.string.bottomBar_account);
        }

        setHasOptionsMenu(true);
        putActionBarTitle("base", "帳務");
        getChildFragmentManager().addOnBackStackChangedListener(this);

        orders = new ArrayList<>();

        // The sticky event holds the last list response, so the pager can start filled without
        // waiting for a new request.
        ApiResponseEvent.AccountListResponse eventResponse = EventBus.getDefault().getStickyEvent(ApiResponseEvent.AccountListResponse.class);

        if (eventResponse != null) {
            if (eventResponse.getResponse() != null) {
                HttpResult httpResponse = (HttpResult) eventResponse.getResponse().body();

                // The body is expected to be an HttpResult whose data is an OrderParam.
                orders.addAll(((OrderParam) httpResponse.data).getOrders());
            }
        }

        pagerAdapter = new AccountTabFragmentPagerAdapter(getChildFragmentManager(), getContext(), orders);
        binding.viewPager.setAdapter(pagerAdapter);

        // The flag is one-shot and is cleared after opening page 0; otherwise page 1, the
        // all-accounts list, is shown.
        if (AccountManager.isDisplayAbnormalPage()) {
            binding.viewPager.setCurrentItem(0);
            AccountManager.setDisplayAbnormalPage(false);
        } else {
            binding.viewPager.setCurrentItem(1);
        }

        // With three pages, a limit of 2 covers every other page from any position, so
        // getItemPosition can push new data into pages that are all still alive.
        binding.viewPager.setOffscreenPageLimit(2); // 不強制fragment重新被建立
        binding.pagerSlidingTabStrip.setViewPager(binding.viewPager);
        binding.pagerSlidingTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        ApiResponseEvent.AccountListResponse eventResponse = EventBus.getDefault().getStickyEvent(ApiResponseEvent.AccountListResponse.class);

                        // Only selecting page 0 is logged, and only when the last response reports
                        // an abnormal account.
                        if (eventResponse != null && eventResponse.getResponse() != null && eventResponse.hasAbnormalAccount()) {
                            LogEventManager.getInstance().sendEvent(getActivity(), "ac01_r_btn", null);
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        return accountPage;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAccountList(ApiResponseEvent.AccountListResponse response) {
        if (response == null || response.getResponse() == null) {
            return;
        }

        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
        }

        HttpResult httpResponse = (HttpResult) response.getResponse().body();

        // orders is cleared and refilled in place, and setAccountList re-splits it.
        // notifyDataSetChanged then makes the pager call getItemPosition on each live page, which
        // pushes the new lists into those fragments.
        orders.clear();
        orders.addAll(((OrderParam) httpResponse.data).getOrders());
        pagerAdapter.setAccountList(orders);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow is handled like the system back action.
            case android.R.id.home:
                activity.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * scroll to top of all account
     */
    public void scrollToTop() {
        // The page index lets only the matching AccountPagerFragment react.
        EventBus.getDefault().post(new ScrollAccountListEvent(binding.viewPager.getCurrentItem()));
    }

    public void setPagePosition(int position) {
        // Requires the view to exist, since binding is null before onCreateView and after
        // onDestroyView.
        if (binding.viewPager != null) {
            binding.viewPager.setCurrentItem(position);
        }
    }

    public void setTicketReported(boolean report) {
        this.ticketReported = report;
    }
}
