/*
 * Single-page AppIntroBase screen where the user enters a value in ssnInput to upgrade the account
 * through UpgradeAccountPresenter, which is backed by RemoteDataSource. onCreate sets the status
 * bar, binds views, enables Confirm only while the input has text, creates the presenter, logs an
 * event and adds one slide. onPostCreate hides AppIntro's own buttons and indicator. Confirm logs
 * and calls upgradeAccount. The presenter answers through onAccountUpgraded,
 * showSsnRegisteredDialog, the error and progress methods, or logout. dispatchTouchEvent hides the
 * keyboard when a tap lands outside the focused EditText.
 */
package com.brarevex.gcool.ui.intro_page;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.SimpleArrayMap;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.UpgradeAccountContract;
import com.brarevex.gcool.databinding.UpgradeAccountContainerBinding;
import com.brarevex.gcool.presenter.intro_page.UpgradeAccountPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.UIUtility;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;
import com.brarevex.gcool.widget.custom_view.KeyPreImeEditText;
import com.github.paolorotolo.appintro.AppIntroBase;

public class UpgradeAccountActivity extends AppIntroBase implements UpgradeAccountContract.ViewAction {

    public static final String BLOCKED_FEATURE_GCOIN = "gcoin";
    public static final String BLOCKED_FEATURE_LOCK_CAR = "lockCar";
    public static final String BLOCKED_FEATURE_DISCOUNT = "discountCreditCard";
    Toolbar toolbar;
    KeyPreImeEditText ssnInput;
    ImageButton confirmButton;

    private ProgressDialog loadingDialog;
    private UpgradeAccountPresenter presenter;

    private UpgradeAccountContainerBinding binding;

    /**
     * A null token skips the call. The flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
     */
    private void hideKeyboard(IBinder windowToken) {
        if (windowToken != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(windowToken, 2);
        }
    }

    /**
     * Returns true only when v is an EditText and the touch lies strictly outside its box. For a
     * view at left 100, top 200, 300 wide and 50 high, a touch counts as inside only when 100 < x
     * < 400 and 200 < y < 250, so the edges count as outside. A null or non-EditText view gives
     * false.
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            // 看看這點是否在 View v 的範圍內
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !((event.getRawX() > left) && (event.getRawX() < right)
                    && (event.getRawY() > top) && (event.getRawY() < bottom));
        }

        return false;
    }

    private void onConfirmButtonClick(View v) {
        onConfirmClick(binding.upgradeAccountConfirmBtn);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.upgradeAccount_title);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each ACTION_DOWN clears focus from the focused view. The keyboard is hidden, and a
        // DeletableEditText's delete icon removed, only when the tap is outside it. The event is
        // then passed on unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus(); // 得到目前的 View，看看焦點是在哪
            if (isTouchOutsideEditText(v, event)) {
                // v is non-null here, because isTouchOutsideEditText returns false for null.
                hideKeyboard(v.getWindowToken());
                if (v instanceof DeletableEditText) {
                    ((DeletableEditText) v).setDeleteIconVisible(false);
                }
            }
            if (v != null) {
                v.clearFocus();
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.upgrade_account_container;
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void logout() {
        Intent in = new Intent(this, LoginActivity.class);
        startActivity(in);
        finishAffinity();
    }

    @Override
    public void onAccountUpgraded() {
        DialogFactory.getConfirmDialog(this, R.string.upgradeAccount_registerSsn_succeed_title,
                R.string.upgradeAccount_registerSsn_succeed_message, new UpgradeSuccessListener()).show();
    }

    /**
     * The analytics event is sent before the request. The input text is passed as is, with no
     * trimming or format check here.
     */
    public void onConfirmClick(View v) {
        SimpleArrayMap<String, String> param = new SimpleArrayMap<>();
        param.put("item_name", "me_pking");
        LogEventManager.getInstance().sendEvent(this,
                "me_pking_lock_upgrade", param);

        presenter.upgradeAccount(ssnInput.getText().toString());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The window flags must change before super.onCreate. setStatusBarColor only takes effect
        // with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and translucent status cleared.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.color_actionbar_background));
        super.onCreate(savedInstanceState);

        // Binding follows super.onCreate, which sets the layout from getLayoutId.
        binding = UpgradeAccountContainerBinding.bind(findViewById(R.id.upgrade_container_root));
        toolbar = binding.toolbar;
        ssnInput = binding.upgradeAccountSsnInput;
        confirmButton = binding.upgradeAccountConfirmBtn;
        confirmButton.setOnClickListener(this::onConfirmButtonClick);
        binding.upgradeAccountSsnInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Confirm is enabled exactly while the input holds at least one character.
                confirmButton.setEnabled(ssnInput.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
        loadingDialog = DialogFactory.getLoadingDialog(this);

        if (presenter == null) {
            presenter = new UpgradeAccountPresenter(this, RemoteDataSource.getInstance());
        }
        UIUtility.changeBackgroundTintColor(confirmButton, R.color.text_light_yellow);
        // Confirm starts disabled, because the watcher only runs once the text changes.
        confirmButton.setEnabled(false);

        initToolbar();

        LogEventManager.getInstance().sendEvent(this,
                "gc_upgrade_ac01", null);

        // Only one slide is added, so the screen never pages.
        addSlide(SlideTemplate.newInstance(R.layout.upgrade_account_lock));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The toolbar menu comes from toolbar_menu_item. onOptionsItemSelected handles only the Up
        // arrow and passes other items to the base class.
        menuInflater.inflate(R.menu.toolbar_menu_item, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up logs the back event and returns RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            SimpleArrayMap<String, String> param = new SimpleArrayMap<>();
            param.put("item_name", "me_pking");
            LogEventManager.getInstance().sendEvent(this,
                    "me_pking_lock_back", param);

            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, once the slide exists. It turns off AppIntro's Next/Done buttons
        // and removes the indicator row, so the toolbar and Confirm are the only controls.
        setProgressButtonEnabled(false);
        findViewById(R.id.indicator_container).setVisibility(View.GONE);
    }

    /**
     * Applies the same enable rule as the watcher in onCreate.
     */
    public void onSsnChanged(Editable s) {
        confirmButton.setEnabled(ssnInput.length() > 0);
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
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showSsnRegisteredDialog() {
        // The negative button opens an in-app email to service with fixed subject and body
        // resources and the personal info the presenter supplies.
        DialogFactory.getInquiringDialog(this, R.string.upgradeAccount_ssn_registered_title,
                getString(R.string.upgradeAccount_ssn_registered_message),
                getString(R.string.confirm), getString(R.string.contactWithService), new BaseActivity.InAppEmailReportListener(this,
                        R.string.email_ssnRegistered_subject, R.string.email_ssnRegistered_body, -1,
                        presenter.getPersonalInfoForEmail())).show();
    }

    /**
     * Handles any button of the success dialog: it marks personal data as dirty in
     * PersonalManager, returns RESULT_OK and closes the screen.
     */
    private class UpgradeSuccessListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            PersonalManager.setIsDataDirty(true);
            setResult(Activity.RESULT_OK);
            finish();
        }

    }
}
