/*
 * Binds the adapter_binding_plate_old layout, a LinearLayout root holding a guide line, a
 * container and an image button. Both inflate overloads delegate to bind, which verifies the three
 * children in the order guide line, container, button. When all are present it returns an instance
 * holding them. Otherwise it throws an exception that names the first id it failed to find.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterBindingPlateOldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View guideLine;

    @NonNull
    public final RelativeLayout meBindingPlate;

    @NonNull
    public final ImageButton meBindingPlateBtn;

    private AdapterBindingPlateOldBinding(@NonNull LinearLayout rootView, @NonNull View guideLine,
                                          @NonNull RelativeLayout meBindingPlate, @NonNull ImageButton meBindingPlateBtn) {
        this.rootView = rootView;
        this.guideLine = guideLine;
        this.meBindingPlate = meBindingPlate;
        this.meBindingPlateBtn = meBindingPlateBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBindingPlateOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBindingPlateOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated without attaching so that bind always gets the layout's own root. A
        // caller who asks to attach must pass a non-null parent.
        View root = inflater.inflate(R.layout.adapter_binding_plate_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBindingPlateOldBinding bind(@NonNull View rootView) {

        int id;
        // A missing me_bindingPlate container stops the search before the button is looked up. id
        // then holds me_bindingPlate, and the message names that entry.
        missingId: {
            id = R.id.guideLine;
            View guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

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

            // The root is cast to LinearLayout here, so another root type throws
            // ClassCastException rather than the missing-view error.
            return new AdapterBindingPlateOldBinding((LinearLayout) rootView, guideLine, meBindingPlate,
                    meBindingPlateBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
