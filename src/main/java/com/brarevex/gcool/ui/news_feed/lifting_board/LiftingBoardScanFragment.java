/*
 * Scans a QR, Code 39 or Code 128 code with the camera and sends the first value found to
 * LiftBoardPresenter.scan. On success it opens LiftingBoardStatusFragment with the returned lot
 * name and vendor code. The camera source is built in onViewCreated and started from onResume,
 * visibility changes and the permission callbacks, each only once camera permission is held. The
 * detectionPaused flag is shared by these paths: starting the camera clears it, while a detection,
 * onPause or hiding sets it, so only one code is sent per camera start. Presenter callbacks drive
 * the loading dialog, the error dialogs and logout.
 */
package com.brarevex.gcool.ui.news_feed.lifting_board;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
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

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.LiftBoardContract;
import com.brarevex.gcool.databinding.FragmentLiftboardScanBinding;
import com.brarevex.gcool.http.param.response.lifting_board.BoardQrcodeRes;
import com.brarevex.gcool.presenter.lifting_board.LiftBoardPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.widget.barcode.BarcodeProcessor;
import com.brarevex.gcool.widget.barcode.OnBarcodeDetectedListener;
import com.brarevex.gcool.widget.camera.CameraSource;
import com.brarevex.gcool.widget.camera.CameraSourcePreview;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LiftingBoardScanFragment extends BaseContainerFragment implements OnBarcodeDetectedListener,
        EasyPermissions.PermissionCallbacks, LiftBoardContract.liftboard.RequiredViewOps {

    /**
     * Bound from the view binding in onCreateView and set to null in onDestroyView.
     */
    CameraSourcePreview cameraPreview;
    TextView hintView;

    /**
     * Null until createCameraSource runs, and again after onDestroyView or a failed start;
     * startCameraSource does nothing while it is null.
     */
    private CameraSource cameraSource;
    /**
     * Read by onDetected, where true drops incoming results. It is set on creation, on detection,
     * in onPause and on hiding, and cleared only when startCameraSource runs.
     */
    private boolean detectionPaused;

    /**
     * Recreated with each view in onCreateView and shown or hidden by showProgress and
     * hideProgress.
     */
    private ProgressDialog loadingDialog;

    private LiftBoardPresenter presenter;
    private FragmentLiftboardScanBinding binding;

    /**
     * Without permission it asks the system directly with request code 0. The answer arrives in
     * onRequestPermissionsResult, which EasyPermissions turns into onPermissionsGranted or
     * onPermissionsDenied.
     */
    private void checkCameraPermission() {
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA))
            startCameraSource();
        else
            requestPermissions(new String[]{Manifest.permission.CAMERA},0);
    }

    private void createCameraSource() {

        // Starts paused so that no result is sent before startCameraSource clears the flag.
        detectionPaused = true;
        BarcodeDetector detector = new BarcodeDetector.Builder(getContext())
                .setBarcodeFormats(Barcode.QR_CODE | Barcode.CODE_39 | Barcode.CODE_128)
                .build();

        // This fragment is passed as the OnBarcodeDetectedListener, so decoded values come back
        // through onDetected.
        detector.setProcessor(new BarcodeProcessor(detector, this));

        // A non-operational detector only produces a toast; the camera source is still built
        // below.
        if (!detector.isOperational())
            Toast.makeText(getActivity(), "影像辨識錯誤，請重新啟動App", Toast.LENGTH_SHORT).show();

        // The camera source is initialized to use the cell phone's camera.
        // The camera is set to use auto focus.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        cameraSource = new CameraSource.Builder(getContext(), detector)
                .setFacing(0)
                .setRequestedPreviewSize(1600, 1024)
                .setRequestedFps(36.0f)
                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                .build();

    }

    private void dismissLoading() {
        loadingDialog.dismiss();
    }

    private void showLoading() {
        loadingDialog.show();
    }

    /**
     * The lint warning is suppressed because every caller either checks camera permission first or
     * runs after it was granted.
     */
    @SuppressLint("MissingPermission")
    private void startCameraSource() {

        // Returns quietly if the source was never built, or was dropped after a failure or in
        // onDestroyView.
        if (cameraSource == null) return;
        try {
            // Cleared before starting so that detections from the new session are accepted.
            detectionPaused = false;
            cameraPreview.start(cameraSource);
        } catch (IOException e) {
            Log.e("Mobile Vision", "Unable to start camera source.", e);
            // On failure the source is released and dropped, so later calls do nothing until
            // onViewCreated builds a new one.
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Back from the app settings screen opened on permanent denial
        if (requestCode == 1 && EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA))
            startCameraSource();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built once per fragment instance with the shared RemoteDataSource and this fragment as
        // its view.
        if (presenter == null)
            presenter = new LiftBoardPresenter(this, RemoteDataSource.getInstance());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentLiftboardScanBinding.inflate(inflater, container, false);

        cameraPreview = binding.scanDiscountCodeCameraPreview;
        hintView = binding.scanDiscountCodeHint;

        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter from this view only while it is still attached.
        if(presenter != null && presenter.isViewAttached()) presenter.detachView();

        super.onDestroy();
        // onDestroyView normally releases the preview and clears this field, so this only covers
        // a preview that is still held here.
        if (cameraPreview != null)
            cameraPreview.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cameraPreview != null) {
            cameraPreview.release();
            cameraPreview = null;
        }
        // Dropped with the view; onViewCreated builds a new source when the view is created again.
        cameraSource = null;
        binding = null;
    }

    @Override
    public void onDetected(String[] items) {

        // Ignores results while paused, for example further frames arriving after a code has
        // already been sent.
        if(detectionPaused) return;

        // Pauses before sending, so only the first code of this camera session goes out. It stays
        // paused until startCameraSource runs again, even when the array is empty and nothing was
        // sent.
        detectionPaused = true;

        if(presenter != null && items.length>0) {
            // When several values arrive together, only the first one is used.
            final String qrcode = items[0];
            Log.e("qrcode","qrcode = " + qrcode);

            presenter.scan(qrcode);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses only when a preview exists; with no view there is nothing to stop.
        if(cameraPreview != null) {
            detectionPaused = true;
            cameraPreview.stop();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // A plain denial does nothing. Only a permanent denial shows a dialog leading to the app
        // settings, which returns to onActivityResult with request code 1.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list))
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.noCameraPermission_title))
                    .setRationale(getString(R.string.noCameraPermission_message))
                    .setPositiveButton(getString(R.string.toSetting))
                    .setNegativeButton(getString(R.string.cancel))
                    .setRequestCode(1)
                    .build()
                    .show();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        startCameraSource();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the camera on every resume, which also clears the pause set by onPause or by an
        // earlier detection.
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA))
            startCameraSource();
    }

    @Override
    public void onSuccess(BoardQrcodeRes res) {

        // Passes lotName and vendorCode as arguments; LiftingBoardStatusFragment reads them under
        // the same keys in onCreateView.
        LiftingBoardStatusFragment fm = new LiftingBoardStatusFragment();
        Bundle b = new Bundle();
        b.putString("lotName",res.getLotName());
        b.putString("vendorCode",res.getVendorCode());
        fm.setArguments(b);

        // The host must be LiftingBoardActivity, otherwise this cast throws.
        final LiftingBoardActivity parent = (LiftingBoardActivity) getActivity();
        parent.replaceFragment(fm, true, "chargeStatusFm", getString(R.string.parking_board), R.id.liftboardFrameLayout);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        createCameraSource();
        checkCameraPermission();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Visibility can change before the view exists; without a view there is no preview to
        // start or stop.
        if (getView() == null) return;

        if (isVisibleToUser) {
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA))
                startCameraSource();
        } else {
            if (cameraPreview != null) {
                detectionPaused = true;
                cameraPreview.stop();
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

    @Override
    public void showMessageDialog(int title, int message) {
        DialogFactory.getConfirmDialog(getActivity(), title, message, null).show();
    }

    @Override
    public void showProgress() {
        // Posted to the UI thread so the presenter can call this from any thread; the isShowing
        // check avoids showing the dialog twice.
        if (loadingDialog != null && !loadingDialog.isShowing())
            getActivity().runOnUiThread(this::showLoading);
    }

    @Override
    public void hideProgress() {
        // Also posted to the UI thread, and dismisses only a dialog that is currently showing.
        if (loadingDialog != null && loadingDialog.isShowing())
            getActivity().runOnUiThread(this::dismissLoading);
    }

    @Override
    public void onFail(int code, String message) {

    }

    @Override
    public void logout() {

        // Starts the login screen first; finishAffinity then closes this activity and those below
        // it in the task that share its affinity.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);

        getActivity().finishAffinity();
    }


}
