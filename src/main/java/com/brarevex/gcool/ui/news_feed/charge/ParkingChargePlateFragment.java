/*
 * Lets the user pick one of up to three car plates and toggle the useMac setting before moving on
 * to ParkingChargeReadyFragment. onCreateView binds views and wires clicks, then asks
 * PlateSettingPresenter for plates and ChargePresenter for the current useMac state.
 * onCarPlatesReceived fills the plate rows, and onSuccess and onFail handle the useMac replies.
 * The useMacFlag field is shared between the switch listener and these callbacks: while it is
 * true, a switch change is treated as coming from code and nothing is sent. Navigation uses the
 * host ParkingChargeActivity's replaceFragment into chargeFrameLayout and passes the chosen plate
 * under "selPlate".
 */
package com.brarevex.gcool.ui.news_feed.charge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.ChargeContract;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentChargePlateBinding;
import com.brarevex.gcool.http.param.response.charge.ChargeStatusRes;
import com.brarevex.gcool.model.settings.plate_setting.PlateSettingModel;
import com.brarevex.gcool.presenter.charge.ChargePresenter;
import com.brarevex.gcool.presenter.settings.plate_setting.PlateSettingPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.WebViewFragment;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.settings.plate_setting.PlateSettingFragment;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.widget.ApiFailureDialogListener;

import java.util.List;

public class ParkingChargePlateFragment extends BaseContainerFragment implements SettingContract.PlateSettingContract.RequiredViewOps, ChargeContract.charge.RequiredViewOps {

    Switch useMacSwitch;
    ConstraintLayout plate1Layout, plate2Layout, plate3Layout;
    TextView plate1Text, plate2Text, plate3Text;
    ImageButton plate1Button, plate2Button, plate3Button;
    ImageView plate1MacCheck, plate2MacCheck, plate3MacCheck;

    private PlateSettingPresenter plateSettingPresenter;
    private ChargePresenter chargePresenter;

    private ProgressDialog loadingDialog;
    private FragmentManager childFragmentManager;

    /**
     * Raw list set by onCarPlatesReceived; index n matches plate button n+1. It stays null until
     * the plates have been received.
     */
    private List plates;
    /**
     * True while the switch is being changed by code, or while the first useMac reply is pending.
     * False means the next switch change is the user's and goes to the presenter.
     */
    private Boolean useMacFlag;

    private FragmentChargePlateBinding binding;

    private void onNoPlateDialogResult(DialogInterface dialogInterface, int buttonTag) {
        // The negative button goes to the ready screen with an empty plate. Any other button opens
        // PlateSettingFragment so a plate can be added.
        if (buttonTag == Dialog.BUTTON_NEGATIVE) {
            Fragment fragment = new ParkingChargeReadyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("selPlate", "");
            fragment.setArguments(bundle);

            ((ParkingChargeActivity) getActivity()).replaceFragment(fragment, true, "scanFm", getString(R.string.parking_charge), R.id.chargeFrameLayout);

        } else {
            Fragment fragment = new PlateSettingFragment();
            ((ParkingChargeActivity) getActivity()).replaceFragment(fragment, true, "plateSetFm", getString(R.string.parking_charge), R.id.chargeFrameLayout);
        }
    }

    private void goToReadyWithSelectedPlate(View view) {

        String selPlate = "";

        // Buttons are checked in order 1, 2, 3, and the first selected one wins. If none is
        // selected, an empty plate is sent.
        if (plate1Button.isSelected()) {
            selPlate = (String) plates.get(0);
        } else if (plate2Button.isSelected()) {
            selPlate = (String) plates.get(1);
        } else if (plate3Button.isSelected()) {
            selPlate = (String) plates.get(2);
        }

        Fragment fragment = new ParkingChargeReadyFragment();
        Bundle bundle = new Bundle();
        // Hyphens are stripped before passing the plate; for example, "ABC-1234" is sent as
        // "ABC1234".
        bundle.putString("selPlate", selPlate.replace("-", ""));
        fragment.setArguments(bundle);

        ((ParkingChargeActivity) getActivity()).replaceFragment(fragment, true, "scanFm", getString(R.string.parking_charge), R.id.chargeFrameLayout);

    }

