/*
 * Full-screen host for a WebViewFragment that loads a fixed points URL, passed as the "url"
 * argument. onCreate inflates the layout, makes the close button finish the activity, then calls
 * showWebView to add the fragment. replaceFragment uses the fragmentManager field that showWebView
 * assigns, so it works only after onCreate has run.
 */
package com.brarevex.gcool.ui.news_feed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.databinding.ActivityPointwebBinding;
import com.brarevex.gcool.ui.WebViewFragment;

public class PointWebActivity extends BaseActivity {

    private ActivityPointwebBinding binding;

    private FragmentManager fragmentManager;

    private void showWebView() {
        Fragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://points.example/client");
        fragment.setArguments(bundle);
        fragmentManager = getSupportFragmentManager();
        // When the activity is recreated, the fragment manager restores the earlier fragment, so a
        // second one is not added on top.
        if (fragmentManager.findFragmentById(R.id.pointweb_fragment) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (!fragment.isAdded()) {
            fragmentTransaction.add(R.id.pointweb_fragment, fragment);
        }
        // executePendingTransactions runs the commit at once, so the web fragment is attached
        // before onCreate returns.
        fragmentTransaction.show(fragment).commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPointwebBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.pointwebClose.setOnClickListener(this::onCloseClick);

        showWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Swaps the fragment in frameLayout using slide animations, and records a back-stack entry
     * named tag when addToBackStack is true.
     */
    public void replaceFragment(Fragment fragment, boolean addToBackStack, String tag, String toolbarTitle, int frameLayout) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_left_from_end, R.anim.slide_left_from_start,
                R.anim.slide_right_to_start, R.anim.slide_right_to_end);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.replace(frameLayout, fragment, tag);
        transaction.commitAllowingStateLoss();
    }

}
