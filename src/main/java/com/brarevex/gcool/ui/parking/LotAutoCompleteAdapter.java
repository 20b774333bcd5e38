/*
 * Backs the parking search suggestion list: it loads all lots once from a GeoJSON file in app
 * storage, then fills resultList, the list the rows show, from one of three sources. An empty
 * query shows the static search history. If setFilter_data has supplied a JSON object of checkbox
 * flags, the next empty query instead shows the lots from the live status list that pass those
 * flags. A non-empty query matches lot names and addresses. Tapping the parking or charging button
 * in the header row re-filters allLots by station type on the UI thread. Each list built here
 * starts with a placeholder feature so that position 0 is the header row, which has its own layout
 * and cannot be selected, and showingHistory decides whether rows show the recent or the location
 * icon.
 */
package com.brarevex.gcool.ui.parking;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.ChargingInfo;
import com.brarevex.gcool.bean.Feature;
import com.brarevex.gcool.bean.GeoJson;
import com.brarevex.gcool.bean.Lot;
import com.brarevex.gcool.bean.Properties;
import com.brarevex.gcool.util.Constant;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter that lists parking lots for the search box: search history, keyword matches,
 * station type filters and filter conditions. The first row is a header with filter buttons.
 */
public class LotAutoCompleteAdapter extends ArrayAdapter<Feature> implements Filterable {

    //
    // Adapter data members
    //
    private static final CharacterStyle boldSpan = new StyleSpan(Typeface.BOLD);

    /**
     * Activity context used to inflate rows; the superclass is given the application context
     * instead.
     */
    private Context context;
    /**
     * Every lot feature parsed from parkingLot.json, or an empty list if the file could not be
     * read or parsed; keyword, station-type and condition filtering all read from it.
     */
    private List<Feature> allLots;

    /**
     * Rows currently shown; getItem, getCount and getView read it. After setHistory it is the
     * caller's own list, so the clear and addAll calls here change that list too.
     */
    private List resultList;
    /**
     * Last station-type or condition result; filterByKeyword uses a local list of the same name
     * instead.
     */
    private List filteredList;
    /**
     * Set by setFilter_data and cleared after the next empty-query filtering, so a new flag object
     * is applied once and later empty queries fall back to history.
     */
    private Boolean filterDataPending;
    /**
     * Checkbox flags read by key (ByPlate, ByCard, isFilterCharge, power and connector keys); a
     * missing or null key counts as unchecked.
     */
    private JSONObject filterData ;

    private int historySize;

    /**
     * True while history rows are shown; getView reads it to pick the recent icon over the
     * location icon.
     */
    private boolean showingHistory;

    /**
     * Starts out showing a copy of SearchParkFragment.historyLotResult, then reads the lot file
     * synchronously, so construction blocks on file I/O.
     */
    public LotAutoCompleteAdapter(Context context, int resource) {
        super(context.getApplicationContext(), resource);
        this.context = context;
        resultList = new ArrayList();
        resultList.addAll(SearchParkFragment.historyLotResult);
        showingHistory = true;
        filterDataPending = false;
        // The file is read line by line and joined without newlines, which leaves the JSON valid.
        // If the file is missing or fails to parse, the exception is dropped and allLots is left
        // empty.
        try {

            //讀一存在手機裡的json檔案
            StringBuilder datax = new StringBuilder();
            File file = new File(GCoolApplication.getContext().getFilesDir().getPath() + "/parkingLot.json");
            FileReader fileReader = new FileReader(file);
            BufferedReader reader = new BufferedReader(fileReader);

            String line;
            while ((line = reader.readLine()) != null) {
                datax.append(line);
            }
            reader.close();
            // GeoJson.create parses the joined text and its feature list becomes the full set of
            // lots to search.
            allLots = GeoJson.create(datax.toString()).getFeatures();
        } catch (Exception ignored) {
            allLots = new ArrayList<Feature>();
        }
    }

    /**
     * Returns an item from the current result list.
     */
    @Override
    public Feature getItem(int position) {
        // The raw list is cast back to Feature; at index 0 of a filter result this is the
        // placeholder, whose properties hold only the name BtnTop.
        return (Feature) resultList.get(position);
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Reporting that some rows are disabled makes the list consult isEnabled row by row.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Row 0 is the filter-button header, so it can never be picked as a suggestion.
        return position != 0;
    }


