/*
 * Scans QR and barcode content with the device camera and submits it to a presenter that checks it
 * with the server: the first decoded value normally, or the whole array plus a parking record id
 * in invoice mode. The flag detectionLocked gates every submission. It is set when a code is
 * submitted, when the view is set up, on pause and when the page is hidden. It is cleared when the
 * preview starts, when the success dialog's negative button or a rescan dialog is clicked, or
 * through setCameraStatus. Camera permission is checked at view creation, resume, visibility
 * change and return from settings, and the preview starts whenever it is granted. Presenter
 * results come back as dialogs, a loading indicator, or navigation to login or the g-bank page.
 */
package com.brarevex.gcool.ui.member_recommend.redeem_zone;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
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

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.MemberRecommendContract;
import com.brarevex.gcool.databinding.FragmentScanDiscountCodeBinding;
import com.brarevex.gcool.presenter.member_recommend.redeem_zone.RedeemDiscountCodePresenter;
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

/**
 * Fragment rendering the page which has a scanner which can detect
 * barcodes and QR codes. The fragment will send the content of the code
 * to the server to see if the code is valid. After receiving the response,
 * the fragment shows one of the following:
 * <p>
 * - A double-login dialog.
 * - An instructing dialog when the code does not exist, is invalid or was already used.
 * - A prompt dialog when there is not enough quota.
 * - A redeeming successful dialog, which can lead the member to the g-bank page.
 */
