/*
 * Binds the views of the fragment_scan_invoice layout to typed, non-null fields: a camera preview
 * with its scanning frame, hint and guidelines, plus label-and-value groups for an invoice amount
 * and an invoice count. inflate builds the layout, optionally attaches it to a parent, and passes
 * the root to bind; bind can also be called directly on a root inflated elsewhere. bind looks up
 * nineteen child IDs one after another and stops at the first absent one, throwing a
 * NullPointerException with its resource name. An instance therefore exists only when every view
 * was found.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.camera.CameraSourcePreview;

public final class FragmentScanInvoiceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Unlike the other fields it is not found by ID; it is the view
   * handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * These seven fields use the same scanDiscountCode ID names as the discount-code binding. Each
   * lookup searches only under this layout's root, so the shared R.id values resolve to this
   * layout's own views.
   */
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

  @NonNull
  public final TextView scanInvoiceAmount;

  @NonNull
  public final TextView scanInvoiceAmountDesc;

  @NonNull
  public final LinearLayout scanInvoiceAmountLayout;

  @NonNull
  public final TextView scanInvoiceCount;

  @NonNull
  public final TextView scanInvoiceCountDesc1;

  @NonNull
  public final LinearLayout scanInvoiceCountLayout;

  /**
   * A second set of four guidelines under the scanningFrame_guildline IDs, separate from the
   * scanDiscountCode scanning-frame guidelines above. bind requires both sets.
   */
  @NonNull
  public final Guideline scanningFrameGuildlineBottom;

  @NonNull
  public final Guideline scanningFrameGuildlineEnd;

  @NonNull
  public final Guideline scanningFrameGuildlineStart;

  @NonNull
  public final Guideline scanningFrameGuildlineTop;

  /**
   * Looked up last, so its absence is reported only when all eighteen earlier views were found.
   */
  @NonNull
  public final View view;

  private FragmentScanInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull CameraSourcePreview scanDiscountCodeCameraPreview,
      @NonNull TextView scanDiscountCodeHint, @NonNull Guideline scanDiscountCodeHintEndGuideline,
      @NonNull Guideline scanDiscountCodeHintStartGuideline,
      @NonNull ImageView scanDiscountCodeScanningFrame,
      @NonNull Guideline scanDiscountCodeScanningFrameBottomGuideline,
      @NonNull Guideline scanDiscountCodeScanningFrameTopGuideline,
      @NonNull TextView scanInvoiceAmount, @NonNull TextView scanInvoiceAmountDesc,
      @NonNull LinearLayout scanInvoiceAmountLayout, @NonNull TextView scanInvoiceCount,
      @NonNull TextView scanInvoiceCountDesc1, @NonNull LinearLayout scanInvoiceCountLayout,
      @NonNull Guideline scanningFrameGuildlineBottom,
      @NonNull Guideline scanningFrameGuildlineEnd,
      @NonNull Guideline scanningFrameGuildlineStart,
      @NonNull Guideline scanningFrameGuildlineTop, @NonNull View view) {
    this.rootView = rootView;
    this.divider = divider;
    this.scanDiscountCodeCameraPreview = scanDiscountCodeCameraPreview;
    this.scanDiscountCodeHint = scanDiscountCodeHint;
    this.scanDiscountCodeHintEndGuideline = scanDiscountCodeHintEndGuideline;
    this.scanDiscountCodeHintStartGuideline = scanDiscountCodeHintStartGuideline;
    this.scanDiscountCodeScanningFrame = scanDiscountCodeScanningFrame;
    this.scanDiscountCodeScanningFrameBottomGuideline = scanDiscountCodeScanningFrameBottomGuideline;
    this.scanDiscountCodeScanningFrameTopGuideline = scanDiscountCodeScanningFrameTopGuideline;
    this.scanInvoiceAmount = scanInvoiceAmount;
    this.scanInvoiceAmountDesc = scanInvoiceAmountDesc;
    this.scanInvoiceAmountLayout = scanInvoiceAmountLayout;
    this.scanInvoiceCount = scanInvoiceCount;
    this.scanInvoiceCountDesc1 = scanInvoiceCountDesc1;
    this.scanInvoiceCountLayout = scanInvoiceCountLayout;
    this.scanningFrameGuildlineBottom = scanningFrameGuildlineBottom;
    this.scanningFrameGuildlineEnd = scanningFrameGuildlineEnd;
    this.scanningFrameGuildlineStart = scanningFrameGuildlineStart;
    this.scanningFrameGuildlineTop = scanningFrameGuildlineTop;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and carries
    // no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout parameters suit it. Attachment is
    // passed as false and done by hand below, which keeps the inflated root, not the parent, as
    // the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_scan_invoice, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws a
    // NullPointerException, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanInvoiceBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. A break leaves it holding the ID that was not found, which
    // the code after the block turns into a resource name.
    int id;
    missingId: {
      // No cast precedes the lookups here. A root that is not a ConstraintLayout can therefore
      // pass every lookup and fail only at construction, with a ClassCastException.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.scan_invoice_amount;
      // From here the six amount and count views follow, in the same order as the constructor
      // parameters. Reordering these checks changes which ID is reported when several views are
      // absent.
      TextView scanInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (scanInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.scan_invoice_amount_desc;
      TextView scanInvoiceAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (scanInvoiceAmountDesc == null) {
        break missingId;
      }

      id = R.id.scan_invoice_amount_layout;
      LinearLayout scanInvoiceAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanInvoiceAmountLayout == null) {
        break missingId;
      }

      id = R.id.scan_invoice_count;
      TextView scanInvoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (scanInvoiceCount == null) {
        break missingId;
      }

      id = R.id.scan_invoice_count_desc1;
      TextView scanInvoiceCountDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (scanInvoiceCountDesc1 == null) {
        break missingId;
      }

      id = R.id.scan_invoice_count_layout;
      LinearLayout scanInvoiceCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanInvoiceCountLayout == null) {
        break missingId;
      }

      id = R.id.scanningFrame_guildline_bottom;
      Guideline scanningFrameGuildlineBottom = ViewBindings.findChildViewById(rootView, id);
      if (scanningFrameGuildlineBottom == null) {
        break missingId;
      }

      id = R.id.scanningFrame_guildline_end;
      Guideline scanningFrameGuildlineEnd = ViewBindings.findChildViewById(rootView, id);
      if (scanningFrameGuildlineEnd == null) {
        break missingId;
      }

      id = R.id.scanningFrame_guildline_start;
      Guideline scanningFrameGuildlineStart = ViewBindings.findChildViewById(rootView, id);
      if (scanningFrameGuildlineStart == null) {
        break missingId;
      }

      id = R.id.scanningFrame_guildline_top;
      Guideline scanningFrameGuildlineTop = ViewBindings.findChildViewById(rootView, id);
      if (scanningFrameGuildlineTop == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after all nineteen lookups succeeded. The fields are then
      // assigned in parameter order by the private constructor.
      return new FragmentScanInvoiceBinding((ConstraintLayout) rootView, divider,
          scanDiscountCodeCameraPreview, scanDiscountCodeHint, scanDiscountCodeHintEndGuideline,
          scanDiscountCodeHintStartGuideline, scanDiscountCodeScanningFrame,
          scanDiscountCodeScanningFrameBottomGuideline, scanDiscountCodeScanningFrameTopGuideline,
          scanInvoiceAmount, scanInvoiceAmountDesc, scanInvoiceAmountLayout, scanInvoiceCount,
          scanInvoiceCountDesc1, scanInvoiceCountLayout, scanningFrameGuildlineBottom,
          scanningFrameGuildlineEnd, scanningFrameGuildlineStart, scanningFrameGuildlineTop, view);
    }
    // If scan_invoice_count_layout is the only absent view, the thirteen lookups before it succeed
    // and id still holds R.id.scan_invoice_count_layout at the break. The message then ends with
    // id/scan_invoice_count_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
