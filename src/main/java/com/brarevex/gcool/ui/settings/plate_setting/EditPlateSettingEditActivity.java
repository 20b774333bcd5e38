/*
 * Shows the plates handed over in the launching intent as a list whose row buttons delete plates,
 * and commits those deletions when the done action is pressed. The intent carries a "plates"
 * string list and a parallel "macAddrs" integer list, where 1 becomes true. PlateAdapter receives
 * the shared presenter and reports each deleted plate to it, and isDataEdited then decides how
 * back, up and done behave. With no pending edits the screen finishes with RESULT_CANCELED. After
 * removeCarPlates succeeds, onCarPlatesRemoved finishes with RESULT_OK, which the calling fragment
 * treats as a signal to reload.
 */
package com.brarevex.gcool.ui.settings.plate_setting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentOtherPlateSettingBinding;
import com.brarevex.gcool.model.settings.plate_setting.PlateSettingModel;
import com.brarevex.gcool.presenter.settings.plate_setting.EditPlateSettingPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.settings.CheckDataEditedDialogListener;
import com.brarevex.gcool.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;

public class EditPlateSettingEditActivity extends BaseActivity implements SettingContract.PlateSettingContract.Edit.RequiredViewOps {

    Toolbar toolbar;
    RecyclerView plateListView;
    PercentRelativeLayout noPlatesView;

    private FragmentOtherPlateSettingBinding binding;
    private ActionBar actionBar;
    private ProgressDialog loadingDialog;
    private EditPlateSettingPresenter presenter;

    @Override
    public void onBackPressed() {
        // With pending deletions, hardware back only opens the discard-or-continue dialog; the
        // activity stays open until the dialog's listener acts.
        if (presenter.isDataEdited()) {
            // ask whether to discard the unsaved changes
            CheckDataEditedDialogListener listener = new CheckDataEditedDialogListener(this);
            listener.setMode(1);
            DialogFactory.getInquiringDialog(this,
                    R.string.unsaved_data_remind_title,
                    getString(R.string.unsaved_data_remind_message),
                    getString(R.string.go_on_editing),
                    getString(R.string.give_up_editing),
                    listener).show();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // inflate
        binding = FragmentOtherPlateSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // binding view
        toolbar = binding.toolbar;
        plateListView = binding.otherPlateSettingListView;
        noPlatesView = binding.otherPlateSettingNoPlates;

        // loading dialog
        loadingDialog = DialogFactory.getLoadingDialog(this);

        // The presenter has to exist before setupPlateList runs, because the adapter is built with
        // it and forwards every deleted plate to it.
        if (presenter == null) {
            presenter = new EditPlateSettingPresenter(this, new PlateSettingModel());
        }

        // setup the action bar with a back button
        initToolbar();
        // Runs after the presenter is created and after the views are bound from the binding;
        // reordering would give the adapter a null presenter, hiding every row's delete button.
        setupPlateList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {

        // detach view
        if (presenter != null && presenter.isViewAttached())
            presenter.detachView();

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // get menu item id
        int id = item.getItemId();

        // back
        if (id == android.R.id.home) {

            LogEventManager.getInstance().sendEvent(this, "ot_plate_cancel", "ot_plate", null);
            // Mirrors onBackPressed: unsaved deletions get the confirmation dialog, otherwise a
            // cancelled result so the caller does not reload.
            if (presenter.isDataEdited()) {
                // ask whether to discard the unsaved changes
                CheckDataEditedDialogListener listener = new CheckDataEditedDialogListener(this);
                listener.setMode(1);
                DialogFactory.getInquiringDialog(this,
                        R.string.unsaved_data_remind_title,
                        getString(R.string.unsaved_data_remind_message),
                        getString(R.string.go_on_editing),
                        getString(R.string.give_up_editing),
                        listener).show();
            } else {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }

            return true;
        }
        // done
        else if (!presenter.isDataEdited()) {

            LogEventManager.getInstance().sendEvent(this, "ot_plate_save", "ot_plate", null);
            setResult(Activity.RESULT_CANCELED);
            finish();

            return true;
        }

        // remove car plates
        presenter.removeCarPlates();

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // show done action
        MenuItem item = menu.findItem(R.id.toolbar_action);
        // The same toolbar_action item that the plate list shows as "edit" is reused here with the
        // done icon.
        item.setVisible(true);
        item.setIcon(R.drawable.gc_nav_btn_done_d);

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
    public void showMessageDialog(int titleResId, int messageResId) {
        DialogFactory.getConfirmDialog(this, titleResId, messageResId, null).show();
    }

    @Override
    public void showPlatesUsingDialog(List<String> plateNumbers) {

        // message
        StringBuilder plateNumberString = new StringBuilder(getString(R.string.plate_isUsing_message));

        // show plate number
        String insertString = "";
        for (int i = 0; i < plateNumbers.size(); i ++) {

            if (i != plateNumbers.size() - 1)
                insertString = insertString.concat("『").concat(plateNumbers.get(i)).concat("』、");
            else
                insertString = insertString.concat("『").concat(plateNumbers.get(i)).concat("』");
        }
        // The quoted plate list is spliced in at character offset 4 of the localized message, so
        // that string must be at least 4 characters long or insert throws. For ["A","B"] the
        // inserted text is 『A』、『B』; an empty list inserts nothing and leaves the message
        // unchanged.
        plateNumberString.insert(4, insertString);

        // building dialog
        DialogFactory.getConfirmDialog(this,
                R.string.plate_isUsing_title,
                plateNumberString.toString(), null).show();
    }

    @Override
    public void showProgress() {
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void onCarPlatesRemoved() {

        // data dirty
        PersonalManager.setIsDataDirty(true);
        // result code
        setResult(Activity.RESULT_OK);

        finish();
    }

    @Override
    public void logout() {

        // go to login
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // Finishes this activity and the ones below it in the task that share its affinity, so
        // back from login does not return to settings.
        finishAffinity();
    }

    private void setupPlateList() {

        // set no plates view visibility
        noPlatesView.setVisibility(View.GONE);

        // get plates and macAddr
        ArrayList<String> plateNumbers = getIntent().getStringArrayListExtra("plates");
        // The intent must carry "macAddrs", because a missing extra gives null and the loop below
        // throws. A missing "plates" extra is tolerated, since the adapter treats null as empty.
        List<Integer> macAddrs = getIntent().getIntegerArrayListExtra("macAddrs");
        List<Boolean> newMacAddrs = new ArrayList<>();
        // Converts the integer flags back to booleans: 1 becomes true and any other value becomes
        // false, so [1, 0] turns into [true, false].
        for (int macAddr : macAddrs) {

            if (macAddr == 1)
                newMacAddrs.add(true);
            else
                newMacAddrs.add(false);
        }

        // setup adapter
        PlateAdapter adapter = new PlateAdapter(this, plateNumbers, newMacAddrs, presenter);

        // recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerview_divider));
        plateListView.addItemDecoration(itemDecoration);

        plateListView.setVisibility(View.VISIBLE);
        plateListView.setLayoutManager(layoutManager);
        plateListView.setAdapter(adapter);
    }

    private void initToolbar() {

        // set custom toolbar
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();

        // display the back button
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.other_plateSetting_title));
        }
    }
}
