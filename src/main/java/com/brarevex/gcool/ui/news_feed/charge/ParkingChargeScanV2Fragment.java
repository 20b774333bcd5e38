/*
 * Reads a charging-gun code from a camera QR scan or from typed input, and hands it to the
 * charge-ready screen. A submitted code goes to the presenter for gun details. The presenter
 * answers through onSuccess twice: first with a ChargeGunCodeRes, which triggers a
 * vehicle-settings request for the same code, and then with a CarVehicleRes. The stored gun
 * details, plus the vehicle's mac, license and PC-active flag, become the arguments of a
 * ParkingChargeReadyV2Fragment that replaces this fragment in the activity. All camera paths share
 * the scanPaused flag: it is set when a code is submitted or the camera stops, and cleared only by
 * startCamera and by two confirm dialogs, so later frames are ignored until scanning resumes.
 */
package com.brarevex.gcool.ui.news_feed.charge;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.ChargeContract;
import com.brarevex.gcool.databinding.FragmentChargeScanV2Binding;
import com.brarevex.gcool.http.HttpClient;
import com.brarevex.gcool.http.param.response.charge.CarVehicleRes;
import com.brarevex.gcool.http.param.response.charge.ChargeGunCodeRes;
import com.brarevex.gcool.presenter.charge.ChargePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.InfoUtils;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.BaseCameraScan;
import com.king.mlkit.vision.camera.CameraScan;
import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.wechat.qrcode.scanning.analyze.WeChatScanningAnalyzer;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ParkingChargeScanV2Fragment extends BaseContainerFragment implements CameraScan.OnScanResultCallback<List<String>>, EasyPermissions.PermissionCallbacks, ChargeContract.charge.RequiredViewOps {

    /**
     * Taken from the binding in onCreateView and used by initCameraScan as the preview surface.
     */
    PreviewView cameraPreview;
    EditText gunCodeInput;
    /**
     * scanPaused gates onScanResultCallback. pcActive starts false and keeps its previous value
     * when a vehicle response carries no flag.
     */
    private boolean scanPaused, pcActive = false;
    /**
     * gunCode holds the last submitted code and is reused by onSuccess for the vehicle-settings
     * request, so both requests refer to the same gun. selectedPlate comes from the "selPlate"
     * argument.
     */
    private String gunCode, selectedPlate;
    private ChargePresenter presenter;
    /**
     * Stored from the first response and passed on only after the second response arrives.
     */
    private ChargeGunCodeRes gunCodeRes;
    private CameraScan cameraScan;
    /**
     * Created in onCreateView, so showProgress and hideProgress check for null before touching it.
     */
    private ProgressDialog loadingDialog;
    private FragmentChargeScanV2Binding binding;


    private void releaseCamera() {
        if (cameraScan != null) {
            cameraScan.release();
        }
    }

    /**
     * If permission is held, this starts the camera directly and leaves scanPaused as
     * initCameraScan set it, so frames are ignored until onResume calls startCamera. Without
     * permission it requests the permission, and the answer returns through
     * onRequestPermissionsResult.
     */
    private void startCameraWithPermission() {
        if (cameraScan != null) {
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
                cameraScan.startCamera();
            } else {
                // Request code 0 only tags the request; EasyPermissions routes the result to
                // onPermissionsGranted or onPermissionsDenied.
                int RC_CAMERA_PERM = 0;
                requestPermissions(new String[]{Manifest.permission.CAMERA}, RC_CAMERA_PERM);
            }
        }
    }

    private void showLoading() {
        loadingDialog.show();
    }

    private void dismissLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Empty input is ignored. Pausing the scan before the request keeps a camera frame from
     * submitting a second code while this one is in flight.
     */
    private void onSendButtonClick(View view) {
        gunCode = gunCodeInput.getText().toString();
        if (!gunCode.isEmpty()) {
            scanPaused = true;
            Log.e("gunCode", gunCode);
            presenter.getChargeGunDetail(gunCode);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the app settings screen opened by onPermissionsDenied
        if (requestCode == 1) {
            // If the user left settings without granting the permission, the camera stays off.
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
                startCamera();
            }
        }
    }


    /**
     * Dismissing through runOnUiThread makes this work whichever thread the presenter calls it
     * from.
     */
    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            getActivity().runOnUiThread(this::dismissLoading);
        }
    }

    /**
     * Pauses and releases any previous scanner before building a new one with the QR analyzer and
     * this fragment as result callback. It does not start the camera.
     */
    public void initCameraScan() {
        scanPaused = true;
        releaseCamera();
        cameraScan = createCameraScan(cameraPreview).setAnalyzer(createAnalyzer()).setOnScanResultCallback(this);
    }

    /**
     * Ties the scanner to the host activity and the given preview view.
     */
    public CameraScan<List<String>> createCameraScan(PreviewView previewView) {
        return new BaseCameraScan<>(getActivity(), previewView);
    }

    public Analyzer<List<String>> createAnalyzer() {
        return new WeChatScanningAnalyzer();
    }

    /**
     * finishAffinity closes this task's activities, so pressing back after login does not return
     * here.
     */
    @Override
    public void logout() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finishAffinity();
    }

    /**
     * The presenter is created once, with this fragment as its view, and is detached in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new ChargePresenter(this, RemoteDataSource.getInstance());
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedPlate = bundle.getString("selPlate");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The loading dialog must exist before any showProgress call.
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        // The cast assumes the host activity is ParkingChargeActivity; onSuccess relies on the
        // same assumption for replaceFragment.
        if (actionBar == null) {
            actionBar = ((ParkingChargeActivity) getActivity()).getSupportActionBar();
        }

        setHasOptionsMenu(true);
        binding = FragmentChargeScanV2Binding.inflate(inflater, container, false);
        ConstraintLayout cl = binding.getRoot();
        cameraPreview = binding.scanDiscountCodeCameraPreview;
        gunCodeInput = binding.editChangeCode;
        binding.btnSend.setOnClickListener(view -> onSendButtonClick(view));

        return cl;
    }

    /**
     * Detaches the presenter first, so late responses no longer reach this fragment, then releases
     * the camera.
     */
    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        super.onDestroy();
        if (cameraPreview != null) {
            releaseCamera();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the view; cameraPreview and gunCodeInput still refer to the old
        // views.
        binding = null;
    }

    @Override
    public void onFail(int code, String msg) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets pause before stopping, so a frame delivered during shutdown cannot submit a code.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (cameraScan != null) {
            scanPaused = true;
            cameraScan.stopCamera();
        }
    }

    /**
     * Only a permanent denial shows the settings dialog; its request code 1 is handled in
     * onActivityResult. Any other denial leaves the camera off.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog
                    .Builder(this)
                    .setTitle(getString(R.string.noCameraPermission_title))
                    .setRationale(getString(R.string.noCameraPermission_message))
                    .setPositiveButton(getString(R.string.toSetting))
                    .setNegativeButton(getString(R.string.cancel))
                    .setRequestCode(1)
                    .build()
                    .show();
        }
    }

    /**
     * Goes through startCamera rather than the scanner directly, so scanPaused is cleared.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        startCamera();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Forwards the result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * This is the first real start after onViewCreated and also each restart after onPause,
     * provided permission is already held.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            startCamera();
        }
    }

    /**
     * Only the first decoded string is used: for a result of ["A", "B"], gunCode becomes "A". The
     * pause is set before the presenter check, so scanning stays paused even when no request is
     * sent.
     */
    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<String>> result) {
        Log.e("mCameraScan", "onScanResultCallback");
        if (scanPaused) {
            return;
        }
        if (!result.getResult().isEmpty()) {
            Log.e("mCameraScan", result.getResult().toString());
            scanPaused = true;
            if (presenter != null) {
                gunCode = result.getResult().get(0);
                Log.e("mCameraScan", gunCode);
                presenter.getChargeGunDetail(gunCode);
            }
        }
    }

    @Override
    public void onScanResultFailure() {

    }

    /**
     * Submits the typed code the same way as onSendButtonClick, but leaves scanPaused unchanged.
     */
    public void onSend(View view) {
        gunCode = gunCodeInput.getText().toString();
        if (!gunCode.isEmpty()) {
            Log.e("gunCode", gunCode);
            presenter.getChargeGunDetail(gunCode);
        }
    }

    /**
     * A ChargeGunCodeRes starts the second request. Any other non-null object is cast to
     * CarVehicleRes and ends the flow by opening the charge-ready screen.
     */
    @Override
    public void onSuccess(Object o) {
        if (o != null) {
            if (o instanceof ChargeGunCodeRes) {
                gunCodeRes = (ChargeGunCodeRes) o;
                presenter.getVehicleSettings(gunCode);
            } else {
                CarVehicleRes res = (CarVehicleRes) o;
                Log.e("CarVehicleRes", "License = " + res.getLicense());
                Log.e("CarVehicleRes", "Mac = " + res.getMac());

                final String mac = res.getMac();
                final String license = res.getLicense();

                // A null flag keeps the last known pcActive, which is false if none has arrived.
                if (res.getPCActive()!=null)
                {
                    pcActive = res.getPCActive();
                }
                // An empty mac shows a non-cancelable dialog before going on. Any other mac goes
                // straight to the next screen with the same bundle keys.
                if (mac.equalsIgnoreCase("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setTitle("此車已綁定於他人帳號");
                    builder.setCancelable(false);
                    builder.setMessage("請聯繫客服處理");
                    builder.setPositiveButton("聯絡客服", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The dialer opens only if some activity can handle the dial intent;
                            // otherwise the click does nothing.
                            Intent phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.iChargingHelp_tel)));
                            if (InfoUtils.isIntentAvailable(getActivity(), phone)) {
                                getActivity().startActivity(phone);
                            }
                        }
                    });
                    // Skipping continues with exactly the arguments of the non-empty-mac path,
                    // including the empty mac.
                    builder.setNeutralButton("略過設定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Bundle b = new Bundle();
                            // The keys below are the names under which the gun details, mac,
                            // license and PC-active flag reach ParkingChargeReadyV2Fragment.
                            b.putParcelable("chargeGunCodeRes", gunCodeRes);
                            b.putString("chargeMac", mac);
                            b.putString("chargeLicense", license);
                            b.putBoolean("chargePCActive",pcActive);
                            Fragment fm = new ParkingChargeReadyV2Fragment();
                            fm.setArguments(b);
                            ((ParkingChargeActivity) getActivity()).replaceFragment(fm, true, "chargeReadyFm", getString(R.string.parking_charge), R.id.chargeFrameLayout);
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    Bundle b = new Bundle();
                    b.putParcelable("chargeGunCodeRes", gunCodeRes);
                    b.putString("chargeMac", mac);
                    b.putString("chargeLicense", license);
                    b.putBoolean("chargePCActive",pcActive);

                    Fragment fm = new ParkingChargeReadyV2Fragment();
                    fm.setArguments(b);
                    ((ParkingChargeActivity) getActivity()).replaceFragment(fm, true, "chargeReadyFm", getString(R.string.parking_charge), R.id.chargeFrameLayout);
                }
            }
        }
    }

    /**
     * The scanner is built before the permission check because startCameraWithPermission does
     * nothing without it. A non-empty HttpClient.ptrLoginQrcode is passed to presenter.start. In
     * the discount case this waits for the user's confirmation, which also clears scanPaused.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initCameraScan();
        startCameraWithPermission();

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

    /**
     * Before the view exists, the scanner has not been built, so the hint is ignored. Becoming
     * visible restarts the camera; becoming hidden pauses scanning and stops it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() == null) {
            return;
        }

        if (isVisibleToUser) {
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
                startCamera();
            }
        } else {
            // Visible -> Invisible
            if (cameraScan != null) {
                scanPaused = true;
                cameraScan.stopCamera();
            }
        }
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    /**
     * Confirming clears scanPaused, so camera scanning resumes after the message is read.
     */
    @Override
    public void showMessageDialog(int titleResId, int msgResId) {
        DialogFactory.getConfirmDialog(getActivity(), titleResId, msgResId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                scanPaused = false;

                dialogInterface.dismiss();
            }
        }).show();
    }

    @Override
    public void showProgress() {
        // The isShowing check avoids showing the dialog twice when progress is reported
        // repeatedly.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            getActivity().runOnUiThread(this::showLoading);
        }
    }

    /**
     * Clears the pause before starting. If starting throws, the scanner is released and set to
     * null, so later startCamera, onPause and visibility calls skip it until initCameraScan runs
     * again.
     */
    public void startCamera() {
        if (cameraScan == null) {
            return;
        }

        try {
            scanPaused = false;
            cameraScan.startCamera();

        } catch (Exception e) {
            Log.e("Mobile Vision", "Unable to start camera source.", e);
            cameraScan.release();;
            cameraScan = null;
        }
    }
}
