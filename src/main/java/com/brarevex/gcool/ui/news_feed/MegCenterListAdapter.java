/*
 * Feeds a RecyclerView with message-center notifications. The adapter keeps its own list of
 * notification content items. setNewsList flattens the news groups into that list, keeping only
 * message items whose data type is announce or notice, and then redraws everything. Every row is a
 * MessageViewHolder, which receives the same list and the click listener so it can react to taps.
 */
package com.brarevex.gcool.ui.news_feed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.param.response.NewsListParam;
import com.brarevex.gcool.ui.news_feed.holder.MessageViewHolder;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;

import java.util.ArrayList;
import java.util.List;

public class MegCenterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list that holds only NotificationContentParam entries; onBindViewHolder casts each one
     * back to that type.
     */
    private List items;
    private LayoutInflater inflater;
    private Activity activity;
    private PersonalClickEvent clickListener;

    public MegCenterListAdapter(Activity activity,List<NewsListParam.NewsParam.NotificationContentParam> items, PersonalClickEvent clickListener) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        // Items are copied into a new list, so the clear and add calls in setNewsList never change
        // the list the caller passed in.
        this.items = new ArrayList();
        this.items.addAll(items);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsListParam.NewsParam.NotificationContentParam content =(NewsListParam.NewsParam.NotificationContentParam) items.get(position);
        NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam data = content.getData();
        if (holder instanceof MessageViewHolder){
            MessageViewHolder messageHolder = (MessageViewHolder)holder;
            messageHolder.setTitle(data.getTitle());
            messageHolder.setTime(data.getTime());
            messageHolder.setMessage(data.getMessage());
            // The icon is set only for a non-null, non-empty URL; null or empty skips the setIcon
            // call.
            if (data.getData().getIconUrl() != null && data.getData().getIconUrl().length() != 0) {
                messageHolder.setIcon(data.getData().getIconUrl());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets the adapter's own list object, so it sees the contents left by the
        // latest setNewsList.
        return new MessageViewHolder(activity, inflater.inflate(R.layout.adapter_meg_center_item, parent, false), items, clickListener);

    }

    public void setNewsList(@NonNull List<NewsListParam.NewsParam> arrayList) {
        this.items.clear();
        for ( NewsListParam.NewsParam newsParam : arrayList) {
            for ( NewsListParam.NewsParam.NotificationContentParam param : newsParam.getItems()){
                // Example: items of type message/announce, message/notice, message/other and one
                // non-message item add only the first two, in their original order.
                switch (param.getType()) {
                    case "message":
                        switch (param.getData().getType()) {
                            case "announce":
                            case "notice":
                                this.items.add(param);
                                break;
                        }
                        break;
                }
            }
        }
        // A full data-set change is reported, so every visible row is rebound from the new list.
        notifyDataSetChanged();
    }
}
