/*
 * Binds the account_payment_detail layout: a ConstraintLayout root with three text views and three
 * Guideline position markers, all named for a discount row. Either inflate builds the tree from
 * that layout and hands the root to bind. bind looks up all six children by ID, in the same order
 * as the fields, and builds the binding only if every one is found. A missing child ends bind with
 * a NullPointerException naming its resource. A root that is not a ConstraintLayout fails the
 * final cast with a ClassCastException.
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

public final class AccountPaymentDetailBinding implements ViewBinding {
    /**
     * Not one of the looked-up children. It is the view passed to bind and is returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guidelines draw nothing and only mark positions for constraints. They are still required
     * views, so a layout without them makes bind throw.
     */
    @NonNull
    public final Guideline discountGuidelineEnd;

    @NonNull
    public final Guideline discountGuidelineStart;

    @NonNull
    public final TextView discountNt;

    @NonNull
    public final TextView discountPrice;

    @NonNull
    public final TextView discountTitle;

    @NonNull
    public final Guideline discountTitleGuidelineEnd;

    private AccountPaymentDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline discountGuidelineEnd, @NonNull Guideline discountGuidelineStart,
            @NonNull TextView discountNt, @NonNull TextView discountPrice,
            @NonNull TextView discountTitle, @NonNull Guideline discountTitleGuidelineEnd) {
        // All six child fields are final and assigned once here, so a binding never points at a
        // different view later.
        this.rootView = rootView;
        this.discountGuidelineEnd = discountGuidelineEnd;
        this.discountGuidelineStart = discountGuidelineStart;
        this.discountNt = discountNt;
        this.discountPrice = discountPrice;
        this.discountTitle = discountTitle;
        this.discountTitleGuidelineEnd = discountTitleGuidelineEnd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater has no parent to take layout parameters from, and the
        // root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters, since attachToParent is forced to false.
        // Attaching happens below, and a true flag with a null parent fails at parent.addView.
        View root = inflater.inflate(R.layout.account_payment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountPaymentDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so after a break it holds the first missing ID. For
        // example, if discount_price is absent, the two guidelines and discount_nt found before it
        // are dropped, the message ends with id/discount_price, and discount_title and its
        // guideline are never searched.
        missingId: {
            id = R.id.discount_guideline_end;
            Guideline discountGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (discountGuidelineEnd == null) {
                break missingId;
            }

            id = R.id.discount_guideline_start;
            Guideline discountGuidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (discountGuidelineStart == null) {
                break missingId;
            }

            id = R.id.discount_nt;
            TextView discountNt = ViewBindings.findChildViewById(rootView, id);
            if (discountNt == null) {
                break missingId;
            }

            id = R.id.discount_price;
            TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
            if (discountPrice == null) {
                break missingId;
            }

            id = R.id.discount_title;
            TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
            if (discountTitle == null) {
                break missingId;
            }

            id = R.id.discount_title_guideline_end;
            Guideline discountTitleGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (discountTitleGuidelineEnd == null) {
                break missingId;
            }

            // Reached only after all six lookups returned views.
            return new AccountPaymentDetailBinding((ConstraintLayout) rootView, discountGuidelineEnd,
                    discountGuidelineStart, discountNt, discountPrice, discountTitle,
                    discountTitleGuidelineEnd);
        }
        // getResourceName converts the integer left in id into its readable package:type/entry
        // form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
