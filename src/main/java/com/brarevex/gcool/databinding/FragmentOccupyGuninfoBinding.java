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
 * Holds typed references to the views of R.layout.fragment_occupy_guninfo, the occupy-fee screen
 * of a gun reached from the settings tab: the running occupy time and cost, the before-charge and
 * after-charge periods, the plate image with its spacer, and the pay button. Only bind creates
 * instances, so no public field is ever null.
 */
public final class FragmentOccupyGuninfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView chargeOccupyTimeTl;

  @NonNull
  public final TextView chrgOccupyCost;

  @NonNull
  public final TextView chrgOccupyTime;

  @NonNull
  public final ImageView imgOccpuy;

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

  @NonNull
  public final View viewSpac;

  private FragmentOccupyGuninfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull TextView chargeOccupyTimeTl, @NonNull TextView chrgOccupyCost,
      @NonNull TextView chrgOccupyTime, @NonNull ImageView imgOccpuy,
      @NonNull TextView occupyB4Chrg, @NonNull TextView occupyB4ChrgEdate,
      @NonNull TextView occupyB4ChrgSdate, @NonNull TextView occupyChrgDone,
      @NonNull TextView occupyChrgDoneEdate, @NonNull TextView occupyChrgDoneSdate,
      @NonNull View viewSpac) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.chargeOccupyTimeTl = chargeOccupyTimeTl;
    this.chrgOccupyCost = chrgOccupyCost;
    this.chrgOccupyTime = chrgOccupyTime;
    this.imgOccpuy = imgOccpuy;
    this.occupyB4Chrg = occupyB4Chrg;
    this.occupyB4ChrgEdate = occupyB4ChrgEdate;
    this.occupyB4ChrgSdate = occupyB4ChrgSdate;
    this.occupyChrgDone = occupyChrgDone;
    this.occupyChrgDoneEdate = occupyChrgDoneEdate;
    this.occupyChrgDoneSdate = occupyChrgDoneSdate;
    this.viewSpac = viewSpac;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOccupyGuninfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets LayoutParams of the parent's type.
   * Attaching is a separate step below. Passing attachToParent as true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentOccupyGuninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_occupy_guninfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child of rootView by id and throws if any is absent. rootView must be a
   * ConstraintLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static FragmentOccupyGuninfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id before its null test, so on a break id holds the view that was missing.
    int id;
    missingId: {
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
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

      id = R.id.chrg_occupy_time;
      TextView chrgOccupyTime = ViewBindings.findChildViewById(rootView, id);
      if (chrgOccupyTime == null) {
        break missingId;
      }

      id = R.id.img_occpuy;
      ImageView imgOccpuy = ViewBindings.findChildViewById(rootView, id);
      if (imgOccpuy == null) {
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

      id = R.id.view_spac;
      View viewSpac = ViewBindings.findChildViewById(rootView, id);
      if (viewSpac == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new FragmentOccupyGuninfoBinding((ConstraintLayout) rootView, btnPay,
          chargeOccupyTimeTl, chrgOccupyCost, chrgOccupyTime, imgOccpuy, occupyB4Chrg,
          occupyB4ChrgEdate, occupyB4ChrgSdate, occupyChrgDone, occupyChrgDoneEdate,
          occupyChrgDoneSdate, viewSpac);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
