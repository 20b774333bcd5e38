/*
 * Turns the personal news feed into RecyclerView rows: setNewsList rebuilds the shared newsList
 * from server entries, rotating remote banners, the live charge status and nearby lots.
 * getItemViewType maps each entry's type strings to a numeric view type, and onCreateViewHolder
 * picks a holder and layout for that number. onBindViewHolder then fills the holder by its class.
 * Several holders get the newsList object and clickEvent directly, so they read the same entries
 * the adapter rebuilds. Entries are NewsParam objects or ParkingNewsItem subclasses, which carry
 * the position of their single parking item.
 */
package com.brarevex.gcool.ui.news_feed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.databinding.AdapterAccountBlockedBinding;
import com.brarevex.gcool.databinding.AdapterActivityBinding;
import com.brarevex.gcool.databinding.AdapterActivityNearbyBinding;
import com.brarevex.gcool.databinding.AdapterActivityNoticeBinding;
import com.brarevex.gcool.databinding.AdapterActivityParkingBinding;
import com.brarevex.gcool.databinding.AdapterActivityPartnerBinding;
import com.brarevex.gcool.databinding.AdapterAlertBinding;
import com.brarevex.gcool.databinding.AdapterMessageBinding;
import com.brarevex.gcool.http.param.response.NewsListParam;
import com.brarevex.gcool.http.param.response.NewsListParam.NewsParam.NotificationContentParam;
import com.brarevex.gcool.http.param.response.NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam;
import com.brarevex.gcool.http.param.response.NewsListParam.NewsParam.NotificationContentParam.ParkingMessage;
import com.brarevex.gcool.ui.news_feed.holder.AdapterActivityViewHolder;
import com.brarevex.gcool.ui.news_feed.holder.AlertViewHolder;
import com.brarevex.gcool.ui.news_feed.holder.BindCardAndPlateViewHolder;
import com.brarevex.gcool.ui.news_feed.holder.MainNewsViewHolder;
import com.brarevex.gcool.ui.news_feed.holder.WeatherViewHolder;
import com.brarevex.gcool.util.SharedPreferencesUtils;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PersonalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Raw list holding NewsParam entries and ParkingNewsItem subclasses, read by position with
     * casts. setNewsList clears and refills this same object rather than replacing it, so holders
     * given the reference keep reading the current entries.
     */
    private List newsList;
    /**
     * Application context, not the activity, so holders that store it do not hold the activity.
     */
    private Context context;

    /**
     * Callback handed to most holders. ImportantAnnounceViewHolder also calls it directly when an
     * announcement is tapped.
     */
    private PersonalClickEvent clickEvent;

    /**
     * Type of the banner entries setNewsList inserts after a live info entry. It maps to view type
     * 1100.
     */
    public static final String MAIN_NEWS = "main news";

    // NotificationType
    public static final String COMMON_ZONE = "common zone";
    /**
     * Values compared against NewsParam.getType() in getItemViewType and setNewsList.
     */
    public static final String PARKING = "parking";
    public static final String ALERT = "alert";
    public static final String PARKING_ZONE = "parking zone";

    // message type
    public static final String MESSAGE = "message";
    /**
     * Values compared against an item's type, or its data's type, inside a common zone entry.
     */
    public static final String NOTICE = "notice";
    public static final String FEATURE = "feature";
    public static final String IMAGE_ADVERTISING = "image advertising";
    public static final String PARTNER = "partner";
    public static final String ANNOUNCE = "announce";

    /**
     * Shares view type 107 with FEATURE when it appears as a message data type.
     */
    public static final String TOKEN_URL = "token url";

    // alert type
    public static final String LIVE = "live info";
    /**
     * Alert subtypes. Only ACCOUNT_BLOCKED is checked here, against the entry data's alert type,
     * to choose view type 501.
     */
    public static final String ACCOUNT_BLOCKED = "account blocked";
    public static final String EMAIL_NOT_VERIFIED = "email not verified";
    public static final String PLATE_MEMBER_CARD = "plate and member card";
    public static final String PLATE = "plate";

    // AI
    public static final String AI_CHARGE_MORE = "charge_more";

    /**
     * Type of the single synthetic entry that carries the nearby lots list.
     */
    public static final String NEARBY_LOT = "nearby lot";
    public static final String ADVERTISING = "advertising";

    public static final String IMPORTANT_ANNOUNCE = "important announce";

    public static final String GAME = "game";
    public static final String AIRPORT = "airport parking";
    public static final String HSR = "hsr";

    public static final String PHONE_ERROR = "phone error";

    public static final String MEMBERSHIP = "membership";
    /**
     * Has the same string value as MESSAGE, so a type check cannot tell the two apart.
     */
    public static final String NO_ACTION_MESSAGE = "message";

    public static final String ORDER_ERROR = "order error";
    public static final String PAYMENT_SETTING = "payment setting";
    public static final String CREDIT_CARD_ERROR = "credit card error";
    public static final String REPLACE_MEMBERSHIP = "replace membership";
    public static final String NO_PLATE = "no plate";

    public static final String NO_MEMBERSHIP = "no membership";


    /**
     * Seeds the rows without the regrouping that setNewsList does, so the list is shown as given
     * until setNewsList is called.
     */
    public PersonalAdapter(Activity activity, List<NewsListParam.NewsParam> newsList, PersonalClickEvent clickEvent) {
        this.context = activity.getApplicationContext();
        // Copies into a new list so that the clear in setNewsList never empties the caller's list.
        this.newsList = new ArrayList();
        this.newsList.addAll(newsList);
        this.clickEvent = clickEvent;
        // Activity-based inflater, used for the non-binding layouts in onCreateViewHolder and
        // createActivityViewHolder.
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Maps an entry to one of the numeric view types that onCreateViewHolder switches on. For
     * example, a common zone entry whose first item is a message with data type notice yields 103.
     * A common zone entry whose first item is a message with data type partner yields 106.
     */
    @Override
    public int getItemViewType(int position) {
        // Each ParkingNewsItem reaches 400 here through its parking zone type. Each synthetic
        // MAIN_NEWS and nearby lot entry reaches 1100 and 1000.
        switch (((NewsListParam.NewsParam) newsList.get(position)).getType()) {
            case MAIN_NEWS:
                return 1100;
            case PLATE_MEMBER_CARD:
                return 200;
            case COMMON_ZONE:
                // Only the first item decides a common zone entry's view type. When it has no
                // items, get(0) throws.
                switch (((NewsListParam.NewsParam) newsList.get(position)).getItems().get(0).getType()) {
                    case FEATURE:
                        return 107;
                    case MESSAGE:
                        // An unmatched data type leaves this inner switch without returning, so
                        // control drops to the 900 fallback below.
                        switch (((NewsListParam.NewsParam) newsList.get(position)).getItems().get(0).getData().getType()) {
                            case NOTICE:
                                return 103;
                            case ANNOUNCE:
                                return 104;
                            case FEATURE:
                            case TOKEN_URL:
                                return 107;
                            case PARTNER:
                                return 106;
                        }
                }
                // Reached for any first-item type other than feature, and for any message data
                // type not listed above.
                return 900;
            case PARKING_ZONE:
                return 400;
            case ALERT:
                // Alerts split in two. The account blocked subtype gets its own holder, and every
                // other alert uses AlertViewHolder.
                if (ACCOUNT_BLOCKED.equals(((NewsListParam.NewsParam) newsList.get(position)).getData().getAlertType()))
                    return 501;
                return 500;
            case IMPORTANT_ANNOUNCE:
                return 600;
            case LIVE:
                return 800;
            case NEARBY_LOT:
                return 1000;
            // Any other type, including values like game or membership, falls back to the plain
            // message row.
            default:
                return 700;
        }
    }

    /**
     * Builds the holder for a view type from getItemViewType. Binding-based activity rows go
     * through createActivityViewHolder. The rest construct their holder directly, and some of them
     * receive newsList and clickEvent.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            // Feature and token url rows reuse the partner layout, the same one as view type 106.
            case 107:
                AdapterActivityPartnerBinding activityFeatureBinding = AdapterActivityPartnerBinding.inflate(LayoutInflater.from(
                        parent.getContext()), parent, false);
                return createActivityViewHolder(context, R.layout.adapter_activity_partner, activityFeatureBinding, parent, 0, clickEvent);
            case 200:
                // This holder gets the whole list and is only told to initView when bound, so it
                // reads its data itself.
                return new BindCardAndPlateViewHolder(inflater.inflate(R.layout.adapter_binding, parent, false), newsList, clickEvent);
            case 103:
            case 104:
                AdapterActivityNoticeBinding activityNoticeBinding = AdapterActivityNoticeBinding.inflate(LayoutInflater.from(
                        parent.getContext()), parent, false);
                return createActivityViewHolder(context, R.layout.adapter_activity_notice, activityNoticeBinding, parent, 0, clickEvent);
            case 900:
                AdapterActivityBinding activityBinding = AdapterActivityBinding.inflate(LayoutInflater.from(
                        parent.getContext()), parent, false);
                return createActivityViewHolder(context, R.layout.adapter_activity, activityBinding, parent, 0, clickEvent);
            case 106:
                AdapterActivityPartnerBinding activityPartnerBinding = AdapterActivityPartnerBinding.inflate(LayoutInflater.from(
                        parent.getContext()), parent, false);
                return createActivityViewHolder(context, R.layout.adapter_activity_partner, activityPartnerBinding, parent, 0, clickEvent);
            case 400:
                AdapterActivityParkingBinding parkingBinding = AdapterActivityParkingBinding.inflate(LayoutInflater.from(
                        parent.getContext()), parent, false);
                // The only activity row created with holder view type 1, where all others pass 0.
                // It is used for each parking zone entry.
                return createActivityViewHolder(context, R.layout.adapter_activity_parking, parkingBinding, parent, 1, clickEvent);
            case 500:
                return new AlertViewHolder(inflater.inflate(R.layout.adapter_alert, parent, false), newsList, clickEvent);
            case 501:
                // No click listener is set, so this row only shows text.
                return new AccountBlockedViewHolder(inflater.inflate(R.layout.adapter_account_blocked, parent, false));
            case 600:
                // Reuses the alert layout, but its holder opens the announcement on tap instead of
                // using AlertViewHolder.
                return new ImportantAnnounceViewHolder(inflater.inflate(R.layout.adapter_alert, parent, false));
            case 800:
                return new WeatherViewHolder(context, inflater.inflate(R.layout.adapter_weather_banner, parent, false), newsList, clickEvent);
            case 1000:
                AdapterActivityNearbyBinding nearbyLotBinding = AdapterActivityNearbyBinding.inflate(LayoutInflater.from(
                        parent.getContext()), parent, false);
                return createActivityViewHolder(context, R.layout.adapter_activity_nearby, nearbyLotBinding, parent, 0, clickEvent);
            case 1100:
                return new MainNewsViewHolder(context, inflater.inflate(R.layout.adapter_news_banner, parent, false), newsList, clickEvent);
            // Covers view type 700 and any other unmatched number. No bind branch below handles
            // MessageViewHolder2, so its text views stay as inflated.
            default:
                return new MessageViewHolder2(inflater.inflate(R.layout.adapter_message, parent, false));
        }


    }

    /**
     * Dispatches on the holder's class rather than the view type. An activity holder therefore
     * receives the same setTitle and setNewsList calls whether it shows a notice, a partner item,
     * parking or nearby lots.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Weather rows assume the entry carries weather and gas price objects. Location joins city
        // and region with no separator, and the temperature gets a degree sign appended.
        if (holder instanceof WeatherViewHolder) {
            NewsListParam.NewsParam.NewsWeatherParam weatherBean = ((NewsListParam.NewsParam) newsList.get(position)).getWeather();
            NewsListParam.NewsParam.GasPrice gasPriceBean = ((NewsListParam.NewsParam) newsList.get(position)).getGasPrice();
            ((WeatherViewHolder) holder).setGasPrice(String.valueOf(gasPriceBean.getPrice()));
            ((WeatherViewHolder) holder).setLocation(String.format("%s%s", weatherBean.getCity(), weatherBean.getRegion()));
            ((WeatherViewHolder) holder).setTemperature(String.valueOf(weatherBean.getTemp()) + "°");
            ((WeatherViewHolder) holder).setMemberId(((NewsListParam.NewsParam) newsList.get(position)).getInvitationCode());

            ((WeatherViewHolder) holder).setMemberCard(((NewsListParam.NewsParam) newsList.get(position)).getMemberCard());
            ((WeatherViewHolder) holder).setChargeInfo();
            // The raw member card text is set first and replaced only when a card exists. For
            // example, validity 1 shows the lost-card string, 2 shows the applying string, and 0
            // or any other value keeps the card text.
            if (!((NewsListParam.NewsParam) newsList.get(position)).getMemberCard().equals("")) {
                switch (((NewsListParam.NewsParam) newsList.get(position)).getMembershipCardValid()) {
                    case 0:
                        break;
                    case 1:
                        ((WeatherViewHolder) holder).setMemberCard(context.getString(R.string.other_profileSetting_memberShipCard_hasLost));
                        break;
                    case 2:
                        ((WeatherViewHolder) holder).setMemberCard(context.getString(R.string.other_profileSetting_memberShipCard_applying));
                        break;
                }
            }
            ((WeatherViewHolder) holder).setWeatherBg(weatherBean.getBackground());
        } else if (holder instanceof MainNewsViewHolder) {
            ((MainNewsViewHolder) holder).setTitle(((NewsListParam.NewsParam) newsList.get(position)).getData().getTitle());
            ((MainNewsViewHolder) holder).setBody(((NewsListParam.NewsParam) newsList.get(position)).getData().getMessage());
            ((MainNewsViewHolder) holder).setDate(((NewsListParam.NewsParam) newsList.get(position)).getData().getAlertType());
            ((MainNewsViewHolder) holder).setAdImg(((NewsListParam.NewsParam) newsList.get(position)).getData().getImgUrl());
        } else if (holder instanceof AlertViewHolder) {
            ((AlertViewHolder) holder).setTitle(((NewsListParam.NewsParam) newsList.get(position)).getData().getTitle());
            ((AlertViewHolder) holder).setContent(((NewsListParam.NewsParam) newsList.get(position)).getData().getMessage());
        } else if (holder instanceof AdapterActivityViewHolder) {
            ((AdapterActivityViewHolder) holder).setTitle(((NewsListParam.NewsParam) newsList.get(position)).getTitle());
            // Parking rows are ParkingNewsItem objects after setNewsList has run. The stored index
            // is the item's original position within its parking zone entry, although the entry
            // now holds just that one item.
            if (((NewsListParam.NewsParam) newsList.get(position)).getType().equals(PARKING_ZONE)) {
                // Only the first item of a parking zone entry keeps the full view. Later ones,
                // with index 1, 2 and so on, pass their index and have hideView called.
                if (((ParkingNewsItem) newsList.get(position)).getIndex() != 0) {
                    ((AdapterActivityViewHolder) holder).setNewsList(((ParkingNewsItem) newsList.get(position)).getIndex(), (NewsListParam.NewsParam) newsList.get(position));
                    ((AdapterActivityViewHolder) holder).hideView();
                } else {
                    ((AdapterActivityViewHolder) holder).setNewsList(0, (NewsListParam.NewsParam) newsList.get(position));
                }
            } else {
                ((AdapterActivityViewHolder) holder).setNewsList(0, (NewsListParam.NewsParam) newsList.get(position));
            }
        } else if (holder instanceof BindCardAndPlateViewHolder) {
            ((BindCardAndPlateViewHolder) holder).initView();
        } else if (holder instanceof AccountBlockedViewHolder) {
            ((AccountBlockedViewHolder) holder).title.setText(((NewsListParam.NewsParam) newsList.get(position)).getData().getTitle());
            ((AccountBlockedViewHolder) holder).content.setText(((NewsListParam.NewsParam) newsList.get(position)).getData().getMessage());
        } else if (holder instanceof ImportantAnnounceViewHolder) {
            ((ImportantAnnounceViewHolder) holder).title.setText(((NewsListParam.NewsParam) newsList.get(position)).getData().getTitle());
            ((ImportantAnnounceViewHolder) holder).content.setText(((NewsListParam.NewsParam) newsList.get(position)).getData().getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * Rebuilds the feed in input order from three kinds of server entry, adding synthetic banner,
     * charge status and nearby lot entries. Parking zone entries are split into one row per item.
     * Live info, alert and plate and member card entries are kept. Entries of any other type are
     * not copied. Ends by notifying a full data set change.
     */
    public void setNewsList(List<NewsListParam.NewsParam> newsList, List<NotificationContentParam> nearbyLots) {
        // Clears the list in place, so holders holding this list object see the rebuilt contents.
        this.newsList.clear();
        List homeBanner = new ArrayList();
        JSONArray homeBannerJson = null;
        // Remote config is expected to hold a JSON array of objects with keys first, second,
        // third, imageUrl and linkUrl.
        String array = FirebaseRemoteConfig.getInstance().getString("home_carousel_banner");
        try {
            // If the string is not a JSON array, or an object lacks a key, the JSONException is
            // swallowed. Banners parsed before the failure are kept and the rest are dropped.
            homeBannerJson = new JSONArray(array);
            NewsListParam.NewsParam.NewsContentParam contentParam = new NewsListParam.NewsParam.NewsContentParam();
            for (int i = 0; i < homeBannerJson.length(); i++) {
                // The banner's date travels in the alertType field, which MainNewsViewHolder later
                // shows via setDate.
                String date = homeBannerJson.getJSONObject(i).getString("first");
                String title = homeBannerJson.getJSONObject(i).getString("second");
                String content = homeBannerJson.getJSONObject(i).getString("third");
                String imgUrl = homeBannerJson.getJSONObject(i).getString("imageUrl");
                String url = homeBannerJson.getJSONObject(i).getString("linkUrl");

                NewsListParam.NewsParam.NewsContentParam contentParam_home = new NewsListParam.NewsParam.NewsContentParam();
                contentParam_home.setAlertType(date);
                contentParam_home.setTitle(title);
                contentParam_home.setMessage(content);
                contentParam_home.setImgUrl(imgUrl);
                contentParam_home.setUrl(url);
                homeBanner.add(contentParam_home);
            }
        } catch (JSONException e) {

        }

        NewsListParam.NewsParam.NewsContentParam contentParam1 = new NewsListParam.NewsParam.NewsContentParam();
        contentParam1.setAlertType("2025.01.25");
        contentParam1.setUrl("https://www.charge-news.example/webview/news/586");
        contentParam1.setTitle("示例科技(SampleApp)贊助 春節限時充電優惠 1/25 - 2/2");
        contentParam1.setMessage("累積168度電送300元充電金，插槍即充享每度電7.5元");
        contentParam1.setImgUrl("ichrg");

        NewsListParam.NewsParam.NewsContentParam contentParam2 = new NewsListParam.NewsParam.NewsContentParam();
        contentParam2.setAlertType("2025.03.31");
        contentParam2.setUrl("https://www.charge-news.example/webview/news/596");
        contentParam2.setTitle("充電結束請儘速離場，避免產生額外費用");
        contentParam2.setMessage("佔用車位將收費每分鐘 15 元，逾時即扣！");
        contentParam2.setImgUrl("occpuy");

        NewsListParam.NewsParam.NewsContentParam contentParam3 = new NewsListParam.NewsParam.NewsContentParam();
        contentParam3.setAlertType("2022.06.01");
        contentParam3.setUrl("https://www.charge-news.example/webview/news/%E9%9B%BB%E5%8B%95%E8%BB%8A%E6%9C%83%E5%93%A1%E5%85%85%E9%9B%BB%E9%99%90%E6%99%82%E5%84%AA%E6%83%A0%E3%80%80%E5%B8%82%E5%8D%80%E6%AF%8F%E5%BA%A6$%207.8%20%E5%85%83%E3%80%81%E9%AB%98%E9%80%9F%E5%85%AC%E8%B7%AF%E6%AF%8F%E5%BA%A6$%209.5%20%E5%85%83");
        contentParam3.setTitle("優惠期間依 Example Motors 公告為主");
        contentParam3.setMessage("電動車會員充電限時優惠");
        contentParam3.setImgUrl("volvo");

        // Insertion index that grows with every add below, so each entry lands at the end of
        // parkingNews and input order is preserved.
        int firstParkingItem;
        List parkingNews = new ArrayList();
        firstParkingItem = 0;
        for (int i = 0; i < newsList.size(); i++) {
            // A parking zone entry with no items adds no per-item rows, but it can still add the
            // charge status card below.
            if (newsList.get(i).getType().equals("parking zone")) {
                if (newsList.get(i).getItems().size() >= 1) {
                    int count = 0;
                    // one entry per parking item; each is narrowed to its own item below
                    for (NewsListParam.NewsParam.NotificationContentParam item : newsList.get(i).getItems()) {
                        // Every ParkingNewsItem starts with the whole items list. For example,
                        // items A, B and C give indexes 0, 1 and 2, each holding [A, B, C] until
                        // the narrowing loop leaves [A], [B] and [C].
                        parkingNews.add(firstParkingItem, new ParkingNewsItem(count, newsList.get(i).getType(), newsList.get(i).getTitle(), newsList.get(i).getItems()));
                        firstParkingItem++;
                        count++;
                    }
                }
                // A charge status card is added once for each parking zone entry, and only while
                // PersonalManager.chargeStatus has a non-empty lot name. It is placed after that
                // entry's own item rows.
                if (PersonalManager.chargeStatus != null && PersonalManager.chargeStatus.getLotName() != null && !PersonalManager.chargeStatus.getLotName().equalsIgnoreCase("")) {
                    NotificationContentParam parkingNewsItem = new NotificationContentParam();
                    parkingNewsItem.setType("parking");
                    ParkingMessage parkingType = new ParkingMessage();
                    parkingType.setHtml("<font color=#949494>本次停車您尚未設定任何優惠 </font><font color=#EE4E55>前往消費設定</font>");
                    // Action code 7 is passed on through the tips object for the holder to
                    // interpret.
                    parkingType.setAction(7);
                    parkingNewsItem.setTips(parkingType);
                    NotificationDataContentParam notificationDataContentParam = new NotificationDataContentParam();
                    notificationDataContentParam.setTime(PersonalManager.chargeStatus.getTimeStart());
                    // Already guaranteed non-null by the condition above, so the empty-string
                    // branch is not taken here.
                    if (PersonalManager.chargeStatus.getLotName() != null) {
                        notificationDataContentParam.setLotName(PersonalManager.chargeStatus.getLotName());
                    } else {
                        notificationDataContentParam.setLotName("");
                    }

                    if (PersonalManager.chargeStatus.getLotId() != null) {
                        notificationDataContentParam.setLotId(PersonalManager.chargeStatus.getLotId());
                    } else {
                        notificationDataContentParam.setLotId("");
                    }

                    notificationDataContentParam.setPlate("");
                    notificationDataContentParam.setTitle("");
                    notificationDataContentParam.setChargeStatus("");
                    notificationDataContentParam.setCharge(true);
                    notificationDataContentParam.setPercentage(PersonalManager.chargeStatus.getPercentage());
                    parkingNewsItem.setData(notificationDataContentParam);

                    List<NotificationContentParam.ParkingActionItem> parkingActionItems = new ArrayList<>();
                    NotificationContentParam.ParkingActionItem parkingActionItem = new NotificationContentParam.ParkingActionItem();
                    // The card carries a single action item named charge_more.
                    parkingActionItem.setName(AI_CHARGE_MORE);
                    parkingActionItems.add(parkingActionItem);
                    parkingNewsItem.setActionItems(parkingActionItems);
                    List parkingList = new ArrayList();
                    parkingList.add(parkingNewsItem);
                    // Index 0 into a one-item list, so narrowing keeps this item and binding shows
                    // it without hideView.
                    parkingNews.add(firstParkingItem, new ParkingNewsItem(0, PARKING_ZONE, "目前充電狀態", parkingList));
                    firstParkingItem++;
                }

            } else if (newsList.get(i).getType().equals("live info") || newsList.get(i).getType().equals("alert") || newsList.get(i).getType().equals("plate and member card")) {
                // These three types are kept as they are.
                parkingNews.add(firstParkingItem, newsList.get(i));
                firstParkingItem++;
                // Each live info entry is followed directly by one MAIN_NEWS banner entry.
                if (newsList.get(i).getType().equals("live info")) {
                    NewsListParam.NewsParam testBanner = new NewsListParam.NewsParam();

                    // rotate through the remote banners, one per refresh
                    int count = SharedPreferencesUtils.getIntValue(GCoolApplication.getContext(), "banner_count");
                    // Rotation example with 3 banners: stored counts 0, 1 and 2 show banners 0, 1
                    // and 2 and store the next count. A stored 3, or any count past the size after
                    // the remote list shrinks, shows banner 0 and stores 1 as the next count.
                    if (homeBanner.size() > 0) {
                        if (count < homeBanner.size()) {
                            testBanner.setData((NewsListParam.NewsParam.NewsContentParam) homeBanner.get(count));
                            count++;
                            SharedPreferencesUtils.setValue(GCoolApplication.getContext(), "banner_count", count);
                        } else {
                            testBanner.setData((NewsListParam.NewsParam.NewsContentParam) homeBanner.get(0));
                            SharedPreferencesUtils.setValue(GCoolApplication.getContext(), "banner_count", 1);
                        }

                    } else {
                        // With no remote banners, the banner entry still appears, holding empty
                        // strings and a null image URL.
                        NewsListParam.NewsParam.NewsContentParam emptyContent = new NewsListParam.NewsParam.NewsContentParam();
                        emptyContent.setAlertType("");
                        emptyContent.setUrl("");
                        emptyContent.setTitle("");
                        emptyContent.setMessage("");
                        emptyContent.setImgUrl(null);
                        testBanner.setData(emptyContent);
                    }
                    // Setting the type after the data makes getItemViewType map this entry to 1100
                    // and bind it through MainNewsViewHolder.
                    testBanner.setType(PersonalAdapter.MAIN_NEWS);
                    parkingNews.add(firstParkingItem, testBanner);
                    firstParkingItem++;
                }
            }
        }
        // Nearby lots become one entry at the end, and only when the list is non-null and
        // non-empty.
        if (nearbyLots != null) {
            if (nearbyLots.size() > 0) {
                NewsListParam.NewsParam nearbyLotParam = new NewsListParam.NewsParam();
                nearbyLotParam.setType(NEARBY_LOT);
                nearbyLotParam.setItems(nearbyLots);
                parkingNews.add(firstParkingItem, nearbyLotParam);
            }
        }
        // Every parking zone entry in parkingNews is a ParkingNewsItem, because raw parking zone
        // entries are never added. That makes the cast below hold.
        for (NewsListParam.NewsParam item : (List<NewsListParam.NewsParam>) parkingNews) {
            if (item.getType().equals(PARKING_ZONE)) {
                int index = ((ParkingNewsItem) item).getIndex();

                List<NotificationContentParam> parkingContentList = new ArrayList<>();
                // Keeps only the item at this row's index. The index itself is left unchanged for
                // onBindViewHolder.
                parkingContentList.add(item.getItems().get(index));
                item.setItems(parkingContentList);
            }
        }
        this.newsList.addAll(parkingNews);
        // A full refresh, with no per-item change notifications, after the list has been replaced.
        this.notifyDataSetChanged();
    }

    /**
     * The holder receives both a freshly inflated view of linkageId and the already inflated
     * binding, plus the view type flag (1 for parking, 0 otherwise).
     */
    private AdapterActivityViewHolder createActivityViewHolder(Context context, int linkageId, ViewBinding viewBinding, ViewGroup parent, int viewType, PersonalClickEvent clickEvent) {
        return new AdapterActivityViewHolder(context, inflater.inflate(linkageId, parent, false), viewBinding, viewType, clickEvent);
    }

    /**
     * Plain message row for unmatched view types. Its text fields are exposed for binding, and
     * taps go through onNotificationClick.
     */
    class MessageViewHolder2 extends RecyclerView.ViewHolder {
        TextView time;
        TextView title;
        TextView content;
        private final AdapterMessageBinding binding;

        public MessageViewHolder2(@NonNull View itemView) {
            super(itemView);
            this.binding = AdapterMessageBinding.bind(itemView);
            time = binding.meMessageTime;
            title = binding.meMessageTitle;
            content = binding.meMessageContent;
            binding.meMessage.setOnClickListener(this::onClick);
        }

        private void onClick(View v) {
            onNotificationClick(binding.meMessage);
        }

        public void onNotificationClick(View view) {
            int position = getAdapterPosition();
            // Stops when the holder has no adapter position, as when the row is being removed.
            if (position < 0) {
                return;
            }
        }
    }

    /**
     * A parking zone entry reduced to one item. The index records which item of the original list
     * it stands for.
     */
    class ParkingNewsItem extends NewsListParam.NewsParam {
        int index;

        /**
         * All fields are set through the inherited setters, so getItemViewType sees the parking
         * zone type like any other entry.
         */
        public ParkingNewsItem(int index, String type, String title, List items) {
            this.index = index;
            this.setType(type);
            this.setTitle(title);
            this.setItems(items);
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Important announcement row using the alert layout. A tap on the whole layout reads the
     * current entry and forwards its title and URL to clickEvent.
     */
    class ImportantAnnounceViewHolder extends RecyclerView.ViewHolder {
        PercentRelativeLayout layout;
        TextView title;
        TextView content;
        private final AdapterAlertBinding binding;

        /**
         * Reads from newsList at click time, so it uses the entry currently at this position
         * rather than the one first bound.
         */
        public void openAnnounce(View v) {
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }
            String title = ((NewsListParam.NewsParam) newsList.get(position)).getData().getTitle();
            // Holds the entry's URL despite its name, and is passed as the second argument of
            // onImportantAnnounceClick.
            String alertType = ((NewsListParam.NewsParam) newsList.get(position)).getData().getUrl();
            clickEvent.onImportantAnnounceClick(title, alertType);
        }

        public ImportantAnnounceViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = AdapterAlertBinding.bind(itemView);
            layout = binding.meAlert;
            title = binding.meAlertTitle;
            content = binding.meAlertContent;

            layout.setOnClickListener(this::onClick);
        }

        private void onClick(View v) {
            openAnnounce(binding.meAlert);
        }
    }

    /**
     * Account blocked alert row. onBindViewHolder fills the title and content directly through the
     * exposed fields.
     */
    class AccountBlockedViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;
        private AdapterAccountBlockedBinding binding;

        public AccountBlockedViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = AdapterAccountBlockedBinding.bind(itemView);
            title = binding.accountBlockedTitle;
            content = binding.accountBlockedContent;
        }
    }


}
