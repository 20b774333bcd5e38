/*
 * Shows one notification message with its time, title, text and icon, and routes a tap to a
 * PersonalClickEvent callback chosen by the notification's type string. The holder keeps the
 * adapter's list of NotificationContentParam items and looks up its own entry by adapter position
 * at tap time. Most types pass the item's title and nested link. "notice" passes the whole item,
 * and "message" does nothing.
 */
package com.brarevex.gcool.ui.news_feed.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.databinding.AdapterMessageBinding;
import com.brarevex.gcool.http.param.response.NewsListParam.NewsParam.NotificationContentParam;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MessageViewHolder extends RecyclerView.ViewHolder {
    ConstraintLayout layout;
    List items;
    TextView timeView, titleView, messageView;
    ImageView iconView;
    private AdapterMessageBinding binding;
    private PersonalClickEvent clickEvent;
    private Context context;

    public MessageViewHolder(Context context, View itemView, List<NotificationContentParam> items, PersonalClickEvent clickEvent) {
        super(itemView);
        binding = AdapterMessageBinding.bind(itemView);
        this.items = items;
        this.clickEvent = clickEvent;
        this.context = context;
        layout = binding.meMessage;
        timeView = binding.meMessageTime;
        titleView = binding.meMessageTitle;
        messageView = binding.meMessageContent;
        iconView = binding.meMessageImg;
        // The listener is attached once per holder. The tapped row is found by position when the
        // tap happens, so rebinding needs no new listener.
        layout.setOnClickListener(view -> handleNotificationClick(items, clickEvent, view));
    }

    private void handleNotificationClick(List items, PersonalClickEvent clickEvent, View view) {
        // A negative position is NO_POSITION (-1), reported while the row is removed or a layout
        // is pending. Returning here avoids items.get(-1).
        if (getAdapterPosition() < 0) return;
        // Types are matched exactly and case-sensitively. Any unlisted type gets no callback, and
        // a null type makes the switch throw NullPointerException.
        switch ((((NotificationContentParam) items.get(getAdapterPosition()))).getData().getType()) {
            case "hsr":
                // The title comes from getData() and the link from the nested getData().getData().
                // For example, an "hsr" item calls onTHSRClick with that title and link.
                clickEvent.onTHSRClick((((NotificationContentParam) items.get(getAdapterPosition()))).getData().getTitle(), (((NotificationContentParam) items.get(getAdapterPosition()))).getData().getData().getUrl());
                break;
            case "message":
                break;
            case "advertising":
                clickEvent.onAdClick((((NotificationContentParam) items.get(getAdapterPosition()))).getData().getTitle(), (((NotificationContentParam) items.get(getAdapterPosition()))).getData().getData().getUrl());
                break;
            case "notice":
                // The whole item is passed, so the listener can read any of its fields, not just
                // the title and link.
                clickEvent.onNoticeClick((NotificationContentParam) items.get(getAdapterPosition()));
                break;
            case "announce":
                clickEvent.onAnnounceClick((((NotificationContentParam) items.get(getAdapterPosition()))).getData().getTitle(), (((NotificationContentParam) items.get(getAdapterPosition()))).getData().getData().getUrl());
                break;
        }
    }

    public void setTime(String time) {
        timeView.setText(time);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setIcon(String url) {
        // The url is passed to Picasso as given, and NO_CACHE skips the disk cache lookup, so the
        // icon is loaded again on each bind.
        Picasso.with(context).load(url).networkPolicy(NetworkPolicy.NO_CACHE).into(iconView);
    }

    /**
     * Routes types the same way as handleNotificationClick. The cases are in a different order,
     * but each string matches only one case, so the outcome is the same.
     */
    public void onNotificationClick(View view) {
        if (getAdapterPosition() < 0) return;
        switch ((((NotificationContentParam) items.get(getAdapterPosition()))).getData().getType()) {
            case "hsr":
                clickEvent.onTHSRClick((((NotificationContentParam) items.get(getAdapterPosition()))).getData().getTitle(), (((NotificationContentParam) items.get(getAdapterPosition()))).getData().getData().getUrl());
                break;
            case "advertising":
                clickEvent.onAdClick((((NotificationContentParam) items.get(getAdapterPosition()))).getData().getTitle(), (((NotificationContentParam) items.get(getAdapterPosition()))).getData().getData().getUrl());
                break;
            case "notice":
                clickEvent.onNoticeClick((NotificationContentParam) items.get(getAdapterPosition()));
                break;
            case "message":
                break;
            case "announce":
                clickEvent.onAnnounceClick((((NotificationContentParam) items.get(getAdapterPosition()))).getData().getTitle(), (((NotificationContentParam) items.get(getAdapterPosition()))).getData().getData().getUrl());
                break;
        }
    }
}
