/*
 * Gives typed access to the activity_report_order layout: a PercentRelativeLayout root holding an
 * EditText inside its own PercentRelativeLayout, a RecyclerView, a submit button and a Toolbar.
 * Callers get an instance through inflate, which builds the tree and delegates to bind, or by
 * calling bind directly on an existing view. bind checks the five children in a fixed order and
 * returns only when all are present; otherwise it throws, naming the first id not found.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class ActivityReportOrderBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final EditText reportEnterBox;

  /**
   * This is a different view from the root even though both are PercentRelativeLayouts: it is
   * found by id, while the root is the view handed to bind.
   */
  @NonNull
  public final PercentRelativeLayout reportEnterLayout;

  @NonNull
  public final RecyclerView reportRecyclerView;

  @NonNull
  public final Button reportSubmitBtn;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReportOrderBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull EditText reportEnterBox, @NonNull PercentRelativeLayout reportEnterLayout,
      @NonNull RecyclerView reportRecyclerView, @NonNull Button reportSubmitBtn,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.reportEnterBox = reportEnterBox;
    this.reportEnterLayout = reportEnterLayout;
    this.reportRecyclerView = reportRecyclerView;
    this.reportSubmitBtn = reportSubmitBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned unattached and its root gets no container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching is the separate addView step,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The lookup order is enterBox, enter_layout, recyclerView, submitBtn, toolbar. If, say, the
    // RecyclerView and the toolbar are both missing, id stops at report_recyclerView and only that
    // name is reported.
    missingId: {
      id = R.id.report_enterBox;
      EditText reportEnterBox = ViewBindings.findChildViewById(rootView, id);
      if (reportEnterBox == null) {
        break missingId;
      }

      id = R.id.report_enter_layout;
      PercentRelativeLayout reportEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportEnterLayout == null) {
        break missingId;
      }

      id = R.id.report_recyclerView;
      RecyclerView reportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportRecyclerView == null) {
        break missingId;
      }

      id = R.id.report_submitBtn;
      Button reportSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportSubmitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityReportOrderBinding((PercentRelativeLayout) rootView, reportEnterBox,
          reportEnterLayout, reportRecyclerView, reportSubmitBtn, toolbar);
    }
    // getResourceName converts the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
