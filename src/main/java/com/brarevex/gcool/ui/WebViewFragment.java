/*
 * Shows a web page inside a fragment and decides where each link goes: mailto links open a
 * prefilled feedback email, tel links open the dialer, map links start navigation in the maps app,
 * http(s) links stay in the view, and any other scheme goes to an app that can view it. Arguments
 * read in onCreateView give the page URL, a lot name and coordinates. A non-empty lot name turns
 * on a report menu item and a usage timer, a Runnable reposted every second between onStart and
 * onStop whose total onDestroy logs. File uploads pass from onShowFileChooser to onActivityResult
 * through a shared pending callback and request code 1.
 */
package com.brarevex.gcool.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.databinding.ActivityWebViewBinding;
import com.brarevex.gcool.events.ApiResponseEvent;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.IntentFactory;

import org.greenrobot.eventbus.EventBus;

public class WebViewFragment extends Fragment {
    /**
     * Set in onCreateView and destroyed and nulled in onDestroyView, so it is only usable while
     * the view exists.
     */
    public WebView webView;
    private String url;
    /**
     * Bundle.getString returns null when the key is missing, so after onCreateView this may be
     * null as well as empty.
     */
    private String lotName = "";
    /**
     * Coordinates used for google map navigation, when given in the arguments.
     */
    private double latitude, longitude;
    private ActivityWebViewBinding binding;
    /**
     * Holds the page's pending file-chooser callback from onShowFileChooser until onActivityResult
     * answers it; null means no chooser is open.
     */
    private ValueCallback fileChooserCallback;
    private WebViewUsageTimer usageTimer;
    /**
     * Non-null only when a lot name was given; onStart, onStop, onDestroy and the timer itself use
     * this as the on switch for usage tracking.
     */
    private Handler timerHandler;
    private int timerStart;

