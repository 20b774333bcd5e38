/*
 * Binds the account_page layout, whose root is a FrameLayout containing a PagerSlidingTabStrip tab
 * bar and a ViewPager. Either inflate builds the tree and passes its root to bind. bind uses the
 * root itself as containerFrameLayout and looks up the other two views by ID, throwing a
 * NullPointerException that names whichever is missing first.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.brarevex.gcool.R;

public final class AccountPageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView and getRoot(), because bind assigns the root here instead of
     * searching for it.
     */
    @NonNull
    public final FrameLayout containerFrameLayout;

    @NonNull
    public final PagerSlidingTabStrip pagerSlidingTabStrip;

    @NonNull
    public final ViewPager viewPager;

    private AccountPageBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout containerFrameLayout,
            @NonNull PagerSlidingTabStrip pagerSlidingTabStrip, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.containerFrameLayout = containerFrameLayout;
        this.pagerSlidingTabStrip = pagerSlidingTabStrip;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountPageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent-based layout parameters, and the root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false so the parent only supplies layout parameters. A true
        // flag with a null parent fails at parent.addView.
        View root = inflater.inflate(R.layout.account_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountPageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The first step casts the root and cannot break; a non-FrameLayout root throws
        // ClassCastException there. id is set before each search, so if the tab strip is found but
        // the ViewPager is not, the message ends with id/viewPager.
        missingId: {
            FrameLayout containerFrameLayout = (FrameLayout) rootView;

            id = R.id.pagerSlidingTabStrip;
            PagerSlidingTabStrip pagerSlidingTabStrip = ViewBindings.findChildViewById(rootView, id);
            if (pagerSlidingTabStrip == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new AccountPageBinding((FrameLayout) rootView, containerFrameLayout,
                    pagerSlidingTabStrip, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
