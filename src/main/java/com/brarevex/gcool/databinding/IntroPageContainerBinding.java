/*
 * Wraps the intro_page_container layout: it resolves three ViewStub placeholders, a bottom bar, a
 * done button, an indicator container, a state label and an AppIntroViewPager under a LinearLayout
 * root. The inflate overloads inflate the layout and pass its root to bind. bind checks each id in
 * order and throws a NullPointerException naming the first missing one. The root is exposed twice:
 * privately through getRoot and publicly as introContainerRoot, and both hold the same object.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;
import com.github.paolorotolo.appintro.AppIntroViewPager;

public final class IntroPageContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * back, next and skip are ViewStub placeholders. Once a stub is inflated it removes itself from
   * the hierarchy, so its field then refers to a detached stub rather than to the inflated
   * content.
   */
  @NonNull
  public final ViewStub back;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final Button done;

  @NonNull
  public final FrameLayout indicatorContainer;

  /**
   * The same object as rootView, taken by casting the root rather than by a lookup, so it can
   * never be reported as missing.
   */
  @NonNull
  public final LinearLayout introContainerRoot;

  @NonNull
  public final ViewStub next;

  @NonNull
  public final ViewStub skip;

  @NonNull
  public final TextView state;

  @NonNull
  public final AppIntroViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance, and it passes the root twice: once as
   * rootView and once as introContainerRoot.
   */
  private IntroPageContainerBinding(@NonNull LinearLayout rootView, @NonNull ViewStub back,
      @NonNull ConstraintLayout bottom, @NonNull Button done,
      @NonNull FrameLayout indicatorContainer, @NonNull LinearLayout introContainerRoot,
      @NonNull ViewStub next, @NonNull ViewStub skip, @NonNull TextView state,
      @NonNull AppIntroViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.bottom = bottom;
    this.done = done;
    this.indicatorContainer = indicatorContainer;
    this.introContainerRoot = introContainerRoot;
    this.next = next;
    this.skip = skip;
    this.state = state;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroPageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroPageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than the parent. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.intro_page_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroPageContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path; success returns from inside
    // it.
    missingId: {
      // Lookups run in this order, so if both back and state are missing, the message names back.
      id = R.id.back;
      ViewStub back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the root is not a LinearLayout, before the later
      // lookups run.
      LinearLayout introContainerRoot = (LinearLayout) rootView;

      id = R.id.next;
      ViewStub next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.skip;
      ViewStub skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.view_pager;
      AppIntroViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and introContainerRoot receive the same cast reference.
      return new IntroPageContainerBinding((LinearLayout) rootView, back, bottom, done,
          indicatorContainer, introContainerRoot, next, skip, state, viewPager);
    }
    // id holds the value of the lookup that failed. getResourceName expands it to
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
