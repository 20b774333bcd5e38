/*
 * Scans QR codes with the camera and sends each scan to a presenter, along with the parking record
 * id from the arguments. The presenter's answers come back through the ViewAction methods, which
 * show dialogs or fill the count and amount fields. Camera permission goes through
 * EasyPermissions. The camera source is built in onViewCreated and started once permission is
 * held: on resume, when the page becomes visible, and when a result dialog is dismissed. A shared
 * processing flag gates onDetected: it is set while a request is in flight or the camera is
 * stopped, and cleared when the camera starts or a result dialog closes.
 */
package com.brarevex.gcool.ui.member_recommend.redeem_zone;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.brarevex.gcool.contract.MemberRecommendContract;
import com.brarevex.gcool.databinding.FragmentScanInvoiceBinding;
import com.brarevex.gcool.http.param.response.shopping.Invoice;
import com.brarevex.gcool.http.param.response.shopping.InvoiceInfo;
import com.brarevex.gcool.presenter.member_recommend.redeem_zone.ScanInvoicePresenter;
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

public class ScanInvoiceFragment extends BaseContainerFragment implements OnBarcodeDetectedListener, EasyPermissions.PermissionCallbacks, MemberRecommendContract.ScanInvoice.ViewAction {
    /**
     * Inflated in onCreateView and set to null in onDestroyView, so it is valid only between those
     * two calls.
     */
    FragmentScanInvoiceBinding binding;
    private ProgressDialog loadingDialog;
    TextView hintView, countView, amountView;
    CameraSourcePreview cameraPreview;
    /**
     * Built by initCameraSource and started through cameraPreview. It is set to null after a
     * failed start or in onDestroyView, which turns startCameraSource into a no-op.
     */
    private CameraSource cameraSource;
    private ScanInvoicePresenter presenter;

    /**
     * processing blocks onDetected while true. finishOnDismiss makes a DialogDismissListener close
     * the host activity once a parking record failure has been reported.
     */
    private boolean processing, finishOnDismiss;
    /**
     * Stays 0 when there are no arguments, and is sent to the presenter as a decimal string, e.g.
     * 42 becomes "42".
     */
    private int parkingRecordId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created only once per fragment instance, so a repeated onCreate keeps
        // the existing one.
        if (presenter == null) presenter = new ScanInvoicePresenter(this, RemoteDataSource.getInstance());

