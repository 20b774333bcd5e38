/*
 * Binds the views of the fragment_occupy_recpt layout to typed final fields, so callers reach them
 * without their own lookups. A caller either uses an inflate overload, which builds the tree from
 * that layout and passes its root to bind, or calls bind directly on a tree it already inflated.
 * bind searches for each required child by id in a fixed order and throws on the first one that is
 * absent. If every search succeeds, bind passes all the references to the private constructor.
 * Once built, the object holds only these references and needs no particular call order.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * Instances come only from bind, since the constructor is private, and every public field is final
 * and set once there.
 */
public final class FragmentOccupyRecptBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind obtains it by casting the view it was given,
   * so the layout's root has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView chargeOccupyEdateTl;

  @NonNull
  public final TextView chargeOccupySdateTl;

  @NonNull
  public final TextView chargeOccupyTimeTl;

  @NonNull
  public final TextView chrgOccupyCost;

  @NonNull
  public final TextView chrgOccupyCostTl;

  @NonNull
  public final TextView chrgOccupyTime;

  @NonNull
  public final TextView chrgOccupyTimeTl;

  @NonNull
  public final ConstraintLayout consLayout2;

  @NonNull
  public final ConstraintLayout costConsLayout;

  @NonNull
  public final ImageView imgChrgCost;

  @NonNull
  public final ImageView imgChrgTime;

  @NonNull
  public final ImageView imgRule;

  @NonNull
  public final ConstraintLayout infoConsLayout;

  @NonNull
  public final TextView occupyB4Chrg;

  @NonNull
  public final TextView occupyB4ChrgEdate;

  @NonNull
  public final TextView occupyB4ChrgSdate;

  @NonNull
  public final TextView occupyChrgDone;

  @NonNull
  public final TextView occupyChrgDoneEdate;

  @NonNull
  public final TextView occupyChrgDoneSdate;

  /**
   * Not searched for by id: bind assigns the root view itself here, so this is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parkingChargeReadyLayout;

  @NonNull
  public final ConstraintLayout timeConsLayout;

  @NonNull
  public final TextView tvOccupyRule1;

  @NonNull
  public final TextView tvOccupyRule11;

  @NonNull
  public final TextView tvOccupyRule12;

  @NonNull
  public final TextView tvOccupyRule13;

  @NonNull
  public final TextView tvOccupyRule2;

  @NonNull
  public final TextView tvOccupyRule21;

  @NonNull
  public final TextView tvOccupyRule3;

  @NonNull
  public final TextView tvOccupyRuleTitle;

  /**
   * Stores each argument in the field of the same name; bind must pass them in exactly this order,
   * because most are TextView and a swapped pair would still compile.
   */
  private FragmentOccupyRecptBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull TextView chargeOccupyEdateTl, @NonNull TextView chargeOccupySdateTl,
      @NonNull TextView chargeOccupyTimeTl, @NonNull TextView chrgOccupyCost,
      @NonNull TextView chrgOccupyCostTl, @NonNull TextView chrgOccupyTime,
      @NonNull TextView chrgOccupyTimeTl, @NonNull ConstraintLayout consLayout2,
      @NonNull ConstraintLayout costConsLayout, @NonNull ImageView imgChrgCost,
      @NonNull ImageView imgChrgTime, @NonNull ImageView imgRule,
      @NonNull ConstraintLayout infoConsLayout, @NonNull TextView occupyB4Chrg,
      @NonNull TextView occupyB4ChrgEdate, @NonNull TextView occupyB4ChrgSdate,
      @NonNull TextView occupyChrgDone, @NonNull TextView occupyChrgDoneEdate,
      @NonNull TextView occupyChrgDoneSdate, @NonNull ConstraintLayout parkingChargeReadyLayout,
      @NonNull ConstraintLayout timeConsLayout, @NonNull TextView tvOccupyRule1,
      @NonNull TextView tvOccupyRule11, @NonNull TextView tvOccupyRule12,
      @NonNull TextView tvOccupyRule13, @NonNull TextView tvOccupyRule2,
      @NonNull TextView tvOccupyRule21, @NonNull TextView tvOccupyRule3,
      @NonNull TextView tvOccupyRuleTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.chargeOccupyEdateTl = chargeOccupyEdateTl;
    this.chargeOccupySdateTl = chargeOccupySdateTl;
    this.chargeOccupyTimeTl = chargeOccupyTimeTl;
    this.chrgOccupyCost = chrgOccupyCost;
    this.chrgOccupyCostTl = chrgOccupyCostTl;
    this.chrgOccupyTime = chrgOccupyTime;
    this.chrgOccupyTimeTl = chrgOccupyTimeTl;
    this.consLayout2 = consLayout2;
    this.costConsLayout = costConsLayout;
    this.imgChrgCost = imgChrgCost;
    this.imgChrgTime = imgChrgTime;
    this.imgRule = imgRule;
    this.infoConsLayout = infoConsLayout;
    this.occupyB4Chrg = occupyB4Chrg;
    this.occupyB4ChrgEdate = occupyB4ChrgEdate;
    this.occupyB4ChrgSdate = occupyB4ChrgSdate;
    this.occupyChrgDone = occupyChrgDone;
    this.occupyChrgDoneEdate = occupyChrgDoneEdate;
    this.occupyChrgDoneSdate = occupyChrgDoneSdate;
    this.parkingChargeReadyLayout = parkingChargeReadyLayout;
    this.timeConsLayout = timeConsLayout;
    this.tvOccupyRule1 = tvOccupyRule1;
    this.tvOccupyRule11 = tvOccupyRule11;
    this.tvOccupyRule12 = tvOccupyRule12;
    this.tvOccupyRule13 = tvOccupyRule13;
    this.tvOccupyRule2 = tvOccupyRule2;
    this.tvOccupyRule21 = tvOccupyRule21;
    this.tvOccupyRule3 = tvOccupyRule3;
    this.tvOccupyRuleTitle = tvOccupyRuleTitle;
  }

  /**
   * Satisfies ViewBinding; the returned layout is the same reference as parkingChargeReadyLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params declared on the root in XML are not applied, and the caller
   * must add the root to a container itself.
   */
  @NonNull
  public static FragmentOccupyRecptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOccupyRecptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root;
    // attaching is always left to the addView call below, so passing false here avoids adding the
    // root twice.
    View root = inflater.inflate(R.layout.fragment_occupy_recpt, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it with
    // no check; a null parent is fine only with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception comes when the
    // root is already inside the parent.
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is found; the first missing one in the order
   * below ends the method with an exception.
   */
  @NonNull
  public static FragmentOccupyRecptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is assigned before each search so it already holds the failing id when the break
      // happens; moving the assignment after the search would report the previous view instead.
      id = R.id.btnPay;
      // findChildViewById searches only the root's descendants and returns null when nothing
      // matches; its result type is inferred from the variable, so a view with this id that is not
      // a Button throws ClassCastException here instead of taking the missing-view path.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.charge_occupy_edate_tl;
      TextView chargeOccupyEdateTl = ViewBindings.findChildViewById(rootView, id);
      if (chargeOccupyEdateTl == null) {
        break missingId;
      }

      id = R.id.charge_occupy_sdate_tl;
      TextView chargeOccupySdateTl = ViewBindings.findChildViewById(rootView, id);
      if (chargeOccupySdateTl == null) {
        break missingId;
      }

      id = R.id.charge_occupy_time_tl;
      TextView chargeOccupyTimeTl = ViewBindings.findChildViewById(rootView, id);
      if (chargeOccupyTimeTl == null) {
        break missingId;
      }

      id = R.id.chrg_occupy_cost;
      TextView chrgOccupyCost = ViewBindings.findChildViewById(rootView, id);
      if (chrgOccupyCost == null) {
        break missingId;
      }

      id = R.id.chrg_occupy_cost_tl;
      TextView chrgOccupyCostTl = ViewBindings.findChildViewById(rootView, id);
      if (chrgOccupyCostTl == null) {
        break missingId;
      }

      id = R.id.chrg_occupy_time;
      TextView chrgOccupyTime = ViewBindings.findChildViewById(rootView, id);
      if (chrgOccupyTime == null) {
        break missingId;
      }

      id = R.id.chrg_occupy_time_tl;
      TextView chrgOccupyTimeTl = ViewBindings.findChildViewById(rootView, id);
      if (chrgOccupyTimeTl == null) {
        break missingId;
      }

      id = R.id.cons_layout2;
      ConstraintLayout consLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (consLayout2 == null) {
        break missingId;
      }

      id = R.id.cost_cons_layout;
      ConstraintLayout costConsLayout = ViewBindings.findChildViewById(rootView, id);
      if (costConsLayout == null) {
        break missingId;
      }

      id = R.id.img_chrg_cost;
      ImageView imgChrgCost = ViewBindings.findChildViewById(rootView, id);
      if (imgChrgCost == null) {
        break missingId;
      }

      id = R.id.img_chrg_time;
      ImageView imgChrgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgChrgTime == null) {
        break missingId;
      }

      id = R.id.img_rule;
      ImageView imgRule = ViewBindings.findChildViewById(rootView, id);
      if (imgRule == null) {
        break missingId;
      }

      id = R.id.info_cons_layout;
      ConstraintLayout infoConsLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoConsLayout == null) {
        break missingId;
      }

      id = R.id.occupy_b4_chrg;
      TextView occupyB4Chrg = ViewBindings.findChildViewById(rootView, id);
      if (occupyB4Chrg == null) {
        break missingId;
      }

      id = R.id.occupy_b4_chrg_edate;
      TextView occupyB4ChrgEdate = ViewBindings.findChildViewById(rootView, id);
      if (occupyB4ChrgEdate == null) {
        break missingId;
      }

      id = R.id.occupy_b4_chrg_sdate;
      TextView occupyB4ChrgSdate = ViewBindings.findChildViewById(rootView, id);
      if (occupyB4ChrgSdate == null) {
        break missingId;
      }

      id = R.id.occupy_chrg_done;
      TextView occupyChrgDone = ViewBindings.findChildViewById(rootView, id);
      if (occupyChrgDone == null) {
        break missingId;
      }

      id = R.id.occupy_chrg_done_edate;
      TextView occupyChrgDoneEdate = ViewBindings.findChildViewById(rootView, id);
      if (occupyChrgDoneEdate == null) {
        break missingId;
      }

      id = R.id.occupy_chrg_done_sdate;
      TextView occupyChrgDoneSdate = ViewBindings.findChildViewById(rootView, id);
      if (occupyChrgDoneSdate == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because the search never matches the
      // root itself; this cast throws ClassCastException for a root of another class, before the
      // remaining lookups run.
      ConstraintLayout parkingChargeReadyLayout = (ConstraintLayout) rootView;

      id = R.id.time_cons_layout;
      ConstraintLayout timeConsLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeConsLayout == null) {
        break missingId;
      }

      id = R.id.tv_occupy_rule1;
      TextView tvOccupyRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyRule1 == null) {
        break missingId;
      }

      id = R.id.tv_occupy_rule1_1;
      TextView tvOccupyRule11 = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyRule11 == null) {
        break missingId;
      }

      id = R.id.tv_occupy_rule1_2;
      TextView tvOccupyRule12 = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyRule12 == null) {
        break missingId;
      }

      id = R.id.tv_occupy_rule1_3;
      TextView tvOccupyRule13 = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyRule13 == null) {
        break missingId;
      }

      id = R.id.tv_occupy_rule2;
      TextView tvOccupyRule2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyRule2 == null) {
        break missingId;
      }

      id = R.id.tv_occupy_rule2_1;
      TextView tvOccupyRule21 = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyRule21 == null) {
        break missingId;
      }

      // Only the first absence is reported: if both tv_occupy_rule3 and tv_occupy_rule_title were
      // missing, the break happens here and the message names tv_occupy_rule3 alone.
      id = R.id.tv_occupy_rule3;
      TextView tvOccupyRule3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyRule3 == null) {
        break missingId;
      }

      id = R.id.tv_occupy_rule_title;
      TextView tvOccupyRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyRuleTitle == null) {
        break missingId;
      }

      // Reached only when every check above passed; the root is cast again, giving the same object
      // already held in parkingChargeReadyLayout.
      return new FragmentOccupyRecptBinding((ConstraintLayout) rootView, btnPay,
          chargeOccupyEdateTl, chargeOccupySdateTl, chargeOccupyTimeTl, chrgOccupyCost,
          chrgOccupyCostTl, chrgOccupyTime, chrgOccupyTimeTl, consLayout2, costConsLayout,
          imgChrgCost, imgChrgTime, imgRule, infoConsLayout, occupyB4Chrg, occupyB4ChrgEdate,
          occupyB4ChrgSdate, occupyChrgDone, occupyChrgDoneEdate, occupyChrgDoneSdate,
          parkingChargeReadyLayout, timeConsLayout, tvOccupyRule1, tvOccupyRule11, tvOccupyRule12,
          tvOccupyRule13, tvOccupyRule2, tvOccupyRule21, tvOccupyRule3, tvOccupyRuleTitle);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/btnPay for the first lookup, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither bind nor inflate ever hands back a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
