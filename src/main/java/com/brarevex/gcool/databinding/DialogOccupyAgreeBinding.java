/*
 * Binds the dialog_occupy_agree layout to typed fields: a ConstraintLayout root holding a button,
 * a title, three info TextViews and two nested ConstraintLayouts. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up the seven required children by ID in a fixed
 * order and throws a NullPointerException naming the first one that is missing. Only a full set of
 * views reaches the private constructor, so every public field is non-null.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class DialogOccupyAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOccupyAgree;

  @NonNull
  public final TextView chargeOccupyTitle;

  @NonNull
  public final ConstraintLayout constLayout4;

  @NonNull
  public final ConstraintLayout dialogOccupyHintLayout;

  /**
   * Same object as the private rootView; bind assigns the cast root here instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout dialogOccupyHintRoot;

  @NonNull
  public final TextView tvOccupyInfo;

  @NonNull
  public final TextView tvOccupyInfo1;

  @NonNull
  public final TextView tvOccupyInfo2;

  /**
   * Parameter order must match the argument order in bind; the three info TextViews share a type,
   * so swapping them would still compile but bind the wrong views.
   */
  private DialogOccupyAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOccupyAgree, @NonNull TextView chargeOccupyTitle,
      @NonNull ConstraintLayout constLayout4, @NonNull ConstraintLayout dialogOccupyHintLayout,
      @NonNull ConstraintLayout dialogOccupyHintRoot, @NonNull TextView tvOccupyInfo,
      @NonNull TextView tvOccupyInfo1, @NonNull TextView tvOccupyInfo2) {
    this.rootView = rootView;
    this.btnOccupyAgree = btnOccupyAgree;
    this.chargeOccupyTitle = chargeOccupyTitle;
    this.constLayout4 = constLayout4;
    this.dialogOccupyHintLayout = dialogOccupyHintLayout;
    this.dialogOccupyHintRoot = dialogOccupyHintRoot;
    this.tvOccupyInfo = tvOccupyInfo;
    this.tvOccupyInfo1 = tvOccupyInfo1;
    this.tvOccupyInfo2 = tvOccupyInfo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOccupyAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOccupyAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root that bind expects, while the
    // parent still supplies layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_occupy_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOccupyAgreeBinding bind(@NonNull View rootView) {
    // Left holding the ID that failed when a break occurs, so the message names that view; if
    // tv_occupy_info1 is absent, tv_occupy_info2 is never looked up.
    int id;
    missingId: {
      id = R.id.btnOccupyAgree;
      // The result is cast to Button on assignment, so a view with this ID but of another class
      // throws ClassCastException rather than breaking out.
      Button btnOccupyAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnOccupyAgree == null) {
        break missingId;
      }

      id = R.id.charge_occupy_title;
      TextView chargeOccupyTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeOccupyTitle == null) {
        break missingId;
      }

      id = R.id.constLayout4;
      ConstraintLayout constLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constLayout4 == null) {
        break missingId;
      }

      id = R.id.dialog_occupy_hint_layout;
      ConstraintLayout dialogOccupyHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogOccupyHintLayout == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which only searches descendants, so it is
      // cast directly. A root of the wrong type throws ClassCastException here, after the first
      // four lookups but before the three info lookups.
      ConstraintLayout dialogOccupyHintRoot = (ConstraintLayout) rootView;

      id = R.id.tv_occupy_info;
      TextView tvOccupyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyInfo == null) {
        break missingId;
      }

      id = R.id.tv_occupy_info1;
      TextView tvOccupyInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_occupy_info2;
      TextView tvOccupyInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyInfo2 == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and dialogOccupyHintRoot
      // hold the same object.
      return new DialogOccupyAgreeBinding((ConstraintLayout) rootView, btnOccupyAgree,
          chargeOccupyTitle, constLayout4, dialogOccupyHintLayout, dialogOccupyHintRoot,
          tvOccupyInfo, tvOccupyInfo1, tvOccupyInfo2);
    }
    // Example message suffix: "com.brarevex.gcool:id/tv_occupy_info1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
