package com.brarevex.gcool.ui.news_feed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.NewsContract;
import com.brarevex.gcool.databinding.ActivitySendMembershipCardBinding;
import com.brarevex.gcool.model.news.SendMembershipCardModel;
import com.brarevex.gcool.presenter.news.SendMembershipCardPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

import java.util.List;

/**
 * Form for mailing a physical membership card: receiver name, city, region and address, filled
 * from the cached personal info. The toolbar action sends it; on success the activity closes with
 * RESULT_OK (request 0 of MembershipCardIntroFragment).
 */
public class SendMembershipCardActivity extends BaseActivity implements NewsContract.SendMembershipCardContract.RequiredViewOps {

    private ActivitySendMembershipCardBinding binding;
    private SendMembershipCardPresenter presenter;

    private ProgressDialog loadingDialog;
    private ArrayAdapter regionAdapter;

    /**
     * Read by onPrepareOptionsMenu to enable the send action; set by setButtonEnabled.
     */
    private boolean isSendEnabled = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendMembershipCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolBar(binding.toolbar, R.string.sendMembershipCard_title, true);

        presenter = new SendMembershipCardPresenter(this, new SendMembershipCardModel());
        loadingDialog = DialogFactory.getLoadingDialog(this);

        setupAdapters();

        binding.sendMembershipCardReceiverName.setText(presenter.getUserName());
        binding.sendMembershipCardCity.setText(presenter.getUserCity());
        binding.sendMembershipCardRegion.setText(presenter.getUserRegion());
        binding.sendMembershipCardAddress.setText(presenter.getUserAddress());

        // Every edit re-checks that all four fields are filled, which enables the send action.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.sendMembershipCardReceiverName.addTextChangedListener(watcher);
        binding.sendMembershipCardCity.addTextChangedListener(watcher);
        binding.sendMembershipCardRegion.addTextChangedListener(watcher);
        binding.sendMembershipCardAddress.addTextChangedListener(watcher);

        // A tap opens the full list right away, so no text has to be typed first.
        binding.sendMembershipCardCity.setOnClickListener(v -> binding.sendMembershipCardCity.showDropDown());
        binding.sendMembershipCardRegion.setOnClickListener(v -> binding.sendMembershipCardRegion.showDropDown());

        checkData();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null && presenter.isViewAttached())
            presenter.detachView();
        binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.toolbar_action);
        if (item != null) {
            item.setVisible(true);
            item.setEnabled(isSendEnabled);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.toolbar_action) {
            // The presenter validates the name and address before sending.
            presenter.sendMembershipCard(
                    binding.sendMembershipCardReceiverName.getText().toString(),
                    binding.sendMembershipCardCity.getText().toString(),
                    binding.sendMembershipCardRegion.getText().toString(),
                    binding.sendMembershipCardAddress.getText().toString());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupAdapters() {
        ArrayAdapter cityAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, presenter.getCityNames());
        binding.sendMembershipCardCity.setAdapter(cityAdapter);
        binding.sendMembershipCardCity.setOnItemClickListener(this::onCityItemClick);

        // The adapter is kept in a field so onRegionsChanged can refill it in place.
        regionAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, presenter.getRegions());
        binding.sendMembershipCardRegion.setAdapter(regionAdapter);
    }

    /**
     * The dropdown is unfiltered when opened by a tap, so the position is the city's index. With
     * typed text the list is filtered, so the name is looked up again.
     */
    private void onCityItemClick(AdapterView<?> adapterView, android.view.View view, int position, long id) {
        String selected = (String) adapterView.getItemAtPosition(position);
        String[] cityNames = presenter.getCityNames();
        for (int i = 0; i < cityNames.length; i++) {
            if (cityNames[i].equals(selected)) {
                presenter.notifyRegionsChanged(i);
                return;
            }
        }
    }

    private void checkData() {
        presenter.checkDataAvailable(
                binding.sendMembershipCardReceiverName.getText().toString(),
                binding.sendMembershipCardCity.getText().toString(),
                binding.sendMembershipCardRegion.getText().toString(),
                binding.sendMembershipCardAddress.getText().toString());
    }

    private void setWarning(TextView title, boolean show) {
        if (show) title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        else title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        isSendEnabled = enabled;
        invalidateOptionsMenu();
    }

    @Override
    public void showNameWarning(boolean show) {
        setWarning(binding.sendMembershipCardReceiverNameTitle, show);
    }

    @Override
    public void showCityWarning(boolean show) {
        setWarning(binding.sendMembershipCardCityTitle, show);
    }

    @Override
    public void showRegionWarning(boolean show) {
        setWarning(binding.sendMembershipCardRegionTitle, show);
    }

    @Override
    public void showAddressWarning(boolean show) {
        setWarning(binding.sendMembershipCardAddressTitle, show);
    }

    @Override
    public void onRegionsChanged(List<String> regions) {
        regionAdapter.clear();
        regionAdapter.addAll(regions);
        regionAdapter.notifyDataSetChanged();
        // The old region may not belong to the new city.
        binding.sendMembershipCardRegion.setText("");
    }

    /**
     * The confirmation closes the form with RESULT_OK.
     */
    @Override
    public void onMembershipCardSent() {
        DialogFactory.getConfirmDialog(this, R.string.sendMembershipCard_confirm_title, R.string.sendMembershipCard_confirm_message, (dialog, which) -> {
            setResult(RESULT_OK);
            finish();
        }).show();
    }

    @Override
    public void showProgress() {
        if (loadingDialog != null && !loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void showMessageDialog(int title, int message) {
        DialogFactory.getConfirmDialog(this, title, message, null).show();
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
        startActivity(new Intent(this, LoginActivity.class));
        finishAffinity();
    }
}
