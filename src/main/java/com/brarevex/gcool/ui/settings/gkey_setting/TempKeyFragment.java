/*
 * Screen where the user types a temporary key, with a link to resend it. It reads a new GKey from
 * the fragment arguments and passes it with each resend to a TempKeyPresenter. The typed key is
 * sent for verification from the toolbar action. The presenter answers through the view methods
 * here: it clears the field, toggles the resend link, shows dialogs or progress, logs out, or
 * moves the host GkeySettingActivity to the new GKey screen. onStart and onStop are forwarded to
 * the presenter, and the binding and loading dialog live only between onCreateView and
 * onDestroyView.
 */
package com.brarevex.gcool.ui.settings.gkey_setting;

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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentGkeySettingTempKeyBinding;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.model.settings.gkey_setting.GkeySettingModel;
import com.brarevex.gcool.presenter.settings.gkey_setting.TempKeyPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.widget.GKeyLimitedDialogListener;

public class TempKeyFragment extends Fragment implements SettingContract.GkeySettingContract.TempKey.RequiredViewOps {

    /**
     * Taken from the "newGkey" argument in onCreateView. It stays null when the fragment has no
     * arguments, becomes "" when the key is absent, and is sent unchanged with every resend
     * request.
     */
    private String newGkey;

    private TempKeyPresenter presenter;
    private ProgressDialog progressDialog;
    private FragmentGkeySettingTempKeyBinding binding;

    EditText tempKeyEdit;
    /**
     * Kept so setResendBtnEnabled can enable the resend link or grey it out.
     */
    TextView resendButton;
    /**
     * True while the temp key field is non-empty; it decides whether the toolbar action is enabled
     * and is reset to false on each new view.
     */
    private boolean hasInput;