    /**
     * Each selectPlate method sets one button and clears the other two, so at most one plate is
     * selected at a time.
     */
    private void selectPlate1(View view) {
        plate1Button.setSelected(true);
        plate2Button.setSelected(false);
        plate3Button.setSelected(false);
    }

    private void selectPlate2(View view) {
        plate1Button.setSelected(false);
        plate2Button.setSelected(true);
        plate3Button.setSelected(false);
    }

    private void selectPlate3(View view) {
        plate1Button.setSelected(false);
        plate2Button.setSelected(false);
        plate3Button.setSelected(true);
    }

    private void onUseMacDialogResult(DialogInterface dialogInterface, int buttonTag) {
        // Positive confirms switching off and sends 0 to the server. Any other answer turns the
        // switch back on with the flag raised, so the listener absorbs that setChecked(true)
        // without calling the presenter; the flag is then cleared.
        if (buttonTag == Dialog.BUTTON_POSITIVE) {
            useMacFlag = false;
            chargePresenter.setUseMac(0);
        } else {
            useMacFlag = true;
            binding.useMacSwitch.setChecked(true);
            useMacFlag = false;
        }
    }

    private void onUseMacCheckedChanged(CompoundButton compoundButton, boolean b) {

        // With the flag raised, the change came from code and only an unchecked state clears the
        // flag. Otherwise it is a user change: switching on sends 1 at once, and switching off
        // first asks for confirmation, with the answer handled by onUseMacDialogResult.
        if (useMacFlag) {
            if (!b) {
                useMacFlag = false;
            }
        } else {
            if (b) {
                useMacFlag = false;
                chargePresenter.setUseMac(1);
            } else {
                Dialog dialog = DialogFactory.getInquiringDialog(getActivity(), R.string.charge_useMac_stop_title, "您將無法再使用自動充電，請確認。", getString(R.string.confirm), getString(R.string.cancel), (dialog1, bTag) -> {
                    onUseMacDialogResult(dialog1, bTag);
                });
                dialog.show();
            }
        }

    }

    @Override
    public void showProgress() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCarPlatesReceived(List<String> plates, List<Boolean> usingMac) {

        this.plates = plates;

        // With no plates, the user is prompted to set one, and the dialog's answer is routed to
        // onNoPlateDialogResult.
        if (plates.isEmpty()) {
            Dialog dialog = DialogFactory.getInquiringDialog(getActivity(), R.string.system_notify, "充電服務須先設定車牌", "前往設定", "略過設定", (dialog1, bTag) -> {
                onNoPlateDialogResult(dialog1, bTag);
            });
            dialog.show();
        } else {
            // Rows are filled only for 1, 2 or 3 plates, and a longer list changes no rows.
            // usingMac is read at the same indices, so it needs at least as many entries as
            // plates. Each filled case preselects the first plate.
            if (plates.size() == 3) {
                plate1Layout.setVisibility(View.VISIBLE);
                plate2Layout.setVisibility(View.VISIBLE);
                plate3Layout.setVisibility(View.VISIBLE);

                plate1Text.setText(plates.get(0));
                plate2Text.setText(plates.get(1));
                plate3Text.setText(plates.get(2));

                if (usingMac.get(0)) {
                    plate1MacCheck.setVisibility(View.VISIBLE);
                } else {
                    plate1MacCheck.setVisibility(View.GONE);
                }

                if (usingMac.get(1)) {
                    plate2MacCheck.setVisibility(View.VISIBLE);
                } else {
                    plate2MacCheck.setVisibility(View.GONE);
                }

                if (usingMac.get(2)) {
                    plate3MacCheck.setVisibility(View.VISIBLE);
                } else {
                    plate3MacCheck.setVisibility(View.GONE);
                }

                plate1Button.setSelected(true);
            } else if (plates.size() == 2) {
                plate1Layout.setVisibility(View.VISIBLE);
                plate2Layout.setVisibility(View.VISIBLE);

                plate1Text.setText(plates.get(0));
                plate2Text.setText(plates.get(1));

                if (usingMac.get(0)) {
                    plate1MacCheck.setVisibility(View.VISIBLE);
                } else {
                    plate1MacCheck.setVisibility(View.GONE);
                }

                if (usingMac.get(1)) {
                    plate2MacCheck.setVisibility(View.VISIBLE);
                } else {
                    plate2MacCheck.setVisibility(View.GONE);
                }

                plate1Button.setSelected(true);
            } else if (plates.size() == 1) {
                plate1Layout.setVisibility(View.VISIBLE);

                plate1Text.setText(plates.get(0));

                if (usingMac.get(0)) {
                    plate1MacCheck.setVisibility(View.VISIBLE);
                } else {
                    plate1MacCheck.setVisibility(View.GONE);
                }

                plate1Button.setSelected(true);
            }
        }

    }

