/*
 * Shows and edits the user's discount options through a DiscountSettingPresenter: three switches
 * (gCoin, gHour, other discount) and two radio buttons that pick the discount type. onCreateView
 * binds the views, wires the listeners and asks the presenter for the current setting. The
 * presenter answers through the ViewAction callbacks, chiefly showDiscountSetting, which fills the
 * controls, the prompts and the warning banners. Each switch or radio change calls saveFlagStatus
 * with all four values, taking the unchanged ones from presenter.getSettings(), then sync;
 * syncFinish then asks for the setting again so the screen is refreshed. The fragment also keeps
 * the action bar title in step with its child back stack and opens the credit card and member
 * point screens through the host DiscountSettingsActivity.
 */
package com.brarevex.gcool.ui.settings.discount_setting;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentOtherDiscountSettingBinding;
import com.brarevex.gcool.http.param.response.shopping.DiscountSetting;
import com.brarevex.gcool.model.settings.discount_setting.DiscountSettingModel;
import com.brarevex.gcool.presenter.settings.discount_setting.DiscountSettingPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.settings.credit_card_setting.CreditCardSettingFragment;
import com.brarevex.gcool.util.DialogFactory;
import com.google.gson.Gson;

/**
 * Must be hosted by DiscountSettingsActivity, because several methods cast getActivity() or
 * requireActivity() to it.
 */
