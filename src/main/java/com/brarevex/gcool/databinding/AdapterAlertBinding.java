/*
 * Binds the views of the adapter_alert layout to typed fields so callers can reach them without
 * doing their own lookups. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass an existing root to bind directly. bind checks each required
 * child in a fixed order and builds the instance only when all of them are present. If one is
 * absent, it aborts with an exception naming the first missing id.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterAlertBinding implements ViewBinding {
    @NonNull
    private final PercentRelativeLayout rootView;

    @NonNull
    public final PercentRelativeLayout meAlert;

    @NonNull
    public final TextView meAlertContent;

    @NonNull
    public final TextView meAlertTitle;

    @NonNull
    public final ImageView meWarningImg;

    private AdapterAlertBinding(@NonNull PercentRelativeLayout rootView,
                                @NonNull PercentRelativeLayout meAlert, @NonNull TextView meAlertContent,
                                @NonNull TextView meAlertTitle, @NonNull ImageView meWarningImg) {
        this.rootView = rootView;
        this.meAlert = meAlert;
        this.meAlertContent = meAlertContent;
        this.meAlertTitle = meAlertTitle;
        this.meWarningImg = meWarningImg;
    }

    @Override
    @NonNull
    public PercentRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always called with attach set to false so that the root can be returned,
        // and parent only supplies layout params. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.adapter_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAlertBinding bind(@NonNull View rootView) {
        PercentRelativeLayout meAlert = (PercentRelativeLayout) rootView;

        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id,
        // so the code below reports exactly that one and no later view is searched.
        missingId: {
            id = R.id.me_alert_content;
            TextView meAlertContent = ViewBindings.findChildViewById(rootView, id);
            if (meAlertContent == null) {
                break missingId;
            }

            id = R.id.me_alert_title;
            TextView meAlertTitle = ViewBindings.findChildViewById(rootView, id);
            if (meAlertTitle == null) {
                break missingId;
            }

            id = R.id.me_warning_img;
            ImageView meWarningImg = ViewBindings.findChildViewById(rootView, id);
            if (meWarningImg == null) {
                break missingId;
            }

            return new AdapterAlertBinding((PercentRelativeLayout) rootView, meAlert, meAlertContent,
                    meAlertTitle, meWarningImg);
        }
        // getResourceName turns the int id into a readable name of the form
        // package:id/me_alert_title, which is what appears when the title view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
