/*
 * Holds the title and content text views of the blocked-account layout together with its root, so
 * callers can reach them without repeated lookups. inflate creates the tree and passes it to bind.
 * bind checks for the two text views in order and either returns a filled binding or throws an
 * exception naming the first missing id.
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

public final class AdapterAccountBlockedBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView accountBlockedContent;

  @NonNull
  public final TextView accountBlockedTitle;

  /**
   * Same instance as rootView, exposed as a public field in addition to getRoot.
   */
  @NonNull
  public final PercentRelativeLayout meAccountBlocked;

  private AdapterAccountBlockedBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView accountBlockedContent, @NonNull TextView accountBlockedTitle,
      @NonNull PercentRelativeLayout meAccountBlocked) {
    this.rootView = rootView;
    this.accountBlockedContent = accountBlockedContent;
    this.accountBlockedTitle = accountBlockedTitle;
    this.meAccountBlocked = meAccountBlocked;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAccountBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root tag's layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAccountBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false; otherwise the addView call below
    // throws.
    View root = inflater.inflate(R.layout.adapter_account_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAccountBlockedBinding bind(@NonNull View rootView) {
    // Set before each search, so on a break it holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.accountBlocked_content;
      TextView accountBlockedContent = ViewBindings.findChildViewById(rootView, id);
      if (accountBlockedContent == null) {
        break missingId;
      }

      id = R.id.accountBlocked_title;
      TextView accountBlockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountBlockedTitle == null) {
        break missingId;
      }

      // The root needs no lookup. The cast comes after both lookups, so a missing text view is
      // reported before a root of the wrong class would raise ClassCastException.
      PercentRelativeLayout meAccountBlocked = (PercentRelativeLayout) rootView;

      return new AdapterAccountBlockedBinding((PercentRelativeLayout) rootView,
          accountBlockedContent, accountBlockedTitle, meAccountBlocked);
    }
    // Reached only by a break out of the labeled block; the message names the first missing view,
    // with content checked before title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
