/*
 * Binds the image-ad row from the adapter_img_ad layout, keeping its text views, two images and
 * the PercentRelativeLayout root. inflate creates the view tree and hands it to bind. bind
 * resolves five children by id, then builds the binding. imgAdRootLayout is taken from the root
 * itself, not looked up, so it and getRoot always return the same object.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterImgAdBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView imgAdContent;

  @NonNull
  public final ImageView imgAdImg;

  @NonNull
  public final ImageView imgAdMessageImg;

  /**
   * This is the root view under a second name, filled by a cast in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final PercentRelativeLayout imgAdRootLayout;

  @NonNull
  public final TextView imgAdSubtitle;

  @NonNull
  public final TextView imgAdTitle;

  /**
   * Only bind calls this, after all five id lookups have succeeded.
   */
  private AdapterImgAdBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView imgAdContent, @NonNull ImageView imgAdImg, @NonNull ImageView imgAdMessageImg,
      @NonNull PercentRelativeLayout imgAdRootLayout, @NonNull TextView imgAdSubtitle,
      @NonNull TextView imgAdTitle) {
    this.rootView = rootView;
    this.imgAdContent = imgAdContent;
    this.imgAdImg = imgAdImg;
    this.imgAdMessageImg = imgAdMessageImg;
    this.imgAdRootLayout = imgAdRootLayout;
    this.imgAdSubtitle = imgAdSubtitle;
    this.imgAdTitle = imgAdTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImgAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImgAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the add is left to the attachToParent check below.
    View root = inflater.inflate(R.layout.adapter_img_ad, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImgAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, with id naming the view not found.
    missingId: {
      id = R.id.imgAd_content;
      TextView imgAdContent = ViewBindings.findChildViewById(rootView, id);
      if (imgAdContent == null) {
        break missingId;
      }

      id = R.id.imgAd_img;
      ImageView imgAdImg = ViewBindings.findChildViewById(rootView, id);
      if (imgAdImg == null) {
        break missingId;
      }

      id = R.id.imgAd_messageImg;
      ImageView imgAdMessageImg = ViewBindings.findChildViewById(rootView, id);
      if (imgAdMessageImg == null) {
        break missingId;
      }

      // The root is cast directly rather than found by id, so no null check is needed here and a
      // non-PercentRelativeLayout root throws ClassCastException at this point.
      PercentRelativeLayout imgAdRootLayout = (PercentRelativeLayout) rootView;

      id = R.id.imgAd_subtitle;
      TextView imgAdSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (imgAdSubtitle == null) {
        break missingId;
      }

      id = R.id.imgAd_title;
      TextView imgAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgAdTitle == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as imgAdRootLayout, so the two
      // fields always refer to one object.
      return new AdapterImgAdBinding((PercentRelativeLayout) rootView, imgAdContent, imgAdImg,
          imgAdMessageImg, imgAdRootLayout, imgAdSubtitle, imgAdTitle);
    }
    // If imgAd_subtitle and imgAd_title were both missing, only imgAd_subtitle would be named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
