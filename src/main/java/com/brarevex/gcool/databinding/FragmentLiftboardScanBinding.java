/*
 * Binds the views of the fragment_liftboard_scan layout, a camera preview with a hint and a
 * scanning frame placed by four guidelines, to typed public fields. inflate builds the tree from
 * the layout resource and calls bind on its root. bind casts the root, looks up the seven child
 * views in a fixed order, and only builds an instance through the private constructor when every
 * lookup succeeds. A missing child ends in a NullPointerException carrying that view's resource
 * name, so a built binding never holds a null field.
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
import com.brarevex.gcool.widget.camera.CameraSourcePreview;

public final class FragmentLiftboardScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parkingChargeScanLayout;

  @NonNull
  public final CameraSourcePreview scanDiscountCodeCameraPreview;

  @NonNull
  public final TextView scanDiscountCodeHint;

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

  /**
   * Private, so instances come only from bind, which passes nothing until every lookup has
   * returned non-null.
   */
  private FragmentLiftboardScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parkingChargeScanLayout,
      @NonNull CameraSourcePreview scanDiscountCodeCameraPreview,
      @NonNull TextView scanDiscountCodeHint, @NonNull Guideline scanDiscountCodeHintEndGuideline,
      @NonNull Guideline scanDiscountCodeHintStartGuideline,
      @NonNull ImageView scanDiscountCodeScanningFrame,
      @NonNull Guideline scanDiscountCodeScanningFrameBottomGuideline,
      @NonNull Guideline scanDiscountCodeScanningFrameTopGuideline) {
    this.rootView = rootView;
    this.parkingChargeScanLayout = parkingChargeScanLayout;
    this.scanDiscountCodeCameraPreview = scanDiscountCodeCameraPreview;
    this.scanDiscountCodeHint = scanDiscountCodeHint;
    this.scanDiscountCodeHintEndGuideline = scanDiscountCodeHintEndGuideline;
    this.scanDiscountCodeHintStartGuideline = scanDiscountCodeHintStartGuideline;
    this.scanDiscountCodeScanningFrame = scanDiscountCodeScanningFrame;
    this.scanDiscountCodeScanningFrameBottomGuideline = scanDiscountCodeScanningFrameBottomGuideline;
    this.scanDiscountCodeScanningFrameTopGuideline = scanDiscountCodeScanningFrameTopGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiftboardScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller then adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiftboardScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies LayoutParams. The manual addView
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_liftboard_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftboardScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check runs.
      ConstraintLayout parkingChargeScanLayout = (ConstraintLayout) rootView;

      // Lookups run in declaration order. Only the first one that fails is reported, even if
      // several ids are absent from the layout.
      id = R.id.scanDiscountCode_cameraPreview;
      CameraSourcePreview scanDiscountCodeCameraPreview = ViewBindings.findChildViewById(rootView, id);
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
      Guideline scanDiscountCodeScanningFrameBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (scanDiscountCodeScanningFrameBottomGuideline == null) {
        break missingId;
      }

      id = R.id.scanDiscountCode_scanningFrame_topGuideline;
      Guideline scanDiscountCodeScanningFrameTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (scanDiscountCodeScanningFrameTopGuideline == null) {
        break missingId;
      }

      return new FragmentLiftboardScanBinding((ConstraintLayout) rootView, parkingChargeScanLayout,
          scanDiscountCodeCameraPreview, scanDiscountCodeHint, scanDiscountCodeHintEndGuideline,
          scanDiscountCodeHintStartGuideline, scanDiscountCodeScanningFrame,
          scanDiscountCodeScanningFrameBottomGuideline, scanDiscountCodeScanningFrameTopGuideline);
    }
    // Example: with the camera preview and hint present but scanDiscountCode_hint_endGuideline
    // absent, id holds that guideline's id here. The message ends with its resource name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
