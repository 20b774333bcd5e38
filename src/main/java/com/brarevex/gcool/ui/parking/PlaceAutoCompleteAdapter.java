/*
 * Backs a place search box: empty input lists the saved search history, and other input asks the
 * Places client for autocomplete predictions. The filter runs on a worker thread and blocks in
 * fetchPredictions until the request finishes. publishResults then swaps the shared resultList on
 * the UI thread and records whether history is showing, which getView uses to pick the row icon.
 * The last position is always drawn as a separate, disabled logo row with its own view type.
 */
package com.brarevex.gcool.ui.parking;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarevex.gcool.R;
import com.brarevex.gcool.util.SharedPreferencesUtils;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class PlaceAutoCompleteAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {

    /**
     * resultList is what the list draws; predictions keeps the latest successful response stored
     * by the success listener.
     */
    private List<AutocompletePrediction> resultList, predictions;
    private Context context;
    PlacesClient placesClient;
    AutocompleteSessionToken sessionToken;
    private static final CharacterStyle boldStyle = new StyleSpan(Typeface.BOLD);
    /**
     * True while resultList holds history rather than live predictions; it decides between the
     * recent and location icons in getView.
     */
    private boolean showingHistory;
    private int historyCount;

    public PlaceAutoCompleteAdapter(Context context, int resource,
                                    PlacesClient placesClient, AutocompleteSessionToken sessionToken) {
        // The base adapter gets the application context, while the given context is kept for
        // inflating rows and loading history.
        super(context.getApplicationContext(), resource);
        this.context = context;
        this.placesClient = placesClient;
        this.sessionToken = sessionToken;
        resultList = new ArrayList<>();
        // Starts in history mode, showing whatever history was saved.
        resultList.addAll(SharedPreferencesUtils.loadSearchHistory(context));
        showingHistory = true;
    }

    /**
     * This waits on the calling (filter worker) thread for the request to finish and returns its
     * predictions, or null if the request fails.
     */
    private List<AutocompletePrediction> fetchPredictions(CharSequence constraint) {

        AutocompleteSessionToken token = sessionToken;
        // Use the builder to create a FindAutocompletePredictionsRequest.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setTypesFilter(new ArrayList<>())
                .setSessionToken(token)
                .setQuery(constraint.toString())
                .build();

        // Started here and awaited below; the success listener only logs and stores the response,
        // and the returned list comes from the await.
        Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(request);
        task.addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
            @Override
            public void onSuccess(FindAutocompletePredictionsResponse response) {
                for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                    Log.i("PlaceAutocomplete", prediction.getPrimaryText(null).toString());
                }
                // This field keeps the most recent response.
                predictions = response.getAutocompletePredictions();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception exception) {
                if (exception instanceof ApiException) {
                    ApiException apiException = (ApiException) exception;
                    Log.e("PlaceAutocomplete", "Place not found: " + apiException.getStatusCode());

                }
            }
        });

        try {
            // Tasks.await blocks the current thread and throws if called on the main thread, so
            // this must only run from performFiltering.
            return Tasks.await(task).getAutocompletePredictions();
        } catch (ExecutionException | InterruptedException e) {
            Log.e("PlaceAutocomplete", "Prediction request failed", e);
            // Restores the interrupt flag that the catch cleared, so the worker thread can still
            // see it.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            // Null makes performFiltering report a count of 0.
            return null;
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Not every row is enabled, because the logo row is not.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only the last row, the logo, is disabled; with an empty list, size - 1 is -1, which
        // matches no position.
        return (position != resultList.size() - 1);
    }

    @Override
    public int getCount() {
        return (resultList == null) ? 0 : resultList.size();
    }

    @Override
    public int getViewTypeCount() {
        // Two view types, prediction rows and the logo row, so a recycled view is only reused for
        // a row of its own kind.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The final position is type 1, the logo, and every other position is a prediction row.
        return (position == resultList.size() - 1) ? 1 : 0;
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return resultList.get(position);
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        PlaceViewHolder mPlaceViewHolder;
        AutocompletePrediction item = getItem(position);

        if (convertView == null) {
            if (getItemViewType(position) == 0) {

                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_place_autocomplete, parent, false);
                mPlaceViewHolder = new PlaceViewHolder();
                mPlaceViewHolder.recentIcon = convertView.findViewById(R.id.place_autocomplete_recentImg);
                mPlaceViewHolder.locationIcon = convertView.findViewById(R.id.place_autocomplete_locationImg);
                mPlaceViewHolder.primaryText =
                        convertView.findViewById(R.id.place_autocomplete_primary_text);
                mPlaceViewHolder.secondaryText =
                        convertView.findViewById(R.id.place_autocomplete_secondary_text);
                convertView.setTag(mPlaceViewHolder);

            }else {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_google_logo, parent, false);
                // Logo rows carry no holder tag, so a recycled logo view yields a null holder,
                // which is only used for type 0.
                mPlaceViewHolder = null;
            }


        } else{
            mPlaceViewHolder = (PlaceViewHolder) convertView.getTag();
        }

        if (getItemViewType(position) == 0) {
            mPlaceViewHolder.locationIcon.setVisibility(View.VISIBLE);

            mPlaceViewHolder.primaryText.setText(item.getPrimaryText(null));
            mPlaceViewHolder.secondaryText.setText(item.getSecondaryText(null));

            // History rows show the recent icon, and live predictions show the location icon.
            if (showingHistory){
                mPlaceViewHolder.locationIcon.setVisibility(View.GONE);
                mPlaceViewHolder.recentIcon.setVisibility(View.VISIBLE);
            }else {
                mPlaceViewHolder.locationIcon.setVisibility(View.VISIBLE);
                mPlaceViewHolder.recentIcon.setVisibility(View.GONE);
            }

        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof AutocompletePrediction) {
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }


            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                List<AutocompletePrediction> tempList = new ArrayList<>();

                if (constraint != null) {
                    if (constraint.length() == 0){
                        tempList = SharedPreferencesUtils.loadSearchHistory(context);
                    }else {
                        tempList = fetchPredictions(constraint);
                    }
                }

                results.values = tempList;

                if (tempList != null) {
                    results.count = tempList.size();
                } else {
                    results.count = 0;
                }
                Log.e("getAutocomplete 1",results.count + "");
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Only a non-empty result replaces the list; an empty or failed search keeps the
                // rows already shown and invalidates the data set.
                if (results != null && results.count > 0) {
                    resultList.clear();
                    resultList.addAll((List<AutocompletePrediction>) results.values);
                    // History counts as showing only when the published constraint was empty text.
                    showingHistory = constraint != null && constraint.length() == 0;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }

                // Runs after either branch, following that branch's own notify call.
                notifyDataSetChanged();

            }

        };
    }

    /**
     * Holds a prediction row's views, stored as the row's tag so recycled views skip findViewById.
     */
    static class PlaceViewHolder {
        ImageView recentIcon;
        ImageView locationIcon;
        TextView primaryText;
        TextView secondaryText;
    }

    /**
     * Replaces resultList with the given list itself rather than a copy and records its size;
     * showingHistory is left unchanged.
     */
    public void setHistory(ArrayList<AutocompletePrediction> predictions) {
        this.resultList = predictions;
        this.historyCount = predictions.size();
        notifyDataSetChanged();
    }

    public List<AutocompletePrediction> getResultList() {
        return this.resultList;
    }

}
