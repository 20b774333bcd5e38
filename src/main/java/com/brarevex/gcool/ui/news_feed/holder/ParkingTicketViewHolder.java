/*
 * Hosts one parking ticket as a nested list. The constructor sets up the inner RecyclerView once,
 * and setParkingList builds a fresh PersonalParkingAdapter for the ticket at this holder's adapter
 * position.
 */
package com.brarevex.gcool.ui.news_feed.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.databinding.AdapterParkingGroupBinding;
import com.brarevex.gcool.http.param.response.NewsListParam;
import com.brarevex.gcool.ui.news_feed.PersonalParkingAdapter;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;
import com.brarevex.gcool.widget.recyclerView.VerticalSpaceItemDecoration;

import java.util.List;

public class ParkingTicketViewHolder extends RecyclerView.ViewHolder {

    RecyclerView recyclerView;
    Context context;
    PersonalParkingAdapter adapter;
    List items;

    private AdapterParkingGroupBinding binding;
    private PersonalClickEvent clickEvent;

    public ParkingTicketViewHolder(Context context, View itemView, int RecyclerViewOrientation, PersonalClickEvent clickEvent) {
        super(itemView);
        binding = AdapterParkingGroupBinding.bind(itemView);

        recyclerView = binding.meActivityRecyclerView;

        this.context = context;
        this.clickEvent = clickEvent;

        // The orientation comes from the caller. The decoration is added once here because
        // addItemDecoration appends, so adding it on every bind would stack spacing.
        RecyclerView.LayoutManager rvLayoutManager = new LinearLayoutManager(context, RecyclerViewOrientation, false);
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(0, context));
        recyclerView.setLayoutManager(rvLayoutManager);
    }

    /**
     * Looks the ticket up by getAdapterPosition rather than by index, so it must be called while
     * the holder is bound. The inner count is the action count plus one, which
     * ParkingActionItemViewHolder offsets by subtracting 1. Each call replaces the previous
     * adapter.
     */
    public void setParkingList(int index, List<NewsListParam.NewsParam.NotificationContentParam> asg)
    {
        this.items = asg;
        int noti_action_count = asg.get(getAdapterPosition()).getActionItems().size();

        adapter = new PersonalParkingAdapter(
                context,
                asg.get(getAdapterPosition()).getActionItems().size() + 1,
                asg.get(getAdapterPosition()),
                clickEvent);
        recyclerView.setAdapter(adapter);

        // The index is set after setAdapter, and notifyDataSetChanged then rebinds the inner
        // items.
        adapter.setIndex(index);
        adapter.notifyDataSetChanged();
    }
}
