/*
 * Intro screen for plate recognition whose bind button opens PlateSettingFragment in the intro
 * container. It opens it through the inherited replaceFragment, with a back-stack entry tagged
 * "OtherPlateSetting". The fragment listens to its child fragment manager's back stack from
 * onCreateView until onDestroyView. onBackStackChanged sets the action bar title from toolbarTitle
 * for the top entry's tag, or to the plate recognition title when the stack is empty. The host
 * activity must be a ParkingIntroActivity, since it is cast to that class.
 */
package com.brarevex.gcool.ui.news_feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.databinding.FragmentPlateRecognizeIntroBinding;
import com.brarevex.gcool.ui.settings.plate_setting.PlateSettingFragment;

/**
 * me - 車牌辨識 Intro Fragment
 */
public class PlateRecognizeIntroFragment extends BaseContainerFragment
        implements FragmentManager.OnBackStackChangedListener {

    private FragmentPlateRecognizeIntroBinding binding;

    private FragmentManager childFragmentManager;

    ImageButton bindButton;

    /**
     * Wired to the bind button by method reference; onBindBtnClick does the same replacement as a
     * public method.
     */
    private void openPlateSetting(View view) {
        PlateSettingFragment fragment = new PlateSettingFragment();
        replaceFragment(
                fragment,
                true,
                "OtherPlateSetting",
                getString(R.string.other_plateSetting_title),
                R.id.plateRecognize_intro_container);
    }

    @Override
    public void onBackStackChanged() {
        // The action bar is fetched lazily; a host other than ParkingIntroActivity makes this cast
        // throw ClassCastException.
        if (actionBar == null) {
            actionBar = ((ParkingIntroActivity) getActivity()).getSupportActionBar();
        }

        if (childFragmentManager != null && actionBar != null) {
            int count = childFragmentManager.getBackStackEntryCount();
            // The up arrow is shown even with an empty stack; onOptionsItemSelected passes its
            // press to the activity's back handling.
            actionBar.setDisplayHomeAsUpEnabled(true);

            if (count > 0) {
                String tag = childFragmentManager.getBackStackEntryAt(count - 1).getName();
                // An entry added with no name has a null tag and leaves the current title as it
                // was.
                if (tag != null) {
                    actionBar.show();
                    actionBar.setTitle(toolbarTitle.get(tag));
                }
            } else {
                actionBar.setTitle(getString(R.string.me_plateRecognize_title));
            }
        }
    }

    public void onBindBtnClick(View view) {
        PlateSettingFragment fragment = new PlateSettingFragment();
        replaceFragment(
                fragment,
                true,
                "OtherPlateSetting",
                getString(R.string.other_plateSetting_title),
                R.id.plateRecognize_intro_container);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // setHasOptionsMenu(true) in onCreateView is what lets this receive the home item.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPlateRecognizeIntroBinding.inflate(inflater, container, false);

        View view = binding.getRoot();

        bindButton = binding.plateRecognizeIntroBindBtn;
        bindButton.setOnClickListener(this::openPlateSetting);

        // Kept in a field so that onDestroyView removes the listener from the same manager it was
        // added to.
        childFragmentManager = getChildFragmentManager();
        childFragmentManager.addOnBackStackChangedListener(this);

        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView adds the listener again for each new view, so removing it here stops
        // listeners from piling up across view recreations.
        childFragmentManager.removeOnBackStackChangedListener(this);
        binding = null;
    }

}
