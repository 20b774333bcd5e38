/*
 * Shows how long an occupied charging gun has been held and what that time costs, using occupancy
 * data the charge presenter fetches for the scanned qrCode. onCreate builds the presenters and
 * reads the arguments, and onCreateView then sends the first request. The first result lands in
 * onSuccess, which lays out the entries, works out the billed seconds and starts a one-second
 * Handler timer. The timer redraws time and cost each tick and asks for fresh data every tenth
 * tick. The pay button sends the transaction id, and any other non-null result afterwards brings
 * up the success dialog.
 */
package com.brarevex.gcool.ui.settings.occupy_guninfo;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.ChargeContract;
import com.brarevex.gcool.contract.OrderContract;
import com.brarevex.gcool.databinding.FragmentOccupyGuninfoBinding;
import com.brarevex.gcool.http.param.response.charge.ChargeOccupyGunInfo;
import com.brarevex.gcool.http.param.response.charge.ChargeOccupyRes;
import com.brarevex.gcool.presenter.charge.ChargePresenter;
import com.brarevex.gcool.presenter.member_recommend.DetailOrderPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Serves as view for both presenters. Lifecycle order matters: onCreate must run before
 * onCreateView, because onCreateView sends a request through chargePresenter using qrCode.
 */
public class OccupyGunInfoFragment extends BaseContainerFragment implements FragmentManager.OnBackStackChangedListener, ChargeContract.charge.RequiredViewOps, OrderContract.Detail.ViewAction {
    
    private FragmentOccupyGuninfoBinding binding;

    private FragmentManager fragmentManager;
    private ChargePresenter chargePresenter;
    private DetailOrderPresenter detailOrderPresenter;
    private ProgressDialog loadingDialog;
    /**
     * Views cached from the binding; they stay referenced after onDestroyView clears the binding.
     */
    TextView occupyTimeText,occupyCostText,b4ChargeStartText,b4ChargeEndText,chargeDoneStartText,chargeDoneEndText;
    ImageView plateImage;
    View spacerView;
    TextView chargeOccupyTimeTitle,occupyB4ChargeText,occupyChargeDoneText;
    /**
     * The single self-reposting tick; it is non-null once a timer has ever been started, which is
     * what onStart checks.
     */
    private Runnable timerTask ;
    /**
     * Billed seconds shown as mm:ss; it grows by one per tick only while no free time is left.
     */
    private  int elapsedSeconds =0 ;
    /**
     * tickCount equal to 1 marks the next occupancy result as a full recalculation; later results
     * only replace the data and the plate image.
     */
    private int accruedCost=0,overtimeSeconds=0,tickCount=1;
    /**
     * Seconds of free time still remaining on the last entry, counted down before elapsedSeconds
     * starts to grow.
     */
    private int freeSecondsLeft=0;
    /**
     * Created with the fragment, so ticks run on the looper of the thread that built it and may
     * touch views.
     */
    private Handler handler = new Handler();
    private String qrCode,lotName;
    private ChargeOccupyGunInfo occupyGunInfo;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = FragmentOccupyGuninfoBinding.inflate(inflater, container, false);
        View view = binding.getRoot();


        // Kept for showProgress and hideProgress, which only check its state.
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        occupyTimeText = binding.chrgOccupyTime;
        occupyCostText =  binding.chrgOccupyCost;
        b4ChargeStartText = binding.occupyB4ChrgSdate;
        b4ChargeEndText = binding.occupyB4ChrgEdate;
        chargeDoneStartText =binding.occupyChrgDoneSdate;
        chargeDoneEndText = binding.occupyChrgDoneEdate;
        plateImage = binding.imgOccpuy;
        spacerView =binding.viewSpac;
        chargeOccupyTimeTitle = binding.chargeOccupyTimeTl;
        occupyB4ChargeText = binding.occupyB4Chrg;
        occupyChargeDoneText = binding.occupyChrgDone;
        // Pay sends a request only once an occupancy result has arrived, since it needs the
        // transaction id.
        binding.btnPay.setOnClickListener(v ->calculateOrder(v));


        // The child manager's back stack drives the toolbar title in onBackStackChanged.
        fragmentManager = getChildFragmentManager();
        fragmentManager.addOnBackStackChangedListener(this);

        setHasOptionsMenu(true);

