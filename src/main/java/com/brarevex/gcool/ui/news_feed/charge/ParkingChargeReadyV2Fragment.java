/*
 * Shows the ready-to-charge screen for one charging gun and lets the user start charging, open the
 * invoice carrier settings and switch automatic charging for a vehicle. onCreate reads the gun
 * data, bound license, MAC address and auto-charge flag from the arguments and builds three
 * presenters. onCreateView fills in the gun details, requests the user's plates and, for
 * occupiable guns, shows an agreement dialog. The auto-charge switch sends ChargePresenter
 * requests. Their results return through onSuccess, which branches on a type number, or through
 * onFail, which flips the switch back. When no license is bound, the plate list from
 * onCarPlatesReceived must arrive before the switch is used.
 */
package com.brarevex.gcool.ui.news_feed.charge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.ChargeContract;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentChargeReadyV2Binding;
import com.brarevex.gcool.http.param.request.shopping.InvoiceSettingParam;
import com.brarevex.gcool.http.param.response.charge.CarVehicleRes;
import com.brarevex.gcool.http.param.response.charge.ChargeGunCodeRes;
import com.brarevex.gcool.model.settings.invoice_setting.InvoiceSettingModel;
import com.brarevex.gcool.model.settings.plate_setting.VehicleSettingModel;
import com.brarevex.gcool.presenter.charge.ChargePresenter;
import com.brarevex.gcool.presenter.settings.invoice_setting.InvoiceReadPresenter;
import com.brarevex.gcool.presenter.settings.plate_setting.VehicleSettingPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.settings.invoice_setting.InvoiceSettingActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.widget.ApiFailureDialogListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the view for the plate, invoice-read and charge presenters, so all their callbacks
 * land on the methods below. It also listens to its own child back stack.
 */
public class ParkingChargeReadyV2Fragment extends BaseContainerFragment implements SettingContract.PlateSettingContract.RequiredViewChargeOps, SettingContract.InvoiceSettingContract.RequiredViewReadOps, FragmentManager.OnBackStackChangedListener, ChargeContract.charge.RequiredViewOps {

    /**
     * Child fragment manager, set in onCreateView and read by onBackStackChanged. The listener
     * added to it is removed in onDestroyView.
     */
    private FragmentManager fragmentManager;
    private FragmentChargeReadyV2Binding binding;

    private VehicleSettingPresenter vehicleSettingPresenter;
    private InvoiceReadPresenter invoiceReadPresenter;
    ChargePresenter chargePresenter;

    /**
     * Toggled by showProgress and hideProgress. It starts as a plain loading dialog and is
     * replaced by one with the start-charging text when charging is started, so later progress
     * calls show that text.
     */
    private ProgressDialog loadingDialog;

    TextView lotNameText;
    /**
     * Gun details from the arguments. They are read without a null check in onCreateView and
     * passed on to the status screen, so the arguments must carry them.
     */
    private ChargeGunCodeRes chargeGunCodeRes;
    /**
     * Plate already bound to this charger, or null. While null, the switch works as a plate
     * picker; a type 0 success fills this in.
     */
    private String chargeLicense;
    /**
     * MAC address from the arguments. An empty value blocks every change to auto charging.
     */
    String chargeMac;
    /**
     * pcActive holds the state last sent when enabling auto charging. chargePcActive is the
     * starting state from the arguments, false if the key is absent.
     */
    private Boolean pcActive, chargePcActive;

    TextView costText;
    TextView costUnitText;
    TextView snText;
    TextView snNumText;
    TextView licenseText;
    TextView taxIdText;
    TextView taxTitleText;
    Switch activeSwitch;
    ConstraintLayout occupyLayout;
    /**
     * Raw list of CarVehicleRes from onCarPlatesReceived. It stays null until that callback runs,
     * and each call replaces it.
     */
    private List carPlates;
    /**
     * Licenses shown in the plate picker, rebuilt each time the picker opens. The adapter wraps
     * this same list, so a tapped row's position indexes it directly.
     */
    List plateLicenses;

    private  View plateListLayout;

    /**
     * Layout of the add-plate input dialog. AddPlateInputDialogListener reads its text, so
     * createPlateInputDialog must run before that listener fires.
     */
    private View inputDialogView;
    private Dialog occupyDialog;

