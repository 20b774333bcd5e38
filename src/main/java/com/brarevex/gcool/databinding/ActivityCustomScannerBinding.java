/*
 * Binds the activity_custom_scanner layout to typed view fields. Inflation feeds the layout's root
 * to bind, which finds each child by id in order and builds the binding only when every lookup
 * succeeds, otherwise throwing with the missing view's name. The root is a PercentRelativeLayout,
 * which getRoot returns.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.camera.CameraSourcePreview;
import com.brarevex.gcool.widget.custom_view.KeyPreImeEditText;

/**
 * Fields are final and are filled once by the private constructor from bind's lookups.
 */
public final class ActivityCustomScannerBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final CameraSourcePreview cameraPreview;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final KeyPreImeEditText scannerEnterCode;

  @NonNull
  public final ImageView scannerFrame;

  @NonNull
  public final TextView scannerOr;

  @NonNull
  public final Button send;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The order of arguments must match the constructor call at the end of bind.
   */
  private ActivityCustomScannerBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull CameraSourcePreview cameraPreview, @NonNull ImageView cardImg,
      @NonNull KeyPreImeEditText scannerEnterCode, @NonNull ImageView scannerFrame,
      @NonNull TextView scannerOr, @NonNull Button send, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.cardImg = cardImg;
    this.scannerEnterCode = scannerEnterCode;
    this.scannerFrame = scannerFrame;
    this.scannerOr = scannerOr;
    this.send = send;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root and not the parent;
    // the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id: if scanner_or is absent, the four lookups above it
   * succeed and send and toolbar are never looked up.
   */
  @NonNull
  public static ActivityCustomScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cameraPreview;
      CameraSourcePreview cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cardImg;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.scanner_enterCode;
      KeyPreImeEditText scannerEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (scannerEnterCode == null) {
        break missingId;
      }

      id = R.id.scannerFrame;
      ImageView scannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (scannerFrame == null) {
        break missingId;
      }

      id = R.id.scanner_or;
      TextView scannerOr = ViewBindings.findChildViewById(rootView, id);
      if (scannerOr == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a PercentRelativeLayout.
      return new ActivityCustomScannerBinding((PercentRelativeLayout) rootView, cameraPreview,
          cardImg, scannerEnterCode, scannerFrame, scannerOr, send, toolbar);
    }
    // id still holds the value stored just before the failed lookup, so its full resource name
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
