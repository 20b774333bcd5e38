/*
 * Takes the new phone number and enables the toolbar's enter action only while that field has
 * text. A text watcher flips phoneFilled and asks the activity to rebuild its menu, and
 * onPrepareOptionsMenu applies the flag. Pressing the action passes the typed text to
 * NewPhonePresenter. Its onOtpRequired callback makes PhoneSettingActivity swap in the OTP step,
 * while onPhoneNumberReceived fills in the current number requested when the view was built.
 */
package com.brarevex.gcool.ui.settings.phone_number_setting;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentPhoneSettingNewPhoneBinding;
import com.brarevex.gcool.model.settings.phone_setting.PhoneSettingModel;
import com.brarevex.gcool.presenter.settings.phone_setting.NewPhonePresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

/**
 * First step of the phone change: shows the current number and takes the new one. The toolbar
 * action asks NewPhonePresenter for an OTP to the new number, and onOtpRequired moves on to the
 * OTP step.
 */
public class PhoneSettingNewPhoneFragment extends Fragment implements SettingContract.PhoneSettingContract.NewPhone.RequiredViewOps {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why onPhoneNumberReceived
     * checks it.
     */
    private FragmentPhoneSettingNewPhoneBinding binding;

    private ProgressDialog loadingDialog;
    /**
     * Kept for the whole fragment and detached in onDestroy, not when the view goes.
     */
    private NewPhonePresenter presenter;

    /**
     * True only while the new number has text. It sets the enabled state of the toolbar action.
     */
    private boolean phoneFilled;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null)
            presenter = new NewPhonePresenter(this, new PhoneSettingModel());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPhoneSettingNewPhoneBinding.inflate(inflater, container, false);

        binding.phoneSettingNewPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the empty/non-empty switch matters: typing 0912 fires this four times but
                // rebuilds the menu once, on the first digit, and clearing the field rebuilds it
                // once more.
                boolean filled = s.length() > 0;
                if (filled != phoneFilled) {
                    phoneFilled = filled;
                    // Rebuilding the menu runs onPrepareOptionsMenu, which reads the new flag.
                    getActivity().supportInvalidateOptionsMenu();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        // Reset with each new view so the action starts disabled until the watcher sees text.
        phoneFilled = false;
        // Without this, the fragment gets no onPrepareOptionsMenu or onOptionsItemSelected calls.
        setHasOptionsMenu(true);

        // The current number arrives through onPhoneNumberReceived.
        presenter.getPhoneNumber();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached())
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // toolbar_action is inflated by PhoneSettingActivity; this fragment only shows it, sets
        // its icon and ties its enabled state to phoneFilled.
        MenuItem item = menu.findItem(R.id.toolbar_action);
        item.setVisible(true);
        item.setEnabled(phoneFilled);
        item.setIcon(R.drawable.gc_nav_btn_enter_d);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.toolbar_action) {
            // The raw field text is sent; this fragment does no format check of its own.
            presenter.requireOtp(binding.phoneSettingNewPhone.getText().toString());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPhoneNumberReceived(String phoneNumber) {
        if (binding != null)
            binding.phoneSettingOldPhone.setText(phoneNumber);
    }

    /**
     * The cast ties this fragment to PhoneSettingActivity, which adds the gkey and replaces this
     * step with the OTP step.
     */
    @Override
    public void onOtpRequired(String phoneNumber) {
        ((PhoneSettingActivity) getActivity()).showVerifyOtpFragment(phoneNumber);
    }

    @Override
    public void showProgress() {
        // The isShowing checks here and in hideProgress keep repeated calls from showing or
        // dismissing twice.
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showMessageDialog(int titleId, int messageId) {
        Dialog messageDialog = DialogFactory.getConfirmDialog(getActivity(), titleId, messageId, null);
        messageDialog.show();
    }

    @Override
    public void showErrorDialog() {
        Dialog errorDialog = DialogFactory.getGeneralErrorDialog(getActivity(), null);
        errorDialog.show();
    }

    @Override
    public void showDoubleLoginDialog() {
        Dialog doubleLoginDialog = DialogFactory.getDoubleLoginDialog(getActivity());
        doubleLoginDialog.show();
    }

    @Override
    public void logout() {
        // Back to login; finishAffinity also closes the activities below this one in the task.
        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(loginIntent);
        getActivity().finishAffinity();
    }
}
