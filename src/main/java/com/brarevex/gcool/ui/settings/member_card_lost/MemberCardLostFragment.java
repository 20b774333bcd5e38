/*
 * Asks MemberCardLostPresenter for the loss-report status each time the view is created. The
 * answer arrives in onReceiveMemberCardLossStatus and switches the apply button on or off. The
 * presenter is created once per fragment instance and outlives view recreation, while the binding
 * and the loading dialog are rebuilt with each view. The progress, message, error and double-login
 * callbacks show dialogs on the host activity.
 */
package com.brarevex.gcool.ui.settings.member_card_lost;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentMemberCardLostBinding;
import com.brarevex.gcool.presenter.member_card_lost.MemberCardLostPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

/**
 * Shown after a membership card was reported lost (from the "other" tab) or from the me page's
 * replace-card prompt. It asks for the state of the loss report; while a new card is being
 * applied for (status 2, as in the profile page), the apply button is disabled and the hint says
 * so. Otherwise the button opens the replacement application (ApplyCardActivity).
 */
public class MemberCardLostFragment extends BaseContainerFragment implements SettingContract.MemberCardLostContract.ViewAction {

    private FragmentMemberCardLostBinding binding;

    private ProgressDialog loadingDialog;
    private MemberCardLostPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter survives view destruction, so one instance serves every onCreateView of
        // this fragment.
        if (presenter == null)
            presenter = new MemberCardLostPresenter(this, RemoteDataSource.getInstance());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMemberCardLostBinding.inflate(inflater, container, false);

        binding.memberCardLostApplyCardBtn.setOnClickListener(this::onApplyCardClick);

        // The loading dialog is rebuilt with each view and is bound to the current activity.
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        // The answer arrives through onReceiveMemberCardLossStatus.
        presenter.getMemberCardLossStatus();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached())
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void onApplyCardClick(View view) {
        // The activity is not started for a result, so its RESULT_OK is not read here. The status
        // is asked for again only when the view is recreated.
        startActivity(new Intent(getActivity(), ApplyCardActivity.class));
        LogEventManager.getInstance().sendEvent(getActivity(), "ot_lostmebcard_apply", "ot_lostmebcard", ApplyCardActivity.class.getSimpleName());
    }

    @Override
    public void onReceiveMemberCardLossStatus(int statusCode) {
        // The status can arrive after onDestroyView has cleared the binding. It is dropped then.
        if (binding == null)
            return;
        // Any status other than 2 enables the button, for example status 1. The hint is changed
        // only for 2 and otherwise keeps the text from the layout.
        boolean isApplying = statusCode == 2;
        binding.memberCardLostApplyCardBtn.setEnabled(!isApplying);
        if (isApplying) {
            binding.memberCardLostHint.setText(R.string.other_profileSetting_memberShipCard_applying);
        }
    }

    @Override
    public void showProgress() {
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showMessageDialog(int titleId, int messageId) {
        Dialog messageDialog = DialogFactory.getConfirmDialog(getActivity(), titleId, messageId, null);
        messageDialog.show();
    }

    @Override
    public void showErrorDialog() {
        Dialog errorDialog = DialogFactory.getGeneralErrorDialog(getActivity(), null);
        errorDialog.show();
    }

    @Override
    public void showDoubleLoginDialog() {
        Dialog doubleLoginDialog = DialogFactory.getDoubleLoginDialog(getActivity());
        doubleLoginDialog.show();
    }

    @Override
    public void logout() {
        // The login screen is started before finishAffinity closes the task's activities below it.
        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(loginIntent);
        getActivity().finishAffinity();
    }
}
