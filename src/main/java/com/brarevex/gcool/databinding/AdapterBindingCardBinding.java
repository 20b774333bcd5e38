/*
 * Binds the adapter_binding_card layout, a LinearLayout root holding a container, an image button
 * and a text view. It is used directly through inflate or bind, and also through
 * AdapterBindingBinding, which passes in the card container it found. bind looks up the three
 * children in a fixed order and returns an instance only if all of them exist.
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

public final class AdapterBindingCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout meBindingCard;

    @NonNull
    public final ImageButton meBindingCardBtn;

    @NonNull
    public final TextView meCardTitle;

    private AdapterBindingCardBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout meBindingCard, @NonNull ImageButton meBindingCardBtn,
            @NonNull TextView meCardTitle) {
        this.rootView = rootView;
        this.meBindingCard = meBindingCard;
        this.meBindingCardBtn = meBindingCardBtn;
        this.meCardTitle = meCardTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBindingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBindingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When a parent is given, it still provides layout params to the inflated root, even
        // though the root is attached only when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_binding_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBindingCardBinding bind(@NonNull View rootView) {

        int id;
        // The order of lookups decides which id is reported. With both the button and the title
        // absent, id still holds me_bindingCardBtn when the break fires, so only that name appears
        // in the message.
        missingId: {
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

            id = R.id.me_card_title;
            TextView meCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (meCardTitle == null) {
                break missingId;
            }

            // rootView is cast, not searched for, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new AdapterBindingCardBinding((LinearLayout) rootView, meBindingCard, meBindingCardBtn,
                    meCardTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
