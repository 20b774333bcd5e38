/*
 * Screen for a user who has forgotten their GKey, where they can type a rescue key or send a
 * prefilled email to customer service. The fragment is the view half of a presenter pair. In
 * onCreate it builds a RescueKeyPresenter on itself, and it hands the presenter the typed key when
 * the toolbar action is tapped. The presenter answers through the view methods here: progress,
 * dialogs, logout and success. On success a confirm dialog leads the host GkeySettingActivity to
 * the temp key screen. The binding and the loading dialog exist only between onCreateView and
 * onDestroyView, and the presenter lasts until onDestroy.
 */
package com.brarevex.gcool.ui.settings.gkey_setting;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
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

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentGkeySettingRescueKeyBinding;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.model.settings.gkey_setting.GkeySettingModel;
import com.brarevex.gcool.presenter.settings.gkey_setting.RescueKeyPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.IntentFactory;

/**
 * 忘記 GKey 的設定頁面
 * 包含 : 請求緊急密碼 / 聯絡客服
 */
public class RescueKeyFragment extends Fragment implements SettingContract.GkeySettingContract.RescueKey.RequiredViewOps {

    /**
     * True while the rescue key field holds at least one character. onPrepareOptionsMenu uses it
     * to enable the toolbar action, and it is reset to false each time the view is created.
     */
    private boolean hasInput;

    private RescueKeyPresenter presenter;
    private FragmentGkeySettingRescueKeyBinding binding;

    private ProgressDialog progressDialog;

    EditText rescueKeyEdit;

    public RescueKeyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The guard builds the presenter once per fragment instance, giving it this fragment as
        // its view and a new GkeySettingModel.
        if (null == presenter)
            presenter = new RescueKeyPresenter(this, new GkeySettingModel());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentGkeySettingRescueKeyBinding.inflate(inflater, container, false);
        rescueKeyEdit = binding.gkeySettingRescueKey;
        binding.gkeySettingContactWithService.setOnClickListener(this::onContactWithServiceClick);
        binding.gkeySettingRescueKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The menu is rebuilt only when the field flips between empty and non-empty.
                // Typing "1" then "12" invalidates once, on the first character, and clearing back
                // to empty invalidates once more.
                if(rescueKeyEdit.length()>0){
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
            public void afterTextChanged(Editable s) {

            }
        });

        progressDialog = DialogFactory.getLoadingDialog(getActivity());

        hasInput=false;
        setHasOptionsMenu(true);

        // Configuration.KEYBOARD_12KEY is passed as the raw input type, which picks the soft
        // keyboard offered for the field without changing how its text is displayed.
        rescueKeyEdit.setRawInputType(Configuration.KEYBOARD_12KEY);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The loading dialog is dismissed before the view goes, then nulled so that later
        // showProgress or hideProgress calls do nothing.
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The menu must contain toolbar_action, because findItem returns null otherwise and the
        // next line would throw. The item is always visible, is enabled only while hasInput is
        // true, and keeps the same icon in both states.
        MenuItem item = menu.findItem(R.id.toolbar_action);
        item.setVisible(true);
        item.setEnabled(hasInput);

        item.setIcon(R.drawable.gc_nav_btn_enter_d);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       int id = item.getItemId();

       // Both branches cast the host to GkeySettingActivity. Home goes back to the GKey screen,
       // and every other item sends the current field text for verification.
       if (id == android.R.id.home) {
           ((GkeySettingActivity) getActivity()).showGkeyFragment();
       } else {
           // verify rescue key
           presenter.verifyRescueKey(rescueKeyEdit.getText().toString());
       }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void logout() {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, so only the login screen remains.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    public void onContactWithServiceClick(View view) {

        // Index 0 holds the subject and index 1 the body; both are null when no presenter exists.
        String[] emailContents = buildEmailContents();
        String subject = emailContents[0];
        String body = emailContents[1];

        // 寄到指定 Email
        String[] toAddress = getResources().getStringArray(R.array.email_toAddress);
        Intent intent = IntentFactory.getEmailIntent(getActivity(), toAddress, subject, body);

        // The email intent starts only if some app can handle it, while the analytics event below
        // is sent either way.
        if (InfoUtils.isIntentAvailable(getActivity(), intent))
            startActivity(intent);

        // GA logger - 聯絡客服
        LogEventManager.getInstance().sendEvent(getActivity(), "ot_pwd_forgpwd_contactcs", "ot_pwd", null);
    }

    /**
     * Applies the same empty/non-empty toggle as the text watcher, reading the field's length
     * rather than the Editable it receives.
     */
    public void keyWatcher(Editable s){
        if(rescueKeyEdit.length()>0){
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

    /**
     * Builds the support email from the presenter's personal info and the app version name. The
     * subject is the open bracket, the invitation code, the close bracket, then the subject text.
     * The body is six parts joined by "\n": phone, version, account (the invitation code again),
     * name, email, then the closing text. String.concat throws NullPointerException on null, so
     * every getter and the version name must return non-null.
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
                .concat(getString(R.string.email_gkeySetting_forgetGkey_subject));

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
                .concat(getString(R.string.email_gkeySetting_forgetGkey_body));

        contents[0] = subject;
        contents[1] = body;

        return contents;
    }

    // 緊急密碼驗證成功, 顯示確認 Dialog 後進入暫時密碼頁面
    @Override
    public void onRescueKeyVerified(String tempKey) {
        // The listener carries tempKey so that confirming the dialog opens the temp key screen
        // with it.
        DialogFactory.getConfirmDialog(getActivity(),
                R.string.forgetGKey_tempKey_sent_title,
                R.string.forgetGKey_tempKey_sent_message,
                new TempKeyClickListener(tempKey)).show();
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
    public void showMessageDialog(int titleId, int msgId) {
        DialogFactory.getConfirmDialog(getActivity(), titleId, msgId, null).show();
    }

    @Override
    public void showProgress() {
        // The two checks make repeated calls harmless and skip the dialog once onDestroyView has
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
     * Opens the temp key screen for any button, since which is never inspected. Like the menu
     * handler, it casts the host to GkeySettingActivity.
     */
    private class TempKeyClickListener implements DialogInterface.OnClickListener {

        private String tempKey;

        public TempKeyClickListener(String tempKey) {
            this.tempKey = tempKey;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            ((GkeySettingActivity) getActivity()).showTempKeyFragment(tempKey);
        }
    }
}
