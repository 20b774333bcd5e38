/*
 * Hosts the payment setting flow in a single container. On create, it takes a registration state
 * from the intent for partner logins and otherwise asks the presenter for it. onRegStateReceived
 * maps that state to showing NewPaymentCreditCardFragment, notifying first-time setup, jumping to
 * InvoiceSettingActivity, or finishing with RESULT_OK. Public methods let hosted fragments add,
 * replace or pop the discount and invoice screens. The back button first consults the first
 * visible fragment implementing CheckDataEdited.
 */
package com.brarevex.gcool.ui.register.payment_setting;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.ActivityPaymentSettingBinding;
import com.brarevex.gcool.model.settings.payment_setting.PaymentSettingModel;
import com.brarevex.gcool.presenter.settings.payment_setting.PaymentSettingPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.settings.CheckDataEditedDialogListener;
import com.brarevex.gcool.ui.settings.invoice_setting.InvoiceSettingActivity;
import com.brarevex.gcool.util.DialogFactory;

import java.util.List;

public class PaymentSettingActivity extends BaseActivity implements SettingContract.PaymentSettingContract.RequiredViewOps {

    private FragmentManager fragmentManager;
    private PaymentSettingPresenter presenter;
    Toolbar toolbar;
    private ActionBar actionBar;
    private ProgressDialog progressDialog;

    private ActivityPaymentSettingBinding binding;

    /**
     * Adds without a back stack entry. commitAllowingStateLoss keeps presenter callbacks that
     * arrive after state is saved from throwing IllegalStateException, at the cost that such a
     * transaction may be lost on restore.
     */
    private void addFragment(Fragment fragment, String tag) {
        fragmentManager.beginTransaction()
                .add(R.id.paymentSetting_container, fragment, tag)
                .commitAllowingStateLoss();
    }

    /**
     * Relies on onCreate assigning toolbar from the binding before this is called. The Up arrow is
     * hidden.
     */
    private void initToolbar() {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if(null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setTitle(R.string.paymentSetting_title);
        }
    }

    /**
     * The listener receives this activity so it can act on the go-on-editing or give-up-editing
     * choice.
     */
    private void showUnsavedDataDialog() {
        DialogFactory.getInquiringDialog(PaymentSettingActivity.this, R.string.unsaved_data_remind_title,
                getString(R.string.unsaved_data_remind_message),
                getString(R.string.go_on_editing),
                getString(R.string.give_up_editing),
                new CheckDataEditedDialogListener(PaymentSettingActivity.this)).show();
    }