    private void callPhone(String link) {
        LogEventManager.getInstance().sendEvent(getActivity(), "pa_map_detail_tel", null);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(link));
        startActivity(callIntent);
    }

    private void sendFeedbackEmail() {
        // populate email personalized info for user
        String account = "";
        String phoneNumber = "";
        String name = "";
        String emailAddress = "";

        // The personal info comes from the last sticky PersonInfoResponse on the EventBus; if none
        // was posted, every field stays empty and the email is still built.
        ApiResponseEvent.PersonInfoResponse personalInfo = EventBus.getDefault()
            .getStickyEvent(ApiResponseEvent.PersonInfoResponse.class);
        if (personalInfo != null && personalInfo.getResponse() != null) {
            DetailPersonalInfoParam body = (DetailPersonalInfoParam) ((HttpResult) personalInfo.getResponse().body()).data;

            // Null or empty values become "" because String.concat throws on a null argument.
            account = (TextUtils.isEmpty(body.getInvitationCode()) ? "" : body.getInvitationCode());
            phoneNumber = (TextUtils.isEmpty(body.getPhone()) ? "" : body.getPhone());
            name = (TextUtils.isEmpty(body.getName()) ? "" : body.getName());
            emailAddress = (TextUtils.isEmpty(body.getEmail()) ? "" : body.getEmail());
        }

        String appVersion = InfoUtils.getAppVersionName(getContext());

        // Subject is the open bracket, the account, the close bracket, then the feedback subject;
        // with no account the brackets are empty.
        String subject = getString(R.string.email_openBracket).concat(account)
            .concat(getString(R.string.email_closeBracket)).concat(getString(R.string.email_faqFeedback_subject));

        String content = getString(R.string.email_phoneNumber_prefix).concat(phoneNumber).concat("\n")
            .concat(getString(R.string.email_app_version_prefix)).concat(appVersion).concat("\n")
            .concat(getString(R.string.email_account_prefix)).concat(account).concat("\n")
            .concat(getString(R.string.email_name_prefix)).concat(name).concat("\n")
            .concat(getString(R.string.email_emailAddress_prefix)).concat(emailAddress).concat("\n")
            .concat(getString(R.string.email_faqFeedback_body));

        Intent intent = IntentFactory.getEmailIntent(
            getContext(), getResources().getStringArray(R.array.email_toAddress),
            subject, content);

        // If no app can handle the email intent, nothing happens and the user gets no message.
        if (InfoUtils.isIntentAvailable(getContext(), intent)) {
            startActivity(intent);
        }
    }

    /**
     * Builds the same email as sendFeedbackEmail but with the report subject and an extra lot name
     * line; the caller checks that lotName is not null before calling, since concat would throw on
     * it.
     */
    private void sendReportLotEmail() {
        // populate email personalized info for user
        String account = "";
        String phoneNumber = "";
        String name = "";
        String emailAddress = "";

        ApiResponseEvent.PersonInfoResponse personalInfo = EventBus.getDefault()
            .getStickyEvent(ApiResponseEvent.PersonInfoResponse.class);
        if (personalInfo != null && personalInfo.getResponse() != null) {
            DetailPersonalInfoParam body = (DetailPersonalInfoParam) ((HttpResult) personalInfo.getResponse().body()).data;

            account = (TextUtils.isEmpty(body.getInvitationCode()) ? "" : body.getInvitationCode());
            phoneNumber = (TextUtils.isEmpty(body.getPhone()) ? "" : body.getPhone());
            name = (TextUtils.isEmpty(body.getName()) ? "" : body.getName());
            emailAddress = (TextUtils.isEmpty(body.getEmail()) ? "" : body.getEmail());
        }

        String appVersion = InfoUtils.getAppVersionName(getContext());

        String subject = getString(R.string.email_openBracket).concat(account)
            .concat(getString(R.string.email_closeBracket)).concat(getString(R.string.email_reportLot_subject));

        String content = getString(R.string.email_phoneNumber_prefix).concat(phoneNumber).concat("\n")
            .concat(getString(R.string.email_app_version_prefix)).concat(appVersion).concat("\n")
            .concat(getString(R.string.email_account_prefix)).concat(account).concat("\n")
            .concat(getString(R.string.email_name_prefix)).concat(name).concat("\n")
            .concat(getString(R.string.email_emailAddress_prefix)).concat(emailAddress).concat("\n")
            .concat(getString(R.string.email_lotName_prefix)).concat(lotName).concat("\n")
            .concat(getString(R.string.email_reportLot_body));

        Intent intent = IntentFactory.getEmailIntent(
            getContext(), getResources().getStringArray(R.array.email_toAddress),
            subject, content);

        if (InfoUtils.isIntentAvailable(getContext(), intent)) {
            startActivity(intent);
        }
    }

    private void openMapNavigation(double latitude, double longitude) {
        // Builds a navigation URI and restricts the intent to the maps package, so without that
        // app installed no navigation starts; the event is logged either way.
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude);
        Intent navIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        navIntent.setPackage("com.google.android.apps.maps");
        if (InfoUtils.isIntentAvailable(getContext(), navIntent)) {
            startActivity(navIntent);
        }

        LogEventManager.getInstance().sendEvent(getActivity(), "pa_map_detail_gps", null);
    }

    private void initTimer() {
        timerStart = 0;
        //每秒计时
        timerHandler = new Handler();
        // Making the timer here does not start it; onStart posts it, and onStart runs after
        // onCreateView has called this method.
        usageTimer = new WebViewUsageTimer();
    }


    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // JavaScript is on, so these named interfaces are removed so page scripts cannot reach
        // objects registered under them.
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        // Disallow file system access from the WebView.
        webView.getSettings().setAllowFileAccess(false);

        // Every overwriting ought to return true, just in case opening by the exterior browser
        // for unwanted jump-out happens.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any mailto link opens the feedback email, whatever address the link holds.
                if (url.startsWith("mailto:")) {
                    sendFeedbackEmail();
                } else if (url.startsWith("tel:")) {
                    callPhone(url);
                } else if (url.contains("www.google.com.tw/maps")) {

                    // Missing argument keys read as 0.0, so a zero in either coordinate means the
                    // coordinates are taken from the clicked URL.
                    if (latitude != 0 && longitude != 0) {
                        openMapNavigation(latitude, longitude);
                    } else {
                        // On failure to find two numeric parts, the link is loaded inside the view
                        // instead.
                        String[] coordinates = parseCoordinates(url);
                        if (coordinates.length < 2) view.loadUrl(url);
                        else {
                            try {
                                double lat = Double.parseDouble(coordinates[0]);
                                double lng = Double.parseDouble(coordinates[1]);
                                openMapNavigation(lat, lng);
                            } catch (NumberFormatException e) {
                                view.loadUrl(url);
                            }
                        }
                    }
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                } else {
                    try {
                        // Any other scheme goes to an external app; when none can handle it, the
                        // click is dropped.
                        getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // no other app is capable of handling the url.
                    }
                }
                // Returning true for every URL means the WebView never hands a link to the system
                // by itself; each branch above has already loaded or dispatched it.
                return true;
            }
        });


        webView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        // When there is no page history the listener returns false, so the back
                        // key falls through to the host and leaves the screen.
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback callback, FileChooserParams fileChooserParams) {
                // A chooser that is still pending is answered with null first, so the earlier page
                // request ends as cancelled instead of being left open.
                if (fileChooserCallback != null) {
                    fileChooserCallback.onReceiveValue(null);
                    fileChooserCallback = null;
                }

                fileChooserCallback = callback;
                Intent intent = fileChooserParams.createIntent();
                try {
                    // Request code 1 must match the check in onActivityResult.
                    startActivityForResult(intent, 1);
                } catch (ActivityNotFoundException ignored) {
                    // unable to launch intent to get file.
                    fileChooserCallback = null;
                    // Returning false tells the WebView no chooser was shown, and the callback was
                    // cleared so onActivityResult ignores a later result.
                    return false;
                }
                return true;
            }
        });
    }

    private String[] parseCoordinates(String url) {
        String[] split = url.split("//");
        if (split.length < 3) return new String[0];

        split = split[2].split(",");
        if (split.length < 2) return new String[0];

        return split;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1) {
            // A result with no pending callback, for example after the launch failed, is ignored.
            if (fileChooserCallback == null) return;
            // parseResult turns the result code and data into the URI array the page expects, or
            // null when the pick was cancelled.
            fileChooserCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            fileChooserCallback = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ActivityWebViewBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        webView = binding.webWebView;
        setHasOptionsMenu(true);
        // The WebView is set up before the arguments are read, so the first load below already
        // uses these clients and settings.
        setupWebView();

        Bundle args = getArguments();
        if (args != null) {
            url = (String) args.getString("url");
            lotName = (String) args.getString("lotName");
            latitude = args.getDouble("latitude");
            longitude = args.getDouble("longitude");
        }
        // An empty or missing URL leaves the view blank.
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
        // usage time is tracked only for lot pages
        if (!TextUtils.isEmpty(lotName)) {
            this.initTimer();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both are null when no lot name was given, so nothing is logged for pages without one.
        if (timerHandler == null || usageTimer == null) {
            return;
        }

        SimpleArrayMap<String, String> params = new SimpleArrayMap<>();
        // The seconds counted across every start and stop are sent together with the coordinates
        // from the arguments.
        params.put("usage_time", String.valueOf(usageTimer.getUsageSeconds()));
        params.put("latitude", "" + latitude);
        params.put("longitude", "" + longitude);

        LogEventManager.getInstance().sendEvent(getActivity(), "pa03_detail_time", params);

        // Pending timer posts are removed and the handler nulled, so a run that is already queued
        // returns at once.
        timerHandler.removeCallbacksAndMessages(null);
        usageTimer = null;
        timerHandler = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.toolbar_action) {
            SimpleArrayMap<String, String> params = new SimpleArrayMap<>();
            params.put("item_name", "pa_map");
            LogEventManager.getInstance().sendEvent(getActivity(), "pa_map_detail_contactcs", params);

            // The email is sent only when the item carries the report title that
            // onPrepareOptionsMenu sets; the contact event above is logged for any click on this
            // item.
            if (getString(R.string.report).equals(item.getTitle()) && lotName != null) {
                sendReportLotEmail();
            }
        }
        // Returning true consumes every menu item, including ones other than toolbar_action.
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The appointment item is hidden on every page; the action item is shown and retitled only
        // when a lot name exists.
        menu.findItem(R.id.toolbar_appt).setVisible(false);
        if (TextUtils.isEmpty(lotName)) return;
        MenuItem mi = menu.findItem(R.id.toolbar_action);
        mi.setVisible(true);
        mi.setTitle(getString(R.string.report));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The same timer object is reposted after a stop, so counting resumes from its stored
        // seconds rather than from zero.
        if (timerHandler != null) {
            if (usageTimer == null) {
                usageTimer = new WebViewUsageTimer();
            }
            timerHandler.postDelayed(usageTimer, 1000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (timerHandler != null) {
            // Removing all posts pauses counting while the fragment is not visible.
            timerHandler.removeCallbacksAndMessages(null);
        }
    }

    private class WebViewUsageTimer implements Runnable {
        private int usageSeconds;
        /**
         * Holds the result of the last tab check; only the current check decides whether a second
         * is counted.
         */
        private boolean tabSelected;

        WebViewUsageTimer() {
            usageSeconds = 0;
            tabSelected = true;
        }

        public int getUsageSeconds() {
            return usageSeconds;
        }

        @Override
        public void run() {
            Log.d("Webview_timer", String.valueOf(usageSeconds));
            if (timerHandler == null) return;
            // only count time while the user is on this bottom bar tab
            if( getActivity() != null && getActivity() instanceof MainTab){
                tabSelected = ((MainTab) getActivity()).getBottomBarPostion() == 1;

                if (tabSelected) {
                    // Each run stands for about one second, so the count rises only on ticks where
                    // bottom-bar position 1 is selected, e.g. 60 ticks with that tab shown for 45
                    // of them gives 45.
                    usageSeconds++;
                }
                timerHandler.postDelayed(this, 1000);
            }
        }
    }
}
