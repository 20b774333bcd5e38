/*
 * Shows the user's discount credit cards in a swipeable pager with a detail panel under it, plus a
 * web view of partner-bank content. The card list comes from the fragment arguments or from
 * onCreditCardListChanged, which keeps only the discount cards. Each page change redraws the panel
 * for the selected card through showCardInfo. Flipping the bonus switch first asks for
 * confirmation; the pager presenter then sends the card id and the new state, and
 * onBonusSettingChangedSuccess reloads the card list through the card-setting presenter. Views are
 * nulled in onDestroyView and presenters detached in onDestroy, so later callbacks check for null
 * views first.
 */
package com.brarevex.gcool.ui.settings.credit_card_setting;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewpager.widget.ViewPager;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentDiscountCreditCardPagerBinding;
import com.brarevex.gcool.http.param.request.user.CreditCardParam;
import com.brarevex.gcool.model.settings.credit_card_setting.CreditCardSettingModel;
import com.brarevex.gcool.model.settings.credit_card_setting.DiscountCreditCardSettingModel;
import com.brarevex.gcool.presenter.settings.credit_card_setting.CreditCardSettingPresenter;
import com.brarevex.gcool.presenter.settings.credit_card_setting.DiscountCreditCardPagerPresenter;
import com.brarevex.gcool.ui.WebViewFragment;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.UIUtility;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * 優惠信用卡分頁
 */
