/*
 * Binds the activity_car_fee_instruction layout to typed view fields. The inflate methods build
 * the tree and hand its root to bind. bind finds each required child by id in order and passes
 * them to the private constructor, throwing on the first id it cannot find. The root is a
 * ConstraintLayout, and the same object is both the argument to bind and the value getRoot
 * returns.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * Fields are final and set once by the private constructor, which bind alone calls, so every
 * exposed view is non-null.
 */
public final class ActivityCarFeeInstructionBinding implements ViewBinding {
  /**
   * The layout's root itself, cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View carFeeInstructionDivider;

  /**
   * The paired start and end Guideline fields are the ConstraintLayout anchors that the divider,
   * hint and state views are laid out between; they are not drawn.
   */
  @NonNull
  public final Guideline carFeeInstructionDividerEndGuideline;

  @NonNull
  public final Guideline carFeeInstructionDividerStartGuideline;

  @NonNull
  public final ImageButton carFeeInstructionEditProfileBtn;

  @NonNull
  public final TextView carFeeInstructionEditProfileBtnState;

  @NonNull
  public final Guideline carFeeInstructionEditProfileBtnStateEndGuideline;

  @NonNull
  public final Guideline carFeeInstructionEditProfileBtnStateStartGuideline;

  @NonNull
  public final TextView carFeeInstructionHint;

  @NonNull
  public final Guideline carFeeInstructionHintEndGuideline;

  @NonNull
  public final Guideline carFeeInstructionHintStartGuideline;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order must match the argument order in bind; with several Guidelines in a row, a
   * swap compiles but attaches a guideline to the wrong field.
   */
  private ActivityCarFeeInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View carFeeInstructionDivider,
      @NonNull Guideline carFeeInstructionDividerEndGuideline,
      @NonNull Guideline carFeeInstructionDividerStartGuideline,
      @NonNull ImageButton carFeeInstructionEditProfileBtn,
      @NonNull TextView carFeeInstructionEditProfileBtnState,
      @NonNull Guideline carFeeInstructionEditProfileBtnStateEndGuideline,
      @NonNull Guideline carFeeInstructionEditProfileBtnStateStartGuideline,
      @NonNull TextView carFeeInstructionHint,
      @NonNull Guideline carFeeInstructionHintEndGuideline,
      @NonNull Guideline carFeeInstructionHintStartGuideline, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.carFeeInstructionDivider = carFeeInstructionDivider;
    this.carFeeInstructionDividerEndGuideline = carFeeInstructionDividerEndGuideline;
    this.carFeeInstructionDividerStartGuideline = carFeeInstructionDividerStartGuideline;
    this.carFeeInstructionEditProfileBtn = carFeeInstructionEditProfileBtn;
    this.carFeeInstructionEditProfileBtnState = carFeeInstructionEditProfileBtnState;
    this.carFeeInstructionEditProfileBtnStateEndGuideline = carFeeInstructionEditProfileBtnStateEndGuideline;
    this.carFeeInstructionEditProfileBtnStateStartGuideline = carFeeInstructionEditProfileBtnStateStartGuideline;
    this.carFeeInstructionHint = carFeeInstructionHint;
    this.carFeeInstructionHintEndGuideline = carFeeInstructionHintEndGuideline;
    this.carFeeInstructionHintStartGuideline = carFeeInstructionHintStartGuideline;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout root, the view to pass to setContentView or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout_ attributes are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityCarFeeInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityCarFeeInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because inflating with true would return the parent rather than this
    // layout's root; attaching is done by addView after inflation.
    View root = inflater.inflate(R.layout.activity_car_fee_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the ConstraintLayout root of this layout. On a failure id keeps the failed lookup's
   * value: if carFee_instruction_hint is absent, the seven lookups above it succeed, id stays at
   * R.id.carFee_instruction_hint, and the guidelines and toolbar after it are never checked.
   */
  @NonNull
  public static ActivityCarFeeInstructionBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the throw at the end
    // of the method.
    missingId: {
      // The id is stored before each lookup so that the message after a break names the view that
      // was not found.
      id = R.id.carFee_instruction_divider;
      View carFeeInstructionDivider = ViewBindings.findChildViewById(rootView, id);
      if (carFeeInstructionDivider == null) {
        break missingId;
      }

      id = R.id.carFee_instruction_divider_endGuideline;
      Guideline carFeeInstructionDividerEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (carFeeInstructionDividerEndGuideline == null) {
        break missingId;
      }

      id = R.id.carFee_instruction_divider_startGuideline;
      Guideline carFeeInstructionDividerStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (carFeeInstructionDividerStartGuideline == null) {
        break missingId;
      }

      id = R.id.carFee_instruction_editProfileBtn;
      ImageButton carFeeInstructionEditProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (carFeeInstructionEditProfileBtn == null) {
        break missingId;
      }

      id = R.id.carFee_instruction_editProfileBtn_state;
      TextView carFeeInstructionEditProfileBtnState = ViewBindings.findChildViewById(rootView, id);
      if (carFeeInstructionEditProfileBtnState == null) {
        break missingId;
      }

      id = R.id.carFee_instruction_editProfileBtn_state_endGuideline;
      Guideline carFeeInstructionEditProfileBtnStateEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (carFeeInstructionEditProfileBtnStateEndGuideline == null) {
        break missingId;
      }

      id = R.id.carFee_instruction_editProfileBtn_state_startGuideline;
      Guideline carFeeInstructionEditProfileBtnStateStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (carFeeInstructionEditProfileBtnStateStartGuideline == null) {
        break missingId;
      }

      id = R.id.carFee_instruction_hint;
      TextView carFeeInstructionHint = ViewBindings.findChildViewById(rootView, id);
      if (carFeeInstructionHint == null) {
        break missingId;
      }

      id = R.id.carFee_instruction_hint_endGuideline;
      Guideline carFeeInstructionHintEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (carFeeInstructionHintEndGuideline == null) {
        break missingId;
      }

      id = R.id.carFee_instruction_hint_startGuideline;
      Guideline carFeeInstructionHintStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (carFeeInstructionHintStartGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityCarFeeInstructionBinding((ConstraintLayout) rootView,
          carFeeInstructionDivider, carFeeInstructionDividerEndGuideline,
          carFeeInstructionDividerStartGuideline, carFeeInstructionEditProfileBtn,
          carFeeInstructionEditProfileBtnState, carFeeInstructionEditProfileBtnStateEndGuideline,
          carFeeInstructionEditProfileBtnStateStartGuideline, carFeeInstructionHint,
          carFeeInstructionHintEndGuideline, carFeeInstructionHintStartGuideline, toolbar);
    }
    // getResourceName gives the full name, e.g. com.brarevex.gcool:id/toolbar, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is reported as a NullPointerException rather than a resource-specific exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
