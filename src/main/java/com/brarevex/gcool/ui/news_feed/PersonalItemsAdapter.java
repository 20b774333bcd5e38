/*
 * Builds the personal news feed list for a RecyclerView. setNewsList filters incoming
 * notifications into the adapter's own list, and getItemViewType maps each entry's type string to
 * a number; for "message" entries it uses the inner data type instead. onCreateViewHolder turns
 * that number into a holder class and layout, and onBindViewHolder fills the holder according to
 * its class. Several holders are given the whole items list and the click callback rather than one
 * entry. setNewsList ends with notifyDataSetChanged, so every row binds again after a replace.
 */
package com.brarevex.gcool.ui.news_feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.param.response.NewsListParam;
import com.brarevex.gcool.ui.news_feed.holder.ADViewHolder;
import com.brarevex.gcool.ui.news_feed.holder.MessageViewHolder;
import com.brarevex.gcool.ui.news_feed.holder.NearbyLotViewHolder;
import com.brarevex.gcool.ui.news_feed.holder.ParkingTicketViewHolder;
import com.brarevex.gcool.ui.news_feed.holder.PartnerViewHolder;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;

import java.util.ArrayList;
import java.util.List;

public class PersonalItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String NEARBY_LOT = "nearby lot";

    /**
     * Count passed to setNewsList and handed to each parking holder when it binds. It stays 0
     * until setNewsList is first called.
     */
    private int parkingCount;
    private Context context;
    /**
     * Raw list of NotificationContentParam entries, cast on every read. Holders receive this same
     * list object, not a copy, so setNewsList clearing and refilling it changes what they were
     * given.
     */
    private List items;
    private LayoutInflater inflater;

    private PersonalClickEvent clickEvent;

    public PersonalItemsAdapter(Context context, List<NewsListParam.NewsParam.NotificationContentParam> items, PersonalClickEvent clickEvent) {
        this.context = context;
        // The caller's entries are copied into a new list so that clear() in setNewsList never
        // empties the caller's list. Unlike setNewsList, the constructor keeps every entry
        // whatever its type.
        this.items = new ArrayList();
        this.items.addAll(items);
        this.clickEvent = clickEvent;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Examples: "airport parking" gives 400, "message" with data type "hsr" gives 105,
        // "message" with data type "coupon" gives 100, and any unlisted outer type gives 100. A
        // null type string makes the switch throw NullPointerException.
        switch (((NewsListParam.NewsParam.NotificationContentParam) items.get(position)).getType()) {
            case "parking":
            case "airport parking":
                return 400;
            case "feature":
                return 107;
            case "nearby lot":
                return 108;
            case "message":
                switch (((NewsListParam.NewsParam.NotificationContentParam) items.get(position)).getData().getType()) {
                    case "advertising":
                        return 101;
                    case "image advertising":
                        return 102;
                    case "announce":
                        return 104;
                    case "notice":
                        return 103;
                    case "partner":
                        return 106;
                    case "hsr":
                        return 105;
                    default:
                        return 100;
                }
            default:
                return 100;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // 101/102, 103/104 and 106/107 each share one holder class. The numbers 100 and 105 have
        // no case of their own, so they fall to the default MessageViewHolder with the same layout
        // as 103/104. The parking group holder gets a literal 0 at creation; the real count only
        // arrives at bind time.
        switch (viewType) {
            case 400:
                return new ParkingTicketViewHolder(context, inflater.inflate(R.layout.adapter_parking_group, viewGroup, false), 0, clickEvent);
            case 101:
            case 102:
                return new ADViewHolder(context, inflater.inflate(R.layout.adapter_ad_card, viewGroup, false), items, clickEvent);
            case 103:
            case 104:
                return new MessageViewHolder(context, inflater.inflate(R.layout.adapter_message, viewGroup, false), items, clickEvent);
            case 106:
            case 107:
                return new PartnerViewHolder(context, inflater.inflate(R.layout.adapter_partner, viewGroup, false), items, clickEvent);
            case 108:
                return new NearbyLotViewHolder(context, inflater.inflate(R.layout.adapter_nearby_lot, viewGroup, false), items, clickEvent);
            default:
                return new MessageViewHolder(context, inflater.inflate(R.layout.adapter_message, viewGroup, false), items, clickEvent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The entry's data is read once here and each branch takes its fields from it.
        NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam notificationData = ((NewsListParam.NewsParam.NotificationContentParam) items.get(position)).getData();
        // Binding is chosen by holder class, not by view type, so the types 100, 103, 104 and 105
        // all bind through the message branch. For ads the date slot shows the subtitle, or the
        // notification time when the subtitle is null or empty.
        if (viewHolder instanceof ADViewHolder) {
            ((ADViewHolder) viewHolder).setAdImg(notificationData.getData().getImgUrl());
            ((ADViewHolder) viewHolder).setDate((notificationData.getData().getSubtitle() == null || notificationData.getData().getSubtitle().length() == 0) ? notificationData.getTime() : notificationData.getData().getSubtitle());
            ((ADViewHolder) viewHolder).isNewAd(notificationData.isNewFlag());
            ((ADViewHolder) viewHolder).setTitle(notificationData.getTitle());
            ((ADViewHolder) viewHolder).setBody(notificationData.getMessage());
        } else if (viewHolder instanceof MessageViewHolder) {
            ((MessageViewHolder) viewHolder).setTitle(notificationData.getTitle());
            ((MessageViewHolder) viewHolder).setTime(notificationData.getTime());
            ((MessageViewHolder) viewHolder).setMessage(notificationData.getMessage());
            // The icon is set only for a non-empty URL; otherwise setIcon is not called.
            if (!(notificationData.getData().getIconUrl() == null || notificationData.getData().getIconUrl().length() == 0))
                ((MessageViewHolder) viewHolder).setIcon(notificationData.getData().getIconUrl());
        } else if (viewHolder instanceof PartnerViewHolder) {
            // "feature" entries keep their image URL on the notification data itself, while
            // partner messages keep it one level deeper in the nested data.
            if (((NewsListParam.NewsParam.NotificationContentParam) items.get(position)).getType().equals("feature")) {
                ((PartnerViewHolder) viewHolder).setTitleIcon(notificationData.getImgUrl());
            } else {
                ((PartnerViewHolder) viewHolder).setTitleIcon(notificationData.getData().getImgUrl());
            }
            ((PartnerViewHolder) viewHolder).isNewPartner(notificationData.isNewFlag());
        } else if (viewHolder instanceof ParkingTicketViewHolder) {
            ((ParkingTicketViewHolder) viewHolder).setParkingList(parkingCount, items);
        } else if (viewHolder instanceof NearbyLotViewHolder) {
            // Only a nearby-lot row at position 0 uses the charging or none-layout setters; rows
            // further down use the parking setters. In both cases a null lotId selects the "none"
            // variant.
            if (position == 0) {
                NewsListParam.NewsParam.NotificationContentParam data = (NewsListParam.NewsParam.NotificationContentParam) items.get(position);
                if (data.getData().getLotId() == null)
                    ((NearbyLotViewHolder) viewHolder).setNoneLayout(data);
                else
                    ((NearbyLotViewHolder) viewHolder).setCharging(data);
            } else if (position > 0) {
                NewsListParam.NewsParam.NotificationContentParam data = (NewsListParam.NewsParam.NotificationContentParam) items.get(position);
                if (data.getData().getLotId() == null)
                    ((NearbyLotViewHolder) viewHolder).setNoneParking(data);
                else
                    ((NearbyLotViewHolder) viewHolder).setParking(data);
            }
        }
    }

    /**
     * Rebuilds the list from a fresh batch. Parking, airport parking, feature and nearby-lot
     * entries are kept, and messages are kept only for the six listed data types. Example: a batch
     * holding a "message"/"coupon" entry and a "feature"/"webview" entry leaves just the feature.
     */
    public void setNewsList(int count, List<NewsListParam.NewsParam.NotificationContentParam> list) {
        items.clear();
        for (NewsListParam.NewsParam.NotificationContentParam item : list) {
            switch (item.getType()) {
                case "parking":
                case "airport parking":
                    items.add(item);
                    break;
                case "feature":
                    // The breaks here leave only the inner switch, so each feature entry still
                    // reaches items.add whatever its data type.
                    switch (item.getData().getType()) {
                        case "asiamile":
                        case "car1":
                        case "token url":
                        case "webview":
                            break;
                    }
                    items.add(item);
                    break;
                case "nearby lot":
                    items.add(item);
                    break;
                case "message":
                    switch (item.getData().getType()) {
                        case "advertising":
                        case "image advertising":
                        case "announce":
                        case "notice":
                        case "partner":
                        case "hsr":
                            items.add(item);
                            break;
                    }
                    break;
                default:
                    break;
            }
        }

        // The count is stored before notifyDataSetChanged so that parking rows bind with the new
        // value.
        parkingCount = count;
        notifyDataSetChanged();
    }
}
