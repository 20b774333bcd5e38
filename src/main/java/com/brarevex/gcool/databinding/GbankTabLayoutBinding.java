/*
 * Wraps the gbank_tab_layout layout: it finds its image and two text views under a
 * PercentRelativeLayout root and holds them as final fields. The inflate overloads inflate the
 * layout and pass the root to bind. bind either returns a fully populated object or throws a
 * NullPointerException naming the first id it could not find.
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

public final class GbankTabLayoutBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView gbankTabImg;

  @NonNull
  public final TextView gbankTabTitle;

  @NonNull
  public final TextView gbankTabValue;

  /**
   * Private, so instances come only from bind, with every view already checked for null.
   */
  private GbankTabLayoutBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView gbankTabImg, @NonNull TextView gbankTabTitle,
      @NonNull TextView gbankTabValue) {
    this.rootView = rootView;
    this.gbankTabImg = gbankTabImg;
    this.gbankTabTitle = gbankTabTitle;
    this.gbankTabValue = gbankTabValue;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GbankTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GbankTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root, and attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.gbank_tab_layout, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GbankTabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for error reporting: if the image and the title are both missing, the
      // message names the image id.
      id = R.id.gbank_tab_img;
      ImageView gbankTabImg = ViewBindings.findChildViewById(rootView, id);
      if (gbankTabImg == null) {
        break missingId;
      }

      id = R.id.gbank_tab_title;
      TextView gbankTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (gbankTabTitle == null) {
        break missingId;
      }

      id = R.id.gbank_tab_value;
      TextView gbankTabValue = ViewBindings.findChildViewById(rootView, id);
      if (gbankTabValue == null) {
        break missingId;
      }

      // A root that is not a PercentRelativeLayout fails this cast with ClassCastException after
      // all three lookups succeed.
      return new GbankTabLayoutBinding((PercentRelativeLayout) rootView, gbankTabImg,
          gbankTabTitle, gbankTabValue);
    }
    // id holds the last value assigned, which is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
