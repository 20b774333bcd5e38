/*
 * Binds the fragment_query_for_card layout: a ListView found by id, and the root
 * PercentRelativeLayout, exposed both through getRoot and as queryForCardRootLayout. inflate
 * builds the tree and calls bind. bind throws a NullPointerException naming queryForCard_listView
 * if that view is absent.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * 当你通过布局文件要访问控件时，需要使用findViewById在代码中查找控件，而使用view binding可在xml中使用id来引用控件来实现。
 * 该类就是看你到底选择了哪个布局文件（也就是fragment_query_for_card）生成的。
 */
public final class FragmentQueryForCardBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ListView queryForCardListView;

  /**
   * Same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final PercentRelativeLayout queryForCardRootLayout;

  private FragmentQueryForCardBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ListView queryForCardListView,
      @NonNull PercentRelativeLayout queryForCardRootLayout) {
    this.rootView = rootView;
    this.queryForCardListView = queryForCardListView;
    this.queryForCardRootLayout = queryForCardRootLayout;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueryForCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueryForCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_query_for_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueryForCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.queryForCard_listView;
      ListView queryForCardListView = ViewBindings.findChildViewById(rootView, id);
      if (queryForCardListView == null) {
        break missingId;
      }

      // Taken by cast rather than looked up, so no null check applies. A root of another type
      // throws ClassCastException here.
      PercentRelativeLayout queryForCardRootLayout = (PercentRelativeLayout) rootView;

      return new FragmentQueryForCardBinding((PercentRelativeLayout) rootView, queryForCardListView,
          queryForCardRootLayout);
    }
    // Reached only when the single ListView lookup failed, so the message always names
    // queryForCard_listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
