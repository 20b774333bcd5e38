/*
 * Shows the first page of the lifting-board flow and sends the user on to scanning. A
 * LiftBoardPresenter, built once in onCreate with the remote data source, is asked to check each
 * time the view is created. It answers through the contract callbacks implemented here: progress
 * on a single loading dialog, messages, errors, a double-login notice and logout. The confirm
 * button asks the host LiftingBoardActivity to replace this page with a new
 * LiftingBoardScanFragment pushed on its back stack under the tag scanFm. Like the done page, it
 * follows its child back stack to set the host toolbar title.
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

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.LiftBoardContract;
import com.brarevex.gcool.databinding.FragmentLiftboardReadyBinding;
import com.brarevex.gcool.http.param.response.lifting_board.BoardQrcodeRes;
import com.brarevex.gcool.presenter.lifting_board.LiftBoardPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

public class LiftingBoardReadyFragment extends BaseContainerFragment
        implements FragmentManager.OnBackStackChangedListener, LiftBoardContract.liftboard.RequiredViewOps {

    private FragmentManager childFragmentManager;
    private ProgressDialog loadingDialog;
    private LiftBoardPresenter presenter;
    private FragmentLiftboardReadyBinding binding;


    @Override
    public void onSuccess(BoardQrcodeRes boardQrcodeRes) {
    }

    @Override
    public void onFail(int apiStatus, String errMsg) {

    }

    @Override
    public void showProgress() {
        // Guarded like the done page: show and hide do nothing when the dialog is null or already
        // in the requested state.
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
        DialogFactory.getConfirmDialogTap(getActivity(), title, msg, null).show();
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
        // Starts the login screen, then finishAffinity closes this activity and those below it in
        // the task that share its affinity, so back cannot return into the flow.
        Intent logoutIntent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(logoutIntent);
        getActivity().finishAffinity();
    }

    @Override
    public void onBackStackChanged() {
        // Activity 的 toolbar
        if (actionBar == null) {
            // The host's action bar is fetched once and reused. The cast requires the host to be
            // LiftingBoardActivity.
            actionBar = ((LiftingBoardActivity) getActivity()).getSupportActionBar();
        }

        if (childFragmentManager != null && actionBar != null) {
            int backStackCount = childFragmentManager.getBackStackEntryCount();

            actionBar.setDisplayHomeAsUpEnabled(true);

            // With exactly one child entry the host's back handling runs first, and the title is
            // then taken from that entry's tag. With zero entries the title goes back to the
            // parking-board string.
            if (backStackCount > 0) {
                if (backStackCount == 1) {
                    getActivity().onBackPressed();
                }
                FragmentManager.BackStackEntry topBackStackEntry = childFragmentManager.getBackStackEntryAt(backStackCount - 1);
                String tag = topBackStackEntry.getName();
                if (tag != null) {
                    actionBar.show();
                    actionBar.setTitle(toolbarTitle.get(tag));
                }
            }
            else {
                actionBar.setTitle(getString(R.string.parking_board));
            }

            // Asks the host to rebuild its options menu for the page now showing.
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The null check keeps one presenter for this fragment instance. onCreate runs before
        // onCreateView, so the presenter exists when check is called there.
        if (presenter == null) {
            presenter = new LiftBoardPresenter(this, RemoteDataSource.getInstance());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLiftboardReadyBinding.inflate(inflater, container, false);
        View v = binding.getRoot();

        binding.btnConfirm.setOnClickListener(this::openScanFragment);

        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        childFragmentManager = getChildFragmentManager();
        // Paired with the removal in onDestroyView, so a recreated view does not register the
        // listener twice.
        childFragmentManager.addOnBackStackChangedListener(this);

        setHasOptionsMenu(true);

        // check runs on every view creation. When back pops from the scan page, this page's view
        // is created again and the check is sent again.
        presenter.check();

        return v;
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before super.onDestroyView, undoing the registration made in
        // onCreateView.
        if (childFragmentManager != null) {
            childFragmentManager.removeOnBackStackChangedListener(this);
        }
        super.onDestroyView();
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

    // Call by Click
    public void onScan(View view) {
        LiftingBoardScanFragment fm = new LiftingBoardScanFragment();
        ((LiftingBoardActivity) getActivity()).replaceFragment(fm, true,
                "scanFm", getString((R.string.parking_board)), R.id.liftboardFrameLayout);
    }

    private void openScanFragment(View view) {
        // Each press builds a new scan page. With addToBackStack true, back pops to this page
        // instead of leaving the activity. scanFm names both the fragment and its back stack
        // entry.
        LiftingBoardScanFragment fm = new LiftingBoardScanFragment();
        ((LiftingBoardActivity) getActivity()).replaceFragment(fm, true,
                "scanFm", getString((R.string.parking_board)), R.id.liftboardFrameLayout);
    }
}
