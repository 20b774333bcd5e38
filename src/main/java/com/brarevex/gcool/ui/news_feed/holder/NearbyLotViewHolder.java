/*
 * Binds one "nearest lot or charger" card in the news feed. The card has three blocks (none,
 * parking and charging), and the setter the adapter calls decides which block shows and how the
 * shared views are styled. Holders are recycled, so setCharging and setParking hide the blocks
 * they may not use before filling them. A tap on the icon opens either the charging screen or the
 * lifting-board screen. The choice depends on whether the current title matches the charger title
 * written by setCharging and setNoneLayout. A tap on the card body goes to the shared
 * PersonalClickEvent.
 */
package com.brarevex.gcool.ui.news_feed.holder;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.databinding.AdapterNearbyLotBinding;
import com.brarevex.gcool.http.param.response.NewsListParam;
import com.brarevex.gcool.http.param.response.charge.ChargeStatusRes;
import com.brarevex.gcool.ui.news_feed.charge.ParkingChargeActivity;
import com.brarevex.gcool.ui.news_feed.lifting_board.LiftingBoardActivity;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;

import java.util.List;

public class NearbyLotViewHolder extends RecyclerView.ViewHolder {

    TextView lotCoin, nearbyName, titleText, lotName, paHour, elecPer, elecPerUnit;

    ImageView nearbyIcon, paImage, elecImage, lotCoinIcon;

    View divider;

    ConstraintLayout noneLayout, paLayout, elecLayout;

    TextView disVal;
    List newsList;
    private PersonalClickEvent clickEvent;
    private Context context;

    private AdapterNearbyLotBinding binding;

    /**
     * Binds every view through the generated binding, then wires two listeners. The lambdas read
     * the fields assigned at the end of the constructor, which works because they only run on a
     * later tap.
     */
    public NearbyLotViewHolder(Context context, View itemView, List<NewsListParam.NewsParam.NotificationContentParam> newsList, PersonalClickEvent clickEvent) {
        super(itemView);
        binding = AdapterNearbyLotBinding.bind(itemView);

        // LAYOUT {type: parking, charging}
        noneLayout = binding.meNoneLayout;
        paLayout = binding.mePaLayout;
        elecLayout = binding.meElecLayout;

        // None Parking Overview
        paImage = binding.meNearbyPaImg;
        elecImage = binding.meNearbyElecImg;
        // coin means lot coin
        lotCoinIcon = binding.meLotCoinIcon;
        lotCoin = binding.meLotCoin;

        // IMG OVERVIEW
        nearbyIcon = binding.meNearbyIcon;

        // NAME OVERVIEW
        nearbyName = binding.meNearbyName;

        // TITLE OVERVIEW
        titleText = binding.tvNearbyTitle;

        // DIVIDER OVERVIEW
        divider = binding.meNearbyDivider;

        // nearby of lot
        lotName = binding.tvNearbyLotname;

        // parking hour
        paHour = binding.meNearbyPahour;

        // charger info
        elecPer = binding.meNearbyElecper;

        // charging unit
        elecPerUnit = binding.meElecperUnit;

        // Distance km
        disVal = binding.meDisVal;

        // Reads the context field, which is assigned below. This is fine because the lambda cannot
        // run before the constructor returns.
        nearbyIcon.setOnClickListener(v -> {
            openNearbyActivity(v);
        });

        // Passes the constructor's clickEvent argument rather than the field. Both refer to the
        // same object once construction ends.
        binding.meNearbyLot.setOnClickListener(v -> {
            dispatchNearbyClick(clickEvent, v);
        });

        this.newsList = newsList;
        this.clickEvent = clickEvent;
        this.context = context;
    }

    /**
     * Truncates fee and the reciprocal of feeUnit to int separately, then multiplies them. For
     * example, fee 30.7 with feeUnit 0.5 gives 30 * 2 = "60". Any feeUnit above 1 makes the
     * reciprocal truncate to 0, so the result is "0". The double local only ever holds an int
     * product, so the string never has a decimal part.
     */
    private String calcHours(double fee, double feeUnit){
        double hours;

        // ((int)fee) * ((int)(1 / feeUnit))
        hours = ( (int)fee  * (int) ( 1 / (feeUnit)));

        return Integer.toString((int) hours);
    }

