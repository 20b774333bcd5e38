/*
 * Shows the detail screen for one member-point program, chosen by the integer memberType argument,
 * together with a starting point balance. onCreate reads the arguments and creates the presenter.
 * onCreateView binds the views, and updateViewsByType shapes the layout for the type and asks the
 * presenter for fresh status. The presenter answers through the ViewAction callbacks, which switch
 * between a logged-in layout and a login form through showLoggedInState and showLoginState. Those
 * two methods also set needLogin, which onConfirmClick sends with the typed ID for type 4, so one
 * button serves both login and logout.
 */
package com.brarevex.gcool.ui.settings.discount_setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.MemberPointDetailBinding;
import com.brarevex.gcool.model.settings.discount_setting.DiscountSettingModel;
import com.brarevex.gcool.model.vendor.VendorSettingModel;
import com.brarevex.gcool.presenter.settings.discount_setting.MemberPointSettingPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.ResUtil;

public class MemberPointDetailFragment extends BaseContainerFragment implements SettingContract.MemberPointSettingContract.ViewAction {

    ImageView icon;
    TextView points;
    TextView pointsText;
    Button logoutButton;
    TextView remaining;
    EditText inputField;
    TextView precautions;
    TextView precautionsTitle;
    TextView userConsent;
    CheckBox checkBox;
    TextView promptMessage;

    private MemberPointDetailBinding binding;
    /**
     * Both come from the fragment arguments and stay 0 when no arguments were given; memberType
     * selects the branch in updateViewsByType and onConfirmClick.
     */
    private int point, memberType;
    /**
     * True while the type 4 login form is shown and false once logged in. It is passed as the
     * first argument of memberPoint for type 4, so the same button can serve both states.
     */
    private boolean needLogin = false;
    private MemberPointSettingPresenter presenter;
    private ProgressDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only one presenter is created per instance. onCreate runs before onCreateView, so
        // updateViewsByType can already use it.
        if(presenter == null) {
            presenter = new MemberPointSettingPresenter(this, new DiscountSettingModel(), new VendorSettingModel());
        }

        if(getArguments() != null) {
            Bundle args = getArguments();
            point = args.getInt("point");
            memberType = args.getInt("memberType");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MemberPointDetailBinding.inflate(inflater, container, false);
        ConstraintLayout view = binding.getRoot();

        icon = binding.memberPointIcon;
        points = binding.memberPointPoints;
        pointsText =  binding.memberPointPointsText;
        logoutButton = binding.memberPointLogout;
        remaining = binding.memberPointRemaining;
        inputField = binding.memberPointInputId;
        precautions = binding.memberPrecautions;
        precautionsTitle = binding.memberPrecautionsTitle;
        userConsent = binding.memberPointUserConsent;
        checkBox = binding.memberPointCkBox;
        promptMessage = binding.memberPointPromptMsg;
        // One handler serves both login and logout; the state methods below switch the button
        // label.
        logoutButton.setOnClickListener(this::onConfirmClick);
        checkBox.setOnCheckedChangeListener(this::onConsentChanged);

        // Built once per view; showProgress and hideProgress check it for null and for its showing
        // state.
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        updateViewsByType();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone so it is not held past the view's lifetime.
        binding = null;
    }

