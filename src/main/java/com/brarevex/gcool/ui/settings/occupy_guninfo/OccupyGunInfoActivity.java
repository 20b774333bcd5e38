package com.brarevex.gcool.ui.settings.occupy_guninfo;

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

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;

import java.util.HashMap;

/**
 * Hosts the occupied-gun lookup in occupyFrameLayout: OccupyGunScanFragment first, then
 * OccupyGunInfoFragment (or the credit card settings) through replaceFragment.
 */
public class OccupyGunInfoActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener {

    // the Toolbar
    Toolbar toolbar;
    private ActionBar actionBar;
    public HashMap<String, String> toolbarTitle = new HashMap<>();

    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no binding for this layout: it holds R.id.toolbar and R.id.occupyFrameLayout.
        // The View overload of setContentView is used so the root gets the inset padding.
        View rootView = getLayoutInflater().inflate(R.layout.activity_occupy_gun_info, null);
        setContentView(rootView);

        toolbar = rootView.findViewById(R.id.toolbar);

        initToolbar();

        initFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);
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
     * Pops the info page back to the scan page; on the scan page the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (hasChildFragments(fragmentManager))
            return;

        super.onBackPressed();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.other_occupyGun_title);
        }
    }

    private void initFragment() {
        Fragment f1 = new OccupyGunScanFragment();

        fragmentManager = getSupportFragmentManager();
        fragmentManager.addOnBackStackChangedListener(this);
        if (fragmentManager.findFragmentById(R.id.occupyFrameLayout) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (!f1.isAdded()) {
            fragmentTransaction.add(R.id.occupyFrameLayout, f1);
        }

        fragmentTransaction.show(f1).commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    public void replaceFragment(Fragment fm, boolean addToBackStack, String tag, String barTitle, int containerViewId) {
        FragmentTransaction fmTransaction = fragmentManager.beginTransaction();

        // In order: enter, exit, pop enter and pop exit animations.
        fmTransaction.setCustomAnimations(
                R.anim.slide_left_from_end,
                R.anim.slide_left_from_start,
                R.anim.slide_right_to_start,
                R.anim.slide_right_to_end);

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
            actionBar.setTitle(R.string.other_occupyGun_title);
        }
    }
}
