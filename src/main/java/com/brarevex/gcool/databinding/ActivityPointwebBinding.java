/*
 * Holds typed references to the views of the activity_pointweb layout: a ConstraintLayout root
 * plus a guideline, a nested ConstraintLayout, a close button, a frame container, an image and a
 * title text. The inflate overloads build the view tree and hand it to bind. bind looks up every
 * child by id and either returns a fully populated instance or throws, naming the first id not
 * found. The fields are final and set once by the private constructor, so instances come only from
 * inflate or bind.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class ActivityPointwebBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the given view to ConstraintLayout,
   * so a layout with a different root type fails there with ClassCastException rather than with
   * the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ConstraintLayout meUserPoint;

  @NonNull
  public final Button pointwebClose;

  @NonNull
  public final FrameLayout pointwebFragment;

  @NonNull
  public final ImageView pointwebImg;

  @NonNull
  public final TextView tvPointTitle;

  private ActivityPointwebBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline4,
      @NonNull ConstraintLayout meUserPoint, @NonNull Button pointwebClose,
      @NonNull FrameLayout pointwebFragment, @NonNull ImageView pointwebImg,
      @NonNull TextView tvPointTitle) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.meUserPoint = meUserPoint;
    this.pointwebClose = pointwebClose;
    this.pointwebFragment = pointwebFragment;
    this.pointwebImg = pointwebImg;
    this.tvPointTitle = tvPointTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointwebBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the result is unattached, and the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates unattached, passing parent only so the root's layout parameters are
    // built for it. Attaching happens separately below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_pointweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointwebBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if pointweb_close is absent, guideline4 and me_userPoint succeed, id stays
    // R.id.pointweb_close, and the message names that resource.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.me_userPoint;
      ConstraintLayout meUserPoint = ViewBindings.findChildViewById(rootView, id);
      if (meUserPoint == null) {
        break missingId;
      }

      id = R.id.pointweb_close;
      Button pointwebClose = ViewBindings.findChildViewById(rootView, id);
      if (pointwebClose == null) {
        break missingId;
      }

      id = R.id.pointweb_fragment;
      FrameLayout pointwebFragment = ViewBindings.findChildViewById(rootView, id);
      if (pointwebFragment == null) {
        break missingId;
      }

      id = R.id.pointweb_img;
      ImageView pointwebImg = ViewBindings.findChildViewById(rootView, id);
      if (pointwebImg == null) {
        break missingId;
      }

      id = R.id.tv_point_title;
      TextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      return new ActivityPointwebBinding((ConstraintLayout) rootView, guideline4, meUserPoint,
          pointwebClose, pointwebFragment, pointwebImg, tvPointTitle);
    }
    // This is reached only through a break; getResourceName turns the numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
