package com.brarevex.gcool.ui.news_feed;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Airport parking guide for one lot and plate (extras parkingLotId and parkingPlate), started for
 * result 301 from the me page. Two tabs show the terminal 1 arrivals and departures maps; each
 * tab's fragment gets the lot and plate as its "lotId" and "plate" arguments.
 */
public class ParkingRecordAirportActivity extends BaseActivity {

    private String lotId;
    private String plate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no binding for this layout: it holds R.id.toolbar,
        // R.id.parkingRecordAirport_tabLayout and R.id.parkingRecordAirport_container. The View
        // overload of setContentView is used so the root gets the inset padding.
        View rootView = getLayoutInflater().inflate(R.layout.activity_parking_record_airport, null);
        setContentView(rootView);

        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        initToolBar(toolbar, R.string.me_parkingRecordAirport_title, true);

        lotId = getIntent().getStringExtra(PersonalFragment.PARKING_LOTID);
        plate = getIntent().getStringExtra(PersonalFragment.PARKING_PLATE);

        TabLayout tabLayout = rootView.findViewById(R.id.parkingRecordAirport_tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.me_parkingRecordAirport_arrivals));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.me_parkingRecordAirport_departures));
        if (getSupportFragmentManager().findFragmentById(R.id.parkingRecordAirport_container)
                instanceof AirportTerminal1DeparturesFragment) {
            tabLayout.getTabAt(1).select();
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTerminalFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // A recreated activity keeps the fragment the manager restored.
        if (savedInstanceState == null) {
            showTerminalFragment(0);
        }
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
     * Position 0 is arrivals and any other position departures. The fragment is replaced, not
     * stacked, so back leaves the activity.
     */
    private void showTerminalFragment(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = new AirportTerminal1ArrivalsFragment();
        } else {
            fragment = new AirportTerminal1DeparturesFragment();
        }
        Bundle args = new Bundle();
        args.putString("lotId", lotId);
        args.putString("plate", plate);
        fragment.setArguments(args);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.parkingRecordAirport_container, fragment)
                .commitAllowingStateLoss();
    }
}
