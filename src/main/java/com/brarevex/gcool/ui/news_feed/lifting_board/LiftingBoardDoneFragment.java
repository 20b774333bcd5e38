/*
 * Shows the final page of the lifting-board flow, whose confirm button closes the host activity.
 * Creating its view calls shutdownNow on PersonalManager's scheduled charge, so that schedule
 * stops as soon as this page appears. As the charge contract's view, it shows or hides a single
 * loading dialog and builds confirm, error and double-login dialogs through DialogFactory. Its
 * logout returns to the login screen. It also listens to its own child back stack and keeps the
 * host toolbar title in step with the tag of the top entry.
 */
package com.brarevex.gcool.ui.news_feed.lifting_board;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.ChargeContract;
import com.brarevex.gcool.databinding.FragmentLiftboardDoneBinding;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

public class LiftingBoardDoneFragment extends BaseContainerFragment
        implements FragmentManager.OnBackStackChangedListener, ChargeContract.charge.RequiredViewOps {

    private FragmentManager childFragmentManager;
    private ProgressDialog loadingDialog;
    private FragmentLiftboardDoneBinding binding;

    @Override
    public void onSuccess(Object msg) {

    }

    @Override
    public void onFail(int apiStatus, String errMsg) {

    }

    @Override
    public void showProgress() {
        // The isShowing checks mean repeated show or hide calls neither stack dialogs nor dismiss
        // one twice. Before onCreateView creates the dialog it is null, and both methods do
        // nothing.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessageDialog(int title, int msg) {
        DialogFactory.getConfirmDialog(getActivity(), title, msg, null).show();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void logout() {
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, so back from the login screen does not return into the flow.
        Intent logoutIntent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(logoutIntent);
        getActivity().finishAffinity();
    }

    @Override
    public void onBackStackChanged() {
        // LiftingBoardActivity 的 toolbar
        if (actionBar == null) {
            // actionBar is fetched from the host once and then reused. The cast assumes the host
            // is LiftingBoardActivity.
            actionBar = ((LiftingBoardActivity) getActivity()).getSupportActionBar();
        }

        if (childFragmentManager != null && actionBar != null) {
            int backStackCount = childFragmentManager.getBackStackEntryCount();

            actionBar.setDisplayHomeAsUpEnabled(true);

            // Trace: with one entry, the host's onBackPressed runs first and the title is then set
            // from that entry's tag. With two or more entries, only the title follows the top tag.
            // With none, the title falls back to the parking-board string.
            if (backStackCount > 0) {
                if (backStackCount == 1) {
                    getActivity().onBackPressed();
                }
                FragmentManager.BackStackEntry topBackStackEntry = childFragmentManager.getBackStackEntryAt(backStackCount - 1);
                String tag = topBackStackEntry.getName();
                // An entry pushed without a tag keeps the previous title. A tagged entry needs its
                // title put in toolbarTitle beforehand.
                if (tag != null) {
                    actionBar.show();
                    actionBar.setTitle(toolbarTitle.get(tag));
                }
            }
            else {
                actionBar.setTitle(getString(R.string.parking_board));
            }

            // Rebuilds the host's options menu so it matches the page now on top.
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLiftboardDoneBinding.inflate(inflater, container, false);
        View v = binding.getRoot();

        binding.btnConfirm.setOnClickListener(this::finishActivity);

        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        childFragmentManager = getChildFragmentManager();
        // The listener is removed again in onDestroyView, so each view creation registers it once
        // and recreated views add no duplicates.
        childFragmentManager.addOnBackStackChangedListener(this);

        setHasOptionsMenu(true);

        // 停止充電的排程
        PersonalManager.getInstance().getScheduledCharge().shutdownNow();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (childFragmentManager != null) {
            childFragmentManager.removeOnBackStackChangedListener(this);
        }

        // Dropping the binding after the view is destroyed releases the old view hierarchy while
        // the fragment instance itself lives on.
        binding = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    // Click
    public void onConfirm(View view) {
        getActivity().finish();
    }

    /**
     * Bound to btnConfirm by method reference in onCreateView. Finishing from here sets no result.
     */
    private void finishActivity(View view) {
        getActivity().finish();
    }
}
