/*
 * Hosts the G-key setting flow as a single container whose content is swapped between fragments
 * tagged "Gkey", "NewGkey", "RescueKey" and "TempKey". The fragments call the public show methods
 * here to move forward. onBackPressed sends any other visible step back to the "Gkey" step, and
 * only leaves the activity from there. The toolbar menu inflated here supplies the action item
 * that each fragment enables or disables.
 */
package com.brarevex.gcool.ui.settings.gkey_setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.databinding.ActivityGkeySettingBinding;

import java.util.List;

public class GkeySettingActivity extends BaseActivity {

    private ActivityGkeySettingBinding binding;

    Toolbar toolbar;


    private FragmentManager fragmentManager;
    private ActionBar actionBar;

    private void initToolbar() {
        // The toolbar must be assigned from the binding before this call, which is why onCreate
        // sets it first.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.other_gKeySetting_title);
        }
    }

    @Override
    public void onBackPressed() {
        // Decides on the first visible fragment that has a tag. If that fragment is "Gkey", the
        // default back behaviour runs. If it is any other tag, a fresh GkeyFragment replaces it
        // and the back press is consumed. With no such fragment, the default behaviour runs.
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment == null || !fragment.isVisible())
                    continue;
                String fragmentName = fragment.getTag();
                if (TextUtils.isEmpty(fragmentName))
                    continue;
                if ("Gkey".equals(fragmentName))
                    break;
                showGkeyFragment();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityGkeySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.toolbar;

        initToolbar();

        fragmentManager = getSupportFragmentManager();
        Fragment gkeyFragment = new GkeyFragment();

        // On recreation the fragment manager restores the fragment that was showing, so the
        // initial fragment is added only on a first start.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.gkeySetting_container, gkeyFragment, "Gkey").commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public void showGkeyFragment() {
        Fragment fragment = new GkeyFragment();
        // The show methods all use commitAllowingStateLoss, so a swap made after the state is
        // saved still runs but may not be restored later.
        fragmentManager.beginTransaction().replace(R.id.gkeySetting_container, fragment, "Gkey").commitAllowingStateLoss();
    }

    public void showNewGkeyFragment(String rescueKey) {
        Fragment fragment = new NewGkeyFragment();
        Bundle args = new Bundle();
        // NewGkeyFragment reads this value back under the same "key" name as its verified key.
        args.putString("key", rescueKey);
        fragment.setArguments(args);
        fragmentManager.beginTransaction().replace(R.id.gkeySetting_container, fragment, "NewGkey").commitAllowingStateLoss();
    }

    public void showRescueKeyFragment() {
        Fragment fragment = new RescueKeyFragment();
        fragmentManager.beginTransaction().replace(R.id.gkeySetting_container, fragment, "RescueKey").commitAllowingStateLoss();
    }

    public void showTempKeyFragment(String extras) {
        Fragment fragment = new TempKeyFragment();
        Bundle args = new Bundle();
        args.putString("newGkey", extras);
        fragment.setArguments(args);
        fragmentManager.beginTransaction().replace(R.id.gkeySetting_container, fragment, "TempKey").commitAllowingStateLoss();
    }
}
