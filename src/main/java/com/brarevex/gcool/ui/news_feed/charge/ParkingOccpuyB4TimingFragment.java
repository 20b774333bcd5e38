/*
 * Shows how long a parking space has been occupied around a charging session and what it costs,
 * using the shared status in PersonalManager.chargeStatus. On each start, chkOccupyTime walks the
 * status's occupy records and totals the whole minutes of closed records beyond their free period
 * at 15 per minute. It also fills the date views, seeds countdownSeconds and starts a one-second
 * ticker on the fragment's Handler. With payType 0 the ticker counts up and shows minutes and
 * cost; otherwise it counts down the free seconds left, then switches to payType 0 and recomputes.
 * The ticker stops in onStop, or once the status is no longer "occupying", which also leaves the
 * screen; the pay button asks ChargePresenter to calculate the occupy order.
 */
package com.brarevex.gcool.ui.news_feed.charge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.ChargeContract;
import com.brarevex.gcool.contract.OrderContract;
import com.brarevex.gcool.databinding.FragmentOccupyRecptBinding;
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

/**
 * A simple {@link Fragment} subclass.
 */
public class ParkingOccpuyB4TimingFragment extends BaseContainerFragment implements FragmentManager.OnBackStackChangedListener, ChargeContract.charge.RequiredViewOps, OrderContract.Detail.ViewAction {

    /**
     * Display mode read from the arguments: 0 counts occupied time up with a running cost, and any
     * other value first counts down the free seconds left. The ticker sets it to 0 when that
     * countdown ends.
     */
    private int payType;
    private String lotName;
    private ProgressDialog progressDialog;
    /**
     * countdownSeconds is the ticker's counter, rising in mode 0 and falling otherwise.
     * accumulatedCost and overtimeSeconds are recomputed from closed occupy records by
     * chkOccupyTime.
     */
    private int countdownSeconds = 0, accumulatedCost = 0, overtimeSeconds = 0;
    /**
     * Seconds from the end of the open record's free period to now, negative while free time
     * remains; it is only assigned when an open record is seen.
     */
    private long elapsedSinceFree = 0L;
    TextView occupyTimeView, occupyCostView, b4ChargeStartView, b4ChargeEndView, chargeDoneStartView, chargeDoneEndView
            , occupyTimeLayout, b4ChargeLabel, chargeDoneLabel;
    Button payButton;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment; the ticker runs there and updates views.
     */
    private Handler handler = new Handler();

    /**
     * Null whenever no tick is scheduled; chkOccupyTime relies on this to start at most one
     * ticker.
     */
    private Runnable ticker = null;
    private FragmentOccupyRecptBinding binding;
    private ChargePresenter chargePresenter;
    private DetailOrderPresenter detailOrderPresenter;

    /**
     * Taken from the arguments and passed on unchanged to the countdown fragment.
     */
    private ChargeGunCodeRes chargeGunCodeRes;
    /**
     * Child fragment manager whose back stack drives the action bar title; the listener is added
     * in onCreateView and removed in onDestroyView.
     */
    private FragmentManager fragmentManager;

    public ParkingOccpuyB4TimingFragment() {
        // Required empty public constructor
    }


    /**
     * Requests the fee calculation for the occupy order only while the shared status says
     * "occupying"; the outcome comes back through this fragment's view callbacks.
     */
    private void payOrder(View view) {
        ChargeStatusRes chargeStatusRes = PersonalManager.chargeStatus;
        if (chargeStatusRes != null) {
            if (chargeStatusRes != null && chargeStatusRes.getStatus().equalsIgnoreCase("occupying")) {
                chargePresenter.calculateorder(PersonalManager.chargeStatus.getOccupyOrderID());
            }
        }

    }

    /**
     * Confirm handler of the recharge success dialog. If the space is still occupied, it replaces
     * this screen with the countdown fragment in chargeFrameLayout, passing chargeGunCodeRes under
     * the same key; otherwise it leaves through the activity's back handling. The host activity
     * must be a ParkingChargeActivity.
     */
    private void openCountdownOrExit(DialogInterface dialog, int which) {
        ChargeStatusRes chargeStatusRes = PersonalManager.chargeStatus;
        if (chargeStatusRes != null && chargeStatusRes.getStatus().equalsIgnoreCase("occupying")) {
            ParkingOccpuyCountdownFragment countdownFragment = new ParkingOccpuyCountdownFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("chargeGunCodeRes", chargeGunCodeRes);

            countdownFragment.setArguments(bundle);
            ((ParkingChargeActivity) getActivity())
                    .replaceFragment(countdownFragment, true, "countdownFm",
                            getString(R.string.occupy_countdown_title), R.id.chargeFrameLayout);
        } else {
            getActivity().onBackPressed();
        }
    }

