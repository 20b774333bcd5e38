/*
 * Binds a partner tile. setTitleIcon loads the logo, isNewPartner toggles the new badge, and a tap
 * on the tile routes by the item's type string to one of the PersonalClickEvent partner callbacks.
 * The item is read from the list at the holder's adapter position, with no offset.
 */
package com.brarevex.gcool.ui.news_feed.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.databinding.AdapterPartnerBinding;
import com.brarevex.gcool.http.param.response.NewsListParam;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PartnerViewHolder extends RecyclerView.ViewHolder {

    RelativeLayout partnerLayout;
    ImageView partnerIcon, newIcon;

    Context context;
    List items;
    private PersonalClickEvent clickEvent;

    /**
     * Type strings matched in onPartnerClick. WEBVIEW and PARTNER have no case there, so they take
     * the default branch along with any other type.
     */
    public static final String WEBVIEW = "webview";
    public static final String TOKENURL = "token url";
    public static final String ASIAMILE = "asiamile";
    public static final String CAR1 = "car1";
    public static final String PARTNER = "partner";

    private AdapterPartnerBinding binding;

    public PartnerViewHolder(Context context, View itemView, List<NewsListParam.NewsParam.NotificationContentParam> asg, PersonalClickEvent clickEvent) {
        super(itemView);

        binding = AdapterPartnerBinding.bind(itemView);
        partnerLayout = binding.mePartner;
        partnerIcon = binding.mePartnerIcon;
        newIcon = binding.mePartnerNew;

        partnerLayout.setOnClickListener(v -> {
            onPartnerLayoutClick(v);
        });
        this.context = context;
        this.items = asg;
        this.clickEvent = clickEvent;
    }

    /**
     * Delegates with the partner layout view; onPartnerClick does not read its argument.
     */
    private void onPartnerLayoutClick(View view){
        onPartnerClick(binding.mePartner);
    }

    public void isNewPartner(boolean isNew)
    {
        newIcon.setVisibility(isNew? View.VISIBLE : View.GONE);
    }

    public void onPartnerClick(View view){

        // Taps during a layout change have no position and are dropped.
        if (getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam item = ((NewsListParam.NewsParam.NotificationContentParam) items.get(getAdapterPosition())).getData();

        switch(item.getType())
        {
            case TOKENURL:
                // With a guide page, the token callback receives it. Otherwise onTokenGetting gets
                // only the type name and title.
                if(item.getData().getGuidePage() != null)
                    clickEvent.onPartnerToken(item.getData().getTypeName(), item.getTitle(), item.getData().getGuidePage());
                else
                    clickEvent.onTokenGetting(item.getData().getTypeName(), item.getTitle());
                break;

            case ASIAMILE:
            // asiamile and car1 send an empty url with their type and title.
            case CAR1:
                clickEvent.onPartnerClick("", item.getType(), item.getTitle());

                break;

            default:
                // A null url becomes "", so this callback always receives a string.
                clickEvent.onPartnerClick(item.getData().getUrl() != null ? item.getData().getUrl() : "", item.getType(), item.getTitle());
                break;
        }
    }

    public void setTitleIcon(String iconUrl)
    {
        // NO_CACHE skips the disk cache, so the logo is fetched over the network.
        Picasso.with(context).load(iconUrl).networkPolicy(NetworkPolicy.NO_CACHE).into(partnerIcon);
    }
}
