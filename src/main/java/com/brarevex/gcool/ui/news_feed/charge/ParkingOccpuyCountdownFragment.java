/*
 * Shows a minute-and-second countdown of the free occupancy period for a parking charge and hands
 * over to a timing screen when it runs out. onStart registers with EventBus and calls
 * chkOccupyTime. That method reads the shared PersonalManager.chargeStatus, works out the end of
 * the free period from the occupy entries, and either starts a one-second ticker or switches
 * straight to ParkingOccpuyTimingFragment. The ticker re-reads the same shared status on every
 * tick and leaves the screen once the status is no longer occupying; onStop removes the ticker.
 * The host activity must be a ParkingChargeActivity, because title handling and fragment
 * replacement cast to it.
 */
package com.brarevex.gcool.ui.news_feed.charge;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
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
import com.brarevex.gcool.databinding.FragmentOccupyCountdownBinding;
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
 * Implements the view interfaces of both presenters created in onCreate, so the results of their
 * requests come back through the callback methods further down.
 */
public class ParkingOccpuyCountdownFragment extends BaseContainerFragment implements FragmentManager.OnBackStackChangedListener, ChargeContract.charge.RequiredViewOps, OrderContract.Detail.ViewAction {

    private ProgressDialog loadingDialog;
    private FragmentManager childFragmentManager;
    private FragmentOccupyCountdownBinding binding;

    private ChargePresenter chargePresenter;
    private DetailOrderPresenter detailOrderPresenter;

    TextView countdownText;
    TextView infoText;
    Button payButton;

    /**
     * Read from the "chargeGunCodeRes" argument and stays null when the fragment was created
     * without arguments; it is only passed on to the before-charge timing screen.
     */
    private ChargeGunCodeRes chargeGunCode;

    private Runnable tickRunnable;

    /**
     * Set by chkOccupyTime when an occupy entry already has an end time. It decides which timing
     * screen the countdown hands over to.
     */
    private boolean isB4Charge = false;

    /**
     * Seconds left in the free period; set by chkOccupyTime and decremented once per tick.
     */
    private int remainingSeconds = 0;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * ticks run on that thread and can update views.
     */
    private Handler handler = new Handler();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChargeStatus(ApiResponseEvent.ChargeStatusResponse chargeStatusResponse) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Existing presenters are kept, so a repeated onCreate on the same instance reuses them
        // instead of building new ones.
        if (chargePresenter == null)
            chargePresenter = new ChargePresenter(this, RemoteDataSource.getInstance());

        if (detailOrderPresenter == null)
            detailOrderPresenter = new DetailOrderPresenter(this, RemoteDataSource.getInstance());

        Bundle bundle = getArguments();
        if (bundle != null) {
            chargeGunCode = bundle.getParcelable("chargeGunCodeRes");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOccupyCountdownBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        countdownText = binding.chargeCountTime;
        infoText = binding.tvCountInfo1;
        payButton = binding.btnPay;

        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        childFragmentManager = getChildFragmentManager();
        childFragmentManager.addOnBackStackChangedListener(this);
        setHasOptionsMenu(true);
        // actionBar is an inherited field; it is fetched from the host activity once and then
        // reused.
        if (actionBar == null) {
            actionBar = ((ParkingChargeActivity) getActivity()).getSupportActionBar();
        }
        actionBar.setTitle(getString(R.string.occupy_countdown_title));
        // Html.fromHtml renders the markup held in the string resource instead of showing the raw
        // tags.
        infoText.setText(Html.fromHtml(getString(R.string.charge_count_message)));

        return view;
    }

