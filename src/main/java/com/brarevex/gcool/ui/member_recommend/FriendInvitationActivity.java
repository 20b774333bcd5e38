/*
 * Shows the user's own invitation code and invited-friend count. The user can share a referral
 * message through Facebook, Messenger, LINE or WeChat, or enter someone else's code. The data
 * comes from intent extras when an "invitationCode" extra is present. Otherwise
 * presenter.sharedCount() is asked for it, and it comes back through showSharedCount. Entering a
 * code calls presenter.acceptInvitation. Success arrives through onInvitationAccepted, which sets
 * RESULT_OK and hides the entry panel. Failures arrive as dialogs: one retries with the same
 * input, one leads to payment setup, and one opens an email report.
 */
package com.brarevex.gcool.ui.member_recommend;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;
import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.MemberRecommendContract;
import com.brarevex.gcool.databinding.ActivityFriendInvitationBinding;
import com.brarevex.gcool.presenter.member_recommend.FriendInvitationPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.register.payment_setting.PaymentSettingActivity;
import com.brarevex.gcool.ui.settings.credit_card_setting.EditPaymentCreditCardActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.InfoUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class FriendInvitationActivity extends BaseActivity implements MemberRecommendContract.FriendInvitation.ViewAction {
    private ProgressDialog loadingDialog;
    private FriendInvitationPresenter presenter;
    private ActivityFriendInvitationBinding binding;
    /**
     * This code is inserted into the LINE and WeChat share text. showInvitationInfo fills it only
     * while it is still null, so its first value is kept. loadInvitationInfo sets it directly from
     * the extras.
     */
    private String invitationCode;

    ConstraintLayout rootLayout;
    ConstraintLayout containerLayout;
    Toolbar toolbar;

    TextView invitationCodeText;
    TextView invitedCountText;

    ImageButton facebookButton;
    ImageButton messengerButton;
    ImageButton lineButton;
    ImageButton wechatButton;

    ConstraintLayout enterCodeLayout;
    EditText enterCodeInput;
    /**
     * Enabled only while the input holds at least one character. Each showInvitationInfo call
     * disables it again.
     */
    ImageButton sendCodeButton;

    ConstraintLayout warningLayout;
    TextView warningText;




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFriendInvitationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        rootLayout=binding.friendInvitationRoot;
        containerLayout=binding.friendInvitationContainer;
        toolbar=binding.toolbar;
        invitationCodeText=binding.friendInvitationInvitationCode;
        invitedCountText=binding.friendInvitationInvitedCount;
        facebookButton= binding.friendInvitationFacebookBtn;
        messengerButton=binding.friendInvitationMessengerBtn;
        lineButton=binding.friendInvitationLineBtn;
        wechatButton=binding.friendInvitationWechatBtn;
        enterCodeLayout=binding.friendInvitationEnterInvitationCodeLayout;
        enterCodeInput=binding.friendInvitationEnterInvitationCode;
        sendCodeButton=binding.friendInvitationSendInvitationCodeBtn;
        warningLayout=binding.friendInvitationWarningLayout;
        warningText=binding.friendInvitationWarning;

        // The buttons call the private share and submit methods below. The public ...BtnClick
        // methods repeat the same steps but are not wired here.
        binding.friendInvitationFacebookBtn.setOnClickListener(view -> onFacebookShare(view));
        binding.friendInvitationMessengerBtn.setOnClickListener(view -> onMessengerShare(view));
        binding.friendInvitationLineBtn.setOnClickListener(view -> onLineShare(view));
        binding.friendInvitationWechatBtn.setOnClickListener(view -> onWechatShare(view));
        binding.friendInvitationSendInvitationCodeBtn.setOnClickListener(view -> submitInvitationCode(view));

        binding.friendInvitationEnterInvitationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing "A" enables the send button, and deleting back to an empty field disables
                // it.
                sendCodeButton.setEnabled(charSequence.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // The presenter must exist before loadInvitationInfo, because its no-extra branch calls
        // presenter.sharedCount().
        loadingDialog = DialogFactory.getLoadingDialog(this);
        if (presenter == null) {
            presenter = new FriendInvitationPresenter(this, RemoteDataSource.getInstance());
        }
        initToolBar(toolbar, R.string.friendInvitation_title, true);

        loadInvitationInfo();

    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy so it stops calling back into this
        // activity.
        if ((presenter != null) && (presenter.isViewAttached())) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item closes the screen. The event is still passed to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Same steps as onFacebookShare: it opens the SDK share dialog with the Facebook URL string
     * and logs "ot_share_fb".
     */
    public void onFacebookBtnClick(View view) {
        String url = getString(R.string.friendInvitation_url_facebook);
        ShareDialog.show(this, new ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build());
        LogEventManager.getInstance().sendEvent(this, "ot_share_fb", "ot_share", null);
    }

    /**
     * Same steps as onMessengerShare.
     */
    public void onMessengerBtnClick(View view) {
        String url = getString(R.string.friendInvitation_url_messenger);
        if (InfoUtils.isAppInstalled(getApplicationContext(), "com.facebook.orca", null)) {
            MessageDialog.show(this, new ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build());
        } else {
            DialogFactory.getConfirmDialog(this, R.string.friendInvitation_messenger_not_installed_title,
                    R.string.friendInvitation_messenger_not_installed_message, null).show();
        }
        LogEventManager.getInstance().sendEvent(this, "ot_share_messenger", "ot_share", null);
    }

    /**
     * Same steps as onLineShare.
     */
    public void onLineBtnClick(View view) {
        String contentText = getString(R.string.share_content, this.invitationCode) + "\n";
        String url = getString(R.string.friendInvitation_url_line);
        if (InfoUtils.isAppInstalled(getApplicationContext(), "jp.naver.line.android", "jp.naver.line.android.activity.selectchat.SelectChatActivity")) {
            String shareUrl = null;
            try {
                shareUrl = "line://msg/text/?" + URLEncoder.encode(contentText, "UTF-8") + url;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Intent intentLine = new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl));
            startActivity(intentLine);
        } else {
            DialogFactory.getConfirmDialog(this, R.string.friendInvitation_line_not_installed_title,
                    R.string.friendInvitation_line_not_installed_message, null).show();
        }
        LogEventManager.getInstance().sendEvent(this, "ot_share_line", "ot_share", null);
    }

    /**
     * Same steps as onWechatShare.
     */
    public void onWechatBtnClick(View view) {
        Intent intentWeChat = new Intent(Intent.ACTION_SEND);
        String contentText = getString(R.string.share_content, this.invitationCode) + "\n";
        String url = getString(R.string.friendInvitation_url_wechat);
        if (InfoUtils.isAppInstalled(getApplicationContext(), "com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareImgUI")) {
            intentWeChat.setClassName("com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareImgUI");
            intentWeChat.setType("text/plain");
            intentWeChat.putExtra(Intent.EXTRA_TEXT, contentText + url);
            startActivity(intentWeChat);
        } else {
            DialogFactory.getConfirmDialog(this, R.string.friendInvitation_wechat_not_installed_title,
                    R.string.friendInvitation_wechat_not_installed_message, null).show();
        }
        LogEventManager.getInstance().sendEvent(this, "ot_share_wechat", "ot_share", null);
    }

    /**
     * Same steps as submitInvitationCode: it sends the typed text to the presenter and logs
     * "ot_share_send".
     */
    public void onSendBtnClock(View view) {
        presenter.acceptInvitation(this.enterCodeInput.getText().toString());
        LogEventManager.getInstance().sendEvent(this, "ot_share_send", "ot_share", null);
    }

    /**
     * Applies the same enable rule as the TextWatcher in onCreate.
     */
    public void onInvitationCodeChanged(CharSequence sequence) {
        this.sendCodeButton.setEnabled(sequence.length() > 0);
    }

    @Override
    public void hideProgress() {
        if ((loadingDialog != null) && (loadingDialog.isShowing())) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void logout() {
        Intent toIntent = new Intent(this, LoginActivity.class);
        startActivity(toIntent);
        finishAffinity();
    }

    /**
     * If the user does not press the negative button, PaymentSetupListener opens a payment screen.
     */
    @Override
    public void showCreditCardInvalidDialog() {
        DialogFactory.getInquiringDialog(this, R.string.friendInvitation_invalidCreditCard_title,
                getString(R.string.friendInvitation_invalidCreditCard_message),
                getString(R.string.toSetting), getString(R.string.cancel),
                new PaymentSetupListener()).show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(this).show();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(this, null).show();
    }

    @Override
    public void showInvitationFailedDialog() {
        // If the user does not press the negative button, AcceptInvitationListener retries with
        // the text still in the input.
        DialogFactory.getInquiringDialog(this, R.string.general_error_title, getString(R.string.general_error_message),
                getString(R.string.confirm), getString(R.string.cancel), new AcceptInvitationListener()).show();
    }

    @Override
    public void showInviterRepeatedDialog() {
        // The email report listener receives the presenter's personal info when the dialog is
        // built, not when the button is pressed.
        DialogFactory.getInquiringDialog(this, R.string.friendInvitation_inviterRepeated_title,
                getString(R.string.friendInvitation_inviterRepeated_message),
                getString(R.string.contactWithService), getString(R.string.cancel),
                new BaseActivity.InAppEmailReportListener(this, R.string.email_inviterRepeated_subject,
                        R.string.email_inviterRepeated_body, -2,
                        this.presenter.getPersonalInfoForEmail())).show();
    }

    @Override
    public void showMessageDialog(int titleId, int messageId) {
        DialogFactory.getConfirmDialog(this, titleId, messageId, null).show();
    }

    @Override
    public void showProgress() {
        if ((loadingDialog != null) && (!loadingDialog.isShowing())) {
            loadingDialog.show();
        }
    }

    /**
     * Data fetched through presenter.sharedCount() goes through the same display path as data from
     * the intent extras.
     */
    @Override
    public void showSharedCount(String invitationCode, boolean hasEnteredInvitationCode, int invitedCount) {
        showInvitationInfo(invitationCode, hasEnteredInvitationCode, invitedCount);
    }

    @Override
    public void onInvitationAccepted() {
        // The result is set before the dialog shows, so the caller gets RESULT_OK even if the user
        // leaves by Back. Hiding the entry panel prevents sending a code a second time.
        setResult(Activity.RESULT_OK);
        DialogFactory.getConfirmDialog(this, R.string.friendInvitation_success_title,
                R.string.friendInvitation_success_message, null).show();
        hideEnterCodeLayout();
    }

    private void showInvitationInfo(String invitationCode, boolean hasEnteredInvitationCode, int invitedCount) {
        // The field keeps its first non-null code for sharing. The label still shows whatever code
        // is passed in.
        if (this.invitationCode == null) {
            this.invitationCode = invitationCode;
        }
        this.invitationCodeText.setText(invitationCode);
        this.invitedCountText.setText(String.valueOf(invitedCount));
        // The send button always starts disabled here, whatever the input holds, until the next
        // text change re-enables it.
        this.sendCodeButton.setEnabled(false);
        // The warning string is parsed as HTML, so tags in that resource are rendered as
        // formatting.
        this.warningText.setText(Html.fromHtml(getString(R.string.friendInvitation_warning_1)));
        // If the user has already entered someone's code, the entry panel is removed.
        if (hasEnteredInvitationCode) {
            hideEnterCodeLayout();
        }
    }

    private void hideEnterCodeLayout() {
        this.enterCodeLayout.setVisibility(View.GONE);
    }

    /**
     * The branch depends on whether the "invitationCode" extra is present. An extra of "" counts
     * as present and is replaced with the code from the presenter's personal info. A missing extra
     * makes the presenter fetch everything.
     */
    private void loadInvitationInfo() {
        String invitationCode = getIntent().getStringExtra("invitationCode");
        if (invitationCode != null) {
            this.invitationCode = getIntent().getStringExtra("invitationCode");
            if (TextUtils.isEmpty(this.invitationCode)) {
                if (this.presenter == null) {
                    this.invitationCode = "";
                } else {
                    this.invitationCode = this.presenter.getPersonalInfo().getInvitationCode();
                }
            }
            // A missing "hasEnteredInvitationCode" extra reads as false, and a missing
            // "invitedCount" extra reads as 0.
            boolean hasEnteredInvitationCode = getIntent().getBooleanExtra("hasEnteredInvitationCode", false);
            int invitedCount = getIntent().getIntExtra("invitedCount", 0);
            showInvitationInfo(this.invitationCode, hasEnteredInvitationCode, invitedCount);

        } else {
            this.presenter.sharedCount();
        }
    }

    private void onFacebookShare(View v) {
        String url = getString(R.string.friendInvitation_url_facebook);
        // Builds a link share holding only the Facebook URL string and opens the SDK share dialog.
        // The event is logged right after the dialog is requested.
        ShareDialog.show(this, new ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build());
        LogEventManager.getInstance().sendEvent(this, "ot_share_fb", "ot_share", null);
    }

    private void onMessengerShare(View v) {
        String url = getString(R.string.friendInvitation_url_messenger);
        // Messenger is opened only when InfoUtils reports its package as installed. Otherwise a
        // dialog tells the user it is missing. The share event is logged in both cases.
        if (InfoUtils.isAppInstalled(getApplicationContext(), "com.facebook.orca", null)) {
            MessageDialog.show(this, new ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build());
        } else {
            DialogFactory.getConfirmDialog(this, R.string.friendInvitation_messenger_not_installed_title,
                    R.string.friendInvitation_messenger_not_installed_message, null).show();
        }
        LogEventManager.getInstance().sendEvent(this, "ot_share_messenger", "ot_share", null);
    }

    private void onLineShare(View v) {
        // The share text is share_content formatted with the saved invitation code, followed by a
        // newline.
        String contentText = getString(R.string.share_content, this.invitationCode) + "\n";
        String url = getString(R.string.friendInvitation_url_line);
        // The LINE path runs only when InfoUtils reports both the package and its chat-selection
        // activity as present.
        if (InfoUtils.isAppInstalled(getApplicationContext(), "jp.naver.line.android", "jp.naver.line.android.activity.selectchat.SelectChatActivity")) {
            String shareUrl = null;
            try {
                // Only the message text is URL-encoded, and the URL is appended as is. Encoding
                // "Join ABC\n" gives "Join+ABC%0A". Every Java platform must support UTF-8, so the
                // catch branch is not expected to run.
                shareUrl = "line://msg/text/?" + URLEncoder.encode(contentText, "UTF-8") + url;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Intent intentLine = new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl));
            startActivity(intentLine);
        } else {
            DialogFactory.getConfirmDialog(this, R.string.friendInvitation_line_not_installed_title,
                    R.string.friendInvitation_line_not_installed_message, null).show();
        }
        LogEventManager.getInstance().sendEvent(this, "ot_share_line", "ot_share", null);
    }

    private void onWechatShare(View v) {
        Intent intentWeChat = new Intent(Intent.ACTION_SEND);
        String contentText = getString(R.string.share_content, this.invitationCode) + "\n";
        String url = getString(R.string.friendInvitation_url_wechat);
        if (InfoUtils.isAppInstalled(getApplicationContext(), "com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareImgUI")) {
            // The explicit class name sends the intent straight to that share activity instead of
            // showing a chooser.
            intentWeChat.setClassName("com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareImgUI");
            intentWeChat.setType("text/plain");
            // The extra text is the message followed directly by the WeChat URL string, because
            // the message already ends with a newline.
            intentWeChat.putExtra(Intent.EXTRA_TEXT, contentText + url);
            startActivity(intentWeChat);
        } else {
            DialogFactory.getConfirmDialog(this, R.string.friendInvitation_wechat_not_installed_title,
                    R.string.friendInvitation_wechat_not_installed_message, null).show();
        }
        LogEventManager.getInstance().sendEvent(this, "ot_share_wechat", "ot_share", null);
    }

    private void submitInvitationCode(View v) {
        // The code is sent as typed, without trimming. The send button only allows this when the
        // text is non-empty.
        presenter.acceptInvitation(enterCodeInput.getText().toString());
        LogEventManager.getInstance().sendEvent(this, "ot_share_send", "ot_share", null);
    }

    /**
     * Used by showInvitationFailedDialog. Any button other than the negative one, positive or
     * neutral, resends the current input.
     */
    private class AcceptInvitationListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (DialogInterface.BUTTON_NEGATIVE == which) {
                return;
            }
            // A missing presenter makes the retry do nothing instead of throwing.
            if (FriendInvitationActivity.this.presenter == null) {
                return;
            }
            FriendInvitationActivity.this.presenter.acceptInvitation(FriendInvitationActivity.this.enterCodeInput.getText().toString());
        }
    }

    /**
     * Used by showCreditCardInvalidDialog. Any button other than the negative one opens a payment
     * screen.
     */
    private class PaymentSetupListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (DialogInterface.BUTTON_NEGATIVE == which) {
                return;
            }
            // go payment activity
            Intent intent = new Intent();
            // If payment setup is already complete, the card-edit screen opens. Otherwise the full
            // payment-setting flow starts.
            if (PersonalManager.getInstance().isPaymentSettingComplete()) {
                intent.setClass(FriendInvitationActivity.this, EditPaymentCreditCardActivity.class);
            } else {
                intent.setClass(FriendInvitationActivity.this, PaymentSettingActivity.class);
            }
            startActivity(intent);
        }
    }
}