public class DiscountSettingsFragment extends BaseContainerFragment
        implements FragmentManager.OnBackStackChangedListener, SettingContract.DiscountSettingContract.ViewAction {

    /**
     * Discount type codes passed to saveFlagStatus and compared with
     * DiscountSetting.getDiscountType(); for any other type value, showDiscountSetting leaves both
     * radio buttons as they are.
     */
    private final int DISCOUNT_TYPE_ITEMS = 0;
    private final int DISCOUNT_TYPE_MEMBER = 1;

    //Data Binding
    private FragmentOtherDiscountSettingBinding binding;
    //View
    Switch gCoinSwitch;
    Switch gHourSwitch;
    Switch discountSwitch;
    RadioButton discountItemsRadio;
    RadioButton memberItemsRadio;
    TextView pointVendorPrompt;
    TextView discountQueuePrompt;
    ConstraintLayout gCoinWarningLayout;
    ConstraintLayout gHourWarningLayout;
    ConstraintLayout memberWarningLayout;
    ConstraintLayout creditCardWarningLayout;
    /**
     * Built once per view creation from DialogFactory; showProgress and hideProgress check it for
     * null and for its current state.
     */
    private ProgressDialog progressDialog;
    //Presenter
    private DiscountSettingPresenter presenter;
    //Child Fragment Manager
    private androidx.fragment.app.FragmentManager childFragmentManager;
    /**
     * Held as one instance so that onDestroyView removes the very object onCreateView added; a
     * fresh method reference would be a different object and would not be removed.
     */
    private final androidx.fragment.app.FragmentManager.OnBackStackChangedListener backStackListener = this::onBackStackChanged;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created only when none exists yet, with this fragment as its view and a
        // new model.
        if (presenter == null) {//MVP
            presenter = new DiscountSettingPresenter(this, new DiscountSettingModel());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; its root is what onCreateView returns.
        binding = FragmentOtherDiscountSettingBinding.inflate(inflater, container, false);
        //Init View
        gHourSwitch = binding.otherDiscountGHourSwitch;
        gCoinSwitch = binding.otherDiscountGCoinSwitch;
        discountSwitch = binding.otherDiscountDiscountSwitch;
        discountItemsRadio = binding.otherDiscountDiscountItems;
        memberItemsRadio = binding.otherDiscountMemberItems;
        pointVendorPrompt = binding.otherDiscountPromptPointVendor;
        discountQueuePrompt = binding.otherDiscountPromptDiscountQueue;
        gCoinWarningLayout = binding.otherDiscountGCoinWarningMsg;
        gHourWarningLayout = binding.otherDiscountGHourWarningMsg;
        memberWarningLayout = binding.otherDiscountMemberWarningMsg;
        creditCardWarningLayout = binding.otherDiscountCreditCardWarningMsg;
        //Set Listener
        gHourSwitch.setOnCheckedChangeListener((button, isChecked) -> onGHourSwitchChanged(button, isChecked));
        gCoinSwitch.setOnCheckedChangeListener((button, isChecked) -> onGCoinSwitchChanged(button, isChecked));
        discountSwitch.setOnCheckedChangeListener((button, isChecked) -> onDiscountSwitchChanged(button, isChecked));
        //Button Click Listener
        binding.otherDiscountDiscount.setOnClickListener(view -> openCreditCardSetting(view));
        binding.otherDiscountMember.setOnClickListener(view -> openMemberPointSetting(view));
        binding.otherDiscountDiscountRbtn.setOnClickListener(view -> selectDiscountType(view));
        binding.otherDiscountMemberRbtn.setOnClickListener(view -> selectMemberType(view));
        //Loading dialog
        progressDialog = DialogFactory.getLoadingDialog(getActivity());
        //Hide point vendor prompt
        hidePointVendorPrompt();
        // First load uses status 0, the only status for which showDiscountSetting copies the flags
        // into the switches and radios.
        presenter.getDiscountSetting(0);
        //FragmentManager
        childFragmentManager = getChildFragmentManager();
        // Added on every view creation and removed in onDestroyView, so listeners do not pile up
        // when the view is rebuilt.
        childFragmentManager.addOnBackStackChangedListener(backStackListener);
        //Register the title of this fragment
        ((DiscountSettingsActivity) getActivity()).putActionBarTitle(DiscountSettingsFragment.class.getSimpleName(),
                getString(R.string.other_duscount_title));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once binding is null, selectDiscountType and selectMemberType throw a
        // NullPointerException, which their catch blocks swallow.
        if (childFragmentManager != null) childFragmentManager.removeOnBackStackChangedListener(backStackListener);
        binding = null;
    }

    @Override
    public void onResume() {
        // Sets the title on every resume, separately from the back stack handling below.
        super.onResume();
        //Keep toolbar title
        ((DiscountSettingsActivity) getActivity()).setToolbarTitle(R.string.other_duscount_title);
    }

    @Override
    public void onBackStackChanged() {

        // actionBar and toolbarTitle come from BaseContainerFragment; actionBar is fetched from
        // the host activity the first time it is needed.
        if (actionBar == null)
            actionBar = ((DiscountSettingsActivity) getActivity()).getSupportActionBar();

        if (childFragmentManager != null && actionBar != null) {
            int backStackEntryCount = childFragmentManager.getBackStackEntryCount();
            actionBar.setDisplayHomeAsUpEnabled(true);

            // With entries on the stack, the title is looked up in toolbarTitle by the top entry's
            // name, and a single entry first calls the host's onBackPressed. With no entries, the
            // default discount title is restored.
            if (backStackEntryCount > 0) {
                if (backStackEntryCount == 1) getActivity().onBackPressed();

                androidx.fragment.app.FragmentManager.BackStackEntry backStackEntry = childFragmentManager.getBackStackEntryAt(backStackEntryCount - 1);

                String title = backStackEntry.getName();
                if (title != null) {
                    actionBar.show();
                    actionBar.setTitle(toolbarTitle.get(title));
                }
            } else {//reset actionbar
                actionBar.setTitle(getString(R.string.other_duscount_title));
            }
            // Rebuilds the options menu so that it matches the new back stack state.
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    /**
     * Saves the flag of the changed switch and syncs the settings.
     */
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        try {
            // Each case replaces only the flag of the switch that changed and re-reads the other
            // three from presenter.getSettings(). sync runs after the switch for any id, including
            // one not listed.
            switch (compoundButton.getId()) {
                case R.id.other_discount_g_hour_switch:
                    LogEventManager.getInstance().sendEvent(getActivity(), "ot_dist_ghsw", "ot_dist", null);
                    presenter.saveFlagStatus(presenter.getSettings().isGcoin(), isChecked, presenter.getSettings().isOtherDiscount(),
                            presenter.getSettings().getDiscountType());
                    break;
                case R.id.other_discount_g_coin_switch:
                    LogEventManager.getInstance().sendEvent(getActivity(), "ot_dist_distsw", "ot_dist", null);
                    presenter.saveFlagStatus(isChecked, presenter.getSettings().isGhour(), presenter.getSettings().isOtherDiscount(),
                            presenter.getSettings().getDiscountType());
                    break;
                case R.id.other_discount_discount_switch:
                    LogEventManager.getInstance().sendEvent(getActivity(), "ot_dist_gcsw", "ot_dist", null);
                    presenter.saveFlagStatus(presenter.getSettings().isGcoin(), presenter.getSettings().isGhour(), isChecked,
                            presenter.getSettings().getDiscountType());
                    break;
            }
            presenter.sync();
        } catch (NullPointerException e) {
        }
    }

    /**
     * Covers the same four views as the lambdas set in onCreateView; only the two radio ids lead
     * to a sync, because the other two only open another screen.
     */
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.other_discount_discount:
                    ((DiscountSettingsActivity) getActivity()).putActionBarTitle(CreditCardSettingFragment.class.getSimpleName(),
                            getString(R.string.creditCardSetting_title));
                    ((DiscountSettingsActivity) getActivity()).settingCreditCard();
                    break;
                case R.id.other_discount_member:
                    ((DiscountSettingsActivity) getActivity()).settingMemberPoint();
                    break;
                case R.id.other_discount_discount_rbtn:
                    presenter.saveFlagStatus(presenter.getSettings().isGcoin(), presenter.getSettings().isGhour(),
                            presenter.getSettings().isOtherDiscount(), DISCOUNT_TYPE_ITEMS);
                    discountItemsRadio.setChecked(true);
                    memberItemsRadio.setChecked(false);
                    break;
                case R.id.other_discount_member_rbtn:
                    presenter.saveFlagStatus(presenter.getSettings().isGcoin(), presenter.getSettings().isGhour(),
                            presenter.getSettings().isOtherDiscount(), DISCOUNT_TYPE_MEMBER);
                    discountItemsRadio.setChecked(false);
                    memberItemsRadio.setChecked(true);
                    break;
            }
            if (view.getId() == R.id.other_discount_discount_rbtn || view.getId() == R.id.other_discount_member_rbtn) {
                presenter.sync();
            }
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void showProgress() {
        // The isShowing checks make a repeated show or dismiss call do nothing.
        if (progressDialog != null && !progressDialog.isShowing()) progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void showApiFailureDialog() {
        // Confirm dialog with no callback, built from fixed string resources.
        Dialog dialog = DialogFactory.getConfirmDialog(getActivity(), R.string.ot_member_point_login_failed,
                getString(R.string.ot_member_point_login_failed_message), null);
        dialog.show();
    }

    @Override
    public void syncFinish() {
        // Reloads with status 17 after a sync. showDiscountSetting then refreshes the discount
        // info and the warning banners but leaves the switches, since only status 0 writes them.
        if (presenter != null) presenter.getDiscountSetting(17);
    }

    @Override
    public void showDoubleLoginDialog() {
        Dialog dialog = DialogFactory.getDoubleLoginDialog(getActivity());
        dialog.show();
    }

    @Override
    public void showMessageDialog(int title, int message) {
        Dialog dialog = DialogFactory.getConfirmDialog(getActivity(), title, message, null);
        dialog.show();
    }

    @Override
    public void showErrorDialog() {
        Dialog dialog = DialogFactory.getGeneralErrorDialog(getActivity(), null);
        dialog.show();
    }

    @Override
    public void logout() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so back does not return to the settings screens.
        getActivity().finishAffinity();
    }

    /**
     * Display and assign value on UI by DiscountSetting.
     *
     * @param status
     * @param setting
     */
    @Override
    public void showDiscountSetting(int status, DiscountSetting setting) {
        try {
            // Status 0 first sets presenter status 1 and saves all four flags, and only then sets
            // the controls. Each setChecked that changes a switch fires its listener, which reads
            // presenter.getSettings() and calls sync.
            if (status == 0) {
                presenter.setStatus(1);
                //Sync the state of switch with the discountSetting
                presenter.saveFlagStatus(setting.isGcoin(), setting.isGhour(), setting.isOtherDiscount(),
                        setting.getDiscountType());
                //Update switch
                gCoinSwitch.setChecked(setting.isGcoin());
                gHourSwitch.setChecked(setting.isGhour());
                discountSwitch.setChecked(setting.isOtherDiscount());
                if (setting.getDiscountType() == DISCOUNT_TYPE_ITEMS) {
                    discountItemsRadio.setChecked(true);
                    memberItemsRadio.setChecked(false);
                } else if (setting.getDiscountType() == DISCOUNT_TYPE_MEMBER) {
                    discountItemsRadio.setChecked(false);
                    memberItemsRadio.setChecked(true);
                }
                // Shown only for non-null, non-empty text; otherwise the prompt keeps whatever
                // visibility it already had.
                if (setting.getPointReward() != null && setting.getPointReward().length() != 0) {
                    pointVendorPrompt.setVisibility(View.VISIBLE);
                    pointVendorPrompt.setText(setting.getPointReward());
                }
            }

            //Set text as hypertext
            discountQueuePrompt.setText(Html.fromHtml(setting.getDiscountInfo(), Html.FROM_HTML_MODE_COMPACT));

            // Each banner is visible when its requirement is missing: a gcoinAmount of 0 shows the
            // gCoin warning and 5 hides it, and a false isCreditCardSet shows the credit card
            // warning.
            creditCardWarningLayout.setVisibility(setting.isCreditCardSet() ? View.GONE : View.VISIBLE);
            memberWarningLayout.setVisibility(setting.isMemberPointSet() ? View.GONE : View.VISIBLE);
            gHourWarningLayout.setVisibility(setting.getGhourAmount() > 0 ? View.GONE : View.VISIBLE);
            gCoinWarningLayout.setVisibility(setting.getGcoinAmount() > 0 ? View.GONE : View.VISIBLE);

            // Status 16 is set only when every step above completes. A NullPointerException skips
            // it and reports the setting as JSON, which Gson writes as "null" if setting itself is
            // null.
            presenter.setStatus(16);
        } catch (NullPointerException e) {
            LogEventManager.getInstance().sendCrashReportToGcool(new Gson().toJson(setting), e);
        }
    }

    /**
     * Open the screen of credit card setting
     *
     * @param view
     */
    private void openCreditCardSetting(View view) {
        // The CreditCardSettingFragment title is registered under its simple class name before
        // settingCreditCard opens that screen.
        try {
            ((DiscountSettingsActivity) requireActivity()).putActionBarTitle(CreditCardSettingFragment.class.getSimpleName(),
                    getString(R.string.creditCardSetting_title));
            ((DiscountSettingsActivity) requireActivity()).settingCreditCard();
        } catch (NullPointerException e) {

        }

    }

    /**
     * Open the screen of member point setting
     *
     * @param view
     */
    private void openMemberPointSetting(View view) {
        try {
            ((DiscountSettingsActivity) requireActivity()).settingMemberPoint();
        } catch (NullPointerException e) {

        }
    }

    private void hidePointVendorPrompt() {
        pointVendorPrompt.setVisibility(View.GONE);
    }

    /**
     * Replaces the gHour flag with the new state, keeps the other three from
     * presenter.getSettings(), sends an analytics event and syncs; the next two switch handlers
     * follow the same pattern for their own flag.
     */
    private void onGHourSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        try {
            LogEventManager.getInstance().sendEvent(getActivity(), "ot_dist_ghsw", "ot_dist", null);
            presenter.saveFlagStatus(presenter.getSettings().isGcoin(), isChecked, presenter.getSettings().isOtherDiscount(),
                    presenter.getSettings().getDiscountType());
            presenter.sync();
        } catch (NullPointerException e) {
        }
    }

    private void onGCoinSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        try {
            LogEventManager.getInstance().sendEvent(getActivity(), "ot_dist_distsw", "ot_dist", null);
            presenter.saveFlagStatus(isChecked, presenter.getSettings().isGhour(), presenter.getSettings().isOtherDiscount(),
                    presenter.getSettings().getDiscountType());
            presenter.sync();
        } catch (NullPointerException e) {
        }
    }

    private void onDiscountSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        try {
            LogEventManager.getInstance().sendEvent(getActivity(), "ot_dist_gcsw", "ot_dist", null);
            presenter.saveFlagStatus(presenter.getSettings().isGcoin(), presenter.getSettings().isGhour(), isChecked,
                    presenter.getSettings().getDiscountType());
            presenter.sync();
        } catch (NullPointerException e) {
        }
    }

    /**
     * Saves DISCOUNT_TYPE_ITEMS with the current three flags, checks and unchecks both radios
     * explicitly through binding, then syncs.
     */
    private void selectDiscountType(View view) {
        try {
            presenter.saveFlagStatus(presenter.getSettings().isGcoin(), presenter.getSettings().isGhour(),
                    presenter.getSettings().isOtherDiscount(), DISCOUNT_TYPE_ITEMS);
            binding.otherDiscountDiscountItems.setChecked(true);
            binding.otherDiscountMemberItems.setChecked(false);
            presenter.sync();
        } catch (NullPointerException e) {
        }
    }

    /**
     * Same steps as selectDiscountType, but for DISCOUNT_TYPE_MEMBER, with the radio states
     * reversed.
     */
    private void selectMemberType(View view) {
        try {
            presenter.saveFlagStatus(presenter.getSettings().isGcoin(), presenter.getSettings().isGhour(),
                    presenter.getSettings().isOtherDiscount(), DISCOUNT_TYPE_MEMBER);
            binding.otherDiscountDiscountItems.setChecked(false);
            binding.otherDiscountMemberItems.setChecked(true);
            presenter.sync();
        } catch (NullPointerException e) {
        }
    }


}