public class DiscountCreditCardPagerFragment extends Fragment
        implements SettingContract.CreditCardSettingContract.DiscountCreditCardPager.RequiredViewOps,
        SettingContract.CreditCardSettingContract.RequiredViewOps {

    /**
     * Created lazily in loadArguments and afterwards only cleared and refilled, never replaced, so
     * a reference returned by getDiscountCreditCards keeps seeing later updates.
     */
    private List<CreditCardParam> discountCreditCards;    //儲存優惠信用卡清單
    private DiscountCreditCardPagerPresenter pagerPresenter;
    private CreditCardSettingPresenter creditCardPresenter;
    private ProgressDialog progressDialog;              //讀取對話視窗
    /**
     * Only stored and returned by the getter; the pager itself always starts on page 0 in
     * onCreateView.
     */
    private int pagerPosition;                          //Pager位置
    private FragmentDiscountCreditCardPagerBinding binding;
    /**
     * Kept as a field so the silent helpers can detach this exact listener and attach it again.
     */
    private BonusSwitchListener bonusSwitchListener;
    private DiscountCreditCardPagerAdapter pagerAdapter;

    //UIs
    ViewPager viewPager;
    CircleIndicator pageIndicator;
    PercentRelativeLayout bonusSettingLayout;
    TextView bonusSettingTitle;
    Switch bonusSettingSwitch;
    PercentRelativeLayout informationLayout;
    PercentRelativeLayout distributerLayout;
    TextView bankText;
    TextView cardTypeText;
    PercentRelativeLayout discountInfoLayout;
    TextView discountInfoText;
    PercentRelativeLayout emptyLayout;
    WebView webView;

    /**
     * The null checks create each presenter once per fragment instance, even if onCreate runs
     * again on the same object.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (pagerPresenter == null) {
            pagerPresenter = new DiscountCreditCardPagerPresenter(this, new DiscountCreditCardSettingModel());
        }
        if (creditCardPresenter == null) {
            creditCardPresenter = new CreditCardSettingPresenter(this, new CreditCardSettingModel());
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding lives only between onCreateView and onDestroyView; refreshPager returns
        // early while it is null.
        binding = FragmentDiscountCreditCardPagerBinding.inflate(inflater, container, false);

        final View rootView = binding.getRoot();

        //賦予UI元件參考
        viewPager = binding.discountCreditCardViewPager;
        pageIndicator = binding.discountCreditCardPagerIndicator;
        bonusSettingLayout = binding.discountCreditCardBonusSettingLayout;
        bonusSettingTitle = binding.discountCreditCardBonusSettingTitle;
        bonusSettingSwitch = binding.discountCreditCardBonusSettingSwitch;
        informationLayout = binding.discountCreditCardInformationLayout;
        distributerLayout = binding.discountCreditCardDistributerLayout;
        bankText = binding.discountCreditCardDistributerBank;
        cardTypeText = binding.discountCreditCardDistributerCardType;
        discountInfoLayout = binding.discountCreditCardDiscountInfoLayout;
        discountInfoText = binding.discountCreditCardDiscountInfo;
        emptyLayout = binding.discountCreditCardEmptyLayout;
        webView = binding.discountCreditCardWebView;

        progressDialog = DialogFactory.getLoadingDialog(getActivity());

        // Lets long discount text scroll inside its own TextView instead of stretching the layout.
        discountInfoText.setMovementMethod(ScrollingMovementMethod.getInstance());

        //功能服務開關
        bonusSwitchListener = new BonusSwitchListener();
        // Attached before refreshPager runs, so the first showCardInfo must use
        // setCheckedSilently, or applying the stored bonus state would open the confirmation
        // dialog.
        bonusSettingSwitch.setOnCheckedChangeListener(bonusSwitchListener);

        // Must run before refreshPager, because refreshPager uses the pagerAdapter created here.
        setupViewPager();
        setupWebView();

        //從Arguments讀取必要變數
        loadArguments();

        // Fills the adapter with whatever loadArguments collected and shows page 0; an empty list
        // shows the empty layout.
        refreshPager(0);

        return rootView;
    }


    /**
     * 設定ViewPager
     */
    private void setupViewPager() {
        // Keeps two pages on each side of the current one alive, so nearby card fragments are not
        // rebuilt while swiping.
        viewPager.setOffscreenPageLimit(2);

        pagerAdapter = new DiscountCreditCardPagerAdapter(getChildFragmentManager(), getContext());
        viewPager.setAdapter(pagerAdapter);

        final PagerPageChangeListener pageChangeListener = new PagerPageChangeListener();
        pageIndicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // With clipping off and side padding set below, the cards on either side peek into view
        // next to the centred card.
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);

        // Padding is 15.3% of the screen width on each side; for example, a 1080 px wide screen
        // gives 1080 × 0.153 = 165.24, cast down to 165 px.
        final int pageMargin = (int) (UIUtility.getScreenWidth() * 0.153);
        viewPager.setPadding(pageMargin, 0, pageMargin, 0);
    }


    /**
     * WebView設定
     */
    private void setupWebView() {
        // JavaScript and DOM storage are switched on for the loaded page, file access is switched
        // off, and the two accessibility script interfaces are removed.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.getSettings().setAllowFileAccess(false);
        // Every link the page tries to follow opens in a new WebViewFragment in the parent's
        // container instead of inside this view; the parent fragment must be a
        // BaseContainerFragment or the cast throws.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // 從連結開啟網頁Fragment
                final Bundle bundle = new Bundle();
                bundle.putString("url", url);
                Fragment webViewFragment = new WebViewFragment();
                webViewFragment.setArguments(bundle);
                ((BaseContainerFragment) getParentFragment())
                        .replaceFragment(
                                webViewFragment, true, "coop_bank",
                                getString(R.string.other_memberDiscount_coopBankTitle),
                                R.id.creditCardSetting_container);
                // Returning true stops this WebView from loading the URL itself.
                return true;
            }
        });

        // back need to page back not exit.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event is handled, so one back press moves back at most one
                // page.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }

                // Back steps through the page history first; once there is none, returning false
                // leaves the back press to the normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }

                return false;
            }
        });

        // loading member discount board.
        final String PlusGUrl = FirebaseRemoteConfig.getInstance().getString("web_view_url") + getString(R.string.coop_bank_path);
        // The address is the remote config value "web_view_url" followed by the path held in a
        // string resource.
        webView.loadUrl(PlusGUrl);
    }


    /**
     * 從Arguments讀取必要變數
     */
    private void loadArguments() {
        // Ensures the list exists even when there are no arguments, since refreshPager and
        // showCardInfo read it without a null check.
        if (discountCreditCards == null) {
            discountCreditCards = new ArrayList<>();
        }
        final Bundle bundle = this.getArguments();
        if (bundle == null) {
            return;
        }

        // Falls back to 1 only when arguments exist but hold no position; with no arguments at all
        // the field stays 0.
        pagerPosition = bundle.getInt("pagerPosition", 1);
        ArrayList<CreditCardParam> bundleCreditCards
                = bundle.getParcelableArrayList("discountCreditCards");
        // Cards are appended, not swapped in, so the list instance created above is kept.
        if (bundleCreditCards != null) {
            discountCreditCards.addAll(bundleCreditCards);
        }
    }


    /**
     * 依照參數重新整理Viewpager
     *
     * @param currentPagerItem 目前顯示的分頁
     */
    private void refreshPager(int currentPagerItem) {
        // Guards calls that arrive after onDestroyView, when the views are gone.
        if (binding == null) {
            return;
        }

        // The adapter receives the same list instance, and notifyDataSetChanged makes the pager
        // rebuild its pages from it.
        pagerAdapter.setDiscountCreditCards(discountCreditCards);
        pagerAdapter.notifyDataSetChanged();

        showCardInfo(currentPagerItem);
    }


    /**
     * 顯示目前頁面對應卡片的資料
     */
    private void showCardInfo(int currentPage) {

        // Position cannot large than list size.
        if (discountCreditCards.size() <= currentPage) {
            // An index past the end, for example page 0 of an empty list, shows the empty layout
            // instead of the card details.
            informationLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }

        // Bank name is empty.
        final CreditCardParam currentCard = discountCreditCards.get(currentPage);
        // A card with no bank name is treated like a missing card and also shows the empty layout.
        final String distributer = currentCard.getBank();
        if (TextUtils.isEmpty(distributer)) {
            informationLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        else {
            emptyLayout.setVisibility(View.GONE);
        }

        // Handle bonus setting.
        if (currentCard.isBonusSupport()) {
            // The title is the first string resource, then the bank name, then the second string
            // resource.
            final String bonusTitle = getString(R.string.creditCardSetting_bonusSetting_title1)
                    .concat(distributer)
                    .concat(getString(R.string.creditCardSetting_bonusSetting_title2));
            bonusSettingTitle.setText(bonusTitle);
            // With no stored bonus state the switch keeps whatever position it had for the
            // previous card.
            if (currentCard.getBonusEnable() != null) {
                setCheckedSilently(bonusSettingSwitch, bonusSwitchListener, currentCard.getBonusEnable());
            }
            bonusSettingLayout.setVisibility(View.VISIBLE);
        }
        else {
            bonusSettingLayout.setVisibility(View.GONE);
        }

        // Distributer and card type.
        bankText.setText(distributer);
        final String cardType = currentCard.getCardType();
        cardTypeText.setText(cardType);

        // Set discount inforamtion.
        final String discountInfo = currentCard.getDiscountInfo();
        // An empty discount text hides its whole section instead of showing a blank box.
        if (TextUtils.isEmpty(discountInfo)) {
            discountInfoLayout.setVisibility(View.GONE);
        }
        else {
            discountInfoLayout.setVisibility(View.VISIBLE);
            discountInfoText.setText(discountInfo);
        }

        // Details are made visible only after every field is filled, and only on this path; both
        // early returns leave them hidden.
        informationLayout.setVisibility(View.VISIBLE);
    }


    /**
     * 讓元件內容無聲變更，變更期間暫時移除監聽器
     * @param target 要變更的元件
     * @param listener 要監聽目標的監聽器
     * @param value 目標要變更的值
     */
    private static void setCheckedSilently(final CompoundButton target,
                                           final BonusSwitchListener listener, final boolean value) {
        // The listener is removed while the value is set, so a change made by code does not open
        // the confirmation dialog meant for taps by the user.
        target.setOnCheckedChangeListener(null);
        target.setChecked(value);
        target.setOnCheckedChangeListener(listener);
    }

    /**
     * 無聲反轉目標元件，反轉期間暫時移除監聽器
     * @param target 要反轉的元件
     * @param listener 要監聽目標的監聽器
     */
    private static void toggleSilently(final CompoundButton target, final BonusSwitchListener listener) {
        // Used to undo a flip the user already made, for example after the dialog is cancelled,
        // again without opening the dialog.
        target.setOnCheckedChangeListener(null);
        target.toggle();
        target.setOnCheckedChangeListener(listener);
    }


    //region Interfaces

    public List<CreditCardParam> getDiscountCreditCards() {
        // Returns the live list, not a copy, so changes by the caller show up on the next refresh.
        return discountCreditCards;
    }

    /**
     * 更改資料並重新整理Viewpager結點；尚未初始化Viewpager時，會使用預設值執行
     */
    public void onDataSetChanged() {
        // Keeps the current page when the pager exists; before onCreateView it asks for page 0,
        // and refreshPager then returns early because there is no binding yet.
        if (viewPager == null) {
            refreshPager(0);
        }
        else {
            refreshPager(viewPager.getCurrentItem());
        }
    }

    /**
     * 目前Pager頁面
     *
     * @return 分頁index
     */
    public int getPagerPosition() {
        // The value from the arguments or from setPagerPosition.
        return pagerPosition;
    }

    /**
     * Only stores the value; nothing else in the fragment reads it.
     */
    public void setPagerPosition(int pagerPosition) {
        this.pagerPosition = pagerPosition;
    }

    /**
     * Replaces the contents of the existing list in place but does not refresh the pager;
     * onDataSetChanged does that.
     */
    public void setDiscountCreditCards(List<CreditCardParam> discountCreditCards) {
        this.discountCreditCards.clear();
        this.discountCreditCards.addAll(discountCreditCards);
    }

    //endregion

    //region RequiredViewOps 實作

    @Override
    public void toggleBonusSetting() {
        // 畫面已經被移除
        if (bonusSettingSwitch == null) {
            // Calls that arrive after onDestroyView find a null switch and do nothing.
            return;
        }

        // Flips the switch without opening the confirmation dialog.
        toggleSilently(bonusSettingSwitch, bonusSwitchListener);
    }

    /**
     * After a successful change the card list is requested again; onCreditCardListChanged filters
     * and shows any list it receives.
     */
    @Override
    public void onBonusSettingChangedSuccess() {
        creditCardPresenter.getCreditCardList();
    }

    @Override
    public void showProgress() {
        // 沒有初始化的對話視窗，或目前已開啟的對話視窗，不執行開啟指令
        if (progressDialog == null || progressDialog.isShowing()) {
            // Skips showing when the dialog was never made or is already open, so repeated calls
            // do not stack.
            return;
        }
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Dismisses only an open dialog, so hideProgress can be called more often than
        // showProgress.
        if (progressDialog == null || !progressDialog.isShowing()) {
            return;
        }
        progressDialog.dismiss();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }


    /**
     * The dialog offers confirm and contact-service buttons; the listener is given the presenter's
     * personal-info text for the report email.
     */
    @Override
    public void showSetBonusEnabledFailed() {
        // The title id is passed as a resource id while the message and button labels are passed
        // as resolved strings.
        final Dialog inquiringDialog = DialogFactory.getInquiringDialog(getActivity(),
                R.string.discountCard_setBonusEnabled_failed_title,
                getString(R.string.discountCard_setBonusEnabled_failed_message),
                getString(R.string.confirm),
                getString(R.string.contactWithService),
                new BaseActivity.InAppEmailReportListener(getActivity(),
                        R.string.email_setBonusEnabledFailed_subject,
                        R.string.email_setBonusEnabledFailed_body,
                        -1,
                        pagerPresenter.getPersonalInfoForEmail()));
        inquiringDialog.show();
    }

    @Override
    public void showMessageDialog(int titleId, int messageId) {
        DialogFactory.getConfirmDialog(getActivity(), titleId, messageId, null).show();
    }

    //endregion

    //region Listeners

    @Override
    public void logout() {
        // Opens the login screen, then finishAffinity closes this activity and those below it in
        // the task that share its affinity.
        final Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(loginIntent);
        getActivity().finishAffinity();
    }

    //endregion


    //region Overrides

    @Override
    public void onDestroyView() {
        // The WebView is stopped and destroyed before its reference is dropped, so no page keeps
        // loading after the view is gone.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        // Null views let late presenter callbacks such as toggleBonusSetting detect that the
        // screen was removed.
        viewPager = null;
        pageIndicator = null;
        bonusSettingLayout = null;
        bonusSettingTitle = null;
        bonusSettingSwitch = null;
        informationLayout = null;
        distributerLayout = null;
        bankText = null;
        cardTypeText = null;
        discountInfoLayout = null;
        discountInfoText = null;
        emptyLayout = null;
        webView = null;
        super.onDestroyView();
        // The binding is cleared last, after the parent class has finished tearing down the view.
        binding = null;
    }

    @Override
    public void onDestroy() {
        // Presenters are detached only when still attached, since they outlive the view and are
        // released here.
        if (pagerPresenter != null && pagerPresenter.isViewAttached()) {
            pagerPresenter.detachView();
        }
        if (creditCardPresenter != null && creditCardPresenter.isViewAttached()) {
            creditCardPresenter.detachView();
        }
        super.onDestroy();
    }

    //endregion

    //region 監聽器

    /**
     * ViewPager頁面改變監聽器
     */
    private class PagerPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Each newly selected page redraws the detail panel for that card's index.
            DiscountCreditCardPagerFragment.this.showCardInfo(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    /**
     * 優惠回饋開關參觀監聽器
     */
    private class BonusSwitchListener implements CompoundButton.OnCheckedChangeListener {

        /**
         * The switch has already changed position when this runs; the dialog decides whether the
         * change is sent or undone.
         */
        @Override
        public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

            // Agree is the positive button and cancel the negative one; BonusConfirmClickListener
            // handles both.
            final Dialog bonusSwitchDialog = DialogFactory.getInquiringDialog(getActivity(),
                    R.string.discountCard_setBonusEnabled_title,
                    getString(R.string.discountCard_setBonusEnabled_message),
                    getString(R.string.yes_i_agree),
                    getString(R.string.cancel),
                    new BonusConfirmClickListener());
            bonusSwitchDialog.show();
        }
    }


    /**
     * 優惠回饋確認視窗監聽器
     */
    private class BonusConfirmClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Cancel flips the switch back to the state it had before the user touched it.
            if (DialogInterface.BUTTON_NEGATIVE == which) {
                toggleSilently(bonusSettingSwitch, bonusSwitchListener);
                return;
            }

            // Sending needs an attached presenter and at least one card; otherwise the switch is
            // reverted and an error dialog is shown.
            final boolean hasPresenter = (pagerPresenter != null && pagerPresenter.isViewAttached());
            final boolean hasData = (discountCreditCards != null && discountCreditCards.size() > 0);

            // 無法取得目前應設置的卡片，還原設定並跳出錯誤訊息
            if (!hasPresenter || !hasData) {
                toggleSilently(bonusSettingSwitch, bonusSwitchListener);
                showErrorDialog();
                return;
            }

            // 操作目前頁面的卡片
            if (viewPager.getCurrentItem() < discountCreditCards.size()) {
                // The card on the current page is the one changed, and the switch's present
                // position is the value sent; when the page index is past the end of the list,
                // nothing is sent.
                CreditCardParam currentCard = discountCreditCards.get(viewPager.getCurrentItem());
                String cardId = currentCard.getId();
                pagerPresenter.setBonusEnabled(cardId, bonusSettingSwitch.isChecked());
            }
        }
    }

    //endregion


    //region CreditCardSettingView implementation


    @Override
    public void onCreditCardListChanged(List<CreditCardParam> creditCardParams) {

        // A fresh list holds only the entries where isDiscount is true; the others are dropped.
        List<CreditCardParam> discountCards = new ArrayList<>();
        int index = 0;
        // Each discount card's masked number is sent both to Firebase Analytics and through
        // LogEventManager under the same property name.
        for (final CreditCardParam param : creditCardParams) {
            if (param.isDiscount()) {
                discountCards.add(param);

                // Record the masked discount card number as a user property.
                final String maskedCardNumber = maskCardNumber(param.getCardNumber());
                FirebaseAnalytics.getInstance(getContext()).setUserProperty("perk_credit_card_" + index, maskedCardNumber);
                LogEventManager.getInstance().sendVponUserPropEvent("perk_credit_card_" + index, maskedCardNumber);
            }
        }

        // The new cards are copied into the existing list so the adapter and callers keep one
        // shared instance.
        discountCreditCards.clear();
        discountCreditCards.addAll(discountCards);

        // Redraws only while the view exists and keeps the page the user is on; before that the
        // data waits until the next refresh.
        if (viewPager != null) {
            refreshPager(viewPager.getCurrentItem());
        }
    }

    /**
     * 僅保留卡號末四碼
     */
    private static String maskCardNumber(String cardNumber) {
        // Null input and numbers of four characters or fewer are returned unchanged, because there
        // is nothing to hide.
        if (cardNumber == null || cardNumber.length() <= 4) {
            return cardNumber;
        }
        final StringBuilder masked = new StringBuilder();
        // One star is added for each character before the last four, for example "123456789" (9
        // characters) gives 5 stars.
        for (int i = 0; i < cardNumber.length() - 4; i++) {
            masked.append('*');
        }
        // Appends the last four characters, so the example becomes "*****6789".
        return masked.append(cardNumber.substring(cardNumber.length() - 4)).toString();
    }

    //endregion
}
