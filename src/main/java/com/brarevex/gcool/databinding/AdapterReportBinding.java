/*
 * Holds the three TextViews of the adapter_report layout, for content, title and time, under a
 * PercentRelativeLayout root. Both inflate overloads end in bind, which looks the three children
 * up by id in that order and returns a binding only when all are present. Otherwise it throws
 * naming the first missing id.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterReportBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView reportReportContent;

  @NonNull
  public final TextView reportReportTitle;

  @NonNull
  public final TextView reportTime;

  /**
   * Reached only from bind, so all three text views are non-null when stored.
   */
  private AdapterReportBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView reportReportContent, @NonNull TextView reportReportTitle,
      @NonNull TextView reportTime) {
    this.rootView = rootView;
    this.reportReportContent = reportReportContent;
    this.reportReportTitle = reportReportTitle;
    this.reportTime = reportTime;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below does it when requested,
    // and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.adapter_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break from any failed lookup skips the return, leaving id set to that lookup's id.
    missingId: {
      id = R.id.report_reportContent;
      TextView reportReportContent = ViewBindings.findChildViewById(rootView, id);
      if (reportReportContent == null) {
        break missingId;
      }

      id = R.id.report_reportTitle;
      TextView reportReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportReportTitle == null) {
        break missingId;
      }

      // Example: with content and title present but time absent, the message ends with
      // id/report_time.
      id = R.id.report_time;
      TextView reportTime = ViewBindings.findChildViewById(rootView, id);
      if (reportTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a
      // PercentRelativeLayout.
      return new AdapterReportBinding((PercentRelativeLayout) rootView, reportReportContent,
          reportReportTitle, reportTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
