/*
 * Binds the adapter_meg_center_item layout, rooted in a ConstraintLayout, to six child views: a
 * Guideline, a nested ConstraintLayout, an ImageView and three TextViews. inflate produces the
 * tree and always finishes in bind, which resolves every id before calling the private
 * constructor, so no public field is ever null. Its ids and view types are the same as in
 * AdapterMessageBinding; only the layout resource differs.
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

public final class AdapterMegCenterItemBinding implements ViewBinding {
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

  private AdapterMegCenterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline divider1, @NonNull ConstraintLayout meMessage,
      @NonNull TextView meMessageContent, @NonNull ImageView meMessageImg,
      @NonNull TextView meMessageTime, @NonNull TextView meMessageTitle) {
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
  public static AdapterMegCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMegCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, because inflating with true would
    // return parent instead of the root that bind must receive.
    View root = inflater.inflate(R.layout.adapter_meg_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMegCenterItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.divider1;
      // findChildViewById searches the subtrees of rootView's children in child order and never
      // matches rootView itself, so an id used twice resolves to the first hit; the generic result
      // is cast on assignment, giving ClassCastException if that view is not a Guideline.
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

      return new AdapterMegCenterItemBinding((ConstraintLayout) rootView, divider1, meMessage,
          meMessageContent, meMessageImg, meMessageTime, meMessageTitle);
    }
    // Reached only through a break, with id still holding the failed lookup; the message ends in
    // the resource name in package:type/entry form, e.g. ending id/me_message_time if that view
    // alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
