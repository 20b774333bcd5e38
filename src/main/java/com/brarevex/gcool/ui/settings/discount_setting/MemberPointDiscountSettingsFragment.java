/*
 * Lists the member-point programs as radio rows and keeps the checked row in step with the program
 * the presenter has stored. onCreateView asks the presenter for the saved setting. onTypeSetting
 * and onMemberTypeSyncSuccess turn the reply into a checked row and a value for currentMemberType.
 * A row click can switch the program through selectMemberType, ask for a login status, or open an
 * inquiry dialog whose positive button starts a web view; onActivityResult may then select the
 * program and opens the detail screen through DiscountSettingsActivity. selectedIndex keeps the
 * last checked row, so showErrorDialog can put the radios back after a failure.
 */
package com.brarevex.gcool.ui.settings.discount_setting;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.BaseRecyclerViewBinding;
import com.brarevex.gcool.http.param.response.MemberPoint;
import com.brarevex.gcool.model.settings.discount_setting.DiscountSettingModel;
import com.brarevex.gcool.model.vendor.VendorSettingModel;
import com.brarevex.gcool.presenter.settings.discount_setting.MemberPointSettingPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.member_recommend.WebViewActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.widget.recyclerView.OnItemClickEvent;

public class MemberPointDiscountSettingsFragment extends BaseContainerFragment implements OnItemClickEvent, SettingContract.MemberPointSettingContract.ViewAction {
    RecyclerView recyclerView;
    private MemberPointAdapter adapter;
    private MemberPointSettingPresenter presenter;
    private ProgressDialog loadingDialog;
    private Dialog inquiryDialog;
    private BaseRecyclerViewBinding binding;
    /**
     * Rebuilt on each selectMemberType call and handed to the presenter.
     */
    private MemberPoint memberPoint;
    /**
     * selectedIndex is the row that findCheckedPosition last found checked. currentMemberType is
     * the code last reported through onTypeSetting or onMemberTypeSyncSuccess, and it is 0 until
     * either one runs.
     */
    private int selectedIndex, currentMemberType = 0;
    /**
     * Parallel to titles: index i gives the icon and the title resource of row i.
     */
    private int[] icons = new int[] {
            R.drawable.ot_icon_dis_volvo,
            R.drawable.sunny_logo
    };
    private int[] titles = new int[] {
          R.string.other_discount_member_point_volvo,
          R.string.other_discount_member_point_sunnybank
    };
    /**
     * Page opened in the web view when the row 0 inquiry dialog is confirmed.
     */
    private String url = "https://app.example:3000" + "/v11/user/discountMemberShipView?gid=9994";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BaseRecyclerViewBinding.inflate(inflater, container, false);
        ConstraintLayout view = binding.getRoot();
        recyclerView = binding.baseRecyclerView;
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        // presenter was created in onCreate, which runs before onCreateView.
        presenter.getMemberSetting();