    /**
     * Called from the header buttons on the UI thread, bypassing Filter, and replaces resultList
     * at once. Type 1 keeps lots of station type 1, type 2 keeps type 2, and lots of type 3 are
     * kept for either. Example: lots of types [1, 2, 3] with type 2 give the header, the type-2
     * lot and the type-3 lot. Any typed query and any condition filter are ignored.
     */
    private void filterByStationType(int type) {

        filteredList = new ArrayList();
        showingHistory = false;

        Properties properties = new Properties();

        // The placeholder only needs a name; getView never binds it because position 0 uses the
        // header layout.
        properties.setName("BtnTop");
        Feature fakeFeature = new Feature();

        fakeFeature.setProperties(properties);

        // Placeholder entry for the header row
        filteredList.add(fakeFeature);


            for (Feature lot : allLots) {

                int stationType = lot.getProperties().getStationType();
                if(type == stationType){
                    filteredList.add(lot);
                }else if (stationType == 3){
                    filteredList.add(lot);
                }

            }

        resultList.clear();
        resultList.addAll(filteredList);
        // Rebinds the rows; the header stays at the top because the placeholder is again at index
        // 0.
        LotAutoCompleteAdapter.this.notifyDataSetChanged();

        return;
    }

    /**
     * Called from performFiltering on the filter's worker thread, and returns a fresh list: the
     * placeholder first, then each lot whose trimmed name or whose address contains the query.
     * Matching is a case-sensitive substring test, and a lot matching both fields is added once
     * because of the else-if. Example: the query "Park" matches the name " Park A ", but a lot
     * named "park b" only if its address contains "Park".
     */
    private List filterByKeyword (CharSequence constraint){
        List filteredList = new ArrayList();

        Properties properties = new Properties();

        properties.setName("BtnTop");
        Feature fakeFeature = new Feature();

        fakeFeature.setProperties(properties);

        filteredList.add(fakeFeature);


            for (Feature lot : allLots) {
                if (lot.getProperties().getName().trim().contains(constraint)) {
                    filteredList.add(lot);
                } else if (lot.getProperties().getAddr().contains(constraint)) {
                    filteredList.add(lot);
                }
            }

        return filteredList;
    }

    /**
     * Builds the condition result from Constant.LOT_STATUS_LIST. allLots is indexed by lot id so
     * each status entry can be paired with its feature, and entries with no matching feature are
     * skipped. Output order follows the status list. Lot type comes from the feature but station
     * type from the status entry. It needs filterData to be set, and it is only reached after
     * setFilter_data.
     */
    private List filterByConditions() throws JSONException {
            filteredList = new ArrayList();
            showingHistory = false;

            Properties properties = new Properties();
            properties.setName("BtnTop");
            Feature fakeFeature = new Feature();
            fakeFeature.setProperties(properties);
            filteredList.add(fakeFeature);

            Log.e("tableFilterLot", "tableFilterLot filter_data = " + filterData.toString());
            Log.e("tableFilterLot", "tableFilterLot LOT_STATUS_LIST = " + Constant.LOT_STATUS_LIST.size());

            // Keyed by lot id; if two features share an id, the later one wins.
            ConcurrentMap<String, Feature> lotMap = new ConcurrentHashMap<String, Feature>();
            for (Feature lot : allLots) {
                lotMap.put(lot.getProperties().getLotId(), lot);
            }

            // Each flag stays false when its key is absent or null.
            Boolean filterPK = false;
            Boolean filterEV = false;
            Boolean filterCharge = false;

            // The three flags are re-read from filterData for every status entry, but they hold
            // the same values each time.
            for (Lot lot : Constant.LOT_STATUS_LIST) {
                if ((!filterData.isNull("ByPlate")))
                    filterPK = filterData.getBoolean("ByPlate");
                if (!filterData.isNull("ByCard")) filterEV = filterData.getBoolean("ByCard");
                if (!filterData.isNull("isFilterCharge"))
                    filterCharge = filterData.getBoolean("isFilterCharge");

                Feature mapLot = lotMap.get(lot.getLotId());
                if (mapLot != null) {

                    // ByPlate alone keeps lots whose feature lotType is 1, ByCard alone keeps
                    // lotType 0, and both or neither keep every lot type. Example: ByPlate and
                    // ByCard both true reach the last branch, so only the charge condition
                    // applies.
                    if (filterPK && !filterEV) {

                        if (mapLot.getProperties().getLotType() == 1) {
                            if (filterCharge) {
                                // With the charge flag on, only status entries of station type 2
                                // or 3 go on to filterCharge.
                                if ((lot.getStationType() == 2) || (lot.getStationType() == 3)) {
                                    if (filterCharge(lot)) {
                                        filteredList.add(mapLot);
                                    }
                                }

                            } else {
                                filteredList.add(mapLot);
                            }
                        }

                    } else if (!filterPK && filterEV) {

                        if (mapLot.getProperties().getLotType() == 0) {

                            if (filterCharge) {
                                if ((lot.getStationType() == 2) || (lot.getStationType() == 3)) {
                                    if (filterCharge(lot)) {
                                        filteredList.add(mapLot);
                                    }
                                }
                            } else {
                                filteredList.add(mapLot);
                            }
                        }

                    } else {

                        if (filterCharge) {
                            if ((lot.getStationType() == 2) || (lot.getStationType() == 3)) {
                                if (filterCharge(lot)) { // 2 & 3 表示有充電的lot
                                    filteredList.add(mapLot);
                                }
                            }
                        } else {
                            filteredList.add(mapLot);
                        }
                    }
                }

            } // Lot


            Log.e("tableFilterLot", "tableFilterLot tempLotResult = " + filteredList.size());
            return filteredList;
     }

