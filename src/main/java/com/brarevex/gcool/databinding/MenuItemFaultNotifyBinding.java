/*
 * Inflates the menu_item_fault_notify layout, or wraps an existing copy of it, under a FrameLayout
 * root and exposes its one child, an ImageView. Both inflate overloads end in bind. bind creates
 * the object only if the ImageView is found, so the public field is never null afterwards. If the
 * ImageView is missing, bind throws a NullPointerException that names the missing ID.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class MenuItemFaultNotifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgFaultNotify;

  private MenuItemFaultNotifyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgFaultNotify) {
    this.rootView = rootView;
    this.imgFaultNotify = imgFaultNotify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemFaultNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemFaultNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. The actual attach is the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_item_fault_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the single required child view. The same pattern is used here as in larger layouts, so
   * adding a view later only adds another lookup step.
   */
  @NonNull
  public static MenuItemFaultNotifyBinding bind(@NonNull View rootView) {
    // The lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out to the error path after it instead of reaching
    // the constructor.
    missingId: {
      id = R.id.img_fault_notify;
      ImageView imgFaultNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgFaultNotify == null) {
        break missingId;
      }

      // Reached only when the ImageView exists. The cast requires the layout's root to be a
      // FrameLayout.
      return new MenuItemFaultNotifyBinding((FrameLayout) rootView, imgFaultNotify);
    }
    // id holds img_fault_notify here, the only ID this block can fail on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
