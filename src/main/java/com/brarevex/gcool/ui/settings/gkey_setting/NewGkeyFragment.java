/*
 * Second step of changing the G-key: the user enters a new key twice, and the toolbar action sends
 * both entries, plus the key verified in the previous step, to NewGkeyPresenter. The verified key
 * arrives as the "key" fragment argument from GkeySettingActivity.showNewGkeyFragment. The
 * presenter answers through the view-contract callbacks: clearing the fields, showing dialogs,
 * logging out, or finishing the activity once the key is set. The loading dialog lives only
 * between onCreateView and onDestroyView, while the presenter lives from onCreate to onDestroy.
 */
package com.brarevex.gcool.ui.settings.gkey_setting;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentGkeySettingNewGkeyBinding;
import com.brarevex.gcool.model.settings.gkey_setting.GkeySettingModel;
import com.brarevex.gcool.presenter.settings.gkey_setting.NewGkeyPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

public class NewGkeyFragment extends Fragment implements SettingContract.GkeySettingContract.NewGkey.RequiredViewOps {

    private FragmentGkeySettingNewGkeyBinding binding;

    private ProgressDialog loadingDialog;

    EditText newGkeyEditText;
    EditText confirmGkeyEditText;

    /**
     * True only while both the new-key and confirmation fields hold text; it drives whether the
     * toolbar action is enabled.
     */
    private boolean bothFieldsFilled;
    /**
     * Stays null when the fragment has no arguments, and is an empty string when the arguments
     * lack "key"; it is passed unchanged to setNewGkey.
     */
    private String verifiedGkey;
    private NewGkeyPresenter newGkeyPresenter;


    @Override
    public void clearKeys() {
        // Clearing both fields also fires the shared watcher, which turns bothFieldsFilled off and
        // disables the action item.
        newGkeyEditText.setText("");
        confirmGkeyEditText.setText("");
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Same rule as the shared TextWatcher. With "ab" in the first field and nothing in the second,
     * the flag stays false; typing into the second turns it true and invalidates the menu once.
     */
    public void keyWatcher(Editable editable) {
        if (newGkeyEditText.length() > 0 && confirmGkeyEditText.length() > 0) {
            if (!bothFieldsFilled) {
                bothFieldsFilled = true;
                getActivity().supportInvalidateOptionsMenu();
            }
        } else {
            if (bothFieldsFilled) {
                bothFieldsFilled = false;
                getActivity().supportInvalidateOptionsMenu();
            }
        }
    }

    @Override
    public void logout() {
        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(loginIntent);
        getActivity().finishAffinity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (newGkeyPresenter == null)
            newGkeyPresenter = new NewGkeyPresenter(this, new GkeySettingModel());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGkeySettingNewGkeyBinding.inflate(inflater, container, false);
        PercentRelativeLayout root = binding.getRoot();

        newGkeyEditText = binding.gkeySettingNewGkey;
        confirmGkeyEditText = binding.gkeySettingConfirmNewGkey;

        // One watcher instance serves both fields and checks both lengths each time, so an edit to
        // either field re-evaluates the combined state.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (newGkeyEditText.length() > 0 && confirmGkeyEditText.length() > 0) {
                    if (!bothFieldsFilled) {
                        bothFieldsFilled = true;
                        getActivity().supportInvalidateOptionsMenu();
                    }
                } else {
                    if (bothFieldsFilled) {
                        bothFieldsFilled = false;
                        getActivity().supportInvalidateOptionsMenu();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        binding.gkeySettingNewGkey.addTextChangedListener(watcher);
        binding.gkeySettingConfirmNewGkey.addTextChangedListener(watcher);


        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        bothFieldsFilled = false;

        // Needed so this fragment's onPrepareOptionsMenu and onOptionsItemSelected are called for
        // the activity's toolbar menu.
        setHasOptionsMenu(true);

        // Read on every view creation; the argument bundle set by the activity carries the key
        // from the verification step.
        if (getArguments() != null)
            verifiedGkey = getArguments().getString("key", "");

        return root;
    }

    @Override
    public void onDestroy() {
        // Detached in onDestroy so presenter callbacks stop reaching this fragment once it is
        // gone.
        if (newGkeyPresenter != null && newGkeyPresenter.isViewAttached())
            newGkeyPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed and dropped with the view; showProgress and hideProgress check
        // for null because of this.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        loadingDialog = null;
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onNewGkeySet() {
        // Success ends the whole setting activity instead of returning to the verification step.
        getActivity().finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home returns to a fresh GkeyFragment rather than closing the activity. Any other item
        // submits both entries and the verified key; the presenter decides whether they match.
        if (item.getItemId() == android.R.id.home) {
            ((GkeySettingActivity) getActivity()).showGkeyFragment();
        } else
            newGkeyPresenter.setNewGkey(newGkeyEditText.getText().toString(), confirmGkeyEditText.getText().toString(), verifiedGkey);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.toolbar_action);
        item.setVisible(true);
        // Enabled only when both fields are filled; supportInvalidateOptionsMenu from the watcher
        // triggers this method again after each state change.
        item.setEnabled(bothFieldsFilled);
        item.setIcon(R.drawable.gc_nav_btn_enter_d);
    }

    @Override
    public void showDoubleLoginDialog() {
        Dialog doubleLoginDialog = DialogFactory.getDoubleLoginDialog(getActivity());
        doubleLoginDialog.show();
    }

    @Override
    public void showErrorDialog() {
        Dialog errorDialog = DialogFactory.getGeneralErrorDialog(getActivity(), null);
        errorDialog.show();
    }

    @Override
    public void showMessageDialog(int titleId, int messageId) {
        Dialog messageDialog = DialogFactory.getConfirmDialog(getActivity(), titleId, messageId, null);
        messageDialog.show();
    }

    @Override
    public void showProgress() {
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }
}
