/*
 * Binds the adapter_ad_card layout, exposing five guidelines, title, body and date texts and two
 * images under a ConstraintLayout root as final public fields. The inflate overloads inflate the
 * layout and pass its root to bind, the only caller of the private constructor. bind resolves ten
 * children one at a time, in declaration order, and throws a NullPointerException naming the first
 * absent one; meAd is not searched for but taken from the root itself. A returned binding
 * therefore has every field set.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterAdCardBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; meAd holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline divider1;

  @NonNull
  public final Guideline divider2;

  @NonNull
  public final Guideline divider3;

  @NonNull
  public final Guideline divider4;

  @NonNull
  public final Guideline divider5;

  @NonNull
  public final ConstraintLayout meAd;

  @NonNull
  public final TextView meAdBody;

  @NonNull
  public final TextView meAdDate;

  @NonNull
  public final ImageView meAdImg;

  @NonNull
  public final ImageView meAdNew;

  @NonNull
  public final TextView meAdTitle;

  private AdapterAdCardBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline divider1,
      @NonNull Guideline divider2, @NonNull Guideline divider3, @NonNull Guideline divider4,
      @NonNull Guideline divider5, @NonNull ConstraintLayout meAd, @NonNull TextView meAdBody,
      @NonNull TextView meAdDate, @NonNull ImageView meAdImg, @NonNull ImageView meAdNew,
      @NonNull TextView meAdTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.meAd = meAd;
    this.meAdBody = meAdBody;
    this.meAdDate = meAdDate;
    this.meAdImg = meAdImg;
    this.meAdNew = meAdNew;
    this.meAdTitle = meAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root comes back detached with no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.adapter_ad_card, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider1;
      // Example: if only me_ad_img is absent, divider1 to divider5, body and date are found, id
      // becomes R.id.me_ad_img, and the break skips the me_ad_new and title checks.
      Guideline divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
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

      // Cast instead of a lookup, so id is left at R.id.divider5 and this step never triggers the
      // missing-view exception; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout meAd = (ConstraintLayout) rootView;

      id = R.id.me_ad_body;
      TextView meAdBody = ViewBindings.findChildViewById(rootView, id);
      if (meAdBody == null) {
        break missingId;
      }

      id = R.id.me_ad_date;
      TextView meAdDate = ViewBindings.findChildViewById(rootView, id);
      if (meAdDate == null) {
        break missingId;
      }

      id = R.id.me_ad_img;
      ImageView meAdImg = ViewBindings.findChildViewById(rootView, id);
      if (meAdImg == null) {
        break missingId;
      }

      id = R.id.me_ad_new;
      ImageView meAdNew = ViewBindings.findChildViewById(rootView, id);
      if (meAdNew == null) {
        break missingId;
      }

      id = R.id.me_ad_title;
      TextView meAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (meAdTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView and meAd are passed as the same
      // object.
      return new AdapterAdCardBinding((ConstraintLayout) rootView, divider1, divider2, divider3,
          divider4, divider5, meAd, meAdBody, meAdDate, meAdImg, meAdNew, meAdTitle);
    }
    // id holds the value from the lookup that failed, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
