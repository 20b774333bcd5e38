/*
 * Binds the fragment_phone_setting_new_phone layout, exposing one EditText and three TextViews as
 * typed fields. inflate builds the tree and hands the root to bind. bind finds each of the four
 * children by id in order and throws a NullPointerException naming the first one that is absent.
 * Otherwise it builds the binding around the root, cast to PercentRelativeLayout.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * 当你通过布局文件要访问控件时，需要使用findViewById在代码中查找控件，而使用view binding可在xml中使用id来引用控件来实现。
 * 该类就是看你到底选择了哪个布局文件（也就是fragment_phone_setting_new_phone）生成的。
 */
public final class FragmentPhoneSettingNewPhoneBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * Bound as EditText, so the view under this id must be an EditText or a subclass; anything else
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final EditText phoneSettingNewPhone;

  @NonNull
  public final TextView phoneSettingNewPhoneTitle;

  @NonNull
  public final TextView phoneSettingOldPhone;

  @NonNull
  public final TextView phoneSettingOldPhoneTitle;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private FragmentPhoneSettingNewPhoneBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull EditText phoneSettingNewPhone, @NonNull TextView phoneSettingNewPhoneTitle,
      @NonNull TextView phoneSettingOldPhone, @NonNull TextView phoneSettingOldPhoneTitle) {
    this.rootView = rootView;
    this.phoneSettingNewPhone = phoneSettingNewPhone;
    this.phoneSettingNewPhoneTitle = phoneSettingNewPhoneTitle;
    this.phoneSettingOldPhone = phoneSettingOldPhone;
    this.phoneSettingOldPhoneTitle = phoneSettingOldPhoneTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneSettingNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater uses parent only for layout
   * params, and the root is added to it by hand before bind.
   */
  @NonNull
  public static FragmentPhoneSettingNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_setting_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneSettingNewPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block, with id left at the missing view's
    // id.
    missingId: {
      id = R.id.phoneSetting_newPhone;
      EditText phoneSettingNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (phoneSettingNewPhone == null) {
        break missingId;
      }

      id = R.id.phoneSetting_newPhoneTitle;
      TextView phoneSettingNewPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneSettingNewPhoneTitle == null) {
        break missingId;
      }

      id = R.id.phoneSetting_oldPhone;
      TextView phoneSettingOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (phoneSettingOldPhone == null) {
        break missingId;
      }

      id = R.id.phoneSetting_oldPhoneTitle;
      TextView phoneSettingOldPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneSettingOldPhoneTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new FragmentPhoneSettingNewPhoneBinding((PercentRelativeLayout) rootView,
          phoneSettingNewPhone, phoneSettingNewPhoneTitle, phoneSettingOldPhone,
          phoneSettingOldPhoneTitle);
    }
    // Example: with phoneSetting_newPhone present and phoneSetting_newPhoneTitle absent, the
    // message names phoneSetting_newPhoneTitle, and the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
