/*
 * Hosts a ScanInvoiceFragment for one parking record. It reads the int extra "parkingRecordId",
 * which is 0 when absent, and passes it on as a fragment argument under the same key. Both the
 * toolbar's up arrow and back set RESULT_OK before finishing, so the caller gets OK however the
 * screen is left. The toolbar menu opens GBankActivity and logs an analytics event.
 */
package com.brarevex.gcool.ui.news_feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.ui.member_recommend.redeem_zone.ScanInvoiceFragment;

public class ScanInvoiceActivity extends BaseActivity {
    private ActionBar actionBar;

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up arrow and title are set only when it
        // exists.
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.me_parkingRecord_scan_invoice_title));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The result is set before finish so that it reaches the caller.
        setResult(Activity.RESULT_OK);
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();

        super.onBackPressed();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_scan_invoice);

        initToolbar();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = new ScanInvoiceFragment();
        Bundle bundle = new Bundle();

        // A missing extra gives 0, which is passed on to the fragment unchanged.
        int parkingRecordId = getIntent().getIntExtra("parkingRecordId", 0);

        bundle.putInt("parkingRecordId", parkingRecordId);
        fragment.setArguments(bundle);
        // The fragment fills fragment_container in the layout set just above, so setContentView
        // must come first.
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The menu must be inflated before super, so the inflated items are in the menu when the
        // result is returned.
        inflater.inflate(R.menu.toolbar_menu_item_scan_invoice, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Opens GBankActivity and logs "me_pking_scaninv_gbank" under the "me_pking" category
            // with the activity's simple name. It then falls through to super, whose value is
            // returned.
            case R.id.menu_bank:
                Intent intent = new Intent(this, GBankActivity.class);
                startActivity(intent);
                LogEventManager.getInstance().sendEvent(this, "me_pking_scaninv_gbank", "me_pking", GBankActivity.class.getSimpleName());
                break;

            default: break;
        }

        return super.onOptionsItemSelected(item);
    }
}
