/*
 * Abstract fragment that hosts child fragments in a container, swapping them with slide animations
 * through its child fragment manager. For each fragment tag it remembers a toolbar title, so
 * setActionBarTitle(String) can show it again later. The title and home-as-up helpers do nothing
 * while the public actionBar field is null, so it must be assigned first. deeplinkData is only
 * stored here, for subclasses to read.
 */
package com.brarevex.gcool.base;

import android.text.TextUtils;

import androidx.annotation.IdRes;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.DeeplinkData;

import java.util.HashMap;

public abstract class BaseContainerFragment extends Fragment {

    public ActionBar actionBar;
    /**
     * Maps a fragment tag to its toolbar title. Reusing a tag overwrites the earlier title.
     */
    public HashMap<String, String > toolbarTitle = new HashMap<>();
    public DeeplinkData deeplinkData;

    protected void setActionBarTitle(String fragmentType) {
        if (toolbarTitle == null || actionBar == null) {
            return;
        }

        // An unknown tag or an empty stored title leaves the current toolbar title unchanged.
        String title = toolbarTitle.get(fragmentType);
        if (TextUtils.isEmpty(title)) {
            return;
        }

        actionBar.setTitle(title);
    }

    protected void setActionBarTitle(int resId) {
        if (actionBar == null) {
            return;
        }
        actionBar.setTitle(resId);
    }

    public void putActionBarTitle(String fragmentType, String actionBarTitle) {
        toolbarTitle.put(fragmentType, actionBarTitle);
    }

    public void replaceFragment(Fragment fragmentTo, boolean isAddToBackStack, String fragmentType,
            String actionBarTitle, @IdRes int container) {
        // The child manager gives this container its own back stack, which
        // BaseActivity.hasChildFragments searches and pops.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(
                R.anim.slide_left_from_end,
                R.anim.slide_left_from_start,
                R.anim.slide_right_to_start,
                R.anim.slide_right_to_end);
        if (isAddToBackStack) {
            transaction.addToBackStack(fragmentType);
        }
        transaction.replace(container, fragmentTo, fragmentType);
        // The commit does not throw when state has already been saved, but the change can be lost
        // if the fragment is later restored.
        transaction.commitAllowingStateLoss();
        // The title is recorded even when null or empty. setActionBarTitle then skips it.
        putActionBarTitle(fragmentType, actionBarTitle);
    }

    public void setDeeplinkData(DeeplinkData data) {
        deeplinkData = data;
    }

    protected void showHomeAsUp(boolean isShow) {
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayHomeAsUpEnabled(isShow);
    }
}
