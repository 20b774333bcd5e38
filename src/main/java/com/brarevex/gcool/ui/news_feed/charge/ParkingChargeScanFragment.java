/*
 * Scans a charging-gun QR code with the camera, or takes one typed into a text box, and asks the
 * presenter for that gun's details before charging starts. The presenter answers through
 * onSuccess: a ChargeGunCodeRes either shows a status message, asks the user to agree to occupy
 * the gun, or starts charging at once. Any other success object opens
 * ParkingChargeStatusV2Fragment. The shared scanPaused flag makes sure one code is handled at a
 * time: taking a code, pausing or hiding sets it, and confirming a dialog or starting the camera
 * clears it. If HttpClient.ptrLoginQrcode is non-empty when the view is created, charging starts
 * with that code directly, skipping the scan.
 */
package com.brarevex.gcool.ui.news_feed.charge;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.ChargeContract;
import com.brarevex.gcool.databinding.FragmentChargeScanBinding;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.HttpClient;
import com.brarevex.gcool.http.param.response.charge.ChargeGunCodeRes;
import com.brarevex.gcool.presenter.charge.ChargePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.settings.credit_card_setting.CreditCardSettingFragment;
import com.brarevex.gcool.ui.settings.invoice_setting.InvoiceSettingActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.BaseCameraScan;
import com.king.mlkit.vision.camera.CameraScan;
import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.wechat.qrcode.scanning.analyze.WeChatScanningAnalyzer;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ParkingChargeScanFragment extends BaseContainerFragment implements CameraScan.OnScanResultCallback<List<String>>, EasyPermissions.PermissionCallbacks, ChargeContract.charge.RequiredViewOps {

    private FragmentChargeScanBinding binding;
    private ChargePresenter presenter;
    private ProgressDialog loadingDialog;
    private ActivityResultLauncher invoiceLauncher;
    private CameraScan cameraScan;
    private Dialog occupyDialog;
    private String selectedPlate;
    private String chargeCode;
    PreviewView cameraPreview;
    /**
     * When true, scan results are dropped. It is set once a code is taken or the camera stops, and
     * cleared by confirming a dialog or by startCamera.
     */
    private boolean scanPaused;
    /**
     * The last gun detail received. It is kept so the agree button and the later status fragment
     * use the same response.
     */
    private ChargeGunCodeRes gunCodeRes;
    EditText changeCodeInput;
    @Override
    public void showProgress() {
        // Only posts a show when the dialog exists and is not already visible. runOnUiThread lets
        // the presenter call this from any thread.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            getActivity().runOnUiThread(this::showLoadingDialog);
        }
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            getActivity().runOnUiThread(this::dismissLoadingDialog);
        }
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    /**
     * Reads the typed code and does nothing when it is empty. Otherwise it stores the code and
     * replaces the loading dialog before asking for the gun detail.
     */
    public void onSend(View view){
        String changeCode = changeCodeInput.getText().toString();
        if(!changeCode.isEmpty()){
            Log.e("changeCode", changeCode);
            chargeCode=changeCode;
            // The new dialog carries the charge-start text, so the showProgress triggered by this
            // request displays that text.
            loadingDialog = DialogFactory.getLoadingDialog(getActivity(), getActivity().getResources().getString(R.string.charge_start_loading));
            presenter.getChargeGunDetail(chargeCode);
        }
    }

    /**
     * Only two codes get follow-up navigation after the user confirms. 1100102 opens card settings
     * inside the charge container, and 1100107 opens invoice settings for a result. Any other code
     * only dismisses. Confirming clears scanPaused.
     */
    @Override
    public void onFail(int code, String errorMsg) {
        DialogFactory.getConfirmDialog(getActivity(), R.string.fail_title, errorMsg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (code) {
                    case ApiStatusCode.CHARGE_CHECK_FAIL2:
                        CreditCardSettingFragment ccFm = new CreditCardSettingFragment();
                        ((ParkingChargeActivity) getActivity()).replaceFragment(ccFm, true, "ccFm", getString(R.string.creditCardSetting_title), R.id.chargeFrameLayout);
                        break;
                    case ApiStatusCode.CHARGE_CHECK_FAIL7:
                        Intent invoiceIt = new Intent(getActivity(), InvoiceSettingActivity.class);
                        invoiceLauncher.launch(invoiceIt);
                        break;
                }
                scanPaused = false;
                dialogInterface.dismiss();
            }
        }).show();
    }

    @Override
    public void showMessageDialog(int title, int message) {
        // Confirming re-enables scan handling, so the next scanned code is processed.
        DialogFactory.getConfirmDialog(getActivity(), title, message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        scanPaused = false;
                        dialogInterface.dismiss();
                    }
                }).show();
    }



    /**
     * String overload, used for the gun status messages in onSuccess. It resumes scanning the same
     * way.
     */
    public void showMessageDialog(String title, String message) {
        DialogFactory.getConfirmDialog(getActivity(), title, message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        scanPaused = false;
                        dialogInterface.dismiss();
                    }
                }).show();

    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void logout() {
        Intent it = new Intent(getActivity(), LoginActivity.class);
        startActivity(it);
        // finishAffinity closes the whole task's activities below this one, so Back after login
        // cannot return to the charge screens.
        getActivity().finishAffinity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            // The presenter reports back through this fragment's RequiredViewOps methods.
            presenter = new ChargePresenter(this, RemoteDataSource.getInstance());
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            // selectedPlate stays null without arguments. It is passed with the gun code to
            // presenter.start, whereas the ptrLoginQrcode path passes "" instead.
            selectedPlate = bundle.getString("selPlate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A plain loading dialog, used until a code is submitted and it is replaced by one with
        // text.
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        // Runs on every view creation. Check failures arrive through onFail, whose confirm can
        // open card or invoice settings.
        presenter.check();

        // The launcher's result goes to handleInvoiceResult, which re-runs check only on
        // RESULT_OK.
        invoiceLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> handleInvoiceResult(result)
                );


        binding = FragmentChargeScanBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        cameraPreview = binding.scanDiscountCodeCameraPreview;
        changeCodeInput = binding.editChangeCode;
        binding.btnSend.setOnClickListener(v->sendChangeCode(v));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initCameraScan must come first, because checkCameraPermission does nothing while
        // cameraScan is null.
        initCameraScan();
        checkCameraPermission();

        // A non-empty ptrLoginQrcode bypasses the gun-detail lookup and starts with that code and
        // an empty plate. When ptrIsDiscount is set, a partner discount dialog must be confirmed
        // first.
        if (!HttpClient.ptrLoginQrcode.equalsIgnoreCase("")) {
            Log.e("url scheme chargeQrcode", "ptrLoginQrcode: " + HttpClient.ptrLoginQrcode);
            if (HttpClient.ptrIsDiscount) {
                DialogFactory.getConfirmDialog(getActivity(), R.string.partner_discount_title, R.string.partner_discount_message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        scanPaused = false;
                        dialogInterface.dismiss();

                        presenter.start(HttpClient.ptrLoginQrcode, "");
                    }
                }).show();

            } else {
                presenter.start(HttpClient.ptrLoginQrcode, "");
            }
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Null data is ignored, so no dialog appears and scanPaused stays as it was.
        if (data != null) {
            if (data instanceof ChargeGunCodeRes) {
                gunCodeRes = (ChargeGunCodeRes) data;
                // Status 1 or 2 stops here with a message dialog whose confirm clears scanPaused.
                // Any other value continues toward start.
                if (gunCodeRes.getStatus() == 1) {
                    showMessageDialog("充電槍使用中", "請更換充電槍");

                } else if (gunCodeRes.getStatus() == 2) {
                    showMessageDialog("充電槍維修中", "請更換充電槍");
                } else {
                    //檢查充電槍是不是occupiable，是的話，需使用者按同意占用
                    if (gunCodeRes.isOccupiable()) {
                        // Touches outside do not close it. scanPaused remains true while it is
                        // open, so new scans are ignored.
                        occupyDialog = new Dialog(getContext(), R.style.MyDialog);
                        occupyDialog.setCanceledOnTouchOutside(false);
                        occupyDialog.setContentView(R.layout.dialog_occupy_agree);
                        occupyDialog.show();

                        TextView message = occupyDialog.findViewById(R.id.tv_occupy_info2);
                        String html = getString(R.string.charge_ready_message_v2);
                        // Html.fromHtml renders the markup stored in the string resource.
                        message.setText(Html.fromHtml(html));

                        Button btnAgree = occupyDialog.findViewById(R.id.btnOccupyAgree);
                        btnAgree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Starts with the gun code from the response, not the raw scanned
                                // or typed chargeCode.
                                presenter.start(gunCodeRes.getGunCode(), selectedPlate);
                                occupyDialog.dismiss();
                                occupyDialog = null;
                            }
                        });
                    } else {
                        Log.e("getChargeStatus", "start = " + gunCodeRes.getGunCode());
                        //以充電槍碼開始啟動充電
                        presenter.start(gunCodeRes.getGunCode(), selectedPlate);
                    }
                }

            } else {
                // Any non-gun-detail success is taken as a started charge. The bundle holds
                // whatever gunCodeRes was last stored, which is null if no detail was fetched in
                // this fragment.
                ParkingChargeStatusV2Fragment chargeStatusV2Fm = new ParkingChargeStatusV2Fragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("chargeGunCodeRes", gunCodeRes);
                chargeStatusV2Fm.setArguments(bundle);
                ((ParkingChargeActivity) getActivity()).replaceFragment(chargeStatusV2Fm, true, "statusV2Fm", getString(R.string.charge_starting_title), R.id.chargeFrameLayout);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the AppSettingsDialog built in onPermissionsDenied. On returning
        // from settings, the camera starts only if permission is now granted.
        if (requestCode == 1 && EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            startCamera();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before super.onDestroy so it stops calling back into this
        // fragment.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }

        super.onDestroy();
        if (cameraPreview != null) {
            releaseCamera();
        }
    }

    private void handleInvoiceResult(ActivityResult result) {
        // A cancelled or failed invoice screen leaves state unchanged. Only RESULT_OK re-checks.
        if (result.getResultCode() == Activity.RESULT_OK) {
            presenter.check();
        }
    }

    private void dismissLoadingDialog() {
        loadingDialog.dismiss();
    }

    private void showLoadingDialog() {
        loadingDialog.show();
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<String>> result) {
        Log.e("mCameraScan", "onScanResultCallback");
        // Frames keep arriving after a code is taken. This gate stops the same code from being
        // sent repeatedly.
        if (scanPaused){
            return;
        }

        // Only the first decoded string is used. If a frame holds two codes, the second is
        // ignored.
        if(!result.getResult().isEmpty()){
            Log.e("mCameraScan", result.getResult().toString());

            // Paused before the request is sent. It stays paused until a dialog is confirmed or
            // the camera restarts.
            scanPaused = true;
            if (presenter != null) {
                Log.e("mCameraScan", result.getResult().get(0));
                chargeCode = result.getResult().get(0);
                loadingDialog = DialogFactory.getLoadingDialog(getActivity(), getActivity().getResources().getString(R.string.charge_start_loading));
                presenter.getChargeGunDetail(chargeCode);
            }
        }

    }

    /**
     * Failed frames are ignored and scanning simply continues.
     */
    @Override
    public void onScanResultFailure() {

    }

    @Override
    public void onPause() {
        super.onPause();

        if (cameraScan != null) {
            // Pausing before stopCamera drops any callbacks still in flight.
            scanPaused = true;
            cameraScan.stopCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restarts the camera only with permission. startCamera itself returns early if cameraScan
        // is null.
        if (getView() != null && EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            startCamera();
        }
    }


    private void sendChangeCode(View view) {
        String changeCode = changeCodeInput.getText().toString();
        if (!changeCode.isEmpty()) {
            Log.e("changeCode", changeCode);
            chargeCode = changeCode;
            loadingDialog = DialogFactory.getLoadingDialog(getActivity(), getActivity().getResources().getString(R.string.charge_start_loading));
            presenter.getChargeGunDetail(chargeCode);
        }
    }

    private void checkCameraPermission() {
        if (cameraScan != null) {
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
                startCamera();
            } else {
                // Request code 0. The answer comes back through onRequestPermissionsResult to
                // EasyPermissions.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager visibility changes before the view exists are ignored. Once the view exists,
        // showing starts the camera and hiding pauses and stops it.
        if (getView() == null) return;

        if (isVisibleToUser) {
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
                startCamera();
            }
        } else {
            if (cameraScan != null) {
                scanPaused = true;
                cameraScan.stopCamera();
            }
        }
    }

    public Analyzer<List<String>> createAnalyzer() {
        // Produces a list of decoded strings per frame, which is the type onScanResultCallback
        // receives.
        return new WeChatScanningAnalyzer();
    }

    public void startCamera() {
        if (cameraScan == null) {
            return;
        }
        try {
            // Starting the camera always re-enables result handling.
            scanPaused = false;
            cameraScan.startCamera();
        } catch (Exception e) {
            Log.e("Mobile Vision", "Unable to start camera source.", e);
            // On failure the scanner is released and nulled, so later startCamera and
            // checkCameraPermission calls become no-ops.
            cameraScan.release();
            cameraScan = null;
        }
    }

    public void initCameraScan() {
        // Results stay ignored until startCamera. Any previous scanner is released before a new
        // one is bound to the current preview.
        scanPaused = true;
        releaseCamera();
        cameraScan = createCameraScan(cameraPreview)
                .setAnalyzer(createAnalyzer()).
                        setOnScanResultCallback(this);
    }

    public CameraScan<List<String>> createCameraScan(PreviewView previewView) {
        return new BaseCameraScan<>(getActivity(), previewView);
    }

    private void releaseCamera() {
        if (cameraScan != null) {
            cameraScan.release();
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        startCamera();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A plain denial does nothing. A permanent denial offers the settings screen with request
        // code 1, which onActivityResult checks on return.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.noCameraPermission_title))
                    .setRationale(getString(R.string.noCameraPermission_message))
                    .setPositiveButton(getString(R.string.toSetting))
                    .setNegativeButton(getString(R.string.cancel))
                    .setRequestCode(1)
                    .build()
                    .show();
        }
    }
}