    /**
     * Reacts to changes in this fragment's own child back stack. With exactly one entry it
     * forwards a back press to the activity. With any entries it titles the bar from the inherited
     * toolbarTitle map using the top entry's name, and with none it falls back to the parking
     * charge title; the options menu is rebuilt afterwards.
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
        // Pairs with unregister in onStop; EventBus throws if the same subscriber is registered
        // twice without unregistering in between.
        EventBus.getDefault().register(this);

        // Recomputed on every start, so returning to the screen picks up the current clock instead
        // of continuing an old count.
        chkOccupyTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

        // Without this, the self-reposting runnable would keep ticking while the fragment is
        // stopped.
        stopTicker();
    }

    /**
     * Posts a runnable that runs at once and then reposts itself every second until stopTicker
     * removes it or the status leaves occupying. Each call replaces tickRunnable, and stopTicker
     * removes only the runnable stored there at that moment.
     */
    private void startTicker() {
        tickRunnable = new Runnable() {
            @Override
            public void run() {

                ChargeStatusRes chargeStatusRes = PersonalManager.chargeStatus;

                // The shared status is re-read on every tick, so a status change made elsewhere
                // ends the countdown within about a second by stopping the ticker and pressing
                // back.
                if(chargeStatusRes != null && chargeStatusRes.getStatus().equalsIgnoreCase("occupying")) {

                    // redirect to timing fragment after endtime
                    if(remainingSeconds == 0) {
                        // When the count reaches zero the screen is replaced. A plain occupy gets
                        // the timing screen, while the before-charge case passes payType 0, the
                        // lot name and the gun code to the B4 timing screen.
                        if(!isB4Charge) {
                            // jump to timing fragment
                            ParkingOccpuyTimingFragment timingFragment = new ParkingOccpuyTimingFragment();
                            ((ParkingChargeActivity) getActivity()).replaceFragment(timingFragment, true, "timingFm", getString(R.string.occupy_countdown_title), R.id.chargeFrameLayout);
                        } else {

                            // jump to B4timing fragment
                            ParkingOccpuyB4TimingFragment b4TimingFragment = new ParkingOccpuyB4TimingFragment();
                            Bundle b4bd = new Bundle();
                            b4bd.putInt("payType", 0);
                            b4bd.putString("lotName", chargeGunCode.getLotName());
                            b4bd.putParcelable("chargeGunCodeRes", chargeGunCode);
                            b4TimingFragment.setArguments(b4bd);

                            ((ParkingChargeActivity) getActivity()).replaceFragment(b4TimingFragment, true, "b4TimingFm", getString(R.string.occupy_countdown_title), R.id.chargeFrameLayout);
                        }
                    }

                    // Example: 570 seconds gives 9 minutes and 30 seconds, shown as 09:30.
                    int minutes = remainingSeconds / 60;
                    int seconds = remainingSeconds % 60;

                    String timeString = String.format("%02d:%02d", minutes, seconds);
                    countdownText.setText(timeString);

                    remainingSeconds--;
                } else {
                    stopTicker();
                    getActivity().onBackPressed();
                    return;
                }

                // Reposting from inside run() keeps the ticker going; the first run came from
                // handler.post in startTicker.
                handler.postDelayed(this, 1000); // Update every second
            }
        };

        handler.post(tickRunnable);
    }

    private void stopTicker() {
        handler.removeCallbacks(tickRunnable);
    }

    /**
     * Acts only while the shared status is occupying. An occupy entry with a start time and an
     * empty end time yields a free-period end of start plus freeSeconds. An entry that already has
     * an end time marks the before-charge state and shows the pay button. When several entries
     * qualify, the last one wins.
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
                    if (!res.getStartTime().equalsIgnoreCase("")) {

                        // Parse the start time
                        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        occupyStartTime = isoFormat.parse(res.getStartTime(), new ParsePosition(0));

                        if (res.getEndTime().equalsIgnoreCase("")) {
                            calendar.setTime(occupyStartTime);
                            // Example: a start of 10:00:00 with freeSeconds 900 gives an end of
                            // 10:15:00.
                            calendar.add(Calendar.SECOND, res.getFreeSeconds());
                            occupyEndTime = calendar.getTime();
                        } else {
                            // state is in b4 timing
                            payButton.setVisibility(View.VISIBLE);

                            isB4Charge = true;
                        }
                    }
                }

                long diffInTime = 0;
                // This requires at least one entry with a start time and an empty end time.
                // Otherwise occupyEndTime is still null here and no countdown is shown.
                if (occupyEndTime == null) {
                    return;
                }
                // Positive once the end has passed and negative while time remains; integer
                // division by 1000 drops the milliseconds toward zero.
                diffInTime = nowDate.getTime() - occupyEndTime.getTime();
                diffInTime = diffInTime / 1000;

                // Example: now 10:05:30 against an end of 10:15:00 gives -570, so 570 seconds
                // remain and the ticker starts at 09:30.
                remainingSeconds = (int) Math.abs(diffInTime);

                if (diffInTime < 0) {
                    remainingSeconds = (int) Math.abs(diffInTime);
                    startTicker();
                } else {
                    // The free period is already over. A plain occupy goes straight to the timing
                    // screen; in the before-charge case nothing further happens and no countdown
                    // runs.
                    if (!isB4Charge) {
                        ParkingOccpuyTimingFragment timingFragment = new ParkingOccpuyTimingFragment();
                        ((ParkingChargeActivity) getActivity()).replaceFragment(timingFragment, true, "timingFm", getString(R.string.occupy_countdown_title), R.id.chargeFrameLayout);
                    }
                }
            }
        }
    }

    public void onPay(View view) {
    }

    @Override
    public void showProgress() {
        // The isShowing checks stop repeated show or hide calls from the presenters from acting
        // twice.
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
        // finishAffinity closes this activity and the ones below it in the task, leaving the login
        // screen on its own.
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
        // A null result shows nothing; any non-null result shows the occupancy payment success
        // dialog.
        if (object != null) {
            DialogFactory.getConfirmDialog(getActivity(), R.string.pay_success_title, getString(R.string.pay_occpuy_success_message), null).show();
        }
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
    }

    @Override
    public void onCreditCardRecharged() {
        // Shows the same success dialog as onSuccess, without checking any result.
        DialogFactory.getConfirmDialog(getActivity(), R.string.pay_success_title, getString(R.string.pay_occpuy_success_message), null).show();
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
        // Removes the listener added in onCreateView, since the next view creation adds it again.
        childFragmentManager.removeOnBackStackChangedListener(this);
        // Clearing the binding drops its references to the destroyed view hierarchy.
        binding = null;
    }
}
