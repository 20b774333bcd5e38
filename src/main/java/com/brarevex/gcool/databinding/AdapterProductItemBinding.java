/*
 * Wraps the adapter_product_item layout in typed fields: a ConstraintLayout root with a Guideline,
 * a nested ConstraintLayout, and image, name and price views. inflate delegates to bind. bind
 * locates the five children in declaration order and throws on the first absent id. Otherwise it
 * casts the root and builds the binding.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Even a Guideline is required: a layout without the divider1 id makes bind fail.
   */
  @NonNull
  public final Guideline divider1;

  /**
   * Held separately from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout meMessage;

  @NonNull
  public final ImageView prodImg;

  @NonNull
  public final TextView prodName;

  @NonNull
  public final TextView prodPrice;

  private AdapterProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline divider1, @NonNull ConstraintLayout meMessage,
      @NonNull ImageView prodImg, @NonNull TextView prodName, @NonNull TextView prodPrice) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.meMessage = meMessage;
    this.prodImg = prodImg;
    this.prodName = prodName;
    this.prodPrice = prodPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_product_item, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets every missed lookup share the one error path below via break.
    missingId: {
      id = R.id.divider1;
      Guideline divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.me_message;
      ConstraintLayout meMessage = ViewBindings.findChildViewById(rootView, id);
      if (meMessage == null) {
        break missingId;
      }

      id = R.id.prod_img;
      ImageView prodImg = ViewBindings.findChildViewById(rootView, id);
      if (prodImg == null) {
        break missingId;
      }

      id = R.id.prod_name;
      TextView prodName = ViewBindings.findChildViewById(rootView, id);
      if (prodName == null) {
        break missingId;
      }

      // Last lookup: reaching it means the four earlier ids were found, so a failure here reports
      // prod_price.
      id = R.id.prod_price;
      TextView prodPrice = ViewBindings.findChildViewById(rootView, id);
      if (prodPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AdapterProductItemBinding((ConstraintLayout) rootView, divider1, meMessage,
          prodImg, prodName, prodPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
