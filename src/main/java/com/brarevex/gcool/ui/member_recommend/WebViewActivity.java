/*
 * Shows a web page in a WebView, using the url, title, checked and partnerType extras, and
 * intercepts the navigations the page attempts. Navigations that match particular vendor return
 * URLs have a token, code or status code pulled out of them, which goes to VendorPresenter or to
 * returnToken. Mailto links open a prefilled feedback email, and every other URL loads in the same
 * WebView. The presenter reports back through the ViewAction methods, which show dialogs or, on
 * success, set a result holding partnerType (and often a select flag) before closing through
 * onBackPressed. File uploads store a pending callback in onShowFileChooser, and onActivityResult
 * completes it for request code 1.
 */
package com.brarevex.gcool.ui.member_recommend;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.ActivityWebViewBinding;
import com.brarevex.gcool.events.ApiResponseEvent;
import com.brarevex.gcool.http.HttpClient;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.presenter.settings.VendorPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.IntentFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends BaseActivity implements SettingContract.VendorContract.ViewAction {

    private ActionBar actionBar;
    Toolbar toolbar;
    public WebView webView;
    private String title, url;
    /**
     * Pending file-chooser callback from the page. At most one is held: onShowFileChooser sets it,
     * and it is cleared once onActivityResult delivers a result or the chooser cannot start.
     */
    private ValueCallback filePathCallback;
    private ProgressDialog progressDialog;
    private VendorPresenter vendorPresenter;
    /**
     * When true, a successful token closes the screen at once with a result instead of first
     * asking the user.
     */
    private boolean memberChecked;
    /**
     * Defaults to 0 when the extra is absent. A value of 0 adds the user-token header to the first
     * load, and 1 sends a returned code to sendPointsCode instead of VerifySuperPointToken.
     */
    private int partnerType;
    private ActivityWebViewBinding binding;

    /**
     * Every close path in this class goes through here, so each exit plays the same slide
     * animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_right_to_start, R.anim.slide_right_to_end);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.toolbar;
        webView = binding.webWebView;

        // The presenter is created once, with this activity as the ViewAction that receives its
        // callbacks.
        if (vendorPresenter == null)
            vendorPresenter = new VendorPresenter(this);

        progressDialog = DialogFactory.getLoadingDialog(this);


            // Without extras, url and title stay null, so no page loads and initToolbar is never
            // called.
            if (getIntent().getExtras() != null) {
                this.url = getIntent().getExtras().getString("url");
                this.title = getIntent().getExtras().getString("title", "");

                memberChecked = getIntent().getExtras().getBoolean("checked");

                partnerType = getIntent().getExtras().getInt("partnerType");
                Log.e("webView","memberRadioBtnChecked = "+memberChecked+" type = "+partnerType);
            }

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            //移除有安全隱慮的 JavascriptInterface
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
            webSettings.setAllowFileAccess(false); //禁止WebView存取檔案


            // Always returning true stops the WebView from navigating on its own; the branches are
            // checked in order (mailto, uupon token, code query, statusCode), and unmatched URLs
            // are loaded manually.
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                    Log.e("Super", "super url host = " + Uri.parse(url).getHost());
                    if (url.startsWith("mailto:")) {
                        sendFeedbackEmail();
                    } else if (url.contains("http://www.app-vendor.example/uupon/") && url.contains("token")) {
                        // Example trace: for a URL ending in the prefix plus "?token=abc&x=1", the
                        // part after the prefix is "?token=abc&x=1", its first "&" piece is
                        // "?token=abc", and the value after "=" is "abc". Only the first key-value
                        // pair is read.
                        String returnUrl = url.split("http://www.app-vendor.example/uupon/")[1];

                        String token = returnUrl.split("&")[0].split("=")[1];
                        vendorPresenter.VerifyUuponToken(token);
                    } else if (url.contains("https://www.app-vendor.example/") && Uri.parse(url).getQueryParameter("code") != null) {
                        String code = Uri.parse(url).getQueryParameter("code");
                        Log.e("return", "return code received");
                        if (partnerType == 1) {
                            vendorPresenter.sendPointsCode(code, 9995);
                        } else
                            vendorPresenter.VerifySuperPointToken(code);
                    } else if (url.contains("https://www.app-vendor.example/") && url.contains("statusCode")) {
                        // Same extraction as above: a remainder of "cb?statusCode=123&a=b" yields
                        // "123", which returnToken then checks.
                        String returnUrl = url.split("https://www.app-vendor.example/")[1];
                        String statusCode = returnUrl.split("&")[0].split("=")[1];
                        Log.e("volvo", "volvo statusCode = " + statusCode);
                        returnToken(statusCode);


                    } else {
                        // Loading unmatched URLs in place keeps ordinary links inside this screen
                        // rather than opening another app.
                        view.loadUrl(url);
                    }
                    return true;
                }
            });



            // The back key first walks back through the WebView history. With no history left it
            // returns false, so the key reaches the activity's usual back handling.
            webView.setOnKeyListener((view, keyCode, event) -> {
                // Checking ACTION_DOWN makes one press go back one page instead of also acting on
                // the key-up.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();   //后退
                    return true;    //已处理
                }
                return false;
            });




            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

                    // A chooser request that is still pending gets null first, so that page is not
                    // left waiting and only one callback is ever held.
                    if (WebViewActivity.this.filePathCallback != null) {
                        WebViewActivity.this.filePathCallback.onReceiveValue(null);
                        WebViewActivity.this.filePathCallback = null;
                    }

                    WebViewActivity.this.filePathCallback = filePathCallback;

                    Intent intent = fileChooserParams.createIntent();

                    try {

                        // Request code 1 matches the check in onActivityResult.
                        startActivityForResult(intent, 1);

                    } catch (ActivityNotFoundException exception) {
                        // If no app can handle the chooser intent, the stored callback is dropped
                        // and false is returned, telling the WebView no chooser was shown.
                        WebViewActivity.this.filePathCallback = null;
                        return false;
                    }

                    return true;
                }
            });

            if (!TextUtils.isEmpty(url)) {
                String token;
                // A null token becomes an empty string, so the header value is never null.
                token = (HttpClient.userToken == null) ? "" : HttpClient.userToken;
                // Only partnerType 0 sends the header, and only on this first load; later loads in
                // shouldOverrideUrlLoading carry no extra headers.
                if (partnerType == 0
                /*selected super point */) {
                    Map<String, String> header = new HashMap<>();
                    header.put("x-gcool-meta-user-token", token);
                    webView.loadUrl(url, header);
                } else
                    webView.loadUrl(url);
            }

        // The toolbar is set up only when the title is non-empty.
        if (!TextUtils.isEmpty(title))
            initToolbar();
    }

    /**
     * Called after the error and failed-token dialogs so the page starts fresh for another try.
     */
    private void reloadPage() {
        webView.reload();
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // parseResult turns the result code and intent into the value the page expects (null when
        // cancelled). Clearing the field afterwards lets the next chooser request start fresh.
        if (requestCode == 1) {
            if (WebViewActivity.this.filePathCallback == null)
                return;

            WebViewActivity.this.filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            WebViewActivity.this.filePathCallback = null;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow uses the same path as the back key, including its animation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * Shows the toolbar with an up arrow and the title; the caller checks that the title is not
     * empty.
     */
    public void initToolbar() {
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }
    }


    /**
     * Builds a feedback email from the sticky PersonInfoResponse event. Each field falls back to
     * "" when the event, its response or the field itself is empty.
     */
    private void sendFeedbackEmail() {

        String invitationCode = "";
        String phoneNumber = "";
        String memberName = "";
        String memberEmail = "";

        // Reads the last posted event of this type without subscribing; the result is null if none
        // was posted.
        ApiResponseEvent.PersonInfoResponse personalInfoEvent = EventBus.getDefault().getStickyEvent(ApiResponseEvent.PersonInfoResponse.class);

        if (personalInfoEvent != null && personalInfoEvent.getResponse() != null) {
            // Assumes the response body is an HttpResult whose data is a DetailPersonalInfoParam.
            DetailPersonalInfoParam personInfo = (DetailPersonalInfoParam) ((HttpResult) personalInfoEvent.getResponse().body()).data;
            invitationCode = TextUtils.isEmpty(personInfo.getInvitationCode()) ? "" : personInfo.getInvitationCode();
            phoneNumber = TextUtils.isEmpty(personInfo.getPhone()) ? "" : personInfo.getPhone();
            memberName = TextUtils.isEmpty(personInfo.getName()) ? "" : personInfo.getName();
            memberEmail = TextUtils.isEmpty(personInfo.getEmail()) ? "" : personInfo.getEmail();
        }

        String appVersion = InfoUtils.getAppVersionName(this);

        // With an empty invitation code, the subject is just the open bracket, the close bracket
        // and the feedback subject text.
        String subject = getString(R.string.email_openBracket)
               .concat(invitationCode)
               .concat(getString(R.string.email_closeBracket))
               .concat(getString(R.string.email_faqFeedback_subject));

        String content = getString(R.string.email_phoneNumber_prefix)
               .concat(phoneNumber).concat("\n")
               .concat(getString(R.string.email_app_version_prefix))
               .concat(appVersion).concat("\n")
               .concat(getString(R.string.email_account_prefix))
               .concat(invitationCode).concat("\n")
               .concat(getString(R.string.email_name_prefix))
               .concat(memberName).concat("\n")
               .concat(getString(R.string.email_emailAddress_prefix))
               .concat(memberEmail).concat("\n")
               .concat(getString(R.string.email_faqFeedback_body));

        // Recipients come from the email_toAddress string-array resource.
        Intent intent = IntentFactory.getEmailIntent(this, getResources().getStringArray(R.array.email_toAddress), subject, content);

        // If no app can handle the email intent, nothing happens and no message is shown.
        if (InfoUtils.isIntentAvailable(this, intent))
            startActivity(intent);

    }

    @Override
    public void showProgress() {
        // The isShowing checks keep overlapping presenter calls from showing the dialog twice or
        // dismissing one that is not shown.
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(this).show();
    }

    /**
     * Reloading after the dialog puts the page back where the user can retry.
     */
    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(this, null).show();

        reloadPage();
    }

    /**
     * The negative button stores select=false and any other button stores select=true. In both
     * cases the result is RESULT_OK with partnerType, and the screen closes.
     */
    private void onUsingDialogChoice(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("partnerType",partnerType);
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            bundle.putBoolean("select",false);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            onBackPressed();
        } else {
            bundle.putBoolean("select",true);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
    }

    /**
     * Closes without setting a result.
     */
    private void onFailDialogConfirm(DialogInterface dialog, int which) {
        onBackPressed();
    }

    /**
     * Same result handling as onUsingDialogChoice: negative gives select=false, otherwise
     * select=true, and the screen closes with RESULT_OK.
     */
    private void onSuccessDialogChoice(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("partnerType",partnerType);
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            bundle.putBoolean("select",false);
            intent.putExtras(bundle);

            setResult(RESULT_OK, intent);
            onBackPressed();
        } else {
            bundle.putBoolean("select",true);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
    }

    @Override
    public void showMessageDialog(int titleStringId, int contentStringId) {
        DialogFactory.getConfirmDialog(this, titleStringId, contentStringId, null).show();
    }

    /**
     * When memberChecked is set, the result carries partnerType but no select extra. Otherwise the
     * user is asked first, and onSuccessDialogChoice sets the result.
     */
    @Override
    public void successToken(String token) {
        if (memberChecked) {
            Intent intent = new Intent();
            intent.putExtra("partnerType", partnerType);
            setResult(RESULT_OK, intent);
            onBackPressed();
        } else {
            DialogFactory.getInquiringDialog(this, R.string.ot_member_point_using_title,
                    getString(R.string.ot_member_point_using_message),
                    getString(R.string.ot_member_point_using),
                    getString(R.string.ot_member_point_cancel),
                    this::onSuccessDialogChoice).show();
        }
    }

    /**
     * Shows the login-failed dialog and reloads the page for a retry.
     */
    @Override
    public void failedToken(String statusCode, String message) {
        DialogFactory.getConfirmDialog(this,R.string.ot_member_point_login_failed,  getString(R.string.ot_member_point_login_failed_message),null).show();

        reloadPage();
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task, so back cannot return
     * here from the login screen.
     */
    @Override
    public void logout() {
        Intent intent2LoginPage = new Intent(this, LoginActivity.class);

        this.startActivity(intent2LoginPage);
        this.finishAffinity();
    }


    /**
     * Only statusCode 801140 opens the choice dialog handled by onUsingDialogChoice. Any other
     * value, including an empty one, shows the failure dialog, whose confirm button closes the
     * screen.
     */
    public void returnToken(String statusCode) {
        if (statusCode.equalsIgnoreCase("801140")) {
            DialogFactory.getInquiringDialog(this, R.string.ot_member_point_dis_title,
                    getString(R.string.ot_member_point_using_message),
                    getString(R.string.ot_member_point_using),
                    getString(R.string.ot_member_point_cancel),
                    this::onUsingDialogChoice).show();
        } else {
            DialogFactory.getConfirmDialog(this, R.string.ot_member_point_dis_title,
                    getString(R.string.ot_member_point_fail_message),
                    this::onFailDialogConfirm).show();
        }
    }

}
