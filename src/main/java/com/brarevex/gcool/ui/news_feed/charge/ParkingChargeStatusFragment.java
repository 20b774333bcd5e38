/*
 * Shows the live status of a parking charging session and lets the user stop it. onCreateView
 * fills the fields with the current time as placeholders. It then schedules PersonalManager's
 * status runnable every 10 seconds, on the shared executor or, if that one is shut down, on a
 * private one. onDestroyView cancels that task and shuts down only the private executor. While the
 * fragment is started it receives ApiResponseEvent.ChargeStatusResponse events, and onChargeStatus
 * either refreshes the fields or swaps in ParkingChargeStopFragment. Stopping always passes
 * through a confirm dialog before ChargePresenter.stop() is called.
 */
package com.brarevex.gcool.ui.news_feed.charge;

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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.ChargeContract;
import com.brarevex.gcool.databinding.FragmentChargeStatusBinding;
import com.brarevex.gcool.events.ApiResponseEvent;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.charge.ChargeStatusRes;
import com.brarevex.gcool.presenter.charge.ChargePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParkingChargeStatusFragment extends BaseContainerFragment implements FragmentManager.OnBackStackChangedListener, ChargeContract.charge.RequiredViewOps {
    /**
     * Starts as the default loading dialog and is replaced by one with the stop message once the
     * user confirms stopping; showProgress, hideProgress and onChargeStatus act on whichever
     * instance is current.
     */
    ProgressDialog loadingDialog;
    private FragmentChargeStatusBinding binding;
    ChargePresenter presenter;
    /**
     * Cached from the binding in onCreateView so that onSuccess and onChargeStatus can both write
     * to them.
     */
    TextView percentage, startTime, startDate, kwhUsed, timeUsed, updatedAt, statusMessage;
    private FragmentManager childFragmentManager;
    /**
     * Handle to the fixed-delay polling task, kept so onDestroyView can cancel it; null once
     * cancelled.
     */
    private ScheduledFuture<?> chargeStatusPolling;
    /**
     * Set only when this fragment had to create its own executor, so a non-null value means this
     * fragment owns it and must shut it down.
     */
    private ScheduledExecutorService ownScheduledExecutor;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChargeStatusBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        startDate = binding.chargeStartDate;
        startTime = binding.chargeStartTime;
        percentage = binding.chargePerValue;
        kwhUsed = binding.chargeKwhUse;
        timeUsed = binding.chargeTimeUse;
        updatedAt = binding.chargeUpdatetime;
        statusMessage = binding.chargeStatusMsg;
        // 監聽 停止充電 按鈕
        binding.btnChargeStop.setOnClickListener(v -> showStopConfirmDialog(v));

        // Created up front so showProgress has a dialog to show even before any stop request.
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        childFragmentManager = getChildFragmentManager();
        // Paired with the removal in onDestroyView so the listener does not outlive the view.
        childFragmentManager.addOnBackStackChangedListener(this);
        setHasOptionsMenu(true);
        // One Date feeds all three placeholder formats, so start time, start date and last update
        // agree until the first status arrives.
        Date date = new Date();
        // 充電量、充電起始時間、起始日期、最後更新時間
        percentage.setText("--");
        String timeString = new SimpleDateFormat("HH:mm").format(date);
        startTime.setText(timeString);
        String dateString = new SimpleDateFormat("yyyy-MM-dd").format(date);
        startDate.setText(dateString);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentTime = sdf.format(date);
        updatedAt.setText("最後更新時間：" + currentTime);
        statusMessage.setText(R.string.charge_status_message);
        /*
         * 查詢充電狀態
         */
        ScheduledExecutorService scheduledExecutorService = PersonalManager.getInstance().getScheduledCharge();
        // A shut-down executor rejects new tasks, so a fresh single-thread executor is created and
        // remembered as owned.
        if (scheduledExecutorService.isShutdown()) {
            scheduledExecutorService = new ScheduledThreadPoolExecutor(1);
            ownScheduledExecutor = scheduledExecutorService;
        }
        // Initial delay 0 runs the first query at once; the 10 second delay is counted from the
        // end of each run, so slow queries never overlap.
        chargeStatusPolling = scheduledExecutorService.scheduleWithFixedDelay(
                PersonalManager.getInstance().new GetChargeStatusRunnable(),
                0, 10,
                TimeUnit.SECONDS);

        return view;
    }

    /*
     * 彈出 停止充電 確認框
     */
    private void showStopConfirmDialog(View v) {
        // Only the positive button acts; any other button does nothing here.
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // 按下確認
                dialog.dismiss();
                // 彈出 loading 畫面
                loadingDialog = DialogFactory.getLoadingDialog(getActivity(),
                        getActivity().getResources().getString(R.string.charge_stop_loading));
                // 呼叫 Presenter 停止充電
                presenter.stop();
            }
        };

        DialogFactory.getInquiringDialog(getActivity(), R.string.system_notify, "請確定是否要停止充電？", listener).show();
    }


    /*
     * 取得充電狀態的回應
     */
    @Override
    public void onSuccess(Object data) {
        // Null data leaves the displayed values untouched.
        if (data != null) {
            ChargeStatusRes res = (ChargeStatusRes) data;
            // 填入資料，處理輸出格式
            Date start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(res.getTimeStart(), new ParsePosition(0));
            percentage.setText(res.getPercentage());
            startTime.setText(new SimpleDateFormat("HH:mm").format(start));
            startDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(start));
            kwhUsed.setText(res.getKwhUsed() + " KWh (度)");
            // 把充電時間　轉換成 X 時 X 分
            int minute = Integer.valueOf(res.getTimeUsed());
            int h = minute / 60;
            int m = minute % 60;
            timeUsed.setText(h + " 時 " + m + " 分");

            updatedAt.setText("最後更新時間：" + res.getUpdatedAt());

        }
    }

    /**
     * Failures are ignored, so the last shown values stay on screen.
     */
    @Override
    public void onFail(int status, String message) {
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    /**
     * 確定停止充電
     */
    public void onChargeStop(View v) {

        DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // 按下確認
                dialog.dismiss();
                // 彈出 loading 畫面
                loadingDialog = DialogFactory.getLoadingDialog(getActivity(),
                        getActivity().getResources().getString(R.string.charge_stop_loading));
                // 呼叫 Presenter 停止充電
                presenter.stop();
            }
        };

        DialogFactory.getInquiringDialog(getActivity(), R.string.system_notify, "請確定是否要停止充電？", listener).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 設定 Presenter
        if (presenter == null) {
            presenter = new ChargePresenter(this, RemoteDataSource.getInstance());
        }
    }

    /**
     * These menu hooks only delegate to the superclass; they are called because onCreateView opts
     * in with setHasOptionsMenu(true).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // cancel(false) lets a query that is already running finish rather than interrupting it,
        // and clearing the field makes a repeat call do nothing.
        if (chargeStatusPolling != null) {
            chargeStatusPolling.cancel(false);
            chargeStatusPolling = null;
        }
        // Only an executor this fragment created is shut down; the shared one from PersonalManager
        // is left running.
        if (ownScheduledExecutor != null) {
            ownScheduledExecutor.shutdown();
            ownScheduledExecutor = null;
        }
        if (childFragmentManager != null) {
            childFragmentManager.removeOnBackStackChangedListener(this);
        }
        // Dropping the binding releases the view hierarchy once the view is destroyed.
        binding = null;
    }


    @Override
    public void onBackStackChanged() {
        // The action bar is fetched lazily from the host, which this cast requires to be a
        // ParkingChargeActivity.
        if (actionBar == null) {
            actionBar = ((ParkingChargeActivity) getActivity()).getSupportActionBar();
        }

        if (childFragmentManager != null && actionBar != null) {
            int stackHeight = childFragmentManager.getBackStackEntryCount();
            actionBar.setDisplayHomeAsUpEnabled(true); // show back button

            // Height 0 restores the default title. Height 1 also asks the host to go back. Any
            // height above 0 then takes its title from toolbarTitle, keyed by the top entry's
            // name; for example, with entries "a" and "b" the height is 2 and index 1 gives "b".
            if (stackHeight > 0) { // if we have something on the stack

                if (stackHeight == 1) {
                    getActivity().onBackPressed();
                }

                String fragmentTag = childFragmentManager.getBackStackEntryAt(stackHeight - 1).getName();
                if (fragmentTag != null) {
                    actionBar.show();
                    actionBar.setTitle(toolbarTitle.get(fragmentTag));
                }

            } else { //stack height = 0
                actionBar.setTitle(getString(R.string.parking_charge));
            }
            // Rebuilds the options menu so it matches the new back stack state.
            getActivity().supportInvalidateOptionsMenu();
        }

    }

    @Override
    public void showProgress() {
        // The isShowing checks keep show and dismiss from repeating on a dialog that is already in
        // that state.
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
    public void showMessageDialog(int title, int message) {
        DialogFactory.getConfirmDialog(getActivity(), title, message, null).show();
    }

    @Override
    public void logout() {
        // finishAffinity closes this task's activities, so Back from the login screen cannot
        // return to the charging screens.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Events are delivered only between onStart and onStop; plain subscriptions miss anything
        // posted while stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接受背景執行緒更新 UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChargeStatus(ApiResponseEvent.ChargeStatusResponse event) {
        if (event != null && event.getResponse() != null) {
            // The response body is cast to HttpResult<ChargeStatusRes>; when its data is null the
            // event is ignored.
            HttpResult<ChargeStatusRes> httpResult = (HttpResult<ChargeStatusRes>) event.getResponse().body();
            ChargeStatusRes res = httpResult.data;
            if (res != null) {
                if (res.getLotName() != null) {
                    Log.e("getChargeStatus", "Status Page getChargeStatus = " + res.getStatus() + "," + res.getLotName() + "," + res.getPercentage());

                } else {
                    Log.e("getChargeStatus", "Status Page getChargeStatus = " + res.getStatus());
                }

                // The checks run in order. "stop" or the literal text "null" gives stopType 1 and
                // cancels the loading dialog. "system stop" or a missing lot name gives stopType
                // 0. Anything else refreshes the fields. A "stop" response with no lot name
                // therefore still gets stopType 1.
                if (res.getStatus().equalsIgnoreCase("stop") || res.getStatus().equalsIgnoreCase("null")) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.cancel();
                    }
                    // The stop fragment replaces this one in chargeFrameLayout with the tag
                    // "stopFm" and is added to the back stack.
                    ParkingChargeStopFragment nextFragment = new ParkingChargeStopFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("stopType", 1);
                    nextFragment.setArguments(bundle1);
                    ((ParkingChargeActivity) getActivity()).replaceFragment(nextFragment, true, "stopFm", getString(R.string.parking_charge), R.id.chargeFrameLayout);
                } else if (res.getStatus().equalsIgnoreCase("system stop") || res.getLotName() == null) {
                    ParkingChargeStopFragment nextFragment = new ParkingChargeStopFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("stopType", 0);
                    nextFragment.setArguments(bundle1);
                    ((ParkingChargeActivity) getActivity()).replaceFragment(nextFragment, true, "stopFm", getString(R.string.parking_charge), R.id.chargeFrameLayout);
                } else {
                    // 充電狀態
                    Date start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(res.getTimeStart(), new ParsePosition(0));
                    percentage.setText(res.getPercentage());
                    startTime.setText(new SimpleDateFormat("HH:mm").format(start));
                    startDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(start));
                    kwhUsed.setText(res.getKwhUsed() + " KWh (度)");
                    // 把充電時間　轉換成 X 時 X 分
                    int minute = Integer.valueOf(res.getTimeUsed());
                    int h = minute / 60;
                    int m = minute % 60;

                    // These routine status values are written at error log level.
                    Log.e("getChargeStatus", "Status Page getPercentage = " + res.getPercentage());
                    Log.e("getChargeStatus", "Status Page getKwhUsed = " + res.getKwhUsed());
                    Log.e("getChargeStatus", "Status Page getUpdatedAt = " + res.getUpdatedAt());

                    // Same hours-and-minutes split as in onSuccess, for example 75 minutes shows
                    // as 1 hour and 15 minutes.
                    timeUsed.setText(h + " 時 " + m + " 分");
                    updatedAt.setText("最後更新時間：" + res.getUpdatedAt());
                }
            }
        }
    }
}
