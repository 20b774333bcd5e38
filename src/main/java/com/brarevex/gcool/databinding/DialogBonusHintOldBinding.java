/*
 * Binds the views of the dialog_bonus_hint_old layout to typed final fields, so callers reach each
 * widget without their own ID lookups. A caller either inflates the layout through one of the
 * inflate overloads, which then call bind, or passes an already inflated view straight to bind.
 * bind looks up each required child by ID in a fixed order, stops at the first one that is absent
 * and throws a NullPointerException naming it. Otherwise it hands every view to the private
 * constructor, so a built instance never holds a null field.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class DialogBonusHintOldBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is the same object as dialogBonusHintRoot, since bind
   * passes the cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor to a view found under the root by bind, so
   * none can be null after a successful bind.
   */
  @NonNull
  public final Guideline dialogBonusHintBonusSettingDividerEndGuideline;

  @NonNull
  public final Guideline dialogBonusHintBonusSettingDividerStartGuideline;

  @NonNull
  public final ImageView dialogBonusHintBonusSettingIcon;

  @NonNull
  public final Guideline dialogBonusHintBonusSettingIconBottomGuideline;

  @NonNull
  public final Guideline dialogBonusHintBonusSettingIconTopGuideline;

  @NonNull
  public final ConstraintLayout dialogBonusHintBonusSettingLayout;

  @NonNull
  public final Guideline dialogBonusHintBonusSettingLayoutBottomGuideline;

  @NonNull
  public final Guideline dialogBonusHintBonusSettingLayoutTopGuideline;

  @NonNull
  public final Switch dialogBonusHintBonusSettingSwitch;

  @NonNull
  public final TextView dialogBonusHintBonusSettingTitle;

  @NonNull
  public final ConstraintLayout dialogBonusHintButtonsLayout;

  @NonNull
  public final ImageView dialogBonusHintIcon;

  @NonNull
  public final Guideline dialogBonusHintIconBottomGuideline;

  @NonNull
  public final Guideline dialogBonusHintIconTopGuideline;

  @NonNull
  public final Button dialogBonusHintNegBtn;

  @NonNull
  public final Button dialogBonusHintPosBtn;

  /**
   * Not found by ID: bind assigns the root view itself here, because findChildViewById only
   * searches below the view it is given.
   */
  @NonNull
  public final ConstraintLayout dialogBonusHintRoot;

  @NonNull
  public final TextView dialogBonusHintTitle;

  @NonNull
  public final TextView dialogBonusHintWarning;

  @NonNull
  public final Guideline dialogBonusHintWarningEndGuideline;

  @NonNull
  public final Guideline dialogBonusHintWarningStartGuideline;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null first; a new view must be added at the same position here and in the call in bind.
   */
  private DialogBonusHintOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline dialogBonusHintBonusSettingDividerEndGuideline,
      @NonNull Guideline dialogBonusHintBonusSettingDividerStartGuideline,
      @NonNull ImageView dialogBonusHintBonusSettingIcon,
      @NonNull Guideline dialogBonusHintBonusSettingIconBottomGuideline,
      @NonNull Guideline dialogBonusHintBonusSettingIconTopGuideline,
      @NonNull ConstraintLayout dialogBonusHintBonusSettingLayout,
      @NonNull Guideline dialogBonusHintBonusSettingLayoutBottomGuideline,
      @NonNull Guideline dialogBonusHintBonusSettingLayoutTopGuideline,
      @NonNull Switch dialogBonusHintBonusSettingSwitch,
      @NonNull TextView dialogBonusHintBonusSettingTitle,
      @NonNull ConstraintLayout dialogBonusHintButtonsLayout, @NonNull ImageView dialogBonusHintIcon,
      @NonNull Guideline dialogBonusHintIconBottomGuideline,
      @NonNull Guideline dialogBonusHintIconTopGuideline, @NonNull Button dialogBonusHintNegBtn,
      @NonNull Button dialogBonusHintPosBtn, @NonNull ConstraintLayout dialogBonusHintRoot,
      @NonNull TextView dialogBonusHintTitle, @NonNull TextView dialogBonusHintWarning,
      @NonNull Guideline dialogBonusHintWarningEndGuideline,
      @NonNull Guideline dialogBonusHintWarningStartGuideline) {
    this.rootView = rootView;
    this.dialogBonusHintBonusSettingDividerEndGuideline = dialogBonusHintBonusSettingDividerEndGuideline;
    this.dialogBonusHintBonusSettingDividerStartGuideline = dialogBonusHintBonusSettingDividerStartGuideline;
    this.dialogBonusHintBonusSettingIcon = dialogBonusHintBonusSettingIcon;
    this.dialogBonusHintBonusSettingIconBottomGuideline = dialogBonusHintBonusSettingIconBottomGuideline;
    this.dialogBonusHintBonusSettingIconTopGuideline = dialogBonusHintBonusSettingIconTopGuideline;
    this.dialogBonusHintBonusSettingLayout = dialogBonusHintBonusSettingLayout;
    this.dialogBonusHintBonusSettingLayoutBottomGuideline = dialogBonusHintBonusSettingLayoutBottomGuideline;
    this.dialogBonusHintBonusSettingLayoutTopGuideline = dialogBonusHintBonusSettingLayoutTopGuideline;
    this.dialogBonusHintBonusSettingSwitch = dialogBonusHintBonusSettingSwitch;
    this.dialogBonusHintBonusSettingTitle = dialogBonusHintBonusSettingTitle;
    this.dialogBonusHintButtonsLayout = dialogBonusHintButtonsLayout;
    this.dialogBonusHintIcon = dialogBonusHintIcon;
    this.dialogBonusHintIconBottomGuideline = dialogBonusHintIconBottomGuideline;
    this.dialogBonusHintIconTopGuideline = dialogBonusHintIconTopGuideline;
    this.dialogBonusHintNegBtn = dialogBonusHintNegBtn;
    this.dialogBonusHintPosBtn = dialogBonusHintPosBtn;
    this.dialogBonusHintRoot = dialogBonusHintRoot;
    this.dialogBonusHintTitle = dialogBonusHintTitle;
    this.dialogBonusHintWarning = dialogBonusHintWarning;
    this.dialogBonusHintWarningEndGuideline = dialogBonusHintWarningEndGuideline;
    this.dialogBonusHintWarningStartGuideline = dialogBonusHintWarningStartGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind was given, so the bound fields all refer to views inside
    // it.
    return rootView;
  }

  @NonNull
  public static DialogBonusHintOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
    // against any container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBonusHintOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true. Inflating with attach
    // true returns the parent rather than the new layout, and bind must receive the layout's own
    // root. Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.dialog_bonus_hint_old, parent, false);
    // When attachToParent is true, parent must be non-null; the view is added after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogBonusHintOldBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; when a lookup fails, the break leaves it set to that ID, which
    // the code after the block turns into the message.
    int id;
    // Labeled block used as a single failure exit: every null check breaks out of it and only a
    // full pass reaches the return inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view; if both the icon and
      // the title were missing, the message would name dialog_bonusHint_icon because it is checked
      // first.
      id = R.id.dialog_bonusHint_bonusSetting_divider_endGuideline;
      // The result is cast to the declared type on assignment, so a view with this ID but another
      // class throws ClassCastException instead of breaking out.
      Guideline dialogBonusHintBonusSettingDividerEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintBonusSettingDividerEndGuideline == null) {
        break missingId;
      }

      id = R.id.dialog_bonusHint_bonusSetting_divider_startGuideline;
      Guideline dialogBonusHintBonusSettingDividerStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintBonusSettingDividerStartGuideline == null) {
        break missingId;
      }

      id = R.id.dialog_bonusHint_bonusSetting_icon;
      ImageView dialogBonusHintBonusSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintBonusSettingIcon == null) {
        break missingId;
      }

      id = R.id.dialog_bonusHint_bonusSetting_icon_bottomGuideline;
      Guideline dialogBonusHintBonusSettingIconBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintBonusSettingIconBottomGuideline == null) {
        break missingId;
      }

      id = R.id.dialog_bonusHint_bonusSetting_icon_topGuideline;
      Guideline dialogBonusHintBonusSettingIconTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintBonusSettingIconTopGuideline == null) {
        break missingId;
      }

      id = R.id.dialog_bonusHint_bonusSetting_layout;
      ConstraintLayout dialogBonusHintBonusSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintBonusSettingLayout == null) {
        break missingId;
      }

      id = R.id.dialog_bonusHint_bonusSetting_layout_bottomGuideline;
      Guideline dialogBonusHintBonusSettingLayoutBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintBonusSettingLayoutBottomGuideline == null) {
        break missingId;
      }

      id = R.id.dialog_bonusHint_bonusSetting_layout_topGuideline;
      Guideline dialogBonusHintBonusSettingLayoutTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintBonusSettingLayoutTopGuideline == null) {
        break missingId;
      }

      id = R.id.dialog_bonusHint_bonusSetting_switch;
      Switch dialogBonusHintBonusSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintBonusSettingSwitch == null) {
        break missingId;
      }

      id = R.id.dialog_bonusHint_bonusSetting_title;
      TextView dialogBonusHintBonusSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintBonusSettingTitle == null) {
        break missingId;
      }

      id = R.id.dialog_bonusHint_buttons_layout;
      ConstraintLayout dialogBonusHintButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintButtonsLayout == null) {
        break missingId;
      }

      id = R.id.dialog_bonusHint_icon;
      ImageView dialogBonusHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintIcon == null) {
        break missingId;
      }

      id = R.id.dialog_bonusHint_icon_bottomGuideline;
      Guideline dialogBonusHintIconBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintIconBottomGuideline == null) {
        break missingId;
      }

      id = R.id.dialog_bonusHint_icon_topGuideline;
      Guideline dialogBonusHintIconTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintIconTopGuideline == null) {
        break missingId;
      }

      id = R.id.dialog_bonusHint_negBtn;
      Button dialogBonusHintNegBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintNegBtn == null) {
        break missingId;
      }

      id = R.id.dialog_bonusHint_posBtn;
      Button dialogBonusHintPosBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintPosBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById does not match the view it
      // starts from; a root that is not a ConstraintLayout throws ClassCastException here, before
      // the remaining lookups run.
      ConstraintLayout dialogBonusHintRoot = (ConstraintLayout) rootView;

      id = R.id.dialog_bonusHint_title;
      TextView dialogBonusHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintTitle == null) {
        break missingId;
      }

      id = R.id.dialog_bonusHint_warning;
      TextView dialogBonusHintWarning = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintWarning == null) {
        break missingId;
      }

      id = R.id.dialog_bonusHint_warning_endGuideline;
      Guideline dialogBonusHintWarningEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintWarningEndGuideline == null) {
        break missingId;
      }

      id = R.id.dialog_bonusHint_warning_startGuideline;
      Guideline dialogBonusHintWarningStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusHintWarningStartGuideline == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded. Several arguments share a type, such as the
      // guidelines, so a swapped argument would still compile but bind the wrong view; keep this
      // order matched to the constructor.
      return new DialogBonusHintOldBinding((ConstraintLayout) rootView,
          dialogBonusHintBonusSettingDividerEndGuideline,
          dialogBonusHintBonusSettingDividerStartGuideline, dialogBonusHintBonusSettingIcon,
          dialogBonusHintBonusSettingIconBottomGuideline,
          dialogBonusHintBonusSettingIconTopGuideline, dialogBonusHintBonusSettingLayout,
          dialogBonusHintBonusSettingLayoutBottomGuideline,
          dialogBonusHintBonusSettingLayoutTopGuideline, dialogBonusHintBonusSettingSwitch,
          dialogBonusHintBonusSettingTitle, dialogBonusHintButtonsLayout, dialogBonusHintIcon,
          dialogBonusHintIconBottomGuideline, dialogBonusHintIconTopGuideline,
          dialogBonusHintNegBtn, dialogBonusHintPosBtn, dialogBonusHintRoot, dialogBonusHintTitle,
          dialogBonusHintWarning, dialogBonusHintWarningEndGuideline,
          dialogBonusHintWarningStartGuideline);
    }
    // Turns the numeric ID into its resource name for the message, e.g.
    // "com.brarevex.gcool:id/dialog_bonusHint_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null so callers can rely on the non-null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
