/*
 * Exposes typed references to the activity_search_filter layout, all under a ConstraintLayout
 * root. These are two btnEnterBy buttons, three btnPower buttons, six btnSpec buttons, a confirm
 * button, two divider views, three title texts and a Toolbar. inflate builds the view tree and
 * passes it to bind. bind resolves each child by id in declaration order and stops at the first
 * one not found, throwing with that id's name. One field, parkingChargeReadyLayout, is not looked
 * up at all; bind fills it with the root view itself.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class ActivitySearchFilterBinding implements ViewBinding {
  /**
   * This is the same object as parkingChargeReadyLayout, because bind passes the cast root for
   * both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnterByCard;

  @NonNull
  public final Button btnEnterByPlate;

  @NonNull
  public final Button btnFilterCfm;

  @NonNull
  public final Button btnPower22kw;

  @NonNull
  public final Button btnPower50kw;

  @NonNull
  public final Button btnPower7kw;

  @NonNull
  public final Button btnSpecC1;

  @NonNull
  public final Button btnSpecC2;

  @NonNull
  public final Button btnSpecCH;

  @NonNull
  public final Button btnSpecJ1;

  @NonNull
  public final Button btnSpecTe;

  @NonNull
  public final Button btnSpecTy2;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View filterTopDivider1;

  @NonNull
  public final View filterTopDivider2;

  /**
   * This field is not a child lookup but the root, so it is always present once the root cast
   * succeeds.
   */
  @NonNull
  public final ConstraintLayout parkingChargeReadyLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEnterbyTitle;

  @NonNull
  public final TextView tvFilterPowerTitle;

  @NonNull
  public final TextView tvFilterSpaceTitle;

  private ActivitySearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEnterByCard, @NonNull Button btnEnterByPlate, @NonNull Button btnFilterCfm,
      @NonNull Button btnPower22kw, @NonNull Button btnPower50kw, @NonNull Button btnPower7kw,
      @NonNull Button btnSpecC1, @NonNull Button btnSpecC2, @NonNull Button btnSpecCH,
      @NonNull Button btnSpecJ1, @NonNull Button btnSpecTe, @NonNull Button btnSpecTy2,
      @NonNull View filterTopDivider1, @NonNull View filterTopDivider2,
      @NonNull ConstraintLayout parkingChargeReadyLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvEnterbyTitle, @NonNull TextView tvFilterPowerTitle,
      @NonNull TextView tvFilterSpaceTitle) {
    this.rootView = rootView;
    this.btnEnterByCard = btnEnterByCard;
    this.btnEnterByPlate = btnEnterByPlate;
    this.btnFilterCfm = btnFilterCfm;
    this.btnPower22kw = btnPower22kw;
    this.btnPower50kw = btnPower50kw;
    this.btnPower7kw = btnPower7kw;
    this.btnSpecC1 = btnSpecC1;
    this.btnSpecC2 = btnSpecC2;
    this.btnSpecCH = btnSpecCH;
    this.btnSpecJ1 = btnSpecJ1;
    this.btnSpecTe = btnSpecTe;
    this.btnSpecTy2 = btnSpecTy2;
    this.filterTopDivider1 = filterTopDivider1;
    this.filterTopDivider2 = filterTopDivider2;
    this.parkingChargeReadyLayout = parkingChargeReadyLayout;
    this.toolbar = toolbar;
    this.tvEnterbyTitle = tvEnterbyTitle;
    this.tvFilterPowerTitle = tvFilterPowerTitle;
    this.tvFilterSpaceTitle = tvFilterSpaceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached; with no parent, the root's layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent only shapes the root's layout params, and the
    // addView below performs the attach, failing if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each lookup sets id first, so on a break the id names the failing view. For example, if
    // btnSpecC2 and the toolbar are both absent, id stops at R.id.btnSpecC2, and the views after
    // it are never searched.
    missingId: {
      id = R.id.btnEnterByCard;
      Button btnEnterByCard = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterByCard == null) {
        break missingId;
      }

      id = R.id.btnEnterByPlate;
      Button btnEnterByPlate = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterByPlate == null) {
        break missingId;
      }

      id = R.id.btn_filter_cfm;
      Button btnFilterCfm = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterCfm == null) {
        break missingId;
      }

      id = R.id.btnPower22kw;
      Button btnPower22kw = ViewBindings.findChildViewById(rootView, id);
      if (btnPower22kw == null) {
        break missingId;
      }

      id = R.id.btnPower50kw;
      Button btnPower50kw = ViewBindings.findChildViewById(rootView, id);
      if (btnPower50kw == null) {
        break missingId;
      }

      id = R.id.btnPower7kw;
      Button btnPower7kw = ViewBindings.findChildViewById(rootView, id);
      if (btnPower7kw == null) {
        break missingId;
      }

      id = R.id.btnSpecC1;
      Button btnSpecC1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecC1 == null) {
        break missingId;
      }

      id = R.id.btnSpecC2;
      Button btnSpecC2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecC2 == null) {
        break missingId;
      }

      id = R.id.btnSpecCH;
      Button btnSpecCH = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecCH == null) {
        break missingId;
      }

      id = R.id.btnSpecJ1;
      Button btnSpecJ1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecJ1 == null) {
        break missingId;
      }

      id = R.id.btnSpecTe;
      Button btnSpecTe = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecTe == null) {
        break missingId;
      }

      id = R.id.btnSpecTy2;
      Button btnSpecTy2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecTy2 == null) {
        break missingId;
      }

      // The dividers are fetched as View because bind needs only that they exist, not any
      // particular widget type.
      id = R.id.filter_topDivider1;
      View filterTopDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (filterTopDivider1 == null) {
        break missingId;
      }

      id = R.id.filter_topDivider2;
      View filterTopDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (filterTopDivider2 == null) {
        break missingId;
      }

      // The root itself supplies this field instead of a lookup, so it needs no null check and
      // leaves id unchanged. A root of another type throws ClassCastException here, before the
      // toolbar lookup.
      ConstraintLayout parkingChargeReadyLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_enterby_title;
      TextView tvEnterbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterbyTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_power_title;
      TextView tvFilterPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPowerTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_space_title;
      TextView tvFilterSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSpaceTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as parkingChargeReadyLayout, so getRoot and that
      // field return the same view.
      return new ActivitySearchFilterBinding((ConstraintLayout) rootView, btnEnterByCard,
          btnEnterByPlate, btnFilterCfm, btnPower22kw, btnPower50kw, btnPower7kw, btnSpecC1,
          btnSpecC2, btnSpecCH, btnSpecJ1, btnSpecTe, btnSpecTy2, filterTopDivider1,
          filterTopDivider2, parkingChargeReadyLayout, toolbar, tvEnterbyTitle, tvFilterPowerTitle,
          tvFilterSpaceTitle);
    }
    // This is reached only by a break; id holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
