/*
 * Holds typed references to the membership-card intro layout: nine Guidelines, three image
 * buttons, an image, a bottom RelativeLayout, a plain divider View and the ConstraintLayout root.
 * inflate builds the layout and passes it to bind. bind resolves fifteen children by ID in a fixed
 * order and throws an exception naming the first one absent; otherwise it hands everything to the
 * private constructor. The root is stored twice, as the private rootView that getRoot returns and
 * as the public membershipCardIntroContainer field, so both refer to the same view.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentMembershipCardIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline divider;

  @NonNull
  public final Guideline divider2;

  @NonNull
  public final Guideline divider3;

  @NonNull
  public final Guideline divider4;

  @NonNull
  public final Guideline divider5;

  @NonNull
  public final Guideline divider6;

  @NonNull
  public final Guideline divider7;

  @NonNull
  public final Guideline divider8;

  @NonNull
  public final Guideline divider9;

  @NonNull
  public final ImageButton membershipCardIntroBindingCardBtn;

  @NonNull
  public final RelativeLayout membershipCardIntroBottomLayout;

  @NonNull
  public final ConstraintLayout membershipCardIntroContainer;

  @NonNull
  public final View membershipCardIntroDivider;

  @NonNull
  public final ImageView membershipCardIntroImg;

  @NonNull
  public final ImageButton membershipCardIntroQueryBtn;

  @NonNull
  public final ImageButton membershipCardIntroSendBtn;

  /**
   * The constructor is private and bind is its only caller here. bind passes the root both as the
   * first argument and as the container argument.
   */
  private FragmentMembershipCardIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline divider, @NonNull Guideline divider2, @NonNull Guideline divider3,
      @NonNull Guideline divider4, @NonNull Guideline divider5, @NonNull Guideline divider6,
      @NonNull Guideline divider7, @NonNull Guideline divider8, @NonNull Guideline divider9,
      @NonNull ImageButton membershipCardIntroBindingCardBtn,
      @NonNull RelativeLayout membershipCardIntroBottomLayout,
      @NonNull ConstraintLayout membershipCardIntroContainer, @NonNull View membershipCardIntroDivider,
      @NonNull ImageView membershipCardIntroImg, @NonNull ImageButton membershipCardIntroQueryBtn,
      @NonNull ImageButton membershipCardIntroSendBtn) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.membershipCardIntroBindingCardBtn = membershipCardIntroBindingCardBtn;
    this.membershipCardIntroBottomLayout = membershipCardIntroBottomLayout;
    this.membershipCardIntroContainer = membershipCardIntroContainer;
    this.membershipCardIntroDivider = membershipCardIntroDivider;
    this.membershipCardIntroImg = membershipCardIntroImg;
    this.membershipCardIntroQueryBtn = membershipCardIntroQueryBtn;
    this.membershipCardIntroSendBtn = membershipCardIntroSendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipCardIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated from a container and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipCardIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create layout params for it.
    // The view is attached only by the explicit addView that follows.
    View root = inflater.inflate(R.layout.fragment_membership_card_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so a missing child throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipCardIntroBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block so the exception can name its ID.
    int id;
    // The order of lookups decides which ID is reported. If divider5 and the send button are both
    // absent, the loop breaks at divider5 and the message names divider5.
    missingId: {
      id = R.id.divider;
      Guideline divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      Guideline divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      Guideline divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      Guideline divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      Guideline divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      Guideline divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      Guideline divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      Guideline divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      Guideline divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.membershipCard_intro_bindingCardBtn;
      ImageButton membershipCardIntroBindingCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardIntroBindingCardBtn == null) {
        break missingId;
      }

      id = R.id.membershipCard_intro_bottom_layout;
      RelativeLayout membershipCardIntroBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardIntroBottomLayout == null) {
        break missingId;
      }

      // The container is the root itself. This cast comes after the eleven lookups above, so a
      // root of the wrong type shows up as ClassCastException only if all of those children were
      // found; otherwise the missing-view exception is thrown first.
      ConstraintLayout membershipCardIntroContainer = (ConstraintLayout) rootView;

      id = R.id.membershipCard_intro_divider;
      View membershipCardIntroDivider = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardIntroDivider == null) {
        break missingId;
      }

      id = R.id.membershipCard_intro_img;
      ImageView membershipCardIntroImg = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardIntroImg == null) {
        break missingId;
      }

      id = R.id.membershipCard_intro_queryBtn;
      ImageButton membershipCardIntroQueryBtn = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardIntroQueryBtn == null) {
        break missingId;
      }

      id = R.id.membershipCard_intro_sendBtn;
      ImageButton membershipCardIntroSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardIntroSendBtn == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeed. The root is cast to
      // ConstraintLayout again for the rootView parameter.
      return new FragmentMembershipCardIntroBinding((ConstraintLayout) rootView, divider, divider2,
          divider3, divider4, divider5, divider6, divider7, divider8, divider9,
          membershipCardIntroBindingCardBtn, membershipCardIntroBottomLayout,
          membershipCardIntroContainer, membershipCardIntroDivider, membershipCardIntroImg,
          membershipCardIntroQueryBtn, membershipCardIntroSendBtn);
    }
    // The int ID becomes a "package:type/entry" name, for example one ending in
    // ":id/membershipCard_intro_sendBtn", so the message points at the exact view missing from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
