package com.brarevex.gcool.ui.news_feed.scanner;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.NewsContract;
import com.brarevex.gcool.databinding.ActivityCustomScannerBinding;
import com.brarevex.gcool.model.news.BindMembershipCardModel;
import com.brarevex.gcool.presenter.news.BindMembershipCardPresenter;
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

/**
 * Binds a membership card to the account: the card's barcode is scanned, or its number typed and
 * sent. Started for result 1 (MembershipCardIntroFragment, through ParkingIntroActivity) and 108
 * (the me page). A bound card closes the scanner with RESULT_OK and the boolean extra
 * "goToPaymentSetting", which is true while the payment setting is still incomplete.
 */
public class CustomScanner extends BaseActivity implements OnBarcodeDetectedListener,
        EasyPermissions.PermissionCallbacks, NewsContract.BindMembershipCardContract.RequiredViewOps {

    CameraSourcePreview cameraPreview; // The camera surface being displayed

    private ActivityCustomScannerBinding binding;
    private BindMembershipCardPresenter presenter;
    private CameraSource cameraSource;
    private ProgressDialog loadingDialog;

    private boolean detectionLocked; // If TRUE, the detector is "locked", no more detection

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolBar(binding.toolbar, R.string.me_membershipCard_intro_title, true);

        presenter = new BindMembershipCardPresenter(this, new BindMembershipCardModel());
        loadingDialog = DialogFactory.getLoadingDialog(this);

        cameraPreview = binding.cameraPreview;
        binding.send.setOnClickListener(this::onSendClick);

        initCameraSource();
        requestCameraPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers a permission granted in the Settings page while this screen was in the
        // background.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            startCameraSource();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cameraPreview != null) {
            // Locked before stopping so that frames still being processed are ignored.
            detectionLocked = true;
            cameraPreview.stop();
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null && presenter.isViewAttached())
            presenter.detachView();
        if (cameraPreview != null) {
            cameraPreview.release();
        }
        binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check if camera permission is granted when come back from setting.
        if (requestCode == 1 && EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            startCameraSource();
        }
    }

    private void requestCameraPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            startCameraSource();
        } else {
            // EasyPermissions hands the answer to onPermissionsGranted / onPermissionsDenied.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    private void initCameraSource() {
        detectionLocked = true;
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(this)
                .setBarcodeFormats(259) // QR code, Code 39 and Code 128
                .build();
        barcodeDetector.setProcessor(new BarcodeProcessor(barcodeDetector, this));
        if (!barcodeDetector.isOperational()) {
            Toast.makeText(this, "影像辨識錯誤，請重新啟動App", Toast.LENGTH_SHORT).show();
        }

        cameraSource =
                new CameraSource
                        .Builder(this, barcodeDetector)
                        .setFacing(0)
                        .setRequestedPreviewSize(1600, 1024)
                        .setRequestedFps(36.0f)
                        .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                        .build();
    }

    private void startCameraSource() {
        if (cameraSource == null) {
            return;
        }

        try {
            detectionLocked = false;
            cameraPreview.start(cameraSource);
        } catch (IOException e) {
            Log.e("Mobile Vision", "Unable to start camera source.", e);
            cameraSource.release();
            cameraSource = null;
        }
    }

    /**
     * The typed number is validated by the presenter before it is sent.
     */
    private void onSendClick(View view) {
        detectionLocked = true;
        presenter.bindMembershipCard(binding.scannerEnterCode.getText().toString().trim(), false);
        LogEventManager.getInstance().sendEvent(this, "me_mebcard_binding_send", "me_mebcard", null);
    }

    @Override
    public void onDetected(String[] contents) {
        if (detectionLocked || contents.length == 0) {
            return;
        }
        // Frames arriving while the request is in flight are dropped; the dialogs unlock again.
        detectionLocked = true;
        final String code = contents[0];
        // The detector calls back off the main thread.
        runOnUiThread(() -> {
            binding.scannerEnterCode.setText(code);
            presenter.bindMembershipCard(code, false);
        });
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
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

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        startCameraSource();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void showBindCardFailedDialog() {
        DialogFactory.getConfirmDialog(this, R.string.cardBinding_fail_title, R.string.cardBinding_fail_message, new RescanClickListener()).show();
    }

    @Override
    public void showMembershipCardRegisteredDialog() {
        DialogFactory.getConfirmDialog(this, R.string.cardBinding_fail_title, "此卡片已被註冊，請確認卡號。", new RescanClickListener()).show();
    }

    /**
     * done is whether the payment setting is complete; without it the me page goes on to the
     * payment setting.
     */
    @Override
    public void onMembershipCardBound(boolean done) {
        Intent data = new Intent();
        data.putExtra("goToPaymentSetting", !done);
        setResult(RESULT_OK, data);
        finish();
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
        DialogFactory.getConfirmDialog(this, title, message, new RescanClickListener()).show();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(this, null).show();
        detectionLocked = false;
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

    /**
     * Closing a failure dialog unlocks the detector for another scan.
     */
    private class RescanClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            detectionLocked = false;
        }
    }
}
