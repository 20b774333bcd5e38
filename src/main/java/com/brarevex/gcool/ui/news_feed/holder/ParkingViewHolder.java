/*
 * Binds the current-parking card: date, time, location, hours, entry method, charge status and an
 * HTML discount message, each through its own setter. A tap on the lot area reports the lot's id
 * and name, and a tap on the discount message reports tipsAction, both through PersonalClickEvent.
 */
package com.brarevex.gcool.ui.news_feed.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.databinding.AdapterParkingBinding;
import com.brarevex.gcool.http.param.response.NewsListParam;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;

public class ParkingViewHolder extends RecyclerView.ViewHolder {

    TextView chargeStatus, date, time, location, hour, enterBy, discountMsg, hourTitle;
    View lotView;

    private int tipsAction;
    private AdapterParkingBinding binding;
    private PersonalClickEvent clickEvent;
    private NewsListParam.NewsParam.NotificationContentParam param;

    /**
     * Static and given the item explicitly, so the lambda uses the constructor's item rather than
     * the param field. Both hold the same object.
     */
    private static void onLotItemClick(PersonalClickEvent clickEvent,NewsListParam.NewsParam.NotificationContentParam param, View view)
    {
        clickEvent.onLotClick(param.getData().getLotId(), param.getData().getLotName());
    }

    /**
     * Reports tipsAction as it is at tap time, which is 0 until setTipsAction runs.
     */
    private void onDiscountClick(PersonalClickEvent clickEvent , View view){
        clickEvent.onTipsClick(tipsAction);
    }

    /**
     * Keeps asg in param so onLotClick can read the same item later.
     */
    public ParkingViewHolder(View itemView, NewsListParam.NewsParam.NotificationContentParam asg, PersonalClickEvent clickEvent) {
        super(itemView);
        binding = AdapterParkingBinding.bind(itemView);
        // current parking info
        chargeStatus = binding.meCurrentParkingChargeStatus;

        // parking date
        date = binding.meCurrentParkingDate;

        // parking time
        time = binding.meCurrentParkingTime;

        // location
        location = binding.meCurrentParkingLocation;

        // parking hour
        hour = binding.meCurrentParkingHour;

        // parking enter by
        enterBy = binding.meCurrentParkingEnterBy;

        // discount text
        discountMsg = binding.meDiscountMsg;

        lotView = binding.meParkingLot;

        // hour title
        hourTitle = binding.meCurrentParkingHourTitle;

        lotView.setOnClickListener(v -> {
            onLotItemClick(clickEvent, asg, v);
        });

        binding.meDiscountMsg.setOnClickListener(v -> {
            onDiscountClick(clickEvent, v);
        });

        param = asg;
        this.clickEvent = clickEvent;

    }

    /**
     * Same callback as onDiscountClick.
     */
    public void onDiscountMessage(View view)
    {
        clickEvent.onTipsClick(tipsAction);
    }

    public void onLotClick(View view)
    {
        clickEvent.onLotClick(param.getData().getLotId(), param.getData().getLotName());
    }

    /**
     * A null status shows a fixed default text instead of leaving the previous bind's value.
     */
    public void setChargeStatus(String sta) {
        if (sta != null) {
            chargeStatus.setText(sta);
        } else {
            chargeStatus.setText("尚未充電");
        }

    }

    public void setDate(String date) {
        this.date.setText(date);
    }

    /**
     * Parses disWeb as HTML so its tags render as styled text. This two-argument fromHtml needs
     * API 24 or newer.
     */
    public void setDiscount(String disWeb)
    {
        discountMsg.setText(Html.fromHtml(disWeb,
                Html.FROM_HTML_MODE_COMPACT));
    }

    public void setEnterBy(String entby)
    {
        this.enterBy.setText(entby);
    }

    public void setHour(String hour) {
        this.hour.setText(hour);
    }

    public void setLoaction(String location) {
        this.location.setText(location);
    }

    /**
     * Recolours hour and time together and also replaces the hour title with "%". No setter here
     * restores the previous title.
     */
    public void setTextColor(int color) {
        this.hour.setTextColor(color);
        this.time.setTextColor(color);
        this.hourTitle.setText("%");
    }

    public void setTime(String time) {
        this.time.setText(time);
    }

    public void setTipsAction(int action) {
        tipsAction = action;
    }
}
