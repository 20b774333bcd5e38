/*
 * Gives the account list layout one object holding its swipe-refresh root, its RecyclerView and
 * the views of its empty state. inflate builds R.layout.fragment_account_listview and passes the
 * root to bind. bind checks the three empty-state children and the list by id, and only then does
 * the private constructor store them. The first missing one ends in a NullPointerException naming
 * its id.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentAccountListviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout root;

  @NonNull
  public final ImageView accountListViewEmptyImg;

  @NonNull
  public final PercentRelativeLayout accountListViewEmptyLayout;

  @NonNull
  public final TextView accountListViewEmptyText;

  @NonNull
  public final SwipeRefreshLayout accountListViewSwipeRefresh;

  @NonNull
  public final RecyclerView accountRecyclerView;

  private FragmentAccountListviewBinding(@NonNull SwipeRefreshLayout root,
      @NonNull ImageView accountListViewEmptyImg,
      @NonNull PercentRelativeLayout accountListViewEmptyLayout,
      @NonNull TextView accountListViewEmptyText,
      @NonNull SwipeRefreshLayout accountListViewSwipeRefresh,
      @NonNull RecyclerView accountRecyclerView) {
    this.root = root;
    this.accountListViewEmptyImg = accountListViewEmptyImg;
    this.accountListViewEmptyLayout = accountListViewEmptyLayout;
    this.accountListViewEmptyText = accountListViewEmptyText;
    this.accountListViewSwipeRefresh = accountListViewSwipeRefresh;
    this.accountRecyclerView = accountRecyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAccountListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout root, not the parent, is what bind receives; a true
    // attachToParent adds it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountListviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.account_listView_emptyImg;
      ImageView accountListViewEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (accountListViewEmptyImg == null) {
        break missingId;
      }

      id = R.id.account_listView_empty_layout;
      PercentRelativeLayout accountListViewEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountListViewEmptyLayout == null) {
        break missingId;
      }

      id = R.id.account_listView_emptyText;
      TextView accountListViewEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (accountListViewEmptyText == null) {
        break missingId;
      }

      // The root is the SwipeRefreshLayout itself, so no lookup or id change happens; a root of
      // another class throws ClassCastException here.
      SwipeRefreshLayout accountListViewSwipeRefresh = (SwipeRefreshLayout) rootView;

      // Checked last: if only account_recyclerView is absent, the three empty-state lookups pass,
      // id ends as R.id.account_recyclerView and the message names it.
      id = R.id.account_recyclerView;
      RecyclerView accountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountRecyclerView == null) {
        break missingId;
      }

      return new FragmentAccountListviewBinding((SwipeRefreshLayout) rootView, accountListViewEmptyImg,
          accountListViewEmptyLayout, accountListViewEmptyText, accountListViewSwipeRefresh,
          accountRecyclerView);
    }
    // getResourceName gives the full package:type/entry name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
