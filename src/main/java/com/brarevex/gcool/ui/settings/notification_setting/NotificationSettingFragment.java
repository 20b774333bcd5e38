/*
 * Shows the notification switches in a list and sends each edit back to
 * NotificationSettingPresenter. The presenter is made once in onCreate and asked for the settings
 * in every onCreateView. The answer comes to onNotificationSettingReceived, which gives the
 * adapter a new model. The adapter reports switch changes through onSettingChanged. The presenter
 * drives the loading dialog, the message, error and double-login dialogs, and logout through the
 * remaining view methods.
 */
package com.brarevex.gcool.ui.settings.notification_setting;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentNotificationSettingBinding;
import com.brarevex.gcool.model.settings.notification_setting.NotificationModel;
import com.brarevex.gcool.presenter.settings.notification_setting.NotificationSettingPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

/**
 * Push notification topics of the "other" tab, one switch per topic. The settings are loaded when
 * the view is built, and every switch change saves the whole model (the presenter also updates
 * the Firebase topic subscriptions).
 */
public class NotificationSettingFragment extends BaseContainerFragment
        implements SettingContract.NotificationSettingContract.ViewAction, NotificationSettingAdapter.OnSettingChangedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private FragmentNotificationSettingBinding binding;

    private ProgressDialog loadingDialog;
    /**
     * Outlives the view: it is made once per fragment instance and detached only in onDestroy, so
     * a view rebuilt from the back stack reuses it.
     */
    private NotificationSettingPresenter presenter;
    private NotificationSettingAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null)
            presenter = new NotificationSettingPresenter(this, RemoteDataSource.getInstance());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNotificationSettingBinding.inflate(inflater, container, false);

        // No rows until onNotificationSettingReceived sets the model.
        adapter = new NotificationSettingAdapter(null, this);
        binding.notificationSettingRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.notificationSettingRecyclerView.setAdapter(adapter);

        // Made with each view; showProgress and hideProgress do nothing while it is null.
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        // Runs on every view rebuild, so coming back to this page reloads the settings.
        presenter.getNotificationSetting();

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

    @Override
    public void onNotificationSettingReceived(NotificationModel notificationSetting) {
        // A null model or a missing adapter drops the result and leaves the list unchanged.
        if (notificationSetting == null || adapter == null)
            return;
        adapter.setNotificationModel(new NotificationModel(notificationSetting));
        // Every row is redrawn, since the whole model was replaced at once.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSettingChanged(NotificationModel notificationModel) {
        // Called once per toggle with the full model, so three quick toggles mean three calls to
        // the presenter.
        presenter.setNotificationSetting(notificationModel);
    }

    @Override
    public void showProgress() {
        // The isShowing check makes a repeated call a no-op, so this dialog is never shown twice
        // over.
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
        // finishAffinity closes this activity and those below it in the task, so back cannot
        // return to the settings after logout.
        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(loginIntent);
        getActivity().finishAffinity();
    }
}
