package com.brarevex.gcool.ui.news_feed.charge;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.http.param.response.charge.ChargeStatusRes;

import java.util.HashMap;
import java.util.List;

/**
 * Hosts the charging flow in chargeFrameLayout. The first page depends on the extras and on
 * PersonalManager.chargeStatus: the occupy pages for isTapOccupy or an occupied gun, the status
 * page while a charge runs, the scan page after a partner login, and the plate page otherwise.
 * The fragments move on with replaceFragment.
 */
public class ParkingChargeActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener {

    // the Toolbar
    Toolbar toolbar;
    private ActionBar actionBar;
    public HashMap<String, String> toolbarTitle = new HashMap<>();

    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no binding for this layout: it holds R.id.toolbar and R.id.chargeFrameLayout.
        // The View overload of setContentView is used so the root gets the inset padding.
        View rootView = getLayoutInflater().inflate(R.layout.activity_parking_charge, null);
        setContentView(rootView);

        toolbar = rootView.findViewById(R.id.toolbar);

        initToolbar();

        initFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The items PlateSettingFragment, which the no-plate prompt opens, shows or hides
        // (toolbar_add, toolbar_action), as in MainTab.
        getMenuInflater().inflate(R.menu.toolbar_menu_main_tab, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back on a page of a running or finished charge (status, occupy, stop or done) closes the
     * activity at once, so the user never returns to the plate or scan pages of a charge that has
     * already started. Otherwise the back stack is popped, and the activity finishes when it is
     * empty.
     */
    @Override
    public void onBackPressed() {
        List<Fragment> fms = fragmentManager.getFragments();
        if (fms.size() > 0) {
            Fragment top = fms.get(fms.size() - 1);
            if (top instanceof ParkingChargeStatusV2Fragment
                    || top instanceof ParkingChargeStatusFragment
                    || top instanceof ParkingOccpuyCountdownFragment
                    || top instanceof ParkingOccpuyTimingFragment
                    || top instanceof ParkingOccpuyB4TimingFragment
                    || top instanceof ParkingChargeStopFragment
                    || top instanceof ParkingChargeDoneFragment) {
                finish();
                return;
            }
        }

        if (hasChildFragments(fragmentManager))
            return;

        super.onBackPressed();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.parking_charge);
        }
    }

    private void initFragment() {
        Fragment f1 = getFirstFragment();

        fragmentManager = getSupportFragmentManager();
        fragmentManager.addOnBackStackChangedListener(this);
        if (fragmentManager.findFragmentById(R.id.chargeFrameLayout) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (!f1.isAdded()) {
            fragmentTransaction.add(R.id.chargeFrameLayout, f1);
        }

        // executePendingTransactions runs the add now, so getFragments already holds the first
        // page when onBackPressed reads it.
        fragmentTransaction.show(f1).commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /**
     * Picks the first page:
     * - isTapOccupy, or a cached status "occupying" on an occupiable lot: the occupy pages, as
     *   ParkingChargeStatusV2Fragment hands off to them (one occupy entry gives the countdown,
     *   any other count the pre-timing page with payType 1 and the lot name);
     * - chargState 1 (partner login while charging), or a cached status "charging" or
     *   "stopping": the status page;
     * - isPartnerLogin otherwise: the scan page, which starts the partner's pending gun code
     *   (HttpClient.ptrLoginQrcode) at once;
     * - otherwise: the plate page, which goes on to the ready and scan pages.
     * The parkingRecordId extra is not read by any page of this flow.
     */
    private Fragment getFirstFragment() {
        Intent intent = getIntent();
        boolean isTapOccupy = intent.getBooleanExtra("isTapOccupy", false);
        boolean isPartnerLogin = intent.getBooleanExtra("isPartnerLogin", false);
        int chargState = intent.getIntExtra("chargState", 0);

        ChargeStatusRes chargeStatus = PersonalManager.chargeStatus;
        String status = (chargeStatus == null || chargeStatus.getStatus() == null) ? "" : chargeStatus.getStatus();

        if (isTapOccupy || (chargeStatus != null && chargeStatus.isOccupiable() && status.equalsIgnoreCase("occupying"))) {
            if (chargeStatus != null && chargeStatus.getOccupyArray() != null && chargeStatus.getOccupyArray().size() == 1) {
                return new ParkingOccpuyCountdownFragment();
            }
            ParkingOccpuyB4TimingFragment b4TimingFragment = new ParkingOccpuyB4TimingFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("payType", 1);
            bundle.putString("lotName", (chargeStatus != null && chargeStatus.getLotName() != null) ? chargeStatus.getLotName() : "");
            b4TimingFragment.setArguments(bundle);
            return b4TimingFragment;
        }

        if (chargState == 1 || status.equalsIgnoreCase("charging") || status.equalsIgnoreCase("stopping")) {
            return new ParkingChargeStatusV2Fragment();
        }

        if (isPartnerLogin) {
            return new ParkingChargeScanFragment();
        }

        return new ParkingChargePlateFragment();
    }

    public void replaceFragment(Fragment fm, boolean addToBackStack, String tag, String barTitle, int containerViewId) {
        FragmentTransaction fmTransaction = fragmentManager.beginTransaction();

        // Animations apply only to operations added after this call, so they must precede replace;
        // the pop pair plays when the entry is popped.
        fmTransaction.setCustomAnimations(
                R.anim.slide_left_from_end, // enter
                R.anim.slide_left_from_start, // exit
                R.anim.slide_right_to_start,  // popEnter
                R.anim.slide_right_to_end) // popExit
                ;

        // The tag names both the back stack entry and the fragment.
        if (addToBackStack) fmTransaction.addToBackStack(tag);
        fmTransaction.replace(containerViewId, fm, tag).commitAllowingStateLoss();

        toolbarTitle.put(tag, barTitle);
        if (actionBar != null && barTitle != null) {
            actionBar.setTitle(barTitle);
        }
    }

    /**
     * Keeps the title in step with this activity's back stack: the top entry's name is the key
     * into toolbarTitle, and an empty stack restores the first page's title.
     */
    @Override
    public void onBackStackChanged() {
        if (actionBar == null) {
            return;
        }
        int count = fragmentManager.getBackStackEntryCount();
        if (count > 0) {
            String title = toolbarTitle.get(fragmentManager.getBackStackEntryAt(count - 1).getName());
            if (title != null) {
                actionBar.setTitle(title);
            }
        } else {
            actionBar.setTitle(R.string.parking_charge);
        }
    }
}
