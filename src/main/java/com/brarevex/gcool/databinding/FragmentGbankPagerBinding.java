/*
 * Holds typed references for the fragment_gbank_pager layout, whose root is a SwipeRefreshLayout
 * holding a RecyclerView. Both inflate overloads end in bind, which looks up the one required
 * child and wraps the root.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentGbankPagerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView gbankRecyclerView;

  /**
   * Not a separate view: bind sets it to the root, so it is the same object that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout gbankSwipeRefreshLayout;

  private FragmentGbankPagerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView gbankRecyclerView,
      @NonNull SwipeRefreshLayout gbankSwipeRefreshLayout) {
    this.rootView = rootView;
    this.gbankRecyclerView = gbankRecyclerView;
    this.gbankSwipeRefreshLayout = gbankSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGbankPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGbankPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind always receives the layout root; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_gbank_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGbankPagerBinding bind(@NonNull View rootView) {
    // The RecyclerView is the only lookup, so its absence throws at once with the full resource
    // name of gbank_recyclerView.
    RecyclerView gbankRecyclerView = ViewBindings.findChildViewById(rootView, R.id.gbank_recyclerView);
    if (gbankRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.gbank_recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any class other than SwipeRefreshLayout throws a ClassCastException here, after
    // the lookup above has succeeded.
    SwipeRefreshLayout gbankSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

    return new FragmentGbankPagerBinding((SwipeRefreshLayout) rootView, gbankRecyclerView,
        gbankSwipeRefreshLayout);
  }
}
