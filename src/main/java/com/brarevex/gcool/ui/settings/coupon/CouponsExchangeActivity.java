/*
 * Exchange screen where the user spends gcoin on an asiamile coupon. onCreate requests the page
 * through CouponPresenter, and onAsiaMilePage fills in the balance, the texts and the first item,
 * keeping that item's id. The exchange button opens a confirmation, which calls
 * asiaMileExchange(itemId), and the presenter answers with onExchangeSuccess, onExchangeFail or
 * onGcoinInsufficient. After a success the user can open CouponsFragment in the container.
 * onBackPressed unwinds that fragment, shows the balance header again, restores the title and
 * reloads the page.
 */
package com.brarevex.gcool.ui.settings.coupon;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.ActivityAsiamileExchangeBinding;
import com.brarevex.gcool.http.param.response.gift.CouponItemDetail;
import com.brarevex.gcool.http.param.response.partner.AsiaMile;
import com.brarevex.gcool.model.settings.coupon.CouponModel;
import com.brarevex.gcool.presenter.settings.coupon.CouponPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

public class CouponsExchangeActivity extends BaseActivity implements SettingContract.CouponContract.RequiredViewOps {
    private ActivityAsiamileExchangeBinding binding;
    private CouponPresenter presenter;

    private ProgressDialog loadingDialog;
    private AlertDialog errorDialog;

    private FragmentManager fragmentManager;
    /**
     * The fragment last opened from the success dialog; onBackPressed checks its type and
     * back-stack count.
     */
    private Fragment currentFragment;

