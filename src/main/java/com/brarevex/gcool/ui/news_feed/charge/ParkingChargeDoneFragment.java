/*
 * Shows the charge-done screen inside ParkingChargeActivity and acts as the view for a
 * ChargePresenter, which onCreate builds with the remote data source. onCreateView inflates the
 * binding, builds the loading dialog that showProgress and hideProgress toggle, and sets the
 * action bar title. It also registers the fragment as a back-stack listener on its child fragment
 * manager, and onDestroyView removes that listener again. onBackStackChanged keeps the action bar
 * title matched to the top child back-stack entry. The presenter's logout, double-login and error
 * callbacks open the login screen or DialogFactory dialogs.
 */
package com.brarevex.gcool.ui.news_feed.charge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.ChargeContract;
import com.brarevex.gcool.databinding.FragmentChargeDoneBinding;
import com.brarevex.gcool.presenter.charge.ChargePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

public class ParkingChargeDoneFragment extends BaseContainerFragment implements FragmentManager.OnBackStackChangedListener, ChargeContract.charge.RequiredViewOps {

    private ProgressDialog loadingDialog;
    private FragmentManager childFragmentManager;

    TextView doneMessage;
    private ChargePresenter chargePresenter;
    private FragmentChargeDoneBinding binding;

    @Override
    public void showProgress() {
        // The null check covers calls that arrive before onCreateView has built the dialog, and
        // the isShowing check stops a second show when calls repeat.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        // Dismisses only a dialog that exists and is on screen, so hideProgress can be called any
        // number of times without effect.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessageDialog(int titleResId, int messageResId) {
        Dialog dialog = DialogFactory.getConfirmDialog(getActivity(), titleResId, messageResId, null);
        dialog.show();
    }

    @Override
    public void onBackStackChanged() {
        // The action bar is fetched lazily from the host cast to ParkingChargeActivity, so this
        // fragment must be hosted by that activity.
        if (actionBar == null) {
            actionBar = ((ParkingChargeActivity) getActivity()).getSupportActionBar();
        }

        if (childFragmentManager == null || actionBar == null) {
            return;
        }

        int backStackEntryCount = childFragmentManager.getBackStackEntryCount();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // With entries on the stack, the top entry's name is the key into toolbarTitle; for
        // example, a count of 2 reads entry 1. With a count of exactly 1, the host's onBackPressed
        // runs first. An empty stack restores the parking charge title.
        if (backStackEntryCount > 0) {

            if (backStackEntryCount == 1) {
                getActivity().onBackPressed();
            }

            String tag = childFragmentManager.getBackStackEntryAt(backStackEntryCount - 1).getName();
            if (tag != null) {
                actionBar.show();
                actionBar.setTitle(toolbarTitle.get(tag));
            }
        } else {
            actionBar.setTitle(getString(R.string.parking_charge));
        }

        // Asks the activity to rebuild its options menu so that the menu follows the new
        // back-stack state.
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The null guard keeps a single presenter if onCreate runs again on the same instance.
        if (chargePresenter == null) {
            chargePresenter = new ChargePresenter(this, RemoteDataSource.getInstance());
        }

        getArguments();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChargeDoneBinding.inflate(inflater, container, false);

        View rootView = binding.getRoot();

        doneMessage = binding.tvDoneMsg;

        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        childFragmentManager = getChildFragmentManager();
        // This registration is paired with the removal in onDestroyView, so the listener lives
        // only as long as the view.
        childFragmentManager.addOnBackStackChangedListener(this);

        setHasOptionsMenu(true);

        if (actionBar == null) {
            actionBar = ((ParkingChargeActivity) getActivity()).getSupportActionBar();
        }
        // Setting the title here depends on the lazy lookup just above having returned a non-null
        // action bar.
        actionBar.setTitle(getString(R.string.charge_done_title));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (childFragmentManager != null) {
            childFragmentManager.removeOnBackStackChangedListener(this);
        }
        // The binding holds views that are destroyed at this point, so it must not be used after
        // onDestroyView.
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void logout() {
        // Starts the login screen, and finishAffinity closes this activity together with those
        // below it that share its affinity.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    @Override
    public void showDoubleLoginDialog() {
        Dialog dialog = DialogFactory.getDoubleLoginDialog(getActivity());
        dialog.show();
    }

    @Override
    public void showErrorDialog() {
        Dialog dialog = DialogFactory.getGeneralErrorDialog(getActivity(), null);
        dialog.show();

    }

    /**
     * Presenter results are not acted on here; this screen only shows the done message.
     */
    @Override
    public void onSuccess(Object response) {

    }

    @Override
    public void onFail(int code, String message) {

    }

}
