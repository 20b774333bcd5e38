/*
 * Turns the about screen layout into one object whose fields point at its views. inflate builds
 * the layout from R.layout.fragment_about_gcool and hands its root to bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up each required child by id in a fixed order.
 * Only when all are found does it call the private constructor, so each public field is set once
 * and holds a non-null view. A missing child ends in a NullPointerException naming that id, never
 * a half-filled object.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentAboutGcoolBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout root;

  @NonNull
  public final PercentRelativeLayout aboutGCoolCoop;

  @NonNull
  public final ImageView aboutGCoolCoopGCoolImg;

  @NonNull
  public final TextView aboutGCoolCoopTitle;

  @NonNull
  public final PercentRelativeLayout aboutGCoolFeedback;

  @NonNull
  public final ImageView aboutGCoolFeedbackGCoolImg;

  @NonNull
  public final TextView aboutGCoolFeedbackTitle;

  @NonNull
  public final ImageView aboutGCoolLogo;

  @NonNull
  public final PercentRelativeLayout aboutGCoolPrivacy;

  @NonNull
  public final ImageView aboutGCoolPrivateGCoolImg;

  @NonNull
  public final TextView aboutGCoolPrivateTitle;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always equals root.
   */
  @NonNull
  public final PercentRelativeLayout aboutGCoolRootLayout;

  @NonNull
  public final TextView aboutGCoolVersion;

  @NonNull
  public final RelativeLayout aboutGCoolVersionLayout;

  @NonNull
  public final TextView aboutGCoolVersionTitle;

  private FragmentAboutGcoolBinding(@NonNull PercentRelativeLayout root,
      @NonNull PercentRelativeLayout aboutGCoolCoop, @NonNull ImageView aboutGCoolCoopGCoolImg,
      @NonNull TextView aboutGCoolCoopTitle, @NonNull PercentRelativeLayout aboutGCoolFeedback,
      @NonNull ImageView aboutGCoolFeedbackGCoolImg, @NonNull TextView aboutGCoolFeedbackTitle,
      @NonNull ImageView aboutGCoolLogo, @NonNull PercentRelativeLayout aboutGCoolPrivacy,
      @NonNull ImageView aboutGCoolPrivateGCoolImg, @NonNull TextView aboutGCoolPrivateTitle,
      @NonNull PercentRelativeLayout aboutGCoolRootLayout, @NonNull TextView aboutGCoolVersion,
      @NonNull RelativeLayout aboutGCoolVersionLayout, @NonNull TextView aboutGCoolVersionTitle) {
    this.root = root;
    this.aboutGCoolCoop = aboutGCoolCoop;
    this.aboutGCoolCoopGCoolImg = aboutGCoolCoopGCoolImg;
    this.aboutGCoolCoopTitle = aboutGCoolCoopTitle;
    this.aboutGCoolFeedback = aboutGCoolFeedback;
    this.aboutGCoolFeedbackGCoolImg = aboutGCoolFeedbackGCoolImg;
    this.aboutGCoolFeedbackTitle = aboutGCoolFeedbackTitle;
    this.aboutGCoolLogo = aboutGCoolLogo;
    this.aboutGCoolPrivacy = aboutGCoolPrivacy;
    this.aboutGCoolPrivateGCoolImg = aboutGCoolPrivateGCoolImg;
    this.aboutGCoolPrivateTitle = aboutGCoolPrivateTitle;
    this.aboutGCoolRootLayout = aboutGCoolRootLayout;
    this.aboutGCoolVersion = aboutGCoolVersion;
    this.aboutGCoolVersionLayout = aboutGCoolVersionLayout;
    this.aboutGCoolVersionTitle = aboutGCoolVersionTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAboutGcoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutGcoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent, which is the view bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_about_gcool, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutGcoolBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting the last looked-up id.
    int id;
    // The labeled block returns from inside on success, so reaching the code after it means one
    // lookup came back null.
    missingId: {
      id = R.id.about_gCool_coop;
      // The result type is inferred from the variable, so a view with this id but a different
      // class fails here with a ClassCastException rather than the missing-view error.
      PercentRelativeLayout aboutGCoolCoop = ViewBindings.findChildViewById(rootView, id);
      if (aboutGCoolCoop == null) {
        break missingId;
      }

      id = R.id.about_gCool_coop_gCoolImg;
      ImageView aboutGCoolCoopGCoolImg = ViewBindings.findChildViewById(rootView, id);
      if (aboutGCoolCoopGCoolImg == null) {
        break missingId;
      }

      id = R.id.about_gCool_coopTitle;
      TextView aboutGCoolCoopTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutGCoolCoopTitle == null) {
        break missingId;
      }

      id = R.id.about_gCool_feedback;
      PercentRelativeLayout aboutGCoolFeedback = ViewBindings.findChildViewById(rootView, id);
      if (aboutGCoolFeedback == null) {
        break missingId;
      }

      id = R.id.about_gCool_feedback_gCoolImg;
      ImageView aboutGCoolFeedbackGCoolImg = ViewBindings.findChildViewById(rootView, id);
      if (aboutGCoolFeedbackGCoolImg == null) {
        break missingId;
      }

      id = R.id.about_gCool_feedbackTitle;
      TextView aboutGCoolFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutGCoolFeedbackTitle == null) {
        break missingId;
      }

      // Example: if the layout lacks about_gCool_logo, the six lookups above succeed, id is set to
      // R.id.about_gCool_logo, the null check breaks out, and the error message names that id.
      id = R.id.about_gCool_logo;
      ImageView aboutGCoolLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutGCoolLogo == null) {
        break missingId;
      }

      id = R.id.about_gCool_privacy;
      PercentRelativeLayout aboutGCoolPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (aboutGCoolPrivacy == null) {
        break missingId;
      }

      id = R.id.about_gCool_private_gCoolImg;
      ImageView aboutGCoolPrivateGCoolImg = ViewBindings.findChildViewById(rootView, id);
      if (aboutGCoolPrivateGCoolImg == null) {
        break missingId;
      }

      id = R.id.about_gCool_privateTitle;
      TextView aboutGCoolPrivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutGCoolPrivateTitle == null) {
        break missingId;
      }

      // The root needs no lookup, so id is left unchanged; a root that is not a
      // PercentRelativeLayout throws ClassCastException here.
      PercentRelativeLayout aboutGCoolRootLayout = (PercentRelativeLayout) rootView;

      id = R.id.about_gCool_version;
      TextView aboutGCoolVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutGCoolVersion == null) {
        break missingId;
      }

      id = R.id.about_gCool_version_layout;
      RelativeLayout aboutGCoolVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutGCoolVersionLayout == null) {
        break missingId;
      }

      id = R.id.about_gCool_versionTitle;
      TextView aboutGCoolVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutGCoolVersionTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the getRoot value and once as aboutGCoolRootLayout.
      return new FragmentAboutGcoolBinding((PercentRelativeLayout) rootView, aboutGCoolCoop,
          aboutGCoolCoopGCoolImg, aboutGCoolCoopTitle, aboutGCoolFeedback,
          aboutGCoolFeedbackGCoolImg, aboutGCoolFeedbackTitle, aboutGCoolLogo, aboutGCoolPrivacy,
          aboutGCoolPrivateGCoolImg, aboutGCoolPrivateTitle, aboutGCoolRootLayout,
          aboutGCoolVersion, aboutGCoolVersionLayout, aboutGCoolVersionTitle);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
