/*
 * Looks up a parking slot's status and lowers its lift board. The user types a slot code, and
 * onBoardStatus sends a search request with the vendor code passed in by the scan step. onSuccess
 * then either jumps to LiftingBoardDoneFragment when the board is already down, or shows the entry
 * time, the parked duration and the lot-slot name and swaps the search button for the lower
 * button. onBoardDown sends an open request, and a returned transaction number starts a repeating
 * GetBoardStatusRunnable on PersonalManager's scheduler. ApiResponseEvent.BoardStatusResponse
 * events, received only between onStart and onStop, move the user to the done page once the
 * transaction status is 1.
 */
package com.brarevex.gcool.ui.news_feed.lifting_board;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.LiftBoardContract;
import com.brarevex.gcool.databinding.FragmentLiftboardParkstatusBinding;
import com.brarevex.gcool.events.ApiResponseEvent;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.lifting_board.BoardOpenReq;
import com.brarevex.gcool.http.param.request.lifting_board.BoardStatusReq;
import com.brarevex.gcool.http.param.response.lifting_board.BoardOpenRes;
import com.brarevex.gcool.http.param.response.lifting_board.BoardStatusRes;
import com.brarevex.gcool.presenter.lifting_board.LiftBoardStatusPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiftingBoardStatusFragment extends BaseContainerFragment implements FragmentManager.OnBackStackChangedListener, LiftBoardContract.status.RequiredViewOps{

    /**
     * View references copied from the binding in onCreateView.
     */
    TextView enterTimeView;
    TextView parkDurationView;
    TextView lotNameView;
     EditText slotCodeInput;
     Button statusButton;
     Button downButton;
    ConstraintLayout slotCodeContainer;
    ConstraintLayout parkStatusContainer;

    private LiftBoardStatusPresenter presenter;
    private FragmentLiftboardParkstatusBinding binding;
    /**
     * The child fragment manager, whose back stack changes drive the action bar in
     * onBackStackChanged.
     */
    private FragmentManager fragmentManager;

    /**
     * Set from the input by onBoardStatus and reused by onBoardDown and the lot label, so a status
     * lookup must come before lowering the board.
     */
    private String slotCode;
    private String lotName;
    /**
     * Read from the fragment arguments; it stays null when none were passed.
     */
    private String vendorCode;

    /**
     * Replaced by onBoardDown with a dialog showing the opening message, so later showProgress
     * calls show that one.
     */
    private ProgressDialog loadingDialog;

    /**
     * These click adapters ignore the clicked view and pass the matching binding button to the
     * public handlers.
     */
    private void onStatusClick(View v) {
        onBoardStatus(binding.btnBoardStatus);
    }

    private void onDownClick(View v) {
        onBoardDown(binding.btnBoardDown);
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void logout() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        this.getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    @Override
    public void onBackStackChanged() {

        // actionBar and toolbarTitle are not declared in this class; the bar is fetched from the
        // host activity on first use.
        if (actionBar == null)
            actionBar = ((LiftingBoardActivity) getActivity()).getSupportActionBar();

        if (fragmentManager != null && actionBar != null) {
            int stackCount = fragmentManager.getBackStackEntryCount();
            actionBar.setDisplayHomeAsUpEnabled(true);

            if (stackCount > 0) {
                // A single entry on the child stack triggers the activity's back handling, and the
                // title is then still set from the top entry.
                if (stackCount == 1)
                    getActivity().onBackPressed();

                FragmentManager.BackStackEntry fragmentEntry = fragmentManager.getBackStackEntryAt(stackCount - 1);
                // Entries without a name keep the current title; named ones look up their title in
                // toolbarTitle.
                if (fragmentEntry.getName() != null) {
                    actionBar.show();
                     actionBar.setTitle(toolbarTitle.get(fragmentEntry.getName()));
                }
            } else {
                // An empty child stack restores the default parking board title.
                actionBar.setTitle(getString(R.string.parking_board));
            }
            // Rebuilds the options menu so it matches the new top of the stack.
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    public void onBoardDown(View v) {

        // Swapped in before presenter.open so that any later showProgress shows the opening
        // message.
        loadingDialog = DialogFactory.getLoadingDialog(getActivity(), getActivity().getResources().getString(R.string.liftboard_open_loading));

        BoardOpenReq openReq = new BoardOpenReq();

        // slotCode is the value saved by the last onBoardStatus call.
        openReq.setSlotCode(slotCode);
        openReq.setVendorCode(vendorCode);
        presenter.open(openReq);
    }

    public void onBoardStatus(View v) {

        slotCode = slotCodeInput.getText().toString();
        // An empty slot code shows a failure message instead of sending a request; for example ""
        // stops here while "A12" is sent.
        if (slotCode.equalsIgnoreCase("")) {
            showMessageDialog(R.string.fail_title,R.string.liftboard_status_fail0);
            return;
        }

        BoardStatusReq req = new BoardStatusReq();
        req.setCmd("search");
        req.setSlotCode(slotCode);
        req.setVendorCode(vendorCode);
        presenter.parkStatus(req);
    }


    // Polled board status; moves on to the done page once the board has opened
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBoardTransStatus(ApiResponseEvent.BoardStatusResponse response) {

        // Events without a response are ignored. The body is cast to HttpResult, whose data is
        // taken as a BoardOpenRes.
        if (response == null || response.getResponse() == null) return;

        BoardOpenRes openRes = (BoardOpenRes) ((HttpResult) response.getResponse().body()).data;

        Log.e("onBoardOpen","onBoardTransStatus = "+openRes.getTransStatus());

        // Only status 1 leaves this page; any other value changes nothing.
        if (openRes.getTransStatus() == 1) {
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.cancel();

            // The done page replaces this one in liftboardFrameLayout through the host, which must
            // be LiftingBoardActivity.
            LiftingBoardDoneFragment fm = new LiftingBoardDoneFragment();
            final LiftingBoardActivity parent = (LiftingBoardActivity) getActivity();
             parent.replaceFragment(fm, true, "doneFm", getString(R.string.parking_board), R.id.liftboardFrameLayout);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (presenter == null)
            presenter = new LiftBoardStatusPresenter(this, RemoteDataSource.getInstance());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLiftboardParkstatusBinding.inflate(inflater, container, false);

        enterTimeView = binding.inParkDate;
        parkDurationView = binding.inParkTimeUse;
        lotNameView = binding.liftboardLotname;
        slotCodeInput = binding.editSlotCode;
        statusButton = binding.btnBoardStatus;
        downButton = binding.btnBoardDown;
        slotCodeContainer = binding.slotCodeLayout;
        parkStatusContainer = binding.parkStatusLayout;

        statusButton.setOnClickListener(this::onStatusClick);
        binding.btnBoardDown.setOnClickListener(this::onDownClick);

        // A plain loading dialog until onBoardDown swaps in the one with the opening message.
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        // The listener is added here and removed in onDestroyView, so it lasts as long as the
        // view.
        fragmentManager = getChildFragmentManager();
        fragmentManager.addOnBackStackChangedListener(this);

        setHasOptionsMenu(true);

        // Arguments come from LiftingBoardScanFragment.onSuccess; without them lotName and
        // vendorCode stay null.
        Bundle b = getArguments();

        if (b != null) {
            lotName = b.getString("lotName");
            vendorCode = b.getString("vendorCode");
        }


        // Shows the local current time as a placeholder entry time until a status reply replaces
        // it.
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = simpleDateFormat.format(date);

        enterTimeView.setText(formattedDate);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fragmentManager.removeOnBackStackChangedListener(this);
        binding = null;
    }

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
        // Registered only while started, so BoardStatusResponse events posted while stopped do not
        // reach onBoardTransStatus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(int check, BoardStatusRes res, BoardOpenRes openRes) {
        // A non-null res is handled as a status reply; otherwise an openRes that carries a
        // transaction number is handled as an open reply.
        if (res != null) {
            // If the board is already down, the user goes straight to the done page.
            if (check == ApiStatusCode.LIFTBOARD_IsDown) {
                LiftingBoardDoneFragment fm = new LiftingBoardDoneFragment();
                final LiftingBoardActivity parent = (LiftingBoardActivity) getActivity();
                parent.replaceFragment(fm, true, "doneFm", getString(R.string.parking_board), R.id.liftboardFrameLayout);
            } else {
                enterTimeView.setText(res.getEnterTime());

                // The value is treated as minutes: for example 135 gives 135 / 60 = 2 and 135 % 60
                // = 15, shown as "2 時 15 分".
                int time = res.getParkTime();
                String hour = String.valueOf(time / 60);
                String minute = String.valueOf(time % 60);
                parkDurationView.setText(hour + " 時 " + minute + " 分");

                lotNameView.setText(lotName+" - "+slotCode);

                // Hides the slot input and the search button and shows the status panel and the
                // lower button, so the next tap calls onBoardDown.
                slotCodeContainer.setVisibility(View.GONE);
                parkStatusContainer.setVisibility(View.VISIBLE);
                statusButton.setVisibility(View.GONE);
                downButton.setVisibility(View.VISIBLE);
            }
        } else if(openRes != null && openRes.getTransNum() != null) {
            Log.e("onBoardOpen","onOpenRes = "+openRes.getTransNum());
            // Runs GetBoardStatusRunnable for this transaction, first after 1 second and then 3
            // seconds after each run finishes.
            PersonalManager.getInstance().getScheduledCharge()
                    .scheduleWithFixedDelay(PersonalManager.getInstance().new GetBoardStatusRunnable(openRes.getTransNum()), 1, 3, TimeUnit.SECONDS);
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
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }
}
