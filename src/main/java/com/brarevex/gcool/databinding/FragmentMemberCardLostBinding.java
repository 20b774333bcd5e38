/*
 * Binds the views of the fragment_member_card_lost layout to typed public fields: a title, a hint,
 * a card image and an apply button, each placed between a pair of guidelines. inflate builds the
 * tree and hands its root to bind. bind looks up ten children in declaration order, and on success
 * passes them with the root, cast to ConstraintLayout, to the private constructor. The first
 * missing child stops binding with a NullPointerException naming its resource. Unlike the other
 * bindings here, the root has no public field of its own and is reached only through getRoot.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentMemberCardLostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton memberCardLostApplyCardBtn;

  /**
   * Each guideline pair (top/bottom or start/end) is bound as a required view, so removing any
   * single guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline memberCardLostApplyCardBtnBottomGuideline;

  @NonNull
  public final Guideline memberCardLostApplyCardBtnTopGuideline;

  @NonNull
  public final ImageView memberCardLostCardImg;

  @NonNull
  public final Guideline memberCardLostCardImgBottomGuideline;

  @NonNull
  public final Guideline memberCardLostCardImgTopGuideline;

  @NonNull
  public final TextView memberCardLostHint;

  @NonNull
  public final Guideline memberCardLostHintEndGuideline;

  @NonNull
  public final Guideline memberCardLostHintStartGuideline;

  @NonNull
  public final TextView memberCardLostTitle;

  /**
   * Private and called only by bind, which supplies all ten views non-null.
   */
  private FragmentMemberCardLostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton memberCardLostApplyCardBtn,
      @NonNull Guideline memberCardLostApplyCardBtnBottomGuideline,
      @NonNull Guideline memberCardLostApplyCardBtnTopGuideline,
      @NonNull ImageView memberCardLostCardImg,
      @NonNull Guideline memberCardLostCardImgBottomGuideline,
      @NonNull Guideline memberCardLostCardImgTopGuideline, @NonNull TextView memberCardLostHint,
      @NonNull Guideline memberCardLostHintEndGuideline,
      @NonNull Guideline memberCardLostHintStartGuideline, @NonNull TextView memberCardLostTitle) {
    this.rootView = rootView;
    this.memberCardLostApplyCardBtn = memberCardLostApplyCardBtn;
    this.memberCardLostApplyCardBtnBottomGuideline = memberCardLostApplyCardBtnBottomGuideline;
    this.memberCardLostApplyCardBtnTopGuideline = memberCardLostApplyCardBtnTopGuideline;
    this.memberCardLostCardImg = memberCardLostCardImg;
    this.memberCardLostCardImgBottomGuideline = memberCardLostCardImgBottomGuideline;
    this.memberCardLostCardImgTopGuideline = memberCardLostCardImgTopGuideline;
    this.memberCardLostHint = memberCardLostHint;
    this.memberCardLostHintEndGuideline = memberCardLostHintEndGuideline;
    this.memberCardLostHintStartGuideline = memberCardLostHintStartGuideline;
    this.memberCardLostTitle = memberCardLostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberCardLostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberCardLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if given, only provides LayoutParams for the root.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_member_card_lost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberCardLostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // All ten ids are searched under rootView, not inside one another. A view found here does
      // not narrow where later lookups look.
      id = R.id.memberCardLost_applyCardBtn;
      ImageButton memberCardLostApplyCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLostApplyCardBtn == null) {
        break missingId;
      }

      id = R.id.memberCardLost_applyCardBtn_bottomGuideline;
      Guideline memberCardLostApplyCardBtnBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLostApplyCardBtnBottomGuideline == null) {
        break missingId;
      }

      id = R.id.memberCardLost_applyCardBtn_topGuideline;
      Guideline memberCardLostApplyCardBtnTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLostApplyCardBtnTopGuideline == null) {
        break missingId;
      }

      id = R.id.memberCardLost_cardImg;
      ImageView memberCardLostCardImg = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLostCardImg == null) {
        break missingId;
      }

      id = R.id.memberCardLost_cardImg_bottomGuideline;
      Guideline memberCardLostCardImgBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLostCardImgBottomGuideline == null) {
        break missingId;
      }

      id = R.id.memberCardLost_cardImg_topGuideline;
      Guideline memberCardLostCardImgTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLostCardImgTopGuideline == null) {
        break missingId;
      }

      // Lookups continue in declaration order. If the card image and its guidelines exist but
      // memberCardLost_hint does not, id holds R.id.memberCardLost_hint when the block is left.
      id = R.id.memberCardLost_hint;
      TextView memberCardLostHint = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLostHint == null) {
        break missingId;
      }

      id = R.id.memberCardLost_hint_endGuideline;
      Guideline memberCardLostHintEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLostHintEndGuideline == null) {
        break missingId;
      }

      id = R.id.memberCardLost_hint_startGuideline;
      Guideline memberCardLostHintStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLostHintStartGuideline == null) {
        break missingId;
      }

      id = R.id.memberCardLost_title;
      TextView memberCardLostTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLostTitle == null) {
        break missingId;
      }

      // The root is cast only here, once every lookup has succeeded. A root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentMemberCardLostBinding((ConstraintLayout) rootView,
          memberCardLostApplyCardBtn, memberCardLostApplyCardBtnBottomGuideline,
          memberCardLostApplyCardBtnTopGuideline, memberCardLostCardImg,
          memberCardLostCardImgBottomGuideline, memberCardLostCardImgTopGuideline,
          memberCardLostHint, memberCardLostHintEndGuideline, memberCardLostHintStartGuideline,
          memberCardLostTitle);
    }
    // id always holds the lookup that failed, since each assignment to id comes right before its
    // own null check. getResourceName turns it into a readable name of the form
    // package:id/memberCardLost_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