public class ScanDiscountCodeFragment extends BaseContainerFragment implements
        OnBarcodeDetectedListener, EasyPermissions.PermissionCallbacks, MemberRecommendContract.RedeemDiscountCode.ViewAction {
    /**
     * Bound from the view binding in onCreateView, stopped on pause or when hidden, and released
     * in onDestroy.
     */
    CameraSourcePreview cameraPreview; // The camera surface being displayed
    TextView hintView;

    /**
     * Built in initCameraSource and set to null when starting the preview throws; after that
     * startCameraSource returns early until initCameraSource runs again.
     */
    private CameraSource cameraSource;
    /**
     * Read from the "invoice" argument; when true, the whole decoded array is submitted with
     * parkingRecordId and the hint text switches to the invoice hint.
     */
    private boolean invoiceMode;
    /**
     * Read only when arguments exist, otherwise left at 0; it is sent as a string, so 42 becomes
     * "42".
     */
    private int parkingRecordId;
    private RedeemDiscountCodePresenter presenter; // To handle business logic
    private FragmentScanDiscountCodeBinding binding; // Using auto-generated view binding

    /**
     * Starts true from initCameraSource, so nothing is submitted before startCameraSource actually
     * starts the preview.
     */
    private boolean detectionLocked; // If TRUE, the detector is "locked", no more detection
    /**
     * Created in onCreateView; the null checks in showProgress and hideProgress make them do
     * nothing before then.
     */
    private ProgressDialog loadingDialog;

    /**
     * Request permission related function
     */
    private void requestCameraPermission() {
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            startCameraSource();
        } else {
            // The result of this request code 0 arrives in onRequestPermissionsResult, which
            // forwards it to EasyPermissions and so to onPermissionsGranted or
            // onPermissionsDenied.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    private void initCameraSource() {
        // Lock before building, so the new detector cannot submit anything until startCameraSource
        // clears the lock.
        detectionLocked = true;
        // Create a new barcode detector
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(getContext())
                .setBarcodeFormats(259) // QR code, Code 39 and Code 128
                .build();
        // The processor passes decoded values back to this fragment through onDetected.
        barcodeDetector.setProcessor(new BarcodeProcessor(barcodeDetector, this));
        // A non-operational detector only produces a toast; setup continues and the camera source
        // is still built.
        if (!barcodeDetector.isOperational()) {
            Toast.makeText(getActivity(), "影像辨識錯誤，請重新啟動App", Toast.LENGTH_SHORT).show();
        }

        final DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Release any earlier source before replacing it, so rebuilding after the view is
        // recreated does not leave the previous camera held.
        if (cameraSource != null) {
            cameraSource.release();
        }
        // The source feeds preview frames to the detector built above; it is not started here but
        // later by startCameraSource.
        cameraSource =
                new CameraSource
                        .Builder(getContext(), barcodeDetector)
                        .setFacing(0)
                        .setRequestedPreviewSize(1600,1024)
                        .setRequestedFps(36.0f)
                        .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                        .build();
    }

    /**
     * Runs through runOnUiThread from hideProgress.
     */
    private void dismissLoadingDialog() {
        loadingDialog.dismiss();
    }

    /**
     * which is the clicked DialogInterface button constant; redeemResult is the discountCodeType
     * that produced the success dialog.
     */
    private void handleRedeemDialogResult(int redeemResult, DialogInterface dialog, int which) {
        // Negative button is clicked: unlock the detector so it can detect new code.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            // Only the negative button resumes scanning; every other button leaves detection
            // locked.
            detectionLocked = false;
            return;
        }
        // Positive button is clicked.

        if (!(getActivity() instanceof RedeemZoneActivity)) {
            // With any host other than RedeemZoneActivity the dialog just closes and detection
            // stays locked.
            return;
        }
        // navigateToGbank receives true only for type 0; for example type 1 or type 2 both pass
        // false.
        RedeemZoneActivity redeemZoneActivity = (RedeemZoneActivity) getActivity();
        // Navigate to the g-bank page, flagging whether g-coins were redeemed.
        redeemZoneActivity.navigateToGbank(redeemResult == 0);
    }

    private void showLoadingDialog() {
        loadingDialog.show();
    }

    /**
     * Does nothing while cameraSource is null, meaning before initCameraSource or after a failed
     * start. Called after a permission grant, on resume, when the page becomes visible, on return
     * from settings and from rescan dialogs.
     */
    private void startCameraSource() {
        if (cameraSource == null) {
            return;
        }

        try {
            // The lock is cleared before starting; if start throws, the source is released, so no
            // frames arrive despite the cleared lock.
            detectionLocked = false;
            cameraPreview.start(cameraSource);
        } catch (IOException e) {
            // After a failed start only a new initCameraSource, that is a recreated view, builds
            // another source.
            Log.e("Mobile Vision", "Unable to start camera source.", e);
            cameraSource.release();
            cameraSource = null;
        }
    }


    /**
     * Life cycle methods
     * onCreate() -> onCreateView() -> onViewCreated() ->
     * onResume() -> onPause() -> onDestroyView() -> onDestroy()
     */
    @Override
    public void hideProgress() {
        // Dismissal is posted to the UI thread so the presenter can call this from any thread; it
        // is skipped when the dialog is not showing.
        if (loadingDialog != null && loadingDialog.isShowing())
            getActivity().runOnUiThread(this::dismissLoadingDialog);
    }

    /**
     * finishAffinity also closes the activities below this one in the task, so back does not
     * return to the scanner from the login screen.
     */
    @Override
    public void logout() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finishAffinity();
    }

    /**
     * Request code 1 matches the AppSettingsDialog built in onPermissionsDenied, so this branch
     * runs on return from the app settings screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check if camera permission is granted when come back from setting.
        if (requestCode == 1
                && EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            startCameraSource();
        }
    }

    /**
     * The presenter is created only if absent; the arguments set invoiceMode before onViewCreated
     * reads it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new RedeemDiscountCodePresenter(this, RemoteDataSource.getInstance());
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            invoiceMode = bundle.getBoolean("invoice", false);
            parkingRecordId = bundle.getInt("parkingRecordId");
        }else {
            invoiceMode = false;
        }
    }

    /**
     * Only wires the views and the loading dialog; camera setup waits for onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Use view binding to get the root view.
        binding = FragmentScanDiscountCodeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        cameraPreview = binding.scanDiscountCodeCameraPreview;
        hintView = binding.scanDiscountCodeHint;
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        return root;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the preview is released, so later presenter callbacks
        // no longer reach this fragment.
        if (presenter != null && presenter.isViewAttached())
            presenter.detachView();
        super.onDestroy();
        if (cameraPreview != null) {
            cameraPreview.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here keeps it from holding the destroyed view tree.
        binding = null;
    }

    /**
     * Called by BarcodeProcessor with the decoded values; the lock lets only the first detection
     * after unlocking through, so repeated frames of the same code submit once.
     */
    @Override
    public void onDetected(String[] contents) {
        if (detectionLocked) {
            return;
        }
        detectionLocked = true;
        if (presenter != null) {
            // Invoice mode sends the whole array even if it is empty; otherwise only the first
            // value is sent, an empty array sends nothing, and the lock remains set in that case.
            if (invoiceMode) {
                presenter.invoiceReddemDiscount(contents, parkingRecordId+"");
            } else if (contents.length > 0) {
                presenter.redeemDiscountCode(contents[0]);
            }
        }
        // The analytics event is sent for every detection that passes the lock, even when nothing
        // was submitted.
        LogEventManager.getInstance()
                .sendEvent(getActivity(), "ot_gift_scanner_scan", "ot_gift", null);
    }
    /**
     * Types 0 and 1 fill success_message with the g-coin or g-hour label plus the g-bank label.
     * Type 2 uses success_message2 with the returned content. Any other type fills success_message
     * with content and an empty second argument. Both dialog buttons route to
     * handleRedeemDialogResult with the same type.
     */
    @Override
    public void onDiscountCodeRedeemed(int discountCodeType, String content) {
        String dialogContent;
        switch (discountCodeType) {
            case 0:
            case 1:
                dialogContent = getString(
                        R.string.redeemZone_redeemDiscountCode_success_message,
                        discountCodeType == 1 ? getString(R.string.redeemZone_redeemDiscountCode_ghour) : getString(R.string.redeemZone_redeemDiscountCode_gcoin),
                        getString(R.string.redeemZone_redeemDiscountCode_gbank));
                break;
            case 2:
                // A null content becomes an empty string before it is formatted.
                content = content == null ? "" : content;
                getString(R.string.redeemZone_redeemDiscountCode_goodStuff);
                dialogContent = getString(R.string.redeemZone_redeemDiscountCode_success_message2, content);
                break;
            default:
                dialogContent = getString(R.string.redeemZone_redeemDiscountCode_success_message,
                        content,
                        "");
                break;
        }
        DialogFactory.getInquiringDialog(
                getActivity(),
                R.string.redeemZone_redeemDiscountCode_success_title,
                dialogContent,
                getString(R.string.goAndCheck),
                getString(R.string.i_understand),
                (dialog, which) -> handleRedeemDialogResult(discountCodeType, dialog, which))
                .show();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (cameraPreview != null) {
            // Lock before stopping, so no detection is submitted while the preview is stopped.
            detectionLocked = true;
            cameraPreview.stop();
        }
    }
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        /*
         * EasyPermission library will direct user to Setting page
         * and guide them to change the configuration.
         */
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Shown only on a permanent denial; after a plain denial the checks in onResume and
            // setUserVisibleHint start the camera once permission is granted. Request code 1 links
            // the return from settings to onActivityResult.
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
        // The request code is not checked, so any grant starts the camera.
        startCameraSource();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions dispatch to onPermissionsGranted or onPermissionsDenied
        // on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // When the fragment resumes, check if the CAMERA permission is granted.
        // This is designed for that if the user manually grants the permission in Settings page,
        // then the function can be still used even though the page is not reloaded.
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            startCameraSource();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The source must exist before requestCameraPermission, which may start it at once;
        // startCameraSource ignores a null source.
        initCameraSource();
        requestCameraPermission();

        if(invoiceMode) {
            hintView.setText(getString(R.string.scanInvoiceCode_hint));
        }
    }

    @Override
    public void setCameraStatus(Boolean status) {
        // Lets the presenter set the lock directly: true blocks submissions and false allows the
        // next detection.
        detectionLocked = status;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() == null means the fragment hasn't been initialized completely.
        if (getView() == null) {
            return;
        }

        if (isVisibleToUser) {
            if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
                return;
            }
            startCameraSource();
        } else if (cameraPreview != null) {
            detectionLocked = true;
            cameraPreview.stop();
        }
    }

    @Override
    public void showCodeExpiredOrInvalidDialog() {
        // No listener is passed, so closing this dialog does not unlock detection. Scanning
        // resumes only through setCameraStatus or a later preview start, for example on resume.
        // The same holds for showCodeNotEnableDialog.
        DialogFactory.getConfirmDialog(
                getActivity(),
                R.string.redeemZone_scanDiscountCode_expiredOrInvalid_title,
                R.string.redeemZone_scanDiscountCode_expiredOrInvalid_message,
                null).show();
    }

    @Override
    public void showCodeNotEnableDialog() {
        DialogFactory.getConfirmDialog(
                getActivity(),
                R.string.redeemZone_scanDiscountCode_not_exist_title,
                R.string.redeemZone_scanDiscountCode_not_enable_message,
                null).show();
    }

    @Override
    public void showCodeNotExistDialog() {
        // RescanClickListener restarts the preview and unlocks detection when the dialog is
        // closed, as it does for the used, repeated and no-quota dialogs.
        DialogFactory.getConfirmDialog(
                getActivity(),
                R.string.redeemZone_scanDiscountCode_not_exist_title,
                R.string.redeemZone_scanDiscountCode_not_exist_message,
                new RescanClickListener()).show();
    }

    @Override
    public void showCodeUseRepeatedDialog() {
        DialogFactory.getConfirmDialog(
                getActivity(),
                R.string.redeemZone_scanDiscountCode_codeUsedRepeated_title,
                R.string.redeemZone_scanDiscountCode_codeUsedRepeated_message,
                new RescanClickListener()).show();
    }

    @Override
    public void showCodeUsedDialog() {
        DialogFactory.getConfirmDialog(
                getActivity(),
                R.string.redeemZone_scanDiscountCode_codeUsed_title,
                R.string.redeemZone_scanDiscountCode_codeUsed_message,
                new RescanClickListener()).show();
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
    public void showInvoiceContent(String content) {
        // The title is a literal string rather than a resource; closing the dialog resumes
        // scanning.
        DialogFactory.getConfirmDialog(getActivity(), "Invoice Info", content, new RescanClickListener()).show();
    }

    @Override
    public void showMessageDialog(int title, int message) {
        // Takes string resource ids; with no listener, detection stays locked after the dialog
        // closes.
        DialogFactory.getConfirmDialog(getActivity(),
                title,
                message,
                null).show();
    }

    @Override
    public void showNoQuotaDialog() {
        DialogFactory.getConfirmDialog(
                getActivity(),
                R.string.redeemZone_scanDiscountCode_noQuota_title,
                R.string.redeemZone_scanDiscountCode_noQuota_message,
                new RescanClickListener()).show();
    }

    @Override
    public void showProgress() {
        // Posted to the UI thread and skipped when the dialog is already showing, so repeated
        // calls show one dialog.
        if (loadingDialog != null && !loadingDialog.isShowing())
            getActivity().runOnUiThread(this::showLoadingDialog);
    }

    /**
     * Dialog inner class
     */
    private class RescanClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Runs for any button: it restarts the preview when permission is held, then clears
            // the lock even if the camera could not start.
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
                startCameraSource();
            }
            detectionLocked = false;
        }
    }
}
