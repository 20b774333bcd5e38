/*
 * Wraps the charge scan layout: a CameraX PreviewView, a scanning-frame image, four
 * ConstraintLayout guidelines, a hint and two labels, an EditText and a send button. The inflate
 * overloads inflate the layout unattached, optionally add it to a parent, and pass the root to
 * bind. bind looks up eleven views by id in order and uses the root as the twelfth. It either
 * builds the binding or throws an exception naming the first id it failed to find. The references
 * are final and fixed at construction.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentChargeScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editChangeCode;

  /**
   * Filled by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout parkingChargeScanLayout;

  @NonNull
  public final PreviewView scanDiscountCodeCameraPreview;

  @NonNull
  public final TextView scanDiscountCodeHint;

  /**
   * The guidelines are ConstraintLayout helper views, yet bind still requires each one. Removing a
   * guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline scanDiscountCodeHintEndGuideline;

  @NonNull
  public final Guideline scanDiscountCodeHintStartGuideline;

  @NonNull
  public final ImageView scanDiscountCodeScanningFrame;

  @NonNull
  public final Guideline scanDiscountCodeScanningFrameBottomGuideline;

  @NonNull
  public final Guideline scanDiscountCodeScanningFrameTopGuideline;

  @NonNull
  public final TextView tvTiOr;

  @NonNull
  public final TextView tvTiQrcode;

  /**
   * Positional parameters with repeated types, four Guidelines and three TextViews. The order here
   * must match the call at the end of bind, or references are silently swapped.
   */
  private FragmentChargeScanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull EditText editChangeCode, @NonNull ConstraintLayout parkingChargeScanLayout,
      @NonNull PreviewView scanDiscountCodeCameraPreview, @NonNull TextView scanDiscountCodeHint,
      @NonNull Guideline scanDiscountCodeHintEndGuideline,
      @NonNull Guideline scanDiscountCodeHintStartGuideline,
      @NonNull ImageView scanDiscountCodeScanningFrame,
      @NonNull Guideline scanDiscountCodeScanningFrameBottomGuideline,
      @NonNull Guideline scanDiscountCodeScanningFrameTopGuideline, @NonNull TextView tvTiOr,
      @NonNull TextView tvTiQrcode) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editChangeCode = editChangeCode;
    this.parkingChargeScanLayout = parkingChargeScanLayout;
    this.scanDiscountCodeCameraPreview = scanDiscountCodeCameraPreview;
    this.scanDiscountCodeHint = scanDiscountCodeHint;
    this.scanDiscountCodeHintEndGuideline = scanDiscountCodeHintEndGuideline;
    this.scanDiscountCodeHintStartGuideline = scanDiscountCodeHintStartGuideline;
    this.scanDiscountCodeScanningFrame = scanDiscountCodeScanningFrame;
    this.scanDiscountCodeScanningFrameBottomGuideline = scanDiscountCodeScanningFrameBottomGuideline;
    this.scanDiscountCodeScanningFrameTopGuideline = scanDiscountCodeScanningFrameTopGuideline;
    this.tvTiOr = tvTiOr;
    this.tvTiQrcode = tvTiQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only provides layout params. The manual addView
    // below keeps the returned binding rooted at the layout, not at the parent.
    View root = inflater.inflate(R.layout.fragment_charge_scan, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run top to bottom, so when several ids are missing the first one in this order is
    // the one reported.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editChangeCode;
      EditText editChangeCode = ViewBindings.findChildViewById(rootView, id);
      if (editChangeCode == null) {
        break missingId;
      }

      // The cast sits between lookups. A wrong root type throws ClassCastException only if btnSend
      // and editChangeCode were both found; if either is missing, the missing-view exception wins.
      ConstraintLayout parkingChargeScanLayout = (ConstraintLayout) rootView;

      id = R.id.scanDiscountCode_cameraPreview;
      // The typed assignment requires the view under this id to be a PreviewView or a subclass;
      // otherwise ClassCastException is thrown.
      PreviewView scanDiscountCodeCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (scanDiscountCodeCameraPreview == null) {
        break missingId;
      }

      id = R.id.scanDiscountCode_hint;
      TextView scanDiscountCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (scanDiscountCodeHint == null) {
        break missingId;
      }

      id = R.id.scanDiscountCode_hint_endGuideline;
      Guideline scanDiscountCodeHintEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (scanDiscountCodeHintEndGuideline == null) {
        break missingId;
      }

      id = R.id.scanDiscountCode_hint_startGuideline;
      Guideline scanDiscountCodeHintStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (scanDiscountCodeHintStartGuideline == null) {
        break missingId;
      }

      id = R.id.scanDiscountCode_scanningFrame;
      ImageView scanDiscountCodeScanningFrame = ViewBindings.findChildViewById(rootView, id);
      if (scanDiscountCodeScanningFrame == null) {
        break missingId;
      }

      id = R.id.scanDiscountCode_scanningFrame_bottomGuideline;
      // The lookup searches each child of the root and that child's descendants, so guidelines
      // inside nested layouts are found as well.
      Guideline scanDiscountCodeScanningFrameBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (scanDiscountCodeScanningFrameBottomGuideline == null) {
        break missingId;
      }

      id = R.id.scanDiscountCode_scanningFrame_topGuideline;
      Guideline scanDiscountCodeScanningFrameTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (scanDiscountCodeScanningFrameTopGuideline == null) {
        break missingId;
      }

      id = R.id.tv_ti_or;
      TextView tvTiOr = ViewBindings.findChildViewById(rootView, id);
      if (tvTiOr == null) {
        break missingId;
      }

      id = R.id.tv_ti_qrcode;
      TextView tvTiQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvTiQrcode == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as parkingChargeScanLayout, matching the
      // constructor's order.
      return new FragmentChargeScanBinding((ConstraintLayout) rootView, btnSend, editChangeCode,
          parkingChargeScanLayout, scanDiscountCodeCameraPreview, scanDiscountCodeHint,
          scanDiscountCodeHintEndGuideline, scanDiscountCodeHintStartGuideline,
          scanDiscountCodeScanningFrame, scanDiscountCodeScanningFrameBottomGuideline,
          scanDiscountCodeScanningFrameTopGuideline, tvTiOr, tvTiQrcode);
    }
    // Reached only through break, with id holding the failed lookup's value. For example, a
    // missing tv_ti_qrcode leaves id as R.id.tv_ti_qrcode, whose name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
