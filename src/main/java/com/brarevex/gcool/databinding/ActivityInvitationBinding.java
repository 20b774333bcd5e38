/*
 * Gives typed access to the views of the activity_invitation layout under a PercentRelativeLayout
 * root: an EditText, a nested PercentRelativeLayout, four TextViews, five ImageButtons, an
 * ImageView and a Toolbar. inflate builds the layout and passes the new root to bind, which
 * fetches the thirteen children in a fixed order and hands them to the private constructor. A
 * binding exists only when every lookup succeeded; otherwise bind throws a NullPointerException
 * naming the first absent ID.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class ActivityInvitationBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as PercentRelativeLayout so callers need no cast.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * Typed as EditText, so the view with ID share_enterCode must be an EditText or a subclass of
   * it; a plain TextView there makes bind fail with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final EditText shareEnterCode;

  /**
   * A PercentRelativeLayout found by ID below the root and separate from rootView; bind requires
   * it to exist like any other child.
   */
  @NonNull
  public final PercentRelativeLayout shareEnterCodeLayout;

  @NonNull
  public final TextView shareEnterCodeTitle;

  @NonNull
  public final ImageButton shareFacebookBtn;

  @NonNull
  public final ImageButton shareLineBtn;

  @NonNull
  public final ImageButton shareMessengerBtn;

  @NonNull
  public final TextView shareSharingCode;

  @NonNull
  public final TextView shareSharingHint;

  @NonNull
  public final ImageView shareSharingImg;

  @NonNull
  public final TextView shareSharingTitle;

  @NonNull
  public final ImageButton shareSubmitBtn;

  @NonNull
  public final ImageButton shareWechatBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so every instance comes from bind with all thirteen views already checked for null; it
   * only stores them.
   */
  private ActivityInvitationBinding(@NonNull PercentRelativeLayout rootView,
                                    @NonNull EditText shareEnterCode,
                                    @NonNull PercentRelativeLayout shareEnterCodeLayout,
                                    @NonNull TextView shareEnterCodeTitle,
                                    @NonNull ImageButton shareFacebookBtn,
                                    @NonNull ImageButton shareLineBtn,
                                    @NonNull ImageButton shareMessengerBtn,
                                    @NonNull TextView shareSharingCode,
                                    @NonNull TextView shareSharingHint,
                                    @NonNull ImageView shareSharingImg,
                                    @NonNull TextView shareSharingTitle,
                                    @NonNull ImageButton shareSubmitBtn,
                                    @NonNull ImageButton shareWechatBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.shareEnterCode = shareEnterCode;
    this.shareEnterCodeLayout = shareEnterCodeLayout;
    this.shareEnterCodeTitle = shareEnterCodeTitle;
    this.shareFacebookBtn = shareFacebookBtn;
    this.shareLineBtn = shareLineBtn;
    this.shareMessengerBtn = shareMessengerBtn;
    this.shareSharingCode = shareSharingCode;
    this.shareSharingHint = shareSharingHint;
    this.shareSharingImg = shareSharingImg;
    this.shareSharingTitle = shareSharingTitle;
    this.shareSubmitBtn = shareSubmitBtn;
    this.shareWechatBtn = shareWechatBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is left unattached for
   * the caller to place.
   */
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // what bind casts; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a PercentRelativeLayout holding all thirteen IDs, whether
   * or not it came from inflate.
   */
  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one jumps to the error below.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the failing ID. If
    // share_lineBtn is absent, the first four lookups pass, id becomes R.id.share_lineBtn, the
    // remaining lookups are skipped, and the message names share_lineBtn. A later missing view,
    // such as toolbar, goes unreported until the earlier one is present.
    missingId: {
      id = R.id.share_enterCode;
      // A null result means no view with that ID was found; a found view of the wrong class throws
      // ClassCastException at this assignment instead.
      EditText shareEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (shareEnterCode == null) {
        break missingId;
      }

      id = R.id.share_enterCode_layout;
      PercentRelativeLayout shareEnterCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareEnterCodeLayout == null) {
        break missingId;
      }

      id = R.id.share_enterCode_title;
      TextView shareEnterCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareEnterCodeTitle == null) {
        break missingId;
      }

      id = R.id.share_facebookBtn;
      ImageButton shareFacebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebookBtn == null) {
        break missingId;
      }

      id = R.id.share_lineBtn;
      ImageButton shareLineBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareLineBtn == null) {
        break missingId;
      }

      id = R.id.share_messengerBtn;
      ImageButton shareMessengerBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareMessengerBtn == null) {
        break missingId;
      }

      id = R.id.share_sharingCode;
      TextView shareSharingCode = ViewBindings.findChildViewById(rootView, id);
      if (shareSharingCode == null) {
        break missingId;
      }

      id = R.id.share_sharingHint;
      TextView shareSharingHint = ViewBindings.findChildViewById(rootView, id);
      if (shareSharingHint == null) {
        break missingId;
      }

      id = R.id.share_sharingImg;
      ImageView shareSharingImg = ViewBindings.findChildViewById(rootView, id);
      if (shareSharingImg == null) {
        break missingId;
      }

      id = R.id.share_sharingTitle;
      TextView shareSharingTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareSharingTitle == null) {
        break missingId;
      }

      id = R.id.share_submitBtn;
      ImageButton shareSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareSubmitBtn == null) {
        break missingId;
      }

      id = R.id.share_wechatBtn;
      ImageButton shareWechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found; the cast throws ClassCastException if
      // the layout's root is not a PercentRelativeLayout.
      return new ActivityInvitationBinding((PercentRelativeLayout) rootView, shareEnterCode,
          shareEnterCodeLayout, shareEnterCodeTitle, shareFacebookBtn, shareLineBtn,
          shareMessengerBtn, shareSharingCode, shareSharingHint, shareSharingImg, shareSharingTitle,
          shareSubmitBtn, shareWechatBtn, toolbar);
    }
    // The message carries the resource name, for example com.brarevex.gcool:id/share_enterCode,
    // rather than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller of bind or inflate gets either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
