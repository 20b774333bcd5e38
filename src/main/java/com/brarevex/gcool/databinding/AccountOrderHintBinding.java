/*
 * Binds the views of the account_order_hint layout to typed fields, fifteen public views plus the
 * private root. Either inflate builds the view tree from that layout and passes its root to bind.
 * bind looks up fourteen children by ID in a fixed order and fills the fifteenth field,
 * detailOrderHintLayout, with the root itself. The hint and point areas each bring four Guideline
 * views, which draw nothing and only mark positions for ConstraintLayout constraints, yet must
 * still be present. A missing child stops bind with a NullPointerException naming its resource,
 * and a root that is not a ConstraintLayout fails the cast instead.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AccountOrderHintBinding implements ViewBinding {
    /**
     * The view passed to bind, returned by getRoot. It is the same object as
     * detailOrderHintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView detailOrderHint;

    /**
     * A Guideline is an invisible ConstraintLayout helper that only marks a position. It is still
     * required, so bind fails if the layout lacks it.
     */
    @NonNull
    public final Guideline detailOrderHintBottomGuideline;

    @NonNull
    public final Guideline detailOrderHintEndGuideline;

    /**
     * Holds the root view itself rather than a child found by ID, so changes made through this
     * field and through getRoot affect the same view.
     */
    @NonNull
    public final ConstraintLayout detailOrderHintLayout;

    @NonNull
    public final Guideline detailOrderHintStartGuideline;

    @NonNull
    public final Guideline detailOrderHintTopGuideline;

    @NonNull
    public final ConstraintLayout detailOrderPhoneLayout;

    @NonNull
    public final TextView detailOrderPoint;

    @NonNull
    public final Guideline detailOrderPointBottomGuideline;

    @NonNull
    public final Guideline detailOrderPointEndGuideline;

    @NonNull
    public final ConstraintLayout detailOrderPointLayout;

    @NonNull
    public final Guideline detailOrderPointStartGuideline;

    @NonNull
    public final Guideline detailOrderPointTopGuideline;

    @NonNull
    public final ConstraintLayout detailOrderPromptLayout;

    @NonNull
    public final TextView detailPhone;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so each argument is
     * non-null when it is stored.
     */
    private AccountOrderHintBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView detailOrderHint,
            @NonNull Guideline detailOrderHintBottomGuideline,
            @NonNull Guideline detailOrderHintEndGuideline,
            @NonNull ConstraintLayout detailOrderHintLayout,
            @NonNull Guideline detailOrderHintStartGuideline,
            @NonNull Guideline detailOrderHintTopGuideline,
            @NonNull ConstraintLayout detailOrderPhoneLayout, @NonNull TextView detailOrderPoint,
            @NonNull Guideline detailOrderPointBottomGuideline,
            @NonNull Guideline detailOrderPointEndGuideline,
            @NonNull ConstraintLayout detailOrderPointLayout,
            @NonNull Guideline detailOrderPointStartGuideline,
            @NonNull Guideline detailOrderPointTopGuideline,
            @NonNull ConstraintLayout detailOrderPromptLayout, @NonNull TextView detailPhone) {
        this.rootView = rootView;
        this.detailOrderHint = detailOrderHint;
        this.detailOrderHintBottomGuideline = detailOrderHintBottomGuideline;
        this.detailOrderHintEndGuideline = detailOrderHintEndGuideline;
        this.detailOrderHintLayout = detailOrderHintLayout;
        this.detailOrderHintStartGuideline = detailOrderHintStartGuideline;
        this.detailOrderHintTopGuideline = detailOrderHintTopGuideline;
        this.detailOrderPhoneLayout = detailOrderPhoneLayout;
        this.detailOrderPoint = detailOrderPoint;
        this.detailOrderPointBottomGuideline = detailOrderPointBottomGuideline;
        this.detailOrderPointEndGuideline = detailOrderPointEndGuideline;
        this.detailOrderPointLayout = detailOrderPointLayout;
        this.detailOrderPointStartGuideline = detailOrderPointStartGuideline;
        this.detailOrderPointTopGuideline = detailOrderPointTopGuideline;
        this.detailOrderPromptLayout = detailOrderPromptLayout;
        this.detailPhone = detailPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountOrderHintBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent-based layout parameters, and the root is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountOrderHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent forced to false so it only informs layout
        // parameters. Attaching is done explicitly below, and a true flag with a null parent fails
        // at parent.addView.
        View root = inflater.inflate(R.layout.account_order_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountOrderHintBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each search, so after a break it names the first missing view and
        // no later ID is checked. For example, if detailOrder_point is absent, the six lookups
        // before it (hint text, its bottom, end, start and top guidelines, and the phone layout)
        // have already succeeded. Their results are discarded, and the message ends with
        // id/detailOrder_point.
        missingId: {
            id = R.id.detailOrder_hint;
            TextView detailOrderHint = ViewBindings.findChildViewById(rootView, id);
            if (detailOrderHint == null) {
                break missingId;
            }

            id = R.id.detailOrder_hint_bottomGuideline;
            Guideline detailOrderHintBottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (detailOrderHintBottomGuideline == null) {
                break missingId;
            }

            id = R.id.detailOrder_hint_endGuideline;
            Guideline detailOrderHintEndGuideline = ViewBindings.findChildViewById(rootView, id);
            if (detailOrderHintEndGuideline == null) {
                break missingId;
            }

            // No lookup happens here, so id still holds the end-guideline ID. This step cannot
            // break out of the block. Only the cast can fail, with a ClassCastException, if the
            // root is not a ConstraintLayout.
            ConstraintLayout detailOrderHintLayout = (ConstraintLayout) rootView;

            id = R.id.detailOrder_hint_startGuideline;
            Guideline detailOrderHintStartGuideline = ViewBindings.findChildViewById(rootView, id);
            if (detailOrderHintStartGuideline == null) {
                break missingId;
            }

            id = R.id.detailOrder_hint_topGuideline;
            Guideline detailOrderHintTopGuideline = ViewBindings.findChildViewById(rootView, id);
            if (detailOrderHintTopGuideline == null) {
                break missingId;
            }

            id = R.id.detailOrder_phone_layout;
            ConstraintLayout detailOrderPhoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailOrderPhoneLayout == null) {
                break missingId;
            }

            id = R.id.detailOrder_point;
            TextView detailOrderPoint = ViewBindings.findChildViewById(rootView, id);
            if (detailOrderPoint == null) {
                break missingId;
            }

            id = R.id.detailOrder_point_bottomGuideline;
            Guideline detailOrderPointBottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (detailOrderPointBottomGuideline == null) {
                break missingId;
            }

            id = R.id.detailOrder_point_endGuideline;
            Guideline detailOrderPointEndGuideline = ViewBindings.findChildViewById(rootView, id);
            if (detailOrderPointEndGuideline == null) {
                break missingId;
            }

            id = R.id.detailOrder_point_layout;
            ConstraintLayout detailOrderPointLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailOrderPointLayout == null) {
                break missingId;
            }

            id = R.id.detailOrder_point_startGuideline;
            Guideline detailOrderPointStartGuideline = ViewBindings.findChildViewById(rootView, id);
            if (detailOrderPointStartGuideline == null) {
                break missingId;
            }

            id = R.id.detailOrder_point_topGuideline;
            Guideline detailOrderPointTopGuideline = ViewBindings.findChildViewById(rootView, id);
            if (detailOrderPointTopGuideline == null) {
                break missingId;
            }

            id = R.id.detailOrder_prompt_layout;
            ConstraintLayout detailOrderPromptLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailOrderPromptLayout == null) {
                break missingId;
            }

            id = R.id.detailPhone;
            TextView detailPhone = ViewBindings.findChildViewById(rootView, id);
            if (detailPhone == null) {
                break missingId;
            }

            // The root is cast again and stored both as the private rootView and, through
            // detailOrderHintLayout, as a public field.
            return new AccountOrderHintBinding((ConstraintLayout) rootView, detailOrderHint,
                    detailOrderHintBottomGuideline, detailOrderHintEndGuideline,
                    detailOrderHintLayout, detailOrderHintStartGuideline,
                    detailOrderHintTopGuideline, detailOrderPhoneLayout, detailOrderPoint,
                    detailOrderPointBottomGuideline, detailOrderPointEndGuideline,
                    detailOrderPointLayout, detailOrderPointStartGuideline,
                    detailOrderPointTopGuideline, detailOrderPromptLayout, detailPhone);
        }
        // Only reached through a break. getResourceName converts the integer left in id into its
        // readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