    private void exitAfterPayment(DialogInterface dialog, int which) {
        getActivity().onBackPressed();
    }

    /**
     * Each run reads the live status, so a status change elsewhere ends the ticker within about a
     * second; the runnable reposts itself only while the space is occupied.
     */
    private void startTicker() {
        ticker = new Runnable() {
            @Override
            public void run() {
                ChargeStatusRes chargeStatusRes = PersonalManager.chargeStatus;

                if (chargeStatusRes != null && chargeStatusRes.getStatus().equalsIgnoreCase("occupying")) {
                    if (payType == 0) {
                        // Example: countdownSeconds 185 shows "03:05" and a cost of 3 × 15 + 0 =
                        // 45 元, since accumulatedCost is zeroed in this mode; partial minutes are
                        // not charged.
                        int minutes = countdownSeconds / 60, seconds = countdownSeconds % 60;
                        String occupyTimeString = String.format("%02d:%02d", minutes, seconds);
                        occupyTimeView.setText(occupyTimeString);

                        int cost = (countdownSeconds / 60) * 15 + accumulatedCost;
                        occupyCostView.setText(cost + " 元");
                        countdownSeconds++;

                    } else {
                        Log.e("secondsElapsed", countdownSeconds + "");
                        // In countdown mode nothing on screen changes per tick; only the remaining
                        // free seconds shrink.
                        countdownSeconds--;

                        // Reaching zero flips to count-up and recomputes. The ticker field is
                        // still non-null here, so chkOccupyTime does not start a second runnable,
                        // and this run then reposts itself.
                        if (countdownSeconds <= 0) {
                            payType = 0;
                            chkOccupyTime();
                        }
                    }
                } else {
                    // Occupancy is over, stop ticker
                    stopTicker();

                    // The fragment may already be detached when the last tick runs, in which case
                    // getActivity returns null.
                    if (getActivity() != null) {
                        // Transition back to the previous one.
                        getActivity().onBackPressed();
                    }
                    return;
                }

                handler.postDelayed(this, 1000);
            }
        };

        handler.post(ticker);
    }

    /**
     * Clearing the field lets the next chkOccupyTime, for example from onStart, start a fresh
     * ticker.
     */
    private void stopTicker() {
        handler.removeCallbacks(ticker);
        ticker = null;
    }

