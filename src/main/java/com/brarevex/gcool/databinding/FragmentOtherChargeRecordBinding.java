/*
 * Holds typed references to the views of the fragment_other_charge_record layout in twenty-one
 * public final fields, so callers reach them without id lookups of their own. inflate builds the
 * tree from that layout, optionally attaches it, and passes the root to bind. bind looks up each
 * required view in a fixed order and calls the private constructor only when every one is present.
 * The first absent id stops the lookup and raises a NullPointerException that names it, so an
 * instance is never returned with a null field.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentOtherChargeRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as chargeRecordLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChrgRecAll;

  @NonNull
  public final Button btnChrgRecCust;

  @NonNull
  public final Button btnChrgRecEdate;

  @NonNull
  public final Button btnChrgRecLsMon;

  @NonNull
  public final Button btnChrgRecMon;

  @NonNull
  public final Button btnChrgRecSdate;

  @NonNull
  public final RecyclerView chargeRecdRecycView;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so this field and getRoot refer
   * to one object.
   */
  @NonNull
  public final ConstraintLayout chargeRecordLayout;

  @NonNull
  public final ConstraintLayout chargeSelDateLayout;

  @NonNull
  public final TextView chargeTalCostTitle;

  @NonNull
  public final TextView chargeTalCostUnit;

  @NonNull
  public final TextView chargeTalCostValue;

  @NonNull
  public final TextView chargeTalKwhTitle;

  @NonNull
  public final TextView chargeTalKwhValue;

  @NonNull
  public final TextView chrgRecCostUnit;

  @NonNull
  public final TextView chrgRecDateCnt;

  @NonNull
  public final Space chrgRecSpace;

  @NonNull
  public final ConstraintLayout chrgTalRecLayout;

  @NonNull
  public final LinearLayout chrgTopBarLayout;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvNoneInfo;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private FragmentOtherChargeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChrgRecAll, @NonNull Button btnChrgRecCust,
      @NonNull Button btnChrgRecEdate, @NonNull Button btnChrgRecLsMon,
      @NonNull Button btnChrgRecMon, @NonNull Button btnChrgRecSdate,
      @NonNull RecyclerView chargeRecdRecycView, @NonNull ConstraintLayout chargeRecordLayout,
      @NonNull ConstraintLayout chargeSelDateLayout, @NonNull TextView chargeTalCostTitle,
      @NonNull TextView chargeTalCostUnit, @NonNull TextView chargeTalCostValue,
      @NonNull TextView chargeTalKwhTitle, @NonNull TextView chargeTalKwhValue,
      @NonNull TextView chrgRecCostUnit, @NonNull TextView chrgRecDateCnt,
      @NonNull Space chrgRecSpace, @NonNull ConstraintLayout chrgTalRecLayout,
      @NonNull LinearLayout chrgTopBarLayout, @NonNull TextView tvMon,
      @NonNull TextView tvNoneInfo) {
    this.rootView = rootView;
    this.btnChrgRecAll = btnChrgRecAll;
    this.btnChrgRecCust = btnChrgRecCust;
    this.btnChrgRecEdate = btnChrgRecEdate;
    this.btnChrgRecLsMon = btnChrgRecLsMon;
    this.btnChrgRecMon = btnChrgRecMon;
    this.btnChrgRecSdate = btnChrgRecSdate;
    this.chargeRecdRecycView = chargeRecdRecycView;
    this.chargeRecordLayout = chargeRecordLayout;
    this.chargeSelDateLayout = chargeSelDateLayout;
    this.chargeTalCostTitle = chargeTalCostTitle;
    this.chargeTalCostUnit = chargeTalCostUnit;
    this.chargeTalCostValue = chargeTalCostValue;
    this.chargeTalKwhTitle = chargeTalKwhTitle;
    this.chargeTalKwhValue = chargeTalKwhValue;
    this.chrgRecCostUnit = chrgRecCostUnit;
    this.chrgRecDateCnt = chrgRecDateCnt;
    this.chrgRecSpace = chrgRecSpace;
    this.chrgTalRecLayout = chrgTalRecLayout;
    this.chrgTopBarLayout = chrgTopBarLayout;
    this.tvMon = tvMon;
    this.tvNoneInfo = tvNoneInfo;
  }

  /**
   * Narrows the return type from View to ConstraintLayout through a covariant override, so callers
   * need no cast to use the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout parameters and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentOtherChargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherChargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout parameters;
    // the attach step is kept separate so that bind always sees the same root view.
    View root = inflater.inflate(R.layout.fragment_other_charge_record, parent, false);
    // attachToParent true requires a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one made by inflate, as long as each required id is
   * found below rootView with the declared view type.
   */
  @NonNull
  public static FragmentOtherChargeRecordBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing child view.
    int id;
    missingId: {
      // Lookups run in this order, and the first one that returns null decides the reported id.
      // For example, if both btn_chrg_rec_mon and tv_none_info are missing, the exception names
      // btn_chrg_rec_mon and tv_none_info is never searched.
      Button btnChrgRecAll = ViewBindings.findChildViewById(rootView, R.id.btn_chrg_rec_all);
      if (btnChrgRecAll == null) {
        id = R.id.btn_chrg_rec_all;
        break missingId;
      }
      Button btnChrgRecCust = ViewBindings.findChildViewById(rootView, R.id.btn_chrg_rec_cust);
      if (btnChrgRecCust == null) {
        id = R.id.btn_chrg_rec_cust;
        break missingId;
      }
      Button btnChrgRecEdate = ViewBindings.findChildViewById(rootView, R.id.btn_chrg_rec_edate);
      if (btnChrgRecEdate == null) {
        id = R.id.btn_chrg_rec_edate;
        break missingId;
      }
      Button btnChrgRecLsMon = ViewBindings.findChildViewById(rootView, R.id.btn_chrg_rec_ls_mon);
      if (btnChrgRecLsMon == null) {
        id = R.id.btn_chrg_rec_ls_mon;
        break missingId;
      }
      Button btnChrgRecMon = ViewBindings.findChildViewById(rootView, R.id.btn_chrg_rec_mon);
      if (btnChrgRecMon == null) {
        id = R.id.btn_chrg_rec_mon;
        break missingId;
      }
      Button btnChrgRecSdate = ViewBindings.findChildViewById(rootView, R.id.btn_chrg_rec_sdate);
      if (btnChrgRecSdate == null) {
        id = R.id.btn_chrg_rec_sdate;
        break missingId;
      }
      // Declared as RecyclerView, so a view of another type under this id fails the assignment
      // with ClassCastException rather than failing the null check.
      RecyclerView chargeRecdRecycView = ViewBindings.findChildViewById(rootView,
          R.id.charge_recd_recyc_view);
      if (chargeRecdRecycView == null) {
        id = R.id.charge_recd_recyc_view;
        break missingId;
      }
      // Taken as the root itself rather than searched for, so this step can never break out. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout chargeRecordLayout = (ConstraintLayout) rootView;
      ConstraintLayout chargeSelDateLayout = ViewBindings.findChildViewById(rootView,
          R.id.charge_sel_date_layout);
      if (chargeSelDateLayout == null) {
        id = R.id.charge_sel_date_layout;
        break missingId;
      }
      TextView chargeTalCostTitle = ViewBindings.findChildViewById(rootView,
          R.id.charge_tal_cost_title);
      if (chargeTalCostTitle == null) {
        id = R.id.charge_tal_cost_title;
        break missingId;
      }
      TextView chargeTalCostUnit = ViewBindings.findChildViewById(rootView,
          R.id.charge_tal_cost_unit);
      if (chargeTalCostUnit == null) {
        id = R.id.charge_tal_cost_unit;
        break missingId;
      }
      TextView chargeTalCostValue = ViewBindings.findChildViewById(rootView,
          R.id.charge_tal_cost_value);
      if (chargeTalCostValue == null) {
        id = R.id.charge_tal_cost_value;
        break missingId;
      }
      TextView chargeTalKwhTitle = ViewBindings.findChildViewById(rootView,
          R.id.charge_tal_kwh_title);
      if (chargeTalKwhTitle == null) {
        id = R.id.charge_tal_kwh_title;
        break missingId;
      }
      TextView chargeTalKwhValue = ViewBindings.findChildViewById(rootView,
          R.id.charge_tal_kwh_value);
      if (chargeTalKwhValue == null) {
        id = R.id.charge_tal_kwh_value;
        break missingId;
      }
      TextView chrgRecCostUnit = ViewBindings.findChildViewById(rootView, R.id.chrg_rec_cost_unit);
      if (chrgRecCostUnit == null) {
        id = R.id.chrg_rec_cost_unit;
        break missingId;
      }
      TextView chrgRecDateCnt = ViewBindings.findChildViewById(rootView, R.id.chrg_rec_date_cnt);
      if (chrgRecDateCnt == null) {
        id = R.id.chrg_rec_date_cnt;
        break missingId;
      }
      // Even this Space, which shows no content, is required; its absence fails the bind like any
      // other missing view.
      Space chrgRecSpace = ViewBindings.findChildViewById(rootView, R.id.chrg_rec_space);
      if (chrgRecSpace == null) {
        id = R.id.chrg_rec_space;
        break missingId;
      }
      ConstraintLayout chrgTalRecLayout = ViewBindings.findChildViewById(rootView,
          R.id.chrg_tal_rec_layout);
      if (chrgTalRecLayout == null) {
        id = R.id.chrg_tal_rec_layout;
        break missingId;
      }
      LinearLayout chrgTopBarLayout = ViewBindings.findChildViewById(rootView,
          R.id.chrg_top_bar_layout);
      if (chrgTopBarLayout == null) {
        id = R.id.chrg_top_bar_layout;
        break missingId;
      }
      TextView tvMon = ViewBindings.findChildViewById(rootView, R.id.tv_mon);
      if (tvMon == null) {
        id = R.id.tv_mon;
        break missingId;
      }
      TextView tvNoneInfo = ViewBindings.findChildViewById(rootView, R.id.tv_none_info);
      if (tvNoneInfo == null) {
        id = R.id.tv_none_info;
        break missingId;
      }
      // Reached only when every lookup above has found its view. The root is cast again for the
      // rootView field, so rootView and chargeRecordLayout end up as the same object.
      return new FragmentOtherChargeRecordBinding((ConstraintLayout) rootView, btnChrgRecAll,
          btnChrgRecCust, btnChrgRecEdate, btnChrgRecLsMon, btnChrgRecMon, btnChrgRecSdate,
          chargeRecdRecycView, chargeRecordLayout, chargeSelDateLayout, chargeTalCostTitle,
          chargeTalCostUnit, chargeTalCostValue, chargeTalKwhTitle, chargeTalKwhValue,
          chrgRecCostUnit, chrgRecDateCnt, chrgRecSpace, chrgTalRecLayout, chrgTopBarLayout, tvMon,
          tvNoneInfo);
    }
    // getResourceName gives the package:type/entry form. For example, a missing tv_mon is reported
    // as com.brarevex.gcool:id/tv_mon.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
