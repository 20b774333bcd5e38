/*
 * Binds the fragment_plate_recognize_intro layout, exposing a bind ImageButton, a bottom
 * PercentRelativeLayout, an ImageView and the root container. inflate creates the tree and calls
 * bind. bind looks up three child ids in order, takes the container from the root by cast, and
 * throws a NullPointerException naming the first id not found. plateRecognizeIntroContainer and
 * getRoot() return the same object.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * 当你通过布局文件要访问控件时，需要使用findViewById在代码中查找控件，而使用view binding可在xml中使用id来引用控件来实现。
 * 该类就是看你到底选择了哪个布局文件（也就是fragment_plate_recognize_intro）生成的。
 */
public final class FragmentPlateRecognizeIntroBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * Declared as ImageButton, so a different view class under this id fails with ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final ImageButton plateRecognizeIntroBindBtn;

  /**
   * A nested layout found by its id, not the root.
   */
  @NonNull
  public final PercentRelativeLayout plateRecognizeIntroBottomLayout;

  @NonNull
  public final PercentRelativeLayout plateRecognizeIntroContainer;

  @NonNull
  public final ImageView plateRecognizeIntroImg;

  private FragmentPlateRecognizeIntroBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageButton plateRecognizeIntroBindBtn,
      @NonNull PercentRelativeLayout plateRecognizeIntroBottomLayout,
      @NonNull PercentRelativeLayout plateRecognizeIntroContainer,
      @NonNull ImageView plateRecognizeIntroImg) {
    this.rootView = rootView;
    this.plateRecognizeIntroBindBtn = plateRecognizeIntroBindBtn;
    this.plateRecognizeIntroBottomLayout = plateRecognizeIntroBottomLayout;
    this.plateRecognizeIntroContainer = plateRecognizeIntroContainer;
    this.plateRecognizeIntroImg = plateRecognizeIntroImg;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlateRecognizeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlateRecognizeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the addView below, so parent must be non-null if attachToParent
    // is true. When a parent is given, the inflater also uses it to make layout params.
    View root = inflater.inflate(R.layout.fragment_plate_recognize_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlateRecognizeIntroBinding bind(@NonNull View rootView) {
    // After a break, holds the id whose lookup returned null.
    int id;
    missingId: {
      id = R.id.plateRecognize_intro_bindBtn;
      ImageButton plateRecognizeIntroBindBtn = ViewBindings.findChildViewById(rootView, id);
      if (plateRecognizeIntroBindBtn == null) {
        break missingId;
      }

      id = R.id.plateRecognize_intro_bottom_layout;
      PercentRelativeLayout plateRecognizeIntroBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateRecognizeIntroBottomLayout == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup or null check. A root of another
      // type fails this cast before plateRecognize_intro_img is searched.
      PercentRelativeLayout plateRecognizeIntroContainer = (PercentRelativeLayout) rootView;

      id = R.id.plateRecognize_intro_img;
      ImageView plateRecognizeIntroImg = ViewBindings.findChildViewById(rootView, id);
      if (plateRecognizeIntroImg == null) {
        break missingId;
      }

      return new FragmentPlateRecognizeIntroBinding((PercentRelativeLayout) rootView,
          plateRecognizeIntroBindBtn, plateRecognizeIntroBottomLayout, plateRecognizeIntroContainer,
          plateRecognizeIntroImg);
    }
    // Example: if the bind button and bottom layout exist but plateRecognize_intro_img does not,
    // id is R.id.plateRecognize_intro_img and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
