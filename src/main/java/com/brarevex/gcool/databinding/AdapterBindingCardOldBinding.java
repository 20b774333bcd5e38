/*
 * Binds the adapter_binding_card_old layout, whose LinearLayout root holds a guide line view, a
 * container and an image button, to typed fields. Both inflate overloads end in bind, which checks
 * the three children in the order guide line, container, button. It builds the instance only when
 * every one is found; otherwise it throws an exception naming the first absent id.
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

public final class AdapterBindingCardOldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View guideLine;

    @NonNull
    public final RelativeLayout meBindingCard;

    @NonNull
    public final ImageButton meBindingCardBtn;

    private AdapterBindingCardOldBinding(@NonNull LinearLayout rootView, @NonNull View guideLine,
                                         @NonNull RelativeLayout meBindingCard, @NonNull ImageButton meBindingCardBtn) {
        this.rootView = rootView;
        this.guideLine = guideLine;
        this.meBindingCard = meBindingCard;
        this.meBindingCardBtn = meBindingCardBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBindingCardOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBindingCardOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached so that it can be returned in every case. Attaching it
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_binding_card_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBindingCardOldBinding bind(@NonNull View rootView) {

        int id;
        // If guideLine is missing, the block exits at the first check and the container and button
        // are never searched. The message then names guideLine.
        missingId: {
            id = R.id.guideLine;
            View guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.me_bindingCard;
            RelativeLayout meBindingCard = ViewBindings.findChildViewById(rootView, id);
            if (meBindingCard == null) {
                break missingId;
            }

            id = R.id.me_bindingCardBtn;
            ImageButton meBindingCardBtn = ViewBindings.findChildViewById(rootView, id);
            if (meBindingCardBtn == null) {
                break missingId;
            }

            return new AdapterBindingCardOldBinding((LinearLayout) rootView, guideLine, meBindingCard,
                    meBindingCardBtn);
        }
        // This code runs only after a break, because the successful path returns from inside the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
