/*
 * Shows the car-fee instruction page that CarFeeActivity opens on the first visit. It binds views
 * through view binding, uses a toolbar with an empty title, and renders two HTML-formatted string
 * resources into text views. Selecting any toolbar item finishes the page with no exit animation.
 */
package com.brarevex.gcool.ui.settings.plate_setting.car_fee;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.databinding.ActivityCarFeeInstructionBinding;

public class CarFeeInstructionActivity extends BaseActivity {
    Toolbar toolbar;
    TextView editProfileBtnState;
    TextView hintText;
    ActivityCarFeeInstructionBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 使用viewbinding
        binding = ActivityCarFeeInstructionBinding.inflate(getLayoutInflater());
        // The binding root must become the content view before binding.toolbar and the text views
        // are used as on-screen widgets.
        setContentView(binding.getRoot());

        // ini view and data
        toolbar = binding.toolbar;
        editProfileBtnState = binding.carFeeInstructionEditProfileBtnState;
        hintText = binding.carFeeInstructionHint;

        // set toolbar
        initToolBar(toolbar, "", false);

        // paste html text
        editProfileBtnState.setText(Html.fromHtml(getString(R.string.carFee_instruction_editProfileBtn_state)));
        // Both strings carry HTML markup; fromHtml turns it into styled spans so the tags render
        // instead of showing as text.
        hintText.setText(Html.fromHtml(getString(R.string.carFee_instruction_hint_state)));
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
        MenuItem menuBack = menu.findItem(R.id.toolbar_action);
        menuBack.setVisible(true);
        menuBack.setEnabled(true);
        // The cross icon marks this action as closing the page.
        menuBack.setIcon(R.drawable.gc_icon_cross);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item closes the page, including home. overridePendingTransition(0, 0) right after
        // finish suppresses the exit animation when control returns to CarFeeActivity.
        finish();
        overridePendingTransition(0, 0);
        return super.onOptionsItemSelected(item);
    }
}