    /**
     * Acts only while the status is "occupying" and recomputes its totals from scratch on each
     * call, so calling it again after a mode switch does not double count. Records with an empty
     * start time are skipped.
     */
    public void chkOccupyTime() {
        Date nowDt = new Date();

        Calendar calendar = Calendar.getInstance();


        Date b4ChgDt = null;
        Date startTimeValue;
        Date endTimeValue;
        ChargeStatusRes chargeStatusRes = PersonalManager.chargeStatus;
        if (chargeStatusRes != null) {

            if (chargeStatusRes != null && chargeStatusRes.getStatus().equalsIgnoreCase("occupying")) {
                java.text.SimpleDateFormat chargeSdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                // Reset before summing, since this runs again on every onStart and after the
                // countdown ends.
                overtimeSeconds = 0;
                accumulatedCost = 0;
                for (ChargeOccupyRes chargeOccupyRes : PersonalManager.chargeStatus.getOccupyArray()) {
                    if (!chargeOccupyRes.getStartTime().equalsIgnoreCase("")) {
                        startTimeValue = chargeSdf.parse(chargeOccupyRes.getStartTime(), new ParsePosition(0));


                        // An empty end time marks the still-open record. The end of its free
                        // period goes into the charge-done start view and sets elapsedSinceFree.
                        if (chargeOccupyRes.getEndTime().equalsIgnoreCase("")) {
                            calendar.setTime(startTimeValue);
                            calendar.add(Calendar.SECOND, chargeOccupyRes.getFreeSeconds());
                            b4ChgDt = calendar.getTime();

                            chargeDoneStartView.setText(new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(b4ChgDt));

                            // Example: a free period ending at 11:55:00 with now at 12:00:00 gives
                            // 300; at 11:50:00 it gives −300.
                            elapsedSinceFree = (nowDt.getTime() - b4ChgDt.getTime()) / 1000;

                        } else {
                            calendar.setTime(startTimeValue);
                            calendar.add(Calendar.SECOND, chargeOccupyRes.getFreeSeconds());
                            b4ChgDt = calendar.getTime();
                            // With several closed records, these views end up showing the last one
                            // in the array.
                            b4ChargeStartView.setText(new java.text.SimpleDateFormat("yyyy/MM/dd " +
                                    "HH:mm:ss").format(b4ChgDt));
                            // Swapping dashes for slashes matches the yyyy/MM/dd format used for
                            // the other dates.
                            b4ChargeEndView.setText(chargeOccupyRes.getEndTime().replace("-", "/"));
                            endTimeValue = chargeSdf
                                    .parse(chargeOccupyRes.getEndTime(), new ParsePosition(0));
                            // Overtime for a closed record is its whole span minus the free
                            // seconds, rounded down to whole minutes. For example, a start of
                            // 10:00:00, an end of 10:17:30 and 600 free seconds give 1050 − 600 =
                            // 450, rounded to 420 seconds, which is added to overtimeSeconds.
                            int span = (int) (endTimeValue.getTime() - startTimeValue.getTime()) / 1000;
                            span = span - chargeOccupyRes.getFreeSeconds();
                            span = span - span % 60;

                            if (span > 0) {
                                overtimeSeconds += span;
                                accumulatedCost += (span / 60) * 15;
                            }
                        }
                    }

                }

                // Count-up mode mirrors the non-1 layout of onCreateView and also relabels the pay
                // button.
                if (payType == 0) {
                    occupyTimeLayout.setVisibility(View.GONE);
                    b4ChargeLabel.setVisibility(View.VISIBLE);
                    b4ChargeLabel.setText("尚未充電");
                    chargeDoneLabel.setVisibility(View.VISIBLE);
                    chargeDoneLabel.setText("充電完成");
                    chargeDoneStartView.setVisibility(View.VISIBLE);
                    chargeDoneEndView.setVisibility(View.VISIBLE);
                    payButton.setText("停止計算");

                    // The counter starts at the time since the free period of the last record with
                    // a start time ended, plus the closed overtime. Cost is later derived from the
                    // counter alone, so accumulatedCost is cleared to avoid charging closed
                    // minutes twice. Example: 300 seconds plus 420 overtime gives 720, shown as
                    // "12:00" and 180 元. Math.abs turns a time still inside the free period into a
                    // positive count.
                    countdownSeconds =
                            (int) Math.abs((nowDt.getTime() - b4ChgDt.getTime()) / 1000) + overtimeSeconds;
                    accumulatedCost = 0;
                } else {

                    // Shows whole minutes only, with seconds fixed at zero; for example, 420
                    // overtime seconds display as "07:00" beside an accumulatedCost of 105 元.
                    int minutes = overtimeSeconds / 60, seconds = 0;
                    overtimeSeconds = overtimeSeconds - overtimeSeconds % 60;

                    String occupyTimeString = String.format("%02d:%02d", minutes, seconds);
                    occupyTimeView.setText(occupyTimeString);
                    occupyCostView.setText(accumulatedCost + " 元");

                    // While still inside the free period, the ticker counts down the remaining
                    // seconds. When it reaches zero, it switches to the count-up mode; past the
                    // free period that happens at the first tick.
                    if (elapsedSinceFree < 0) {
                        countdownSeconds = (int) Math.abs(elapsedSinceFree);
                    } else {
                        countdownSeconds = 0;
                    }
                }

                if (ticker == null) {
                    // Start the ticker if it isn't running yet.
                    startTicker();
                }

            }
        }

    }