        Bundle bundle = getArguments();
        // Without arguments, parkingRecordId keeps its default and finishOnDismiss is not reset.
        if (null == bundle) return;
        parkingRecordId = bundle.getInt("parkingRecordId");
        finishOnDismiss = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentScanInvoiceBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        cameraPreview = binding.scanDiscountCodeCameraPreview;
        hintView = binding.scanDiscountCodeHint;
        countView = binding.scanInvoiceCount;
        amountView = binding.scanInvoiceAmount;
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The source must exist before the permission check, because requestCameraPermission may
        // call startCameraSource at once, and that returns early on a null cameraSource.
        initCameraSource();
        requestCameraPermission();// starts the camera now or in the EasyPermissions callback
        hintView.setText(getString(R.string.me_parkingRecord_scan_invoice_desc));
    }

    // Easy Permissions
    // --------------------------------------------------------------------------------------------
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the system result into a call to onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one given to the AppSettingsDialog, so this runs on return from
        // the settings screen; the camera starts only if permission was granted there.
        if (requestCode == 1 &&
                EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            startCameraSource();
        }
    }

    private void requestCameraPermission() {
        // The result of request 0 arrives through onRequestPermissionsResult and the
        // EasyPermissions callbacks.
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) startCameraSource();
        else requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        startCameraSource();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the settings dialog. After an ordinary denial nothing
        // is shown, and the camera stays off until permission is held on a later resume or
        // visibility change.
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

    // Fragments
    // --------------------------------------------------------------------------------------------
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This may be called before the view exists, when cameraPreview and the other view fields
        // are not yet set.
        if (getView() == null) return;

        if (isVisibleToUser) {
            if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) return;
            startCameraSource();
        }
        else if (cameraPreview != null) {
            // processing is set so that onDetected ignores results until startCameraSource clears
            // it again.
            processing = true;
            cameraPreview.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA))
            startCameraSource();
        // The count and amount are refreshed on every resume; the presenter answers through
        // showInvoiceReward or rewardFetchError.
        presenter.getInvoiceReward(Integer.toString(parkingRecordId));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraPreview != null) {
            processing = true;
            cameraPreview.stop();
        }
    }

    @Override
    public void onDetected(String[] detected) {
        // Only the first detection passes. Later ones are dropped until startCameraSource,
        // setCameraStatus(false) or a dismissed result dialog clears the flag, so a code seen in
        // three frames sends one request.
        if (processing) return;
        processing = true;
        if (presenter != null) presenter.invoiceDiscount(detected, "" + parkingRecordId);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before destruction so it stops calling back into this view.
        if (presenter != null && presenter.isViewAttached()) presenter.detachView();
        super.onDestroy();
        if (cameraPreview != null) cameraPreview.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All view-bound fields are cleared with the view; later startCameraSource calls then find
        // cameraSource null and return.
        if (cameraPreview != null) cameraPreview.release();
        cameraPreview = null;
        cameraSource = null;
        binding = null;
    }

    // ViewAction
    // --------------------------------------------------------------------------------------------
    @Override
    public void fetchParkingRecordFail() {
        // The flag stays set, so any later DialogDismissListener dismissal finishes the activity;
        // this dialog itself uses NavigateUpListener.
        finishOnDismiss = true;
        getActivity().runOnUiThread(this::showParkingRecordFailDialogWithNavigation);
    }

    @Override
    public void logout() {
        // finishAffinity closes this activity and those below it in the task, leaving the login
        // screen.
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finishAffinity();
    }

    @Override
    public void hideProgress() {
        // isShowing is read on the calling thread, and the dismiss is posted to the UI thread so
        // callbacks from other threads can use it.
        if (loadingDialog != null && loadingDialog.isShowing())
            getActivity().runOnUiThread(this::hideLoadingDialog);
    }

    @Override
    public void rewardFetchError() {
        // On failure, both fields show the same fetch-failure string.
        showInvoiceRewardDetail(getString(R.string.me_parkingRecord_scan_invoice_reward_fetch_fail),
                getString(R.string.me_parkingRecord_scan_invoice_reward_fetch_fail));
    }

    @Override
    public void setCameraStatus(Boolean status) {
        // Lets the presenter block scanning with true, or reopen it with false so the next
        // onDetected call reaches it.
        processing = status;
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
    public void showInvoiceCodeError() {
        getActivity().runOnUiThread(this::showInvoiceCodeErrorDialog);
    }

    @Override
    public void showInvoiceDuplicate() {
        getActivity().runOnUiThread(this::showInvoiceDuplicateDialog);
    }

    @Override
    public void showInvoiceReward(InvoiceInfo invoiceInfo) {
        showInvoiceRewardDetail(Integer.toString(invoiceInfo.getCount()), Integer.toString(invoiceInfo.getTotalAmount()));
    }

    @Override
    public void showInvoiceRewardDetail(String numberOfComplete, String accumulatedAmount) {
        countView.setText(numberOfComplete);
        amountView.setText(accumulatedAmount);
    }

    @Override
    public void showMessageDialog(int title, int message) {
        DialogFactory.getConfirmDialog(getActivity(), title, message, null).show();
    }

    @Override
    public void showNoReward() {
        getActivity().runOnUiThread(this::showNoRewardDialog);
    }

    @Override
    public void showParkingRecordFail() {
        finishOnDismiss = true;
        // The DialogDismissListener on this dialog sees finishOnDismiss set and finishes the
        // activity when the dialog is closed.
        getActivity().runOnUiThread(this::showParkingRecordFailDialog);
    }

    @Override
    public void showProgress() {
        if (loadingDialog != null && !loadingDialog.isShowing())
            getActivity().runOnUiThread(this::showLoadingDialog);
    }

    @Override
    public void showScanInvoiceResult(Invoice invoice) {
        // Built as desc1, the invoice number, desc2, a space, the amount, a space, then desc3;
        // e.g. amount 120 puts " 120 " between desc2 and desc3.
        String number = String.format("%s%s%s %d %s"
                , getString(R.string.me_parkingRecord_scan_invoice_dialog_success_desc1)
                , invoice.getNumber()
                , getString(R.string.me_parkingRecord_scan_invoice_dialog_success_desc2)
                , invoice.getAmount()
                , getString(R.string.me_parkingRecord_scan_invoice_dialog_success_desc3)
        );

        // Rewards are listed only for a matched invoice: after desc4, one bracketed entry per
        // reward in list order.
        if (invoice.getMatched()) {
            number += getString(R.string.me_parkingRecord_scan_invoice_dialog_success_desc4);
            List<Invoice.Reward> rewards = invoice.getReward();
            for (Invoice.Reward reward : rewards) {
                // Type 0 appends the name, amount and dollar unit, type 1 uses the hour unit, and
                // type 2 a multiplier, so a type 2 reward named Coupon with amount 3 adds 【Coupon
                // x 3】. Other types add nothing.
                switch (reward.getType()) {
                    case 0:
                        number = number + (String.format("【%s %d %s】"
                                , reward.getName()
                                , reward.getAmount()
                                , getString(R.string.me_parkingRecord_scan_invoice_dialog_success_unit_dollar)
                            )
                        );
                        break;
                    case 1:
                        number = number + (String.format("【%s %d %s】"
                                , reward.getName()
                                , reward.getAmount()
                                , getString(R.string.me_parkingRecord_scan_invoice_dialog_success_unit_hour)
                            )
                        );
                        break;
                    case 2:
                        number = number + (String.format("【%s %s】"
                                , reward.getName()
                                , String.format("%s %d", "x", reward.getAmount())
                            )
                        );
                        break;
                }
            }
        }
        // Closing this dialog restarts the camera and clears processing, which reopens scanning.
        DialogFactory.getConfirmDialog(getActivity(), R.string.me_parkingRecord_scan_invoice_dialog_success_title, number, new DialogDismissListener()).show();
        // The count field gets invoice.getCount() and the amount field the running total.
        showInvoiceRewardDetail(Integer.toString(invoice.getCount()), Integer.toString(invoice.getTotalAmount()));
    }

    // CameraSourcePreview
    // --------------------------------------------------------------------------------------------
    private void initCameraSource() {
        processing = true;
        Context context = getContext();
        int type = Barcode.QR_CODE;

        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context)
                .setBarcodeFormats(type)
                .build();

        // The processor gets this fragment as its listener, so decoded values arrive in
        // onDetected.
        barcodeDetector.setProcessor(new BarcodeProcessor(barcodeDetector, this));
        // A detector that is not operational only triggers a toast; the camera source is still
        // built with it.
        if (!barcodeDetector.isOperational())
            Toast.makeText(getActivity(), "影像辨識錯誤，請重新啟動App", Toast.LENGTH_SHORT).show();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        cameraSource = new CameraSource.Builder(context, barcodeDetector)
                .setFacing(0)
                .setRequestedPreviewSize(1600, 1024)
                .setRequestedFps(36.0f)
                .setFocusMode("continuous-picture") // Automatic Focus
                .build();
    }

    private void startCameraSource() {
        if (cameraSource == null) return;
        try {
            // processing is cleared before the start, so detections are accepted as soon as the
            // preview runs.
            processing = false;
            cameraPreview.start(cameraSource);
        } catch (IOException e) {
            Log.e("Mobile Vision", "Unable to start camera source.", e);
            // The source is released and dropped, so later calls stop at the null check; only a
            // new onViewCreated builds another.
            cameraSource.release();
            cameraSource = null;
        }
    }

    /**
     * Used by the scan result, no-reward, code error, duplicate and parking record failure
     * dialogs. Closing one restarts the camera if permitted, reopens scanning and, after a
     * reported failure, finishes the host activity.
     */
    private class DialogDismissListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA))
                startCameraSource();
            // Cleared even when permission is missing and the camera was not started.
            processing = false;
            if (finishOnDismiss) getActivity().finish();
        }
    }

    // Dialog
    // --------------------------------------------------------------------------------------------
    private void showLoadingDialog() {
        loadingDialog.show();
    }

    private void hideLoadingDialog() {
        loadingDialog.dismiss();
    }

    private void showNoRewardDialog() {
        DialogFactory.getConfirmDialog(getActivity()
            , R.string.me_parkingRecord_scan_invoice_dialog_no_reward_title
            , R.string.me_parkingRecord_scan_invoice_dialog_no_reward_message
            , new DialogDismissListener()
        ).show();
    }

    private void showInvoiceCodeErrorDialog() {
        DialogFactory.getConfirmDialog(getActivity()
            , R.string.me_parkingRecord_scan_invoice_dialog_failure_title
            , R.string.me_parkingRecord_scan_invoice_dialog_failure_message
            , new DialogDismissListener()
        ).show();
    }

    private void showInvoiceDuplicateDialog() {
        DialogFactory.getConfirmDialog(getActivity()
            , R.string.me_parkingRecord_scan_invoice_dialog_duplicate_title
            , R.string.me_parkingRecord_scan_invoice_dialog_duplicate_message
            , new DialogDismissListener()
        ).show();
    }

    private void showParkingRecordFailDialog() {
        DialogFactory.getConfirmDialog(getActivity()
            , R.string.me_parkingRecord_scan_invoice_dialog_parking_record_fail_title
            , R.string.me_parkingRecord_scan_invoice_dialog_parking_record_fail_message
            , new DialogDismissListener()
        ).show();
    }

    private void showParkingRecordFailDialogWithNavigation() {
        // Same title and message as showParkingRecordFailDialog, but closing it navigates up
        // through the host activity.
        DialogFactory.getConfirmDialog(getActivity()
            , R.string.me_parkingRecord_scan_invoice_dialog_parking_record_fail_title
            , R.string.me_parkingRecord_scan_invoice_dialog_parking_record_fail_message
            , new NavigateUpListener(this)
        ).show();
    }
}
