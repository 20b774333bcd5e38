/*
 * Shows one parking lot's card inside a pager. onCreateView copies the lot's values from the
 * argument bundle into fields, and refreshViews then draws either an empty card or a details card
 * from those fields. The hosting adapter can later push new values through the setters and call
 * dataSetChanged, which redraws from the same fields, so the bundle and the setters fill one
 * shared set of state. updateStatusViews uses the station type to choose which of the parking and
 * charging sections show. updateOperatingImage sets the open, closed or not-sure icon by comparing
 * today's operating-hours text with the current clock time. Tapping the details card posts the
 * page position on the event bus, and the charge button opens the charging screen.
 */
package com.brarevex.gcool.ui.parking;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.ChargingInfo;
import com.brarevex.gcool.databinding.AdapterLotInfoBinding;
import com.brarevex.gcool.events.LotInfoClickEvent;
import com.brarevex.gcool.ui.news_feed.charge.ParkingChargeActivity;
import com.brarevex.gcool.util.UIUtility;
import com.brarevex.gcool.widget.PreventMultiClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LotInfoFragment extends Fragment {

    private String lotName, enterBy, fee;
    private int pagePosition, space, stationType;
    private boolean empty, tempClose;

    /**
     * Milliseconds in one day (86,400,000), added to a parsed time to move it onto the following
     * day when an operating range runs past midnight.
     */
    private static long dayMillis = 24 * 60 * 60 * 1000;

    private AdapterLotInfoBinding binding;
    LinearLayout rootLayout;
    ConstraintLayout chargeLayout, parkingLayout;
    Guideline centerLine;

    private String weekdayOperationHour, weekendOperationHour;


    CardView emptyLayout, detailsLayout;
    ImageView operatingImage;

    TextView lotNameView, costPerHourView, chargeFeeView, chargeUnitView, chargePowerView, chargeSpaceView;

    ImageButton chargeButton;
    private double chargingFee;
    private String chargePower, chargingFeeUnit;
    private List chargingInfoList;
    private String chargeSpec;

    /**
     * Parses "HH:mm" strings into dates on the epoch day, so only the time of day takes part in
     * comparisons; every parse in updateOperatingImage goes through this one instance.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");


    /**
     * Redraws from the current field values after the setters have changed them; it touches views
     * bound in onCreateView, so that must already have run.
     */
    public void dataSetChanged() {
        refreshViews();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding = AdapterLotInfoBinding.inflate(inflater, container, false);
        RelativeLayout listLayout = binding.getRoot();

        rootLayout = binding.lotInfoListLayout;
        chargeLayout = binding.lotChargeLayout;
        parkingLayout = binding.lotParkingLayout;
        centerLine = binding.centerPkLine;
        emptyLayout = binding.emptyLotInfoRootLayout;
        detailsLayout = binding.lotInfoRootLayout;
        operatingImage = binding.lotInfoOperatingImg;
        lotNameView = binding.lotInfoLotName;
        chargeButton = binding.lotBtnChrg;
        costPerHourView = binding.lotInfoCostPerHour;
        chargeFeeView = binding.lotInfoCostChargeFee;
        chargeUnitView = binding.lotInfoCostChargeUnit;
        chargePowerView = binding.lotChargePower;
        chargeSpaceView = binding.lotChargeSpace;

        // Opens the charging screen; the button is only made visible for station types other than
        // 1.
        chargeButton.setOnClickListener(click -> openChargeActivity(click));

        final Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing flag counts as empty, so a bundle without it shows the empty card and none
            // of the lot values below are read.
            empty = bundle.getBoolean("isEmpty", true);
            if (!empty) {
                lotName = bundle.getString("lotName", "");
                enterBy = bundle.getString("enterBy", "");
                fee = bundle.getString("fee", "");
                space = bundle.getInt("space", 0);
                tempClose = bundle.getBoolean("tempClose", false);
                stationType = bundle.getInt("stationType", 0);
                chargingFee = bundle.getDouble("chargingFee", 0);
                chargingFeeUnit = bundle.getString("chargingFeeUnit", "");
                weekdayOperationHour = bundle.getString("weekdayOperationHour","");
                weekendOperationHour = bundle.getString("weekendOperationHour","");
                chargePower = bundle.getString("chargePower", "");
                chargeSpec = bundle.getString("chargeSpec", "");

            }
            // Read whether or not the lot is empty, so even the empty page knows its pager index
            // for the adapter's getItemPosition check.
            pagePosition = bundle.getInt("position", 0);
        }

        refreshViews();
        return listLayout;
    }


    private void refreshViews() {

        // Empty: only the placeholder card shows, and the details card and list layout are hidden.
        if (empty) {
            emptyLayout.setVisibility(View.VISIBLE);
            detailsLayout.setVisibility(View.GONE);
            rootLayout.setVisibility(View.GONE);
        } else {
            // Set again on every refresh, replacing the previous listener; getPagePosition is read
            // at click time, so a position the adapter updated later is the one posted.
            detailsLayout.setOnClickListener(new PreventMultiClickListener() {
                @Override
                public void singleClick(View view) {
                    EventBus.getDefault().post(new LotInfoClickEvent(getPagePosition()));
                }
            });
            emptyLayout.setVisibility(View.GONE);
            lotNameView.setText(lotName);
            costPerHourView.setText(fee);
            refreshPlaceholder();

            // Section visibility and the operating icon are settled before the card is made
            // visible.
            updateStatusViews();
            detailsLayout.setVisibility(View.VISIBLE);
            rootLayout.setVisibility(View.VISIBLE);
        }
    }

    private void openChargeActivity(View view) {
        Intent intent = new Intent(getActivity(), ParkingChargeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void refreshPlaceholder() {
    }

    /**
     * Turns an "HH:mm" string into a Date on the epoch day; text that cannot be parsed yields
     * Date(0) instead of throwing, so callers never see a ParseException.
     */
    private Date parseTime(String timeRange) {
        try {
            Date parseTime = timeFormat.parse(timeRange);
            return parseTime;
        } catch (ParseException e) {
            return new Date(0);
        }
    }

    /**
     * Chooses the operating icon from one day's hours text, checked in this order: null or empty
     * gives not sure, any text containing "24H" gives open, exactly "-" gives closed, a "~" range
     * is compared with the calendar's time, and anything else gives not sure.
     */
    private void updateOperatingImage(Calendar calendar, String operationHourText){

        if (TextUtils.isEmpty(operationHourText)) {
            operatingImage.setImageResource(R.drawable.pa_icon_notsure);
        }else if (operationHourText.contains("24H")){
            operatingImage.setImageResource(R.drawable.pa_icon_open);
        }else if (operationHourText.equals("-")){
            operatingImage.setImageResource(R.drawable.pa_icon_closed);
        }else if (operationHourText.contains("~")) {    // operation hours, xx:xx~xx:xx

            // current time
            Date now = parseTime(calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE));

            // start and end time
            String[] times = operationHourText.split("~");

            try {
                // A range with an extra "~", such as "08:00~12:00~18:00", splits into three parts,
                // and "08:00~" splits into one, so both land in the catch and show the not-sure
                // icon.
                if (times.length != 2) {
                    throw new Exception();
                }
                Date startTime = parseTime(times[0]);
                Date endTime = parseTime(times[1]);
                // range runs past midnight
                if (endTime.before(startTime)) {
                    // Example "22:00~06:00": the end becomes 06:00 on the next day. At 02:00, now
                    // is before 22:00, so it also moves to the next day and falls inside. At 23:00
                    // it stays put and is inside. At 12:00 it moves to the next day's 12:00, past
                    // the end, so the lot shows closed.
                    endTime.setTime(endTime.getTime() + dayMillis);
                    if (now.before(startTime)) {
                        now.setTime(now.getTime() + dayMillis);
                    }
                }
                // Both comparisons are strict, so the exact start or end minute counts as closed.
                if (now.after(startTime) && now.before(endTime)) {
                    operatingImage.setImageResource(R.drawable.pa_icon_open);
                }else {
                    operatingImage.setImageResource(R.drawable.pa_icon_closed);
                }
            } catch (Exception e) {
                // Reached through the length check above; parse errors are already absorbed by
                // parseTime.
                e.printStackTrace();
                operatingImage.setImageResource(R.drawable.pa_icon_notsure);
            }
        } else {
            operatingImage.setImageResource(R.drawable.pa_icon_notsure);
        }
    }
    
    /**
     * A temporary closure only forces the closed icon and leaves the sections and hours untouched.
     * Otherwise the station type lays out the card, and the day of the week picks which hours
     * string drives the icon.
     */
    private void updateStatusViews() {
        if (tempClose) {
            operatingImage.setImageResource(R.drawable.pa_icon_closed);
        } else {
            ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) parkingLayout.getLayoutParams();
            // Type 1 shows the parking section only, with the guideline at 0 and the parking
            // section set to 90dp tall.
            if (stationType == 1) {

                chargeLayout.setVisibility(View.INVISIBLE);
                chargeButton.setVisibility(View.INVISIBLE);
                parkingLayout.setVisibility(View.VISIBLE);
                centerLine.setGuidelinePercent(0);
                p.height = UIUtility.dpToPx(getContext(),90);
                parkingLayout.setLayoutParams(p);

            } else if (stationType == 2) {

                // Type 2 shows only the charging section and button, with the guideline moved to
                // 30%.
                centerLine.setGuidelinePercent((float) 0.3);
                parkingLayout.setVisibility(View.GONE);
                chargeLayout.setVisibility(View.VISIBLE);
                chargeButton.setVisibility(View.VISIBLE);
                // String.valueOf on a double, so a fee of 5 shows as "5.0".
                chargeFeeView.setText(String.valueOf(chargingFee));
                // Keeps the previously shown unit when the setter passed null; bundle reads
                // already default to an empty string.
                if (chargingFeeUnit != null) {
                    chargeUnitView.setText(chargingFeeUnit);
                }
                chargeSpaceView.setText(chargeSpec);
                chargePowerView.setText(chargePower);

            } else {

                // Any other type, including 0 and 3, shows both sections, with the parking section
                // shrunk to 33dp.
                centerLine.setGuidelinePercent((float) 0.3);
                p.height = UIUtility.dpToPx(getContext(),33);
                parkingLayout.setLayoutParams(p);
                parkingLayout.setVisibility(View.VISIBLE);
                chargeLayout.setVisibility(View.VISIBLE);
                chargeButton.setVisibility(View.VISIBLE);
                chargeFeeView.setText(String.valueOf(chargingFee));
                if (chargingFeeUnit != null) {
                    chargeUnitView.setText(chargingFeeUnit);
                }
                chargeSpaceView.setText(chargeSpec);
                chargePowerView.setText(chargePower);
            }

            Calendar calendar = Calendar.getInstance();
            // Saturday and Sunday use the weekend hours and every other day uses the weekday
            // hours; the same calendar also supplies the current time for the comparison.
            int week = calendar.get(Calendar.DAY_OF_WEEK);

            if (week == Calendar.SATURDAY || week == Calendar.SUNDAY) {
                updateOperatingImage(calendar, weekendOperationHour);
            } else {
                updateOperatingImage(calendar, weekdayOperationHour);
            }

        }

    }
    
    /**
     * Builds the same new-task intent for the charging screen as openChargeActivity.
     */
    public void onChrgClick (View view) {

        Intent intent = new Intent(getActivity(), ParkingChargeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * The setters below only store values; nothing is redrawn until dataSetChanged runs.
     */
    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

    public String getChargingFeeUnit() {
        return chargingFeeUnit;
    }

    public void setChargingInfo(List<ChargingInfo> chargingInfo) {
        this.chargingInfoList = chargingInfo;
    }

    public void setChargeFee(double chargingFee) {
        this.chargingFee = chargingFee;
    }
    public void setWeekdayOperationHour(String op) {
        this.weekdayOperationHour = op;
    }
    public void setWeekendOperationHour(String op) {
        this.weekendOperationHour = op;
    }

    public void setChargingFeeUnit(String chargingFeeUnit) {
        this.chargingFeeUnit = chargingFeeUnit;
    }

    public void setChargePower(String chargePower) {
        this.chargePower = chargePower;
    }

    public void setChargeSpec(String chargeSpec) {
        this.chargeSpec = chargeSpec;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    /**
     * Index of this page in the adapter, compared there with the page count to decide whether the
     * page survives a data change.
     */
    public int getPagePosition() {
        return pagePosition;
    }

    public void setPagePosition(int position) {
        this.pagePosition = position;
    }

    public void setData_lotName(String name) {
        this.lotName = name;
    }

    public void setData_enterBy(String enterBy) {
        this.enterBy = enterBy;
    }

    public void setData_fee(String fee) {
        this.fee = fee;
    }

    public void setData_space(int space) {
        this.space = space;
    }

    public void setTempClose(boolean tempClose) {
        this.tempClose = tempClose;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding when the view is destroyed; onCreateView inflates a new one.
        binding = null;
    }
}
