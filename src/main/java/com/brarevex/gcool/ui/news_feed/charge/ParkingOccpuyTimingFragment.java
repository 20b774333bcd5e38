/*
 * Counts up the time an occupancy has run past its free period and shows a running cost, with a
 * pay button that asks the charge presenter to calculate the occupancy order. onStart registers
 * with EventBus and calls chkOccupyTime. That method takes the free-period end from the shared
 * PersonalManager.chargeStatus and starts a one-second ticker seeded with the seconds since then.
 * The ticker re-reads the shared status on each tick and leaves the screen once it is no longer
 * occupying; onStop removes it. Payment results arrive through the presenter view callbacks and
 * open dialogs that either go back or return to the countdown screen.
 */
package com.brarevex.gcool.ui.news_feed.charge;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.ChargeContract;
import com.brarevex.gcool.contract.OrderContract;
import com.brarevex.gcool.databinding.FragmentOccupyTimingBinding;
import com.brarevex.gcool.events.ApiResponseEvent;
import com.brarevex.gcool.http.param.response.charge.ChargeGunCodeRes;
import com.brarevex.gcool.http.param.response.charge.ChargeOccupyRes;
import com.brarevex.gcool.http.param.response.charge.ChargeStatusRes;
import com.brarevex.gcool.presenter.charge.ChargePresenter;
import com.brarevex.gcool.presenter.member_recommend.DetailOrderPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both presenters' view interfaces so their request results come back here. The host
 * must be a ParkingChargeActivity for the casts below.
 */
public class ParkingOccpuyTimingFragment extends BaseContainerFragment implements FragmentManager.OnBackStackChangedListener, ChargeContract.charge.RequiredViewOps, OrderContract.Detail.ViewAction {

    private ProgressDialog loadingDialog;
    private FragmentManager childFragmentManager;
    private FragmentOccupyTimingBinding binding;

    private ChargePresenter chargePresenter;
    private DetailOrderPresenter detailOrderPresenter;

    TextView timeText;
    TextView costText;
    Button payButton;

    private ChargeGunCodeRes chargeGunCode;

    private Runnable tickRunnable;

    /**
     * Seconds shown on the timer; seeded by chkOccupyTime and increased once per tick.
     */
    private int elapsedSeconds = 0;

    /**
     * Bound to the constructing thread's looper, so ticks run there and can touch views.
     */
    private Handler handler = new Handler();

    private boolean hasStarted = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChargeStatus(ApiResponseEvent.ChargeStatusResponse chargeStatusResponse) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (chargePresenter == null)
            chargePresenter = new ChargePresenter(this, RemoteDataSource.getInstance());

        if (detailOrderPresenter == null)
            detailOrderPresenter = new DetailOrderPresenter(this, RemoteDataSource.getInstance());

        // The countdown screen creates this fragment without arguments, so on that path
        // chargeGunCode stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            chargeGunCode = bundle.getParcelable("chargeGunCodeRes");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOccupyTimingBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        timeText = binding.chargeOccupyTime;
        costText = binding.chargeOccupyCost;
        payButton = binding.btnPay;
        // Clicks go through payOrder, which sends a request only while the shared status is
        // occupying.
        payButton.setOnClickListener(v -> payOrder(v));

        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        childFragmentManager = getChildFragmentManager();
        childFragmentManager.addOnBackStackChangedListener(this);
        setHasOptionsMenu(true);
        if (actionBar == null) {
            actionBar = ((ParkingChargeActivity) getActivity()).getSupportActionBar();
        }
        actionBar.setTitle(getString(R.string.occupy_countdown_title));

