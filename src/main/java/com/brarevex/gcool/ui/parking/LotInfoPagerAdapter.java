/*
 * Feeds a view pager with one LotInfoFragment per filtered lot, pairing each lot's map feature
 * with the status entry at the same index. New pages receive their values through an argument
 * bundle built in populateFragment. Existing pages are refreshed in place by getItemPosition,
 * which pushes the same values through the fragment's setters when the pager re-checks positions
 * after a data change. Callers set the feature list, status list and empty flag before notifying
 * the pager. While nothing is set, a single placeholder feature keeps one empty page on screen.
 */
package com.brarevex.gcool.ui.parking;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.ChargingInfo;
import com.brarevex.gcool.bean.Feature;
import com.brarevex.gcool.bean.Lot;

import java.util.ArrayList;
import java.util.List;

public class LotInfoPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Lot type codes mapped to the entry-method strings; a type outside 0 to 3 writes no entry
     * text, so the fragment keeps its own default.
     */
    private final int typeCard = 0, typePlate = 1, typeTower = 2, typeNoGate = 3;

    private List<Feature> filteredLots;
    private List<Lot> lotStatus;
    private boolean empty;
    private Context context;

    public LotInfoPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        this.filteredLots = new ArrayList<>();
        this.filteredLots.add(new Feature());
        this.lotStatus = new ArrayList<>();
        this.empty = true;
    }


    /**
     * Scales the fee to one whole unit, where numbers is how many fee units fit in one, truncated.
     * Fee 30 with feeUnit 0.5 gives 2 × 30 = "60", and fee 12.9 with feeUnit 1 gives "12" because
     * the fee is cast to int first.
     */
    private String formatFee(double fee, double feeUnit){
        int numbers = (int) (1 / feeUnit);
        return Integer.toString(numbers * (int) fee);
    }

    /**
     * Writes the page's values into a new bundle and attaches it as the fragment's arguments. When
     * not empty, filteredLots and lotStatus are both read at position, so lotStatus must have at
     * least as many entries as filteredLots.
     */
    private Fragment populateFragment(int position, Fragment fragment) {
        if (fragment == null) {
            fragment = new LotInfoFragment();
        }
        Bundle bundle = new Bundle();
        // Always written, so the fragment never falls back to its own empty default.
        bundle.putBoolean("isEmpty", empty);
        if (!empty) {
            bundle.putString("lotName", filteredLots.get(position).getProperties().getName());

            int lotType = filteredLots.get(position).getProperties().getLotType();

            switch (lotType){
                    case typeCard:
                        bundle.putString("enterBy", context.getString(R.string.lot_info_enterByCard));
                        break;
                    case typePlate:
                        bundle.putString("enterBy", context.getString(R.string.lot_info_enterByPlate));
                        break;
                    case typeTower:
                        bundle.putString("enterBy", context.getString(R.string.lot_info_enterByManual_tower));
                        break;
                    case typeNoGate:
                        bundle.putString("enterBy", context.getString(R.string.lot_info_enterByManual_noGate));
                        break;
            }
            bundle.putString("fee", formatFee(lotStatus.get(position).getFee(), lotStatus.get(position).getFeeUnit()));
            bundle.putInt("space", lotStatus.get(position).getSpace());
            bundle.putBoolean("tempClose", lotStatus.get(position).isTempClose());

            bundle.putInt("stationType", lotStatus.get(position).getStationType());
            bundle.putDouble("chargingFee", lotStatus.get(position).getChargingFee());
            bundle.putString("chargingFeeUnit", lotStatus.get(position).getChargingFeeUnit());
            bundle.putString("weekdayOperationHour", filteredLots.get(position).getProperties().getWeekdayOperationHour());
            bundle.putString("weekendOperationHour", filteredLots.get(position).getProperties().getWeekendOperationHour());

            String power = "", spec = "";
            // Only station types 2 and 3 read charging rows. Each recognised power label
            // overwrites power and spec, so the last matching entry wins. Unrecognised labels are
            // skipped, and an entry with no specs leaves the spec from an earlier entry. For
            // example, [22kW with specs A and B, then 7kW with none] gives power "7kW" and spec
            // "A·B".
            if (lotStatus.get(position).getStationType() == 2 || lotStatus.get(position).getStationType() == 3) {
                for (ChargingInfo c : lotStatus.get(position).getChargingInfo()) {
                    if (c.getPower().equalsIgnoreCase("50kW以上")) {
                        power = "50kW以上";
                        if (c.getSpec().size() > 0) {
                            spec = TextUtils.join("·", c.getSpec());
                        }
                    } else if (c.getPower().equalsIgnoreCase("22kW")) {
                        power = "22kW";
                        if (c.getSpec().size() > 0) {
                            spec = TextUtils.join("·", c.getSpec());
                        }
                    } else if (c.getPower().equalsIgnoreCase("7kW")) {
                        power = "7kW";
                        if (c.getSpec().size() > 0) {
                            spec = TextUtils.join("·", c.getSpec());
                        }
                    }
                }
            }
            bundle.putString("chargePower", power);
            bundle.putString("chargeSpec", spec);


        }
        // Written for empty pages too, so getItemPosition can match the fragment to its index.
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies into the adapter's own list; null leaves it empty.
     */
    public void setLotStatus(List<Lot> lotStatus) {
        this.lotStatus.clear();
        if (lotStatus == null) {
            return;
        }
        this.lotStatus.addAll(lotStatus);
    }

    /**
     * Copies the given features. Null restores the single placeholder so the pager still has one
     * page, while an empty list gives zero pages.
     */
    public void setFilteredLots(List<Feature> filteredLots) {
        this.filteredLots.clear();
        if (filteredLots == null) {
            this.filteredLots.add(new Feature());
            return;
        }
        this.filteredLots.addAll(filteredLots);
    }

    public List<Feature> getFilteredLots() {
        return filteredLots;
    }

    public List<Lot> getLotStatus() {
        return lotStatus;
    }

    @Override
    public Fragment getItem(int position) {
        // Always builds a new fragment; the state adapter calls this only for positions that have
        // no live fragment.
        return populateFragment(position, null);
    }

    @Override
    public int getCount() {
        // The page count follows the feature list, which holds one placeholder while unset.
        return filteredLots.size();
    }

    /**
     * Runs for each live page after notifyDataSetChanged. Pages whose index is now past the end
     * return POSITION_NONE and are removed, and the rest are updated through setters that mirror
     * populateFragment, so a new bundle key needs a matching setter here. The super call returns
     * POSITION_UNCHANGED, which keeps the fragment in place.
     */
    @Override
    public int getItemPosition(Object object) {
        LotInfoFragment fragment = (LotInfoFragment) object;
        if (fragment.getPagePosition() >= getCount()) {
            return POSITION_NONE;
        }
        int position = fragment.getPagePosition();
        fragment.setPagePosition(position);
        fragment.setEmpty(empty);

        if (!empty) {
            fragment.setData_lotName(filteredLots.get(position).getProperties().getName());

            int lotType = filteredLots.get(position).getProperties().getLotType();

            switch (lotType){
                case typeCard:
                    fragment.setData_enterBy(context.getString(R.string.lot_info_enterByCard));
                    break;
                case typePlate:
                    fragment.setData_enterBy(context.getString(R.string.lot_info_enterByPlate));
                    break;
                case typeTower:
                    fragment.setData_enterBy(context.getString(R.string.lot_info_enterByManual_tower));
                    break;
                case typeNoGate:
                    fragment.setData_enterBy(context.getString(R.string.lot_info_enterByManual_noGate));
                    break;
            }
            fragment.setData_fee(formatFee(lotStatus.get(position).getFee(), lotStatus.get(position).getFeeUnit()));
            fragment.setData_space(lotStatus.get(position).getSpace());
            fragment.setTempClose(lotStatus.get(position).isTempClose());

            fragment.setStationType(lotStatus.get(position).getStationType());
            fragment.setChargeFee(lotStatus.get(position).getChargingFee());
            fragment.setChargingFeeUnit(lotStatus.get(position).getChargingFeeUnit());
            fragment.setWeekdayOperationHour(filteredLots.get(position).getProperties().getWeekdayOperationHour());
            fragment.setWeekendOperationHour(filteredLots.get(position).getProperties().getWeekendOperationHour());

            String power = "", spec = "";
            if (lotStatus.get(position).getStationType() == 2 || lotStatus.get(position).getStationType() == 3) {
                for (ChargingInfo c : lotStatus.get(position).getChargingInfo()) {
                    if (c.getPower().equalsIgnoreCase("50kW以上")) {
                        power = "50kW以上";
                        if (c.getSpec().size() > 0) {
                            spec = TextUtils.join("·", c.getSpec());
                        }
                    } else if (c.getPower().equalsIgnoreCase("22kW")) {
                        power = "22kW";
                        if (c.getSpec().size() > 0) {
                            spec = TextUtils.join("·", c.getSpec());
                        }
                    } else if (c.getPower().equalsIgnoreCase("7kW")) {
                        power = "7kW";
                        if (c.getSpec().size() > 0) {
                            spec = TextUtils.join("·", c.getSpec());
                        }
                    }
                }
            }
            fragment.setChargePower(power);
            fragment.setChargeSpec(spec);

        }
        // Redraws the fragment's views with the values just set.
        fragment.dataSetChanged();
        return super.getItemPosition(object);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * Read by both populateFragment and getItemPosition, so set it before notifying the pager for
     * both paths to agree.
     */
    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
