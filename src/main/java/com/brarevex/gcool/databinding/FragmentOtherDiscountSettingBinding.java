/*
 * Holds typed references to the views of the fragment_other_discount_setting layout, plus its
 * ConstraintLayout root, so callers can reach each widget without their own findViewById calls.
 * Both inflate overloads produce the root view and pass it to bind. bind looks up each id in a
 * fixed order and hands the results to the private constructor. If any id is absent, bind throws
 * instead of returning, so every field of any instance that exists is non-null. An instance keeps
 * only these final references and has no method that changes them.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * The class is final, and its only constructor is private, so bind is the single way to get an
 * instance. A caller cannot build one with a partial set of views. To point at a different view
 * tree, bind a new root; the fields are final and cannot be reassigned.
 */
public final class FragmentOtherDiscountSettingBinding implements ViewBinding {
  /**
   * This is the inflated layout's root, returned by getRoot for the ViewBinding contract. It is
   * the same object as otherMemberDiscountRootLayout, because bind casts the root once for each.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline fields come from ConstraintLayout. A Guideline takes part in layout but is not
   * drawn, so changing its position at runtime moves the views constrained to it, not the
   * guideline itself.
   */
  @NonNull
  public final Guideline otherDiscountBottom;

  @NonNull
  public final ImageView otherDiscountCreditCardArrow;

  /**
   * Each of the four WarningMsg fields is a ConstraintLayout container. Changing the visibility of
   * this one view affects everything nested inside it.
   */
  @NonNull
  public final ConstraintLayout otherDiscountCreditCardWarningMsg;

  /**
   * Start1 and Start2 come as a pair for every WarningMsg container: credit card, GCoin, GHour and
   * member.
   */
  @NonNull
  public final Guideline otherDiscountCreditCardWarningStart1;

  @NonNull
  public final Guideline otherDiscountCreditCardWarningStart2;

  /**
   * Fields typed as plain View, such as this one, the three Divide views and the two Rbtn views,
   * accept any view class during bind. Through this binding they offer only the View API.
   */
  @NonNull
  public final View otherDiscountDiscount;

  @NonNull
  public final View otherDiscountDiscountDivide1;

  @NonNull
  public final View otherDiscountDiscountDivide2;

  @NonNull
  public final View otherDiscountDiscountDivide3;

  @NonNull
  public final ConstraintLayout otherDiscountDiscountGroup;

  @NonNull
  public final Guideline otherDiscountDiscountGroupEnd;

  @NonNull
  public final Guideline otherDiscountDiscountGroupItemsStart;

  @NonNull
  public final Guideline otherDiscountDiscountGroupStart;

  @NonNull
  public final ImageView otherDiscountDiscountIcon;

  /**
   * Declared as RadioButton, so checked state can be read and set through this field.
   * otherDiscountDiscountRbtn, just below, is typed only as View and exposes no checked state
   * here.
   */
  @NonNull
  public final RadioButton otherDiscountDiscountItems;

  @NonNull
  public final View otherDiscountDiscountRbtn;

  /**
   * This is one of three android.widget.Switch fields, along with the GCoin and GHour switches.
   * This class attaches no listeners and sets no checked state; whoever holds the binding must do
   * that.
   */
  @NonNull
  public final Switch otherDiscountDiscountSwitch;

  @NonNull
  public final Guideline otherDiscountEnd;

  /**
   * The Discount, GCoin and GHour groups each come with their own GroupStart and GroupEnd
   * guidelines, an icon and a switch. GCoin and GHour also carry a text view and a warning
   * container with two start guidelines.
   */
  @NonNull
  public final ConstraintLayout otherDiscountGCoinGroup;

  @NonNull
  public final Guideline otherDiscountGCoinGroupEnd;

  @NonNull
  public final Guideline otherDiscountGCoinGroupStart;

  @NonNull
  public final ImageView otherDiscountGCoinIcon;

  @NonNull
  public final Switch otherDiscountGCoinSwitch;

