/*
 * Wraps the intro_page_container_old layout. It holds the same set of bound views as the
 * LinearLayout-rooted intro container, except that the root and the bottom bar are
 * PercentRelativeLayouts and the root is not exposed as a separate public field. The inflate
 * overloads inflate the layout and hand its root to bind. bind resolves each id in order and
 * throws a NullPointerException naming the first one not found.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;
import com.github.paolorotolo.appintro.AppIntroViewPager;

public final class IntroPageContainerOldBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * back, next and skip hold ViewStub placeholders. After a stub is inflated it leaves the
   * hierarchy, and the field still points at that detached stub.
   */
  @NonNull
  public final ViewStub back;

  /**
   * Typed as PercentRelativeLayout, so a layout whose bottom view has another class would fail the
   * typed assignment in bind.
   */
  @NonNull
  public final PercentRelativeLayout bottom;

  @NonNull
  public final Button done;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final ViewStub next;

  @NonNull
  public final ViewStub skip;

  @NonNull
  public final TextView state;

  @NonNull
  public final AppIntroViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed a null
   * check first.
   */
  private IntroPageContainerOldBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ViewStub back, @NonNull PercentRelativeLayout bottom, @NonNull Button done,
      @NonNull FrameLayout indicatorContainer, @NonNull ViewStub next, @NonNull ViewStub skip,
      @NonNull TextView state, @NonNull AppIntroViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.bottom = bottom;
    this.done = done;
    this.indicatorContainer = indicatorContainer;
    this.next = next;
    this.skip = skip;
    this.state = state;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroPageContainerOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroPageContainerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, and attaching is done by addView
    // below. A true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.intro_page_container_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroPageContainerOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path; success returns from
    // within it.
    missingId: {
      // Lookups run in this order, so with both done and viewPager missing, the message names
      // done.
      id = R.id.back;
      ViewStub back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      PercentRelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast, not looked up, so ClassCastException is thrown if it is not a
      // PercentRelativeLayout, even after all eight lookups pass.
      return new IntroPageContainerOldBinding((PercentRelativeLayout) rootView, back, bottom, done,
          indicatorContainer, next, skip, state, viewPager);
    }
    // id keeps the failing lookup's value, and getResourceName expands it into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
