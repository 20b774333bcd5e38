/*
 * Supplies the two G bank pages and their tabs to a ViewPager and a PagerSlidingTabStrip. The
 * lists and totals given through the setters stay here: createFragment puts the current gcoin or
 * ghour list in a new page's arguments, getCustomTabView shows the totals on the tabs, and
 * getItemPosition pushes the latest lists into pages that already exist and tells them to redraw.
 * Callers update data with the setters and then call notifyDataSetChanged, which makes the
 * ViewPager call getItemPosition for each live page.
 */
package com.brarevex.gcool.ui.settings.gbank;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.astuetz.PagerSlidingTabStrip;
import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.GbankItem;

import java.util.ArrayList;
import java.util.List;

public class GbankFragmentPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.CustomTabProvider {

    private Context context;
    /**
     * Both lists are created as ArrayList here and never replaced; the setters clear and refill
     * them.
     */
    private List<GbankItem.Item> gcoins;
    private List<GbankItem.Item> ghours;
    private String totalGcoin;
    private String totalGhour;

    public GbankFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        gcoins = new ArrayList<>();
        ghours = new ArrayList<>();
    }

    /**
     * Position 0 gets the gcoin list and 1 the ghour list under "items", plus "position", which
     * GbankPagerFragment reads back in loadArguments; the ArrayList casts hold because both lists
     * are created as ArrayList.
     */
    private Fragment createFragment(int position) {
        Fragment fragment = new GbankPagerFragment();
        Bundle args = new Bundle();

        switch (position) {
            case 0: // Gcoin
                args.putParcelableArrayList("items", (ArrayList) gcoins);
                break;
            case 1: // Ghour
                args.putParcelableArrayList("items", (ArrayList) ghours);
                break;
            default:
                break;
        }
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        Log.d("GbankAdapter", "getCount");
        // Fixed at two pages, matching the 0 and 1 cases used throughout this adapter.
        return 2;
    }

    @Override
    public View getCustomTabView(ViewGroup parent, int position) {
        Log.d("GbankAdapter", "getCustomTabView");

        LayoutInflater inflater = LayoutInflater.from(context);
        View tabView = inflater.inflate(R.layout.gbank_tab_layout, parent, false);
        ImageView tabImg = tabView.findViewById(R.id.gbank_tab_img);
        TextView tabTitle = tabView.findViewById(R.id.gbank_tab_title);
        TextView tabValue = tabView.findViewById(R.id.gbank_tab_value);

        switch (position) {
            case 0: // Gcoin
                tabImg.setImageResource(R.drawable.ot_gbank_icon_gcoin_top);
                tabTitle.setText(context.getString(R.string.gbank_tab_myGcoin));
                // Totals are whatever the last setter stored, and null before any data arrives.
                tabValue.setText(totalGcoin);
                break;
            case 1: // Ghour
                tabImg.setImageResource(R.drawable.ot_gbank_icon_gtime_top);
                tabTitle.setText(context.getString(R.string.gbank_tab_myGhour));
                tabValue.setText(totalGhour);
                break;
            default:
                break;
        }

        return tabView;
    }

    @Override
    public Fragment getItem(int i) {
        Log.d("GbankAdapter", "getItem");
        return createFragment(i);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        Log.d("GbankAdapter", "getItemPosition");
        // The cast holds because createFragment only ever creates GbankPagerFragment pages.
        GbankPagerFragment fragment = (GbankPagerFragment) object;

        // set items
        switch (fragment.getPagePosition()) {
            case 0: // Gcoin
                fragment.setItems(gcoins);
                break;
            case 1: // Ghour
                fragment.setItems(ghours);
                break;
            default:
                break;
        }

        // data set changed
        fragment.dataSetChanged();
        // The default answer, POSITION_UNCHANGED, keeps the existing fragment in place, so the
        // page is updated rather than recreated.
        return super.getItemPosition(object);
    }

    public void setGcoins(List<GbankItem.Item> gcoins) {
        this.gcoins.clear();
        this.gcoins.addAll(gcoins);
    }

    public void setGhours(List<GbankItem.Item> ghours) {
        this.ghours.clear();
        this.ghours.addAll(ghours);
    }

    public void setTotalGcoin(String totalGcoin) {
        this.totalGcoin = totalGcoin;
    }

    public void setTotalGhour(String totalGhour) {
        this.totalGhour = totalGhour;
    }

    @Override
    public void tabSelected(View tab) {
        // Tab selection changes only write a debug log.
        Log.d("GbankAdapter", "tabSelected");
    }

    @Override
    public void tabUnselected(View tab) {
        Log.d("GbankAdapter", "tabUnselected");
    }
}