        return view;
    }

    /**
     * Titles the bar from the top entry of the child back stack, or uses the parking charge title
     * when the stack is empty. With exactly one entry it also forwards a back press to the
     * activity.
     */
    @Override
    public void onBackStackChanged() {
        if (actionBar == null) {
            actionBar = ((ParkingChargeActivity) getActivity()).getSupportActionBar();
        }

        if (childFragmentManager != null && actionBar != null) {
            int num = childFragmentManager.getBackStackEntryCount();
            actionBar.setDisplayHomeAsUpEnabled(true);
            if (num > 0) {
                if (num == 1) {
                    getActivity().onBackPressed();
                }
                String tag = childFragmentManager.getBackStackEntryAt(num - 1).getName();
                if (tag != null) {
                    actionBar.show();
                    actionBar.setTitle(toolbarTitle.get(tag));
                }
            } else {
                actionBar.setTitle(getString(R.string.parking_charge));
            }
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);

        // Re-seeded from the current clock on each start, so time spent stopped is still counted.
        chkOccupyTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

        // Stops the self-reposting runnable while the fragment is not visible.
        stopTicker();
    }

    /**
     * Posts a runnable that updates the timer and cost, then reposts itself every second. It stops
     * only when stopTicker removes it or the status leaves occupying.
     */
    private void startTicker() {
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                ChargeStatusRes chargeStatusRes = PersonalManager.chargeStatus;

                // Leaving the occupying state stops the ticker and presses back, so the screen
                // closes within about a second of a status change made elsewhere.
                if(chargeStatusRes != null && chargeStatusRes.getStatus().equalsIgnoreCase("occupying")) {
                    int minutes = elapsedSeconds / 60;
                    int seconds = elapsedSeconds % 60;

                    String timeString = String.format("%02d:%02d", minutes, seconds);
                    timeText.setText(timeString);

                    // Only whole minutes are charged, at 15 each: 125 seconds is 2 minutes, giving
                    // 30, while 59 seconds gives 0.
                    int cost = (elapsedSeconds / 60) * 15;

                    costText.setText(String.valueOf(cost));

                    // Incremented after display, so the first tick shows the seeded value itself.
                    elapsedSeconds++;
                } else {
                    stopTicker();
                    getActivity().onBackPressed();
                    return;
                }

                handler.postDelayed(this, 1000); // Update every second
            }
        };

        handler.post(tickRunnable);
    }

    private void stopTicker() {
        handler.removeCallbacks(tickRunnable);
    }

    /**
     * Acts only while the shared status is occupying. Each entry with an empty end time gives a
     * free-period end of start plus freeSeconds; when there are several, the last one wins.
     */
    public void chkOccupyTime() {
        ChargeStatusRes chargeStatusRes = PersonalManager.chargeStatus;

        if(chargeStatusRes != null) {
            if (chargeStatusRes.getStatus().equalsIgnoreCase("occupying")) {
                Date nowDate = new Date();
                Date occupyStartTime = null;
                Date occupyEndTime = null;
                Calendar calendar = Calendar.getInstance();
                for (ChargeOccupyRes res : PersonalManager.chargeStatus.getOccupyArray()) {
                    if (res.getEndTime().equalsIgnoreCase("")) {

                        // Parse the start time
                        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        occupyStartTime = isoFormat.parse(res.getStartTime(), new ParsePosition(0));

                        calendar.setTime(occupyStartTime);
                        calendar.add(Calendar.SECOND, res.getFreeSeconds());
                        occupyEndTime = calendar.getTime();
                    }
                }

                long diffInTime = 0;
                // This requires at least one entry with an empty end time. Otherwise occupyEndTime
                // is still null here and no elapsed time is shown.
                if (occupyEndTime == null) {
                    return;
                }
                // Example: an end of 10:15:00 and now 10:17:05 give 125 seconds, so the timer
                // starts at 02:05 with a cost of 30.
                diffInTime = nowDate.getTime() - occupyEndTime.getTime();
                diffInTime = diffInTime / 1000;

                // Math.abs makes the seed non-negative whichever side of the end time the current
                // moment falls on.
                elapsedSeconds = (int) Math.abs(diffInTime);

                // Unlike the countdown screen, the ticker starts whether or not the end has
                // passed.
                startTicker();
            }
        }
    }

    /**
     * Asks the charge presenter to calculate the order named by the shared status's occupy order
     * ID. Nothing is sent unless the status is occupying.
     */
    private void payOrder(View view) {

        ChargeStatusRes chargeStatusRes = PersonalManager.chargeStatus;

        if(chargeStatusRes != null) {
            if (chargeStatusRes.getStatus().equalsIgnoreCase("occupying")) {
                chargePresenter.calculateorder(PersonalManager.chargeStatus.getOccupyOrderID());
            }
        }

    }

    /**
     * Performs the same check and request as payOrder but is public and takes a View.
     */
    public void onPay(View view) {
        ChargeStatusRes chargeStatusRes = PersonalManager.chargeStatus;

        if(chargeStatusRes != null) {
            if (chargeStatusRes.getStatus().equalsIgnoreCase("occupying")) {
                chargePresenter.calculateorder(PersonalManager.chargeStatus.getOccupyOrderID());
            }
        }

    }

    @Override
    public void showProgress() {
        // The isShowing checks keep repeated presenter calls from showing or dismissing twice.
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
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override
    public void showMessageDialog(int title, int message) {
        DialogFactory.getConfirmDialog(getActivity(), title, message, null).show();
    }

    @Override
    public void logout() {
        // finishAffinity closes this activity and the ones below it in the task, leaving only the
        // login screen.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void onSuccess(Object object) {
        if (object != null) {
            // Only a non-null result shows the dialog. Its button runs popBack, which leaves this
            // screen.
            DialogFactory.getConfirmDialog(getActivity(), R.string.pay_success_title, R.string.pay_occpuy_success_message, (dialog, which) -> popBack(dialog, which)).show();
        }
    }

    private void popBack(DialogInterface dialog, int which) {
        getActivity().onBackPressed();
    }

    /**
     * If the shared status is still occupying, a new countdown screen without arguments replaces
     * this one and recalculates from the current status. Otherwise the activity goes back.
     */
    private void returnToCountdown(DialogInterface dialog, int which) {
        ChargeStatusRes chargeStatusRes = PersonalManager.chargeStatus;

        if(chargeStatusRes != null && chargeStatusRes.getStatus().equalsIgnoreCase("occupying")) {
            ParkingOccpuyCountdownFragment timingFragment = new ParkingOccpuyCountdownFragment();
            ((ParkingChargeActivity) getActivity()).replaceFragment(timingFragment, true, "countdownFm", getString(R.string.occupy_countdown_title), R.id.chargeFrameLayout);
        } else {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {

    }

    @Override
    public void onCreditCardRecharged() {
        // After a card recharge, the success dialog leads to returnToCountdown instead of simply
        // going back.
        DialogFactory.getConfirmDialog(getActivity(), R.string.pay_success_title, R.string.pay_occpuy_success_message, (dialog, which) -> returnToCountdown(dialog, which)).show();
    }

    @Override
    public void onInvoiceResent(String email) {

    }

    @Override
    public void onPaymentCreditCardInfoReceived(String lastFour, String type) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in onCreateView so a later view creation does not leave two
        // registered.
        childFragmentManager.removeOnBackStackChangedListener(this);
        // Releasing the binding drops its references to the destroyed views.
        binding = null;
    }
}
