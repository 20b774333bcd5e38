/*
 * Collects the replacement-card form and runs it through ApplyCardPresenter in two steps. The
 * presenter supplies the city names and region lists, and it marks faulty fields through the
 * warning callbacks, which put an icon on a field's title. The toolbar action only asks for the
 * charge to be confirmed. The application itself is sent from the positive button of the
 * confirmation dialog, which reads the form a second time, so any edit made while the dialog is
 * open is what gets sent. The other callbacks show progress, messages and errors, or send the user
 * back to login.
 */
package com.brarevex.gcool.ui.settings.member_card_lost;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.ActivityApplyCardBinding;
import com.brarevex.gcool.presenter.member_card_lost.ApplyCardPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

import java.util.List;

/**
 * Applies for a replacement of a lost membership card: receiver, address and, with the VAT box
 * ticked, the company's VAT number and name. The toolbar action asks for the default credit card
 * and, once the charge on it is confirmed, sends the application; it then closes with RESULT_OK.
 */
public class ApplyCardActivity extends BaseActivity implements SettingContract.MemberCardLostContract.ApplyCardContract.ViewAction {

    private ActivityApplyCardBinding binding;
    private ApplyCardPresenter presenter;
    private ProgressDialog loadingDialog;
    /**
     * Kept so that onRegionsChanged can swap the region entries in place. It starts with whatever
     * presenter.getRegions() returns.
     */
    private ArrayAdapter<String> regionAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplyCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolBar(binding.toolbar, R.string.memberCardLost_title, true);

        // Created before the pickers because both adapters read their first lists from the
        // presenter.
        presenter = new ApplyCardPresenter(this, RemoteDataSource.getInstance());
        loadingDialog = DialogFactory.getLoadingDialog(this);

        binding.applyCardCity.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                presenter.getCityNames()));
        // Picking a city only passes its position to the presenter. The new region list arrives in
        // onRegionsChanged.
        binding.applyCardCity.setOnItemClickListener((parent, view, position, id) -> presenter.notifyRegionsChanged(position));
        regionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, presenter.getRegions());
        binding.applyCardRegion.setAdapter(regionAdapter);

        binding.applyCardUseVatCheckbox.setOnCheckedChangeListener((button, checked) -> showVatFields(checked));
        // The checkbox listener fires only on a change, so the VAT fields are hidden here
        // explicitly to match the initial unchecked state.
        showVatFields(false);
    }

    private void showVatFields(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.applyCardVatLayout.setVisibility(visibility);
        binding.applyCardVatVat.setVisibility(visibility);
        binding.applyCardVatVatTitle.setVisibility(visibility);
        binding.applyCardVatCompanyName.setVisibility(visibility);
        binding.applyCardVatCompanyNameTitle.setVisibility(visibility);
    }

    /** The form as the presenter takes it; vat and title are null without the VAT box. */
    private String[] form() {
        // The order is receiver, city, region, address, VAT number, company name. Both presenter
        // calls take these by index 0 to 5, so reordering the array silently swaps fields. Hidden
        // VAT fields may still hold text, but they are sent as null.
        boolean useVat = binding.applyCardUseVatCheckbox.isChecked();
        return new String[]{
                binding.applyCardReceiverName.getText().toString(),
                binding.applyCardCity.getText().toString(),
                binding.applyCardRegion.getText().toString(),
                binding.applyCardAddress.getText().toString(),
                useVat ? binding.applyCardVatVat.getText().toString() : null,
                useVat ? binding.applyCardVatCompanyName.getText().toString() : null};
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);
        MenuItem done = menu.findItem(R.id.toolbar_action);
        done.setIcon(R.drawable.gc_nav_btn_done_d);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closing through home sets no result, so the caller gets Activity.RESULT_CANCELED.
            finish();
            return true;
        }
        if (item.getItemId() == R.id.toolbar_action) {
            String[] form = form();
            // This does not apply yet. It only starts the credit-card confirmation step.
            presenter.confirmChargingCreditCard(form[0], form[1], form[2], form[3], form[4], form[5]);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Detached only while still attached, so a presenter that was never attached or is already
        // detached is left alone.
        if (presenter != null && presenter.isViewAttached())
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onRegionsChanged(List<String> regions) {
        regionAdapter.clear();
        regionAdapter.addAll(regions);
        regionAdapter.notifyDataSetChanged();
        // The chosen region is cleared because it may not exist in the new city's list.
        binding.applyCardRegion.setText("");
    }

    private static void showWarning(TextView title, boolean show) {
        // A drawable id of 0 removes the left icon, so the same helper both sets and clears the
        // warning.
        title.setCompoundDrawablesWithIntrinsicBounds(show ? R.drawable.ac_icon_warning : 0, 0, 0, 0);
    }

    @Override
    public void showReceiverNameWarning(boolean show) {
        showWarning(binding.applyCardReceiverNameTitle, show);
    }

    @Override
    public void showCityWarning(boolean show) {
        showWarning(binding.applyCardCityTitle, show);
    }

    @Override
    public void showRegionWarning(boolean show) {
        showWarning(binding.applyCardRegionTitle, show);
    }

    @Override
    public void showAddressWarning(boolean show) {
        showWarning(binding.applyCardAddressTitle, show);
    }

    @Override
    public void showVatWarning(boolean show) {
        // The icon goes on the VAT title, which is visible only while the VAT box is ticked.
        showWarning(binding.applyCardVatVatTitle, show);
    }

    @Override
    public void showCreditCardInvalidDialog() {
        DialogFactory.getConfirmDialog(this, R.string.applyCard_creditCardInvalid_title,
                R.string.applyCard_creditCardInvalid_message, null).show();
    }

    /** CreditCardConfirmObserver passes the default card's number and validity. */
    @Override
    public void showConfirmChargingCreditCardDialog(String cardNumber, String validity) {
        DialogFactory.getInquiringDialog(this, R.string.applyCard_confirmCharging_title,
                getString(R.string.applyCard_confirmCharging_message, cardNumber, validity),
                getString(R.string.confirm), getString(R.string.cancel),
                (dialog, which) -> {
                    // Only the positive button applies. Cancelling leaves the form as it is.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        String[] form = form();
                        presenter.applyCard(form[0], form[1], form[2], form[3], form[4], form[5]);
                    }
                }).show();
    }

    @Override
    public void onCardApplied() {
        // The caller can tell a finished application apart from a back press by this RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showProgress() {
        // Each guard keeps a second show or dismiss from acting on a dialog that is already in
        // that state.
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showMessageDialog(int titleId, int messageId) {
        DialogFactory.getConfirmDialog(this, titleId, messageId, null).show();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(this, null).show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(this).show();
    }

    @Override
    public void logout() {
        // Login is started before finishAffinity closes this task's activities, so back cannot
        // return to the form.
        startActivity(new Intent(this, LoginActivity.class));
        finishAffinity();
    }
}
