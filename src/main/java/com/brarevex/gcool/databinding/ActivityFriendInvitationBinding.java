/*
 * Holds typed references to the views of the friend invitation layout, so callers reach them as
 * fields instead of repeating id lookups. A caller either inflates the layout through one of the
 * inflate methods, which hand the new tree to bind, or passes an already inflated tree straight to
 * bind. bind checks the views one id at a time and builds the binding only when all of them exist,
 * so every public field is non-null once an instance exists. The root must be a ConstraintLayout,
 * and getRoot returns that same root.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Instances cannot change after construction: every field is final and the only constructor is
 * private, so bind is the single way to obtain one.
 */
public final class ActivityFriendInvitationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout friendInvitationContainer;

  /**
   * The one EditText held here; the binding only stores it, so reading or watching its text is
   * left to the caller.
   */
  @NonNull
  public final EditText friendInvitationEnterInvitationCode;

  @NonNull
  public final ConstraintLayout friendInvitationEnterInvitationCodeLayout;

  @NonNull
  public final TextView friendInvitationEnterInvitationCodeTitle;

  @NonNull
  public final Guideline friendInvitationEnterInvitationCodeTitleEndGuideline;

  /**
   * The ImageButton fields are only stored; the binding attaches no listeners, so clicks do
   * nothing until a caller sets them.
   */
  @NonNull
  public final ImageButton friendInvitationFacebookBtn;

  @NonNull
  public final View friendInvitationHorizontalDivider;

  @NonNull
  public final TextView friendInvitationInvitationCode;

  @NonNull
  public final TextView friendInvitationInvitationCodeTitle;

  @NonNull
  public final ImageView friendInvitationInvitationImg;

  @NonNull
  public final TextView friendInvitationInvitedCount;

  @NonNull
  public final ImageView friendInvitationInviteeImg;

  @NonNull
  public final ImageButton friendInvitationLineBtn;

  @NonNull
  public final LinearLayout friendInvitationLinearlayout;

  @NonNull
  public final ImageButton friendInvitationMessengerBtn;

  @NonNull
  public final TextView friendInvitationRecommendedAmountTitle;

  /**
   * Points to the same object as rootView, because bind casts the root itself into this field
   * rather than finding a child by id.
   */
  @NonNull
  public final ConstraintLayout friendInvitationRoot;

  @NonNull
  public final ImageButton friendInvitationSendInvitationCodeBtn;

  @NonNull
  public final View friendInvitationVerticalDivider;

  @NonNull
  public final TextView friendInvitationWarning;

  @NonNull
  public final TextView friendInvitationWarning2;

  @NonNull
  public final TextView friendInvitationWarning3;

  @NonNull
  public final TextView friendInvitationWarning4;

  @NonNull
  public final TextView friendInvitationWarning5;

  @NonNull
  public final ConstraintLayout friendInvitationWarningLayout;

  @NonNull
  public final TextView friendInvitationWarningTitle;

  @NonNull
  public final ImageButton friendInvitationWechatBtn;

  @NonNull
  public final TextView friendInvitationWelcomeText;

  /**
   * The five guildline fields starting here are required like every other view, so a layout that
   * drops any one of them makes bind throw instead of returning a binding.
   */
  @NonNull
  public final Guideline guildlineCenter;

  @NonNull
  public final Guideline guildlineInvitationImgLeft;

  @NonNull
  public final Guideline guildlineInvitationImgRight;

  @NonNull
  public final Guideline guildlineInviteeImgLeft;

  @NonNull
  public final Guideline guildlineInviteeImgRight;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Like every lookup below the root, this one is found by id anywhere under the root, so its
   * nesting in the layout can change without touching this class.
   */
  @NonNull
  public final RelativeLayout topRelativeLayout;

  /**
   * Private so that only bind constructs the binding, after it has confirmed that each argument
   * was found; the constructor itself checks nothing.
   */
  private ActivityFriendInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout friendInvitationContainer,
      @NonNull EditText friendInvitationEnterInvitationCode,
      @NonNull ConstraintLayout friendInvitationEnterInvitationCodeLayout,
      @NonNull TextView friendInvitationEnterInvitationCodeTitle,
      @NonNull Guideline friendInvitationEnterInvitationCodeTitleEndGuideline,
      @NonNull ImageButton friendInvitationFacebookBtn,
      @NonNull View friendInvitationHorizontalDivider,
      @NonNull TextView friendInvitationInvitationCode,
      @NonNull TextView friendInvitationInvitationCodeTitle,
      @NonNull ImageView friendInvitationInvitationImg, @NonNull TextView friendInvitationInvitedCount,
      @NonNull ImageView friendInvitationInviteeImg, @NonNull ImageButton friendInvitationLineBtn,
      @NonNull LinearLayout friendInvitationLinearlayout,
      @NonNull ImageButton friendInvitationMessengerBtn,
      @NonNull TextView friendInvitationRecommendedAmountTitle,
      @NonNull ConstraintLayout friendInvitationRoot,
      @NonNull ImageButton friendInvitationSendInvitationCodeBtn,
      @NonNull View friendInvitationVerticalDivider, @NonNull TextView friendInvitationWarning,
      @NonNull TextView friendInvitationWarning2, @NonNull TextView friendInvitationWarning3,
      @NonNull TextView friendInvitationWarning4, @NonNull TextView friendInvitationWarning5,
      @NonNull ConstraintLayout friendInvitationWarningLayout,
      @NonNull TextView friendInvitationWarningTitle,
      @NonNull ImageButton friendInvitationWechatBtn,
      @NonNull TextView friendInvitationWelcomeText, @NonNull Guideline guildlineCenter,
      @NonNull Guideline guildlineInvitationImgLeft, @NonNull Guideline guildlineInvitationImgRight,
      @NonNull Guideline guildlineInviteeImgLeft, @NonNull Guideline guildlineInviteeImgRight,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout topRelativeLayout) {
    // Plain field stores; no view is altered, so the binding reflects the tree exactly as bind
    // found it.
    this.rootView = rootView;
    this.friendInvitationContainer = friendInvitationContainer;
    this.friendInvitationEnterInvitationCode = friendInvitationEnterInvitationCode;
    this.friendInvitationEnterInvitationCodeLayout = friendInvitationEnterInvitationCodeLayout;
    this.friendInvitationEnterInvitationCodeTitle = friendInvitationEnterInvitationCodeTitle;
    this.friendInvitationEnterInvitationCodeTitleEndGuideline = friendInvitationEnterInvitationCodeTitleEndGuideline;
    this.friendInvitationFacebookBtn = friendInvitationFacebookBtn;
    this.friendInvitationHorizontalDivider = friendInvitationHorizontalDivider;
    this.friendInvitationInvitationCode = friendInvitationInvitationCode;
    this.friendInvitationInvitationCodeTitle = friendInvitationInvitationCodeTitle;
    this.friendInvitationInvitationImg = friendInvitationInvitationImg;
    this.friendInvitationInvitedCount = friendInvitationInvitedCount;
    this.friendInvitationInviteeImg = friendInvitationInviteeImg;
    this.friendInvitationLineBtn = friendInvitationLineBtn;
    this.friendInvitationLinearlayout = friendInvitationLinearlayout;
    this.friendInvitationMessengerBtn = friendInvitationMessengerBtn;
    this.friendInvitationRecommendedAmountTitle = friendInvitationRecommendedAmountTitle;
    this.friendInvitationRoot = friendInvitationRoot;
    this.friendInvitationSendInvitationCodeBtn = friendInvitationSendInvitationCodeBtn;
    this.friendInvitationVerticalDivider = friendInvitationVerticalDivider;
    this.friendInvitationWarning = friendInvitationWarning;
    this.friendInvitationWarning2 = friendInvitationWarning2;
    this.friendInvitationWarning3 = friendInvitationWarning3;
    this.friendInvitationWarning4 = friendInvitationWarning4;
    this.friendInvitationWarning5 = friendInvitationWarning5;
    this.friendInvitationWarningLayout = friendInvitationWarningLayout;
    this.friendInvitationWarningTitle = friendInvitationWarningTitle;
    this.friendInvitationWechatBtn = friendInvitationWechatBtn;
    this.friendInvitationWelcomeText = friendInvitationWelcomeText;
    this.guildlineCenter = guildlineCenter;
    this.guildlineInvitationImgLeft = guildlineInvitationImgLeft;
    this.guildlineInvitationImgRight = guildlineInvitationImgRight;
    this.guildlineInviteeImgLeft = guildlineInviteeImgLeft;
    this.guildlineInviteeImgRight = guildlineInviteeImgRight;
    this.toolbar = toolbar;
    this.topRelativeLayout = topRelativeLayout;
  }

  /**
   * Returns the root that bind received, which is also the object stored in friendInvitationRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; with no parent, LayoutInflater does not build
   * layout parameters for the root from its layout attributes.
   */
  @NonNull
  public static ActivityFriendInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root itself; a non-null
    // parent is still passed so it can supply the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_friend_invitation, parent, false);
    // Attaching is done by hand after inflating; calling with attachToParent true and a null
    // parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree is checked exactly like one passed to bind directly.
    return bind(root);
  }

  /**
   * Finds each required view by id in a fixed order and returns a binding only when every lookup
   * succeeds; otherwise it throws naming the first id that was absent. The root itself is cast to
   * ConstraintLayout, so a root of another type fails with ClassCastException once the lookups
   * before that cast have succeeded.
   */
  @NonNull
  public static ActivityFriendInvitationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which missing id gets reported: if both this container and the
      // toolbar are absent, the message names only this one, because the block is left at the
      // first failure.
      id = R.id.friendInvitation_container;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view whose class in the layout does not match fails with ClassCastException rather than
      // being reported as missing.
      ConstraintLayout friendInvitationContainer = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent under the root; the block is left at once and none of
      // the later views are looked up.
      if (friendInvitationContainer == null) {
        break missingId;
      }

      id = R.id.friendInvitation_enterInvitationCode;
      EditText friendInvitationEnterInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationEnterInvitationCode == null) {
        break missingId;
      }

      id = R.id.friendInvitation_enterInvitationCode_layout;
      ConstraintLayout friendInvitationEnterInvitationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationEnterInvitationCodeLayout == null) {
        break missingId;
      }

      id = R.id.friendInvitation_enterInvitationCode_title;
      TextView friendInvitationEnterInvitationCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationEnterInvitationCodeTitle == null) {
        break missingId;
      }

      id = R.id.friendInvitation_enterInvitationCode_title_endGuideline;
      Guideline friendInvitationEnterInvitationCodeTitleEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationEnterInvitationCodeTitleEndGuideline == null) {
        break missingId;
      }

      id = R.id.friendInvitation_facebookBtn;
      ImageButton friendInvitationFacebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationFacebookBtn == null) {
        break missingId;
      }

      id = R.id.friendInvitation_horizontalDivider;
      View friendInvitationHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.friendInvitation_invitationCode;
      TextView friendInvitationInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationInvitationCode == null) {
        break missingId;
      }

      id = R.id.friendInvitation_invitationCode_title;
      TextView friendInvitationInvitationCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationInvitationCodeTitle == null) {
        break missingId;
      }

      id = R.id.friendInvitation_invitationImg;
      ImageView friendInvitationInvitationImg = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationInvitationImg == null) {
        break missingId;
      }

      id = R.id.friendInvitation_invitedCount;
      TextView friendInvitationInvitedCount = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationInvitedCount == null) {
        break missingId;
      }

      id = R.id.friendInvitation_inviteeImg;
      ImageView friendInvitationInviteeImg = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationInviteeImg == null) {
        break missingId;
      }

      id = R.id.friendInvitation_lineBtn;
      ImageButton friendInvitationLineBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationLineBtn == null) {
        break missingId;
      }

      id = R.id.friendInvitation_linearlayout;
      LinearLayout friendInvitationLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationLinearlayout == null) {
        break missingId;
      }

      id = R.id.friendInvitation_messengerBtn;
      ImageButton friendInvitationMessengerBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationMessengerBtn == null) {
        break missingId;
      }

      id = R.id.friendInvitation_recommended_amount_title;
      TextView friendInvitationRecommendedAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationRecommendedAmountTitle == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is cast directly, and a root that is not a
      // ConstraintLayout throws ClassCastException at this point instead of the missing-view
      // error.
      ConstraintLayout friendInvitationRoot = (ConstraintLayout) rootView;

      id = R.id.friendInvitation_sendInvitationCodeBtn;
      ImageButton friendInvitationSendInvitationCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationSendInvitationCodeBtn == null) {
        break missingId;
      }

      id = R.id.friendInvitation_verticalDivider;
      View friendInvitationVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationVerticalDivider == null) {
        break missingId;
      }

      id = R.id.friendInvitation_warning;
      TextView friendInvitationWarning = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationWarning == null) {
        break missingId;
      }

      id = R.id.friendInvitation_warning_2;
      TextView friendInvitationWarning2 = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationWarning2 == null) {
        break missingId;
      }

      id = R.id.friendInvitation_warning_3;
      TextView friendInvitationWarning3 = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationWarning3 == null) {
        break missingId;
      }

      id = R.id.friendInvitation_warning_4;
      TextView friendInvitationWarning4 = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationWarning4 == null) {
        break missingId;
      }

      id = R.id.friendInvitation_warning_5;
      TextView friendInvitationWarning5 = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationWarning5 == null) {
        break missingId;
      }

      id = R.id.friendInvitation_warning_layout;
      ConstraintLayout friendInvitationWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationWarningLayout == null) {
        break missingId;
      }

      id = R.id.friendInvitation_warning_title;
      TextView friendInvitationWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationWarningTitle == null) {
        break missingId;
      }

      id = R.id.friendInvitation_wechatBtn;
      ImageButton friendInvitationWechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationWechatBtn == null) {
        break missingId;
      }

      id = R.id.friendInvitation_welcome_text;
      TextView friendInvitationWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationWelcomeText == null) {
        break missingId;
      }

      id = R.id.guildline_center;
      Guideline guildlineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guildlineCenter == null) {
        break missingId;
      }

      id = R.id.guildline_invitationImg_left;
      Guideline guildlineInvitationImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (guildlineInvitationImgLeft == null) {
        break missingId;
      }

      id = R.id.guildline_invitationImg_right;
      Guideline guildlineInvitationImgRight = ViewBindings.findChildViewById(rootView, id);
      if (guildlineInvitationImgRight == null) {
        break missingId;
      }

      id = R.id.guildline_inviteeImg_left;
      Guideline guildlineInviteeImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (guildlineInviteeImgLeft == null) {
        break missingId;
      }

      id = R.id.guildline_inviteeImg_right;
      Guideline guildlineInviteeImgRight = ViewBindings.findChildViewById(rootView, id);
      if (guildlineInviteeImgRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_relative_layout;
      RelativeLayout topRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRelativeLayout == null) {
        break missingId;
      }

      // Reached only when every id lookup found its view; the root is cast again for the rootView
      // argument, so rootView and friendInvitationRoot hold the same object.
      return new ActivityFriendInvitationBinding((ConstraintLayout) rootView,
          friendInvitationContainer, friendInvitationEnterInvitationCode,
          friendInvitationEnterInvitationCodeLayout, friendInvitationEnterInvitationCodeTitle,
          friendInvitationEnterInvitationCodeTitleEndGuideline, friendInvitationFacebookBtn,
          friendInvitationHorizontalDivider, friendInvitationInvitationCode,
          friendInvitationInvitationCodeTitle, friendInvitationInvitationImg,
          friendInvitationInvitedCount, friendInvitationInviteeImg, friendInvitationLineBtn,
          friendInvitationLinearlayout, friendInvitationMessengerBtn,
          friendInvitationRecommendedAmountTitle, friendInvitationRoot,
          friendInvitationSendInvitationCodeBtn, friendInvitationVerticalDivider,
          friendInvitationWarning, friendInvitationWarning2, friendInvitationWarning3,
          friendInvitationWarning4, friendInvitationWarning5, friendInvitationWarningLayout,
          friendInvitationWarningTitle, friendInvitationWechatBtn, friendInvitationWelcomeText,
          guildlineCenter, guildlineInvitationImgLeft, guildlineInvitationImgRight,
          guildlineInviteeImgLeft, guildlineInviteeImgRight, toolbar, topRelativeLayout);
    }
    // Reached only through a break, with id holding the first view that was not found;
    // getResourceName turns it into its package:type/entry name, so a missing toolbar is reported
    // by name under the id type rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
