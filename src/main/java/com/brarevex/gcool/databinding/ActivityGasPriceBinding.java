/*
 * Holds typed references to the views of the activity_gas_price layout so callers can reach them
 * without their own lookups. A binding comes from inflate, which builds the layout from the
 * resource and hands the new root to bind, or from bind called directly on a view tree that was
 * built elsewhere. bind looks up eighteen child views by ID in a fixed order and passes them, with
 * the root, to the private constructor, so every field of a returned binding is filled. If any of
 * those views is absent, no binding is returned and bind throws a NullPointerException naming the
 * missing ID.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class ActivityGasPriceBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which hands out the whole inflated tree for the
   * caller to display or attach.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor; it holds the view whose ID in the
   * layout matches its name, here gas_price92.
   */
  @NonNull
  public final TextView gasPrice92;

  @NonNull
  public final View gasPrice92BottomDivider;

  @NonNull
  public final ImageView gasPrice92Img;

  @NonNull
  public final TextView gasPrice95;

  @NonNull
  public final View gasPrice95BottomDivider;

  @NonNull
  public final ImageView gasPrice95Img;

  @NonNull
  public final TextView gasPrice98;

  @NonNull
  public final View gasPrice98BottomDivider;

  @NonNull
  public final ImageView gasPrice98Img;

  @NonNull
  public final TextView gasPriceAccordingTo;

  @NonNull
  public final TextView gasPriceDiesel;

  @NonNull
  public final View gasPriceDieselBottomDivider;

  @NonNull
  public final ImageView gasPriceDieselImg;

  @NonNull
  public final TextView gasPriceEstimatedDate;

  @NonNull
  public final TextView gasPriceEstimatedPrice;

  @NonNull
  public final ImageView gasPricePriceIndexImg;

  @NonNull
  public final View gasPriceTopDivider;

  /**
   * Looked up by the ID toolbar, the same ID that every other binding in this package also
   * requires.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, which has already checked that no argument is null;
   * the constructor only stores them.
   */
  private ActivityGasPriceBinding(@NonNull PercentRelativeLayout rootView,
                                  @NonNull TextView gasPrice92, @NonNull View gasPrice92BottomDivider,
                                  @NonNull ImageView gasPrice92Img, @NonNull TextView gasPrice95,
                                  @NonNull View gasPrice95BottomDivider, @NonNull ImageView gasPrice95Img,
                                  @NonNull TextView gasPrice98, @NonNull View gasPrice98BottomDivider,
                                  @NonNull ImageView gasPrice98Img, @NonNull TextView gasPriceAccordingTo,
                                  @NonNull TextView gasPriceDiesel, @NonNull View gasPriceDieselBottomDivider,
                                  @NonNull ImageView gasPriceDieselImg, @NonNull TextView gasPriceEstimatedDate,
                                  @NonNull TextView gasPriceEstimatedPrice,
                                  @NonNull ImageView gasPricePriceIndexImg, @NonNull View gasPriceTopDivider,
                                  @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.gasPrice92 = gasPrice92;
    this.gasPrice92BottomDivider = gasPrice92BottomDivider;
    this.gasPrice92Img = gasPrice92Img;
    this.gasPrice95 = gasPrice95;
    this.gasPrice95BottomDivider = gasPrice95BottomDivider;
    this.gasPrice95Img = gasPrice95Img;
    this.gasPrice98 = gasPrice98;
    this.gasPrice98BottomDivider = gasPrice98BottomDivider;
    this.gasPrice98Img = gasPrice98Img;
    this.gasPriceAccordingTo = gasPriceAccordingTo;
    this.gasPriceDiesel = gasPriceDiesel;
    this.gasPriceDieselBottomDivider = gasPriceDieselBottomDivider;
    this.gasPriceDieselImg = gasPriceDieselImg;
    this.gasPriceEstimatedDate = gasPriceEstimatedDate;
    this.gasPriceEstimatedPrice = gasPriceEstimatedPrice;
    this.gasPricePriceIndexImg = gasPricePriceIndexImg;
    this.gasPriceTopDivider = gasPriceTopDivider;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to PercentRelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is attached nowhere, leaving
   * placement to the caller.
   */
  @NonNull
  public static ActivityGasPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true addView is called on
   * it below.
   */
  @NonNull
  public static ActivityGasPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent;
    // a non-null parent still supplies the root's layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_gas_price, parent, false);
    if (attachToParent) {
      // Adding the view after inflation means bind receives the PercentRelativeLayout root
      // whichever value attachToParent has.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a PercentRelativeLayout and that holds all eighteen IDs,
   * whether or not it came from inflate.
   */
  @NonNull
  public static ActivityGasPriceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one jumps to the error below.
    int id;
    // Breaking out of this labelled block leaves id holding the ID that failed. If gas_price95 is
    // absent, the three gas_price92 lookups pass, id becomes R.id.gas_price95, the break skips
    // every later lookup, and the message names that view. Only the first missing ID in this order
    // is reported, so if both gas_price92 and toolbar are absent, only gas_price92 appears.
    missingId: {
      id = R.id.gas_price92;
      // findChildViewById returns null when no view has the ID, which sends control to the shared
      // error; a view with this ID but of another class instead fails with ClassCastException
      // where the result is assigned to its declared type.
      TextView gasPrice92 = ViewBindings.findChildViewById(rootView, id);
      if (gasPrice92 == null) {
        break missingId;
      }

      id = R.id.gas_price92_bottomDivider;
      View gasPrice92BottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (gasPrice92BottomDivider == null) {
        break missingId;
      }

      id = R.id.gas_price92_img;
      ImageView gasPrice92Img = ViewBindings.findChildViewById(rootView, id);
      if (gasPrice92Img == null) {
        break missingId;
      }

      id = R.id.gas_price95;
      TextView gasPrice95 = ViewBindings.findChildViewById(rootView, id);
      if (gasPrice95 == null) {
        break missingId;
      }

      id = R.id.gas_price95_bottomDivider;
      View gasPrice95BottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (gasPrice95BottomDivider == null) {
        break missingId;
      }

      id = R.id.gas_price95_img;
      ImageView gasPrice95Img = ViewBindings.findChildViewById(rootView, id);
      if (gasPrice95Img == null) {
        break missingId;
      }

      id = R.id.gas_price98;
      TextView gasPrice98 = ViewBindings.findChildViewById(rootView, id);
      if (gasPrice98 == null) {
        break missingId;
      }

      id = R.id.gas_price98_bottomDivider;
      View gasPrice98BottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (gasPrice98BottomDivider == null) {
        break missingId;
      }

      id = R.id.gas_price98_img;
      ImageView gasPrice98Img = ViewBindings.findChildViewById(rootView, id);
      if (gasPrice98Img == null) {
        break missingId;
      }

      id = R.id.gas_price_accordingTo;
      TextView gasPriceAccordingTo = ViewBindings.findChildViewById(rootView, id);
      if (gasPriceAccordingTo == null) {
        break missingId;
      }

      id = R.id.gas_price_diesel;
      TextView gasPriceDiesel = ViewBindings.findChildViewById(rootView, id);
      if (gasPriceDiesel == null) {
        break missingId;
      }

      id = R.id.gas_price_diesel_bottomDivider;
      View gasPriceDieselBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (gasPriceDieselBottomDivider == null) {
        break missingId;
      }

      id = R.id.gas_price_diesel_img;
      ImageView gasPriceDieselImg = ViewBindings.findChildViewById(rootView, id);
      if (gasPriceDieselImg == null) {
        break missingId;
      }

      id = R.id.gas_price_estimatedDate;
      TextView gasPriceEstimatedDate = ViewBindings.findChildViewById(rootView, id);
      if (gasPriceEstimatedDate == null) {
        break missingId;
      }

      id = R.id.gas_price_estimatedPrice;
      TextView gasPriceEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (gasPriceEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.gas_price_priceIndexImg;
      ImageView gasPricePriceIndexImg = ViewBindings.findChildViewById(rootView, id);
      if (gasPricePriceIndexImg == null) {
        break missingId;
      }

      id = R.id.gas_price_topDivider;
      View gasPriceTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (gasPriceTopDivider == null) {
        break missingId;
      }

      // Checked last, so a missing toolbar is reported only when every other view was found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast assumes the layout's root is a
      // PercentRelativeLayout and throws ClassCastException otherwise.
      return new ActivityGasPriceBinding((PercentRelativeLayout) rootView, gasPrice92,
          gasPrice92BottomDivider, gasPrice92Img, gasPrice95, gasPrice95BottomDivider, gasPrice95Img,
          gasPrice98, gasPrice98BottomDivider, gasPrice98Img, gasPriceAccordingTo, gasPriceDiesel,
          gasPriceDieselBottomDivider, gasPriceDieselImg, gasPriceEstimatedDate,
          gasPriceEstimatedPrice, gasPricePriceIndexImg, gasPriceTopDivider, toolbar);
    }
    // Turns the numeric ID into its full name for the message, for example
    // com.brarevex.gcool:id/gas_price92.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind and both inflate methods either return a
    // complete binding or fail; concat joins the fixed prefix to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
