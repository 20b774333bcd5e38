/*
 * Lists the user's plates and lets them add a plate through an input dialog or hand the list to
 * EditPlateSettingEditActivity. onCreate makes the presenter, and onCreateView binds the views,
 * builds the adapter around that presenter and requests the plates. The presenter answers through
 * onCarPlatesReceived, which fills the adapter, swaps between the list and the empty view, and
 * refreshes the menu so the 3-plate limit is enforced. A valid new plate goes to addCarPlate, and
 * onCarPlateAdded reloads the plates and may offer payment setup. Request code 3 returns from
 * editing, where RESULT_OK triggers a reload, and request code 4 returns from payment setting and
 * makes onResume leave this screen.
 */
package com.brarevex.gcool.ui.settings.plate_setting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentOtherPlateSettingBinding;
import com.brarevex.gcool.model.settings.plate_setting.PlateSettingModel;
import com.brarevex.gcool.presenter.settings.plate_setting.PlateSettingPresenter;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.news_feed.ParkingIntroActivity;
import com.brarevex.gcool.ui.register.payment_setting.PaymentSettingActivity;
import com.brarevex.gcool.ui.settings.plate_setting.car_fee.CarFeeActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.widget.ApiFailureDialogListener;

import java.util.ArrayList;
import java.util.List;

public class PlateSettingFragment extends Fragment implements SettingContract.PlateSettingContract.RequiredViewOps {

    //region FIELDS
    RecyclerView plateListView;
    PercentRelativeLayout noPlatesView;
    Button addPlateButton;

    private FragmentOtherPlateSettingBinding binding;
    private PlateSettingPresenter presenter;
    private PlateAdapter plateAdapter;
    private ProgressDialog loadingDialog;
    /**
     * Holds the most recently inflated dialog view; AddPlateInputListener reads the EditText from
     * it, so each showAddPlateDialog call replaces it with the view of the dialog about to be
     * shown.
     */
    private View dialogView;
    /**
     * Set in onActivityResult for request 4 and read in onResume, which the framework runs after
     * the result is delivered.
     */
    private boolean paymentSettingReturned = false;
    //endregion

    //region OTHER_METHODS
    private AlertDialog createAddPlateDialog(AlertDialog.Builder alertBuilder) {

        // inflate dialog
        dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_input_gkey, null);
        EditText dialogInput = dialogView.findViewById(R.id.dialog_input);
        dialogInput.setHint(R.string.add_plate_hint);
        dialogInput.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
        // Typed plate numbers are capped at 10 characters before they ever reach validation.
        dialogInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
        alertBuilder.setView(dialogView);

