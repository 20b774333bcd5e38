/*
 * Shows the live state of one parking charge session and moves to the next page when the session
 * ends or turns into occupying. Status is fetched by a task repeated every 10 seconds from
 * onCreateView until onDestroy. Each result arrives as an EventBus event on the main thread, where
 * onChargeStatus fills the text views, syncs a one-second elapsed timer to the reported start
 * time, or replaces this page through ParkingChargeActivity. The stop button asks for confirmation
 * and then calls the presenter's stop. EventBus registration and the timer follow onStart and
 * onStop.
 */
package com.brarevex.gcool.ui.news_feed.charge;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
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
import com.brarevex.gcool.databinding.FragmentChargeStatusV2Binding;
import com.brarevex.gcool.events.ApiResponseEvent;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.charge.ChargeGunCodeRes;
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

/**
 * Charge status page that also acts as the view side of the charge contract, so the presenter
 * reports back through the progress, dialog, logout and success callbacks below.
 */
public class ParkingChargeStatusV2Fragment extends BaseContainerFragment implements FragmentManager.OnBackStackChangedListener, ChargeContract.charge.RequiredViewOps {

    /**
     * Created once per fragment instance in onCreate; only the stop confirmation calls into it
     * here.
     */
    ChargePresenter presenter;
    /**
     * Set to a plain loading dialog in onCreateView, then to a stop-specific one when stop is
     * confirmed, so showProgress and hideProgress act on whichever was set last.
     */
    ProgressDialog loadingDialog;
    TextView dateText, timeText, rateText, stationText, percentText, kwhText, durationText, updatedText, statusText, rateUnitText;
    /**
     * Seconds shown in the duration field; onStart sets it to -1, and the first charging status
     * replaces that with the seconds since the reported start time.
     */
    private int elapsedSeconds = 0;
    /**
     * A no-argument Handler is bound to the looper of the thread that constructs the fragment, so
     * timer ticks run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Holds the runnable started last; stopElapsedTimer removes only this one, which is why the
     * timer is started at most once per onStart (guarded by the -1 check).
     */
    private Runnable timerRunnable;

    /**
     * Child manager whose back stack drives the action bar title; its listener is added in
     * onCreateView and removed in onDestroyView.
     */
    private FragmentManager childFragmentManager;
    /**
     * Read from the "chargeGunCodeRes" argument and passed unchanged to the occupy pages.
     */
    private ChargeGunCodeRes gunCode;
    private FragmentChargeStatusV2Binding binding;
    /**
     * Handle of the repeating status poll, cancelled in stopStatusPoll.
     */
    private ScheduledFuture<?> statusPollFuture;
    /**
     * Set only when the shared executor was already shut down and this fragment made its own, so
     * stopStatusPoll shuts down just that executor and leaves the shared one running.
     */
    private ScheduledExecutorService ownedExecutor;

