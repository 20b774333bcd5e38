package com.brarevex.gcool.ui.member_recommend.redeem_zone;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.databinding.ActivityRedeemZoneBinding;
import com.brarevex.gcool.databinding.FragmentRedeemZoneBinding;
import com.brarevex.gcool.ui.settings.gbank.GbankSettingFragment;

/**
 * 兌換專區. Two tabs scan a discount code: the first redeems one code, the second (invoice mode of
 * ScanDiscountCodeFragment) sends every code of an invoice. A successful redeem can go on to the
 * g-bank page, which navigateToGbank shows over the tabs in redeemZone_container.
 */
public class RedeemZoneActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener {

    private ActivityRedeemZoneBinding binding;
    private FragmentRedeemZoneBinding tabsBinding;

    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRedeemZoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolBar(binding.toolbar, R.string.redeemZone_title, true);

        fragmentManager = getSupportFragmentManager();
        fragmentManager.addOnBackStackChangedListener(this);

        // The tab page has no fragment of its own; its layout is put straight into the container.
        tabsBinding = FragmentRedeemZoneBinding.inflate(getLayoutInflater(), binding.redeemZoneContainer, true);
        tabsBinding.redeemZoneViewPager.setAdapter(new RedeemZonePagerAdapter(fragmentManager));
        tabsBinding.redeemZoneTabLayout.setupWithViewPager(tabsBinding.redeemZoneViewPager);

        // A restored back stack means the g-bank page is still shown over the tabs.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            tabsBinding.getRoot().setVisibility(View.GONE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(R.string.other_gbank_title);
            }
        }
    }

    @Override
    protected void onDestroy() {
        binding = null;
        tabsBinding = null;
        super.onDestroy();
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
     * Back from the g-bank page shows the tabs again; on the tabs the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onBackStackChanged() {
        if (fragmentManager.getBackStackEntryCount() == 0 && tabsBinding != null) {
            tabsBinding.getRoot().setVisibility(View.VISIBLE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(R.string.redeemZone_title);
            }
        }
    }

    /**
     * Shows the g-bank page over the tabs, on its g-coin page when isGcoin is set and on its
     * g-hour page otherwise.
     */
    public void navigateToGbank(boolean isGcoin) {
        Fragment fragment = new GbankSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("defaultPage", isGcoin);
        fragment.setArguments(bundle);

        tabsBinding.getRoot().setVisibility(View.GONE);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // In order: enter, exit, pop enter and pop exit animations.
        transaction.setCustomAnimations(R.anim.slide_left_from_end, R.anim.slide_left_from_start, R.anim.slide_right_to_start, R.anim.slide_right_to_end);
        transaction.add(R.id.redeemZone_container, fragment, GbankSettingFragment.class.getSimpleName());
        transaction.addToBackStack(GbankSettingFragment.class.getSimpleName());
        transaction.commitAllowingStateLoss();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.other_gbank_title);
        }
    }

    /**
     * Page 0 scans a discount code and page 1 an invoice.
     */
    private class RedeemZonePagerAdapter extends FragmentPagerAdapter {

        RedeemZonePagerAdapter(FragmentManager fm) {
            // Keeps setUserVisibleHint calls, which ScanDiscountCodeFragment uses to start and
            // stop its camera.
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new ScanDiscountCodeFragment();
            if (position == 1) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("invoice", true);
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.scanDiscountCode_title : R.string.parking_invoice_scanner);
        }
    }
}
