/*
 * Shows one advertisement card in the news feed and turns a tap on it into an onAdClick call on
 * the shared PersonalClickEvent. The holder keeps the same item list the adapter renders and finds
 * its own entry by getAdapterPosition on every tap or image load, so that list must stay in step
 * with the adapter's positions. The adapter fills the card through the setters. On a tap, the code
 * reads the item's nested data, adds query parameters when a type name is present, and hands the
 * title and link to the listener.
 */
package com.brarevex.gcool.ui.news_feed.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.databinding.AdapterAdCardBinding;
import com.brarevex.gcool.http.param.response.NewsListParam.NewsParam.NotificationContentParam;
import com.brarevex.gcool.util.SharedPreferencesUtils;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ADViewHolder extends RecyclerView.ViewHolder {
    ConstraintLayout layout;
    ImageView newBadge;
    ImageView imageView;
    TextView dateView, titleView, bodyView;
    List items;
    Context context;
    AdapterAdCardBinding binding;
    private PersonalClickEvent clickEvent;

    public ADViewHolder(Context context, View itemView, List<NotificationContentParam> items, PersonalClickEvent clickEvent) {
        super(itemView);
        binding = AdapterAdCardBinding.bind(itemView);
        this.context = context;
        this.items = items;
        this.clickEvent = clickEvent;

        layout = binding.meAd;
        dateView = binding.meAdDate;
        imageView = binding.meAdImg;
        newBadge = binding.meAdNew;
        titleView = binding.meAdTitle;
        bodyView = binding.meAdBody;
        // The listener is attached once per holder. It reads the position at tap time, so it stays
        // correct after the holder is rebound to another row.
        layout.setOnClickListener(view -> handleAdClick(items, context, clickEvent, view));
    }

    private void handleAdClick(List items, Context context, PersonalClickEvent clickEvent, View view) {
        // NO_POSITION (-1) is reported while the row is being removed or the layout is pending;
        // returning here avoids items.get(-1).
        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // A non-null type name selects the tagged link. For example, url "x/page", type name
        // "promo" and stored code "A1" give "x/page?typeName=promo&invitationCode=A1". The values
        // are appended as they are, without encoding.
        if ((((NotificationContentParam) items.get(getAdapterPosition()))).getData().getTypeName() != null) {
            // If the stored value is null, string concatenation writes the text null into the
            // link.
            String IC = SharedPreferencesUtils.getValue(context, "INVITATIONCODE");
            String url = (((NotificationContentParam) items.get(getAdapterPosition()))).getData().getData().getUrl() + "?typeName=" + (((NotificationContentParam) items.get(getAdapterPosition()))).getData().getTypeName() + "&invitationCode=" + IC;
            clickEvent.onAdClick((((NotificationContentParam) items.get(getAdapterPosition()))).getData().getTitle(), url);
        } else {
            clickEvent.onAdClick((((NotificationContentParam) items.get(getAdapterPosition()))).getData().getTitle(), (((NotificationContentParam) items.get(getAdapterPosition()))).getData().getData().getUrl());
        }
    }

    public void isNewAd(boolean isNew) {
        // GONE removes the badge from the layout instead of leaving an empty gap.
        newBadge.setVisibility(isNew ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setBody(String body) {
        bodyView.setText(body);
    }

    public void setDate(String date) {
        dateView.setText(date);
    }

    /**
     * Routes a tap the same way as handleAdClick, but with no NO_POSITION check, so it must only
     * run while the holder is bound to a row.
     */
    public void onAdClick(View view) {
        if ((((NotificationContentParam) items.get(getAdapterPosition()))).getData().getTypeName() != null) {
            String IC = SharedPreferencesUtils.getValue(context, "INVITATIONCODE");
            String url = (((NotificationContentParam) items.get(getAdapterPosition()))).getData().getData().getUrl() + "?typeName=" + (((NotificationContentParam) items.get(getAdapterPosition()))).getData().getTypeName() + "&invitationCode=" + IC;
            clickEvent.onAdClick((((NotificationContentParam) items.get(getAdapterPosition()))).getData().getTitle(), url);
        } else {
            clickEvent.onAdClick((((NotificationContentParam) items.get(getAdapterPosition()))).getData().getTitle(), (((NotificationContentParam) items.get(getAdapterPosition()))).getData().getData().getUrl());
        }
    }

    // The image is taken from the bound item, not from the argument.
    public void setAdImg(String url) {
        // Reads the item at the current position, so call it only after the holder is bound.
        // NO_CACHE skips the disk cache lookup, so the image is loaded again on each bind.
        Picasso.with(context).load((((NotificationContentParam) items.get(getAdapterPosition()))).getData().getData().getImgUrl()).networkPolicy(NetworkPolicy.NO_CACHE).into(imageView);
    }
}
