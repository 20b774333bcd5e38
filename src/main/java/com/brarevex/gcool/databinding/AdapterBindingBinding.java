/*
 * Binds the adapter_binding layout, whose root holds two sub-layouts, and exposes each of them as
 * its own nested binding rather than as raw views. bind finds the card container first and binds
 * it through AdapterBindingCardBinding, then does the same for the plate container through
 * AdapterBindingPlateBinding. As a result, a missing id anywhere inside either sub-layout surfaces
 * as that nested class's exception.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterBindingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdapterBindingCardBinding bindingCardView;

    @NonNull
    public final AdapterBindingPlateBinding bindingPlateView;

    private AdapterBindingBinding(@NonNull LinearLayout rootView,
                                  @NonNull AdapterBindingCardBinding bindingCardView,
                                  @NonNull AdapterBindingPlateBinding bindingPlateView) {
        this.rootView = rootView;
        this.bindingCardView = bindingCardView;
        this.bindingPlateView = bindingPlateView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is left false here and done by hand below so that bind always receives the
        // inflated root. Passing attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.adapter_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBindingBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.binding_card_view;
            // Only the container view is located here. Its children are checked inside the nested
            // bind, which throws before the plate lookup is reached if any card child is missing.
            View bindingCardView = ViewBindings.findChildViewById(rootView, id);
            if (bindingCardView == null) {
                break missingId;
            }
            AdapterBindingCardBinding binding_card_view = AdapterBindingCardBinding.bind(bindingCardView);


            id = R.id.binding_plate_view;
            View bindingPlateView = ViewBindings.findChildViewById(rootView, id);
            if (bindingPlateView == null) {
                break missingId;
            }
            AdapterBindingPlateBinding binding_plate_view = AdapterBindingPlateBinding.bind(bindingPlateView);

            // The cast assumes the layout's root is a LinearLayout, so any other root type fails
            // here with ClassCastException.
            return new AdapterBindingBinding((LinearLayout) rootView, binding_card_view,
                    binding_plate_view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