    /**
     * Routes by the title currently shown. The charger title opens ParkingChargeActivity, and any
     * other title opens LiftingBoardActivity. FLAG_ACTIVITY_NEW_TASK lets startActivity work when
     * the stored context is not an Activity.
     */
    private void openNearbyActivity(View v){
        // Charger
        if (titleText.getText().toString().equalsIgnoreCase("離您最近的充電站")) {
            Intent intent = new Intent(context, ParkingChargeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // Lot
            Intent intent = new Intent(context, LiftingBoardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * A negative adapter position, such as NO_POSITION during a layout change, drops the tap.
     * Otherwise onNearbyClick fires with no item data, so the receiver decides what to show.
     */
    private void dispatchNearbyClick(PersonalClickEvent clickEvent, View view){
        if (getAdapterPosition() < 0) return;
        clickEvent.onNearbyClick();
    }

    /**
     * Same guard and callback as dispatchNearbyClick, but reads clickEvent from the field.
     */
    public void onNearbyClick(View view) {
        if (getAdapterPosition() < 0) {
            return;
        }
        clickEvent.onNearbyClick();
    }

    /**
     * Same title-based routing as openNearbyActivity.
     */
    public void onNearbyIconClick(View view){
        // Charger
        if (titleText.getText().toString().equalsIgnoreCase("離您最近的充電站")) {
            Intent intent = new Intent(context, ParkingChargeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // Lot
            Intent intent = new Intent(context, LiftingBoardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Fills the card as a charging station. It hides the none block and applies the charging
     * icons, colours, title and name. It then swaps in the "charging info" icon and name only when
     * the global charge status reports this same lot as "charging".
     */
    public void setCharging(NewsListParam.NewsParam.NotificationContentParam item) {

        noneLayout.setVisibility(View.GONE);

        paImage.setVisibility(View.GONE);
        elecImage.setVisibility(View.VISIBLE);

        lotCoinIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.me_icon_gcoin));

        nearbyName.setTextColor(context.getResources().getColor(R.color.text_charging));
        titleText.setText("離您最近的充電站");

        divider.setBackgroundColor(context.getResources().getColor(R.color.text_charging));

        nearbyIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.me_icon_charging));
        nearbyName.setText("充電服務");

        ChargeStatusRes chargeStatus = PersonalManager.chargeStatus;
        // A missing status object and a missing lot id both collapse to "", so the comparison
        // below always runs on a string.
        String lotId = chargeStatus != null ? (chargeStatus.getLotId() != null ?
                PersonalManager.chargeStatus.getLotId() : "") : "";
        // The && short-circuits, so the global status is read only when the lot ids match
        // case-insensitively.
        if (lotId.equalsIgnoreCase(item.getData().getLotId()) &&
                PersonalManager.chargeStatus.getStatus().equalsIgnoreCase("charging")) {
            nearbyIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.me_icon_charging_info));
            nearbyName.setText("充電中");
        }

        Log.e("searchArea", "setCharging = " + item.getData().getLotName());
        // "%.0f" rounds coin time to a whole number, so 12.6 shows "13". setParking and
        // setNoneParking use "%.1f" instead.
        lotCoin.setText(String.format("%.0f", item.getData().getCoinTime()));
        lotName.setText(item.getData().getLotName());
        // Multiplies by 1.609344, the miles-to-kilometres factor, and keeps one decimal. For
        // example, 2.0 becomes 3.218688, which shows "3.2".
        disVal.setText(String.format("%.1f", item.getData().getDistance() * 1.609344));
        elecLayout.setVisibility(View.VISIBLE);
        elecPer.setText(String.format("%.1f", item.getData().getChargingFee()));

        // When the unit is null the previous text stays, so a recycled holder keeps the unit shown
        // for an earlier item.
        if (item.getData().getChargingFeeUnit() != null)
            elecPerUnit.setText(item.getData().getChargingFeeUnit());


        // Hidden first so a recycled holder drops any parking block from a previous bind. Only
        // station type 3 shows it again, with the hour value from calcHours.
        paLayout.setVisibility(View.GONE);
        if (item.getData().getStationType() == 3) {
            paLayout.setVisibility(View.VISIBLE);
            paHour.setText(calcHours(item.getData().getFee(), item.getData().getFeeUnit()));
        }

    }

    /**
     * Shows the charger-styled empty state, using the same icons, colours and title as setCharging
     * but with noneLayout visible and only the coin count filled. paLayout and elecLayout are not
     * touched, so they keep whatever visibility the previous bind left.
     */
    public void setNoneLayout(NewsListParam.NewsParam.NotificationContentParam item) {
        paImage.setVisibility(View.GONE);
        elecImage.setVisibility(View.VISIBLE);

        lotCoinIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.me_icon_gcoin));
        nearbyIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.me_icon_charging));
        nearbyName.setText("充電服務");
        nearbyName.setTextColor(context.getResources().getColor(R.color.text_charging));
        titleText.setText("離您最近的充電站");
        divider.setBackgroundColor(context.getResources().getColor(R.color.text_charging));

        noneLayout.setVisibility(View.VISIBLE);

        lotCoin.setText(String.format("%.0f", item.getData().getCoinTime()));
        Log.e("searchArea", "setNoneLayout");
    }

    /**
     * Shows the none block with coin time at one decimal and the lot name. Icons, title, colours
     * and the other blocks are left as they were.
     */
    public void setNoneParking(NewsListParam.NewsParam.NotificationContentParam item) {
        lotCoin.setText(String.format("%.1f", item.getData().getCoinTime()));
        lotName.setText(item.getData().getLotName());
        noneLayout.setVisibility(View.VISIBLE);
        Log.e("searchArea", "setNoneParking");
    }

    /**
     * Fills the card as a parking lot and leaves the title untouched. Because of that, the icon's
     * routing depends on whichever title the view already holds.
     */
    public void setParking(NewsListParam.NewsParam.NotificationContentParam item) {

        noneLayout.setVisibility(View.GONE);
        paLayout.setVisibility(View.VISIBLE);
        paImage.setVisibility(View.VISIBLE);

        lotCoin.setText(String.format("%.1f", item.getData().getCoinTime()));
        lotName.setText(item.getData().getLotName());
        disVal.setText(String.format("%.1f", item.getData().getDistance() * 1.609344));
        paHour.setText(calcHours(item.getData().getFee(), item.getData().getFeeUnit()));

        // Hidden first for recycled holders. Only station type 3 shows the charging fee, with its
        // unit written only when non-null.
        elecLayout.setVisibility(View.GONE);
        if (item.getData().getStationType() == 3) {
            elecLayout.setVisibility(View.VISIBLE);
            elecPer.setText(String.format("%.1f", item.getData().getChargingFee()));
            if (item.getData().getChargingFeeUnit() != null)
                elecPerUnit.setText(item.getData().getChargingFeeUnit());
        }
        Log.e("searchArea", "setParking");

    }

    /**
     * Always writes the charger name and title; the type argument is not read.
     */
    public void setTitle(String type) {
        nearbyName.setText("充電服務");
        titleText.setText("離您最近的充電站");
    }
}
