/*
 * Binds the fragment_car_fee_main layout to typed references for its two divider views, two image
 * buttons, two text views and three guidelines, with a ConstraintLayout as the root. Both inflate
 * overloads end in bind, which looks up each child by ID and throws a NullPointerException naming
 * the first one missing. The container field is not looked up: it is the root view itself, so root
 * and carFeeMainContainer refer to the same object.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentCarFeeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View carFeeDivider;

  @NonNull
  public final ImageButton carFeeEditCarOwnerInfoBtn;

  @NonNull
  public final ImageButton carFeeFuelFeeBtn;

  @NonNull
  public final TextView carFeeFuelTitle;

  @NonNull
  public final View carFeeFuelTitleDivider;

  @NonNull
  public final Guideline carFeeFuelTitleDividerEndGuideline;

  @NonNull
  public final Guideline carFeeFuelTitleDividerStartGuideline;

  @NonNull
  public final Guideline carFeeLicenseLayoutBottomGuideline;

  @NonNull
  public final TextView carFeeLicenseNumber;

  /**
   * Holds the same ConstraintLayout as root, since bind passes rootView for both, so this field
   * and getRoot are interchangeable.
   */
  @NonNull
  public final ConstraintLayout carFeeMainContainer;

  private FragmentCarFeeMainBinding(@NonNull ConstraintLayout root, @NonNull View carFeeDivider,
      @NonNull ImageButton carFeeEditCarOwnerInfoBtn, @NonNull ImageButton carFeeFuelFeeBtn,
      @NonNull TextView carFeeFuelTitle, @NonNull View carFeeFuelTitleDivider,
      @NonNull Guideline carFeeFuelTitleDividerEndGuideline,
      @NonNull Guideline carFeeFuelTitleDividerStartGuideline,
      @NonNull Guideline carFeeLicenseLayoutBottomGuideline, @NonNull TextView carFeeLicenseNumber,
      @NonNull ConstraintLayout carFeeMainContainer) {
    this.root = root;
    this.carFeeDivider = carFeeDivider;
    this.carFeeEditCarOwnerInfoBtn = carFeeEditCarOwnerInfoBtn;
    this.carFeeFuelFeeBtn = carFeeFuelFeeBtn;
    this.carFeeFuelTitle = carFeeFuelTitle;
    this.carFeeFuelTitleDivider = carFeeFuelTitleDivider;
    this.carFeeFuelTitleDividerEndGuideline = carFeeFuelTitleDividerEndGuideline;
    this.carFeeFuelTitleDividerStartGuideline = carFeeFuelTitleDividerStartGuideline;
    this.carFeeLicenseLayoutBottomGuideline = carFeeLicenseLayoutBottomGuideline;
    this.carFeeLicenseNumber = carFeeLicenseNumber;
    this.carFeeMainContainer = carFeeMainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCarFeeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarFeeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back for bind, and attaches
    // it afterwards only if requested.
    View root = inflater.inflate(R.layout.fragment_car_fee_main, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarFeeMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // There are nine lookups, and id always holds the one in progress. Example: if
    // carFee_licenseNumber is missing, the first eight succeed and the error names that last ID.
    missingId: {
      id = R.id.carFee_divider;
      View carFeeDivider = ViewBindings.findChildViewById(rootView, id);
      if (carFeeDivider == null) {
        break missingId;
      }

      id = R.id.carFee_editCarOwnerInfoBtn;
      ImageButton carFeeEditCarOwnerInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (carFeeEditCarOwnerInfoBtn == null) {
        break missingId;
      }

      id = R.id.carFee_fuelFeeBtn;
      ImageButton carFeeFuelFeeBtn = ViewBindings.findChildViewById(rootView, id);
      if (carFeeFuelFeeBtn == null) {
        break missingId;
      }

      id = R.id.carFee_fuel_title;
      TextView carFeeFuelTitle = ViewBindings.findChildViewById(rootView, id);
      if (carFeeFuelTitle == null) {
        break missingId;
      }

      id = R.id.carFee_fuel_title_divider;
      View carFeeFuelTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (carFeeFuelTitleDivider == null) {
        break missingId;
      }

      id = R.id.carFee_fuel_title_divider_endGuideline;
      Guideline carFeeFuelTitleDividerEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (carFeeFuelTitleDividerEndGuideline == null) {
        break missingId;
      }

      id = R.id.carFee_fuel_title_divider_startGuideline;
      Guideline carFeeFuelTitleDividerStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (carFeeFuelTitleDividerStartGuideline == null) {
        break missingId;
      }

      id = R.id.carFee_license_layout_bottomGuideline;
      Guideline carFeeLicenseLayoutBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (carFeeLicenseLayoutBottomGuideline == null) {
        break missingId;
      }

      id = R.id.carFee_licenseNumber;
      TextView carFeeLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (carFeeLicenseNumber == null) {
        break missingId;
      }

      // This cannot go through findChildViewById, which searches only below rootView. The cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout carFeeMainContainer = (ConstraintLayout) rootView;

      // The first and last arguments are the same rootView object, once as root and once as
      // carFeeMainContainer.
      return new FragmentCarFeeMainBinding((ConstraintLayout) rootView, carFeeDivider,
          carFeeEditCarOwnerInfoBtn, carFeeFuelFeeBtn, carFeeFuelTitle, carFeeFuelTitleDivider,
          carFeeFuelTitleDividerEndGuideline, carFeeFuelTitleDividerStartGuideline,
          carFeeLicenseLayoutBottomGuideline, carFeeLicenseNumber, carFeeMainContainer);
    }
    // Reached only through a break. getResourceName turns the failing int ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
