/*
 * Holds direct references to the views of the adapter_partner_item layout so callers can reach
 * them without repeated lookups. Either inflate overload inflates that layout and hands the new
 * root to bind. bind resolves nine required children by id and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. Because only bind calls the constructor, every
 * public field is non-null once an instance exists. A layout missing any of those ids makes bind
 * throw instead.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterPartnerItemBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot, typed as
   * ConstraintLayout because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by id like the other children rather than taken from the rootView argument.
   */
  @NonNull
  public final ConstraintLayout adapterPartenrItemRoot;

  @NonNull
  public final View adapterPartnerItemArea;

  @NonNull
  public final View adapterPartnerItemDivider;

  @NonNull
  public final Guideline adapterPartnerItemEnd;

  @NonNull
  public final ImageView adapterPartnerItemIcon;

  @NonNull
  public final TextView adapterPartnerItemName;

  @NonNull
  public final RadioButton adapterPartnerItemRadioBtn;

  @NonNull
  public final View adapterPartnerItemRadioBtnTouchArea;

  @NonNull
  public final Guideline adapterPartnerItemStart;

  /**
   * Private, so each instance is built only by bind after every argument has passed its null
   * check.
   */
  private AdapterPartnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterPartenrItemRoot, @NonNull View adapterPartnerItemArea,
      @NonNull View adapterPartnerItemDivider, @NonNull Guideline adapterPartnerItemEnd,
      @NonNull ImageView adapterPartnerItemIcon, @NonNull TextView adapterPartnerItemName,
      @NonNull RadioButton adapterPartnerItemRadioBtn,
      @NonNull View adapterPartnerItemRadioBtnTouchArea, @NonNull Guideline adapterPartnerItemStart) {
    this.rootView = rootView;
    this.adapterPartenrItemRoot = adapterPartenrItemRoot;
    this.adapterPartnerItemArea = adapterPartnerItemArea;
    this.adapterPartnerItemDivider = adapterPartnerItemDivider;
    this.adapterPartnerItemEnd = adapterPartnerItemEnd;
    this.adapterPartnerItemIcon = adapterPartnerItemIcon;
    this.adapterPartnerItemName = adapterPartnerItemName;
    this.adapterPartnerItemRadioBtn = adapterPartnerItemRadioBtn;
    this.adapterPartnerItemRadioBtnTouchArea = adapterPartnerItemRadioBtnTouchArea;
    this.adapterPartnerItemStart = adapterPartnerItemStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPartnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent while
    // leaving attachment to the addView below, so root is always the inflated layout, not parent.
    View root = inflater.inflate(R.layout.adapter_partner_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPartnerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.adapter_partenr_item_root;
      ConstraintLayout adapterPartenrItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (adapterPartenrItemRoot == null) {
        break missingId;
      }

      id = R.id.adapter_partner_item_area;
      View adapterPartnerItemArea = ViewBindings.findChildViewById(rootView, id);
      if (adapterPartnerItemArea == null) {
        break missingId;
      }

      id = R.id.adapter_partner_item_divider;
      View adapterPartnerItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (adapterPartnerItemDivider == null) {
        break missingId;
      }

      id = R.id.adapter_partner_item_end;
      Guideline adapterPartnerItemEnd = ViewBindings.findChildViewById(rootView, id);
      if (adapterPartnerItemEnd == null) {
        break missingId;
      }

      id = R.id.adapter_partner_item_icon;
      ImageView adapterPartnerItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (adapterPartnerItemIcon == null) {
        break missingId;
      }

      id = R.id.adapter_partner_item_name;
      TextView adapterPartnerItemName = ViewBindings.findChildViewById(rootView, id);
      if (adapterPartnerItemName == null) {
        break missingId;
      }

      id = R.id.adapter_partner_item_radio_btn;
      RadioButton adapterPartnerItemRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (adapterPartnerItemRadioBtn == null) {
        break missingId;
      }

      id = R.id.adapter_partner_item_radio_btn_touch_area;
      View adapterPartnerItemRadioBtnTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (adapterPartnerItemRadioBtnTouchArea == null) {
        break missingId;
      }

      id = R.id.adapter_partner_item_start;
      Guideline adapterPartnerItemStart = ViewBindings.findChildViewById(rootView, id);
      if (adapterPartnerItemStart == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all nine children were found.
      return new AdapterPartnerItemBinding((ConstraintLayout) rootView, adapterPartenrItemRoot,
          adapterPartnerItemArea, adapterPartnerItemDivider, adapterPartnerItemEnd,
          adapterPartnerItemIcon, adapterPartnerItemName, adapterPartnerItemRadioBtn,
          adapterPartnerItemRadioBtnTouchArea, adapterPartnerItemStart);
    }
    // Converts the numeric id into a name of the form package:id/entry; for example, if the icon
    // is absent, the four earlier lookups succeed and the message ends with
    // id/adapter_partner_item_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