        // The adapter survives view recreation, so only the first view builds it.
        if (adapter == null) {
           adapter = new MemberPointAdapter(getActivity(), titles, icons, this);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(getContext(), R.drawable.recyclerview_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(presenter == null) {
            presenter = new MemberPointSettingPresenter(this, new DiscountSettingModel(), new VendorSettingModel());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Radio click. findCheckedPosition runs before the clicked row checks itself, so selectedIndex
     * records the previous choice for showErrorDialog. Row 0 opens the detail screen when its code
     * 9994 is already current; otherwise it calls onLoginStatus as not logged in to show the
     * inquiry prompt. Other rows switch program directly.
     */
    @Override
    public void onItemClick(int index) {
        findCheckedPosition();
        if(index == 0) {
            if(currentMemberType != 9994) {
                onLoginStatus(0,0, false, true, true, url, "");
            } else {
                ((DiscountSettingsActivity)getActivity()).memberPointDetail(index, 0);
            }
        } else {
            selectMemberType(index, false);
        }
    }

    /**
     * Row-area click, passed with the row's current radio state. Each branch does nothing while an
     * inquiry dialog is open, so two prompts never stack. Rows 1 to 3 ask the presenter for login
     * status, and the reply arrives in onLoginStatus.
     */
    @Override
    public void onSelectItemClick(int index, boolean isChecked) {
        switch (index) {
            case 0:
                if(inquiryDialog == null) {
                    if (currentMemberType != 9994) {
                        onLoginStatus(0,0, false, isChecked, true, url, "");
                    } else {
                        ((DiscountSettingsActivity)getActivity()).memberPointDetail(index, 0);
                    }
                }
                break;
            case 1:
                if(inquiryDialog == null)
                    presenter.getDiscountLoginStatus(1, isChecked, true);
                break;
            case 2:
                if(inquiryDialog == null)
                    presenter.getDiscountLoginStatus(2, isChecked, true);
                break;
            case 3:
                if(inquiryDialog == null)
                    presenter.getDiscountLoginStatus(3, isChecked, true);
                break;
        }
    }

    /**
     * Maps the row to a member code and stores it: row 0 gives 9994, row 1 gives 9995, and any
     * other row gives index + 1, so row 2 gives 3. A repeat of selectedIndex is skipped unless
     * isReset forces it. Every other row's radio is then cleared, leaving the clicked row as the
     * only one checked.
     */
    private void selectMemberType(int index, boolean isReset) {
        if(selectedIndex == index && !isReset) return;
        memberPoint = new MemberPoint();
        switch (index) {
            case 0:
                memberPoint.setMemberType(9994);
                break;
            case 1:
                memberPoint.setMemberType(9995);
                break;
            default:
                memberPoint.setMemberType(index + 1);
                break;
        }
        presenter.setMemberSetting(memberPoint);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (index == i) {
                continue;
            }
            MemberPointViewHolder holder = (MemberPointViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            holder.setChecked(false);
        }
    }

    /**
     * Shows text supplied by the caller, such as the verification message passed to onLoginStatus.
     */
    public void onLoginFailed(String msg) {
        DialogFactory.getConfirmDialog(getActivity(), R.string.ot_member_point_error, msg, null).show();
    }

    /**
     * Sets selectedIndex to the last checked row. If no row is checked, the earlier value stays.
     */
    private void findCheckedPosition()
    {
        MemberPointViewHolder holder;
        for (int i = 0; i < adapter.getItemCount(); i++)
        {
            holder = (MemberPointViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder.isChecked())
                selectedIndex = i;
        }
    }

    /**
     * Checks only the row at index and clears all the others.
     */
    private void setCheckedPosition(int index)
    {
        for (int i = 0; i < adapter.getItemCount(); i++)
        {
            MemberPointViewHolder holder = (MemberPointViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (index == i)
                holder.setChecked(true);
            else
                holder.setChecked(false);
        }
    }

    @Override
    public void showMessageDialog(int titleRes, int messageRes) {
        DialogFactory.getConfirmDialog(getActivity(), titleRes,messageRes, null).show();
    }

    @Override
    public void hideProgress() {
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
        // Puts the radios back to the choice saved before the failed click.
        setCheckedPosition(selectedIndex);
    }

    @Override
    public void logout() {
        Intent mainIntent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(mainIntent);
        getActivity().finishAffinity();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    /**
     * Turns a stored code into a row: 9994 checks row 0, 9995 checks row 1, and any other code n
     * checks row n - 1, so 3 checks row 2. Codes below 1 are ignored and leave currentMemberType
     * unchanged.
     */
    @Override
    public void onTypeSetting(int memberType) {
        if (memberType - 1 < 0) {
            return;
        }
        currentMemberType = memberType;
        int position = memberType;
        if (memberType == 9994) {
            position = 1;
        } else if (memberType == 9995) {
            position = 2;
        }
        try {
            ((MemberPointViewHolder) recyclerView.findViewHolderForAdapterPosition(position - 1)).setChecked(true);
        } catch (NullPointerException e) {
            // the view holder is not laid out yet
        }
    }

    /**
     * Maps the synced type to a stored code: 0 to 9994, 1 to 9995, 2 to 1 and 3 to 2. Types 1 to 3
     * also ask for login status with isShowDialog false, so a logged-in reply does not open the
     * detail screen. A logged-out reply still shows the inquiry dialog unless one is already open.
     */
    @Override
    public void onMemberTypeSyncSuccess(int memberType) {
        switch (memberType) {
            case 0:
                currentMemberType = 9994;
                break;
            case 1: // sunnybank
                if(inquiryDialog == null)
                    presenter.getDiscountLoginStatus(1, true, false);
                currentMemberType = 9995;
                break;
            case 2: // upon
                if(inquiryDialog == null)
                    presenter.getDiscountLoginStatus(2, true, false);
                currentMemberType = 1;
                break;
            case 3: //superpoint
                if(inquiryDialog == null)
                    presenter.getDiscountLoginStatus(3, true, false);
                currentMemberType = 2;
                break;
        }
    }

    @Override
    public void onLogoutSuccess() {

    }

    @Override
    public void onMemberPointInfo(boolean loginStatus) {

    }

    @Override
    public void onMemberPointInfoNotLogin() {

    }

    @Override
    public void onMemberPointIsLogout() {

    }

    @Override
    public void onMemberPointLoginSuccess() {

    }

    @Override
    public void onMemberPointLoginFail() {

    }

    @Override
    public void onMemberPointLogoutSuccess() {

    }

    /**
     * When logged in, this acts only if isShowDialog is true: an empty or null verificationMobile
     * opens the detail screen, and any other text is shown as an error. When not logged in, an
     * inquiry dialog is built unless one is already open. Partner 0 gets its own title, message
     * and positive label, but the cancel label is the same.
     */
    @Override
    public void onLoginStatus(int partnerType, int point, boolean isLogin, boolean isSelected, boolean isShowDialog, String url, String verificationMobile) {
        if (isLogin) {
            if(isShowDialog) {
                if(verificationMobile == null || verificationMobile.length() == 0) {
                    ((DiscountSettingsActivity) getActivity()).memberPointDetail(partnerType, point);
                } else {
                    onLoginFailed(verificationMobile);
                }
            }
        } else {
            if(inquiryDialog == null) {
                int title = R.string.other_discount_member_point_prompt_title;
                String message = getActivity().getString(R.string.other_discount_member_point_prompt_message);
                String positive = getActivity().getString(R.string.other_discount_member_point_prompt_login);
                String negative = getActivity().getString(R.string.other_discount_member_point_prompt_cancel);
                if(partnerType == 0) {
                    title = R.string.other_discount_member_open_prompt_title;
                    message = getActivity().getString(R.string.other_discount_member_open_prompt_message);
                    positive =getActivity().getString(R.string.other_discount_member_open_prompt_login);
                }

                inquiryDialog = DialogFactory.getInquiringDialog(getActivity(), title, message, positive, negative,(dialog, which) -> {
                    /* Clean up the variable first before positive and negative button actions execute */
                    openWebView(url, partnerType, isSelected, dialog, which);
                });
                inquiryDialog.show();
            }
        }
    }

    @Override
    public void onResume() {
        // Sets the list title each time this screen resumes; the detail fragment sets its own
        // title on the same activity.
        super.onResume();
        ((DiscountSettingsActivity)getActivity()).setToolbarTitle(R.string.other_discount_member_point_title);
    }

    /**
     * Runs for either dialog button. inquiryDialog is cleared first so a later click can open a
     * new prompt, and a cancel stops here. Otherwise the web view receives the url, the row title,
     * the selection state and partnerType. partnerType is also the request code, so
     * onActivityResult knows which row answered.
     */
    private void openWebView(String url, int partnerType, boolean isSelected, DialogInterface dialog, int which) {
        inquiryDialog = null;
        if (which == Dialog.BUTTON_NEGATIVE) {
            return;
        }
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", getString(titles[partnerType]));
        bundle.putBoolean("checked",isSelected);

        bundle.putInt("partnerType",partnerType);
        intent.putExtras(bundle);
        startActivityForResult(intent, partnerType);

        getActivity().overridePendingTransition(R.anim.slide_left_from_end, R.anim.slide_left_from_start);
    }

    /**
     * Handles only request codes 0 to 3 with RESULT_OK. With extras, a select value of true forces
     * selectMemberType for the returned partnerType, and the type comes from the extras. Without
     * extras, the type is the intent's partnerType extra (0 if absent), or the request code when
     * no intent came back. In every case the detail screen opens with point 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 2 || requestCode == 3
                || requestCode == 0 || requestCode == 1) && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data != null && data.getExtras() != null ? data.getExtras() : null;
            int type;
            if(bundle != null) {
                boolean select = bundle.getBoolean("select", false);
                if (select) {
                    selectMemberType(bundle.getInt("partnerType"), true);
                }
                type = bundle.getInt("partnerType");
            } else {
                type = data != null ? data.getIntExtra("partnerType", 0) : requestCode;
            }
            ((DiscountSettingsActivity)getActivity()).memberPointDetail(type, 0);
        }
    }
}