    /**
     * Configures the layout for memberType; values outside 0 to 4 leave the inflated layout as it
     * is. Types 1 to 3 show the point argument at once and ask the presenter for login status. The
     * onLoginStatus reply then overwrites that number.
     */
    private void updateViewsByType() {
        switch (memberType) {
            // Type 0 is display-only: it shows fixed status text, and the input, consent,
            // precautions and button are all hidden.
            case 0:
                ((DiscountSettingsActivity)getActivity()).setToolbarTitle(R.string.other_discount_member_point_volvo);
                remaining.setText("VOLVO會員資格");
                points.setText("已啟用");
                icon.setImageDrawable(getContext().getDrawable(R.drawable.ot_icon_dis_volvo_big));
                inputField.setVisibility(View.GONE);
                precautions.setVisibility(View.GONE);
                precautionsTitle.setVisibility(View.GONE);
                userConsent.setVisibility(View.GONE);
                checkBox.setVisibility(View.GONE);
                logoutButton.setVisibility(View.GONE);
                break;
            case 1:
                (presenter).getDiscountLoginStatus(memberType, true, true);
                ((DiscountSettingsActivity)getActivity()).setToolbarTitle(R.string.other_discount_member_point_sunnybank);
                // Appending an empty string turns the int into text, for example 120 becomes
                // "120".
                points.setText(point+"");
                icon.setImageDrawable(getContext().getDrawable(R.drawable.sunny_logo));
                inputField.setVisibility(View.GONE);
                precautions.setVisibility(View.GONE);
                precautionsTitle.setVisibility(View.GONE);
                userConsent.setVisibility(View.GONE);
                checkBox.setVisibility(View.GONE);
                break;
            case 2:
                (presenter).getDiscountLoginStatus(memberType, true, true);
                ((DiscountSettingsActivity)getActivity()).setToolbarTitle(R.string.other_discount_member_point_uupon);
                points.setText(point+"");
                icon.setImageDrawable(getContext().getDrawable(R.drawable.ot_icon_dis_uupon_big));
                inputField.setVisibility(View.GONE);
                // Type 2 keeps the precautions section visible and fills it with the message
                // converted by ResUtil.ToDBC.
                precautions.setText(ResUtil.ToDBC(getString(R.string.ot_member_precautions_message)));
                userConsent.setVisibility(View.GONE);
                checkBox.setVisibility(View.GONE);
                break;
            case 3:
                (presenter).getDiscountLoginStatus(memberType, true, true);
                ((DiscountSettingsActivity)getActivity()).setToolbarTitle(R.string.other_discount_member_point_superpoint);
                points.setText(point+"");
                icon.setImageDrawable(getContext().getDrawable(R.drawable.ot_icon_dis_superpoint_big));
                inputField.setVisibility(View.GONE);
                precautions.setVisibility(View.GONE);
                precautionsTitle.setVisibility(View.GONE);
                userConsent.setVisibility(View.GONE);
                checkBox.setVisibility(View.GONE);
                break;
            // Type 4 shows a login form instead of a balance. The presenter is asked for member
            // info, and its onMemberPointInfo reply switches to the logged-in layout.
            case 4:
                ((MemberPointSettingPresenter)presenter).memberPointInfo();
                needLogin = true;
                icon.setImageDrawable(getContext().getDrawable(R.drawable.me_icon_car_big));
                pointsText.setVisibility(View.GONE);
                points.setVisibility(View.GONE);
                remaining.setVisibility(View.GONE);
                inputField.setVisibility(View.VISIBLE);
                logoutButton.setText(R.string.ot_member_point_login);
                precautions.setText(ResUtil.ToDBC(getString(R.string.car_quality_precautions_message)));
                userConsent.setText(R.string.car_quality_agree_use);
                userConsent.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.VISIBLE);
                // Until the consent box is checked, the button stays dimmed to half alpha and
                // cannot be clicked; onConsentChanged lifts this.
                logoutButton.animate().alpha(0.5f).setDuration(200).start();
                logoutButton.setClickable(false);
                break;
        }
    }

    /**
     * Logged-in layout: the consent row and input fade out, and the button becomes a logout
     * button. animation only changes alpha, so the faded checkbox and field are also disabled to
     * stop them taking input.
     */
    private void showLoggedInState() {
        logoutButton.setText(R.string.ot_member_point_logout);
        animation(userConsent, View.GONE);
        animation(checkBox, View.GONE);
        animation(inputField, View.GONE);
        checkBox.setEnabled(false);
        inputField.setEnabled(false);
        animation(promptMessage, View.VISIBLE);
        animation(logoutButton, View.VISIBLE);
        // The next type 4 confirm press is sent with needLogin false.
        needLogin = false;
        logoutButton.setClickable(true);
    }

    /**
     * Login form layout, the reverse of showLoggedInState. The button is made clickable only when
     * consent is already checked, which matches the rule in onConsentChanged.
     */
    private void showLoginState() {
        logoutButton.setText(R.string.ot_member_point_login);
        animation(userConsent, View.VISIBLE);
        animation(checkBox, View.VISIBLE);
        animation(inputField, View.VISIBLE);
        checkBox.setEnabled(true);
        inputField.setEnabled(true);
        animation(promptMessage, View.GONE);
        needLogin = true;
        if(checkBox.isChecked()) {
            animation(logoutButton, View.VISIBLE);
            logoutButton.setClickable(true);
        } else {
            logoutButton.animate().alpha(0.5f).setDuration(200).start();
            logoutButton.setClickable(false);
        }
    }

    /**
     * Types 1 to 3 send needLogin false and no ID text. Type 4 sends the current needLogin and the
     * typed ID. Type 0 has no branch, and its button is hidden in updateViewsByType.
     */
    private void onConfirmClick(View view) {
        switch (memberType) {
            case 1:
                (presenter).memberPoint(false, memberType, "");
                break;
            case 2:
                (presenter).memberPoint(false, memberType, "");
                break;
            case 3:
                (presenter).memberPoint(false, memberType, "");
                break;
            case 4:
                (presenter).memberPoint(needLogin, memberType, inputField.getText().toString());
                break;
        }
    }

    /**
     * Dispatches exactly as onConfirmClick does.
     */
    public void onLogoutClick(View view) {
        switch (memberType) {
            case 1:
                (presenter).memberPoint(false, memberType, "");
                break;
            case 2:
                (presenter).memberPoint(false, memberType, "");
                break;
            case 3:
                (presenter).memberPoint(false, memberType, "");
                break;
            case 4:
                (presenter).memberPoint(needLogin, memberType, inputField.getText().toString());
                break;
        }
    }

    /**
     * Lets the button work only while consent is checked. Checking it gives full alpha and makes
     * the button clickable; clearing it gives half alpha and makes it unclickable, both over 200
     * ms.
     */
    private void onConsentChanged(CompoundButton compoundButton, boolean checked) {
        if(checked) {
            logoutButton.animate().alpha(1).setDuration(200).start();
            logoutButton.setClickable(true);
        } else {
            logoutButton.animate().alpha(0.5f).setDuration(200).start();
            logoutButton.setClickable(false);
        }
    }

    /**
     * Behaves the same as onConsentChanged.
     */
    public void onChecked(CompoundButton compoundButton, boolean checked) {
        if(checked) {
            logoutButton.animate().alpha(1).setDuration(200).start();
            logoutButton.setClickable(true);
        } else {
            logoutButton.animate().alpha(0.5f).setDuration(200).start();
            logoutButton.setClickable(false);
        }
    }

    /**
     * Fades to alpha 1 for VISIBLE and to alpha 0 for any other value, including GONE and
     * INVISIBLE. The view's visibility property never changes, so a faded view keeps its space in
     * the layout and still exists for touch.
     */
    public void animation(View view, int visibility) {
        if(visibility == View.VISIBLE) {
            view.animate().setDuration(200).alpha(1).start();
        } else {
            view.animate().setDuration(200).alpha(0).start();
        }
    }

    @Override
    public void showMessageDialog(int titleRes, int messageRes) {
        DialogFactory.getConfirmDialog(getActivity(), titleRes,messageRes, null).show();
    }

    @Override
    public void hideProgress() {
        // Both progress methods check the showing state, so repeated calls neither show nor
        // dismiss the dialog twice.
        if(loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showProgress() {
        if(loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override
    public void onMemberPointIsLogout() {
        showLoginState();
    }

    @Override
    public void onLoginStatus(int partnerType, int point, boolean isLogin, boolean isSelected, boolean isShowDialog, String url, String verificationMobile) {
        this.points.setText(point+"");

    }

    @Override
    public void onLogoutSuccess() {
        // After a logout, leaves the detail screen through the activity's back handling.
        getActivity().onBackPressed();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void logout() {
        // Opens the login screen. finishAffinity then finishes this activity and those below it in
        // the task, so back does not return here.
        Intent mainIntent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(mainIntent);
        getActivity().finishAffinity();
    }

    @Override
    public void onMemberPointLoginSuccess() {
        showLoggedInState();
    }

    @Override
    public void onMemberPointLoginFail() {
    }

    @Override
    public void onMemberPointLogoutSuccess() {
        showLoginState();
    }

    @Override
    public void onMemberTypeSyncSuccess(int memberType) {

    }

    @Override
    public void onTypeSetting(int memberType) {

    }

    @Override
    public void onMemberPointInfoNotLogin() {

    }

    /**
     * Shows the logged-in layout for every reply; the loginStatus flag is not read.
     */
    @Override
    public void onMemberPointInfo(boolean loginStatus) {
        showLoggedInState();
    }

}