        // create dialog
        AlertDialog dialog = alertBuilder.create();
        // The window exists only after create(), and the soft keyboard opens together with the
        // dialog so the input is ready to type into.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        return dialog;
    }

    private void setupRecyclerView() {

        // recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        plateListView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recyclerview_divider));
        plateListView.addItemDecoration(itemDecoration);

        // Passing the presenter makes every row show its action button, and a tap routes to
        // viewCarFee. setupRecyclerView relies on onCreate having already created the presenter.
        plateAdapter = new PlateAdapter(presenter);
        plateListView.setAdapter(plateAdapter);
    }

    /**
     * The empty-state button logs "ot_plate_creat01", while the toolbar add item logs
     * "ot_plate_creat02".
     */
    private void onAddPlateClick(View v) {

        // show add plate dialog
        showAddPlateDialog();

        // log event
        LogEventManager.getInstance().sendEvent(
                getActivity(),
                "ot_plate_creat01",
                "ot_plate",
                null);
    }

    private void showAddPlateDialog() {

        // add plate input dialog
        AlertDialog.Builder personalMessageDialogBuilder = DialogFactory.getInputDialog(getActivity(), R.string.add_plate_title, R.string.add_plate_message, new AddPlateInputListener());
        AlertDialog dialog = createAddPlateDialog(personalMessageDialogBuilder);
        dialog.show();
    }
    //endregion

    //region OVERRIDE_METHODS
    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void logout() {

        // go to login
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            // Only RESULT_OK reloads, because the edit screen returns RESULT_CANCELED whenever
            // nothing was deleted.
            case 3: // edit plate number

                // check result
                if (resultCode != Activity.RESULT_OK)
                    return;

                // get car plate number
                if (presenter == null)
                    return;
                presenter.getCarPlates();

                break;
            // Sets the flag whatever the result code is, so coming back from payment setting
            // always closes this screen in onResume.
            case 4: // go to payment setting

                paymentSettingReturned = true;
        }
    }

    @Override
    public void onCarPlateActionClick(String licenseNumber) {

        // car fee feature
        Intent intent = new Intent(getActivity(), CarFeeActivity.class);
        // The plate is passed under the "licenseNumber" extra.
        intent.putExtra("licenseNumber", licenseNumber);
        startActivity(intent);
    }

    @Override
    public void onCarPlateAdded() {

        // data dirty
        PersonalManager.setIsDataDirty(true);
        // Reloads the list so the new plate shows up. The payment prompt below is independent of
        // the reload and appears only while payment setup is incomplete.
        if (presenter != null)
            presenter.getCarPlates();

        // check payment setting
        if (!PersonalManager.getInstance().isPaymentSettingComplete())
            DialogFactory.getInquiringDialog(
                    getActivity(),
                    R.string.add_plate_success_withoutPayment_title,
                    getString(R.string.add_plate_success_withoutPayment_message),
                    getString(R.string.toSetting),
                    getString(R.string.toSettingLater),
                    new AddPaymentSettingListener()).show();
    }

    @Override
    public void onCarPlatesReceived(List<String> plates, List<Boolean> macAddrs) {

        // A NullPointerException from anywhere in this block, for example getActivity() returning
        // null after the fragment is detached, is caught and the update is dropped.
        try {

            // update the plate list
            plateAdapter.setPlates(plates);
            plateAdapter.setMacAddrs(macAddrs);
            plateAdapter.notifyDataSetChanged();

            // no plates view visibility
            if (plates.isEmpty()) {
                noPlatesView.setVisibility(View.VISIBLE);
                plateListView.setVisibility(View.GONE);
            }
            else {
                noPlatesView.setVisibility(View.GONE);
                plateListView.setVisibility(View.VISIBLE);
            }

            // invalidate menu
            getActivity().supportInvalidateOptionsMenu();
        }

        catch (NullPointerException e) {}
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created once per fragment instance here, and onCreate runs before
        // onCreateView uses it.
        if (presenter == null)
            presenter = new PlateSettingPresenter(this, new PlateSettingModel());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // inflate
        binding = FragmentOtherPlateSettingBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // binding view
        plateListView = binding.otherPlateSettingListView;
        noPlatesView = binding.otherPlateSettingNoPlates;
        addPlateButton = binding.otherPlateSettingNoPlatesImg;
        addPlateButton.setOnClickListener(this::onAddPlateClick);

        // loading dialog
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        // menu
        setHasOptionsMenu(true);

        // setup recycler view
        setupRecyclerView();

        // get car plate info
        presenter.getCarPlates();

        return view;
    }

    @Override
    public void onDestroy() {

        // detach view
        if (presenter != null && presenter.isViewAttached())
            presenter.detachView();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the binding is cleared; the view fields copied from it keep their references.
        binding = null;
    }

    public void onNoPlateImgClick(View v) {

        // show add plate dialog
        showAddPlateDialog();

        // log event
        LogEventManager.getInstance().sendEvent(
                getActivity(),
                "ot_plate_creat01",
                "ot_plate",
                null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // get menu item id
        int id = item.getItemId();
        Intent intent;

        switch (id) {

            case R.id.toolbar_add: // add plate

                // show add plate dialog
                showAddPlateDialog();

                // log event
                LogEventManager.getInstance().sendEvent(
                        getActivity(),
                        "ot_plate_creat02",
                        "ot_plate",
                        null);

                return true;
            case R.id.toolbar_action: // edit plate

                // go to EditPlateSettingEditActivity
                intent = new Intent(getActivity(), EditPlateSettingEditActivity.class);

                // put car plate number and status
                List<String> plates = plateAdapter.getPlates();
                List<Boolean> macAddrs = plateAdapter.getMacAddrs();
                List<Integer> newMacAddrs = new ArrayList<>();
                // Booleans become 1 or 0 because the edit activity reads an integer list and maps
                // 1 back to true; [true, false] is sent as [1, 0].
                for (boolean macAddr : macAddrs) {

                    if (macAddr)
                        newMacAddrs.add(1);
                    else
                        newMacAddrs.add(0);
                }

                // car plate
                intent.putStringArrayListExtra("plates", (ArrayList) plates);
                intent.putIntegerArrayListExtra("macAddrs", (ArrayList) newMacAddrs);

                // start activity
                startActivityForResult(intent, 3);

                // pop backStack
                getFragmentManager().popBackStack();

                // log event
                LogEventManager.getInstance().sendEvent(getActivity(), "ot_plate_edit", "ot_plate", EditPlateSettingEditActivity.class.getSimpleName());

                return true;
            case android.R.id.home: // back

                // Returning false leaves the up action to the hosting activity.
                return false;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // show add plate menu item
        MenuItem item1 = menu.findItem(R.id.toolbar_add);
        item1.setVisible(true);

        // show edit plate menu item
        MenuItem item2 = menu.findItem(R.id.toolbar_action);
        item2.setIcon(R.drawable.gc_nav_btn_edit_d);
        item2.setVisible(true);

        // check car plate number
        if (plateAdapter == null || plateAdapter.getPlates() == null) {
            item1.setEnabled(false);
            return;
        }
        List<String> plates = plateAdapter.getPlates();
        // With 3 plates add is disabled; with 0 plates edit is disabled.
        item1.setEnabled(plates.size() < 3); // at most 3 car plates
        item2.setEnabled(plates.size() > 0); // at least 1 car plate
    }

    @Override
    public void onResume() {
        super.onResume();

        // leave after returning from payment setting
        if (paymentSettingReturned)
            getActivity().onBackPressed();
    }

    @Override
    public void showApiFailureDialog() {
        // Unlike showErrorDialog, this dialog's confirm button is handled by
        // ApiFailureDialogListener, which is given the hosting activity.
        DialogFactory.getConfirmDialog(getActivity(), R.string.general_error_title, R.string.general_error_message, new ApiFailureDialogListener(getActivity()))
                .show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override
    public void showMessageDialog(int titleResId, int messageResId) {
        DialogFactory.getConfirmDialog(getActivity(), titleResId, messageResId, null).show();
    }

    @Override
    public void showProgress() {
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void showWrongPlateNumberDialog(int titleResId, int messageResId) {
        DialogFactory.getConfirmDialog(
                getActivity(),
                titleResId,
                messageResId,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Reopening goes through showAddPlateDialog, which inflates a new input
                        // view, so the rejected text is not kept.
                        showAddPlateDialog();
                    }
                }).show();
    }
    //endregion

    //region LISTENERS
    private class AddPaymentSettingListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The negative button does nothing, and any other button opens payment setting.
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE: // later

                    break;
                default: // add

                    Intent intent;
                    intent = new Intent(getActivity(), PaymentSettingActivity.class);
                    // from MainTab wait for the result,
                    // from ParkingIntroActivity forward the result and finish
                    if (getActivity() instanceof MainTab)
                        startActivityForResult(intent, 4);
                    else if (getActivity() instanceof ParkingIntroActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                        getActivity().startActivity(intent);
                        getActivity().finish();
                    }

                    break;
            }
        }
    }

    private class AddPlateInputListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            // get input string
            EditText dialogInput = dialogView.findViewById(R.id.dialog_input);
            String plateNumber = dialogInput.getText().toString();

            // Every button other than negative goes through validation. If the plate is rejected
            // the dialog is not dismissed here and addCarPlate is not called.
            switch (which) {
                default: // get car plate number

                    // validation
                    if (presenter.isPlateNumberValid(dialogInput.getText().toString())) {
                        dialog.dismiss();
                        presenter.addCarPlate(plateNumber);
                    }

                    break;
                case DialogInterface.BUTTON_NEGATIVE: // cancel

                    // Cancel only empties the input field.
                    dialogInput.setText("");

                    break;
            }
        }
    }
    //endregion
}
