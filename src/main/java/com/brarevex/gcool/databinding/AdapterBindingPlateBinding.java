/*
 * Binds the adapter_binding_plate layout, a LinearLayout root holding a container, an image button
 * and two text views. It serves direct inflation and is also reached from AdapterBindingBinding,
 * which hands it the plate container view it found. bind checks the four children in declaration
 * order. It either returns a fully populated instance or throws an exception naming the first id
 * it could not find.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterBindingPlateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout meBindingPlate;

    @NonNull
    public final ImageButton meBindingPlateBtn;

    @NonNull
    public final TextView meParkingTitle;

    @NonNull
    public final TextView textView4;

    private AdapterBindingPlateBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout meBindingPlate, @NonNull ImageButton meBindingPlateBtn,
            @NonNull TextView meParkingTitle, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.meBindingPlate = meBindingPlate;
        this.meBindingPlateBtn = meBindingPlateBtn;
        this.meParkingTitle = meParkingTitle;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBindingPlateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBindingPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets attach set to false so that the inflated root is returned. When parent
        // is present it still provides layout params, and setting attachToParent with a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.adapter_binding_plate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBindingPlateBinding bind(@NonNull View rootView) {

        int id;
        // Four sequential lookups share one label. For example, if only textView4 is missing, the
        // first three succeed, id ends holding textView4's id, and the thrown message names it.
        missingId: {
            id = R.id.me_bindingPlate;
            RelativeLayout meBindingPlate = ViewBindings.findChildViewById(rootView, id);
            if (meBindingPlate == null) {
                break missingId;
            }

            id = R.id.me_bindingPlateBtn;
            ImageButton meBindingPlateBtn = ViewBindings.findChildViewById(rootView, id);
            if (meBindingPlateBtn == null) {
                break missingId;
            }

            id = R.id.me_parking_title;
            TextView meParkingTitle = ViewBindings.findChildViewById(rootView, id);
            if (meParkingTitle == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            return new AdapterBindingPlateBinding((LinearLayout) rootView, meBindingPlate, meBindingPlateBtn,
                    meParkingTitle, textView4);
        }
        // Converting the id to its resource name, of the form package:id/entry, makes the error
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
