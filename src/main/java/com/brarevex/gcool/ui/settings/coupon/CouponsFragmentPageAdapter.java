/*
 * Supplies the two coupon pages, non-used at position 0 and used at position 1, plus the custom
 * view for each tab title. It keeps its own copies of both lists, which the owning fragment
 * replaces through the setters before calling notifyDataSetChanged. A page created later gets the
 * current list through its arguments in createFragment. A page that already exists is refreshed in
 * getItemPosition, which hands it a fresh copy and tells it to redraw.
 */
package com.brarevex.gcool.ui.settings.coupon;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.astuetz.PagerSlidingTabStrip;
import com.brarevex.gcool.R;
import com.brarevex.gcool.databinding.CouponTabLayoutBinding;
import com.brarevex.gcool.http.param.response.gift.CouponItemDetail;

import java.util.ArrayList;
import java.util.List;

public class CouponsFragmentPageAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.CustomTabProvider {

    /**
     * getItemPosition, getCustomTabView and createFragment handle only positions 0 and 1, matching
     * this count.
     */
    private final static int PAGE_COUNT = 2; // Only has non-used and used page.

    private final List<CouponItemDetail> nonusedItems = new ArrayList<>();
    private final List<CouponItemDetail> usedItems = new ArrayList<>();
    private final Context context;

    public CouponsFragmentPageAdapter(
            @NonNull final FragmentManager fm,
            @Nullable final Context context
    ) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
        // state; the other page stays started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @NonNull
    @Override
    public Fragment getItem(final int position) {
        // FragmentPagerAdapter calls this only when its manager has no fragment for the position
        // yet, so the new page sees the lists as they are at that moment.
        return createFragment(position);
    }

    @Override
    public int getItemPosition(@NonNull final Object object) {
        // Used as an update hook rather than to move pages: each live page gets a new copy of its
        // list, so clearing these lists on the next setter call cannot change the page's data.
        if (object instanceof CouponsPageFragment) {
            final CouponsPageFragment page = (CouponsPageFragment) object;
            final int pagePosition = page.getPagePosition();
            switch (pagePosition) {
                case 0: // First page is non-used.
                    page.setItemsData(new ArrayList<>(nonusedItems));
                    break;
                case 1: // Second is used: expired.
                    page.setItemsData(new ArrayList<>(usedItems));
                    break;
            }
            // Called even for a position outside 0 and 1, which then just redraws the items it
            // already holds.
            page.dataSetChange();
        }
        // The default result keeps the page where it is, so the ViewPager reuses the existing
        // fragment instead of recreating it.
        return super.getItemPosition(object);
    }

    @NonNull
    @Override
    public View getCustomTabView(@Nullable final ViewGroup parent, final int position) {
        final CouponTabLayoutBinding binding = CouponTabLayoutBinding
                .inflate(LayoutInflater.from(context), parent, false);
        // Without a context the tab keeps the layout's default text, as do positions other than 0
        // and 1.
        if (context != null) {
            switch (position) {
                case 0:
                    binding.couponTabTitle.setText(context.getString(R.string.the_coupon_is_non_used));
                    break;
                case 1:
                    binding.couponTabTitle.setText(context.getString(R.string.the_coupon_is_used_expired));
                    break;
            }
        }
        return binding.getRoot();
    }

    @Override
    public void tabSelected(@Nullable View tab) {}

    @Override
    public void tabUnselected(@Nullable View tab) {}

    /**
     * Create fragment, bundle has arguments.
     *
     * @param position Position of page.
     * @return Fragment object.
     */
    private Fragment createFragment(final int position) {
        final CouponsPageFragment lastFragment = new CouponsPageFragment();
        final Bundle arguments = new Bundle();
        switch (position) { // Add item to "non-used" or "used" based on position.
            case 0:
                // The page reads this Parcelable array back in readArguments under the same
                // "items" key.
                arguments.putParcelableArray("items", toParcelableArray(nonusedItems));
                break;
            case 1:
                arguments.putParcelableArray("items", toParcelableArray(usedItems));
                break;
        }
        // For a position outside 0 and 1 no items key is written, and the page then ignores its
        // arguments altogether, including this position.
        arguments.putInt("position", position);
        // The position is also set directly below so getPagePosition is right before the page's
        // view reads its arguments, for example when getItemPosition runs first.
        lastFragment.setArguments(arguments);
        // Also, add the position field to associated fragment.
        lastFragment.setPagePosition(position);
        return lastFragment;
    }

    /**
     * Convert item list to array.
     *
     * @param items GCool items.
     * @return Array of items.
     */
    private Parcelable[] toParcelableArray(final List<CouponItemDetail> items) {
        // Array covariance lets the CouponItemDetail array be returned as Parcelable[], which also
        // shows CouponItemDetail is Parcelable.
        return items.toArray(new CouponItemDetail[0]);
    }

    //region Public Methods
    /**
     * Set all non-used items.
     *
     * @param items Items passed by outsides.
     */
    public void setNonusedItems(@NonNull final CouponItemDetail[] items) {
        // Replaces rather than appends: the old contents are dropped first, and the array itself
        // must not be null.
        nonusedItems.clear();
        for (CouponItemDetail item : items) {
            nonusedItems.add(item);
        }
    }

    /**
     * Set all used items.
     *
     * @param items Items passed by outsides.
     */
    public void setUsedItems(@NonNull final CouponItemDetail[] items) {
        usedItems.clear();
        for (CouponItemDetail item : items) {
            usedItems.add(item);
        }
    }
    //endregion
}
