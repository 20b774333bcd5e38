/*
 * Inflates the member_point_detail layout, or wraps an existing copy of it, and hands callers
 * typed references to its 22 child views under a ConstraintLayout root. The views are a check box,
 * an icon, an input field, a button, seven text views and eleven guidelines. Both inflate
 * overloads end in bind, which looks up every child by ID in a fixed order. bind builds the object
 * only after all 22 lookups succeed, so every public field is non-null and final once construction
 * returns. The first ID that is not found stops the search and is reported by its resource name in
 * a NullPointerException.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class MemberPointDetailBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, so callers reach the layout's root only through the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single check box in the layout, looked up first in bind.
   */
  @NonNull
  public final CheckBox memberPointCkBox;

  /**
   * Eleven Guideline fields in all: these eight dividers plus the start, end and top guidelines.
   * They are constraint anchors that take part in positioning but draw nothing. They are still
   * required by bind, so removing any of them from the layout makes binding fail.
   */
  @NonNull
  public final Guideline memberPointDivider1;

  @NonNull
  public final Guideline memberPointDivider2;

  @NonNull
  public final Guideline memberPointDivider3;

  @NonNull
  public final Guideline memberPointDivider4;

  @NonNull
  public final Guideline memberPointDivider5;

  @NonNull
  public final Guideline memberPointDivider6;

  @NonNull
  public final Guideline memberPointDivider7;

  @NonNull
  public final Guideline memberPointDivider8;

  @NonNull
  public final Guideline memberPointEnd;

  /**
   * The only ImageView bound from this layout.
   */
  @NonNull
  public final ImageView memberPointIcon;

  /**
   * The one editable field in the layout. Callers read and write its text directly through this
   * reference.
   */
  @NonNull
  public final EditText memberPointInputId;

  /**
   * The one Button bound here. Any click listener is attached by the caller, not by this class.
   */
  @NonNull
  public final Button memberPointLogout;

  /**
   * Seven TextView fields follow across the class (points, points text, prompt message, remaining,
   * user consent, precautions and precautions title). This class gives them no text of its own.
   */
  @NonNull
  public final TextView memberPointPoints;

  @NonNull
  public final TextView memberPointPointsText;

  @NonNull
  public final TextView memberPointPromptMsg;

  @NonNull
  public final TextView memberPointRemaining;

  @NonNull
  public final Guideline memberPointStart;

  @NonNull
  public final Guideline memberPointTop;

  @NonNull
  public final TextView memberPointUserConsent;

  @NonNull
  public final TextView memberPrecautions;

  @NonNull
  public final TextView memberPrecautionsTitle;

  /**
   * Private, so instances come only from bind, which guarantees that each argument is a view found
   * in the layout. Argument order must match the field order used in the call from bind.
   */
  private MemberPointDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox memberPointCkBox, @NonNull Guideline memberPointDivider1,
      @NonNull Guideline memberPointDivider2, @NonNull Guideline memberPointDivider3,
      @NonNull Guideline memberPointDivider4, @NonNull Guideline memberPointDivider5,
      @NonNull Guideline memberPointDivider6, @NonNull Guideline memberPointDivider7,
      @NonNull Guideline memberPointDivider8, @NonNull Guideline memberPointEnd,
      @NonNull ImageView memberPointIcon, @NonNull EditText memberPointInputId,
      @NonNull Button memberPointLogout, @NonNull TextView memberPointPoints,
      @NonNull TextView memberPointPointsText, @NonNull TextView memberPointPromptMsg,
      @NonNull TextView memberPointRemaining, @NonNull Guideline memberPointStart,
      @NonNull Guideline memberPointTop, @NonNull TextView memberPointUserConsent,
      @NonNull TextView memberPrecautions, @NonNull TextView memberPrecautionsTitle) {
    this.rootView = rootView;
    this.memberPointCkBox = memberPointCkBox;
    this.memberPointDivider1 = memberPointDivider1;
    this.memberPointDivider2 = memberPointDivider2;
    this.memberPointDivider3 = memberPointDivider3;
    this.memberPointDivider4 = memberPointDivider4;
    this.memberPointDivider5 = memberPointDivider5;
    this.memberPointDivider6 = memberPointDivider6;
    this.memberPointDivider7 = memberPointDivider7;
    this.memberPointDivider8 = memberPointDivider8;
    this.memberPointEnd = memberPointEnd;
    this.memberPointIcon = memberPointIcon;
    this.memberPointInputId = memberPointInputId;
    this.memberPointLogout = memberPointLogout;
    this.memberPointPoints = memberPointPoints;
    this.memberPointPointsText = memberPointPointsText;
    this.memberPointPromptMsg = memberPointPromptMsg;
    this.memberPointRemaining = memberPointRemaining;
    this.memberPointStart = memberPointStart;
    this.memberPointTop = memberPointTop;
    this.memberPointUserConsent = memberPointUserConsent;
    this.memberPrecautions = memberPrecautions;
    this.memberPrecautionsTitle = memberPrecautionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take the parent's layout params.
    // Attaching is done afterwards by addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.member_point_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberPointDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below, skipping the
    // constructor call. This avoids both nested ifs and a return value that is never null.
    missingId: {
      id = R.id.member_point_ck_box;
      // findChildViewById searches beneath rootView rather than matching rootView itself, and
      // returns null when nothing has the ID. The result is assigned to the declared widget type,
      // so a view of another class with this ID would fail with ClassCastException instead of
      // returning null.
      CheckBox memberPointCkBox = ViewBindings.findChildViewById(rootView, id);
      if (memberPointCkBox == null) {
        break missingId;
      }

      id = R.id.member_point_divider1;
      Guideline memberPointDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (memberPointDivider1 == null) {
        break missingId;
      }

      id = R.id.member_point_divider2;
      Guideline memberPointDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (memberPointDivider2 == null) {
        break missingId;
      }

      id = R.id.member_point_divider3;
      Guideline memberPointDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (memberPointDivider3 == null) {
        break missingId;
      }

      id = R.id.member_point_divider4;
      Guideline memberPointDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (memberPointDivider4 == null) {
        break missingId;
      }

      id = R.id.member_point_divider5;
      Guideline memberPointDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (memberPointDivider5 == null) {
        break missingId;
      }

      id = R.id.member_point_divider6;
      Guideline memberPointDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (memberPointDivider6 == null) {
        break missingId;
      }

      id = R.id.member_point_divider7;
      Guideline memberPointDivider7 = ViewBindings.findChildViewById(rootView, id);
      if (memberPointDivider7 == null) {
        break missingId;
      }

      id = R.id.member_point_divider8;
      Guideline memberPointDivider8 = ViewBindings.findChildViewById(rootView, id);
      if (memberPointDivider8 == null) {
        break missingId;
      }

      // The order of these lookups decides which ID is reported. For example, if both
      // member_point_end and member_point_logout are absent, the ten earlier lookups succeed, the
      // search stops at member_point_end, and only that ID is named.
      id = R.id.member_point_end;
      Guideline memberPointEnd = ViewBindings.findChildViewById(rootView, id);
      if (memberPointEnd == null) {
        break missingId;
      }

      id = R.id.member_point_icon;
      ImageView memberPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberPointIcon == null) {
        break missingId;
      }

      id = R.id.member_point_input_id;
      EditText memberPointInputId = ViewBindings.findChildViewById(rootView, id);
      if (memberPointInputId == null) {
        break missingId;
      }

      id = R.id.member_point_logout;
      Button memberPointLogout = ViewBindings.findChildViewById(rootView, id);
      if (memberPointLogout == null) {
        break missingId;
      }

      id = R.id.member_point_points;
      TextView memberPointPoints = ViewBindings.findChildViewById(rootView, id);
      if (memberPointPoints == null) {
        break missingId;
      }

      id = R.id.member_point_points_text;
      TextView memberPointPointsText = ViewBindings.findChildViewById(rootView, id);
      if (memberPointPointsText == null) {
        break missingId;
      }

      id = R.id.member_point_prompt_msg;
      TextView memberPointPromptMsg = ViewBindings.findChildViewById(rootView, id);
      if (memberPointPromptMsg == null) {
        break missingId;
      }

      id = R.id.member_point_remaining;
      TextView memberPointRemaining = ViewBindings.findChildViewById(rootView, id);
      if (memberPointRemaining == null) {
        break missingId;
      }

      id = R.id.member_point_start;
      Guideline memberPointStart = ViewBindings.findChildViewById(rootView, id);
      if (memberPointStart == null) {
        break missingId;
      }

      id = R.id.member_point_top;
      Guideline memberPointTop = ViewBindings.findChildViewById(rootView, id);
      if (memberPointTop == null) {
        break missingId;
      }

      id = R.id.member_point_user_consent;
      TextView memberPointUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (memberPointUserConsent == null) {
        break missingId;
      }

      id = R.id.member_precautions;
      TextView memberPrecautions = ViewBindings.findChildViewById(rootView, id);
      if (memberPrecautions == null) {
        break missingId;
      }

      id = R.id.member_precautions_title;
      TextView memberPrecautionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberPrecautionsTitle == null) {
        break missingId;
      }

      // Reached only after all 22 lookups return non-null. The root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new MemberPointDetailBinding((ConstraintLayout) rootView, memberPointCkBox,
          memberPointDivider1, memberPointDivider2, memberPointDivider3, memberPointDivider4,
          memberPointDivider5, memberPointDivider6, memberPointDivider7, memberPointDivider8,
          memberPointEnd, memberPointIcon, memberPointInputId, memberPointLogout, memberPointPoints,
          memberPointPointsText, memberPointPromptMsg, memberPointRemaining, memberPointStart,
          memberPointTop, memberPointUserConsent, memberPrecautions, memberPrecautionsTitle);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into a readable
    // "package:type/name" string, and it throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
