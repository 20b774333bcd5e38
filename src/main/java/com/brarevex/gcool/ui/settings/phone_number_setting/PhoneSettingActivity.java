package com.brarevex.gcool.ui.settings.phone_number_setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;

import java.util.List;

/**
 * Changes the account's phone number in two steps in one container: the new number
 * ("NewPhone"), then the OTP sent to it ("VerifyOtp"). The gkey the user entered before opening
 * this screen comes in the "gkey" extra and is needed by the OTP step.
 */
public class PhoneSettingActivity extends BaseActivity {

    Toolbar toolbar;

    private FragmentManager fragmentManager;
    private String gkey;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no binding for this layout: it holds R.id.toolbar and
        // R.id.phoneSetting_container. The View overload of setContentView is used so the root
        // gets the inset padding.
        View rootView = getLayoutInflater().inflate(R.layout.activity_phone_setting, null);
        setContentView(rootView);

        toolbar = rootView.findViewById(R.id.toolbar);
        initToolBar(toolbar, R.string.other_phoneSetting_title, true);

        gkey = getIntent().getStringExtra("gkey");

        fragmentManager = getSupportFragmentManager();
        // onBackPressed compares against the "NewPhone" tag.
        if (savedInstanceState == null)
            fragmentManager.beginTransaction().add(R.id.phoneSetting_container, new PhoneSettingNewPhoneFragment(), "NewPhone").commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Provides R.id.toolbar_action, which the fragments show and enable in
        // onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back on the OTP step returns to the new-number step; on the new-number step the activity
     * closes.
     */
    @Override
    public void onBackPressed() {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment == null || !fragment.isVisible() || TextUtils.isEmpty(fragment.getTag()))
                continue;
            if ("VerifyOtp".equals(fragment.getTag())) {
                showNewPhoneFragment();
                return;
            }
            break;
        }
        super.onBackPressed();
    }

    public void showNewPhoneFragment() {
        fragmentManager.beginTransaction().replace(R.id.phoneSetting_container, new PhoneSettingNewPhoneFragment(), "NewPhone").commitAllowingStateLoss();
    }

    /**
     * The keys "phoneNumber" and "gkey" must match what PhoneSettingVerifyOtpFragment reads.
     */
    public void showVerifyOtpFragment(String phoneNumber) {
        Fragment fragment = new PhoneSettingVerifyOtpFragment();
        Bundle args = new Bundle();
        args.putString("phoneNumber", phoneNumber);
        args.putString("gkey", gkey);
        fragment.setArguments(args);
        // Presenter callbacks can arrive after state was saved, so the commit allows state loss.
        fragmentManager.beginTransaction().replace(R.id.phoneSetting_container, fragment, "VerifyOtp").commitAllowingStateLoss();
    }
}