    /**
     * Handles the missing-MAC dialog opened by onActiveClick. Positive goes back a page; any other
     * button forces the switch off.
     */
    private void onMacNullDialogPositiveButtonClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            getActivity().onBackPressed();
        } else {
            activeSwitch.setChecked(false);
        }
    }

    /**
     * Handles the stop-auto-charge dialog. Positive sends the disable request; otherwise the
     * switch is set back on, undoing the click that turned it off.
     */
    private void onStopAutoChargeDialogButtonClick(DialogInterface dialog, int which){
        if (which == DialogInterface.BUTTON_POSITIVE) {
            chargePresenter.setVehiclePCActive(chargeLicense, false);
        } else {
            activeSwitch.setChecked(true);
        }
    }

    /**
     * Follows the same steps as onActiveSwitchClick but with its own dialog callbacks. A switch
     * flips itself before its click listener runs, so isChecked is already the requested state.
     */
    public void onActiveClick(View v) {
        // 沒有 macAddress
        if (chargeMac.equalsIgnoreCase("")) {
            DialogFactory.getInquiringDialog(
                    getActivity(),
                    R.string.charge_mac_null_title,
                    "若需重新綁定請返回上一頁",
                    getString(R.string.backPrev),
                    getString(R.string.nextTime),
                    (dialog, which) -> onMacNullDialogPositiveButtonClick(dialog, which)
            ).show();
            return;
        }

        // With a bound license the switch only turns auto charging on or off for that plate.
        if (chargeLicense != null) {
            if (activeSwitch.isChecked()) {
                pcActive = activeSwitch.isChecked();
                chargePresenter.setVehiclePCActive(chargeLicense, pcActive);
            } else {
                // Turning off asks first; the request is sent only if the user confirms.
                DialogFactory.getInquiringDialog(
                        getActivity(),
                        R.string.charge_useMac_stop_title,
                        "您將無法再使用自動充電，請確認。",
                        getString(R.string.confirm),
                        getString(R.string.cancel),
                        (dialog, which) -> onStopAutoChargeDialogButtonClick(dialog, which)
                ).show();
            }
        } else {
            // With no bound license, turning the switch on opens a picker of plates that have no
            // MAC yet; turning it off sends nothing.
            if (activeSwitch.isChecked()) {
                plateLicenses = new ArrayList();
                // Needs carPlates from onCarPlatesReceived, which is null until that callback has
                // run.
                carPlates.forEach(carVehicleRes -> collectUnboundLicenseInDialog((CarVehicleRes) carVehicleRes));

                final ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, plateLicenses);

                //宣告一個建構元的類別
                AlertDialog.Builder custombuilder = new AlertDialog.Builder(getActivity());
                //設定Dialog的Title與Message
                custombuilder.setTitle("請選擇車牌");
                custombuilder.setMessage("最多設定三個車牌，已綁定車牌不列出");

                final AlertDialog dialog;
                plateListLayout = getActivity().getLayoutInflater().inflate(R.layout.dialog_plate_list,null);
//               匯入自訂義Layout

                ListView listView = (ListView) plateListLayout.findViewById(R.id.list_view);
                listView.setAdapter(adapter);
                custombuilder.setView(plateListLayout);
                // Both buttons turn the switch back off because no plate was chosen. A chosen
                // plate turns the switch on only through the type 0 success.
                custombuilder.setPositiveButton("新增車牌",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activeSwitch.setChecked(false);
                                dialog.dismiss();
                                showAddPlateDialog();
                            }
                        });
                custombuilder.setNeutralButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activeSwitch.setChecked(false);
                                dialog.dismiss();
                            }
                        });
                //利用set好的資料建立一個Dialog物件，並且顯示出來
                dialog =custombuilder.create();
                // Binds the tapped license to this charger's MAC. The switch stays as clicked
                // until onSuccess or onFail settles it.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Log.e("setVehicleMacAddress", "License = " + ((String) plateLicenses.get(position)));
                        Log.e("setVehicleMacAddress", "Mac = " + chargeMac);
                        chargePresenter.setVehicleMacAddress(((String) plateLicenses.get(position)), chargeMac);
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        }
    }

    /**
     * A plate whose MAC is empty is offered in the picker.
     */
    private void collectUnboundLicenseInDialog(CarVehicleRes plate) {
        if (plate.getMac().equalsIgnoreCase(""))
            plateLicenses.add(plate.getLicense());
    }

    /**
     * Builds the dialog through createPlateInputDialog, which also sets inputDialogView for the
     * listener.
     */
    final void showAddPlateDialog() {
        AlertDialog.Builder builder = DialogFactory.getInputDialog(
                getActivity(),
                R.string.add_plate_title,
                R.string.add_plate_message,
                new ParkingChargeReadyV2Fragment.AddPlateInputDialogListener()
        );

        createPlateInputDialog(builder).show();
    }

    private AlertDialog createPlateInputDialog(AlertDialog.Builder builder) {
        inputDialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_input_gkey, null);
        EditText editText = inputDialogView.findViewById(R.id.dialog_input);
        editText.setHint(R.string.add_plate_hint);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Plate entry is limited to 10 characters, with keyboard suggestions off.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        builder.setView(inputDialogView);

        AlertDialog dialog = builder.create();
        // Asks for the keyboard to open along with the dialog; the window is taken from the dialog
        // once it has been created.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        return dialog;
    }

    /**
     * Handles both buttons of the add-plate dialog. Negative clears the field. Any other button
     * checks the text and, only if it is valid, closes the dialog and asks the presenter to add
     * the plate.
     */
    private class AddPlateInputDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            EditText editText = inputDialogView.findViewById(R.id.dialog_input);
            String plateNumber = editText.getText().toString();
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                editText.setText("");
                return;
            }

            if (vehicleSettingPresenter.isPlateNumberValid(editText.getText().toString())) {
                dialog.dismiss();
                vehicleSettingPresenter.addCarPlate(plateNumber);
            }
        }
    }

    /**
     * Callback for the missing-MAC dialog opened by onActiveSwitchClick. Positive goes back a
     * page; any other button forces the switch off.
     */
    private void onMacNullDialogAction(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            getActivity().onBackPressed();
        } else {
            activeSwitch.setChecked(false);
        }
    }

    /**
     * Callback for the stop dialog from onActiveSwitchClick. Confirm sends the disable request;
     * cancel sets the switch back on.
     */
    private void onStopAutoChargeDialogAction(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            chargePresenter.setVehiclePCActive(chargeLicense, false);
        } else {
            activeSwitch.setChecked(true);
        }
    }

    /**
     * Swaps in a loading dialog with the start text before the request, so the presenter's
     * showProgress shows it. The gun code and the bound license, which may be null, go to
     * ChargePresenter.start.
     */
    private void onStartButtonClick(View v) {
        loadingDialog = DialogFactory.getLoadingDialog(getActivity(), getActivity().getResources().getString(R.string.charge_start_loading));
        chargePresenter.start(chargeGunCodeRes.getGunCode(), chargeLicense);
    }

    /**
     * Opens the invoice settings screen. onResume reloads the default setting when the user
     * returns.
     */
    private void onInvoiceLayoutClick(View v) {
        Intent intent = new Intent(getActivity(), InvoiceSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, 0);
    }

    /**
     * Keeps the action bar title and up button in step with this fragment's child back stack.
     */
    @Override
    public void onBackStackChanged() {
        // The host must be ParkingChargeActivity. The bar is fetched once and then cached.
        if (actionBar == null)
            actionBar = ((ParkingChargeActivity)getActivity()).getSupportActionBar();
        if (fragmentManager == null || actionBar == null)
            return;
        int count = fragmentManager.getBackStackEntryCount();
        actionBar.setDisplayHomeAsUpEnabled(true);
        if (count > 0) {
            // With exactly one entry, the activity's back action runs. The title is still set
            // afterwards from the top entry's name.
            if (count == 1) {
                getActivity().onBackPressed();
            }
            String tag = fragmentManager.getBackStackEntryAt(count - 1).getName();
            if (tag != null) {
                actionBar.show();
                actionBar.setTitle(toolbarTitle.get(tag));
            }
        } else {
            // An empty stack falls back to the parking charge title.
            actionBar.setTitle(getString(R.string.parking_charge));
        }
        // Rebuilds the options menu for the new stack state.
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void logout() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        // finishAffinity closes the host and the activities below it that share its affinity, so
        // back cannot return to this screen after login opens.
        getActivity().finishAffinity();
    }

    @Override
    public void onCarPlatesReceived(List<CarVehicleRes> plates) {
        carPlates = plates;
    }

    @Override
    public void onCarPlateAdded() {
        // Reloads the plates after an add, so the next picker shows the updated list.
        vehicleSettingPresenter.getCarPlates();
    }

    @Override
    public void onCarPlateActionClick(String plateNumber) {

    }

    @Override
    public InvoiceSettingParam getCurrentInvoiceSetting() {
        return null;
    }

    @Override
    public void showProgress() {
        // Shows the dialog only when it is not already showing; hideProgress mirrors this, so
        // repeated calls do nothing extra.
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showWrongPlateNumberDialog(int title, int message) {

    }

    @Override
    public void showApiFailureDialog() {
        DialogFactory.getConfirmDialog(getActivity(), R.string.general_error_title, R.string.general_error_message, new ApiFailureDialogListener(getActivity())).show();
    }

    @Override
    public void showMessageDialog(int titleId, int messageId) {
        DialogFactory.getConfirmDialogTap(getActivity(), titleId, messageId, null).show();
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
    public void onDefaultInvoiceSettingReceived(InvoiceSettingParam invoiceSetting) {
        // Maps the carrier code to a title and the value shown under it: 0 shows fixed member
        // text, 1 the donation code, 2 the VAT number, 3 the phone barcode and 4 the citizen
        // certificate. Any other code leaves both views unchanged. For example, carrier 2 shows
        // getVat() under its title.
        switch (invoiceSetting.getCarrier()) {
            case 0:
                taxTitleText.setText("俥酷會員");
                taxIdText.setText("發票將寄送至電子信箱");
                break;
            case 1:
                taxTitleText.setText("捐贈發票");
                taxIdText.setText(invoiceSetting.getDonateCode());
                break;
            case 2:
                taxTitleText.setText("開立統一編號");
                taxIdText.setText(invoiceSetting.getVat());
                break;
            case 3:
                taxTitleText.setText("手機條碼載具");
                taxIdText.setText(invoiceSetting.getPhoneCode());
                break;
            case 4:
                taxTitleText.setText("自然人憑證載具");
                taxIdText.setText(invoiceSetting.getCitizenCode());
                break;
        }
    }

    @Override
    public void onDefaultInvoiceSettingSent() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each presenter is created only if missing, so a repeated onCreate on this instance keeps
        // the existing ones.
        if (invoiceReadPresenter == null)
            invoiceReadPresenter = new InvoiceReadPresenter(this, new InvoiceSettingModel());
        if (vehicleSettingPresenter == null)
            vehicleSettingPresenter = new VehicleSettingPresenter(this, new VehicleSettingModel());
        if (chargePresenter == null)
            chargePresenter = new ChargePresenter(this, RemoteDataSource.getInstance());

        // Without arguments, every field stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            chargeGunCodeRes = bundle.getParcelable("chargeGunCodeRes");

            chargeLicense = bundle.getString("chargeLicense");
            chargeMac = bundle.getString("chargeMac");
            // getBoolean returns false when the key is missing.
            chargePcActive = bundle.getBoolean("chargePCActive");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the invoice line refreshes after the user returns from
        // InvoiceSettingActivity.
        invoiceReadPresenter.getDefaultInvoiceSetting();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChargeReadyV2Binding.inflate(inflater, container, false);

        View root = binding.getRoot();
        lotNameText = binding.tvReadyLotName;
        costText = binding.chargeCost;
        costUnitText = binding.chargeCostUnit;
        snText = binding.chargeSn;
        snNumText = binding.chargeSnNum;
        licenseText = binding.chargeLicenseTv;
        activeSwitch = binding.activeSwitch;
        taxTitleText = binding.chargeTaxTitle;
        taxIdText = binding.chargeTaxId;
        occupyLayout = binding.consOccupyLayout;
        binding.btnStart.setOnClickListener(view -> onStartButtonClick(view));
        binding.invoiceLayout.setOnClickListener(view -> onInvoiceLayoutClick(view));
        // The switch uses onActiveSwitchClick, which sees the already-flipped state.
        binding.activeSwitch.setOnClickListener(view -> onActiveSwitchClick(view));

        // Generic loading dialog; onStartButtonClick replaces it with one carrying the start text.
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        fragmentManager = getChildFragmentManager();
        // Paired with the removal in onDestroyView, so each created view registers one listener.
        fragmentManager.addOnBackStackChangedListener(this);
        setHasOptionsMenu(true);

        // A license can only be set when arguments were present, and then chargePcActive was set
        // too, so the unboxing here has a value.
        if (chargeLicense != null) {
            licenseText.setText(chargeLicense);
            activeSwitch.setChecked(chargePcActive);
        }

        // Requests the plates now so carPlates is filled before the user opens the plate picker.
        vehicleSettingPresenter.getCarPlates();

        // Occupiable guns get the agreement dialog and the occupy notice; otherwise the notice is
        // hidden. Touching outside the dialog does not close it.
        if (chargeGunCodeRes.isOccupiable()) {
            occupyDialog = new Dialog(getContext(), R.style.MyDialog);
            occupyDialog.setCanceledOnTouchOutside(false);//點到dialog視窗外部，dialog不消失
            occupyDialog.setContentView(R.layout.dialog_occupy_agree);

            occupyDialog.show();

            //把小提示的Textview改字串顯示為html格式
            TextView Tv = occupyDialog.findViewById(R.id.tv_occupy_info2);
            // Renders the message resource as HTML.
            Tv.setText(Html.fromHtml(getString(R.string.charge_ready_message_v2)));
            Button btnOccupyAgree = occupyDialog.findViewById(R.id.btnOccupyAgree);


            //同意按鈕
            btnOccupyAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    occupyDialog.dismiss();
                    // Drops the reference once the user has agreed.
                    occupyDialog = null;
                }
            });
            occupyLayout.setVisibility(View.VISIBLE);
        } else {
            occupyLayout.setVisibility(View.GONE);
        }


        lotNameText.setText(chargeGunCodeRes.getLotName());
        // Appending an empty string turns the rate into text, whatever its numeric type; the
        // connector type below is handled the same way.
        costText.setText(chargeGunCodeRes.getRate() + "");
        // With no unit, the layout's default text stays.
        if (chargeGunCodeRes.getRateUnit() != null) {
            costUnitText.setText(chargeGunCodeRes.getRateUnit());
        }
        snText.setText(chargeGunCodeRes.getConnectorType() + "");
        // Current and gun code share one line, separated by a space.
        snNumText.setText(chargeGunCodeRes.getCurrent() + " " + chargeGunCodeRes.getGunCode());

        return root;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the listener registration from onCreateView and releases the binding.
        fragmentManager.removeOnBackStackChangedListener(this);
        binding = null;
    }

    /**
     * Does the same as onInvoiceLayoutClick, as a public click method.
     */
    public void onInvoiceSetting(View v) {
        Intent intent = new Intent(getActivity(), InvoiceSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, 0);
    }

    /**
     * Does the same as onStartButtonClick, as a public click method.
     */
    public void onStart(View v) {
        loadingDialog = DialogFactory.getLoadingDialog(getActivity(), getActivity().getResources().getString(R.string.charge_start_loading));
        chargePresenter.start(chargeGunCodeRes.getGunCode(), chargeLicense);
    }

    /**
     * Handler wired to the auto-charge switch. The switch flips before this runs, so isChecked
     * already holds the requested state. An empty MAC blocks the change. With a bound license,
     * turning on is sent at once and turning off needs confirmation. Without a license, turning on
     * opens a picker of plates that have no MAC.
     */
    private void onActiveSwitchClick(View view) {
        // 沒有 macAddress
        if (chargeMac.equalsIgnoreCase("")) {
            // Offers to go back a page or to wait; its callback also resets the switch.
            DialogFactory.getInquiringDialog(
                    getActivity(),
                    R.string.charge_mac_null_title,
                    "若需重新綁定請返回上一頁",
                    getString(R.string.backPrev),
                    getString(R.string.nextTime),
                    (dialog, which) -> onMacNullDialogAction(dialog, which)
            ).show();
            return;
        }

        if (chargeLicense != null) {
            if (activeSwitch.isChecked()) {
                pcActive = activeSwitch.isChecked();
                // Enables auto charging for the bound plate right away; a failure flips the switch
                // back through onFail.
                chargePresenter.setVehiclePCActive(chargeLicense, pcActive);
            } else {
                DialogFactory.getInquiringDialog(
                        getActivity(),
                        R.string.charge_useMac_stop_title,
                        "您將無法再使用自動充電，請確認。",
                        getString(R.string.confirm),
                        getString(R.string.cancel),
                        (dialog, which) -> onStopAutoChargeDialogAction(dialog, which)
                ).show();
            }
        } else {
            if (activeSwitch.isChecked()) {

                plateLicenses = new ArrayList();
                // Needs carPlates from onCarPlatesReceived, which is null until that callback has
                // run.
                carPlates.forEach(carVehicleRes -> collectUnboundLicense((CarVehicleRes) carVehicleRes));

                final ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, plateLicenses);
                //宣告一個建構元的類別
                AlertDialog.Builder custombuilder = new AlertDialog.Builder(getActivity());
                //設定Dialog的Title與Message
                custombuilder.setTitle("請選擇車牌");
                custombuilder.setMessage("最多設定三個車牌，已綁定車牌不列出");

                final AlertDialog dialog;
                plateListLayout = getActivity().getLayoutInflater().inflate(R.layout.dialog_plate_list,null);
//               匯入自訂義Layout

                ListView listView = (ListView) plateListLayout.findViewById(R.id.list_view);
                listView.setAdapter(adapter);
                custombuilder.setView(plateListLayout);
                // Adding a plate or cancelling turns the switch off again, since no plate was
                // chosen.
                custombuilder.setPositiveButton("新增車牌",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activeSwitch.setChecked(false);
                                dialog.dismiss();
                                showAddPlateDialog();
                            }
                        });
                custombuilder.setNeutralButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activeSwitch.setChecked(false);
                                dialog.dismiss();
                            }
                        });
                //利用set好的資料建立一個Dialog物件，並且顯示出來
                dialog =custombuilder.create();
                // Binds the tapped license to this charger's MAC; onSuccess type 0 then records
                // the license and turns the switch on.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Log.e("setVehicleMacAddress", "License = " + ((String) plateLicenses.get(position)));
                        Log.e("setVehicleMacAddress", "Mac = " + chargeMac);
                        chargePresenter.setVehicleMacAddress(((String) plateLicenses.get(position)), chargeMac);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * A plate whose MAC is empty is offered in the picker.
     */
    private void collectUnboundLicense(CarVehicleRes plate) {
        if (plate.getMac().equalsIgnoreCase(""))
            plateLicenses.add(plate.getLicense());
    }

    @Override
    public void onFail(int resultCode, String message) {
        // Inverts the switch to undo the toggle that started the request. It does this for every
        // failure delivered here, whatever the request was.
        boolean active = activeSwitch.isChecked();
        activeSwitch.setChecked(!active);
    }

    @Override
    public void onSuccess(Object t) {
        // Results arrive as a HashMap whose Integer "type" selects the case. A null result or any
        // other type does nothing.
        if (t != null) {
            HashMap map = (HashMap) t;
            switch ((int) map.get("type")) {
                case 0:
                    // Type 0 means a plate was bound: the license is stored and shown, the switch
                    // goes on and a confirmation appears.
                    chargeLicense = (String) map.get("license");
                    activeSwitch.setChecked(true);
                    licenseText.setText(chargeLicense);
                    DialogFactory.getConfirmDialog(getActivity(), R.string.charge_mac_bind_title, R.string.charge_mac_bind_message, null).show();
                    break;
                case 1:
                    // Type 1 carries the stored auto-charge flag; the confirmation appears only
                    // when the flag is on.
                    boolean active = (boolean) map.get("active");
                    activeSwitch.setChecked(active);
                    if (active)
                        DialogFactory.getConfirmDialog(getActivity(), R.string.charge_mac_bind_title, R.string.charge_mac_bind_message, null).show();
                    break;
                case 2:
                    // Type 2 opens the status screen with the same gun data. It goes into
                    // chargeFrameLayout under the tag statusV2Fm and is added to the back stack.
                    Fragment fragment = new ParkingChargeStatusV2Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("chargeGunCodeRes", chargeGunCodeRes);
                    fragment.setArguments(bundle);
                    ((ParkingChargeActivity)getActivity()).replaceFragment(fragment,true,"statusV2Fm",getString(R.string.charge_starting_title) , R.id.chargeFrameLayout);
                    break;
            }
        }
    }
}
