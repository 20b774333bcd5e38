/*
 * Points tab fragment inside MainTab. Each time its view is created it starts PointWebActivity and
 * puts MemberRecommendFragment into point_container. onBackStackChanged keeps the action bar and
 * bottom bar in step with the back stack of the fragmentManager field, and does nothing while that
 * field or the action bar is null. The host activity is cast to MainTab throughout.
 */
package com.brarevex.gcool.ui.news_feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.databinding.FragmentPointBinding;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.member_recommend.MemberRecommendFragment;

public class PointWebFragment extends BaseContainerFragment implements FragmentManager.OnBackStackChangedListener {

    private FragmentPointBinding binding;

    private FragmentManager fragmentManager;

    @Override
    public void onBackStackChanged() {
        // The action bar is fetched lazily from the host; the cast requires a MainTab activity.
        if (actionBar == null) {
            actionBar = ((MainTab) getActivity()).getSupportActionBar();
        }
        if (fragmentManager != null && actionBar != null) {
            int count = fragmentManager.getBackStackEntryCount();

            // The up arrow shows only while there is something to pop.
            if (count > 0) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            } else {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }

            if (count > 0) {
                // The top entry's tag selects the title from toolbarTitle; an entry with a null
                // tag leaves the title unchanged.
                String tag = fragmentManager.getBackStackEntryAt(count - 1).getName();
                if (tag != null) {
                    actionBar.show();
                    actionBar.setTitle(toolbarTitle.get(tag));
                }
            } else {
                ((MainTab) getActivity()).showBottomBar();
                if (((MainTab) getActivity()).getBottomBarPostion() == 3) {
                    ((MainTab) getActivity()).setInitBottomBar();
                }
                actionBar.setTitle(R.string.bottomBar_point);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // The up arrow is passed to the activity's back handling.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentPointBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // This runs in onCreateView, so each time the tab's view is recreated, PointWebActivity is
        // started again.
        Intent intent = new Intent(getActivity(), PointWebActivity.class);
        startActivity(intent);
        // The member-recommend home page fills the tab's container, seen beside the points page.
        getChildFragmentManager().beginTransaction().replace(R.id.point_container, new MemberRecommendFragment()).commit();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment holds no views after they are destroyed.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