    @Override // Implement PaymentSettingContract.RequiredViewOps
    public void hideProgress() {
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override // Implement PaymentSettingContract.RequiredViewOps
    public void logout() {
        Intent gotoVerifyPhone = new Intent(PaymentSettingActivity.this, LoginActivity.class);
        startActivity(gotoVerifyPhone);
        finishAffinity();
    }

    /**
     * Only the first fragment that is added and visible decides. If it implements CheckDataEdited,
     * shouldOverrideBackPress consumes the press, and otherwise edited data shows the unsaved-data
     * dialog. In every other case the default back runs. For example, NewPaymentCreditCardFragment
     * with "1234" typed returns false then true, so the dialog appears.
     */
    @Override
    public void onBackPressed() {
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if(null == fragmentList) {
            super.onBackPressed();
        } else {
            for(Fragment fragment: fragmentList) {
                if(null == fragment || !fragment.isAdded() || !fragment.isVisible()) {
                    continue;
                }
                if(fragment instanceof CheckDataEdited) {
                    CheckDataEdited checkDataEdited = (CheckDataEdited) fragment;
                    if(checkDataEdited.shouldOverrideBackPress()) {
                        return;
                    } else if((checkDataEdited).isDataEdited()) {
                        showUnsavedDataDialog();
                        return;
                    }
                }
                break;
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPaymentSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.toolbar;

        progressDialog = DialogFactory.getLoadingDialog(PaymentSettingActivity.this);
        if(null == presenter) {
            presenter = new PaymentSettingPresenter(this, new PaymentSettingModel());
        }

        initToolbar();

        // The fragment manager must be set before the branch below, because the partner-login path
        // can add a fragment immediately through onRegStateReceived.
        fragmentManager = getSupportFragmentManager();
        boolean isPartnerLogin = getIntent().getBooleanExtra("isPartnerLogin", false);
        if(isPartnerLogin) {
            // A missing extra defaults to 4, so it takes the completion branch of
            // onRegStateReceived.
            onRegStateReceived(getIntent().getIntExtra("settingRegState", 4));
        } else {
            presenter.getPaymentSettingRegState();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if(null != presenter && presenter.isViewAttached()) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override // Implement PaymentSettingContract.RequiredViewOps
    public void onFirstTimePaymentSettingNotified() {
        addFragment(new NewPaymentCreditCardFragment(),
                NewPaymentCreditCardFragment.class.getSimpleName());
    }

    @Override // Implement PaymentSettingContract.RequiredViewOps
    public void onRegStateReceived(int state) {
        // Case 0 asks the presenter to record first-time setup. Case 1 shows the card form. Cases
        // 2 and 3 go to invoice setting in InitMode and close this activity. Case 4 marks setup
        // complete, sets RESULT_OK before the dialog, and finishes only when the dialog is
        // confirmed. Any other value leaves the container empty.
        switch (state) {
            case 0:
                presenter.notifyFirstTimePaymentSetting();
                break;
            case 1:
                addFragment(new NewPaymentCreditCardFragment(),
                        NewPaymentCreditCardFragment.class.getSimpleName());
                break;
            case 2:
            case 3:
                Intent intent = new Intent(PaymentSettingActivity.this, InvoiceSettingActivity.class);
                intent.putExtra("InitMode", true);
                startActivity(intent);
                finish();
                break;
            case 4:
                PersonalManager.setIsDataDirty(true);
                PersonalManager.getInstance().setPaymentSettingComplete(true);
                setResult(RESULT_OK);
                DialogFactory.getConfirmDialog(this, R.string.payment_setting_finished_title,
                        R.string.payment_setting_finished_message, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    /**
     * Unlike addFragment, this pushes a back stack entry, so popFragment or back removes the
     * discount form and reveals what lay beneath it.
     */
    public void showDiscountCreditCardFragment() {
        fragmentManager.beginTransaction()
                .add(R.id.paymentSetting_container, new NewDiscountCreditCardFragment(),
                        NewDiscountCreditCardFragment.class.getSimpleName())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public void showDiscountCreditCardIntroFragment() {
        addFragment(new NewDiscountCreditCardIntroFragment(),
                NewDiscountCreditCardIntroFragment.class.getSimpleName());
    }

    @Override // Implement PaymentSettingContract.RequiredViewOps
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(this).show();
    }

    @Override // Implement PaymentSettingContract.RequiredViewOps
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(this, null).show();
    }

    /**
     * Replace removes every fragment currently in the container, and no back stack entry is kept,
     * so back does not return to the card form.
     */
    public void showInvoiceSettingFragment() {
        fragmentManager.beginTransaction()
                .replace(R.id.paymentSetting_container, new NewInvoiceSettingFragment(),
                        NewInvoiceSettingFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    @Override // Implement PaymentSettingContract.RequiredViewOps
    public void showMessageDialog(int title, int message) {
        DialogFactory.getConfirmDialog(this, title, message, null).show();
    }

    @Override // Implement PaymentSettingContract.RequiredViewOps
    public void showProgress() {
        if(progressDialog != null && !progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    public void popFragment() {
        // Returns early when called before onCreate has assigned the fragment manager.
        if(fragmentManager == null) {
            return;
        }
        fragmentManager.popBackStack();
    }
}
