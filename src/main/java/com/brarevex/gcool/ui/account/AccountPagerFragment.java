/*
 * Shows one page of the account tabs: a pull-to-refresh list of accounts, or an empty layout with
 * a hint when there are none. The list, hint and page index come from the arguments written by
 * AccountTabFragmentPagerAdapter.createPage. Later data arrives through setAccounts followed by
 * dataSetChanged. Pulling to refresh schedules AccountManager's list reload, and the spinner stops
 * in dataSetChanged or when a matching failure event arrives. A tapped row opens
 * DetailOrderFragment through the parent BaseContainerFragment.
 */
package com.brarevex.gcool.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarevex.gcool.AccountManager;
import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.bean.Account;
import com.brarevex.gcool.databinding.FragmentAccountListviewBinding;
import com.brarevex.gcool.events.ApiResponseFailEvent;
import com.brarevex.gcool.events.ScrollAccountListEvent;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.widget.recyclerView.VerticalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountPagerFragment extends Fragment implements TicketClickListener {
    /**
     * Rebuilt in each onCreateView and null until then, so setAccounts and dataSetChanged need the
     * view to have been created.
     */
    private List accounts;
    private FragmentAccountListviewBinding binding;
    private AccountAdapter adapter;
    /**
     * Index of this page in the pager. It is matched against ScrollAccountListEvent and used by
     * the pager adapter to pick which list to push.
     */
    private int pagePosition;
    private String emptyHint;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApiResponseFail(ApiResponseFailEvent event) {
        int statusCode = event.getStatusCode();

        // Only these two failure codes stop the spinner; AccountTabFragment handles the same codes
        // and shows the error dialog.
        if (statusCode == ApiStatusCode.ACC_CONNECTION_LOST || statusCode == ApiStatusCode.SHOPPING_HISTORY_FAIL) {
            if (binding.accountListViewSwipeRefresh != null) {
                if (binding.accountListViewSwipeRefresh.isRefreshing()) {
                    binding.accountListViewSwipeRefresh.setRefreshing(false);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAccountListviewBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        accounts = new ArrayList();
        Bundle arguments = getArguments();

        // Keys match those written by the pager adapter: the account list, the empty hint
        // (defaulting to an empty string) and the page index.
        if (arguments != null) {
            accounts.addAll(arguments.getParcelableArrayList("accounts"));
            emptyHint = arguments.getString("emptyText", "");
            pagePosition = arguments.getInt("position");
        }

        // Without arguments the hint is whatever setEmptyHint stored earlier; when arguments exist
        // they overwrite it.
        binding.accountListViewEmptyText.setText(emptyHint);
        binding.accountListViewSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A delay of 0 runs the reload as soon as the executor is free. The result comes
                // back as an event that AccountTabFragment handles, and it then refreshes this
                // page through the pager adapter.
                AccountManager.getInstance().getScheduledExecutor().schedule(AccountManager.getInstance().new GetAccountListRunnable(), 0, TimeUnit.SECONDS);
            }
        });
        adapter = new AccountAdapter(getContext(), accounts, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        binding.accountRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(10, getContext()));
        binding.accountRecyclerView.setLayoutManager(linearLayoutManager);
        binding.accountRecyclerView.setAdapter(adapter);

        if (accounts.isEmpty()) {
            binding.accountRecyclerView.setVisibility(View.GONE);
            binding.accountListViewEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.accountRecyclerView.setVisibility(View.VISIBLE);
            binding.accountListViewEmptyLayout.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events arrive only between onStart and onStop. onStop comes before onDestroyView, so the
        // handlers never see the nulled binding.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onTicketClick(int position) {
        if (accounts == null) {
            return;
        }

        if (position != RecyclerView.NO_POSITION) {
            // The list may have shrunk since the row was bound; an out-of-range position is caught
            // below and the tap ignored.
            try {
                Account account = (Account) accounts.get(position);
                Bundle bundle = new Bundle();

                bundle.putParcelable("detail", account);

                Fragment nextFragment = new DetailOrderFragment();

                // The cast requires this page to sit in a BaseContainerFragment's child manager,
                // which AccountTabFragment provides through its pager adapter.
                nextFragment.setArguments(bundle);
                ((BaseContainerFragment) getParentFragment()).replaceFragment(
                        nextFragment, true, "detail",
                        getContext().getString(R.string.bottomBar_account),
                        R.id.container_frame_layout);


                LogEventManager.getInstance().sendEvent(getActivity(), "ac_alltran_detail", "ac_alltran", DetailOrderFragment.class.getSimpleName());

            } catch (IndexOutOfBoundsException outOfRange) {
                // Position is no longer in the list; ignore the click
            }
        }
    }

    public void setEmptyHint(String hint) {
        this.emptyHint = hint;
    }

    public void dataSetChanged() {
        // Visibility follows this fragment's list, which setAccounts must already have filled; the
        // adapter's copy is then replaced and redrawn.
        if (accounts == null || accounts.isEmpty()) {
            binding.accountRecyclerView.setVisibility(View.GONE);
            binding.accountListViewEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.accountRecyclerView.setVisibility(View.VISIBLE);
            binding.accountListViewEmptyLayout.setVisibility(View.GONE);
        }

        // setAccounts must come before notifyDataSetChanged so the redraw reads the new rows.
        adapter.setAccounts(accounts);
        adapter.notifyDataSetChanged();

        if (binding.accountListViewSwipeRefresh != null) {
            if (binding.accountListViewSwipeRefresh.isRefreshing()) {
                binding.accountListViewSwipeRefresh.setRefreshing(false);
            }
        }
    }

    public int getPagePosition() {
        return pagePosition;
    }

    public void setPagePosition(int position) {
        this.pagePosition = position;
    }

    /**
     * Only updates the backing list; nothing on screen changes until dataSetChanged.
     */
    public void setAccounts(List<Account> accounts) {
        this.accounts.clear();
        this.accounts.addAll(accounts);
    }

    /**
     * When a ScrollAccountListEvent for this page's position is received,
     * scroll the list to the top
     *
     * @param event ScrollAccountListEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scrollAccountList(ScrollAccountListEvent event) {
        // The event carries the pager's current item, so only the visible page scrolls.
        if (event.getPosition() == getPagePosition()) {
            binding.accountRecyclerView.smoothScrollToPosition(0);
        }
    }
}
