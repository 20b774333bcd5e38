/*
 * Binds one row of the adapter_gbank layout, holding eight views: five text views, an image, a
 * divider and a nested expiry-date layout. inflate builds the views and passes the root to bind.
 * bind finds each child by id and creates the binding only when all eight are present. Otherwise
 * it throws with the name of the first one missing. The binding keeps no other state, and its
 * final fields are set once in the constructor.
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

public final class AdapterGbankBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView gbankItemExpiryDate;

  /**
   * A nested container found by id inside the root, distinct from rootView, so it can be handled
   * apart from the rest of the row.
   */
  @NonNull
  public final PercentRelativeLayout gbankItemExpiryDateLayout;

  @NonNull
  public final TextView gbankItemExpiryDateTitle;

  @NonNull
  public final ImageView gbankItemImg;

  @NonNull
  public final TextView gbankItemState;

  @NonNull
  public final TextView gbankItemTime;

  /**
   * Declared as a plain View, so the layout may use any view class for the divider and the lookup
   * still succeeds.
   */
  @NonNull
  public final View gbankItemVDivider;

  @NonNull
  public final TextView gbankItemValue;

  /**
   * Reached only from bind, after all eight lookups have returned non-null views.
   */
  private AdapterGbankBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView gbankItemExpiryDate, @NonNull PercentRelativeLayout gbankItemExpiryDateLayout,
      @NonNull TextView gbankItemExpiryDateTitle, @NonNull ImageView gbankItemImg,
      @NonNull TextView gbankItemState, @NonNull TextView gbankItemTime, @NonNull View gbankItemVDivider,
      @NonNull TextView gbankItemValue) {
    this.rootView = rootView;
    this.gbankItemExpiryDate = gbankItemExpiryDate;
    this.gbankItemExpiryDateLayout = gbankItemExpiryDateLayout;
    this.gbankItemExpiryDateTitle = gbankItemExpiryDateTitle;
    this.gbankItemImg = gbankItemImg;
    this.gbankItemState = gbankItemState;
    this.gbankItemTime = gbankItemTime;
    this.gbankItemVDivider = gbankItemVDivider;
    this.gbankItemValue = gbankItemValue;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGbankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is decided by the check below.
    View root = inflater.inflate(R.layout.adapter_gbank, parent, false);
    // If attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGbankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw after this block, with id naming that view; the return
    // inside runs only if every lookup succeeded.
    missingId: {
      id = R.id.gbank_item_expiryDate;
      TextView gbankItemExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (gbankItemExpiryDate == null) {
        break missingId;
      }

      // The expiry-date layout is required like the leaf views, so a layout without it fails here
      // even if its title and date text views exist.
      id = R.id.gbank_item_expiryDate_layout;
      PercentRelativeLayout gbankItemExpiryDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (gbankItemExpiryDateLayout == null) {
        break missingId;
      }

      id = R.id.gbank_item_expiryDate_title;
      TextView gbankItemExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (gbankItemExpiryDateTitle == null) {
        break missingId;
      }

      id = R.id.gbank_item_img;
      ImageView gbankItemImg = ViewBindings.findChildViewById(rootView, id);
      if (gbankItemImg == null) {
        break missingId;
      }

      id = R.id.gbank_item_state;
      TextView gbankItemState = ViewBindings.findChildViewById(rootView, id);
      if (gbankItemState == null) {
        break missingId;
      }

      id = R.id.gbank_item_time;
      TextView gbankItemTime = ViewBindings.findChildViewById(rootView, id);
      if (gbankItemTime == null) {
        break missingId;
      }

      // Matching by id alone means a divider of any view type is accepted, while the TextView and
      // ImageView fields depend on the layout using those types.
      id = R.id.gbank_item_vDivider;
      View gbankItemVDivider = ViewBindings.findChildViewById(rootView, id);
      if (gbankItemVDivider == null) {
        break missingId;
      }

      id = R.id.gbank_item_value;
      TextView gbankItemValue = ViewBindings.findChildViewById(rootView, id);
      if (gbankItemValue == null) {
        break missingId;
      }

      // The root must be a PercentRelativeLayout, or this cast throws ClassCastException.
      return new AdapterGbankBinding((PercentRelativeLayout) rootView, gbankItemExpiryDate,
          gbankItemExpiryDateLayout, gbankItemExpiryDateTitle, gbankItemImg, gbankItemState,
          gbankItemTime, gbankItemVDivider, gbankItemValue);
    }
    // Lookups run in field order, so with gbank_item_state and gbank_item_value both missing, the
    // message names gbank_item_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
