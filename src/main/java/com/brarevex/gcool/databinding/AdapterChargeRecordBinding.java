/*
 * Binds the adapter_charge_record layout, a LinearLayout root holding one image view and seven
 * text views, to typed fields. Callers inflate the layout or pass an existing root to bind. bind
 * searches these eight children in a fixed order and fills one further field with the root itself.
 * The instance is built only when every lookup succeeds; the first missing id ends the search and
 * is reported in the thrown exception's message.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterChargeRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView chrgArrow;

    @NonNull
    public final TextView chrgRecCostUnit;

    @NonNull
    public final TextView chrgRecCostValue;

    @NonNull
    public final TextView chrgRecDate;

    @NonNull
    public final TextView chrgRecKwhUnit;

    @NonNull
    public final TextView chrgRecKwhValue;

    @NonNull
    public final LinearLayout chrgRecLayout;

    @NonNull
    public final TextView chrgRecName;

    @NonNull
    public final TextView chrgRecTime;

    private AdapterChargeRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView chrgArrow, @NonNull TextView chrgRecCostUnit,
            @NonNull TextView chrgRecCostValue, @NonNull TextView chrgRecDate,
            @NonNull TextView chrgRecKwhUnit, @NonNull TextView chrgRecKwhValue,
            @NonNull LinearLayout chrgRecLayout, @NonNull TextView chrgRecName,
            @NonNull TextView chrgRecTime) {
        this.rootView = rootView;
        this.chrgArrow = chrgArrow;
        this.chrgRecCostUnit = chrgRecCostUnit;
        this.chrgRecCostValue = chrgRecCostValue;
        this.chrgRecDate = chrgRecDate;
        this.chrgRecKwhUnit = chrgRecKwhUnit;
        this.chrgRecKwhValue = chrgRecKwhValue;
        this.chrgRecLayout = chrgRecLayout;
        this.chrgRecName = chrgRecName;
        this.chrgRecTime = chrgRecTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterChargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is deferred so that the inflated root is what gets bound. parent still
        // supplies layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_charge_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChargeRecordBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run in the order arrow, cost unit, cost value, date, kWh unit, kWh value, name,
        // time. Each failure breaks out with id left on the view that was not found.
        missingId: {
            id = R.id.chrg_arrow;
            ImageView chrgArrow = ViewBindings.findChildViewById(rootView, id);
            if (chrgArrow == null) {
                break missingId;
            }

            id = R.id.chrg_rec_cost_unit;
            TextView chrgRecCostUnit = ViewBindings.findChildViewById(rootView, id);
            if (chrgRecCostUnit == null) {
                break missingId;
            }

            id = R.id.chrg_rec_cost_value;
            TextView chrgRecCostValue = ViewBindings.findChildViewById(rootView, id);
            if (chrgRecCostValue == null) {
                break missingId;
            }

            id = R.id.chrg_rec_date;
            TextView chrgRecDate = ViewBindings.findChildViewById(rootView, id);
            if (chrgRecDate == null) {
                break missingId;
            }

            id = R.id.chrg_rec_kwh_unit;
            TextView chrgRecKwhUnit = ViewBindings.findChildViewById(rootView, id);
            if (chrgRecKwhUnit == null) {
                break missingId;
            }

            id = R.id.chrg_rec_kwh_value;
            TextView chrgRecKwhValue = ViewBindings.findChildViewById(rootView, id);
            if (chrgRecKwhValue == null) {
                break missingId;
            }

            // This line needs no null check, because it uses the root rather than a lookup. The
            // cast can fail only if the root is not a LinearLayout, and then it throws
            // ClassCastException.
            LinearLayout chrgRecLayout = (LinearLayout) rootView;

            id = R.id.chrg_rec_name;
            TextView chrgRecName = ViewBindings.findChildViewById(rootView, id);
            if (chrgRecName == null) {
                break missingId;
            }

            id = R.id.chrg_rec_time;
            TextView chrgRecTime = ViewBindings.findChildViewById(rootView, id);
            if (chrgRecTime == null) {
                break missingId;
            }

            // This line is reached only after all eight lookups succeed. The root is passed twice,
            // once as rootView and once as chrgRecLayout.
            return new AdapterChargeRecordBinding((LinearLayout) rootView, chrgArrow, chrgRecCostUnit,
                    chrgRecCostValue, chrgRecDate, chrgRecKwhUnit, chrgRecKwhValue, chrgRecLayout, chrgRecName,
                    chrgRecTime);
        }
        // For example, if chrg_rec_date is absent, the arrow and both cost views are found and the
        // date check breaks with id set to chrg_rec_date. The kWh, name and time views are never
        // searched, and the message names that date id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
