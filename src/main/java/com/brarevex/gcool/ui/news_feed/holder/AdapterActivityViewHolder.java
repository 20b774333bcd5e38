/*
 * Shows a titled section of the news feed that holds its own nested horizontal or vertical list of
 * items. The constructor accepts any of five generated layout bindings that share the same three
 * views. It pulls out the title, divider and inner RecyclerView, and wires the inner list to a new
 * PersonalItemsAdapter that starts empty. Later, setNewsList swaps in a section's items and
 * redraws the nested list, and hideView collapses the header.
 */
package com.brarevex.gcool.ui.news_feed.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarevex.gcool.databinding.AdapterActivityBinding;
import com.brarevex.gcool.databinding.AdapterActivityNearbyBinding;
import com.brarevex.gcool.databinding.AdapterActivityNoticeBinding;
import com.brarevex.gcool.databinding.AdapterActivityParkingBinding;
import com.brarevex.gcool.databinding.AdapterActivityPartnerBinding;
import com.brarevex.gcool.http.param.response.NewsListParam.NewsParam;
import com.brarevex.gcool.ui.news_feed.PersonalItemsAdapter;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;
import com.brarevex.gcool.widget.recyclerView.VerticalSpaceItemDecoration;

import java.util.ArrayList;

public class AdapterActivityViewHolder extends RecyclerView.ViewHolder {

    RecyclerView recyclerView;
    TextView titleView;
    View divider;
    PersonalItemsAdapter adapter;
    NewsParam newsParam;
    Context context;
    int orientation;

    private PersonalClickEvent clickEvent;

    public AdapterActivityViewHolder(Context context, View itemView, ViewBinding binding, int orientation, PersonalClickEvent clickEvent) {
        // The item view is taken from the binding's root, so the holder's view and the child views
        // below always come from the same inflated layout.
        super(binding.getRoot());
        this.context = context;
        // The binding must be one of these five types. With any other type, recyclerView stays
        // null and the setup below throws NullPointerException.
        if (binding instanceof AdapterActivityBinding) {
            titleView = ((AdapterActivityBinding) binding).meActivityTitle;
            divider = ((AdapterActivityBinding) binding).meActivityDivider;
            recyclerView = ((AdapterActivityBinding) binding).meActivityRecyclerView;
        } else if (binding instanceof AdapterActivityNearbyBinding) {
            titleView = ((AdapterActivityNearbyBinding) binding).meActivityTitle;
            divider = ((AdapterActivityNearbyBinding) binding).meActivityDivider;
            recyclerView = ((AdapterActivityNearbyBinding) binding).meActivityRecyclerView;
        } else if (binding instanceof AdapterActivityParkingBinding) {
            titleView = ((AdapterActivityParkingBinding) binding).meActivityTitle;
            divider = ((AdapterActivityParkingBinding) binding).meActivityDivider;
            recyclerView = ((AdapterActivityParkingBinding) binding).meActivityRecyclerView;
        } else if (binding instanceof AdapterActivityPartnerBinding) {
            titleView = ((AdapterActivityPartnerBinding) binding).meActivityTitle;
            divider = ((AdapterActivityPartnerBinding) binding).meActivityDivider;
            recyclerView = ((AdapterActivityPartnerBinding) binding).meActivityRecyclerView;
        } else if (binding instanceof AdapterActivityNoticeBinding) {
            titleView = ((AdapterActivityNoticeBinding) binding).meActivityTitle;
            divider = ((AdapterActivityNoticeBinding) binding).meActivityDivider;
            recyclerView = ((AdapterActivityNoticeBinding) binding).meActivityRecyclerView;
        }
        this.clickEvent = clickEvent;
        this.orientation = orientation;

        // orientation is passed straight to LinearLayoutManager, so it should be
        // LinearLayoutManager.HORIZONTAL or VERTICAL. The false keeps items in normal, unreversed
        // order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, orientation, false);
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(0, context));
        recyclerView.setLayoutManager(layoutManager);

        // Each holder owns its own adapter, which starts with an empty list and receives the same
        // clickEvent this holder keeps.
        adapter = new PersonalItemsAdapter(context, new ArrayList(), clickEvent);
        recyclerView.setAdapter(adapter);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setNewsList(int type, NewsParam newsParam) {
        // The section is kept in a field so the holder still refers to the NewsParam it last
        // showed.
        this.newsParam = newsParam;
        // The adapter's list is replaced as a whole, and notifyDataSetChanged makes the nested
        // list rebind every row.
        adapter.setNewsList(type, newsParam.getItems());
        adapter.notifyDataSetChanged();
    }

    public void hideView() {
        // GONE removes the header from the layout rather than leaving blank space. Nothing in this
        // class makes it visible again.
        titleView.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
    }
}
