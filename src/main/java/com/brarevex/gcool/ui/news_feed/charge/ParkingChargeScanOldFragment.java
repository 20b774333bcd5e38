/*
 * Older scan screen that reads barcodes with a Play Services BarcodeDetector feeding a custom
 * CameraSource and CameraSourcePreview. The first detected code is sent straight to
 * presenter.start with an empty plate, and any success opens ParkingChargeStatusFragment. The
 * scanPaused flag gates detections: a detection sets it, and onFail or a camera restart clears it.
 * The camera source is built in onViewCreated before the permission check can start it. It is
 * stopped on pause or when hidden, and restarted on resume or when shown again with camera
 * permission.
 */
package com.brarevex.gcool.ui.news_feed.charge;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.ChargeContract;
import com.brarevex.gcool.databinding.FragmentChargeScanOldBinding;
import com.brarevex.gcool.presenter.charge.ChargePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.widget.barcode.BarcodeProcessor;
import com.brarevex.gcool.widget.barcode.OnBarcodeDetectedListener;
import com.brarevex.gcool.widget.camera.CameraSource;
import com.brarevex.gcool.widget.camera.CameraSourcePreview;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ParkingChargeScanOldFragment extends BaseContainerFragment implements OnBarcodeDetectedListener, EasyPermissions.PermissionCallbacks, ChargeContract.charge.RequiredViewOps {
    private FragmentChargeScanOldBinding binding;
    private ChargePresenter presenter;
    private ProgressDialog loadingDialog;
    CameraSourcePreview cameraPreview;
    TextView hintView;
    private CameraSource cameraSource;
    /**
     * True means onDetected drops codes. It is cleared only by onFail or startCameraSource.
     */
    private boolean scanPaused;

    @Override
    public void showProgress() {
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

    @Override
    public void onFail(int code, String errorMsg) {
        // No message is shown on failure. Detection is just re-enabled for the next code.
        scanPaused = false;
    }

    @Override
    public void showMessageDialog(int title, int message) {
        // With a null listener, confirming does not touch scanPaused.
        DialogFactory.getConfirmDialog(getActivity(), title, message, null).show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void logout() {
        Intent it = new Intent(getActivity(), LoginActivity.class);
        startActivity(it);
        getActivity().finishAffinity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new ChargePresenter(this, RemoteDataSource.getInstance());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        binding = FragmentChargeScanOldBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        cameraPreview = binding.scanDiscountCodeCameraPreview;
        hintView = binding.scanDiscountCodeHint;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createCameraSource();
        checkCameraPermission();
    }

    @Override
    public void onSuccess(Object data) {
        // The success data is not read. Every success navigates to the status fragment.
        ParkingChargeStatusFragment chargeStatusFm = new ParkingChargeStatusFragment();
        ((ParkingChargeActivity) getActivity()).replaceFragment(chargeStatusFm, true, "chargeStatusFm", getString(R.string.parking_charge), R.id.chargeFrameLayout);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the AppSettingsDialog's code. The camera starts only if permission was
        // granted in settings.
        if (requestCode == 1 && EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            startCameraSource();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The preview is released and nulled here, so onDestroy's release check finds null after
        // the view is gone.
        if (cameraPreview != null) {
            cameraPreview.release();
            cameraPreview = null;
        }
        binding = null;
    }

    @Override
    public void onDestroy() {
        // Detaching before super.onDestroy stops presenter callbacks into this fragment.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }

        super.onDestroy();
        if (cameraPreview != null) {
            cameraPreview.release();
        }
    }

    private void dismissLoadingDialog() {
        loadingDialog.dismiss();
    }

    private void showLoadingDialog() {
        loadingDialog.show();
    }

    @Override
    public void onDetected(String[] codes) {
        if (scanPaused) {
            return;
        }

        // Pausing happens before the length check, so an empty array also blocks further codes
        // until onFail or a restart.
        scanPaused = true;
        if (presenter != null && codes.length > 0) {
            // Uses the first code only and starts without a plate.
            presenter.start(codes[0], "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (cameraPreview != null) {
            scanPaused = true;
            cameraPreview.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also requires the user-visible hint, so a hidden pager page does not open the camera on
        // resume.
        if (getUserVisibleHint() && EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            startCameraSource();
        }
    }

    private void checkCameraPermission() {
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            startCameraSource();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes before the view exists are ignored, since no preview is bound yet.
        if (getView() == null) return;

        if (isVisibleToUser) {
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
                startCameraSource();
            }
        } else {
            if (cameraPreview != null) {
                scanPaused = true;
                cameraPreview.stop();
            }
        }
    }

    private void createCameraSource() {
        scanPaused = true;
        // The format mask is passed to the builder as given.
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(getContext()).
                setBarcodeFormats(259).build();

        // The processor receives this fragment as its OnBarcodeDetectedListener and is set as the
        // detector's processor.
        BarcodeProcessor barcodeProcessor = new BarcodeProcessor(barcodeDetector, this);
        barcodeDetector.setProcessor(barcodeProcessor);
        // A non-operational detector only shows a toast. The camera source is still built with it.
        if (!barcodeDetector.isOperational()) {
            Toast.makeText(getActivity(), "影像辨識錯誤，請重新啟動App", Toast.LENGTH_SHORT).show();
        }

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        cameraSource = new CameraSource.Builder(getContext(), barcodeDetector)
                .setFacing(0)
                .setRequestedPreviewSize(1600, 1024)
                .setRequestedFps(36.0f)
                .setFocusMode("continuous-picture")
                .build();
    }

    private void startCameraSource() {
        if (cameraSource == null) {
            return;
        }

        try {
            // Detection is re-enabled before the preview starts.
            scanPaused = false;
            cameraPreview.start(cameraSource);
        } catch (IOException e) {
            Log.e("Mobile Vision", "Unable to start camera source.", e);
            // After an IOException the source is released and nulled, so later start calls return
            // early.
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        startCameraSource();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A plain denial does nothing. A permanent denial shows the settings dialog with request
        // code 1, which onActivityResult handles.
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
