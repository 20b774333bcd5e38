/*
 * Shows the main news banner with its title, body, date and image, and reports a tap as an
 * onAdClick with the banner's title and link. The holder keeps the adapter's NewsParam list and
 * reads its own entry by adapter position when tapped.
 */
package com.brarevex.gcool.ui.news_feed.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.databinding.AdapterNewsBannerBinding;
import com.brarevex.gcool.http.param.response.NewsListParam.NewsParam;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MainNewsViewHolder extends RecyclerView.ViewHolder {
    ConstraintLayout layout;
    ImageView imageView;
    TextView titleView, bodyView, dateView;
    private AdapterNewsBannerBinding binding;
    private List items;
    private PersonalClickEvent clickEvent;
    private Context context;

    public MainNewsViewHolder(Context context, View itemView, List<NewsParam> items, PersonalClickEvent clickEvent) {
        super(itemView);
        binding = AdapterNewsBannerBinding.bind(itemView);
        this.context = context;
        this.items = items;
        this.clickEvent = clickEvent;
        layout = binding.mainNewsAd;
        dateView = binding.mainNewsDate;
        imageView = binding.mainNewsImg;
        titleView = binding.mainNewsTitle;
        bodyView = binding.mainNewsBody;
        // The listener is attached once. It reads the position at tap time, so it follows the
        // holder through rebinds.
        layout.setOnClickListener(v -> handleAdClick(clickEvent, items, v));
        Log.e("MainNewsViewHolder", "MainNewsViewHolder");
    }

    private void handleAdClick(PersonalClickEvent clickEvent, List items, View view) {
        // The position is read once into a local, so both list lookups use the same index.
        // NO_POSITION (-1), reported during removal or a pending layout, ends the click.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The title and the link are both read directly from the item's getData().
        clickEvent.onAdClick((((NewsParam) items.get(position))).getData().getTitle(), (((NewsParam) items.get(position))).getData().getUrl());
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
     * Gives the same result as the tap listener, for callers that pass the view themselves.
     */
    public void onAdClick(View view) {
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        clickEvent.onAdClick((((NewsParam) items.get(position))).getData().getTitle(), (((NewsParam) items.get(position))).getData().getUrl());
    }

    public void setAdImg(String url) {
        // A null or empty url skips the load, so the image view keeps whatever it showed before.
        // Otherwise NO_CACHE skips the disk cache lookup.
        if (url != null && !url.equalsIgnoreCase("")) {
            Picasso.with(context).load(url).networkPolicy(NetworkPolicy.NO_CACHE).into(imageView);
        }
    }
}
