/*
 * Shows one parking notification as a list. Row 0 is the parking summary (view type 100,
 * ParkingViewHolder); later rows are action buttons bound from the notification's action items at
 * position - 1. The row count comes from the constructor, not from the size of the action list.
 * The caller supplies index through setIndex, and each action holder receives it when it binds.
 * elapsedHours turns the notification's start time into hours rounded up to the half hour for the
 * summary.
 */
package com.brarevex.gcool.ui.news_feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.param.response.NewsListParam;
import com.brarevex.gcool.ui.news_feed.holder.ParkingActionItemViewHolder;
import com.brarevex.gcool.ui.news_feed.holder.ParkingViewHolder;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PersonalParkingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int itemCount = 0;
    private Context context;
    private LayoutInflater inflater;

    private NewsListParam.NewsParam.NotificationContentParam notification;
    private PersonalClickEvent clickEvent;

    private int index;

    public PersonalParkingAdapter(Context context, int count, NewsListParam.NewsParam.NotificationContentParam notification, PersonalClickEvent clickEvent) {
        this.context = context;
        this.notification = notification;
        this.clickEvent = clickEvent;
        inflater = LayoutInflater.from(context);
        // Fixed at construction with no setter, so a different row count needs a new adapter.
        itemCount = count;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is always the summary. onCreateViewHolder only tells 100 apart from everything
        // else, so every other number builds an action-item holder.
        if (position == 0)
            return 100;
        else if (position - 1 < notification.getActionItems().size())
            return -1;
        else {
            switch (notification.getActionItems().get(position).getName()) {
                case "camera":
                    return 101;
                case "find car":
                    return 102;
                case "invoice scanner":
                    return 103;
                case "contact support":
                    return 104;
                case "game":
                    return 105;
                case "lock car":
                    return 106;
                case "charge":
                    return 107;
                default:
                    return -1;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Action holders get the notification's whole action list; the summary holder gets the
        // notification itself.
        return viewType != 100 ? new ParkingActionItemViewHolder(inflater.inflate(R.layout.adapter_action_item, viewGroup, false),
                notification.getActionItems(), clickEvent)
                : new ParkingViewHolder(inflater.inflate(R.layout.adapter_parking, viewGroup, false),
                notification, clickEvent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Action rows read the action list at position - 1 because row 0 is the summary, so row 1
        // shows the first action.
        if (viewHolder instanceof ParkingViewHolder) {
            // The time is expected as a date and a clock time separated by a space, matching
            // "yyyy.MM.dd HH:mm". Without a space, time[1] throws ArrayIndexOutOfBoundsException.
            String[] time = notification.getData().getTime().split(" ");
            ((ParkingViewHolder) viewHolder).setDate(time[0]);
            ((ParkingViewHolder) viewHolder).setTime(time[1]);
            ((ParkingViewHolder) viewHolder).setChargeStatus(notification.getData().getChargeStatus());
            ((ParkingViewHolder) viewHolder).setLoaction(notification.getData().getLotName());
            ((ParkingViewHolder) viewHolder).setEnterBy(notification.getData().getPlate());
            ((ParkingViewHolder) viewHolder).setDiscount(notification.getTips().getHtml());
            ((ParkingViewHolder) viewHolder).setTipsAction(notification.getTips().getAction());


            // While charging with a known percentage, the hour slot shows that percentage without
            // "%" (for example "80%" becomes "80") in the charging colour. Otherwise it shows the
            // elapsed hours, such as "1.5", or an empty string when the time cannot be parsed.
            if (notification.getData().isCharge() && notification.getData().getPercentage() != null) {
                ((ParkingViewHolder) viewHolder).setHour(notification.getData().getPercentage().replace("%", ""));
                ((ParkingViewHolder) viewHolder).setTextColor(context.getResources().getColor(R.color.text_charging));
            } else {
                ((ParkingViewHolder) viewHolder).setHour(elapsedHours() != -1 ? "" + elapsedHours() : "");
            }
        } else if (viewHolder instanceof ParkingActionItemViewHolder) {
            ((ParkingActionItemViewHolder) viewHolder).setIcon(notification.getActionItems().get(position - 1).getName());
            ((ParkingActionItemViewHolder) viewHolder).setParkingRecordId(notification.getData().getParkingRecordId());
            ((ParkingActionItemViewHolder) viewHolder).setIndex(index);
            ((ParkingActionItemViewHolder) viewHolder).setLotIdAndPlate(notification.getData().getLotId(), notification.getData().getPlate());
        }

    }

    /**
     * The value reaches action holders only on their next bind, so set it before binding or notify
     * afterwards.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Returns hours since the notification's start time, rounded up to the next half hour. It
     * returns 0.5 for a start in the future and -1 when the time can't be parsed.
     */
    private double elapsedHours() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        Date parkDate = null;
        try {
            // On a ParseException the stack trace is printed and parkDate stays null, which leads
            // to the -1 result.
            parkDate = format.parse(notification.getData().getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (parkDate != null) {
            Calendar now = Calendar.getInstance();
            long elapsed = now.getTimeInMillis() - parkDate.getTime();
            // Only a strictly negative difference gives 0.5; a difference of exactly 0 ms goes on
            // and yields 0.0.
            if (elapsed < 0)
                return 0.5;

            // round up to the next half hour
            double hr = (double) elapsed / (1000 * 60 * 60);
            // Example: 70 minutes is 1.1667 h; doubled that is 2.333, the ceiling is 3, and halved
            // it gives 1.5. Exactly 60 minutes gives 1.0, and 1 ms gives 0.5.
            hr = Math.ceil(hr * 2) / 2.0;
            return hr;
        } else {
            return -1;
        }
    }
}
