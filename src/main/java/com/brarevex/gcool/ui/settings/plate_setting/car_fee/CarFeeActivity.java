/*
 * Hosts the car-fee screen: it inflates the layout, sets up the toolbar and adds
 * CarFeeMainFragment to carFee_container, passing on the "licenseNumber" intent extra as the
 * fragment's argument. On the first visit it reads a SharedPreferences flag, sets it, and launches
 * CarFeeInstructionActivity, so the instruction screen appears only once. A back press is first
 * offered to child fragments, and the toolbar shows a cross action item.
 */
package com.brarevex.gcool.ui.settings.plate_setting.car_fee;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.util.SharedPreferencesUtils;

public class CarFeeActivity extends BaseActivity {
    Toolbar toolbar;

    private FragmentManager fragmentManager;

    @Override
    public void onBackPressed() {
        // 主Fragment如果含有子Fragment，先讓子Fragment處理返回事件
        if (hasChildFragments(fragmentManager)) {
            // When hasChildFragments reports true, the press is consumed without calling super, so
            // the activity stays open.
            return;
        }

        // 執行返回事件
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activitiy_car_fee);

        // ini view and data
        toolbar = findViewById(R.id.toolbar);

        // initialise app bar
        initToolBar(toolbar, R.string.carFee_title, false);

        // 添加油資主Fragment
        fragmentManager = getSupportFragmentManager();
        // On recreation the FragmentManager restores the fragment it already holds, so adding it
        // again here would stack a second copy in the container.
        if (savedInstanceState == null) {
            showMainFragment();
        }

        // 首次進入時顯示繳交油資說明頁
        boolean isCarFeeInstructedShowed = SharedPreferencesUtils.getBooleanValue(getApplicationContext(),
                "isCarFeeInstructionShowed");
        // The flag is written before the instruction screen starts, so every later visit skips it.
        if (!isCarFeeInstructedShowed) {
            SharedPreferencesUtils.setValue(getApplicationContext(),
                    "isCarFeeInstructionShowed", true);
            Intent intent = new Intent(CarFeeActivity.this, CarFeeInstructionActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Fragment相關
     */

    // 添加油資的主Fragment
    private void showMainFragment() {
        // If the launching intent has no such extra, this is null and the fragment receives a null
        // license number.
        String licenseNumber = getIntent().getStringExtra("licenseNumber");
        Bundle bundle = new Bundle();
        bundle.putString("licenseNumber", licenseNumber);
        Fragment mainFragment = new CarFeeMainFragment();
        mainFragment.setArguments(bundle);
        // commitNow runs the transaction at once, so the fragment is attached before onCreate
        // returns; the simple class name serves as its tag for later lookup.
        fragmentManager.beginTransaction().add(R.id.carFee_container, mainFragment,
                CarFeeMainFragment.class.getSimpleName()).commitNow();
    }

    /*
     * 設置title和右上角圖示
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The same toolbar_action item serves as a close cross here; CarFeeMainFragment's
        // onOptionsItemSelected finishes the activity when no child page is stacked.
        MenuItem menuBack = menu.findItem(R.id.toolbar_action);
        menuBack.setVisible(true);
        menuBack.setEnabled(true);
        menuBack.setIcon(R.drawable.gc_icon_cross);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning the superclass result instead of true leaves the item open to fragments with
        // options menus, such as CarFeeMainFragment.
        return super.onOptionsItemSelected(item);
    }
}
