/*
 * Turns the fragment_charge_scan_old layout into one object whose public final fields hold its
 * views, each typed and never null. Both inflate methods create the view tree and pass its root to
 * bind, and callers that already hold an inflated view call bind directly. bind looks up each
 * required child by id in a fixed order. It calls the private constructor only when all of them
 * were found; otherwise it throws a NullPointerException naming the first missing id. The root is
 * not looked up but cast, and it serves both as the result of getRoot and as
 * parkingChargeScanLayout.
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

public final class FragmentChargeScanOldBinding implements ViewBinding {
  /**
   * This is the same object as parkingChargeScanLayout, because bind passes the cast root for
   * both; it is exposed only through getRoot.
   */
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
   * Private, so bind is the only way to create an instance, and every field is resolved before the
   * instance exists.
   */
  private FragmentChargeScanOldBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentChargeScanOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no parent is available to build layout
    // params for the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeScanOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params, and attaching happens below
    // with addView.
    View root = inflater.inflate(R.layout.fragment_charge_scan_old, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeScanOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // child lookup runs.
      ConstraintLayout parkingChargeScanLayout = (ConstraintLayout) rootView;

      id = R.id.scanDiscountCode_cameraPreview;
      // findChildViewById searches only the root's descendants, never the root itself. The result
      // is cast to the declared type on assignment, so a view of another class under this id fails
      // with ClassCastException instead of reaching the break.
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

      return new FragmentChargeScanOldBinding((ConstraintLayout) rootView, parkingChargeScanLayout,
          scanDiscountCodeCameraPreview, scanDiscountCodeHint, scanDiscountCodeHintEndGuideline,
          scanDiscountCodeHintStartGuideline, scanDiscountCodeScanningFrame,
          scanDiscountCodeScanningFrameBottomGuideline, scanDiscountCodeScanningFrameTopGuideline);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message. For example, a missing hint leaves id at R.id.scanDiscountCode_hint, and that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