        // actionBar comes from the base class; the cast assumes the host is OccupyGunInfoActivity.
        if (actionBar == null) {
            actionBar = ((OccupyGunInfoActivity) getActivity()).getSupportActionBar();

        }

        actionBar.setTitle(lotName);
        plateImage.setVisibility(View.VISIBLE);
        spacerView.setVisibility(View.GONE);

        // First fetch; its result arrives with tickCount still 1, so onSuccess does the full
        // layout and starts the timer.
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("link",qrCode);
        chargePresenter.getOccupyGunInfo(parameter);

        return view;
    }

    /**
     * Nothing happens if no occupancy result has arrived yet.
     */
    private void calculateOrder(View v) {

        if(occupyGunInfo != null){

            chargePresenter.calculateorder(occupyGunInfo.getTransID());
        }
    }



    private void closeOnConfirm(DialogInterface dialog, int which) {
        getActivity().onBackPressed();
    }

    private void closeOnPayConfirm(DialogInterface dialog, int which) {
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fragmentManager.removeOnBackStackChangedListener(this);
        binding = null;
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
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start timerTask is still null, so only onCreateView fetches. Later starts
        // reset tickCount so the reload is treated as a fresh first result.
        if (timerTask != null) {
            tickCount = 1;
            HashMap<String, Object> parameter = new HashMap<>();
            parameter.put("link",qrCode);
            chargePresenter.getOccupyGunInfo(parameter);
        }
    }

    @Override
    public void onBackStackChanged() {

        if (actionBar == null) {
            actionBar = ((OccupyGunInfoActivity) getActivity()).getSupportActionBar();
        }

        if (fragmentManager == null || actionBar == null)
            return;

        // Reaching one child entry closes the screen through the activity's back handling. The
        // title lookup below still runs on the same entry.
        int count = fragmentManager.getBackStackEntryCount();
        actionBar.setDisplayHomeAsUpEnabled(true);

        if (count > 0) {
            if(count==1){
                getActivity().onBackPressed();
            }
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(count - 1);
            String tag = entry.getName();

            // An untagged entry leaves the title unchanged; a tagged one takes its title from the
            // base class's toolbarTitle map.
            if (tag != null) {
                actionBar.show();
                actionBar.setTitle(toolbarTitle.get(tag));
            }

        } else {
            actionBar.setTitle(getString(R.string.parking_occupy));
        }

        // set options menu items
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The timer is started from the first onSuccess, and onStart reloads the info so that
        // it starts again.
        stopTimer();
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
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
        }
    }

    @Override
    public void logout() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        // finishAffinity closes this task's activities so that only the login screen remains.
        getActivity().finishAffinity();
    }

    @Override
    public void showMessageDialog(int titleRsrc, int messageRsrc) {
        DialogFactory.getConfirmDialog(getActivity(), titleRsrc, messageRsrc, null).show();
    }

    @Override
    public void showProgress() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
        }
    }

    /**
     * A null result is ignored. Occupancy info updates the screen, and any other object is
     * answered with the payment-success dialog.
     */
    @Override
    public void onSuccess(Object object) {
        if(object != null){
            if(object instanceof ChargeOccupyGunInfo){
                Date current = new Date();

                Calendar calendar = Calendar.getInstance();
                Date endDate = null;
                occupyGunInfo = (ChargeOccupyGunInfo)object;
                // Only the first result after a start or restart recomputes times; periodic
                // refreshes skip this block.
                if(tickCount==1){
                    // With one entry, its free-time end goes into b4ChargeStartText and the
                    // charge-done row is hidden. No overtime is added, so billing comes only from
                    // time after that end.
                    if(occupyGunInfo.getOccupyArray().size() ==1){
                        chargeOccupyTimeTitle.setVisibility(View.VISIBLE);
                        occupyB4ChargeText.setVisibility(View.INVISIBLE);
                        occupyB4ChargeText.setText("尚未");
                        occupyChargeDoneText.setVisibility(View.INVISIBLE);
                        occupyChargeDoneText.setText("充電");
                        chargeDoneStartText.setVisibility(View.GONE);
                        chargeDoneEndText.setVisibility(View.GONE);
                        accruedCost = 0;
                        overtimeSeconds = 0;
                        // Entries with an empty start time are skipped. If several qualify,
                        // endDate keeps the last one.
                        for (ChargeOccupyRes res : occupyGunInfo.getOccupyArray()) {
                            if(!res.getStartTime().equalsIgnoreCase("")){
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date startDate = formatter.parse(res.getStartTime(),new ParsePosition(0));
                                calendar.setTime(startDate);
                                // Free-time end = start + freeSeconds; e.g. 10:00:00 with 600 free
                                // seconds gives 10:10:00, shown with slashes.
                                calendar.add(Calendar.SECOND,res.getFreeSeconds());
                                endDate = calendar.getTime();
                                SimpleDateFormat endDateForamt = new SimpleDateFormat(  "yyyy/MM/dd HH:mm:ss" );
                                b4ChargeStartText.setText(endDateForamt.format(endDate));
                                if(res.getEndTime().equalsIgnoreCase("")){
                                    b4ChargeEndText.setText("-");
                                }
                            }
                        }
                    }else{
                        chargeOccupyTimeTitle.setVisibility(View.GONE);
                        occupyB4ChargeText.setVisibility(View.VISIBLE);
                        occupyB4ChargeText.setText("尚未充電");
                        occupyChargeDoneText.setVisibility(View.VISIBLE);
                        occupyChargeDoneText.setText("充電完成");
                        chargeDoneStartText.setVisibility(View.VISIBLE);
                        chargeDoneEndText.setVisibility(View.VISIBLE);
                        accruedCost = 0;
                        overtimeSeconds = 0;
                        // With several entries, the open entry (empty end time) fills the
                        // charge-done row. Closed entries fill the b4 row and add whole minutes of
                        // overtime.
                        for (ChargeOccupyRes res : occupyGunInfo.getOccupyArray()) {
                            if(!res.getStartTime().equalsIgnoreCase("")&&!res.getStartTime().equals("")){
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date startDate = formatter.parse(res.getStartTime(),new ParsePosition(0));
                                if(res.getEndTime().equalsIgnoreCase("")){
                                    calendar.setTime(startDate);
                                    calendar.add(Calendar.SECOND,res.getFreeSeconds());
                                    endDate = calendar.getTime();
                                    SimpleDateFormat endDateForamt = new SimpleDateFormat(  "yyyy/MM/dd HH:mm:ss" );
                                    chargeDoneStartText.setText(endDateForamt.format(endDate));
                                }else{
                                    calendar.setTime(startDate);
                                    calendar.add(Calendar.SECOND,res.getFreeSeconds());
                                    endDate = calendar.getTime();
                                    SimpleDateFormat endDateForamt = new SimpleDateFormat(  "yyyy/MM/dd HH:mm:ss" );
                                    b4ChargeStartText.setText(endDateForamt.format(endDate));
                                    b4ChargeEndText.setText(res.getEndTime().replace("-","/"));
                                    formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    Date stopDate = formatter.parse(res.getEndTime(),new ParsePosition(0));
                                    // The millisecond gap is cast to int before the division. For
                                    // example, 10:00:00 to 10:30:00 gives 1800 seconds, and minus
                                    // 600 free seconds leaves 1200.
                                    int diff = (int)(stopDate.getTime() - startDate.getTime()) / 1000;
                                    diff = diff - res.getFreeSeconds();
                                    // Java's % keeps the sign, so a negative remainder rounds
                                    // toward zero: -90 becomes -60. A span shorter than its free
                                    // time is therefore not counted.
                                    diff = (diff - diff % 60);
                                    // Each closed entry with overtime adds to overtimeSeconds,
                                    // which feeds elapsedSeconds below.
                                    if(diff>0){
                                        overtimeSeconds = overtimeSeconds + diff;
                                        // 15 per whole minute: 1200 s gives 20 minutes and adds
                                        // 300. The timer's display does not read accruedCost.
                                        accruedCost = accruedCost + ((diff / 60) * 15);
                                    }

                                }
                            }
                        }

                    }
                    // Cleared first so a result with no usable entry leaves both counters at zero.
                    elapsedSeconds = 0;
                    freeSecondsLeft = 0;
                    if(endDate != null){

                        // Seconds since the free period ended; a negative value means free time is
                        // still running.
                        long passedSeconds = (current.getTime() - endDate.getTime()) / 1000L;
                        if(passedSeconds < 0){
                            freeSecondsLeft = (int)-passedSeconds;
                            passedSeconds = 0;
                        }
                        // Example: 1200 overtime seconds, with the free period ending 90 s ago,
                        // gives 1290, shown as 21:30.
                        elapsedSeconds  = (int)passedSeconds + overtimeSeconds;
                    }


                    // startTimer cancels any earlier tick first, so a recalculation never leaves
                    // two timers running.
                    startTimer();
                }

                String imageUrl = occupyGunInfo.getPlateUrl();

                if(!TextUtils.isEmpty(imageUrl)){
                    // Corners rounded by 32 px; on failure the error drawable is shown.
                    Glide.with(plateImage.getContext())
                            .load(imageUrl)
                            .apply(new RequestOptions().transform(new RoundedCorners(32)))
                            .error(R.drawable.ic_img_laoding)        // 加載失敗顯示的圖片
                            .listener(new RequestListener <Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target <Drawable> target, boolean isFirstResource) {
                                    Log.e("Glide", "Load failed", e);
                                    // Returning false in both callbacks lets Glide go on with its
                                    // normal handling of the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target <Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(plateImage);
                }
            }else{
                DialogFactory.getConfirmDialog(getActivity(), R.string.pay_success_title, getString(R.string.pay_occpuy_success_message), (dialog, which) -> closeOnPayConfirm(dialog, which)).show();
            }
        }
    }

    @Override
    public void onFail(int code, String message) {

        // The dialog has no listener, so the screen stays open after a failure.
        DialogFactory.getConfirmDialog(getActivity(), R.string.fail_title, message, null).show();

    }

    /**
     * The first tick runs right away through post; each tick then queues the next one a second
     * later.
     */
    private void startTimer() {
        stopTimer();
        timerTask = new Runnable() {
            @Override
            public void run() {
                // Ticks 10, 20, 30 and so on refetch. By the time the reply arrives tickCount has
                // moved past 1, so the counters keep running.
                if (tickCount % 10 == 0) {
                    HashMap<String, Object> parameter = new HashMap<>();
                    parameter.put("link",qrCode);
                    chargePresenter.getOccupyGunInfo(parameter);
                }
                if(occupyGunInfo != null){
                    // Minutes are not wrapped into hours: 6000 seconds shows as 100:00.
                    String timeText = String.format("%02d:%02d",  (int)(elapsedSeconds / 60), (int)(elapsedSeconds % 60));
                    occupyTimeText.setText(timeText);
                    // Cost is worked out from whole minutes of elapsedSeconds: 1290 s is 21
                    // minutes, which shows 315.
                    int cost = (int) (elapsedSeconds / 60) * 15;
                    occupyCostText.setText(cost+" 元");
                    // Free seconds are used up first, so the shown time stays still until the free
                    // period is over.
                    if(freeSecondsLeft > 0){
                        freeSecondsLeft--;
                    }else{
                        elapsedSeconds++;
                    }
                }else{
                    stopTimer();
                    getActivity().onBackPressed();
                }


                tickCount++;
                handler.postDelayed(this, 1000);
            }
        };
        handler.post(timerTask);
    }

    /**
     * Removes any queued tick; onStop depends on this to pause counting while the screen is
     * hidden.
     */
    private void stopTimer() {
        handler.removeCallbacks(timerTask);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenters are built once per fragment instance, and both get this fragment as their
        // view.
        if (chargePresenter == null)
            chargePresenter = new ChargePresenter(this, RemoteDataSource.getInstance());
        if (detailOrderPresenter == null)
            detailOrderPresenter = new DetailOrderPresenter(this, RemoteDataSource.getInstance());
        // Without arguments, qrCode and lotName stay null and are still used for the request and
        // the title.
        Bundle args = getArguments();
        if (args != null) {
            qrCode = args.getString("qrCode");
            lotName = args.getString("lotName");
        }
    }

    @Override
    public void onPaymentCreditCardInfoReceived(String tel, String email) {

    }

    @Override
    public void onInvoiceResent(String msg) {

    }

    /**
     * A successful card recharge shows the same success dialog. Confirming it leaves the screen
     * through back handling.
     */
    @Override
    public void onCreditCardRecharged() {

        DialogFactory.getConfirmDialog(getActivity(), R.string.pay_success_title, getString(R.string.pay_occpuy_success_message),
                (dialog, which) -> closeOnConfirm(dialog, which)).show();

    }

    /**
     * Does the same as calculateOrder: it sends the transaction id only once occupancy info has
     * arrived.
     */
    public void onPay(View view) {

        if(occupyGunInfo != null){

            chargePresenter.calculateorder(occupyGunInfo.getTransID());
        }
    }
}
