package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A ViewBinding for the layout file R.layout.adapter_notification_setting, creating a strongly
 * typed reference from code to the views defined in the layout file
 */
public final class AdapterNotificationSettingBinding implements ViewBinding {
  /**
   * The outermost view defined in R.layout.adapter_notification_setting, which is always the
   * inflated layout's getRoot() method. All views can be accessed from this view by using {@code
   * findViewById}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field associated to R.id.notificationSetting_bottomDivider.
   */
  @NonNull
  public final View notificationSettingBottomDivider;

  /**
   * The binding field associated to
   * R.id.notificationSetting_bottomDivider_startGuideline.
   */
  @NonNull
  public final Guideline notificationSettingBottomDividerStartGuideline;

  /**
   * The binding field associated to R.id.notificationSetting_switch.
   */
  @NonNull
  public final Switch notificationSettingSwitch;

  /**
   * The binding field associated to R.id.notificationSetting_title.
   */
  @NonNull
  public final TextView notificationSettingTitle;

  /**
   * The binding field associated to R.id.notificationSetting_title_startGuideline.
   */
  @NonNull
  public final Guideline notificationSettingTitleStartGuideline;

  /**
   * The binding field associated to
   * R.id.other_notificationSetting_bottomDivider_endGuideline.
   */
  @NonNull
  public final Guideline otherNotificationSettingBottomDividerEndGuideline;

  /**
   * All six views are required. The constructor is private, so a binding exists only once bind has
   * found every one of them.
   */
  private AdapterNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View notificationSettingBottomDivider,
      @NonNull Guideline notificationSettingBottomDividerStartGuideline,
      @NonNull Switch notificationSettingSwitch, @NonNull TextView notificationSettingTitle,
      @NonNull Guideline notificationSettingTitleStartGuideline,
      @NonNull Guideline otherNotificationSettingBottomDividerEndGuideline) {
    this.rootView = rootView;
    this.notificationSettingBottomDivider = notificationSettingBottomDivider;
    this.notificationSettingBottomDividerStartGuideline = notificationSettingBottomDividerStartGuideline;
    this.notificationSettingSwitch = notificationSettingSwitch;
    this.notificationSettingTitle = notificationSettingTitle;
    this.notificationSettingTitleStartGuideline = notificationSettingTitleStartGuideline;
    this.otherNotificationSettingBottomDividerEndGuideline = otherNotificationSettingBottomDividerEndGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view passed to bind, cast to ConstraintLayout, so it is the same object on every
    // call.
    return rootView;
  }

  /**
   * Inflates and binds a new instance of AdapterNotificationSettingBinding for use in
   * Activity. For fragments, ViewGroups, etc, use {@link #inflate(LayoutInflater, ViewGroup,
   * boolean)} instead.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return A new instance of the binding.
   */
  @NonNull
  public static AdapterNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's own layout_ attributes get no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds a new instance of AdapterNotificationSettingBinding for use in
   * Fragment, ViewGroup, etc. For use in Activities, use {@link #inflate(LayoutInflater)}
   * instead.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The parent view to be used for providing LayoutParams.
   * @param attachToParent Whether the View should attach to the parent or not. Note: false should
   *     be used in cases where the View would already be attached to the parent.
   * @return A new instance of the binding.
   */
  @NonNull
  public static AdapterNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps root as the inflated layout whatever
    // attachToParent is; bind needs that view, not the parent.
    View root = inflater.inflate(R.layout.adapter_notification_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View with a new instance of AdapterNotificationSettingBinding.
   */
  @NonNull
  public static AdapterNotificationSettingBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so the message after the block names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.notificationSetting_bottomDivider;
      // Typed as plain View, so any widget class under this ID satisfies the lookup.
      View notificationSettingBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingBottomDivider == null) {
        break missingId;
      }

      id = R.id.notificationSetting_bottomDivider_startGuideline;
      Guideline notificationSettingBottomDividerStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingBottomDividerStartGuideline == null) {
        break missingId;
      }

      id = R.id.notificationSetting_switch;
      // The assignment demands android.widget.Switch. A different widget class under this ID fails
      // with ClassCastException.
      Switch notificationSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingSwitch == null) {
        break missingId;
      }

      id = R.id.notificationSetting_title;
      TextView notificationSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingTitle == null) {
        break missingId;
      }

      id = R.id.notificationSetting_title_startGuideline;
      Guideline notificationSettingTitleStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingTitleStartGuideline == null) {
        break missingId;
      }

      id = R.id.other_notificationSetting_bottomDivider_endGuideline;
      Guideline otherNotificationSettingBottomDividerEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (otherNotificationSettingBottomDividerEndGuideline == null) {
        break missingId;
      }

      // Arguments are positional. Three of them are Guidelines, so a swapped order still compiles
      // but binds the wrong guideline to a field.
      return new AdapterNotificationSettingBinding((ConstraintLayout) rootView,
          notificationSettingBottomDivider, notificationSettingBottomDividerStartGuideline,
          notificationSettingSwitch, notificationSettingTitle,
          notificationSettingTitleStartGuideline,
          otherNotificationSettingBottomDividerEndGuideline);
    }
    // getResourceName returns the package:type/entry form of the ID. The exception is a
    // NullPointerException, not a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
