/*
 * Holds typed references to the views of the fragment_scan_discount_code layout, so callers need
 * no per-view lookups. The constructor is private, so an instance comes only from inflate, which
 * builds the layout and hands its root to bind, or from bind called on a root inflated elsewhere.
 * bind resolves seven child IDs in a fixed order and throws a NullPointerException naming the
 * first absent one, so every public field is non-null once an instance exists.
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

public final class FragmentScanDiscountCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind casts the root itself instead of looking up a
   * child, so both fields point at one ConstraintLayout.
   */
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

  private FragmentScanDiscountCodeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentScanDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout parameters and stays detached, so
    // the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout parameters are built for it.
    // Attachment is always false here and done by hand below, so the value returned is the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_scan_discount_code, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws a
    // NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanDiscountCodeBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup. When a lookup fails, the break leaves it set to the
    // missing ID, which the error below reports.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException, not with the missing-view error.
      ConstraintLayout parkingChargeScanLayout = (ConstraintLayout) rootView;

      id = R.id.scanDiscountCode_cameraPreview;
      // Lookups run in this order. If both the hint and the scanning frame are absent, the error
      // names scanDiscountCode_hint, the earlier of the two.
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

      return new FragmentScanDiscountCodeBinding((ConstraintLayout) rootView,
          parkingChargeScanLayout, scanDiscountCodeCameraPreview, scanDiscountCodeHint,
          scanDiscountCodeHintEndGuideline, scanDiscountCodeHintStartGuideline,
          scanDiscountCodeScanningFrame, scanDiscountCodeScanningFrameBottomGuideline,
          scanDiscountCodeScanningFrameTopGuideline);
    }
    // Reached only through a break. getResourceName turns the failing ID into a name of the form
    // package:id/entry. If only the top guideline is absent, the message ends with
    // id/scanDiscountCode_scanningFrame_topGuideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
