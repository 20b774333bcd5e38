package com.brarevex.gcool.ui.settings.charge_record;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;

/**
 * 充電記錄 host. ChargeRecordFragment is shown in chargeFrameLayout, and a tapped record opens
 * DetailOrderFragment over it through hideFragment, so the list keeps its filter and scroll
 * position when the detail is popped.
 */
public class ChargeRecordActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener {

    Toolbar toolbar;
    private ActionBar actionBar;

    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no binding for this layout: it holds R.id.toolbar and R.id.chargeFrameLayout.
        // The View overload of setContentView is used so the root gets the inset padding.
        View rootView = getLayoutInflater().inflate(R.layout.activity_charge_record, null);
        setContentView(rootView);

        toolbar = rootView.findViewById(R.id.toolbar);

        initToolbar();

        initFragment();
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
     * Pops the detail back to the list; on the list the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (hasChildFragments(fragmentManager))
            return;

        super.onBackPressed();
    }

    /**
     * Back on the list restores its title; the detail's title is set by hideFragment.
     */
    @Override
    public void onBackStackChanged() {
        if (actionBar != null && fragmentManager.getBackStackEntryCount() == 0) {
            actionBar.setTitle(R.string.other_chargeRecord_title);
        }
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.other_chargeRecord_title);
        }
    }

    private void initFragment() {
        Fragment fragment = new ChargeRecordFragment();

        fragmentManager = getSupportFragmentManager();
        fragmentManager.addOnBackStackChangedListener(this);
        if (fragmentManager.findFragmentById(R.id.chargeFrameLayout) != null) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(R.id.chargeFrameLayout, fragment);
        }
        transaction.show(fragment).commitAllowingStateLoss();
        // ChargeRecordFragment reads the action bar in onCreateView, so it is attached now.
        fragmentManager.executePendingTransactions();
    }

    /**
     * Hides from and adds to in containerId instead of replacing, so from keeps its view. With
     * isAddToBackStack, back pops to and shows from again. The title is shown at once.
     */
    public void hideFragment(Fragment from, Fragment to, boolean isAddToBackStack, String tag, String title, int containerId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // In order: enter, exit, pop enter and pop exit animations.
        transaction.setCustomAnimations(R.anim.slide_left_from_end, R.anim.slide_left_from_start, R.anim.slide_right_to_start, R.anim.slide_right_to_end);
        if (from != null) {
            transaction.hide(from);
        }
        transaction.add(containerId, to, tag);
        if (isAddToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();

        if (actionBar != null && title != null) {
            actionBar.setTitle(title);
        }
    }
}
