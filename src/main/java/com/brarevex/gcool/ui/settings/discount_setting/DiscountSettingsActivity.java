/*
 * Hosts the discount settings screens in one container: the starting DiscountSettingsFragment, a
 * member point detail, the credit card setting and the member point settings. Later screens are
 * swapped in by replaceFragment with slide animations and pushed on the back stack under their
 * class name, through the FragmentManager held in fm. Back and the up arrow share onBackPressed,
 * which leaves with RESULT_OK unless hasChildFragments reports true for fm. putActionBarTitle
 * fills a public title map keyed by string.
 */
package com.brarevex.gcool.ui.settings.discount_setting;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.databinding.ActivityDiscountSettingBinding;
import com.brarevex.gcool.ui.settings.credit_card_setting.CreditCardSettingFragment;

import java.util.HashMap;

public class DiscountSettingsActivity extends BaseActivity{

    public FragmentManager fm;
    private ActivityDiscountSettingBinding binding;
    Toolbar toolbar;
    private ActionBar actionBar;
    public HashMap<String, String> toolbarTitle = new HashMap<>();

    private void showDiscountSettingsFragment(){
        Fragment fragment = new DiscountSettingsFragment();
        // fm is set here, or in onCreate when state is restored, and replaceFragment depends on it,
        // so one of them must run before any fragment switch.
        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if(!fragment.isAdded())
            transaction.add(R.id.discountSetting_container, fragment);
        transaction.show(fragment).commitAllowingStateLoss();
        // executePendingTransactions runs the commit immediately, so the fragment is attached when
        // this method returns.
        fm.executePendingTransactions();

    }

    private void initToolbar(){
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.other_duscount_title);
        }
    }

    public void memberPointDetail(int type, int point) {
        // Types 0 to 3 choose the title text; any other type leaves it empty but still opens the
        // detail.
        String title = "";
        switch (type){
            case 0:
                title = getString(R.string.other_discount_member_point_volvo);
                break;
            case 1:
                title = getString(R.string.other_discount_member_point_sunnybank);
                break;
            case 2:
                title = getString(R.string.other_discount_member_point_uupon);
                break;
            case 3:
                title = getString(R.string.other_discount_member_point_superpoint);
                break;
        }
        Fragment fragment = new MemberPointDetailFragment();
        // The arguments carry the type under "memberType" and the point count under "point".
        Bundle bundle = new Bundle();
        bundle.putInt("memberType", type);
        bundle.putInt("point", point);
        fragment.setArguments(bundle);
        replaceFragment(fragment, true, MemberPointDetailFragment.class.getSimpleName(),title, R.id.discountSetting_container);
    }

    @Override
    public void onBackPressed() {
        // When hasChildFragments reports true for fm, the press goes no further here; otherwise
        // the activity finishes with RESULT_OK.
        if(hasChildFragments((fm)))
            return;
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiscountSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.toolbar;
        initToolbar();
        // On a fresh start the first fragment is added. After recreation the FragmentManager
        // restores its own fragments, so only fm is fetched and no second copy is added.
        if (savedInstanceState == null)
            showDiscountSettingsFragment();
        else
            fm = getSupportFragmentManager();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
    public void putActionBarTitle(String key,String value){
        toolbarTitle.put(key,value);
    }

    public void replaceFragment(Fragment currentFragment, boolean isAddToBackStack, String tag, String title, int containerId){
        FragmentTransaction transaction = fm.beginTransaction();
        // The four animations are for enter and exit, and for pop enter and pop exit when this
        // entry is later popped.
        transaction.setCustomAnimations(R.anim.slide_left_from_end, R.anim.slide_left_from_start, R.anim.slide_right_to_start, R.anim.slide_right_to_end);
        // With the back stack, back returns to the previous fragment; the same tag names both the
        // stack entry and the fragment.
        if(isAddToBackStack)
            transaction.addToBackStack(tag);
        transaction.replace(containerId, currentFragment, tag);
        // commitAllowingStateLoss lets the switch proceed even after state is saved, but the
        // change can then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    public void setToolbarTitle(int title){
        // Relies on actionBar having been set by initToolbar.
        actionBar.setTitle(title);
    }

    public void settingCreditCard() {
        Fragment fragment = new CreditCardSettingFragment();
        Bundle bundle = new Bundle();
        // Passes defaultPage 1 as an argument to CreditCardSettingFragment.
        bundle.putInt("defaultPage", 1);
        fragment.setArguments(bundle);
        replaceFragment(fragment,true,CreditCardSettingFragment.class.getSimpleName(),getString(R.string.creditCardSetting_title), R.id.discountSetting_container);;
        // The title is set at once, while the replace commits asynchronously.
        actionBar.setTitle(getString(R.string.creditCardSetting_discountCreditCard_title));
    }

    public void settingMemberPoint() {
        Fragment fragment = new MemberPointDiscountSettingsFragment();
        replaceFragment(fragment,true,MemberPointDiscountSettingsFragment.class.getSimpleName(),getString(R.string.other_discount_member_point_title), R.id.discountSetting_container);;
        actionBar.setTitle(getString(R.string.other_discount_member_point_title));
    }
}
