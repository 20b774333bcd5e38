/*
 * Shows fuel prices for four grades plus an estimated price change with an up or down icon, filled
 * from one of two sources. When the launching intent carries extras, fillFromBundle reads the
 * values straight from them and no request is made. When it carries none, onCreate builds a
 * GasPricePresenter that fetches prices and reports back through onGasPriceListener, the progress
 * callbacks and the dialog callbacks. initToolbar must run before any fetch because it creates the
 * loading dialog that showProgress and hideProgress use.
 */
package com.brarevex.gcool.ui.member_recommend;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.MemberRecommendContract;
import com.brarevex.gcool.databinding.ActivityGasPriceBinding;
import com.brarevex.gcool.presenter.news.GasPricePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

/**
 * 加油站價格
 */

public class GasPriceActivity extends BaseActivity implements MemberRecommendContract.GasPrice.ViewAction {
    private ActivityGasPriceBinding binding;

    private ProgressDialog loadingDialog;
    private GasPricePresenter presenter;
    /**
     * Extras of the launching intent; non-null means the caller already supplied the prices, so
     * the presenter is never created.
     */
    private Bundle extras;
    private ActionBar actionBar;

    Toolbar toolbar;

    TextView gas98Text;
    TextView gas95Text;
    TextView gas92Text;
    TextView dieselText;
    TextView estimatedDateText;
    ImageView priceIndexImage;
    TextView estimatedPriceText;

    /**
     * 初始化 Toolbar
     */
    private void initToolbar() {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            if(extras != null) {
                // The extras may carry a title; without a "title" key the default gas-price title
                // string is used, and without any extras the title is left alone until data
                // arrives.
                actionBar.setTitle(extras.getString("title", getString(R.string.gas_price_title)));
            }
        }
        // Created before the fetch in onCreate starts, so showProgress and hideProgress find a
        // dialog; both do nothing while it is null.
        loadingDialog = DialogFactory.getLoadingDialog(this);
    }

    private void fillFromBundle() {
        // Missing keys read as 0.0 from getFloat and "" for the date, so a bundle lacking a price
        // shows 0.0 for it.
        if(extras == null) return;

        gas92Text.setText(String.valueOf(extras.getFloat("gas92")));
        gas95Text.setText(String.valueOf(extras.getFloat("gas95")));
        gas98Text.setText(String.valueOf(extras.getFloat("gas98")));
        dieselText.setText(String.valueOf(extras.getFloat("diesel")));
        estimatedDateText.setText(extras.getString("timeString", ""));
        // The sign of the change picks the icon and the text shows only its size: -0.3 gives the
        // decrease icon and "0.3", and exactly 0 also takes the decrease icon.
        if(extras.getFloat("price") > 0) {
            priceIndexImage.setImageResource(R.drawable.sp_oil_increase_icon);
        } else {
            priceIndexImage.setImageResource(R.drawable.sp_oil_decrease_icon);
        }
        estimatedPriceText.setText(String.valueOf(Math.abs(extras.getFloat("price"))));
    }

    private boolean isFinishingOrDestroyed() {
        return isDestroyed() || isFinishing();
    }

    private void dismissLoading() {
        // Skipped while the activity is finishing or destroyed, so a callback arriving after the
        // screen has closed does not touch the dialog's window.
        if (!isFinishingOrDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void fetchGasPriceError() {
        DialogFactory.getGeneralErrorDialog(this, null).show();
    }

    @Override
    public void hideProgress() {
        // The check runs on the caller's thread while the dismissal is posted to the UI thread, so
        // the presenter may call this from a background callback.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            runOnUiThread(this::dismissLoading);
        }
    }

    @Override
    public void logout() {
        startActivity(new Intent(this, LoginActivity.class));
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so back from the login screen does not return here.
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityGasPriceBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        toolbar = binding.toolbar;
        gas98Text = binding.gasPrice98;
        gas95Text = binding.gasPrice95;
        gas92Text = binding.gasPrice92;
        dieselText = binding.gasPriceDiesel;
        estimatedDateText = binding.gasPriceEstimatedDate;
        priceIndexImage = binding.gasPricePriceIndexImg;
        estimatedPriceText = binding.gasPriceEstimatedPrice;


        extras = getIntent().getExtras();

        initToolbar();
        fillFromBundle();
        // Only when no prices came with the intent is the presenter created and the fetch started;
        // the result comes back through onGasPriceListener.
        if(extras == null && (presenter == null)) {
            presenter = new GasPricePresenter(this, RemoteDataSource.getInstance());
            presenter.getGasPrice();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onGasPriceListener(float gas92, float gas95, float gas98, float diesel, float price, String dateString) {
        gas92Text.setText(String.valueOf(gas92));
        gas95Text.setText(String.valueOf(gas95));
        gas98Text.setText(String.valueOf(gas98));
        dieselText.setText(String.valueOf(diesel));
        estimatedDateText.setText(dateString);
        if(price > 0) {
            priceIndexImage.setImageResource(R.drawable.sp_oil_increase_icon);
        } else {
            priceIndexImage.setImageResource(R.drawable.sp_oil_decrease_icon);
        }
        estimatedPriceText.setText(String.valueOf(Math.abs(price)));
        // On the fetch path no title came from extras, so the default title is set here once the
        // data arrives.
        actionBar.setTitle(getString(R.string.gas_price_title));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The result code is set before finish so the caller receives RESULT_OK rather
                // than RESULT_CANCELED when the up arrow is used.
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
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
    public void showMessageDialog(int title, int content) {
        DialogFactory.getConfirmDialog(this, title, content, null).show();
    }

    @Override
    public void showProgress() {
        // Same pattern as hideProgress: the check runs on the caller's thread and the dialog is
        // shown on the UI thread, skipping if it is already visible.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            runOnUiThread(this::showLoading);
        }
    }
}
