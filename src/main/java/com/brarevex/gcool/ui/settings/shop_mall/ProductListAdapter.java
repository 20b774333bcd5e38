/*
 * Backs a RecyclerView with notification entries drawn from grouped news data. setNewsList
 * flattens the groups and keeps only items of type "message" whose inner data type is "notice" or
 * "announce", then refreshes the whole list. Each row is inflated from adapter_product_item into a
 * MessageViewHolder, which receives the adapter's own item list and the click handler. Binding
 * fills the title, the time text and, when present, the icon, but only for holders that are
 * ProductViewHolder instances.
 */
package com.brarevex.gcool.ui.settings.shop_mall;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.param.response.NewsListParam;
import com.brarevex.gcool.ui.news_feed.holder.MessageViewHolder;
import com.brarevex.gcool.ui.news_feed.holder.ProductViewHolder;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;

import java.util.ArrayList;
import java.util.List;

public  class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;

    private LayoutInflater inflater;
    /**
     * Raw list of NotificationContentParam items owned by this adapter: it is filled in the
     * constructor, cleared and rebuilt in setNewsList, and the same list object is handed to every
     * view holder.
     */
    private List notificationItems;
    private PersonalClickEvent clickEvent;

    public ProductListAdapter(Activity activity,
                              List<NewsListParam.NewsParam.NotificationContentParam> notificationItems,
                              PersonalClickEvent clickEvent) {
        super();
        this.activity = activity;
        inflater = LayoutInflater.from(activity);

        // Copies the caller's entries into a new list, so adding to or removing from the caller's
        // list later does not change the rows here.
        this.notificationItems = new ArrayList<>();
        this.notificationItems.addAll(notificationItems);

        this.clickEvent = clickEvent;
    }

    @Override
    public int getItemCount() {
        return notificationItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is needed because the field is a raw List, and it holds only while nothing but
        // NotificationContentParam is ever added.
        NewsListParam.NewsParam.NotificationContentParam notiDataParam = (NewsListParam.NewsParam.NotificationContentParam) notificationItems.get(position);
        NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam data = notiDataParam.getData();
        if (holder instanceof ProductViewHolder) {
            ProductViewHolder targetHolder = (ProductViewHolder) holder;

            targetHolder.setName(data.getTitle());
            targetHolder.setPrice(data.getTime());
            // A null or zero-length icon URL skips the call, leaving the holder's icon as it was.
            if (data.getData().getIconUrl() != null && data.getData().getIconUrl().length() != 0) {
                ((MessageViewHolder) holder).setIcon(data.getData().getIconUrl());
            }
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(activity, inflater.inflate(R.layout.adapter_product_item, parent, false), notificationItems, clickEvent);
    }

    /**
     * Rebuilds the list from scratch, so rows from an earlier call never survive. For example, a
     * group holding message/notice, message/promo and one other type adds only the first item.
     * Both type strings must be non-null, since a switch on a null String throws
     * NullPointerException.
     */
    public void setNewsList(List<NewsListParam.NewsParam> newsList) {
        this.notificationItems.clear();
        for (NewsListParam.NewsParam newsParam : newsList) {
            for (NewsListParam.NewsParam.NotificationContentParam notiContentParam : newsParam.getItems()) {
                switch (notiContentParam.getType()) {
                    case "message":
                        switch (notiContentParam.getData().getType()) {
                            case "notice":
                            case "announce":
                                this.notificationItems.add(notiContentParam);
                                break;
                        }

                        break;
                }
            }
        }

        // Uses a full refresh because the whole list was replaced rather than changed item by
        // item.
        this.notifyDataSetChanged();
    }
}
