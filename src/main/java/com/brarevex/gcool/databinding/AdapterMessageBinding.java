/*
 * Binds the adapter_message layout to its ConstraintLayout root and six child views: a Guideline,
 * an inner ConstraintLayout, an ImageView and three TextViews. Callers either inflate, which
 * builds the tree and then binds it, or call bind on a tree they already hold. Both routes reach
 * the private constructor only after every lookup succeeds.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline divider1;

  @NonNull
  public final ConstraintLayout meMessage;

  @NonNull
  public final TextView meMessageContent;

  @NonNull
  public final ImageView meMessageImg;

  @NonNull
  public final TextView meMessageTime;

  @NonNull
  public final TextView meMessageTitle;

  private AdapterMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline divider1,
      @NonNull ConstraintLayout meMessage, @NonNull TextView meMessageContent,
      @NonNull ImageView meMessageImg, @NonNull TextView meMessageTime,
      @NonNull TextView meMessageTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.meMessage = meMessage;
    this.meMessageContent = meMessageContent;
    this.meMessageImg = meMessageImg;
    this.meMessageTime = meMessageTime;
    this.meMessageTitle = meMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root receives no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_message, parent, false);
    // Needs a non-null parent when true, else addView throws NullPointerException; the inflater
    // was told not to attach, so root is the inflated view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order the fields are declared and each id is resolved once; a null result
    // skips the rest and jumps past the block with id naming the view that was not found.
    missingId: {
      id = R.id.divider1;
      Guideline divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.me_message;
      ConstraintLayout meMessage = ViewBindings.findChildViewById(rootView, id);
      if (meMessage == null) {
        break missingId;
      }

      id = R.id.me_message_content;
      TextView meMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (meMessageContent == null) {
        break missingId;
      }

      id = R.id.me_message_img;
      ImageView meMessageImg = ViewBindings.findChildViewById(rootView, id);
      if (meMessageImg == null) {
        break missingId;
      }

      id = R.id.me_message_time;
      TextView meMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (meMessageTime == null) {
        break missingId;
      }

      id = R.id.me_message_title;
      TextView meMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (meMessageTitle == null) {
        break missingId;
      }

      // All six lookups succeeded here; the cast to ConstraintLayout throws ClassCastException if
      // bind was given a root of another class.
      return new AdapterMessageBinding((ConstraintLayout) rootView, divider1, meMessage,
          meMessageContent, meMessageImg, meMessageTime, meMessageTitle);
    }
    // getResourceName maps the failed id to package:type/entry form, so a missing title yields a
    // message ending in id/me_message_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
