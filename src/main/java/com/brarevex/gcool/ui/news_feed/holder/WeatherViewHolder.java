/*
 * Shows the weather banner row of a news feed list. The constructor finds the banner's views
 * through view binding and keeps the context, news list and click callback. It fills the coin and
 * hour fields from the last sticky GCoin API response on the default EventBus, if there is one.
 * Callers then set the rest of the row through the setters, which write straight into the bound
 * views. setWeatherBg does not load the image from the network: it picks a bundled drawable from
 * the file name at the end of a URL.
 */
package com.brarevex.gcool.ui.news_feed.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.databinding.AdapterWeatherBannerBinding;
import com.brarevex.gcool.events.ApiResponseEvent;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.GCoinParam;
import com.brarevex.gcool.http.param.response.NewsListParam;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeatherViewHolder extends RecyclerView.ViewHolder {

    ImageView weatherBg;
    TextView memberId, memberCard, location, temperature, gmCoin, gmTime;

    private AdapterWeatherBannerBinding binding;
    private Context context;
    private List newsList;
    private PersonalClickEvent clickEvent;

    public WeatherViewHolder(Context context, View itemView, List<NewsListParam.NewsParam> newsList, PersonalClickEvent clickEvent) {
        super(itemView);

        binding = AdapterWeatherBannerBinding.bind(itemView);

        weatherBg = binding.meWeatherBg;
        gmCoin = binding.meGmCoin;
        gmTime = binding.meGmTime;
        memberId = binding.memberId;
        memberCard = binding.memberCard;
        location = binding.meLocation;
        temperature = binding.meTemperature;

        this.context = context;
        this.newsList = newsList;
        this.clickEvent = clickEvent;

        // getStickyEvent returns the most recent GCoinResponse posted as sticky, so a holder built
        // after that request finished still shows its values. When no such event or response
        // exists, the two text views keep whatever text the layout gave them.
        ApiResponseEvent.GCoinResponse response = EventBus.getDefault().getStickyEvent(ApiResponseEvent.GCoinResponse.class);
        if (response != null && response.getResponse() != null) {
            HttpResult<GCoinParam> result = response.getResponse().body();
            // The coin amount is cast to int before it becomes text, so a fractional amount such
            // as 12.7 is shown as 12.
            gmCoin.setText(String.valueOf((int) result.data.getGcoin()));
            gmTime.setText(String.valueOf(result.data.getGhour()));
        }
    }

    public void setWeatherBg(String bgUrl) {
        // Only the last path segment is compared, so for a path like img/weather/Rainy.JPG the
        // segment Rainy.JPG matches rainy.jpg because the comparison ignores case. A string made
        // only of slashes splits into an empty array, which the length check skips. bgUrl itself
        // must not be null.
        String[] seg = bgUrl.split("/");
        if (seg.length > 0) {
            String Url = seg[seg.length - 1];
            // A name outside the eight listed here leaves the image view's current drawable in
            // place. When a recycled holder is bound again, it can still show the previous row's
            // background.
            if (Url.equalsIgnoreCase("sunny.jpg")) {
                weatherBg.setImageResource(R.drawable.me_weather_banner_sunny);
            }
            else if (Url.equalsIgnoreCase("cloudy.jpg")) {
                weatherBg.setImageResource(R.drawable.me_weather_banner_cloudy);
            }
            else if (Url.equalsIgnoreCase("cloudyrainy.jpg")) {
                weatherBg.setImageResource(R.drawable.me_weather_banner_cloudyrainy);
            }
            else if (Url.equalsIgnoreCase("error.jpg")) {
                weatherBg.setImageResource(R.drawable.me_weather_banner_error);
            }
            else if (Url.equalsIgnoreCase("fog.jpg")) {
                weatherBg.setImageResource(R.drawable.me_weather_banner_fog);
            }
            else if (Url.equalsIgnoreCase("partlycloudy.jpg")) {
                weatherBg.setImageResource(R.drawable.me_weather_banner_partlycloudy);
            }
            else if (Url.equalsIgnoreCase("rainy.jpg")) {
                weatherBg.setImageResource(R.drawable.me_weather_banner_rainy);
            }
            else if (Url.equalsIgnoreCase("thunder.jpg")) {
                weatherBg.setImageResource(R.drawable.me_weather_banner_thunder);
            }
        }
    }

    public void setMemberId(String memberId) {
        this.memberId.setText(memberId);
    }

    public void setMemberCard(String memberCard) {
        this.memberCard.setText(memberCard);
    }

    public void setLocation(String location) {
        this.location.setText(location);
    }

    public void setTemperature(String temperature) {
        this.temperature.setText(temperature);
    }

    public void setGasPrice(String gasPrice) {
    }

    public void setChargeInfo() {
    }
}
