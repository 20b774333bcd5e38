/*
 * Shows the closing page after a charge stops: a title, message and image, and a confirm button
 * that finishes the whole activity. The "stopType" argument picks the content; 1 swaps in the
 * charge-done title, message and image, and any other value keeps the layout's own content. The
 * class also implements the charge view callbacks and keeps the action bar title in step with the
 * child back stack.
 */
package com.brarevex.gcool.ui.news_feed.charge;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.ChargeContract;
import com.brarevex.gcool.databinding.FragmentChargeStopBinding;
import com.brarevex.gcool.presenter.charge.ChargePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

/**
 * End-of-charge page that implements the same view callbacks as the status page so a presenter can
 * report to it.
 */
public class ParkingChargeStopFragment extends BaseContainerFragment implements FragmentManager.OnBackStackChangedListener, ChargeContract.charge.RequiredViewOps {

    /**
     * This text view, the message and the image are taken from the binding in onCreateView and
     * written only when stopType is 1.
     */
    TextView titleText;

    TextView messageText;

    ImageView stopImage;

    private FragmentManager childFragmentManager;

    private ChargePresenter presenter;

    private ProgressDialog loadingDialog;

    private FragmentChargeStopBinding binding;
    /**
     * getInt returns 0 when the argument is absent, so the default content is shown then.
     */
    private int stopType;

    /**
     * Bound to the confirm button; finishing the activity closes every charge page it hosts at
     * once.
     */
    private void finishScreen(View view) {
        getActivity().finish();
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void logout() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    /**
     * With exactly one child entry it triggers the activity's back press; with an entry named, the
     * title comes from toolbarTitle, and an empty stack restores the parking charge title.
     */
    @Override
    public void onBackStackChanged() {
        if (actionBar == null) {
            // The cast assumes the host is ParkingChargeActivity.
            actionBar = ((ParkingChargeActivity) getActivity()).getSupportActionBar();
        }

        if (childFragmentManager != null && actionBar != null) {
            int backStackEntryCount = childFragmentManager.getBackStackEntryCount();
            actionBar.setDisplayHomeAsUpEnabled(true);
            if (backStackEntryCount > 0) {
                if (backStackEntryCount == 1) {
                    getActivity().onBackPressed();
                }
                FragmentManager.BackStackEntry topBackStackEntry = childFragmentManager.getBackStackEntryAt(backStackEntryCount - 1);
                String tag = topBackStackEntry.getName();
                if (tag != null) {
                    actionBar.show();
                    actionBar.setTitle(toolbarTitle.get(tag));
                }
            } else {
                actionBar.setTitle(getString(R.string.parking_charge));
            }
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    /**
     * Same result as finishScreen, exposed as a public method taking a View.
     */
    public void onConfirm(View view) {
        getActivity().finish();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new ChargePresenter(this, RemoteDataSource.getInstance());
        }

        Bundle arg = getArguments();
        if (arg != null) {
            // Read once here, so onCreateView can pick the content before the view is returned.
            stopType = arg.getInt("stopType");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentChargeStopBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        titleText= binding.tvStopTitle;
        messageText= binding.tvStopMsg;
        stopImage= binding.imgStop;
        binding.btnConfirm.setOnClickListener(v-> finishScreen(v));
        // Created but not shown; showProgress and hideProgress control it.
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        childFragmentManager = getChildFragmentManager();
        childFragmentManager.addOnBackStackChangedListener(this);
        setHasOptionsMenu(true);
        // Only the value 1 changes the content.
        if(stopType == 1){
            titleText.setText(getActivity().getResources().getString(R.string.charge_done_title));
            messageText.setText(getActivity().getResources().getString(R.string.charge_done_message));
            stopImage.setImageDrawable(getActivity().getDrawable(R.drawable.img_charge_done));
        }
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener stops the child manager from calling back into this fragment once
        // its view is gone.
        childFragmentManager.removeOnBackStackChangedListener(this);
        binding = null;
    }

    /**
     * Failures produce no view change on this page.
     */
    @Override
    public void onFail(int code, String message) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Results produce no view change on this page.
     */
    @Override
    public void onSuccess(Object obj) {
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override
    public void showMessageDialog(int title, int message) {
        DialogFactory.getConfirmDialog(getActivity(), title, message, null).show();
    }

    @Override
    public void showProgress() {
        // Shows the dialog only if it is not already showing, pairing with hideProgress.
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }
}
