/*
 * Binds the activitiy_car_fee layout: a ConstraintLayout root with a FrameLayout container and a
 * Toolbar inside it. Either inflate builds the tree and passes its root to bind. bind finds the
 * two children by ID and uses the root itself as carFeeLayout. A missing child throws a
 * NullPointerException naming its ID.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class ActivitiyCarFeeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout carFeeContainer;

    /**
     * The same object as rootView and getRoot(), filled from the root rather than by a lookup.
     */
    @NonNull
    public final ConstraintLayout carFeeLayout;

    @NonNull
    public final Toolbar toolbar;

    private ActivitiyCarFeeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout carFeeContainer, @NonNull ConstraintLayout carFeeLayout,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.carFeeContainer = carFeeContainer;
        this.carFeeLayout = carFeeLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitiyCarFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitiyCarFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false so the parent only supplies layout parameters. A true
        // flag with a null parent fails at parent.addView.
        View root = inflater.inflate(R.layout.activitiy_car_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitiyCarFeeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If carFee_container is found but the toolbar is not, id holds R.id.toolbar when the
        // block is left, so the message ends with id/toolbar.
        missingId: {
            id = R.id.carFee_container;
            FrameLayout carFeeContainer = ViewBindings.findChildViewById(rootView, id);
            if (carFeeContainer == null) {
                break missingId;
            }

            // No ID lookup happens here, so this step cannot break. A root that is not a
            // ConstraintLayout throws ClassCastException instead.
            ConstraintLayout carFeeLayout = (ConstraintLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivitiyCarFeeBinding((ConstraintLayout) rootView, carFeeContainer,
                    carFeeLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
