/*
 * Hosts the bank settings fragment under a toolbar that shows an up arrow and a fixed title.
 * onCreate sets the layout, configures the toolbar and then puts a new GbankSettingFragment into
 * the fragment container. Pressing up simply finishes the activity.
 */
package com.brarevex.gcool.ui.news_feed;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.ui.settings.gbank.GbankSettingFragment;

public class GBankActivity extends BaseActivity {
    private ActionBar actionBar;

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow and the title are set only when an
        // action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.me_parkingRecord_scan_invoice_menu_bank));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_scan_invoice);
        initToolbar();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        GbankSettingFragment gbankSettingFragment = new GbankSettingFragment();
        // The transaction is not added to the back stack, so Back leaves the activity instead of
        // popping the settings fragment.
        fragmentTransaction.replace(R.id.fragment_container, gbankSettingFragment);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