    @Override
    public void hideProgress() {
        // Dismisses only a dialog that is showing, so extra calls do nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void logout() {
        // Opens the login screen, and finishAffinity closes this activity together with those
        // below it that share its affinity.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    /**
     * Keeps the action bar in step with the child back stack: the back arrow is always on, and the
     * title comes from toolbarTitle by the top entry's name, or is parking_charge when the stack
     * is empty.
     */
    @Override
    public void onBackStackChanged() {
        if (actionBar == null) {
            // Fetched lazily from the host activity, which must be a ParkingChargeActivity.
            actionBar = ((ParkingChargeActivity) getActivity()).getSupportActionBar();
        }

        if (fragmentManager != null && actionBar != null) {
            int number = fragmentManager.getBackStackEntryCount();
            actionBar.setDisplayHomeAsUpEnabled(true);

            if (number > 0) {
                // A stack of exactly one entry triggers the activity's back handling before the
                // title is set.
                if (number == 1) {
                    getActivity().onBackPressed();
                }

                String name = fragmentManager.getBackStackEntryAt(number - 1).getName();

                if (name != null) {
                    actionBar.show();
                    actionBar.setTitle(toolbarTitle.get(name));
                }
            } else {
                actionBar.setTitle(getString(R.string.parking_charge));
            }

            getActivity().supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The null checks keep existing presenters if onCreate runs again on the same instance.
        if (chargePresenter == null) {
            chargePresenter = new ChargePresenter(this, RemoteDataSource.getInstance());
        }

        if (detailOrderPresenter == null) {
            detailOrderPresenter = new DetailOrderPresenter(this, RemoteDataSource.getInstance());
        }

        // getInt yields 0 when "payType" is absent, which selects count-up mode.
        Bundle bundle = getArguments();
        if (bundle != null) {
            payType = bundle.getInt("payType");
            lotName = bundle.getString("lotName");
            chargeGunCodeRes = bundle.getParcelable("chargeGunCodeRes");
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOccupyRecptBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        occupyTimeView = binding.chrgOccupyTime;
        occupyCostView = binding.chrgOccupyCost;
        b4ChargeStartView = binding.occupyB4ChrgSdate;
        b4ChargeEndView = binding.occupyB4ChrgEdate;
        chargeDoneStartView = binding.occupyChrgDoneSdate;
        chargeDoneEndView = binding.occupyChrgDoneEdate;
        occupyTimeLayout = binding.chargeOccupyTimeTl;
        b4ChargeLabel = binding.occupyB4Chrg;
        chargeDoneLabel = binding.occupyChrgDone;
        payButton = binding.btnPay;

        payButton.setOnClickListener(v -> payOrder(v));
        progressDialog = DialogFactory.getLoadingDialog(getActivity());

        fragmentManager = getChildFragmentManager();
        // Registered on the child manager so onBackStackChanged follows this fragment's own nested
        // back stack.
        fragmentManager.addOnBackStackChangedListener(this);

        setHasOptionsMenu(true);

        if (actionBar == null) {
            actionBar = ((ParkingChargeActivity) getActivity()).getSupportActionBar();
        }

        actionBar.setTitle(lotName);

        // Value 1 shows the occupied-time block and hides the charge-done row; any other value
        // uses the layout that chkOccupyTime also applies for mode 0.
        if (payType == 1) {
            occupyTimeLayout.setVisibility(View.VISIBLE);
            b4ChargeLabel.setVisibility(View.INVISIBLE);
            b4ChargeLabel.setText("尚未");
            chargeDoneLabel.setVisibility(View.INVISIBLE);
            chargeDoneLabel.setText("充電");
            chargeDoneStartView.setVisibility(View.GONE);
            chargeDoneEndView.setVisibility(View.GONE);
            payButton.setText("確認繳費");
        } else {
            occupyTimeLayout.setVisibility(View.GONE);
            b4ChargeLabel.setVisibility(View.VISIBLE);
            b4ChargeLabel.setText("尚未充電");
            chargeDoneLabel.setVisibility(View.VISIBLE);
            chargeDoneLabel.setText("充電完成");
            chargeDoneStartView.setVisibility(View.VISIBLE);
            chargeDoneEndView.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onCreditCardRecharged() {
        // After a recharge, confirming the dialog either moves to the countdown screen or leaves,
        // depending on the status at that moment.
        DialogFactory.getConfirmDialog(getActivity(), R.string.pay_success_title, R.string.pay_occpuy_success_message, (dialog, which) -> openCountdownOrExit(dialog, which)).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering pairs with the registration in onCreateView, and the binding is dropped
        // because its views are gone.
        fragmentManager.removeOnBackStackChangedListener(this);
        binding = null;
    }

    @Override
    public void onFail(int code, String message) {

    }

    @Override
    public void onInvoiceResent(String email) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same occupy check and calculation request as the pay button handler, exposed publicly with a
     * View parameter.
     */
    public void onPay(View v) {
        ChargeStatusRes chargeStatusRes = PersonalManager.chargeStatus;
        if (chargeStatusRes != null) {

            if (chargeStatusRes != null && chargeStatusRes.getStatus().equalsIgnoreCase("occupying")) {
                chargePresenter.calculateorder(PersonalManager.chargeStatus.getOccupyOrderID());
            }
        }
    }

    @Override
    public void onPaymentCreditCardInfoReceived(String creditCardInfo, String creditCardMasked) {

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Every start recomputes from the current status and restarts the ticker, which onStop
        // halts, so no ticks run while the fragment is stopped.
        chkOccupyTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTicker();
    }

    @Override
    public void onSuccess(Object response) {
        // A non-null response shows the success dialog, and confirming it leaves the screen.
        if (response != null) {
            DialogFactory.getConfirmDialog(getActivity(), R.string.pay_success_title,
                            R.string.pay_occpuy_success_message, (dialog, which) -> exitAfterPayment(dialog, which)).
                    show();
        }

    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }


    @Override
    public void showErrorDialog() {
        Dialog dialog = DialogFactory.getGeneralErrorDialog(getActivity(), null);
        dialog.show();
    }

    @Override
    public void showMessageDialog(int title, int message) {
        DialogFactory.getConfirmDialog(getActivity(), title, message, null).show();
    }

    @Override
    public void showProgress() {
        // Shows the loading dialog only if it is not already visible, so repeated calls stack
        // nothing.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }
}
