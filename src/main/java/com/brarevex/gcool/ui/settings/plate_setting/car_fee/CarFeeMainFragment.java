/*
 * Main car-fee page: it shows the license number passed in its arguments and offers two actions.
 * The edit button opens EditCarOwnerInfoActivity. The fuel button asks CarFeeMainPresenter for the
 * owner info, and the presenter reports back through the ViewAction methods. On success,
 * PayFuelFeeFragment replaces the content of carFee_mainContainer. A child back-stack listener
 * switches the up arrow and title, and the toolbar's cross closes the activity only when no child
 * page is stacked.
 */
package com.brarevex.gcool.ui.settings.plate_setting.car_fee;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentCarFeeMainBinding;
import com.brarevex.gcool.model.settings.plate_setting.car_fee.CarOwnerInfoModel;
import com.brarevex.gcool.presenter.settings.plate_setting.car_fee.CarFeeMainPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.settings.plate_setting.car_fee.fuel_fee.PayFuelFeeFragment;
import com.brarevex.gcool.util.DialogFactory;

public class CarFeeMainFragment extends BaseContainerFragment
        implements FragmentManager.OnBackStackChangedListener,
        SettingContract.PlateSettingContract.CarFeeContract.CarOwnerInfo.ViewAction {
    TextView licenseNumberView;

    private FragmentCarFeeMainBinding binding;
    private FragmentManager childFragmentManager;
    private ProgressDialog progressDialog;
    /**
     * Built once per fragment instance in onCreate, so it outlives view recreation; it is detached
     * in onDestroy.
     */
    private CarFeeMainPresenter presenter;
    /**
     * Read from the arguments; it is sent to the presenter and forwarded to PayFuelFeeFragment.
     */
    private String licenseNumber;
    private Bundle argumentBundle;

    /**
     * override funciton
     */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs once per instance, so the presenter is bound to this fragment as its view
        // for the fragment's whole life.
        if (presenter == null) {
            presenter = new CarFeeMainPresenter(this, RemoteDataSource.getInstance());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // ini view and data
        FragmentCarFeeMainBinding binding = FragmentCarFeeMainBinding.inflate(inflater, container, false);
        View mainFragmentView = binding.getRoot();

        binding.carFeeEditCarOwnerInfoBtn.setOnClickListener(this::onEditButtonClicked);
        binding.carFeeFuelFeeBtn.setOnClickListener(this::onFuelButtonClicked);
        licenseNumberView = binding.carFeeLicenseNumber;

        // A fresh loading dialog is made each time the view is created; showProgress and
        // hideProgress check it for null.
        progressDialog = DialogFactory.getLoadingDialog(getActivity());

        // 設置menu item, actionBar setting
        setHasOptionsMenu(true);
        childFragmentManager = getChildFragmentManager();
        // The listener is on the child manager, so only child pages pushed or popped inside this
        // fragment update the action bar.
        childFragmentManager.addOnBackStackChangedListener((FragmentManager.OnBackStackChangedListener) this);
        // actionBar is a field of BaseContainerFragment that the title and up-arrow helpers use.
        // The cast requires the host to be an AppCompatActivity.
        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        // 獲取來自activity的參數
        loadLicenseNumber();
        return mainFragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached only if it is still attached, so a repeated teardown does not
        // detach twice.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }

        super.onDestroy();
    }


    /**
     * Event handler
     */

    public void onEditCarOwnerInfoBtnClick(View view) {
        onEditButtonClicked(view);
    }

    private void onEditButtonClicked(View view) {
        openEditCarOwnerInfo();
    }

    public void onFuelFeeBtnClick(View view) {
        onFuelButtonClicked(view);
    }

    private void onFuelButtonClicked(View view) {
        // The result comes back through onInfoReceived, showNoCarOwnerInfoDialog or
        // showGetCarOwnerInfoFailedDialog. If no arguments arrived, licenseNumber is null here.
        presenter.getCarOwnerInfo(licenseNumber);
    }

    /**
     * function
     */

    // 跳轉EditCarOwnerInfoActivity
    private void openEditCarOwnerInfo() {
        Intent txtPlate = new Intent(getActivity(), EditCarOwnerInfoActivity.class);
        // Uses the displayed text, which matches licenseNumber once loadLicenseNumber has run.
        txtPlate.putExtra("licenseNumber", licenseNumberView.getText().toString());
        startActivity(txtPlate);
    }

    // 獲取來自activity的當前車牌號碼
    private void loadLicenseNumber() {
        argumentBundle = getArguments();
        // Without arguments, licenseNumber stays null and the view keeps its layout text.
        if (argumentBundle == null) {
            return;
        }
        licenseNumber = argumentBundle.getString("licenseNumber");
        licenseNumberView.setText(licenseNumber);
    }

    /**
     * Fragment 回調函數
     */

    @Override
    public void onBackStackChanged() {
        if (childFragmentManager == null) {
            return;
        }

        if (actionBar == null) {
            return;
        }

        // 根據返回棧的大小來設置home圖示和title
        if (childFragmentManager.getBackStackEntryCount() == 0) {
            setActionBarTitle(R.string.carFee_title);
            showHomeAsUp(false);
        } else {
            showHomeAsUp(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 點擊返回鍵
        if (item.getItemId() == android.R.id.home) {
            // Home is not consumed here, so it stays available to other handlers.
            return false;
        }

        // 父Fragment返回
        if (childFragmentManager == null || childFragmentManager.getBackStackEntryCount() == 0) {
            getActivity().finish();
            return true;
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * MVP view action
     */

    @Override
    public void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onInfoReceived(CarOwnerInfoModel carOwnerInfo) {
        Bundle args = new Bundle();
        args.putString("licenseNumber", licenseNumber);
        // A null bank becomes an empty string. For bankAccount, TextUtils.isEmpty treats null and
        // "" alike, so both pass on as "".
        args.putString("bank", carOwnerInfo.getBank() == null ? "" : carOwnerInfo.getBank());
        args.putString("bankAccount",
                TextUtils.isEmpty(carOwnerInfo.getBankAccount()) ? "" : carOwnerInfo.getBankAccount());

        // 將載入完成的Fragment添加到back stack
        Fragment payFuelFeeFragment = new PayFuelFeeFragment();
        payFuelFeeFragment.setArguments(args);
        // The fuel-fee title string is given to replaceFragment along with the tag and the target
        // container.
        replaceFragment(payFuelFeeFragment, true, PayFuelFeeFragment.class.getSimpleName(),
                getString(R.string.fuelFee_title), R.id.carFee_mainContainer);
        // The header switches right away for the fuel-fee page; onBackStackChanged restores
        // carFee_title once the stack empties again.
        showHomeAsUp(true);
        setActionBarTitle(R.string.fuelFee_title);
    }

    @Override
    public void showMessageDialog(int titleId, int messageId) {
        DialogFactory.getConfirmDialog(getActivity(), titleId, messageId, null).show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void logout() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        // finishAffinity closes every activity in this task's affinity, so Back from the login
        // screen cannot return to this session.
        getActivity().finishAffinity();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override
    public void showGetCarOwnerInfoFailedDialog() {
        String message = getString(R.string.general_error_message);
        // The second button, contact-with-service, uses InAppEmailReportListener to prepare a
        // report email with the payCarFeeFailed subject and body plus the presenter's personal
        // info.
        DialogFactory.getInquiringDialog(getActivity(), R.string.general_error_title, message,
                getString(R.string.confirm), getString(R.string.contactWithService),
                new BaseActivity.InAppEmailReportListener(getActivity(), R.string.email_payCarFeeFailed_subject,
                        R.string.email_payCarFeeFailed_body, -1,
                        presenter.getPersonalInfoForEmail())).show();
    }

    @Override
    public void showNoCarOwnerInfoDialog() {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only BUTTON_NEGATIVE does nothing; any other button opens the edit screen with
                // the current license number.
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                    default:
                        openEditCarOwnerInfo();
                        break;
                }
            }
        };
        DialogFactory.getInquiringDialog(getActivity(), R.string.carFee_noCarOwnerInfo_title,
                getString(R.string.carFee_noCarOwnerInfo_message),
                getString(R.string.to_edit), getString(R.string.cancel),
                onClickListener).show();
    }
}
