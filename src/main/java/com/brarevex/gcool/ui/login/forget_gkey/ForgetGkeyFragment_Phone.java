/*
 * First screen of the key reset sequence: the user enters a phone number and submits it to
 * ForgetGkeyPresenter, which is built on RemoteDataSource. Edits in the phone field and the
 * rescue-key field both call checkDataAvailable with the current phone number and a fixed second
 * string. The presenter's setConfirmBtnEnabled reply toggles the toolbar action through an
 * options-menu refresh. On success a confirmation dialog is shown, and its button puts
 * ForgetGkeyFragment_TempKey in this fragment's place inside the parent BaseContainerFragment,
 * carrying the phone number and rescue key forward. A contact link opens an email draft addressed
 * from R.array.email_toAddress.
 */
package com.brarevex.gcool.ui.login.forget_gkey;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.LoginContract;
import com.brarevex.gcool.databinding.FragmentForgetGkeyPhoneBinding;
import com.brarevex.gcool.presenter.login.forget_gkey.ForgetGkeyPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.IntentFactory;

public class ForgetGkeyFragment_Phone extends Fragment implements LoginContract.ForgetGkey.RequiredViewOps {
    private FragmentForgetGkeyPhoneBinding binding;

    /**
     * Views taken from the binding in onCreateView; phoneNumber is also read by the watchers and
     * by the menu handler.
     */
    TextView phoneNumberTitle;
    EditText phoneNumber;
    TextView contactWithService;

    private ProgressDialog progressDialog;

    private ForgetGkeyPresenter presenter;

    /**
     * Read by onPrepareOptionsMenu; set through setConfirmBtnEnabled and reset to false whenever
     * the view is created.
     */
    private boolean confirmBtnEnabled = false;

    public ForgetGkeyFragment_Phone() {
    }

    /**
     * Builds the email from resource strings and starts it only when InfoUtils.isIntentAvailable
     * accepts it. Otherwise the tap does nothing and shows no message.
     */
    private void sendContactEmail(View view) {
        Intent emailIntent = IntentFactory.getEmailIntent(getActivity(),
                getResources().getStringArray(R.array.email_toAddress),
                getString(R.string.email_forgetGkey_subject),
                getString(R.string.email_forgetGkey_body));
        if (InfoUtils.isIntentAvailable(getActivity(), emailIntent)) {
            startActivity(emailIntent);
        }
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

    /**
     * Same behaviour as sendContactEmail.
     */
    public void onContactWithServiceClick(View view) {
        Intent emailIntent = IntentFactory.getEmailIntent(getActivity(),
                getResources().getStringArray(R.array.email_toAddress),
                getString(R.string.email_forgetGkey_subject),
                getString(R.string.email_forgetGkey_body));
        if (InfoUtils.isIntentAvailable(getActivity(), emailIntent)) {
            startActivity(emailIntent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance, before onCreateView, so the watchers never see a
        // null presenter.
        if (presenter == null) {
            presenter = new ForgetGkeyPresenter(this, RemoteDataSource.getInstance());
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
        binding = FragmentForgetGkeyPhoneBinding.inflate(inflater, container, false);

        phoneNumberTitle = binding.forgetGKeyPhoneNumberTitle;
        phoneNumber = binding.forgetGKeyPhoneNumber;
        contactWithService = binding.forgetGkeyContactWithService;
        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The second argument is the fixed string "0000", not the rescue-key field's text,
                // so only the phone number varies between checks.
                presenter.checkDataAvailable(phoneNumber.getText().toString(), "0000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.forgetGKeyRescueKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Edits in the rescue-key field re-run the same phone-number check.
                presenter.checkDataAvailable(phoneNumber.getText().toString(), "0000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Tapping the contact link goes to sendContactEmail.
        binding.forgetGkeyContactWithService.setOnClickListener(view -> sendContactEmail(view));

        // A fresh loading dialog is created each time the view is built.
        progressDialog = DialogFactory.getLoadingDialog(getActivity());

        // Required for onPrepareOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true);
        confirmBtnEnabled = false;

        // The phone watcher is already attached, so a pre-filled number is validated at once and
        // can enable the confirm action. A missing key yields "" through the default.
        if (getArguments() != null) {
            phoneNumber.setText(getArguments().getString("phoneNumber", ""));
        }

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

    @Override
    public void onExit() {
        getActivity().onBackPressed();
    }

    @Override
    public void onForgetGkeySuccess(String phoneNumber, String rescueKey) {
        Dialog dialog = DialogFactory.getConfirmDialog(getActivity(),
                R.string.forgetGKey_tempKey_sent_title,
                R.string.forgetGKey_tempKey_sent_message,
                new TempKeyNavigationListener(phoneNumber, rescueKey));
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar action submits the phone number with the same fixed second string used for
        // validation. Other items call onBackPressed and then fall through to super, whose result
        // is returned.
        if (item.getItemId() == R.id.toolbar_action) {
            presenter.forgetGkey(phoneNumber.getText().toString(), "0000");
            return true;
        } else {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * These repeat the watcher check on demand with the same phone number and fixed second string.
     */
    public void onPhoneNumberChanged(CharSequence text) {
        presenter.checkDataAvailable(phoneNumber.getText().toString(), "0000");
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem item = menu.findItem(R.id.toolbar_action);
        item.setIcon(R.drawable.gc_nav_btn_enter_d);
        item.setVisible(true);
        // Applies the flag last stored by setConfirmBtnEnabled each time the menu is prepared.
        item.setEnabled(confirmBtnEnabled);
    }

    public void onRescueKeyChanged(CharSequence text) {
        presenter.checkDataAvailable(phoneNumber.getText().toString(), "0000");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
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
    public void showPhoneUnregisteredDialog() {
        Dialog dialog = DialogFactory.getConfirmDialog(getActivity(),
                R.string.forgetGKey_unregistered_title,
                getString(R.string.forgetGKey_unregistered_message),
                null);
        dialog.show();
    }

    @Override
    public void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void showRescueKeyLimitedDialog() {
        Dialog dialog = DialogFactory.getConfirmDialog(getActivity(),
                R.string.rescueKeyLimited_title,
                getString(R.string.rescueKeyLimited_message),
                null);
        dialog.show();
    }

    /**
     * Carries the presenter's phone number and rescue key into the arguments of the next fragment.
     */
    private class TempKeyNavigationListener implements DialogInterface.OnClickListener {
        private String phoneNumber;
        private String rescueKey;

        public TempKeyNavigationListener(String phoneNumber, String rescueKey) {
            this.phoneNumber = phoneNumber;
            this.rescueKey = rescueKey;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Fragment fragment = new ForgetGkeyFragment_TempKey();
            Bundle bundle = new Bundle();
            // The keys "phoneNumber" and "rescueKey" must match those read in
            // ForgetGkeyFragment_TempKey.onCreateView.
            bundle.putString("phoneNumber", phoneNumber);
            bundle.putString("rescueKey", rescueKey);
            // The parent fragment must be a BaseContainerFragment, or the cast throws
            // ClassCastException. The new fragment goes into R.id.loginFragment_container, tagged
            // with the TempKey class name.
            fragment.setArguments(bundle);
            ((BaseContainerFragment) getParentFragment()).replaceFragment(fragment,
                    true,
                    ForgetGkeyFragment_TempKey.class.getSimpleName(),
                    getString(R.string.login_forgetGKey_title),
                    R.id.loginFragment_container);
        }
    }
}
