/*
 * Shows one G bank history list in a pull-to-refresh RecyclerView. The list and the page position
 * come from arguments built by GbankFragmentPagerAdapter, and later the pager adapter pushes fresh
 * lists through setItems and dataSetChanged. A pull to refresh asks the parent
 * GbankSettingFragment to reload the list for this page's position, and the spinner stops once new
 * data reaches dataSetChanged.
 */
package com.brarevex.gcool.ui.settings.gbank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarevex.gcool.bean.GbankItem;
import com.brarevex.gcool.databinding.FragmentGbankPagerBinding;

import java.util.ArrayList;
import java.util.List;

public class GbankPagerFragment extends Fragment {

    /* UI elements */
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;

    /* binding */
    private FragmentGbankPagerBinding binding;

    /* controlled objects */
    private GbankAdapter adapter;

    /* variables */
    private List<GbankItem.Item> items;
    /**
     * 0 for the gcoin page, 1 for the ghour page; also passed to GbankAdapter as its type.
     */
    private int position;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGbankPagerBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        refreshLayout = binding.gbankSwipeRefreshLayout;
        recyclerView = binding.gbankRecyclerView;

        // load arguments
        loadArguments();

        // Must follow loadArguments, because the adapter is built from the items and position read
        // there.
        setupRecyclerView();

        refreshLayout.setOnRefreshListener(new GbankRefreshListener());
        return root;
    }

    private void loadArguments() {
        items = new ArrayList<>();
        Bundle args = getArguments();

        // Without arguments the list stays empty and position stays 0, the gcoin page.
        if (args != null) {
            items.addAll(args.getParcelableArrayList("items"));
            position = args.getInt("position");
        }
    }

    private void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GbankAdapter(getContext(), items, position);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /* get position to identify the pager */
    public int getPagePosition() {
        return position;
    }

    public void setPagePosition(int position) {
        this.position = position;
    }

    /**
     * Only updates this fragment's list; the adapter receives it in dataSetChanged.
     */
    public void setItems(List<GbankItem.Item> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void dataSetChanged() {
        // adapter is created in onCreateView, so this must only be called once the page's view
        // exists.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

        // Stops a spinner started by a pull to refresh, now that data has arrived.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    private class GbankRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            Fragment parent = getParentFragment();
            // Pages are child fragments of GbankSettingFragment, which is how getParentFragment
            // finds it; position 0 reloads gcoin and any other value ghour.
            if (parent != null && parent instanceof GbankSettingFragment) {
                if (position == 0) {
                    ((GbankSettingFragment) parent).refreshGcoin();
                } else {
                    ((GbankSettingFragment) parent).refreshGhour();
                }
            } else {
                // With no such parent nothing would ever call dataSetChanged, so the spinner is
                // stopped at once.
                refreshLayout.setRefreshing(false);
            }
        }
    }
}
