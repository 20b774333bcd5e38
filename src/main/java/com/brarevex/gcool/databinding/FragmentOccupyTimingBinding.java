/*
 * Binds the views of the fragment_occupy_timing layout to typed final fields. The inflate
 * overloads build the tree from that layout and pass its root to bind, and bind can also be called
 * on a tree inflated elsewhere. bind searches for each required child by id in a fixed order,
 * throws on the first one absent, and otherwise passes every reference to the private constructor.
 * ParkingChargeStatusLayout is not searched for at all but is the root itself.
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
 * Created only through bind, because the constructor is private; each public field is final and
 * assigned once.
 */
public final class FragmentOccupyTimingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root here instead of searching, so this field and
   * getRoot give one reference.
   */
  @NonNull
  public final ConstraintLayout ParkingChargeStatusLayout;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView chargeCostTitle;

  @NonNull
  public final TextView chargeOccupyCost;

  @NonNull
  public final TextView chargeOccupyDate;

  @NonNull
  public final TextView chargeOccupyInfo1;

  @NonNull
  public final TextView chargeOccupyInfo2;

  @NonNull
  public final TextView chargeOccupyTime;

  @NonNull
  public final TextView chargeOccupyUnit;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgRule;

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
   * Declared as plain View, so a view of any class with this id satisfies the lookup; the typed
   * fields instead fail on the implicit cast when the class differs.
   */
  @NonNull
  public final View viewVertLine;

  /**
   * bind must supply the arguments in this exact order; most share the type TextView, so a swapped
   * pair would compile and bind the wrong views.
   */
  private FragmentOccupyTimingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ParkingChargeStatusLayout, @NonNull Button btnPay,
      @NonNull TextView chargeCostTitle, @NonNull TextView chargeOccupyCost,
      @NonNull TextView chargeOccupyDate, @NonNull TextView chargeOccupyInfo1,
      @NonNull TextView chargeOccupyInfo2, @NonNull TextView chargeOccupyTime,
      @NonNull TextView chargeOccupyUnit, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView3,
      @NonNull ImageView imgClock, @NonNull ImageView imgRule, @NonNull TextView tvOccupyRule1,
      @NonNull TextView tvOccupyRule11, @NonNull TextView tvOccupyRule12,
      @NonNull TextView tvOccupyRule13, @NonNull TextView tvOccupyRule2,
      @NonNull TextView tvOccupyRule21, @NonNull TextView tvOccupyRule3,
      @NonNull TextView tvOccupyRuleTitle, @NonNull View viewVertLine) {
    this.rootView = rootView;
    this.ParkingChargeStatusLayout = ParkingChargeStatusLayout;
    this.btnPay = btnPay;
    this.chargeCostTitle = chargeCostTitle;
    this.chargeOccupyCost = chargeOccupyCost;
    this.chargeOccupyDate = chargeOccupyDate;
    this.chargeOccupyInfo1 = chargeOccupyInfo1;
    this.chargeOccupyInfo2 = chargeOccupyInfo2;
    this.chargeOccupyTime = chargeOccupyTime;
    this.chargeOccupyUnit = chargeOccupyUnit;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.imageView3 = imageView3;
    this.imgClock = imgClock;
    this.imgRule = imgRule;
    this.tvOccupyRule1 = tvOccupyRule1;
    this.tvOccupyRule11 = tvOccupyRule11;
    this.tvOccupyRule12 = tvOccupyRule12;
    this.tvOccupyRule13 = tvOccupyRule13;
    this.tvOccupyRule2 = tvOccupyRule2;
    this.tvOccupyRule21 = tvOccupyRule21;
    this.tvOccupyRule3 = tvOccupyRule3;
    this.tvOccupyRuleTitle = tvOccupyRuleTitle;
    this.viewVertLine = viewVertLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOccupyTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, and the caller adds the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOccupyTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is done by addView below, so false here keeps the root from being added twice.
    View root = inflater.inflate(R.layout.fragment_occupy_timing, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws while the root already sits
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOccupyTimingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once and no id is reported; the root cannot be searched for, since
      // findChildViewById only matches its descendants.
      ConstraintLayout ParkingChargeStatusLayout = (ConstraintLayout) rootView;

      // id is set before the search so that, on a null result, it already names the view that was
      // not found.
      id = R.id.btnPay;
      // The result type is inferred from the variable, so a view with this id that is not a Button
      // throws ClassCastException rather than taking the missing-view path.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.charge_cost_title;
      TextView chargeCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeCostTitle == null) {
        break missingId;
      }

      id = R.id.charge_occupy_cost;
      TextView chargeOccupyCost = ViewBindings.findChildViewById(rootView, id);
      if (chargeOccupyCost == null) {
        break missingId;
      }

      id = R.id.charge_occupy_date;
      TextView chargeOccupyDate = ViewBindings.findChildViewById(rootView, id);
      if (chargeOccupyDate == null) {
        break missingId;
      }

      id = R.id.charge_occupy_info1;
      TextView chargeOccupyInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (chargeOccupyInfo1 == null) {
        break missingId;
      }

      id = R.id.charge_occupy_info2;
      TextView chargeOccupyInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (chargeOccupyInfo2 == null) {
        break missingId;
      }

      id = R.id.charge_occupy_time;
      TextView chargeOccupyTime = ViewBindings.findChildViewById(rootView, id);
      if (chargeOccupyTime == null) {
        break missingId;
      }

      id = R.id.charge_occupy_unit;
      TextView chargeOccupyUnit = ViewBindings.findChildViewById(rootView, id);
      if (chargeOccupyUnit == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.img_rule;
      ImageView imgRule = ViewBindings.findChildViewById(rootView, id);
      if (imgRule == null) {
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

      // Last required lookup; getting past it means all of the views were found.
      id = R.id.view_vert_line;
      View viewVertLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVertLine == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object as ParkingChargeStatusLayout.
      return new FragmentOccupyTimingBinding((ConstraintLayout) rootView,
          ParkingChargeStatusLayout, btnPay, chargeCostTitle, chargeOccupyCost, chargeOccupyDate,
          chargeOccupyInfo1, chargeOccupyInfo2, chargeOccupyTime, chargeOccupyUnit, constraintLayout,
          constraintLayout3, imageView3, imgClock, imgRule, tvOccupyRule1, tvOccupyRule11,
          tvOccupyRule12, tvOccupyRule13, tvOccupyRule2, tvOccupyRule21, tvOccupyRule3,
          tvOccupyRuleTitle, viewVertLine);
    }
    // Converts the numeric id of the first missing view into its resource name, for example one
    // ending in id/view_vert_line when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