    private class StopConfirmListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only the positive button starts the stop; any other button leaves the charge
            // running.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                dialog.dismiss();
                // The stop-specific loading dialog is installed before calling stop, so progress
                // callbacks during the stop request use it.
                loadingDialog = DialogFactory.getLoadingDialog(getActivity(), getActivity().getResources().getString(R.string.charge_stop_loading));
                presenter.stop();
            }
        }

    }

    /**
     * Bound to the stop button in onCreateView; the prompt asks whether to stop charging.
     */
    private void showStopConfirmDialog(View view) {
        DialogFactory.getInquiringDialog(getActivity(), R.string.system_notify, "請確定是否要停止充電？", new StopConfirmListener()).show();
    }

    /**
     * Each tick adds one second, shows minutes and seconds, and reposts itself 1000 ms later, so
     * it runs until stopElapsedTimer. Minutes do not wrap into hours: 3725 seconds shows "62:05".
     */
    private void startElapsedTimer() {
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                elapsedSeconds++;
                String formattedTime = String.format("%02d:%02d", elapsedSeconds / 60, elapsedSeconds % 60);
                durationText.setText(formattedTime);
                handler.postDelayed(this, 1000);
            }
        };
        // The first tick runs right away, so after a sync to 330 seconds the field shows "05:31"
        // at once.
        handler.post(timerRunnable);
    }

    private void stopElapsedTimer() {
        handler.removeCallbacks(timerRunnable);
    }

    @Override
    public void hideProgress() {
        // Dismisses only a dialog that is showing, so repeated calls are harmless.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void logout() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        // finishAffinity closes this activity and those below it in the task, leaving the login
        // screen on top.
        getActivity().finishAffinity();
    }

    /**
     * Reacts to changes in the child back stack: with exactly one entry it triggers the activity's
     * back press, then titles the action bar from toolbarTitle using the top entry's name.
     */
    @Override
    public void onBackStackChanged() {
        if (actionBar == null) {
            // The cast assumes the host is ParkingChargeActivity; any other host throws
            // ClassCastException.
            actionBar = ((ParkingChargeActivity) getActivity()).getSupportActionBar();
        }

        if (childFragmentManager != null && actionBar != null) {
            int backStackEntryCount = childFragmentManager.getBackStackEntryCount();
            actionBar.setDisplayHomeAsUpEnabled(true);
            if (backStackEntryCount > 0) {
                if (backStackEntryCount == 1) {
                    // The back press happens before the title lookup, so the top entry is still
                    // read from this manager afterwards.
                    getActivity().onBackPressed();
                }
                FragmentManager.BackStackEntry topBackStackEntry = childFragmentManager.getBackStackEntryAt(backStackEntryCount - 1);
                String tag = topBackStackEntry.getName();
                // Entries added without a name leave the current title in place.
                if (tag != null) {
                    actionBar.show();
                    actionBar.setTitle(toolbarTitle.get(tag));
                }
            }
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    /**
     * Receives each polled status on the main thread while registered, so view updates here need
     * no extra posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChargeStatus(ApiResponseEvent.ChargeStatusResponse event) {

        if (null == event || null == event.getResponse()) {
            return;
        }

        HttpResult result = event.getResponse().body();
        // The payload is cast straight to ChargeStatusRes; a result with no data skips all
        // updates.
        ChargeStatusRes res = (ChargeStatusRes) result.data;

        if (res != null) {
            if (res.getLotName() != null) {
                Log.e("getChargeStatus", "Status Page getChargeStatus = " + res.getStatus() + "," + res.getLotName() + "," + res.getPercentage());
            } else {
                Log.e("getChargeStatus", "Status Page getChargeStatus = " + res.getStatus());
            }

            String currentStageString = res.getStatus();
            // When the spot is occupiable, "system stop", "stop" and "occupying" end this page,
            // "charging" and "stopping" refresh it, and any other status backs out.
            if (res.isOccupiable()) {
                statusText.setVisibility(View.VISIBLE);
                switch (currentStageString) {
                    case "system stop":
                    case "stop":
                    case "occupying":
                        // The timer and any loading dialog are stopped before leaving, since the
                        // next page replaces this one.
                        stopElapsedTimer();
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.cancel();
                        // One occupy entry leads to the countdown page; any other count leads to
                        // the timing page with payType 1 and the lot name, or "" when it is null.
                        if (res.getOccupyArray().size() == 1) {
                            ParkingOccpuyCountdownFragment parkingOccpuyCountdownFragment = new ParkingOccpuyCountdownFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("chargeGunCodeRes", gunCode);
                            parkingOccpuyCountdownFragment.setArguments(bundle);
                            ((ParkingChargeActivity) getActivity()).replaceFragment(parkingOccpuyCountdownFragment, true, "countdownFm", getString(R.string.occupy_countdown_title), R.id.chargeFrameLayout);
                        } else {
                            ParkingOccpuyB4TimingFragment parkingOccpuyB4TimingFragment = new ParkingOccpuyB4TimingFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("payType", 1);
                            bundle.putParcelable("chargeGunCodeRes", gunCode);
                            if (res.getLotName() != null) {
                                bundle.putString("lotName", res.getLotName());
                            } else {
                                bundle.putString("lotName", "");
                            }
                            parkingOccpuyB4TimingFragment.setArguments(bundle);
                            ((ParkingChargeActivity) getActivity()).replaceFragment(parkingOccpuyB4TimingFragment, true, "b4TimingFm", getString(R.string.occupy_countdown_title), R.id.chargeFrameLayout);
                        }
                        break;
                    case "charging":
                    case "stopping":

                        // Sync happens once per start: with a start of 10:00:00 and now 10:05:30
                        // this gives 330 seconds; Math.abs keeps a start time ahead of the device
                        // clock positive.
                        if (elapsedSeconds == -1) {
                            Date now_time = new Date();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date parse_time = sdf.parse(res.getTimeStart(), new ParsePosition(0));
                            elapsedSeconds = (int) Math.abs((now_time.getTime() - parse_time.getTime()) / 1000);
                            startElapsedTimer();
                        }

                        // Parsed again because the synced value above lives only inside the if
                        // block.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date parse_time = sdf.parse(res.getTimeStart(), new ParsePosition(0));

                        stationText.setText(res.getLotName());
                        percentText.setText(res.getPercentage());

                        SimpleDateFormat time_format = new SimpleDateFormat("HH:mm");
                        // Start time shows as "HH:mm" and the date as "yyyy/MM/dd" in this branch.
                        timeText.setText(time_format.format(parse_time));
                        SimpleDateFormat date_format = new SimpleDateFormat("yyyy/MM/dd");
                        dateText.setText(date_format.format(parse_time));
                        // One decimal in the default locale: 12.34 gives "12.3 kWh".
                        String kwh = String.format("%.1f", res.getKwhUsed()) + " kWh";
                        kwhText.setText(kwh);

                        rateText.setText(String.format("%.1f", res.getChargeRate()));
                        // A null unit leaves the previous unit text in place.
                        if (res.getChargeRateUnit() != null) {
                            rateUnitText.setText(res.getChargeRateUnit());
                        }

                        Log.e("getChargeStatus", "Status Page getPercentage = " + res.getPercentage());
                        Log.e("getChargeStatus", "Status Page getKwhUsed = " + res.getKwhUsed());
                        Log.e("getChargeStatus", "Status Page getUpdatedAt = " + res.getUpdatedAt());
                        // The last-updated line is refreshed only in the occupiable branch.
                        updatedText.setText("最後更新時間：" + res.getUpdatedAt());
                        break;

                    default:
                        // An unknown status leaves the page through the activity's back handling.
                        getActivity().onBackPressed();
                        break;
                }
            } else {
                // When the spot is not occupiable, "occupying" counts as an ongoing charge, and
                // every other status means the charge is over and leads to the done page.
                statusText.setVisibility(View.GONE);
                switch (currentStageString) {
                    case "occupying":
                    case "charging":
                    case "stopping":
                        // Same one-time sync as the occupiable branch: with a start of 10:00:00
                        // and now 10:05:30 this sets 330 seconds.
                        if (elapsedSeconds == -1) {
                            Date now_time = new Date();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date parse_time = sdf.parse(res.getTimeStart(), new ParsePosition(0));
                            elapsedSeconds = (int) Math.abs((now_time.getTime() - parse_time.getTime()) / 1000);
                            startElapsedTimer();
                        }

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date parse_time = sdf.parse(res.getTimeStart(), new ParsePosition(0));

                        stationText.setText(res.getLotName());
                        percentText.setText(res.getPercentage());

                        SimpleDateFormat time_format = new SimpleDateFormat("HH:mm");
                        timeText.setText(time_format.format(parse_time));
                        // This branch shows the date as "yyyy-MM-dd" and the unit as "KWh", and it
                        // leaves the last-updated line as it was.
                        SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");
                        dateText.setText(date_format.format(parse_time));
                        String kwh = String.format("%.1f", res.getKwhUsed()) + " KWh";
                        kwhText.setText(kwh);

                        rateText.setText(String.format("%.1f", res.getChargeRate()));
                        if (res.getChargeRateUnit() != null) {
                            rateUnitText.setText(res.getChargeRateUnit());
                        }

                        Log.e("getChargeStatus", "Status Page getPercentage = " + res.getPercentage());
                        Log.e("getChargeStatus", "Status Page getKwhUsed = " + res.getKwhUsed());
                        Log.e("getChargeStatus", "Status Page getUpdatedAt = " + res.getUpdatedAt());
                        break;
                    default:
                        // The timer and dialog are stopped before moving on to the done page.
                        stopElapsedTimer();
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.cancel();
                        ParkingChargeDoneFragment parkingChargeDoneFragment = new ParkingChargeDoneFragment();
                        ((ParkingChargeActivity) getActivity()).replaceFragment(parkingChargeDoneFragment, true, "doneFm", getString(R.string.charge_done_title), R.id.chargeFrameLayout);
                        break;

                }
            }
        }

    }

    /**
     * Runs the same confirmation and stop flow as StopConfirmListener, written as an anonymous
     * listener.
     */
    public void onChargeStop(View view) {
        DialogFactory.getInquiringDialog(getActivity(), R.string.system_notify, "請確定是否要停止充電？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialog.dismiss();
                    loadingDialog = DialogFactory.getLoadingDialog(getActivity(), getActivity().getResources().getString(R.string.charge_stop_loading));
                    presenter.stop();
                }
            }
        }).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps one presenter per fragment instance across repeated onCreate calls.
        if (presenter == null) {
            presenter = new ChargePresenter(this, RemoteDataSource.getInstance());
        }

        Bundle args = getArguments();
        if (args != null) {
            // gunCode stays null when no arguments were given, and the occupy pages then receive
            // null.
            gunCode = args.getParcelable("chargeGunCodeRes");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching; the fragment framework adds the root to the container.
        binding = FragmentChargeStatusV2Binding.inflate(inflater, container, false);
        View view = binding.getRoot();

        dateText = binding.chargeStartDate;
        timeText = binding.chargeStartTime;
        rateText = binding.chargeOneKwh;
        stationText = binding.chargeStation;
        percentText = binding.chargePerValue;
        kwhText = binding.chargeKwhUse;
        durationText = binding.chargeTimeUse;
        updatedText = binding.chargeUpdatetime;
        statusText = binding.chargeStatusMsg;
        rateUnitText = binding.chargeOneKwhUnit;

        binding.btnChargeStop.setOnClickListener(v -> showStopConfirmDialog(v));

        // Created here but not shown; the presenter's showProgress decides when it appears.
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        childFragmentManager = getChildFragmentManager();
        childFragmentManager.addOnBackStackChangedListener(this);
        setHasOptionsMenu(true);

        if (actionBar == null) {
            actionBar = ((ParkingChargeActivity) getActivity()).getSupportActionBar();
        }

        // The cast and setTitle assume a ParkingChargeActivity host that has a support action bar.
        actionBar.setTitle(getString(R.string.charge_starting_title));

        Date now_time = new Date();

        // The placeholder stays until the first status arrives.
        percentText.setText("--");
        statusText.setText(Html.fromHtml(getString(R.string.charge_status_message_v2)));

        // Status polling runs on the shared executor with no initial delay and 10 seconds between
        // the end of one run and the start of the next. A shut-down executor rejects new tasks, so
        // a fresh single-thread one is created in that case.
        // A rebuilt view replaces the poll of the view before it.
        stopStatusPoll();
        ScheduledExecutorService scheduledExecutorService = PersonalManager.getInstance().getScheduledCharge();
        if (scheduledExecutorService.isShutdown()) {
            scheduledExecutorService = ownedExecutor = new ScheduledThreadPoolExecutor(1); //initialize the executor
        }
        // The task is an inner-class instance bound to the PersonalManager singleton; a zero
        // initial delay fetches status at once.
        statusPollFuture = scheduledExecutorService.scheduleWithFixedDelay(PersonalManager.getInstance().new GetChargeStatusRunnable(), 0, 10, TimeUnit.SECONDS);

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener stops the child manager from calling back into a fragment whose
        // view is gone.
        childFragmentManager.removeOnBackStackChangedListener(this);
        binding = null;
    }

    /**
     * The poll goes on while the occupy pages show over this one, as they read the status that it
     * fetches; it stops when this fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        stopStatusPoll();
        super.onDestroy();
    }

    /**
     * cancel(false) lets a run already in progress finish but stops later runs; the shared
     * executor itself is never shut down here.
     */
    private void stopStatusPoll() {
        if (statusPollFuture != null) {
            statusPollFuture.cancel(false);
            statusPollFuture = null;
        }
        if (ownedExecutor != null) {
            ownedExecutor.shutdown();
            ownedExecutor = null;
        }
    }

    /**
     * Failures produce no view change on this page.
     */
    @Override
    public void onFail(int code, String message) {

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
    public void onStart() {
        super.onStart();
        // Status events reach this page only between onStart and onStop; polls that finish while
        // it is stopped do not update it.
        EventBus.getDefault().register(this);

        // -1 means the timer is not yet synced with the charge start time
        elapsedSeconds = -1;

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // After a stop, onStart resets the -1 marker, so the next charging status resyncs the
        // timer and time spent away is counted.
        stopElapsedTimer();
    }

    /**
     * Fills the same fields as onChargeStatus from a ChargeStatusRes, but leaves the station,
     * duration and timer alone and uses the "yyyy-MM-dd" date format.
     */
    @Override
    public void onSuccess(Object obj) {
        if (obj != null) {
            ChargeStatusRes res = (ChargeStatusRes) obj;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date parse_time = sdf.parse(res.getTimeStart(), new ParsePosition(0));

            percentText.setText(res.getPercentage());
            SimpleDateFormat time_format = new SimpleDateFormat("HH:mm");
            timeText.setText(time_format.format(parse_time));
            SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");
            dateText.setText(date_format.format(parse_time));
            kwhText.setText(String.format("%.1f", res.getKwhUsed()) + " KWh");
            rateText.setText(String.format("%.1f", res.getChargeRate()));
            if (res.getChargeRateUnit() != null) {
                rateUnitText.setText(res.getChargeRateUnit());
            }
            updatedText.setText("最後更新時間：" + res.getUpdatedAt());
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
        // Shows the current dialog only if it is not already showing, pairing with hideProgress.
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

}
