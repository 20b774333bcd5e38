/*
 * Final screen of a three-fragment key reset sequence: the user types a new key twice and submits
 * it with the temporary key passed in from ForgetGkeyFragment_TempKey. Every edit in either field
 * sends both entries to NewGkeyPresenter.checkDataAvailable. The presenter answers through
 * setConfirmBtnEnabled, which stores a flag and invalidates the options menu so
 * onPrepareOptionsMenu can enable or disable the toolbar action. Tapping that action sends both
 * entries and tempKey to the presenter. On success, the refreshToken from the arguments is saved
 * and MainTab replaces the current activity.
 */
package com.brarevex.gcool.ui.login.forget_gkey;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.LoginContract;
import com.brarevex.gcool.databinding.FragmentForgetGkeyNewGkeyBinding;
import com.brarevex.gcool.model.login.forget_gkey.NewGkeyModel;
import com.brarevex.gcool.presenter.login.forget_gkey.NewGkeyPresenter;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.SharedPreferencesUtils;

public class ForgetGkeyFragment_NewGkey extends Fragment implements LoginContract.NewGkey.RequiredViewOps {
    private FragmentForgetGkeyNewGkeyBinding binding;

    /**
     * Direct references into the binding, assigned in onCreateView and read by the watchers,
     * clearNewGkey and the menu handler.
     */
    EditText newGkey1;
    EditText newGkey2;

    private ProgressDialog progressDialog;

    private NewGkeyPresenter presenter;

    /**
     * Both come from the arguments written by ForgetGkeyFragment_TempKey.onVerifyTempKeySuccess,
     * and both stay null when the fragment has no arguments.
     */
    private String refreshToken;
    private String tempKey;

    /**
     * Read by onPrepareOptionsMenu and written by setConfirmBtnEnabled; it is reset to false each
     * time the view is created.
     */
    private boolean confirmBtnEnabled;

    public ForgetGkeyFragment_NewGkey() {
    }

    @Override
    public void clearNewGkey() {
        newGkey1.setText("");
        newGkey2.setText("");
    }

    @Override
    public String getRefreshToken() {
        // Maps both null and "" to "", so callers never receive null.
        return TextUtils.isEmpty(refreshToken) ? "" : refreshToken;
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void logout() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    @Override
    public void onChangeNewGkeySuccess() {
        // Persists the token that arrived in the arguments rather than one from the presenter,
        // then opens MainTab and finishes the host activity.
        SharedPreferencesUtils.saveRefreshToken(getActivity(), refreshToken);

        Intent intent = new Intent();
        intent.setClass(getActivity(), MainTab.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs once per fragment instance, so the presenter and its view link survive the
        // view being destroyed and rebuilt.
        if (presenter == null) {
            presenter = new NewGkeyPresenter(this, new NewGkeyModel());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentForgetGkeyNewGkeyBinding.inflate(inflater, container, false);

        progressDialog = DialogFactory.getLoadingDialog(getActivity());
        newGkey1 = binding.forgetGKeyNewGkey1;
        newGkey2 = binding.forgetGKeyNewGkey2;
        newGkey1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes both current entries rather than only the edited one, so the presenter
                // always compares the full pair.
                presenter.checkDataAvailable(newGkey1.getText().toString(), newGkey2.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.forgetGKeyNewGkey2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pair check as the first field, so editing either side re-evaluates the
                // match.
                presenter.checkDataAvailable(newGkey1.getText().toString(), newGkey2.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Starts disabled until the presenter reports valid input.
        confirmBtnEnabled = false;

        // No setText happens here, so no validation runs until the user types.
        if (getArguments() != null) {
            refreshToken = getArguments().getString("refreshToken");
            tempKey = getArguments().getString("tempKey");
        }
        // Without this call the fragment's options-menu callbacks below are not invoked.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Detaches only while still attached, so the presenter is not detached twice.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * These repeat the watcher check on demand; either one validates the whole pair.
     */
    public void onNewGkey1TextChanged(CharSequence Text) {
        presenter.checkDataAvailable(newGkey1.getText().toString(), newGkey2.getText().toString());
    }

    public void onNewGkey2TextChanged(CharSequence Text) {
        presenter.checkDataAvailable(newGkey1.getText().toString(), newGkey2.getText().toString());
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar action submits both entries plus tempKey. Any other item, such as Up, goes
        // back and returns false.
        if (item.getItemId() == R.id.toolbar_action) {
            presenter.sendNewGkey(newGkey1.getText().toString(), newGkey2.getText().toString(), tempKey);
            return true;
        } else {
            getActivity().onBackPressed();
            return false;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem item = menu.findItem(R.id.toolbar_action);
        item.setIcon(R.drawable.gc_nav_btn_enter_d);
        item.setVisible(true);
        // For example, after the presenter calls setConfirmBtnEnabled(true), the invalidation
        // triggers this method and the item becomes tappable.
        item.setEnabled(confirmBtnEnabled);
    }

    @Override
    public void setConfirmBtnEnabled(boolean enabled) {
        confirmBtnEnabled = enabled;
        // Invalidation makes the framework call onPrepareOptionsMenu again, which applies the new
        // flag.
        getActivity().supportInvalidateOptionsMenu();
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

    @Override
    public void showMessageDialog(int title, int message) {
        Dialog dialog = DialogFactory.getConfirmDialog(getActivity(), title, message, null);
        dialog.show();
    }

    @Override
    public void showProgress() {
        // The isShowing guards here and in hideProgress make repeated show or hide calls harmless.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }
}