  @NonNull
  public final TextView otherDiscountGCoinText;

  @NonNull
  public final ConstraintLayout otherDiscountGCoinWarningMsg;

  @NonNull
  public final Guideline otherDiscountGCoinWarningStart1;

  @NonNull
  public final Guideline otherDiscountGCoinWarningStart2;

  @NonNull
  public final ConstraintLayout otherDiscountGHourGroup;

  @NonNull
  public final Guideline otherDiscountGHourGroupEnd;

  @NonNull
  public final Guideline otherDiscountGHourGroupStart;

  @NonNull
  public final ImageView otherDiscountGHourIcon;

  @NonNull
  public final Switch otherDiscountGHourSwitch;

  @NonNull
  public final TextView otherDiscountGHourText;

  @NonNull
  public final ConstraintLayout otherDiscountGHourWarningMsg;

  @NonNull
  public final Guideline otherDiscountGHourWarningStart1;

  @NonNull
  public final Guideline otherDiscountGHourWarningStart2;

  /**
   * The member block mirrors the credit card block: an arrow image plus a warning container with
   * two start guidelines. It adds a RadioButton items view and a View-typed Rbtn view.
   */
  @NonNull
  public final View otherDiscountMember;

  @NonNull
  public final ImageView otherDiscountMemberArrow;

  @NonNull
  public final RadioButton otherDiscountMemberItems;

  @NonNull
  public final View otherDiscountMemberRbtn;

  @NonNull
  public final ConstraintLayout otherDiscountMemberWarningMsg;

  @NonNull
  public final Guideline otherDiscountMemberWarningStart1;

  @NonNull
  public final Guideline otherDiscountMemberWarningStart2;

  /**
   * There are three prompt TextViews. The binding gives them no text; any content shown comes from
   * the layout or from the caller.
   */
  @NonNull
  public final TextView otherDiscountPromptDiscountQueue;

  @NonNull
  public final TextView otherDiscountPromptPointVendor;

  @NonNull
  public final TextView otherDiscountPromptText;

  @NonNull
  public final Guideline otherDiscountStart;

  @NonNull
  public final Guideline otherDiscountTop;

  /**
   * This field is not found by id; bind fills it by casting the root itself. Replacing the root's
   * class in the layout would make that cast throw.
   */
  @NonNull
  public final ConstraintLayout otherMemberDiscountRootLayout;

  /**
   * Field names follow the layout ids as written, so these generic names stay as they are until
   * the ids change.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvChargeDis;

  /**
   * Snake_case ids become camelCase fields, as tv_charge_discount_msg becomes tvChargeDiscountMsg.
   * Ids already in camelCase, like tvChargeDis, keep their spelling. Renaming an id in the layout
   * therefore renames the field and breaks every caller using the old name.
   */
  @NonNull
  public final TextView tvChargeDiscountMsg;

