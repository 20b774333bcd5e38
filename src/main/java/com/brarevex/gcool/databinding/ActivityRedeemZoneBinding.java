/*
 * Binds the activity_redeem_zone layout to two typed fields, a container ConstraintLayout and a
 * Toolbar, under a ConstraintLayout root. inflate creates the tree without attaching it, adds it
 * to the parent when asked, and passes it to bind. bind resolves both children or throws, naming
 * the missing id.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class ActivityRedeemZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout redeemZoneContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRedeemZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout redeemZoneContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.redeemZoneContainer = redeemZoneContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root's layout params come from it. The
    // real attach is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_redeem_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemZoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The container is looked up before the toolbar, so if both are missing the error names
    // redeemZone_container.
    missingId: {
      id = R.id.redeemZone_container;
      ConstraintLayout redeemZoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (redeemZoneContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRedeemZoneBinding((ConstraintLayout) rootView, redeemZoneContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
