/*
 * Binds the fragment_point layout, whose LinearLayout root holds one FrameLayout found by the
 * point_container id. inflate builds the tree and calls bind. bind throws a NullPointerException
 * naming point_container if it is absent, and otherwise wraps the root and that frame.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * 当你通过布局文件要访问控件时，需要使用findViewById在代码中查找控件，而使用view binding可在xml中使用id来引用控件来实现。
 * 该类就是看你到底选择了哪个布局文件（也就是fragment_point.xml）生成的。
 */
public final class FragmentPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as FrameLayout; a view of another class under this id fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final FrameLayout pointContainer;

  private FragmentPointBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout pointContainer) {
    this.rootView = rootView;
    this.pointContainer = pointContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the root is added to it by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.point_container;
      FrameLayout pointContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointContainer == null) {
        break missingId;
      }

      // This binding's root is a LinearLayout, unlike the PercentRelativeLayout roots of the other
      // bindings. The cast throws if the root is another type.
      return new FragmentPointBinding((LinearLayout) rootView, pointContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