  @NonNull
  public final TextView tvParkingDis;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null. The
   * parameter order must match the argument list at the end of bind exactly. Many parameters share
   * a type, so swapping two of them would still compile but store the wrong view in a field.
   */
  private FragmentOtherDiscountSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline otherDiscountBottom, @NonNull ImageView otherDiscountCreditCardArrow,
      @NonNull ConstraintLayout otherDiscountCreditCardWarningMsg,
      @NonNull Guideline otherDiscountCreditCardWarningStart1,
      @NonNull Guideline otherDiscountCreditCardWarningStart2, @NonNull View otherDiscountDiscount,
      @NonNull View otherDiscountDiscountDivide1,
      @NonNull View otherDiscountDiscountDivide2, @NonNull View otherDiscountDiscountDivide3,
      @NonNull ConstraintLayout otherDiscountDiscountGroup,
      @NonNull Guideline otherDiscountDiscountGroupEnd,
      @NonNull Guideline otherDiscountDiscountGroupItemsStart,
      @NonNull Guideline otherDiscountDiscountGroupStart,
      @NonNull ImageView otherDiscountDiscountIcon,
      @NonNull RadioButton otherDiscountDiscountItems, @NonNull View otherDiscountDiscountRbtn,
      @NonNull Switch otherDiscountDiscountSwitch, @NonNull Guideline otherDiscountEnd,
      @NonNull ConstraintLayout otherDiscountGCoinGroup,
      @NonNull Guideline otherDiscountGCoinGroupEnd,
      @NonNull Guideline otherDiscountGCoinGroupStart, @NonNull ImageView otherDiscountGCoinIcon,
      @NonNull Switch otherDiscountGCoinSwitch, @NonNull TextView otherDiscountGCoinText,
      @NonNull ConstraintLayout otherDiscountGCoinWarningMsg,
      @NonNull Guideline otherDiscountGCoinWarningStart1,
      @NonNull Guideline otherDiscountGCoinWarningStart2,
      @NonNull ConstraintLayout otherDiscountGHourGroup,
      @NonNull Guideline otherDiscountGHourGroupEnd,
      @NonNull Guideline otherDiscountGHourGroupStart, @NonNull ImageView otherDiscountGHourIcon,
      @NonNull Switch otherDiscountGHourSwitch, @NonNull TextView otherDiscountGHourText,
      @NonNull ConstraintLayout otherDiscountGHourWarningMsg,
      @NonNull Guideline otherDiscountGHourWarningStart1,
      @NonNull Guideline otherDiscountGHourWarningStart2, @NonNull View otherDiscountMember,
      @NonNull ImageView otherDiscountMemberArrow,
      @NonNull RadioButton otherDiscountMemberItems, @NonNull View otherDiscountMemberRbtn,
      @NonNull ConstraintLayout otherDiscountMemberWarningMsg,
      @NonNull Guideline otherDiscountMemberWarningStart1,
      @NonNull Guideline otherDiscountMemberWarningStart2,
      @NonNull TextView otherDiscountPromptDiscountQueue,
      @NonNull TextView otherDiscountPromptPointVendor,
      @NonNull TextView otherDiscountPromptText, @NonNull Guideline otherDiscountStart,
      @NonNull Guideline otherDiscountTop,
      @NonNull ConstraintLayout otherMemberDiscountRootLayout, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView tvChargeDis,
      @NonNull TextView tvChargeDiscountMsg, @NonNull TextView tvParkingDis) {
    // Every field is final, so each must be assigned exactly once in this constructor. The order
    // of these assignments has no effect.
    this.rootView = rootView;
    this.otherDiscountBottom = otherDiscountBottom;
    this.otherDiscountCreditCardArrow = otherDiscountCreditCardArrow;
    this.otherDiscountCreditCardWarningMsg = otherDiscountCreditCardWarningMsg;
    this.otherDiscountCreditCardWarningStart1 = otherDiscountCreditCardWarningStart1;
    this.otherDiscountCreditCardWarningStart2 = otherDiscountCreditCardWarningStart2;
    this.otherDiscountDiscount = otherDiscountDiscount;
    this.otherDiscountDiscountDivide1 = otherDiscountDiscountDivide1;
    this.otherDiscountDiscountDivide2 = otherDiscountDiscountDivide2;
    this.otherDiscountDiscountDivide3 = otherDiscountDiscountDivide3;
    this.otherDiscountDiscountGroup = otherDiscountDiscountGroup;
    this.otherDiscountDiscountGroupEnd = otherDiscountDiscountGroupEnd;
    this.otherDiscountDiscountGroupItemsStart = otherDiscountDiscountGroupItemsStart;
    this.otherDiscountDiscountGroupStart = otherDiscountDiscountGroupStart;
    this.otherDiscountDiscountIcon = otherDiscountDiscountIcon;
    this.otherDiscountDiscountItems = otherDiscountDiscountItems;
    this.otherDiscountDiscountRbtn = otherDiscountDiscountRbtn;
    this.otherDiscountDiscountSwitch = otherDiscountDiscountSwitch;
    this.otherDiscountEnd = otherDiscountEnd;
    this.otherDiscountGCoinGroup = otherDiscountGCoinGroup;
    this.otherDiscountGCoinGroupEnd = otherDiscountGCoinGroupEnd;
    this.otherDiscountGCoinGroupStart = otherDiscountGCoinGroupStart;
    this.otherDiscountGCoinIcon = otherDiscountGCoinIcon;
    this.otherDiscountGCoinSwitch = otherDiscountGCoinSwitch;
    this.otherDiscountGCoinText = otherDiscountGCoinText;
    this.otherDiscountGCoinWarningMsg = otherDiscountGCoinWarningMsg;
    this.otherDiscountGCoinWarningStart1 = otherDiscountGCoinWarningStart1;
    this.otherDiscountGCoinWarningStart2 = otherDiscountGCoinWarningStart2;
    this.otherDiscountGHourGroup = otherDiscountGHourGroup;
    this.otherDiscountGHourGroupEnd = otherDiscountGHourGroupEnd;
    this.otherDiscountGHourGroupStart = otherDiscountGHourGroupStart;
    this.otherDiscountGHourIcon = otherDiscountGHourIcon;
    this.otherDiscountGHourSwitch = otherDiscountGHourSwitch;
    this.otherDiscountGHourText = otherDiscountGHourText;
    this.otherDiscountGHourWarningMsg = otherDiscountGHourWarningMsg;
    this.otherDiscountGHourWarningStart1 = otherDiscountGHourWarningStart1;
    this.otherDiscountGHourWarningStart2 = otherDiscountGHourWarningStart2;
    this.otherDiscountMember = otherDiscountMember;
    this.otherDiscountMemberArrow = otherDiscountMemberArrow;
    this.otherDiscountMemberItems = otherDiscountMemberItems;
    this.otherDiscountMemberRbtn = otherDiscountMemberRbtn;
    this.otherDiscountMemberWarningMsg = otherDiscountMemberWarningMsg;
    this.otherDiscountMemberWarningStart1 = otherDiscountMemberWarningStart1;
    this.otherDiscountMemberWarningStart2 = otherDiscountMemberWarningStart2;
    this.otherDiscountPromptDiscountQueue = otherDiscountPromptDiscountQueue;
    this.otherDiscountPromptPointVendor = otherDiscountPromptPointVendor;
    this.otherDiscountPromptText = otherDiscountPromptText;
    this.otherDiscountStart = otherDiscountStart;
    this.otherDiscountTop = otherDiscountTop;
    // The same root object is stored a second time here, under its layout-derived name.
    this.otherMemberDiscountRootLayout = otherMemberDiscountRootLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvChargeDis = tvChargeDis;
    this.tvChargeDiscountMsg = tvChargeDiscountMsg;
    this.tvParkingDis = tvParkingDis;
  }

  /**
   * The ViewBinding interface requires getRoot. Callers typically return this view from their
   * view-creation callback or pass it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call; no view is created here.
    return rootView;
  }

  /**
   * Convenience form for callers with no parent container.
   */
  @NonNull
  public static FragmentOtherDiscountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root from its layout_
    // attributes. The root gets none until it is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentOtherDiscountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. With true, LayoutInflater would
    // return the parent instead of the inflated root, and bind would search the wrong view.
    // Passing a non-null parent still lets the root's layout params be built from the XML for that
    // parent type.
    View root = inflater.inflate(R.layout.fragment_other_discount_setting, parent, false);
    // Attaching is done by hand after inflation. The returned root is therefore always the
    // layout's own root, whichever way the flag is set.
    if (attachToParent) {
      // addView places the root as the parent's last child and keeps the layout params set during
      // inflation.
      parent.addView(root);
    }
    // Any missing id surfaces here as an exception from bind, before the caller gets a binding.
    return bind(root);
  }

  /**
   * Accepts a view whose class is ConstraintLayout or a subclass of it. Any other root fails at
   * the cast inside the labeled block or at the final return, with a ClassCastException rather
   * than the missing-view message.
   */
  @NonNull
  public static FragmentOtherDiscountSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves the labeled block and skips the return, falling through to the error path
    // with id still holding the id that failed. Only a complete set of lookups reaches the return
    // inside the block.
    missingId: {
      // Each lookup assigns id before searching, so a break reports the current view. Skipping
      // this assignment would make the message name the previous, successfully found view. Lookups
      // run in alphabetical order of field name. If both other_discount_g_coin_icon and
      // tvParkingDis were absent, the message would name other_discount_g_coin_icon, because it is
      // checked first.
      id = R.id.other_discount_bottom;
      // The result type is inferred from the local variable. A view of the wrong class under this
      // id fails with a ClassCastException on assignment, not through the null check.
      Guideline otherDiscountBottom = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountBottom == null) {
        break missingId;
      }

      id = R.id.other_discount_credit_card_arrow;
      ImageView otherDiscountCreditCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountCreditCardArrow == null) {
        break missingId;
      }

      id = R.id.other_discount_credit_card_warning_msg;
      ConstraintLayout otherDiscountCreditCardWarningMsg = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountCreditCardWarningMsg == null) {
        break missingId;
      }

      id = R.id.other_discount_credit_card_warning_start1;
      Guideline otherDiscountCreditCardWarningStart1 = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountCreditCardWarningStart1 == null) {
        break missingId;
      }

      id = R.id.other_discount_credit_card_warning_start2;
      Guideline otherDiscountCreditCardWarningStart2 = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountCreditCardWarningStart2 == null) {
        break missingId;
      }

      // Because the local is typed View, a view of any class under this id passes. Only its
      // absence can trigger the break.
      id = R.id.other_discount_discount;
      View otherDiscountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountDiscount == null) {
        break missingId;
      }

      id = R.id.other_discount_discount_divide1;
      View otherDiscountDiscountDivide1 = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountDiscountDivide1 == null) {
        break missingId;
      }

      id = R.id.other_discount_discount_divide2;
      View otherDiscountDiscountDivide2 = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountDiscountDivide2 == null) {
        break missingId;
      }

      id = R.id.other_discount_discount_divide3;
      View otherDiscountDiscountDivide3 = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountDiscountDivide3 == null) {
        break missingId;
      }

      id = R.id.other_discount_discount_group;
      ConstraintLayout otherDiscountDiscountGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountDiscountGroup == null) {
        break missingId;
      }

      id = R.id.other_discount_discount_group_end;
      Guideline otherDiscountDiscountGroupEnd = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountDiscountGroupEnd == null) {
        break missingId;
      }

      id = R.id.other_discount_discount_group_items_start;
      Guideline otherDiscountDiscountGroupItemsStart = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountDiscountGroupItemsStart == null) {
        break missingId;
      }

      id = R.id.other_discount_discount_group_start;
      Guideline otherDiscountDiscountGroupStart = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountDiscountGroupStart == null) {
        break missingId;
      }

      id = R.id.other_discount_discount_icon;
      ImageView otherDiscountDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountDiscountIcon == null) {
        break missingId;
      }

      id = R.id.other_discount_discount_items;
      RadioButton otherDiscountDiscountItems = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountDiscountItems == null) {
        break missingId;
      }

      id = R.id.other_discount_discount_rbtn;
      View otherDiscountDiscountRbtn = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountDiscountRbtn == null) {
        break missingId;
      }

      id = R.id.other_discount_discount_switch;
      Switch otherDiscountDiscountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountDiscountSwitch == null) {
        break missingId;
      }

      id = R.id.other_discount_end;
      Guideline otherDiscountEnd = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountEnd == null) {
        break missingId;
      }

      // The GCoin group lookups run before the GHour group. When views from both groups are
      // absent, the error names a GCoin id.
      id = R.id.other_discount_g_coin_group;
      ConstraintLayout otherDiscountGCoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountGCoinGroup == null) {
        break missingId;
      }

      id = R.id.other_discount_g_coin_group_end;
      Guideline otherDiscountGCoinGroupEnd = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountGCoinGroupEnd == null) {
        break missingId;
      }

      id = R.id.other_discount_g_coin_group_start;
      Guideline otherDiscountGCoinGroupStart = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountGCoinGroupStart == null) {
        break missingId;
      }

      id = R.id.other_discount_g_coin_icon;
      ImageView otherDiscountGCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountGCoinIcon == null) {
        break missingId;
      }

      id = R.id.other_discount_g_coin_switch;
      Switch otherDiscountGCoinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountGCoinSwitch == null) {
        break missingId;
      }

      id = R.id.other_discount_g_coin_text;
      TextView otherDiscountGCoinText = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountGCoinText == null) {
        break missingId;
      }

      id = R.id.other_discount_g_coin_warning_msg;
      ConstraintLayout otherDiscountGCoinWarningMsg = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountGCoinWarningMsg == null) {
        break missingId;
      }

      id = R.id.other_discount_g_coin_warning_start1;
      Guideline otherDiscountGCoinWarningStart1 = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountGCoinWarningStart1 == null) {
        break missingId;
      }

      id = R.id.other_discount_g_coin_warning_start2;
      Guideline otherDiscountGCoinWarningStart2 = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountGCoinWarningStart2 == null) {
        break missingId;
      }

      // The GHour group is checked through the same sequence as GCoin: group, end, start, icon,
      // switch, text, warning container and its two start guidelines.
      id = R.id.other_discount_g_hour_group;
      ConstraintLayout otherDiscountGHourGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountGHourGroup == null) {
        break missingId;
      }

      id = R.id.other_discount_g_hour_group_end;
      Guideline otherDiscountGHourGroupEnd = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountGHourGroupEnd == null) {
        break missingId;
      }

      id = R.id.other_discount_g_hour_group_start;
      Guideline otherDiscountGHourGroupStart = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountGHourGroupStart == null) {
        break missingId;
      }

      id = R.id.other_discount_g_hour_icon;
      ImageView otherDiscountGHourIcon = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountGHourIcon == null) {
        break missingId;
      }

      id = R.id.other_discount_g_hour_switch;
      Switch otherDiscountGHourSwitch = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountGHourSwitch == null) {
        break missingId;
      }

      id = R.id.other_discount_g_hour_text;
      TextView otherDiscountGHourText = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountGHourText == null) {
        break missingId;
      }

      id = R.id.other_discount_g_hour_warning_msg;
      ConstraintLayout otherDiscountGHourWarningMsg = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountGHourWarningMsg == null) {
        break missingId;
      }

      id = R.id.other_discount_g_hour_warning_start1;
      Guideline otherDiscountGHourWarningStart1 = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountGHourWarningStart1 == null) {
        break missingId;
      }

      id = R.id.other_discount_g_hour_warning_start2;
      Guideline otherDiscountGHourWarningStart2 = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountGHourWarningStart2 == null) {
        break missingId;
      }

      // The member views follow the GHour views in alphabetical order.
      id = R.id.other_discount_member;
      View otherDiscountMember = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountMember == null) {
        break missingId;
      }

      id = R.id.other_discount_member_arrow;
      ImageView otherDiscountMemberArrow = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountMemberArrow == null) {
        break missingId;
      }

      id = R.id.other_discount_member_items;
      RadioButton otherDiscountMemberItems = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountMemberItems == null) {
        break missingId;
      }

      id = R.id.other_discount_member_rbtn;
      View otherDiscountMemberRbtn = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountMemberRbtn == null) {
        break missingId;
      }

      id = R.id.other_discount_member_warning_msg;
      ConstraintLayout otherDiscountMemberWarningMsg = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountMemberWarningMsg == null) {
        break missingId;
      }

      id = R.id.other_discount_member_warning_start1;
      Guideline otherDiscountMemberWarningStart1 = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountMemberWarningStart1 == null) {
        break missingId;
      }

      id = R.id.other_discount_member_warning_start2;
      Guideline otherDiscountMemberWarningStart2 = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountMemberWarningStart2 == null) {
        break missingId;
      }

      // The three prompt TextViews are checked one after another, each needing its own id to be
      // present.
      id = R.id.other_discount_prompt_discount_queue;
      TextView otherDiscountPromptDiscountQueue = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountPromptDiscountQueue == null) {
        break missingId;
      }

      id = R.id.other_discount_prompt_point_vendor;
      TextView otherDiscountPromptPointVendor = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountPromptPointVendor == null) {
        break missingId;
      }

      id = R.id.other_discount_prompt_text;
      TextView otherDiscountPromptText = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountPromptText == null) {
        break missingId;
      }

      id = R.id.other_discount_start;
      Guideline otherDiscountStart = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountStart == null) {
        break missingId;
      }

      id = R.id.other_discount_top;
      Guideline otherDiscountTop = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountTop == null) {
        break missingId;
      }

      // No id is set and no break is possible here, because the root itself is used. A root that
      // is not a ConstraintLayout throws ClassCastException at this line.
      ConstraintLayout otherMemberDiscountRootLayout = (ConstraintLayout) rootView;

      // id is reassigned right away, so the cast above never changes which id a later break
      // reports.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvChargeDis;
      TextView tvChargeDis = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeDis == null) {
        break missingId;
      }

      id = R.id.tv_charge_discount_msg;
      TextView tvChargeDiscountMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeDiscountMsg == null) {
        break missingId;
      }

      id = R.id.tvParkingDis;
      TextView tvParkingDis = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingDis == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. The same object therefore fills both
      // rootView and otherMemberDiscountRootLayout.
      return new FragmentOtherDiscountSettingBinding((ConstraintLayout) rootView,
          otherDiscountBottom, otherDiscountCreditCardArrow, otherDiscountCreditCardWarningMsg,
          otherDiscountCreditCardWarningStart1, otherDiscountCreditCardWarningStart2,
          otherDiscountDiscount, otherDiscountDiscountDivide1, otherDiscountDiscountDivide2,
          otherDiscountDiscountDivide3, otherDiscountDiscountGroup, otherDiscountDiscountGroupEnd,
          otherDiscountDiscountGroupItemsStart, otherDiscountDiscountGroupStart,
          otherDiscountDiscountIcon, otherDiscountDiscountItems, otherDiscountDiscountRbtn,
          otherDiscountDiscountSwitch, otherDiscountEnd, otherDiscountGCoinGroup,
          otherDiscountGCoinGroupEnd, otherDiscountGCoinGroupStart, otherDiscountGCoinIcon,
          otherDiscountGCoinSwitch, otherDiscountGCoinText, otherDiscountGCoinWarningMsg,
          otherDiscountGCoinWarningStart1, otherDiscountGCoinWarningStart2, otherDiscountGHourGroup,
          otherDiscountGHourGroupEnd, otherDiscountGHourGroupStart, otherDiscountGHourIcon,
          otherDiscountGHourSwitch, otherDiscountGHourText, otherDiscountGHourWarningMsg,
          otherDiscountGHourWarningStart1, otherDiscountGHourWarningStart2, otherDiscountMember,
          otherDiscountMemberArrow, otherDiscountMemberItems, otherDiscountMemberRbtn,
          otherDiscountMemberWarningMsg, otherDiscountMemberWarningStart1,
          otherDiscountMemberWarningStart2, otherDiscountPromptDiscountQueue,
          otherDiscountPromptPointVendor, otherDiscountPromptText, otherDiscountStart,
          otherDiscountTop, otherMemberDiscountRootLayout, textView2, textView3, tvChargeDis,
          tvChargeDiscountMsg, tvParkingDis);
    }
    // id still holds the constant from the lookup that broke out. getResourceName turns it into
    // the package:type/entry form, so the message names the layout id as text rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so callers never need a null check. A layout
    // that lacks any listed id fails at the first bind, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
