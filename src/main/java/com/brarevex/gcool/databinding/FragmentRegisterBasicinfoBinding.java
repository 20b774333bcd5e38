/*
 * Inflates the fragment_register_basicinfo layout, or wraps an existing inflation of it, and
 * exposes thirteen of its views through final fields: three EditTexts, a DeletableEditText, six
 * TextViews, a Button, an ImageView and an AutoCompleteTextView. The inflate overloads lead to
 * bind, which looks the views up one at a time in a fixed order. It calls the private constructor
 * only when every lookup succeeded, so no field is ever null. A missing view ends binding with a
 * NullPointerException that names the first absent id, and the root must be a
 * PercentRelativeLayout or the final cast fails.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

public final class FragmentRegisterBasicinfoBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final EditText birthday;

  @NonNull
  public final TextView birthdayTitle;

  /**
   * Typed as the project's DeletableEditText, so the layout's email view must be that class or a
   * subclass of it, or bind throws ClassCastException on the assignment.
   */
  @NonNull
  public final DeletableEditText email;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView emailVerifyHint;

  @NonNull
  public final Button meNext;

  @NonNull
  public final ImageView memberImg;

  @NonNull
  public final EditText memberName;

  @NonNull
  public final TextView memberNameTitle;

  @NonNull
  public final EditText nickName;

  /**
   * Filled from the id nickName_title, while the other title fields come from camel-case ids such
   * as birthdayTitle and sexTitle.
   */
  @NonNull
  public final TextView nickNameTitle;

  /**
   * Bound as an AutoCompleteTextView, so a plain EditText with the id sex in the layout would fail
   * the cast in bind.
   */
  @NonNull
  public final AutoCompleteTextView sex;

  @NonNull
  public final TextView sexTitle;

  private FragmentRegisterBasicinfoBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull EditText birthday, @NonNull TextView birthdayTitle,
      @NonNull DeletableEditText email, @NonNull TextView emailTitle,
      @NonNull TextView emailVerifyHint, @NonNull Button meNext, @NonNull ImageView memberImg,
      @NonNull EditText memberName, @NonNull TextView memberNameTitle, @NonNull EditText nickName,
      @NonNull TextView nickNameTitle, @NonNull AutoCompleteTextView sex,
      @NonNull TextView sexTitle) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.birthdayTitle = birthdayTitle;
    this.email = email;
    this.emailTitle = emailTitle;
    this.emailVerifyHint = emailVerifyHint;
    this.meNext = meNext;
    this.memberImg = memberImg;
    this.memberName = memberName;
    this.memberNameTitle = memberNameTitle;
    this.nickName = nickName;
    this.nickNameTitle = nickNameTitle;
    this.sex = sex;
    this.sexTitle = sexTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBasicinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBasicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only to size the root's layout params. Attaching is
    // left to addView below, which runs on parent directly, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_basicinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBasicinfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.birthday;
      // The generic lookup casts to the declared local type. A view that has this id but is of
      // another class throws ClassCastException instead of producing the missing-view message.
      EditText birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthdayTitle;
      TextView birthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTitle == null) {
        break missingId;
      }

      id = R.id.email;
      DeletableEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.emailVerifyHint;
      TextView emailVerifyHint = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyHint == null) {
        break missingId;
      }

      id = R.id.meNext;
      Button meNext = ViewBindings.findChildViewById(rootView, id);
      if (meNext == null) {
        break missingId;
      }

      id = R.id.memberImg;
      ImageView memberImg = ViewBindings.findChildViewById(rootView, id);
      if (memberImg == null) {
        break missingId;
      }

      id = R.id.memberName;
      EditText memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.memberNameTitle;
      TextView memberNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTitle == null) {
        break missingId;
      }

      id = R.id.nickName;
      EditText nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // This id does not match the field name's style, so a search of the layout for nickNameTitle
      // will not find the view bound here.
      id = R.id.nickName_title;
      TextView nickNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTitle == null) {
        break missingId;
      }

      id = R.id.sex;
      AutoCompleteTextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sexTitle;
      TextView sexTitle = ViewBindings.findChildViewById(rootView, id);
      if (sexTitle == null) {
        break missingId;
      }

      // Only reached after all thirteen checks passed, so the constructor never receives null. A
      // root of any class other than PercentRelativeLayout throws ClassCastException here.
      return new FragmentRegisterBasicinfoBinding((PercentRelativeLayout) rootView, birthday,
          birthdayTitle, email, emailTitle, emailVerifyHint, meNext, memberImg, memberName,
          memberNameTitle, nickName, nickNameTitle, sex, sexTitle);
    }
    // For example, if birthday and birthdayTitle are found but email is not, the third check
    // breaks with id equal to R.id.email. getResourceName then turns it into the full
    // package:id/email name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