     /**
      * Returns true when no power or connector box is ticked. Otherwise it returns true as soon as
      * any charging entry of the lot matches a ticked box, and false if none does. Only entries
      * whose power equals 50kW以上, 22kW or 7kW (ignoring case) are checked; other power strings are
      * skipped. A ticked power matches every entry of that power; if it is not ticked, each
      * connector name in the entry is compared with the ticked connector boxes. Example: with 50kw
      * and ccs2 ticked, an entry of power 22kW with specs [CCS2] returns true through the
      * connector test.
      */
     public Boolean filterCharge(Lot lot) throws JSONException {
         // Never changes, so it is the result when no entry matched.
         Boolean mChargeResult = false;

         //type
         Boolean charge7kw = false;
         Boolean charge22kw = false;
         Boolean charge50kw = false;

         //spec
         Boolean chargeTesla = false;
         Boolean chargeCCS1 = false;
         Boolean chargeCCS2 = false;
         Boolean chargeChaDeMo = false;
         Boolean chargeType2 = false;
         Boolean chargeJ1772 = false;

         if (!filterData.isNull("7kw"))
             charge7kw = filterData.getBoolean("7kw");
         if (!filterData.isNull("22kw"))
             charge22kw = filterData.getBoolean("22kw");
         if (!filterData.isNull("50kw"))
             charge50kw = filterData.getBoolean("50kw");
         if (!filterData.isNull("Tesla"))
             chargeTesla = filterData.getBoolean("Tesla");
         if (!filterData.isNull("ccs1"))
             chargeCCS1 = filterData.getBoolean("ccs1");
         if (!filterData.isNull("ccs2"))
             chargeCCS2 = filterData.getBoolean("ccs2");
         if (!filterData.isNull("chademo"))
             chargeChaDeMo = filterData.getBoolean("chademo");
         if (!filterData.isNull("type2"))
             chargeType2 = filterData.getBoolean("type2");
         if (!filterData.isNull("j1772"))
             chargeJ1772 = filterData.getBoolean("j1772");

         // No ticked box means no charging constraint, so every lot that reached this check
         // passes.
         if((!charge7kw) && (!charge22kw) && (!charge50kw) && (!chargeTesla) && (!chargeCCS1) && (!chargeCCS2) && (!chargeChaDeMo) && (!chargeType2) && (!chargeJ1772)){
             return true;
         }

         // Every match returns at once, so the ticked boxes combine with OR across all entries and
         // connectors.
         for(ChargingInfo chargingInfo : lot.getChargingInfo()){
             if(chargingInfo.getPower().equalsIgnoreCase("50kW以上")){
                 if(charge50kw){ //只要是打勾，就表示有符合等級
                     return true;
                 }else{
                     for(String spec : chargingInfo.getSpec()){
                         if(spec.equalsIgnoreCase("Tesla")){
                             if(chargeTesla){ //只要spec有勾的一個，就代表符合
                                 return true;
                             }
                         }
                         if(spec.equalsIgnoreCase("CCS1")){
                             if(chargeCCS1){ //只要spec有勾的一個，就代表符合
                                 return true;
                             }
                         }
                         if(spec.equalsIgnoreCase("CCS2")){
                             if(chargeCCS2){ //只要spec有勾的一個，就代表符合
                                 return true;
                             }
                         }
                         if(spec.equalsIgnoreCase("CHAdeMO")){
                             if(chargeChaDeMo){ //只要spec有勾的一個，就代表符合
                                 return true;
                             }
                         }
                         if(spec.equalsIgnoreCase("Type2")){
                             if(chargeType2){ //只要spec有勾的一個，就代表符合
                                 return true;
                             }
                         }
                         if(spec.equalsIgnoreCase("J1772")){
                             if(chargeJ1772){ //只要spec有勾的一個，就代表符合
                                 return true;
                             }
                         }
                     }
                 }
             }else if(chargingInfo.getPower().equalsIgnoreCase("22kW")){
                 if(charge22kw){ //只要是打勾，就表示有符合等級
                     return true;
                 }else{
                     for(String spec : chargingInfo.getSpec()){
                         if(spec.equalsIgnoreCase("Tesla")){
                             if(chargeTesla){ //只要spec有勾的一個，就代表符合
                                 return true;
                             }
                         }
                         if(spec.equalsIgnoreCase("CCS1")){
                             if(chargeCCS1){ //只要spec有勾的一個，就代表符合
                                 return true;
                             }
                         }
                         if(spec.equalsIgnoreCase("CCS2")){
                             if(chargeCCS2){ //只要spec有勾的一個，就代表符合
                                 return true;
                             }
                         }
                         if(spec.equalsIgnoreCase("CHAdeMO")){
                             if(chargeChaDeMo){ //只要spec有勾的一個，就代表符合
                                 return true;
                             }
                         }
                         if(spec.equalsIgnoreCase("Type2")){
                             if(chargeType2){ //只要spec有勾的一個，就代表符合
                                 return true;
                             }
                         }
                         if(spec.equalsIgnoreCase("J1772")){
                             if(chargeJ1772){ //只要spec有勾的一個，就代表符合
                                 return true;
                             }
                         }
                     }
                 }
             }else if(chargingInfo.getPower().equalsIgnoreCase("7kW")){
                 if(charge7kw){ //只要是打勾，就表示有符合等級
                     return true;
                 }else{
                     for(String spec : chargingInfo.getSpec()){
                         if(spec.equalsIgnoreCase("Tesla")){
                             if(chargeTesla){ //只要spec有勾的一個，就代表符合
                                 return true;
                             }
                         }
                         if(spec.equalsIgnoreCase("CCS1")){
                             if(chargeCCS1){ //只要spec有勾的一個，就代表符合
                                 return true;
                             }
                         }
                         if(spec.equalsIgnoreCase("CCS2")){
                             if(chargeCCS2){ //只要spec有勾的一個，就代表符合
                                 return true;
                             }
                         }
                         if(spec.equalsIgnoreCase("CHAdeMO")){
                             if(chargeChaDeMo){ //只要spec有勾的一個，就代表符合
                                 return true;
                             }
                         }
                         if(spec.equalsIgnoreCase("Type2")){
                             if(chargeType2){ //只要spec有勾的一個，就代表符合
                                 return true;
                             }
                         }
                         if(spec.equalsIgnoreCase("J1772")){
                             if(chargeJ1772){ //只要spec有勾的一個，就代表符合
                                 return true;
                             }
                         }
                     }
                 }
             }
         }

         return mChargeResult;
    }

