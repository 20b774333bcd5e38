/*
 * Binds the fragment_charge_scan_v2 layout into an object of typed, non-null view fields: a send
 * button, a code text field, three images, a camera PreviewView, four guidelines, a text view, and
 * the root. Both inflate methods build the tree and hand its root to bind. bind resolves each
 * child by id in a fixed order and calls the private constructor only after every lookup succeeds.
 * The first missing id stops the lookups and ends in a NullPointerException that names that
 * resource.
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

public final class FragmentChargeScanV2Binding implements ViewBinding {
  /**
   * This is the same view as parkingChargeScanLayout, because bind passes the one cast root for
   * both fields; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editChangeCode;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgGun;

  @NonNull
  public final ConstraintLayout parkingChargeScanLayout;

  @NonNull
  public final PreviewView scanDiscountCodeCameraPreview;

  @NonNull
  public final Guideline scanDiscountCodeHintEndGuideline;

  @NonNull
  public final Guideline scanDiscountCodeHintStartGuideline;

  @NonNull
  public final Guideline scanDiscountCodeScanningFrameBottomGuideline;

  @NonNull
  public final Guideline scanDiscountCodeScanningFrameTopGuideline;

  @NonNull
  public final TextView tvTiQrcode;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field here is null.
   */
  private FragmentChargeScanV2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull EditText editChangeCode, @NonNull ImageView imgCar, @NonNull ImageView imgDot,
      @NonNull ImageView imgGun, @NonNull ConstraintLayout parkingChargeScanLayout,
      @NonNull PreviewView scanDiscountCodeCameraPreview,
      @NonNull Guideline scanDiscountCodeHintEndGuideline,
      @NonNull Guideline scanDiscountCodeHintStartGuideline,
      @NonNull Guideline scanDiscountCodeScanningFrameBottomGuideline,
      @NonNull Guideline scanDiscountCodeScanningFrameTopGuideline, @NonNull TextView tvTiQrcode) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editChangeCode = editChangeCode;
    this.imgCar = imgCar;
    this.imgDot = imgDot;
    this.imgGun = imgGun;
    this.parkingChargeScanLayout = parkingChargeScanLayout;
    this.scanDiscountCodeCameraPreview = scanDiscountCodeCameraPreview;
    this.scanDiscountCodeHintEndGuideline = scanDiscountCodeHintEndGuideline;
    this.scanDiscountCodeHintStartGuideline = scanDiscountCodeHintStartGuideline;
    this.scanDiscountCodeScanningFrameBottomGuideline = scanDiscountCodeScanningFrameBottomGuideline;
    this.scanDiscountCodeScanningFrameTopGuideline = scanDiscountCodeScanningFrameTopGuideline;
    this.tvTiQrcode = tvTiQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeScanV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates stand-alone with no parent and no attaching, so no parent builds layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeScanV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects, not the
    // parent. The parent only lends layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_charge_scan_v2, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeScanV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if img_dot is absent, btnSend,
      // editChangeCode and img_car are found first; id then holds R.id.img_dot at the break, and
      // that name goes into the exception.
      id = R.id.btnSend;
      // The found view is cast to Button on assignment, so a different class under this id throws
      // ClassCastException instead of breaking out.
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editChangeCode;
      EditText editChangeCode = ViewBindings.findChildViewById(rootView, id);
      if (editChangeCode == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_dot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.img_gun;
      ImageView imgGun = ViewBindings.findChildViewById(rootView, id);
      if (imgGun == null) {
        break missingId;
      }

      // The root is cast only at this point. A missing view among btnSend through img_gun is
      // therefore reported as a missing view even when the root is not a ConstraintLayout. Past
      // this point, such a root throws ClassCastException.
      ConstraintLayout parkingChargeScanLayout = (ConstraintLayout) rootView;

      id = R.id.scanDiscountCode_cameraPreview;
      // findChildViewById searches the root's descendants and never the root itself.
      PreviewView scanDiscountCodeCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (scanDiscountCodeCameraPreview == null) {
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

      id = R.id.scanDiscountCode_scanningFrame_bottomGuideline;
      Guideline scanDiscountCodeScanningFrameBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (scanDiscountCodeScanningFrameBottomGuideline == null) {
        break missingId;
      }

      id = R.id.scanDiscountCode_scanningFrame_topGuideline;
      Guideline scanDiscountCodeScanningFrameTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (scanDiscountCodeScanningFrameTopGuideline == null) {
        break missingId;
      }

      id = R.id.tv_ti_qrcode;
      TextView tvTiQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvTiQrcode == null) {
        break missingId;
      }

      return new FragmentChargeScanV2Binding((ConstraintLayout) rootView, btnSend, editChangeCode,
          imgCar, imgDot, imgGun, parkingChargeScanLayout, scanDiscountCodeCameraPreview,
          scanDiscountCodeHintEndGuideline, scanDiscountCodeHintStartGuideline,
          scanDiscountCodeScanningFrameBottomGuideline, scanDiscountCodeScanningFrameTopGuideline,
          tvTiQrcode);
    }
    // getResourceName gives the package:type/entry form of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