    /**
     * Stays "" until the page loads, and only the first item's id is kept.
     */
    private String itemId = "";
    /**
     * The title from the intent, put back on the action bar each time Back leaves the coupon list.
     */
    private String title = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAsiamileExchangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new CouponPresenter(this, new CouponModel());
        loadingDialog = DialogFactory.getLoadingDialog(this);
        // The toolbar starts with an empty title; the intent's title is set just below.
        initToolBar(binding.toolbar, "", true);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) actionBar.setTitle(title);
        fragmentManager = getSupportFragmentManager();
        // The request is sent after the presenter exists, and its result arrives in
        // onAsiaMilePage.
        presenter.getAsiaMilePage();
        binding.asiamileExchangeBtn.setOnClickListener(this::onExchangeButtonClick);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_to_start, R.anim.slide_right_to_end);
    }

    @Override
    protected void onDestroy() {
        if(presenter != null && presenter.isViewAttached())
            presenter.detachView();
        // The loading dialog is dismissed before the activity goes away, so its window is not
        // leaked.
        if(loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onCouponList(CouponItemDetail[] couponItemDetails) {

    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onAsiaMilePage(AsiaMile asiaMile) {
        // A missing page or an empty item list returns early, leaving the views and itemId
        // unchanged.
        if(asiaMile == null || asiaMile.getItems() == null || asiaMile.getItems().length == 0) return;
        itemId = asiaMile.getItems()[0].getId();
        TextView gcoin = binding.asiamileTopGcoinBalance;
        TextView description = binding.asiamileDescriptionContent;
        TextView other = binding.asiamileOtherContent;
        TextView title = binding.asiamileExchangeTitle;
        TextView exchangeText = binding.asiamileExchangePayment;
        gcoin.setText(String.valueOf(asiaMile.getGcoin()));
        description.setText(asiaMile.getDescription());
        other.setText(asiaMile.getNotice());
        title.setText(asiaMile.getItems()[0].getName());
        // The cost is shown with a leading "- ": an amount of 500 appears as "- 500".
        exchangeText.setText("- " + asiaMile.getItems()[0].getAmount());
    }

    @Override
    public void onItemDetail(CouponItemDetail couponItemDetail) {

    }

    @Override
    public void onGcoinInsufficient() {
        Dialog dialog = DialogFactory.getConfirmDialog(this, R.string.gcoin_insufficient_title, R.string.gcoin_insufficient_content, getString(R.string.confirm), null);
        dialog.show();
    }

    @Override
    public void onExchangeSuccess() {
        // The positive button opens the coupon list; the other button reloads the page in
        // onExchangeSuccessConfirmed.
        DialogFactory.getInquiringDialog(this, R.string.exchange_success_title, getString(R.string.exchange_success_content),
                        getString(R.string.goAndCheck), getString(R.string.i_understand), this::onExchangeSuccessConfirmed).show();
    }

    @Override
    public void onExchangeFail() {
        // While errorDialog is null, each failure builds and shows a new general error dialog.
        if(errorDialog == null) showErrorDialog();
        else if(!errorDialog.isShowing()) errorDialog.show();
    }

    @Override
    public void showProgress() {
        if(loadingDialog != null && !loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        if(loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(this).show();
    }

    @Override
    public void logout() {
        startActivity(new Intent(this, LoginActivity.class));
        finishAffinity();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(this, null).show();
    }

    @Override
    public void showMessageDialog(int title, int message) {
        DialogFactory.getConfirmDialog(this, title, message, null).show();
    }

    @Override
    public void onActivate(int result, int title, int msg) {

    }


    //General methods
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Swaps target into layoutId with slide animations and, if asked, pushes it onto the back
     * stack under tag. commitAllowingStateLoss still commits after the state has been saved, but
     * the change can then be lost if the activity is restored.
     */
    public void replaceFragment(Fragment target, boolean addStackFlag, String tag, String title, int layoutId) {
        // Does nothing when called before onCreate has set fragmentManager.
        if(fragmentManager == null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The four animations are enter, exit, pop-enter and pop-exit, in that order.
        transaction.setCustomAnimations(R.anim.slide_left_from_end, R.anim.slide_left_from_start, R.anim.slide_right_to_start, R.anim.slide_right_to_end);
        transaction.replace(layoutId, target, tag);
        if(addStackFlag) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) actionBar.setTitle(title);
    }

    private void onExchangeButtonClick(View view) {
        showExchangeDialog();
    }

    private void showExchangeDialog() {
        DialogFactory.getInquiringDialog(this, R.string.gcoin_exchange_title, getString(R.string.gcoin_exchange_content), getString(R.string.do_exchange_the_coupon), getString(R.string.cancel), this::onExchangeConfirmed).show();
    }

    /**
     * Only the positive button exchanges. itemId is still "" if the page has not loaded yet.
     */
    private void onExchangeConfirmed(DialogInterface dialogInterface, int which) {
        if(which == DialogInterface.BUTTON_POSITIVE){
            presenter.asiaMileExchange(itemId);
        }
    }

    private void onExchangeSuccessConfirmed(DialogInterface dialogInterface, int which){
        if(which == DialogInterface.BUTTON_POSITIVE){
            // The balance header is hidden while the coupon list covers the screen, and
            // onBackPressed shows it again.
            binding.asiamileTopGcoinIcon.setVisibility(View.INVISIBLE);
            binding.asiamileTopGcoinBalance.setVisibility(View.INVISIBLE);
            currentFragment = new CouponsFragment();
            replaceFragment(currentFragment, true, "couponfragment", getString(R.string.ot_coupon_title), R.id.exchange_setting_container);
        }else{
            // Dismissing with the other button reloads the page, so the balance reflects the
            // exchange.
            presenter.getAsiaMilePage();
        }
    }

    public void onBackPressed(){
        // With no fragment on the back stack, Back behaves normally and leaves the activity.
        if(fragmentManager == null || fragmentManager.getBackStackEntryCount() < 1){
            super.onBackPressed();
            return;
        }
        // When CouponsFragment reports a count of 1, its own popStack handles Back. Otherwise the
        // activity's stack is popped, the header and title are restored, and the page is reloaded.
        if(currentFragment instanceof CouponsFragment && ((CouponsFragment)currentFragment).getBackStackCount() == 1){
            ((CouponsFragment)currentFragment).popStack();
        }else{
            fragmentManager.popBackStack();
            binding.asiamileTopGcoinIcon.setVisibility(View.VISIBLE);
            binding.asiamileTopGcoinBalance.setVisibility(View.VISIBLE);
            ActionBar actionBar = getSupportActionBar();
            if(actionBar != null) actionBar.setTitle(title);
            presenter.getAsiaMilePage();
        }
    }
}
