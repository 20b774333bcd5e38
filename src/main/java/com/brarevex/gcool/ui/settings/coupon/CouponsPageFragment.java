/*
 * Shows one tab's coupons as a list inside a pull-to-refresh container and opens a coupon's detail
 * when a row is tapped. The items come either once from the arguments built by the page adapter,
 * or later through setItemsData followed by dataSetChange. dataSetChange copies the items into the
 * list adapter and stops the refresh spinner. Refreshing loads nothing here; it asks the parent
 * coupons fragment to reload, and the new data returns through the page adapter. Taps and
 * refreshes act only when the parent fragment is a CouponsFragment.
 */
package com.brarevex.gcool.ui.settings.coupon;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.databinding.FragmentOtherCouponsPageBinding;
import com.brarevex.gcool.http.param.response.gift.CouponItemDetail;
import com.brarevex.gcool.widget.recyclerView.OnItemClickEvent;

import java.util.ArrayList;
import java.util.List;

public class CouponsPageFragment extends Fragment implements OnItemClickEvent, SwipeRefreshLayout.OnRefreshListener {

    //region Properties
    private final List<CouponItemDetail> items = new ArrayList<>();
    /**
     * Built in onCreateView; it holds its own array, so it matches items only after
     * setupRecyclerView or dataSetChange copies them over.
     */
    private CouponsAdapter adapter;
    /**
     * 0 is the non-used page and 1 the used page, as assigned by the page adapter.
     */
    private int position = 0; // Default position.
    private boolean argumentsRead = false;
    //endregion

    //region View Binding
    private FragmentOtherCouponsPageBinding binding;
    //endregion

    //region Life Cycles
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        binding = FragmentOtherCouponsPageBinding.inflate(inflater, container, false);
        // Arguments are read before the list is built so the adapter starts with the items and
        // position they carry.
        readArguments();
        setupRecyclerView();
        binding.couponsContainer.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // items and argumentsRead are kept, so a recreated view starts from the items already
        // held.
        binding = null;
    }
    //endregion

    //region Override Methods
    @Override
    public void onItemClick(final int position) {
        // position indexes items, which lines up with the rows only because the adapter's array
        // was last copied from items.
        final String id = items.get(position).getId();
        final Fragment fragment = getParentFragment();
        // The cast to BaseContainerFragment holds because CouponsFragment extends it; the detail
        // goes into gbankSetting_container with the coupon's name as its title.
        if (fragment instanceof CouponsFragment) {
            final Fragment detailFragment = new CouponDetailFragment();
            final Bundle bundle = new Bundle();
            bundle.putString("id", id);
            // The type is "asiamile" whichever tab the coupon came from.
            bundle.putString("type", "asiamile");
            detailFragment.setArguments(bundle);
            ((BaseContainerFragment) fragment).replaceFragment(
                    detailFragment, true,
                    CouponDetailFragment.class.getSimpleName(),
                    items.get(position).getName(),
                    R.id.gbankSetting_container
            );
        }
    }

    @Override
    public void onSelectItemClick(final int pos, final boolean isSelected) {}

    @Override
    public void onRefresh() {
        final Fragment fragment = getParentFragment();
        // With no coupons parent nothing else would end the refresh, so the spinner is stopped
        // here at once.
        if (!(fragment instanceof CouponsFragment)) {
            if (binding != null) {
                binding.couponsContainer.setRefreshing(false);
            }
            return;
        }
        ((CouponsFragment) fragment).refreshItems(); // Invoke coupons fragment to refresh all.
    }
    //endregion

    //region Miscellaneous Methods
    private void setupRecyclerView() {
        Context context = requireContext();
        binding.couponsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives a snapshot array of items together with the page position.
        adapter = new CouponsAdapter(context, items.toArray(new CouponItemDetail[0]), position, this);
        binding.couponsRecyclerView.setAdapter(adapter);
    }

    private void readArguments() {
        final Bundle arguments = getArguments();
        if (arguments == null
                || arguments.getParcelableArray("items") == null) {
            return;
        }
        // The argument snapshot is taken once; a recreated view keeps the items already held.
        if (argumentsRead) {
            return;
        }
        argumentsRead = true;
        final Parcelable[] items = arguments.getParcelableArray("items");
        if (items != null) {
            for (Parcelable parcelable : items) {
                if (parcelable instanceof CouponItemDetail) {
                    this.items.add((CouponItemDetail) parcelable);
                }
            }
        }
        // Read only when items were present; the fallback 0 applies just when the key is absent.
        position = arguments.getInt("position", 0);
    }
    //endregion

    //region Public Methods
    public void setItemsData(@NonNull final List<CouponItemDetail> items) {
        // Copies the contents, so the caller may change its list afterwards; nothing is redrawn
        // until dataSetChange.
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * Called by the page adapter when it creates the page, before any arguments are read.
     */
    public void setPagePosition(final int position) {
        this.position = position;
    }

    public int getPagePosition() {
        return position;
    }

    public void dataSetChange() {
        // Before the first view exists the adapter is null, and setupRecyclerView later picks up
        // the new items instead.
        if (adapter != null) {
            adapter.items = items.toArray(new CouponItemDetail[0]);
            adapter.notifyDataSetChanged();
        }
        // A pull-to-refresh started in onRefresh ends here, once the reloaded list arrives.
        if (binding != null && binding.couponsContainer.isRefreshing()) {
            binding.couponsContainer.setRefreshing(false);
        }
    }
    //endregion
}
