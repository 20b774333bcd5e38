/*
 * Binds fragment_liftboard_done, a ConstraintLayout root with a confirm Button, an image and a
 * title TextView. inflate creates the tree and passes it to bind. bind finds btnConfirm, img_done
 * and tv_stop_title in that order and takes the root itself as parkingBoardDoneLayout. If any
 * lookup returns null, it throws with that id's resource name.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentLiftboardDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgDone;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it,
   * so the two fields always refer to one view.
   */
  @NonNull
  public final ConstraintLayout parkingBoardDoneLayout;

  @NonNull
  public final TextView tvStopTitle;

  private FragmentLiftboardDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView imgDone,
      @NonNull ConstraintLayout parkingBoardDoneLayout, @NonNull TextView tvStopTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgDone = imgDone;
    this.parkingBoardDoneLayout = parkingBoardDoneLayout;
    this.tvStopTitle = tvStopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiftboardDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentLiftboardDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_liftboard_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftboardDoneBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_done;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      // This cast sits between the second and third lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException after btnConfirm and img_done are found but
      // before tv_stop_title is checked.
      ConstraintLayout parkingBoardDoneLayout = (ConstraintLayout) rootView;

      id = R.id.tv_stop_title;
      TextView tvStopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTitle == null) {
        break missingId;
      }

      return new FragmentLiftboardDoneBinding((ConstraintLayout) rootView, btnConfirm, imgDone,
          parkingBoardDoneLayout, tvStopTitle);
    }
    // For example, a layout lacking only tv_stop_title leaves id at R.id.tv_stop_title, and the
    // message ends with that name as getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
