/*
 * Hosts the lifting-board flow in one frame container under a toolbar titled with the
 * parking-board string. On creation it picks the first page from PersonalManager.boardStatus: the
 * ready page when that is null, otherwise the status page. It adds that page only when the
 * container is empty. Pages move forward through replaceFragment, which slides the new page in and
 * can push it on the back stack under a tag. Back from the status page closes the activity at
 * once; otherwise fragment back stacks are given the press before the activity returns RESULT_OK.
 */
package com.brarevex.gcool.ui.news_feed.lifting_board;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.databinding.ActivityLiftingboardBinding;
import com.brarevex.gcool.util.DialogFactory;

import java.util.HashMap;
import java.util.List;

public class LiftingBoardActivity extends BaseActivity {

    private ActivityLiftingboardBinding binding;

    private int currentIndex = 0;

    // the Toolbar
    Toolbar toolbar;
    private ActionBar actionBar;
    /**
     * Maps a back stack tag to a toolbar title, filled through putActionBarTitle. A second put
     * with the same tag replaces the earlier title.
     */
    public HashMap<String, String> toolbarTitle = new HashMap();

    private FragmentManager fragmentManager;

    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLiftingboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.toolbar;

        initToolbar();

        initFragment();

        // enable dialog
        loadingDialog = DialogFactory.getLoadingDialog(LiftingBoardActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // The last fragment in this list is taken as the page on top of the frame. When that page
        // is the status page, back closes the activity without setting RESULT_OK.
        List<Fragment> fms = fragmentManager.getFragments();
        if (fms.size() > 0) {
            if (fms.get(fms.size() - 1) instanceof LiftingBoardStatusFragment) {
                finish();
                return;
            }
        }

        // When the inherited hasChildFragments check returns true, the press ends here and no
        // result is set.
        if (hasChildFragments(fragmentManager))
            return;

        // RESULT_OK is set only on this path, after no fragment took the press. super then pops
        // the activity's back stack or finishes the activity.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.parking_board);
        }
    }

    private void initFragment() {
        Fragment f1;
        // 已有升降板狀態時顯示狀態頁, 否則顯示準備頁
        if (PersonalManager.boardStatus == null) {
            f1 = new LiftingBoardReadyFragment();
        }
        else {
            f1 = new LiftingBoardStatusFragment();
        }

        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores the page already in the
        // container. Adding f1 again would put a second page there, so returning early keeps only
        // one.
        if (fragmentManager.findFragmentById(R.id.liftboardFrameLayout) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (!f1.isAdded()) {
            fragmentTransaction.add(R.id.liftboardFrameLayout, f1);
        }

        // commitAllowingStateLoss lets the commit go through even after the state has been saved.
        // executePendingTransactions runs the commit at once, so the page is attached before
        // onCreate goes on.
        fragmentTransaction.show(f1).commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    public void setToolbarTitle(int resId) {
        // Relies on the actionBar found in initToolbar during onCreate.
        actionBar.setTitle(resId);
    }

    public void putActionBarTitle(String tag, String title) {
        toolbarTitle.put(tag, title);
    }

    /**
     * Replaces the page in containerViewId with fm, naming it by tag. With addToBackStack true the
     * same tag also names the back stack entry, so a back press brings the previous page back with
     * the reverse slide animations.
     */
    public void replaceFragment(Fragment fm, boolean addToBackStack, String tag, String barTitle, int containerViewId) {
        FragmentManager fm2 = fragmentManager;
        FragmentTransaction fmTransaction = fm2.beginTransaction();

        // The four animations are, in order: the entering page, the leaving page, the page
        // returning on pop, and the page leaving on pop.
        fmTransaction.setCustomAnimations(
                R.anim.slide_left_from_end, // enter
                R.anim.slide_left_from_start, // exit
                R.anim.slide_right_to_start,  // popEnter
                R.anim.slide_right_to_end) // popExit
                ;

        if (addToBackStack) fmTransaction.addToBackStack(tag);
        fmTransaction.replace(containerViewId, fm, tag).commitAllowingStateLoss();
    }
}