    @Override
    public void onCarPlateActionClick(String message) {

    }

    @Override
    public void onCarPlateAdded() {

    }

    @Override
    public void showWrongPlateNumberDialog(int titleResId, int messageResId) {

    }

    @Override
    public void showApiFailureDialog() {
        // The ApiFailureDialogListener handles the dialog's confirm button.
        Dialog dialog = DialogFactory.getConfirmDialog(getActivity(), R.string.general_error_title, R.string.general_error_message, new ApiFailureDialogListener(getActivity()));
        dialog.show();
    }

    /**
     * Makes the same plate choice, hyphen stripping and navigation as goToReadyWithSelectedPlate.
     */
    public void onConfirm(View view) {

        String selPlate = "";

        if (plate1Button.isSelected()) {
            selPlate = (String) plates.get(0);
        } else if (plate2Button.isSelected()) {
            selPlate = (String) plates.get(1);
        } else if (plate3Button.isSelected()) {
            selPlate = (String) plates.get(2);
        }

        Fragment fragment = new ParkingChargeReadyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("selPlate", selPlate.replace("-", ""));
        fragment.setArguments(bundle);

        ((ParkingChargeActivity) getActivity()).replaceFragment(fragment, true, "scanFm", getString(R.string.parking_charge), R.id.chargeFrameLayout);
    }

    public void onUseMacFAQ(View view) {
        // Opens a WebViewFragment on the FAQ page, passed under the "url" key, and pushes it with
        // the "plateFm" tag.
        Fragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://www.charge-service.example/webview/faq#7015");
        fragment.setArguments(bundle);

        ((ParkingChargeActivity) getActivity()).replaceFragment(fragment, true, "plateFm", "充電服務", R.id.chargeFrameLayout);
    }

    /**
     * onPlate1 to onPlate3 set the same selection as selectPlate1 to selectPlate3.
     */
    public void onPlate1(View view) {
        plate1Button.setSelected(true);
        plate2Button.setSelected(false);
        plate3Button.setSelected(false);
    }

    public void onPlate2(View view) {
        plate1Button.setSelected(false);
        plate2Button.setSelected(true);
        plate3Button.setSelected(false);
    }

