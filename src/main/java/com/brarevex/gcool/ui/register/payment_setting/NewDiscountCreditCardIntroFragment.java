/*
 * Shows an intro step of payment setup with skip and add buttons above an embedded web page whose
 * address is a Firebase Remote Config value joined to a string resource. Skip asks the host
 * PaymentSettingActivity for invoice settings and add asks it for the discount card screen. A link
 * tapped in the page does not load in place but opens in a WebViewFragment in this fragment's
 * child container, and shouldOverrideBackPress pops that child, restoring the toolbar, before the
 * activity handles back itself.
 */
package com.brarevex.gcool.ui.register.payment_setting;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.databinding.FragmentNewDiscountCreditCardIntroBinding;
import com.brarevex.gcool.ui.WebViewFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class NewDiscountCreditCardIntroFragment extends BaseContainerFragment implements CheckDataEdited {
    private FragmentNewDiscountCreditCardIntroBinding binding;

    /*** View Binding ***/
    WebView webView;

    /*** WebView Implementation ***/
    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.getSettings().setAllowFileAccess(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Bundle args = new Bundle();//用來傳遞
                args.putString("url", url);
                Fragment fragment = new WebViewFragment();
                fragment.setArguments(args);
                replaceFragment(fragment, true, "COOP_BANK", getString(R.string.other_memberDiscount_coopBankTitle), R.id.new_discountCreditCard_container);
                // The up arrow and title shown here stay while the child page is on top;
                // shouldOverrideBackPress undoes both when it pops the page.
                showHomeAsUp(true);
                setActionBarTitle("COOP_BANK");

                return true;
            }
        });
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the key-down event acts, so one press moves back one page; with no page
                // history, false lets the back key go on to the fragment and activity.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }

                return false;
            }
        });

        // Remote value and resource path are joined as plain strings with nothing added between
        // them.
        String coopBankPath = FirebaseRemoteConfig.getInstance().getString("web_view_url") + getString(R.string.coop_bank_path);
        webView.loadUrl(coopBankPath);
    }

    /**
     * The cast requires the host activity to be PaymentSettingActivity; any other host throws
     * ClassCastException.
     */
    private void gotoInvoiceSetting(View view) {
        ((PaymentSettingActivity)getActivity()).showInvoiceSettingFragment();
    }

    private void gotoDiscountCreditCard(View view) {
        ((PaymentSettingActivity)getActivity()).showDiscountCreditCardFragment();
    }

    /*** LifeCycle ***/
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNewDiscountCreditCardIntroBinding.inflate(inflater, container, false);
        PercentRelativeLayout root = binding.getRoot();

        /*** View Binding ***/
        webView = binding.newDiscountCreditCardCoopBankWebView;

        /*** Set Listener ***/
        binding.newDiscountCreditCardIntroSkipBtn.setOnClickListener((view)->gotoInvoiceSetting(view));
        binding.newDiscountCreditCardIntroAddBtn.setOnClickListener((view)->gotoDiscountCreditCard(view));

        initWebView();

        // Without this flag the fragment's onOptionsItemSelected is not called for toolbar items.
        setHasOptionsMenu(true);

        AppCompatActivity activity = (AppCompatActivity)getActivity();//要呼叫toolbar要先把activity轉型!
        // Fills the inherited actionBar field; the cast requires an AppCompatActivity host.
        actionBar = activity.getSupportActionBar();
        return root;
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed and its field nulled along with the binding so nothing later
        // touches a view that is gone.
        super.onDestroyView();
        binding = null;
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the toolbar up arrow through the activity's back handling so it acts like the back
        // key.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean shouldOverrideBackPress() {
        FragmentManager fm = getChildFragmentManager();
        // With one web page open the count is 1, so the toolbar returns to the payment setting
        // title, the page is popped and true says back was consumed; with 0 the caller handles
        // back.
        if (fm.getBackStackEntryCount() > 0) {
            showHomeAsUp(false);
            setActionBarTitle(R.string.paymentSetting_title);
            fm.popBackStack();
            return true;
        }

        return false;
    }

    public void onSkipBtnClick(View view) {
        ((PaymentSettingActivity)getActivity()).showInvoiceSettingFragment();
    }

    public void onAddBtnClick(View view) {
        ((PaymentSettingActivity)getActivity()).showDiscountCreditCardFragment();
    }

    @Override
    public boolean isDataEdited() {
        // The screen holds no form input, so it never reports unsaved edits.
        return false;
    }
}
