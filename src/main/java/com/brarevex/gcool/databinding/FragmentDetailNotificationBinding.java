/*
 * Binds the notification-detail layout, which needs only a WebView under its PercentRelativeLayout
 * root. inflate inflates the layout and passes the result to bind, which finds the WebView and
 * builds the binding.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentDetailNotificationBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * The only child that bind looks up. The root has no separate named field, so it is reached
   * through getRoot.
   */
  @NonNull
  public final WebView detailNotificationWebView;

  private FragmentDetailNotificationBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull WebView detailNotificationWebView) {
    this.rootView = rootView;
    this.detailNotificationWebView = detailNotificationWebView;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_notification_webView;
      // A null result here sends control past the block to the exception, which names
      // detail_notification_webView.
      WebView detailNotificationWebView = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationWebView == null) {
        break missingId;
      }

      // The root is cast to PercentRelativeLayout only here, after the WebView is found, so a
      // missing WebView is reported before a wrong root type would be.
      return new FragmentDetailNotificationBinding((PercentRelativeLayout) rootView,
          detailNotificationWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
