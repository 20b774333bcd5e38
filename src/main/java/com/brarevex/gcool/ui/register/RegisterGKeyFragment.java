/*
 * Collects a key entered twice and submits it. One shared watcher asks the presenter, on every
 * keystroke in either field, whether both entries plus a fixed "0000" value are acceptable, and
 * enables the confirm button from the returned boolean. Confirming logs an analytics event and
 * hands the same three values to the presenter. The presenter answers through the view methods:
 * progress, dialogs, clearing the fields or focus, logout, or moving to the profile step with this
 * fragment's arguments forwarded. The presenter lives from onCreate to onDestroy, and the views
 * from onCreateView to onDestroyView.
 */
package com.brarevex.gcool.ui.register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.contract.RegisterContract;
import com.brarevex.gcool.databinding.FragmentRegisterGkeyBinding;
import com.brarevex.gcool.model.register.RegisterGkeyModel;
import com.brarevex.gcool.presenter.register.RegisterGkeyPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

public class RegisterGKeyFragment extends Fragment implements RegisterContract.RegisterGkey.RequiredViewOps {
    private FragmentRegisterGkeyBinding binding;

    //Associate the XML Elements with Java Elements
    EditText firstGkeyInput;
    EditText secondGkeyInput;
    ImageButton confirmButton;

    private RegisterGkeyPresenter presenter;
    private ProgressDialog loadingDialog;

    //Create the presenter if it doesn't exist yet.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(presenter == null){
            RegisterGkeyModel model = new RegisterGkeyModel();
            presenter = new RegisterGkeyPresenter(this, model);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegisterGkeyBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        firstGkeyInput = binding.registerGkeyFirstGkey;
        secondGkeyInput = binding.registerGkeySecondGkey;
        confirmButton = binding.registerGkeyConfirm;

        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        // Starts disabled so nothing can be submitted before the first keystroke has been checked.
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(this::submitGkey);

        // The same watcher instance goes on both fields, so an edit in either one re-checks both
        // values together.
        TextWatcher gkeyTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both fields are read fresh rather than using s, so the check always sees the
                // pair; the returned boolean is applied right here.
                boolean isDataAvailable = presenter.isDataAvailable(firstGkeyInput.getText().toString(), secondGkeyInput.getText().toString(), "0000");
                setNextBtnEnabled(isDataAvailable);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        firstGkeyInput.addTextChangedListener(gkeyTextWatcher);
        secondGkeyInput.addTextChangedListener(gkeyTextWatcher);
        return view;
    }

    //When the fragment is closed, destroy the presenter to cut the connection to the model.
    @Override
    public void onDestroy() {
        if(presenter != null && presenter.isViewAttached())
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        super.onDestroyView();

        binding = null;
    }

    //**** Event Listeners ****//
    public void onGKeyChanged(Editable editable) {
        setNextBtnEnabled(presenter.isDataAvailable(firstGkeyInput.getText().toString(), secondGkeyInput.getText().toString(), "0000"));
    }

    /**
     * Matches submitGkey, but uses getActivity(), which may be null, where submitGkey uses
     * requireActivity(), which throws instead.
     */
    public void onGKeyConfirm(View view) {
        LogEventManager.getInstance().sendEvent(getActivity(), "re02_pwd_next", "re02_pwd", null);

        presenter.sendGkey(firstGkeyInput.getText().toString(), secondGkeyInput.getText().toString(), "0000");
    }

    private void submitGkey(View view) {
        LogEventManager.getInstance().sendEvent(requireActivity(), "re02_pwd_next", "re02_pwd", null);

        presenter.sendGkey(firstGkeyInput.getText().toString(), secondGkeyInput.getText().toString(), "0000");
    }

    @Override
    public void clearFocus() {
        // Clears focus from whichever of the two fields holds it, checking the first field first.
        if(firstGkeyInput.hasFocus()){
            firstGkeyInput.clearFocus();
        }else if(secondGkeyInput.hasFocus()){
            secondGkeyInput.clearFocus();
        }
    }

    @Override
    public void logout() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    @Override
    public void showProgress() {
        if(loadingDialog != null && !loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override
    public void showMessageDialog(int title, int content) {
        DialogFactory.getConfirmDialog(getActivity(), title, content, null).show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void onNextStep() {
        // The same arguments Bundle is handed on, so keys passed in by an earlier step, such as
        // phoneNumber from the OTP screen, reach the profile step.
        Fragment fragment = new RegisterProfileFragment();
        if(getArguments() != null) {
            fragment.setArguments(getArguments());
        }
        ((RegisterActivity) getActivity()).goToFragment(fragment);
    }

    @Override
    public void clearGkey() {
        // Clearing fires the shared watcher, so the confirm button is re-evaluated against empty
        // input.
        this.firstGkeyInput.setText("");
        this.secondGkeyInput.setText("");
    }

    @Override
    public void setNextBtnEnabled(boolean isEnable) {
        confirmButton.setEnabled(isEnable);
    }
}
