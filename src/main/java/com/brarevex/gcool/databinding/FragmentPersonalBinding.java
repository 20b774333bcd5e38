/*
 * Binds the fragment_personal layout. The inflate overloads create the tree, and bind collects six
 * typed child views plus the root. bind checks each child id in order and throws a
 * NullPointerException naming the first one missing; only after all six are found does it call the
 * private constructor. personalContainer is not looked up but is the root itself, cast to
 * PercentRelativeLayout, so it and getRoot() refer to the same object.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * 当你通过布局文件要访问控件时，需要使用findViewById在代码中查找控件，而使用view binding可在xml中使用id来引用控件来实现。
 * 该类就是看你到底选择了哪个布局文件（也就是fragment_personal.xml）生成的。
 */
public final class FragmentPersonalBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout mainCountLayout;

  @NonNull
  public final RecyclerView meRecyclerView;

  /**
   * Same object as rootView. bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final PercentRelativeLayout personalContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvOccupyCount;

  @NonNull
  public final TextView tvOccupyInfo;

  /**
   * Private; bind is the only caller and passes only views that passed the null checks.
   */
  private FragmentPersonalBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ConstraintLayout mainCountLayout, @NonNull RecyclerView meRecyclerView,
      @NonNull PercentRelativeLayout personalContainer, @NonNull Space space,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvOccupyCount,
      @NonNull TextView tvOccupyInfo) {
    this.rootView = rootView;
    this.mainCountLayout = mainCountLayout;
    this.meRecyclerView = meRecyclerView;
    this.personalContainer = personalContainer;
    this.space = space;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvOccupyCount = tvOccupyCount;
    this.tvOccupyInfo = tvOccupyInfo;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so parent must be non-null when
    // attachToParent is true. Passing parent here still lets the inflater build layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // After a break, id holds the first id whose lookup returned null.
    int id;
    missingId: {
      id = R.id.main_count_layout;
      ConstraintLayout mainCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCountLayout == null) {
        break missingId;
      }

      id = R.id.me_recyclerView;
      RecyclerView meRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (meRecyclerView == null) {
        break missingId;
      }

      // No lookup or null check: the container is the root, and the cast throws ClassCastException
      // if the root is another view type. Because the cast sits between the lookups, a wrong root
      // type is detected only after the first two children are found.
      PercentRelativeLayout personalContainer = (PercentRelativeLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_occupy_count;
      TextView tvOccupyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyCount == null) {
        break missingId;
      }

      id = R.id.tv_occupy_info;
      TextView tvOccupyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyInfo == null) {
        break missingId;
      }

      return new FragmentPersonalBinding((PercentRelativeLayout) rootView, mainCountLayout,
          meRecyclerView, personalContainer, space, swipeRefreshLayout, tvOccupyCount,
          tvOccupyInfo);
    }
    // Example: if main_count_layout and me_recyclerView exist but space does not, id is R.id.space
    // here. The exception message ends with the resource name for space, and the last three ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
