/*
 * Reads an overtime-occupancy payment code, either from the camera or from the typed field, and
 * sends it to ChargePresenter.getOccupyGunInfo as the "link" entry of a map. On success it
 * replaces itself with OccupyGunInfoFragment, passing the lot name and the code. The resultHandled
 * flag lets each camera start submit one decoded frame. It is set when a code is taken, on pause
 * or hide, and when the scanner is rebuilt, and is cleared by startCamera or by closing a failure
 * or message dialog. The presenter is made in onCreate, check() runs in onCreateView, and the
 * scanner is built in onViewCreated before the permission check can start it.
 */
package com.brarevex.gcool.ui.settings.occupy_guninfo;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.ChargeContract;
import com.brarevex.gcool.databinding.FragmentChargeScanV2Binding;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.response.charge.ChargeOccupyGunInfo;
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

import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class OccupyGunScanFragment extends BaseContainerFragment implements FragmentManager.OnBackStackChangedListener, CameraScan.OnScanResultCallback<List<String>>, EasyPermissions.PermissionCallbacks, ChargeContract.charge.RequiredViewOps {
    private FragmentChargeScanV2Binding binding;
    PreviewView previewView;
    EditText codeInput;
    TextView instructionText;
    private ActivityResultLauncher activityLauncher;
    private CameraScan cameraScan;
    private ProgressDialog loadingDialog;
    /**
     * Last code submitted from either path; onSuccess reads it for the "qrCode" argument, so it
     * must still hold the submitted value when the reply arrives.
     */
    private String scannedCode;

    /**
     * True blocks onScanResultCallback from sending anything, so frames decoded while a request is
     * pending or the camera is stopping are dropped.
     */
    private boolean resultHandled;

    private ChargePresenter presenter;

    FragmentManager fragmentManager;


    /**
     * Does nothing while cameraScan is null, so initCameraScan must run first. Request code 0 goes
     * back through onRequestPermissionsResult to EasyPermissions, which calls onPermissionsGranted
     * or onPermissionsDenied.
     */
    private void ensureCameraPermission() {
        if (cameraScan != null) {
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
                cameraScan.startCamera();
            }
            else {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
            }
        }
    }

    private void dismissLoading() {
        loadingDialog.dismiss();
    }

    private void submitCode(View v) {
        // The assignment happens before the empty test, so an empty field still overwrites
        // scannedCode with "" but sends no request.
        if (!(scannedCode = codeInput.getText().toString()).isEmpty()) {
            Log.e("qrCode", scannedCode);
            HashMap<String, Object> param = new HashMap<>();
            param.put("link", scannedCode);

            presenter.getOccupyGunInfo(param);
        }
    }

    /**
     * Only RESULT_OK reruns check(); a cancelled invoice screen leaves the state unchanged.
     */
    private void onInvoiceSettingResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK)
            presenter.check();
    }

    private void showLoading() {
        loadingDialog.show();
    }

    private void releaseCamera() {
        if (cameraScan != null)
            cameraScan.release();
    }

    public Analyzer<List<String>> createAnalyzer() {
        return new WeChatScanningAnalyzer();
    }

    public CameraScan<List<String>> createCameraScan(PreviewView previewView) {
        return new BaseCameraScan<>(getActivity(), previewView);
    }

    @Override
    public void hideProgress() {
        // The dialog is only touched on the UI thread, so callers on other threads are safe to
        // call this; an already hidden dialog is left alone.
        if (loadingDialog != null && loadingDialog.isShowing())
            getActivity().runOnUiThread(this::dismissLoading);
    }

    /**
     * The gate is closed before the swap, so neither the old scanner nor the new one submits until
     * startCamera reopens it. Releasing first keeps an existing scanner from being dropped without
     * release.
     */
    public void initCameraScan() {
        resultHandled = true;
        releaseCamera();
        cameraScan = createCameraScan(previewView)
                .setAnalyzer(createAnalyzer())
                .setOnScanResultCallback(this);

    }

    @Override
    public void logout() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        // finishAffinity closes every activity in this task below the login screen, so back cannot
        // return to the scanner.
        getActivity().finishAffinity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the AppSettingsDialog built in onPermissionsDenied, so returning
        // from system settings rechecks the camera permission.
        if (requestCode == 1) {
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA))
                startCamera();
        }
    }

    @Override
    public void onBackStackChanged() {
        // The action bar is fetched lazily because this can fire before onCreateView has set it.
        if (actionBar == null)
            actionBar = ((OccupyGunInfoActivity) getActivity()).getSupportActionBar();

        if (fragmentManager != null && actionBar != null) {
            int count = fragmentManager.getBackStackEntryCount();
            if (count > 0) {
                // The top back stack entry's name is the key into toolbarTitle; a null name leaves
                // the title as it was, and an empty stack restores this screen's title.
                String fragmentTag = fragmentManager.getBackStackEntryAt(count - 1).getName();
                if (fragmentTag != null) {
                    actionBar.show();
                    actionBar.setTitle(toolbarTitle.get(fragmentTag));
                }
            }
            else
                actionBar.setTitle(R.string.other_occupyGun_title);

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created only once, so a repeated onCreate on the same instance keeps the existing
        // presenter.
        if (presenter == null)
            presenter = new ChargePresenter(this, RemoteDataSource.getInstance());

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChargeScanV2Binding.inflate(inflater, container, false);
        View scanView = binding.getRoot();


        previewView = binding.scanDiscountCodeCameraPreview;
        codeInput = binding.editChangeCode;
        instructionText = binding.tvTiQrcode;

        binding.btnSend.setOnClickListener(this::submitCode);

        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        if (actionBar == null)
            actionBar = ((OccupyGunInfoActivity) getActivity()).getSupportActionBar();
        setHasOptionsMenu(true);

        // Runs on every view creation, so returning from the back stack checks again.
        presenter.check();

        // Registered during view creation, while the fragment is still before the started state,
        // which AndroidX requires for result launchers.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onInvoiceSettingResult);

        return scanView;
    }

    @Override
    public void onDestroy() {
        // Detaches only an attached presenter; the camera is released after super.onDestroy.
        if (presenter != null && presenter.isViewAttached())
            presenter.detachView();

        super.onDestroy();

        if (previewView != null)
            releaseCamera();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone; the previewView, codeInput and instructionText
        // fields still point at the old views.
        binding = null;
    }

    @Override
    public void onFail(int code, String message) {
        DialogFactory.getConfirmDialog(getActivity(), R.string.fail_title, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // CHARGE_CHECK_FAIL2 pushes the credit card settings screen onto the back stack
                // under tag "ccFm". CHARGE_CHECK_FAIL7 opens invoice settings through
                // activityLauncher, whose OK result reruns check(). Any other code only closes the
                // dialog.
                switch (code) {
                    case ApiStatusCode.CHARGE_CHECK_FAIL2:
                        CreditCardSettingFragment creditCardSettingFragment = new CreditCardSettingFragment();
                        ((OccupyGunInfoActivity) getActivity()).replaceFragment(creditCardSettingFragment, true, "ccFm", getString(R.string.creditCardSetting_title), R.id.occupyFrameLayout);
                        break;
                    case ApiStatusCode.CHARGE_CHECK_FAIL7:
                        Intent intent = new Intent(getActivity(), InvoiceSettingActivity.class);
                        activityLauncher.launch(intent);
                }
                // Closing the refusal lets the next scan through, as closing a message does.
                resultHandled = false;
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar_appt item is consumed with no action, so it never reaches the superclass.
        if (id == R.id.toolbar_appt) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The gate is closed before stopping so late frames are ignored; onResume's startCamera
        // reopens it.
        if (previewView != null && cameraScan != null) {
            resultHandled = true;
            cameraScan.stopCamera();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial shows the settings prompt, with request code 1 for
        // onActivityResult. A plain denial does nothing, and the preview stays off until a later
        // resume finds the permission.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle(getString(R.string.noCameraPermission_title)).setRationale(getString(R.string.noCameraPermission_message)).setPositiveButton(getString(R.string.toSetting)).setNegativeButton(getString(R.string.cancel)).setRequestCode(1).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        startCamera();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without the permission, resume neither asks again nor starts the preview.
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            startCamera();
        }
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<String>> result) {
        Log.e("mCameraScan", "onScanResultCallback");
        // Set after the first accepted frame, so a code seen in many frames is submitted once.
        if (resultHandled)
            return;

        // An empty list leaves the gate open for the next frame.
        if (!result.getResult().isEmpty()) {
            Log.e("mCameraScan", result.getResult().toString());
            resultHandled = true;
            if (presenter != null) {
                // Only the first decoded code is used: a frame giving ["A", "B"] submits "A". With
                // a null presenter the gate is still closed and nothing is sent.
                scannedCode = result.getResult().get(0);

                Log.e("mCameraScan", scannedCode);

                HashMap<String, Object> param = new HashMap<>();
                param.put("link", scannedCode);

                presenter.getOccupyGunInfo(param);
            }
        }
    }

    @Override
    public void onScanResultFailure() {

    }

    /**
     * Same steps as submitCode: an empty field sends nothing but still sets scannedCode to "".
     */
    public void onSend(View v) {
        if (!(scannedCode = codeInput.getText().toString()).isEmpty()) {
            Log.e("qrCode", scannedCode);
            HashMap<String, Object> param = new HashMap<>();
            param.put("link", scannedCode);

            presenter.getOccupyGunInfo(param);
        }
    }

    @Override
    public void onSuccess(Object object) {
        // A null reply is ignored and the scanner stays on screen. Any other object is cast to
        // ChargeOccupyGunInfo, so a different type would throw.
        if (object != null) {
            ChargeOccupyGunInfo occupyGunInfo = (ChargeOccupyGunInfo) object;


            Fragment fragment = new OccupyGunInfoFragment();
            Bundle args = new Bundle();
            args.putString("lotName", occupyGunInfo.getLotName());
            args.putString("qrCode", scannedCode);
            fragment.setArguments(args);
            ((OccupyGunInfoActivity) getActivity()).replaceFragment(fragment, true, "occupyGunInfoFm", getString(R.string.parking_occupy), R.id.occupyFrameLayout);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The scanner has to exist before ensureCameraPermission, which skips everything while
        // cameraScan is null.
        initCameraScan();
        ensureCameraPermission();

        instructionText.setText("請掃描\n超時佔用費繳費代碼");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists the camera objects may be missing, so nothing is done.
        if (getView() == null) {
            return;
        }
        if (isVisibleToUser) {
            // Visible with permission starts the camera and reopens the gate. Visible without it
            // does nothing and does not request permission.
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
                startCamera();
            }
            else {
                return;
            }
        }
        else {
            if (previewView != null && cameraScan != null) {
                resultHandled = true;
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

    @Override
    public void showMessageDialog(int titleId, int messageId) {
        // Closing the message reopens the gate; the camera kept running, so the next decoded frame
        // is submitted.
        DialogFactory.getConfirmDialog(getActivity(), titleId, messageId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                resultHandled = false;
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void showProgress() {
        // Shows the dialog only when it is not already showing, and always on the UI thread.
        if (loadingDialog != null && !loadingDialog.isShowing())
            getActivity().runOnUiThread(this::showLoading);
    }

    public void startCamera() {
        if (cameraScan == null)
            return;

        // If starting throws, the scanner is released and set to null. Later startCamera and
        // ensureCameraPermission calls then return early until initCameraScan builds a new one.
        try {
            resultHandled = false;
            cameraScan.startCamera();
        } catch (Exception e) {
            Log.e("Mobile Vision", "Unable to start camera source.", e);
            cameraScan.release();
            cameraScan = null;
        }
    }
}