    public void onPlate3(View view) {
        plate1Button.setSelected(false);
        plate2Button.setSelected(false);
        plate3Button.setSelected(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each presenter is created only once per fragment instance, even if onCreate runs again.
        if (plateSettingPresenter == null) {
            plateSettingPresenter = new PlateSettingPresenter(this, new PlateSettingModel());
        }

        if (chargePresenter == null) {
            chargePresenter = new ChargePresenter(this, RemoteDataSource.getInstance());
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChargePlateBinding.inflate(inflater, container, false);

        View rootView = binding.getRoot();

        useMacSwitch = binding.useMacSwitch;
        plate1Layout = binding.viewPlate1;
        plate2Layout = binding.viewPlate2;
        plate3Layout = binding.viewPlate3;

        plate1Text = binding.tvPlate1;
        plate2Text = binding.tvPlate2;
        plate3Text = binding.tvPlate3;

        plate1Button = binding.btnPlate1;
        plate2Button = binding.btnPlate2;
        plate3Button = binding.btnPlate3;

        plate1MacCheck = binding.chkMacAdrr1;
        plate2MacCheck = binding.chkMacAdrr2;
        plate3MacCheck = binding.chkMacAdrr3;

        binding.btnConfirm.setOnClickListener(view -> {
            goToReadyWithSelectedPlate(view);
        });

        binding.btnPlate1.setOnClickListener(view -> {
            selectPlate1(view);
        });

        binding.btnPlate2.setOnClickListener(view -> {
            selectPlate2(view);
        });

        binding.btnPlate3.setOnClickListener(view -> {
            selectPlate3(view);
        });

        binding.btnUseMacFAQ.setOnClickListener(this::onUseMacFAQ);

        binding.useMacSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            onUseMacCheckedChanged(compoundButton, b);
        });

        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        // Plates and the useMac state are requested each time the view is created, and their
        // replies arrive through onCarPlatesReceived and onSuccess.
        plateSettingPresenter.getCarPlates();

        childFragmentManager = getChildFragmentManager();

        // The flag is raised before the query, so the first onSuccess is treated as loading the
        // stored state rather than as confirming a user change.
        useMacFlag = true;
        chargePresenter.getUseMac();

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Both presenters are detached here.
        if (plateSettingPresenter != null && plateSettingPresenter.isViewAttached()) {
            // The isViewAttached checks skip presenters whose view is already detached.
            plateSettingPresenter.detachView();
        }
        if (chargePresenter != null && chargePresenter.isViewAttached()) {
            chargePresenter.detachView();
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void logout() {

        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    @Override
    public void showDoubleLoginDialog() {
        Dialog dialog = DialogFactory.getDoubleLoginDialog(getActivity());
        dialog.show();
    }

    @Override
    public void showErrorDialog() {
        Dialog dialog = DialogFactory.getGeneralErrorDialog(getActivity(), null);
        dialog.show();

    }

    @Override
    public void showMessageDialog(int titleResId, int messageResId) {
        // Uses the getConfirmDialogTap variant, unlike the done screen, which uses
        // getConfirmDialog.
        Dialog dialog = DialogFactory.getConfirmDialogTap(getActivity(), titleResId, messageResId, null);
        dialog.show();
    }

    @Override
    public void onSuccess(Object response) {

        // The response is cast to ChargeStatusRes, and its status is parsed as an int, so a
        // non-numeric status throws NumberFormatException.
        ChargeStatusRes res = (ChargeStatusRes) response;

        // On the first load, status 1 turns the switch on and any other value turns it off. The
        // flag is still raised, so the listener sends nothing back; afterwards the flag is
        // cleared.
        if (useMacFlag) {
            if (Integer.parseInt(res.getStatus()) == 1) {
                useMacSwitch.setChecked(true);
            } else {
                useMacSwitch.setChecked(false);
            }

            useMacFlag = false;
        } else {
            // After a user change succeeds, only the switched-on state shows a notice dialog.
            if (useMacSwitch.isChecked()) {
                Dialog dialog = DialogFactory.getConfirmDialog(getActivity(), "插槍即充功能已啟用", "請至充電站手動操作充電以進行車輛綁定。", null);
                dialog.show();
            }
        }

    }

    @Override
    public void onFail(int code, String message) {

        // revert the switch after a failed user-triggered change
        if (!useMacFlag) {
            // The flag is raised before the switch is flipped back, so the listener absorbs that
            // change instead of sending another request.
            useMacFlag = true;
            if (useMacSwitch.isChecked()) {
                useMacSwitch.setChecked(false);
            } else {
                useMacSwitch.setChecked(true);
            }
        }

        // The flag is cleared in every case, including a failed first load, where the switch keeps
        // whatever state it already had.
        useMacFlag = false;
    }

}
