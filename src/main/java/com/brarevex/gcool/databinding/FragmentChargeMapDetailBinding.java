/*
 * Builds and holds typed references to the sixteen views of fragment_charge_map_detail, whose root
 * is a LinearLayout. Both inflate overloads produce the view tree and route it through bind, the
 * only caller of the private constructor. bind resolves fifteen children by id and reuses the root
 * for mapDetailLayout, so getRoot and mapDetailLayout are one object. The fields are final, so the
 * views they expose stay fixed for the life of the binding.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentChargeMapDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout gunInfoLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgNav;

  @NonNull
  public final ImageButton lotBtnChrg;

  @NonNull
  public final ConstraintLayout lotChargeLayout;

  @NonNull
  public final TextView lotChargePower;

  @NonNull
  public final TextView lotChargeSpace;

  @NonNull
  public final ImageView lotInfoChargeImg;

  @NonNull
  public final TextView lotInfoCostChargeFee;

  @NonNull
  public final TextView lotInfoCostChargeUnit;

  @NonNull
  public final ConstraintLayout mapAddrLayout;

  @NonNull
  public final LinearLayout mapDetailLayout;

  @NonNull
  public final TextView tvChargeAddr;

  @NonNull
  public final TextView tvChargeDesc;

  @NonNull
  public final TextView tvChargeNum;

  @NonNull
  public final TextView tvChrgGunInfo;

  /**
   * The constructor is private so that only bind can build an instance, after checking every
   * lookup. Each argument is stored unchanged in the field of the same name.
   */
  private FragmentChargeMapDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout gunInfoLayout, @NonNull ImageView imageView,
      @NonNull ImageView imgNav, @NonNull ImageButton lotBtnChrg,
      @NonNull ConstraintLayout lotChargeLayout, @NonNull TextView lotChargePower,
      @NonNull TextView lotChargeSpace, @NonNull ImageView lotInfoChargeImg,
      @NonNull TextView lotInfoCostChargeFee, @NonNull TextView lotInfoCostChargeUnit,
      @NonNull ConstraintLayout mapAddrLayout, @NonNull LinearLayout mapDetailLayout,
      @NonNull TextView tvChargeAddr, @NonNull TextView tvChargeDesc,
      @NonNull TextView tvChargeNum, @NonNull TextView tvChrgGunInfo) {
    this.rootView = rootView;
    this.gunInfoLayout = gunInfoLayout;
    this.imageView = imageView;
    this.imgNav = imgNav;
    this.lotBtnChrg = lotBtnChrg;
    this.lotChargeLayout = lotChargeLayout;
    this.lotChargePower = lotChargePower;
    this.lotChargeSpace = lotChargeSpace;
    this.lotInfoChargeImg = lotInfoChargeImg;
    this.lotInfoCostChargeFee = lotInfoCostChargeFee;
    this.lotInfoCostChargeUnit = lotInfoCostChargeUnit;
    this.mapAddrLayout = mapAddrLayout;
    this.mapDetailLayout = mapDetailLayout;
    this.tvChargeAddr = tvChargeAddr;
    this.tvChargeDesc = tvChargeDesc;
    this.tvChargeNum = tvChargeNum;
    this.tvChrgGunInfo = tvChrgGunInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentChargeMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stands alone. Its layout_*
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, and attaching, if asked for, is done by addView below.
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_charge_map_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeMapDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so when it fails the break leaves id naming that view. The
      // order here decides which id is reported when several are absent; for example,
      // gun_info_layout is reported ahead of tv_charge_num.
      id = R.id.gun_info_layout;
      ConstraintLayout gunInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (gunInfoLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_nav;
      ImageView imgNav = ViewBindings.findChildViewById(rootView, id);
      if (imgNav == null) {
        break missingId;
      }

      id = R.id.lot_btn_chrg;
      // The result is returned as the local's declared type. A layout element with this id that is
      // not an ImageButton therefore fails here with a ClassCastException, not the missing-view
      // error.
      ImageButton lotBtnChrg = ViewBindings.findChildViewById(rootView, id);
      if (lotBtnChrg == null) {
        break missingId;
      }

      id = R.id.lot_charge_layout;
      ConstraintLayout lotChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotChargeLayout == null) {
        break missingId;
      }

      id = R.id.lot_charge_power;
      TextView lotChargePower = ViewBindings.findChildViewById(rootView, id);
      if (lotChargePower == null) {
        break missingId;
      }

      id = R.id.lot_charge_space;
      TextView lotChargeSpace = ViewBindings.findChildViewById(rootView, id);
      if (lotChargeSpace == null) {
        break missingId;
      }

      id = R.id.lot_info_charge_img;
      ImageView lotInfoChargeImg = ViewBindings.findChildViewById(rootView, id);
      if (lotInfoChargeImg == null) {
        break missingId;
      }

      id = R.id.lot_info_cost_charge_fee;
      TextView lotInfoCostChargeFee = ViewBindings.findChildViewById(rootView, id);
      if (lotInfoCostChargeFee == null) {
        break missingId;
      }

      id = R.id.lot_info_cost_charge_unit;
      TextView lotInfoCostChargeUnit = ViewBindings.findChildViewById(rootView, id);
      if (lotInfoCostChargeUnit == null) {
        break missingId;
      }

      id = R.id.map_addr_layout;
      ConstraintLayout mapAddrLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapAddrLayout == null) {
        break missingId;
      }

      // The root is reused instead of looked up, and only after eleven checks. A wrong root type
      // therefore shows up as a ClassCastException only if all of those earlier views were found.
      LinearLayout mapDetailLayout = (LinearLayout) rootView;

      id = R.id.tv_charge_addr;
      TextView tvChargeAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeAddr == null) {
        break missingId;
      }

      id = R.id.tv_charge_desc;
      TextView tvChargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeDesc == null) {
        break missingId;
      }

      id = R.id.tv_charge_num;
      TextView tvChargeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeNum == null) {
        break missingId;
      }

      id = R.id.tv_chrg_gun_info;
      TextView tvChrgGunInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChrgGunInfo == null) {
        break missingId;
      }

      // The root goes in twice: once as rootView, which getRoot returns, and once as
      // mapDetailLayout.
      return new FragmentChargeMapDetailBinding((LinearLayout) rootView, gunInfoLayout, imageView,
          imgNav, lotBtnChrg, lotChargeLayout, lotChargePower, lotChargeSpace, lotInfoChargeImg,
          lotInfoCostChargeFee, lotInfoCostChargeUnit, mapAddrLayout, mapDetailLayout, tvChargeAddr,
          tvChargeDesc, tvChargeNum, tvChrgGunInfo);
    }
    // An id missing from the tree still exists in R, so getResourceName resolves it. With
    // tv_charge_num missing, for example, the name is "com.brarevex.gcool:id/tv_charge_num".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is used, so a layout lacking a view fails at bind time
    // rather than later when the field is used. It also escapes both inflate overloads, after
    // addView may already have run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