    public TempKeyFragment() {
        // Required empty public constructor.
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The guard builds the presenter once per fragment instance, with this fragment as its
        // view and a new GkeySettingModel.
        if (null == presenter)
            presenter = new TempKeyPresenter(this, new GkeySettingModel());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentGkeySettingTempKeyBinding.inflate(inflater, container, false);
        tempKeyEdit = binding.gkeySettingTempKey;

        binding.gkeySettingResendTempKey.setOnClickListener(this::onResendButtonClick);
        resendButton = binding.gkeySettingResendTempKey;
        binding.gkeySettingTempKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The menu is rebuilt only on a flip between empty and non-empty. Deleting the
                // last character of "7" invalidates once and sets hasInput to false, while further
                // typing after the first character invalidates nothing.
                if (tempKeyEdit.length() > 0) {
                    if (!hasInput) {
                        hasInput = true;
                        getActivity().supportInvalidateOptionsMenu();
                    }
                } else {
                    if (hasInput) {
                        hasInput = false;
                        getActivity().supportInvalidateOptionsMenu();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        progressDialog = DialogFactory.getLoadingDialog(getActivity());

        hasInput = false;
        setHasOptionsMenu(true);

        // get new gkey from args
        if (null != getArguments()) {
            newGkey = getArguments().getString("newGkey", "");
        }

        return binding.getRoot();
    }

    /**
     * A resend always sends the key from the arguments, never the typed text.
     */
    private void onResendButtonClick(View view) {
        presenter.resendTempKey(newGkey);
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view is torn down and then nulled, so the progress
        // methods become no-ops.
        if (null != progressDialog && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = null;
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        // Detaches only while the presenter still reports this view as attached.
        if(null != presenter && presenter.isViewAttached())
            presenter.detachView();

        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Both start and stop are forwarded only while the presenter reports this view as
        // attached.
        if (null != presenter && presenter.isViewAttached())
            presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (null != presenter && presenter.isViewAttached())
            presenter.onStop();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The menu must contain toolbar_action, because findItem returns null otherwise. The item
        // is always visible, is enabled only while hasInput is true, and keeps the same icon
        // either way.
        MenuItem item = menu.findItem(R.id.toolbar_action);
        item.setVisible(true);
        item.setEnabled(hasInput);

        item.setIcon(R.drawable.gc_nav_btn_enter_d);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The casts require the host to be GkeySettingActivity. Home returns to the GKey screen,
        // and any other item sends the typed text for verification.
        if (id == android.R.id.home) {
            ((GkeySettingActivity) getActivity()).showGkeyFragment();
        } else {
            // verify temp key
            presenter.verifyTempKey(tempKeyEdit.getText().toString());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void logout() {
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, leaving the login screen.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();

    }

    @Override
    public void onTempKeyResent() {
        // Clearing the field fires the text watcher, which sets hasInput to false and disables the
        // toolbar action if text was present.
        tempKeyEdit.setText("");
    }

    @Override
    public void setResendBtnEnabled(boolean result) {

        // The enabled state and the text colour change together: blue while the link can be
        // tapped, grey while it cannot. getContext() must be non-null here, so this holds only
        // while the fragment is attached.
        resendButton.setEnabled(result);

        if (result) {
            int blue_color = ContextCompat.getColor(getContext(), R.color.text_blue);
            resendButton.setTextColor(blue_color);
        } else {
            int gray_color = ContextCompat.getColor(getContext(), R.color.edt_gray);
            resendButton.setTextColor(gray_color);
        }
    }

    @Override
    public void onTempKeyVerified(String newGkey) {
        ((GkeySettingActivity) getActivity()).showNewGkeyFragment(newGkey);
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
    public void showKeyLimitedDialog() {
        // Builds the prefilled email before showing the limit dialog, so GKeyLimitedDialogListener
        // receives the subject and body. The override keeps the inherited click handling and also
        // finishes the activity when the negative button is pressed.
        String[] emailContents  = buildEmailContents();
        String subject= emailContents[0];
        String body= emailContents[1];
        DialogFactory.getInquiringDialog(getActivity(),
                R.string.gKeyLimited_title,
                getString(R.string.gKeyLimited_message),
                getString(R.string.contactWithService),
                getString(R.string.cancel),
                new GKeyLimitedDialogListener(getActivity(), subject, body) {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                super.onClick(dialog, which);
                if(which==DialogInterface.BUTTON_NEGATIVE) {
                    TempKeyFragment.this.getActivity().finish();
                }
            }
        }).show();
    }

    /**
     * Applies the same empty/non-empty toggle as the text watcher, using the field's length and
     * not the Editable passed in.
     */
    public void gkeyWatcher(Editable s){
        if(tempKeyEdit.length()>0){
            if(!hasInput) {
                hasInput=true;
                getActivity().supportInvalidateOptionsMenu();
            }
        }else{
            if(hasInput){
                hasInput=false;
                getActivity().supportInvalidateOptionsMenu();
            }
        }
    }

    @Override
    public void showMessageDialog(int titleId, int msgId) {
        DialogFactory.getConfirmDialog(getActivity(), titleId, msgId, null).show();
    }

    @Override
    public void showProgress() {
        // The checks make repeated calls harmless and skip the dialog once onDestroyView has
        // nulled it.
        if (null != progressDialog && !progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (null != progressDialog && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Does the same as onResendButtonClick, as a public method that takes the clicked View.
     */
    public void resendTempKey(View view) {
        presenter.resendTempKey(newGkey);
    }

    /**
     * Assembles the key-limit email. The subject is the open bracket, the invitation code, the
     * close bracket, then the key-limit subject text. The body is phone, app version, account (the
     * invitation code), name and email on separate lines, followed by the key-limit body text.
     * With no presenter, both entries come back null. String.concat throws on null, so every
     * getter and the version name must be non-null.
     */
    private String[] buildEmailContents() {

        if (null == presenter)
            return new String[2];

        String[] contents = new String[2];
        DetailPersonalInfoParam personalInfo = presenter.getPersonalInfoForEmail();
        String version = InfoUtils.getAppVersionName(getContext());

        // get subject
        String subject = getString(R.string.email_openBracket)
                .concat(personalInfo.getInvitationCode())
                .concat(getString(R.string.email_closeBracket))
                .concat(getString(R.string.email_keyLimited_subject));

        // get body
        String body = getString(R.string.email_phoneNumber_prefix)
                .concat(personalInfo.getPhone())
                .concat("\n")
                .concat(getString(R.string.email_app_version_prefix))
                .concat(version)
                .concat("\n")
                .concat(getString(R.string.email_account_prefix))
                .concat(personalInfo.getInvitationCode())
                .concat("\n")
                .concat(getString(R.string.email_name_prefix))
                .concat(personalInfo.getName())
                .concat("\n")
                .concat(getString(R.string.email_emailAddress_prefix))
                .concat(personalInfo.getEmail())
                .concat("\n")
                .concat(getString(R.string.email_keyLimited_body));

        contents[0] = subject;
        contents[1] = body;

        return contents;
    }

}