    @Override
    public Filter getFilter() {
        // Creates a new Filter on each call; performFiltering computes the list and publishResults
        // applies it to resultList.
        Filter filter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Picking a suggestion puts the lot's name into the text box rather than the
                // feature's toString.
                if (resultValue instanceof Feature) {
                    return ((Feature) resultValue).getProperties().getName();
                } else {
                    return super.convertResultToString(resultValue);
                }
            }

            // Runs on the filter's worker thread. A null query yields an empty list with count 0.
            // An empty query yields the condition result once after setFilter_data, and the
            // history list otherwise. Any other text yields keyword matches. It also sets
            // showingHistory for getView.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List list = new ArrayList();
                Log.e("tableFilterLot", "tableFilterLot constraint = " + constraint);
                if (constraint != null) {
                    if (constraint.length() == 0) {
                        if (filterDataPending) {
                            try {
                                // If this throws, list stays the empty list made above and the
                                // pending flag is still cleared, so the next empty query shows
                                // history.
                                list = filterByConditions();
                            } catch (JSONException e) {

                            }
                            filterDataPending = false;
                            showingHistory = false;
                        } else {
                            // The static history list itself is passed on, and publishResults
                            // copies its items into resultList.
                            list = SearchParkFragment.historyLotResult;
                            showingHistory = true;
                        }
                    } else {
                        // Match lots by name or address
                        SearchParkFragment.search_term = constraint.toString();

                        list = filterByKeyword(constraint);
                        showingHistory = false;
                    }
                }
                filterResults.values = list;
                if (list != null) {
                    filterResults.count = list.size();
                } else {
                    filterResults.count = 0;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // For keyword and condition results, a count of 1 means only the placeholder, so
                // no lot matched. Any count of 1 or less, or null results, leaves resultList
                // unchanged and invalidates the data set instead. Example: a query matching two
                // lots gives count 3 and replaces the rows.
                if (results != null && results.count > 1) {

                    resultList.clear();
                    resultList.addAll((List) results.values);


                    notifyDataSetChanged();
                } else {


                    LotAutoCompleteAdapter.this.notifyDataSetInvalidated();
                }
            }
        };

        return filter;
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts, the header (type 1) and lot rows (type 0), so a recycled view is only
        // reused for a row of the same type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header.
        return position == 0 ? 1 : 0;
    }

    /**
     * Caches a lot row's views and is stored as that row view's tag.
     */
    static class ItemViewHolder {
        ImageView recentIcon;
        ImageView locationIcon;
        TextView primaryText;
        TextView secondaryText;
        ImageView elecIcon;
        ImageView parkingIcon;
    }

    /**
     * Header buttons and underlines, captured by the click listeners; it is not stored as a tag.
     */
    static class TopViewHolder {
        Button parkingButton;
        Button chargeButton;
        View parkingLine;
        View chargeLine;
    }

    /**
     * When no view is recycled, it inflates by view type. Lot rows get an ItemViewHolder tag, and
     * the header gets its two buttons wired once at inflation. Lot rows are then bound with name
     * and address, the recent or location icon chosen by showingHistory, and station-type icons.
     */
    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View layoutView = convertView;
        ItemViewHolder itemViewHolder = null;

        if (layoutView == null) {

            if (getItemViewType(position) == 0) {
                layoutView = LayoutInflater.from(context).inflate(R.layout.adapter_lot_autocomplete,
                        parent, false);
                itemViewHolder = new ItemViewHolder();
                itemViewHolder.recentIcon = layoutView.findViewById(R.id.place_autocomplete_recentImg);
                itemViewHolder.locationIcon = layoutView.findViewById(R.id.place_autocomplete_locationImg);
                itemViewHolder.primaryText = layoutView.findViewById(R.id.place_autocomplete_primary_text);
                itemViewHolder.secondaryText = layoutView.findViewById(R.id.place_autocomplete_secondary_text);
                itemViewHolder.elecIcon = layoutView.findViewById(R.id.place_autocomplete_elecImg);
                itemViewHolder.parkingIcon = layoutView.findViewById(R.id.place_autocomplete_parkingImg);
                layoutView.setTag(itemViewHolder);
            } else {

                if (getItemViewType(position) == 1) {
                    layoutView = LayoutInflater.from(context).inflate(R.layout.adapter_lot_top, parent, false);
                    final TopViewHolder topViewHolder = new TopViewHolder();
                    topViewHolder.parkingLine = layoutView.findViewById(R.id.btnParkingShowLine);
                    topViewHolder.chargeLine = layoutView.findViewById(R.id.btnChargeShowLine);

                    topViewHolder.parkingButton = layoutView.findViewById(R.id.btn_search_parking);
                    topViewHolder.parkingButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Shows parking and combined lots, then dims the charge button and
                            // highlights the parking button with its underline.
                            filterByStationType(1);

                            Drawable chargeImage = topViewHolder.chargeButton.getContext().getResources().getDrawable(R.drawable.pa_icon_elec_d);
                            topViewHolder.chargeButton.setCompoundDrawablesWithIntrinsicBounds(chargeImage, null, null, null);
                            topViewHolder.chargeButton.setTextColor(ContextCompat.getColor(getContext(), R.color.lightGray));

                            Drawable parkingImage = topViewHolder.parkingButton.getContext().getResources().getDrawable(R.drawable.pa_icon_parking);
                            topViewHolder.parkingButton.setCompoundDrawablesWithIntrinsicBounds(parkingImage, null, null, null);
                            topViewHolder.parkingButton.setTextColor(ContextCompat.getColor(getContext(), R.color.darkGray));

                            topViewHolder.parkingLine.setVisibility(View.VISIBLE);
                            topViewHolder.chargeLine.setVisibility(View.INVISIBLE);

                        }
                    });
                    topViewHolder.chargeButton = layoutView.findViewById(R.id.btn_search_charge);
                    topViewHolder.chargeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Shows charging and combined lots, with the highlight and underline
                            // moved to the charge button.
                            filterByStationType(2);

                            Drawable chargeImage = topViewHolder.chargeButton.getContext().getResources().getDrawable(R.drawable.pa_icon_elec);
                            topViewHolder.chargeButton.setCompoundDrawablesWithIntrinsicBounds(chargeImage, null, null, null);
                            topViewHolder.chargeButton.setTextColor(ContextCompat.getColor(getContext(), R.color.darkGray));

                            Drawable parkingImage = topViewHolder.parkingButton.getContext().getResources().getDrawable(R.drawable.pa_icon_parking_d);
                            topViewHolder.parkingButton.setCompoundDrawablesWithIntrinsicBounds(parkingImage, null, null, null);
                            topViewHolder.parkingButton.setTextColor(ContextCompat.getColor(getContext(), R.color.lightGray));

                            topViewHolder.parkingLine.setVisibility(View.INVISIBLE);
                            topViewHolder.chargeLine.setVisibility(View.VISIBLE);
                        }
                    });

                } else {
                    layoutView = LayoutInflater.from(context).inflate(R.layout.adapter_google_logo, parent, false);
                }
            }

        } else {
            // A recycled row keeps its holder in the tag, so its views are not looked up again.
            itemViewHolder = (ItemViewHolder) layoutView.getTag();
        }

        if (getItemViewType(position) == 0) {

            Feature item = getItem(position);

            ItemViewHolder placeViewHolder = itemViewHolder;
            placeViewHolder.locationIcon.setVisibility(View.VISIBLE);
            placeViewHolder.primaryText.setText(item.getProperties().getName());
            placeViewHolder.secondaryText.setText(item.getProperties().getAddr());

            if (showingHistory) {
                placeViewHolder.locationIcon.setVisibility(View.GONE);
                placeViewHolder.recentIcon.setVisibility(View.VISIBLE);
            } else {
                placeViewHolder.locationIcon.setVisibility(View.VISIBLE);
                placeViewHolder.recentIcon.setVisibility(View.GONE);
            }

            // Station type 1 shows only the parking icon, 2 only the charging icon, and any other
            // value, such as 3, shows both.
            if (item.getProperties().getStationType() == 1){
                placeViewHolder.elecIcon.setVisibility(View.GONE);
                placeViewHolder.parkingIcon.setVisibility(View.VISIBLE);
            }else if (item.getProperties().getStationType() == 2){
                placeViewHolder.elecIcon.setVisibility(View.VISIBLE);
                placeViewHolder.parkingIcon.setVisibility(View.GONE);
            }else{
                placeViewHolder.elecIcon.setVisibility(View.VISIBLE);
                placeViewHolder.parkingIcon.setVisibility(View.VISIBLE);
            }

        }
        return layoutView;
    }

    @Override
    public int getCount(){
        // A null list counts as empty.
        return resultList == null ? 0 : resultList.size();
    }

    /**
     * Replaces resultList with the given list itself rather than a copy, so later filtering clears
     * and refills that list. history must not be null because its size is read.
     */
    public void setHistory(ArrayList<Feature> history) {

        resultList = history;
        historySize = history.size();
        notifyDataSetChanged();

    }

    /**
     * Stores the flags and marks them pending. They take effect on the next filtering with an
     * empty query, which consumes them once.
     */
    public void setFilter_data(JSONObject filter_data) {
        this.filterData = filter_data;
        filterDataPending = true;
    }

    /**
     * Returns the live list, not a copy, so it changes with each filtering.
     */
    public List<Feature> getResultList() {
        return resultList;
    }
}
