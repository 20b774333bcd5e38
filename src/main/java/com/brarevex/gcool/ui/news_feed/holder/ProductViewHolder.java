/*
 * Binds a product or notice card with a name, price and image, and routes a tap on the message
 * area by the item's data type. The item is fetched by the holder's adapter position, with no
 * offset. hsr, announce and advertising pass a title and url, while notice passes the whole item.
 */
package com.brarevex.gcool.ui.news_feed.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.databinding.AdapterProductItemBinding;
import com.brarevex.gcool.http.param.response.NewsListParam;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductViewHolder extends RecyclerView.ViewHolder {

    ImageView image;
    TextView price, name;
    private Context context;

    List items;
    private PersonalClickEvent clickEvent;

    private AdapterProductItemBinding binding;

    public ProductViewHolder(Context context, View itemView, List<NewsListParam.NewsParam.NotificationContentParam> asg, PersonalClickEvent clickEvent) {
        super(itemView);
        binding = AdapterProductItemBinding.bind(itemView);
        name = binding.prodName;
        price = binding.prodPrice;
        image = binding.prodImg;

        // Forwards through onMessageClick, which supplies the message view itself.
        binding.meMessage.setOnClickListener(v -> {
            onMessageClick(v);
        });
        this.items = asg;
        this.clickEvent = clickEvent;
        this.context = context;
    }

    /**
     * onNotificationClick does not read its view argument.
     */
    private void onMessageClick(View view) {
        onNotificationClick(binding.meMessage);
    }

    public void onNotificationClick(View view) {
        // NO_POSITION is -1, so this check drops taps while the holder has no position.
        if (getAdapterPosition() < 0) return;
        String type = ((NewsListParam.NewsParam.NotificationContentParam)items.get(getAdapterPosition())).getData().getType();
        // "message" and any type without a case end without a callback.
        switch (type) {
            case "hsr":
                // The title comes from the data object and the url from its nested data object.
                // announce and advertising read the same shape.
                String hsrTitle = ((NewsListParam.NewsParam.NotificationContentParam)items.get(getAdapterPosition())).getData().getTitle();
                String hsrLink = ((NewsListParam.NewsParam.NotificationContentParam)items.get(getAdapterPosition())).getData().getData().getUrl();
                clickEvent.onTHSRClick(hsrTitle, hsrLink);
                break;
            case "notice":
                // notice receives the full item rather than extracted fields.
                clickEvent.onNoticeClick(
                        (NewsListParam.NewsParam.NotificationContentParam)items.get(getAdapterPosition()));
                break;
            case "announce":
                String annouceTitle = ((NewsListParam.NewsParam.NotificationContentParam)items.get(getAdapterPosition())).getData().getTitle();
                String annouceContent = ((NewsListParam.NewsParam.NotificationContentParam)items.get(getAdapterPosition())).getData().getData().getUrl();
                clickEvent.onAnnounceClick(annouceTitle, annouceContent);
                break;
            case "advertising":
                String adTitle = ((NewsListParam.NewsParam.NotificationContentParam)items.get(getAdapterPosition())).getData().getTitle();
                String adContent = ((NewsListParam.NewsParam.NotificationContentParam)items.get(getAdapterPosition())).getData().getData().getUrl();
                clickEvent.onAdClick(adTitle, adContent);
                break;
            case "message":
                break;
        }
    }

    public void setIcon(String img) {
        // NO_CACHE skips the disk cache, so product images are fetched over the network.
        Picasso.with(context).load(img).networkPolicy(NetworkPolicy.NO_CACHE).into(image);
    }

    public void setName(String name) {
        this.name.setText(name);
    }

    public void setPrice(String price) {
        this.price.setText(price);
    }
}
