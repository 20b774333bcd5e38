/*
 * Shows the user's coupons in two swipeable tabs, non-used and used, and reloads them on every
 * resume and whenever a page is pulled to refresh. The presenter is created in onCreate and
 * detached in onDestroy. It fetches the list and calls back into onCouponList, which splits the
 * items and hands both groups to the page adapter. Notifying the adapter then pushes fresh copies
 * into each live page fragment. The presenter drives the progress, error, confirm and double-login
 * dialogs and the logout path through the view contract, and the public helpers expose the back
 * stack of this fragment's child fragment manager, which also holds the pages.
 */
package com.brarevex.gcool.ui.settings.coupon;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentGbankSettingBinding;
import com.brarevex.gcool.http.param.response.gift.CouponItemDetail;
import com.brarevex.gcool.http.param.response.partner.AsiaMile;
import com.brarevex.gcool.model.settings.coupon.CouponModel;
import com.brarevex.gcool.presenter.settings.coupon.CouponPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;

public class CouponsFragment extends BaseContainerFragment implements SettingContract.CouponContract.RequiredViewOps {

    private CouponPresenter presenter;
    private CouponsFragmentPageAdapter pageAdapter;
    private ProgressDialog loadingDialog;
    private AlertDialog errorDialog;

    //region View Binding
    private FragmentGbankSettingBinding binding;
    //endregion

    //region Life Cycles
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built once per fragment instance, not per view, so it outlives view
        // recreation and is let go only in onDestroy.
        presenter = new CouponPresenter(this, new CouponModel());
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        // The dialogs below are rebuilt with each new view against the current activity.
        binding = FragmentGbankSettingBinding.inflate(inflater, container, false);
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        errorDialog = DialogFactory.getGeneralErrorDialog(getActivity(), null);
        // The pager setup reads the binding, so it must run after inflation.
        setupViewPager();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared so the destroyed view hierarchy is not held; pageAdapter is not cleared and
        // keeps its last lists.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Detach only while still attached, so an early or repeated onDestroy does not detach
        // twice.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        super.onDestroy();
    }
    //endregion

    //region Override Methods
    @Override
    public void onResume() {
        super.onResume();
        // Reload on every resume, including a return from another screen; the result comes back
        // through onCouponList.
        presenter.getCouponList();
    }

    /**
     * Show confirm message dialog.
     *
     * @param titleId   Title string resource id.
     * @param messageId Message string resource id.
     */
    @Override
    public void showMessageDialog(final int titleId, final int messageId) {
        DialogFactory.getConfirmDialog(getActivity(), titleId, messageId, null).show();
    }

    /**
     * Show progress dialog.
     */
    @Override
    public void showProgress() {
        // The isShowing checks make show and hide idempotent, so repeated calls neither stack the
        // dialog nor dismiss a hidden one.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Hide progress dialog.
     */
    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Show error dialog if it exists and is not showing yet.
     */
    @Override
    public void showErrorDialog() {
        if (errorDialog != null && !errorDialog.isShowing()) {
            errorDialog.show();
        }
    }

    /**
     * Account has been logged in other devices.
     */
    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    /**
     * Logout and go to login screen.
     */
    @Override
    public void logout() {
        // Without an activity the fragment is detached, so neither the intent nor finishAffinity
        // can be used and the call does nothing.
        if (getActivity() == null) {
            return;
        }
        startActivity(new Intent(getActivity(), LoginActivity.class));
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so Back from the login screen cannot return here.
        getActivity().finishAffinity();
    }

    /**
     * These coupon-contract callbacks are left empty, so this list screen does nothing when they
     * fire.
     */
    @Override
    public void onActivate(final int index, final int count, final int value) {}

    @Override
    public void onAsiaMilePage(@Nullable final AsiaMile mile) {}

    @Override
    public void onExchangeFail() {}

    @Override
    public void onExchangeSuccess() {}

    @Override
    public void onGcoinInsufficient() {}

    @Override
    public void onItemDetail(@Nullable final CouponItemDetail detail) {}

    @Override
    public void onCouponList(final CouponItemDetail[] items) {
        // A null result leaves the tabs showing their previous items, while an empty array clears
        // both tabs.
        if (items == null) {
            return;
        }
        List<CouponItemDetail> usedItems = new ArrayList<>();
        List<CouponItemDetail> nonusedItems = new ArrayList<>();
        // Separate used and non used items.
        for (CouponItemDetail item : items) {
            // Non-used means neither activated nor expired; anything else is used, e.g.
            // activated=false, expiry=false goes to the non-used tab, while activated=false,
            // expiry=true goes to the used tab.
            if (!item.isActivated() && !item.isExpiry()) {
                nonusedItems.add(item);
            } else {
                usedItems.add(item);
            }
        }
        // pageAdapter is null only before the first view is created, and a result arriving then is
        // dropped.
        if (pageAdapter != null) {
            // Add separate items to page adapter.
            pageAdapter.setUsedItems(usedItems.toArray(new CouponItemDetail[0]));
            pageAdapter.setNonusedItems(nonusedItems.toArray(new CouponItemDetail[0]));
            // notifyDataSetChanged makes the ViewPager call getItemPosition on each live page,
            // which is where the new lists reach the page fragments.
            pageAdapter.notifyDataSetChanged();
        }
    }
    //endregion

    //region Public Methods
    public int getBackStackCount() {
        // Counts entries in the child manager, the same manager that hosts the pager's pages.
        return getChildFragmentManager().getBackStackEntryCount();
    }

    public void popStack() {
        // Pops only when an entry exists, so calling this on an empty stack is a no-op.
        if (getBackStackCount() > 0) {
            getChildFragmentManager().popBackStack();
        }
    }

    public void refreshItems() {
        // Called from a page's pull-to-refresh; it runs the same reload as onResume.
        presenter.getCouponList();
    }
    //endregion

    //region Miscellaneous Methods
    private void setupViewPager() {
        // The child fragment manager is needed because the pages are nested inside this fragment.
        pageAdapter = new CouponsFragmentPageAdapter(getChildFragmentManager(), getContext());
        final ViewPager pager = binding.gbankViewPager;
        pager.setAdapter(pageAdapter);
        // Start on page 0, the non-used tab.
        pager.setCurrentItem(0);
        // Bound after setAdapter, since the tab strip builds its tabs from the pager's adapter.
        binding.gbankPagerSlidingTabStrip.setViewPager(pager);
    }
    //endregion
}
