/*
 * Wraps the upgrade_account_container layout so callers can reach its toolbar, pager, confirm
 * button, input field, state text, indicator frame, bottom bar and four ViewStubs through public
 * fields. Callers either inflate the layout through one of the inflate overloads, which both end
 * in bind, or pass an already inflated root straight to bind. bind resolves every required child
 * first and only then calls the private constructor. As a result, a binding that is built never
 * holds a null view.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.custom_view.KeyPreImeEditText;
import com.github.paolorotolo.appintro.AppIntroViewPager;

public final class UpgradeAccountContainerBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * back, done, next and skip hold the ViewStub objects themselves. An inflated stub leaves the
   * hierarchy, so these fields keep pointing at the stub and not at the view it produced.
   */
  @NonNull
  public final ViewStub back;

  @NonNull
  public final PercentRelativeLayout bottom;

  @NonNull
  public final ViewStub done;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final ViewStub next;

  @NonNull
  public final ViewStub skip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton upgradeAccountConfirmBtn;

  @NonNull
  public final KeyPreImeEditText upgradeAccountSsnInput;

  @NonNull
  public final TextView upgradeAccountState;

  /**
   * This is the same object as rootView, because bind casts the root view itself instead of
   * looking up a child.
   */
  @NonNull
  public final PercentRelativeLayout upgradeContainerRoot;

  @NonNull
  public final AppIntroViewPager viewPager;

  private UpgradeAccountContainerBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ViewStub back, @NonNull PercentRelativeLayout bottom, @NonNull ViewStub done,
      @NonNull FrameLayout indicatorContainer, @NonNull ViewStub next, @NonNull ViewStub skip,
      @NonNull Toolbar toolbar, @NonNull ImageButton upgradeAccountConfirmBtn,
      @NonNull KeyPreImeEditText upgradeAccountSsnInput, @NonNull TextView upgradeAccountState,
      @NonNull PercentRelativeLayout upgradeContainerRoot, @NonNull AppIntroViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.bottom = bottom;
    this.done = done;
    this.indicatorContainer = indicatorContainer;
    this.next = next;
    this.skip = skip;
    this.toolbar = toolbar;
    this.upgradeAccountConfirmBtn = upgradeAccountConfirmBtn;
    this.upgradeAccountSsnInput = upgradeAccountSsnInput;
    this.upgradeAccountState = upgradeAccountState;
    this.upgradeContainerRoot = upgradeContainerRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeAccountContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeAccountContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is left to
    // the next step. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.upgrade_account_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeAccountContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the view that was not found. For example, if the done stub is absent, id
    // still equals R.id.done when control reaches the error message below.
    missingId: {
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
      ViewStub done = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upgradeAccount_confirmBtn;
      ImageButton upgradeAccountConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeAccountConfirmBtn == null) {
        break missingId;
      }

      id = R.id.upgradeAccount_ssn_input;
      KeyPreImeEditText upgradeAccountSsnInput = ViewBindings.findChildViewById(rootView, id);
      if (upgradeAccountSsnInput == null) {
        break missingId;
      }

      id = R.id.upgradeAccount_state;
      TextView upgradeAccountState = ViewBindings.findChildViewById(rootView, id);
      if (upgradeAccountState == null) {
        break missingId;
      }

      // The root must itself be a PercentRelativeLayout; any other view type makes this cast throw
      // ClassCastException before the pager is looked up.
      PercentRelativeLayout upgradeContainerRoot = (PercentRelativeLayout) rootView;

      id = R.id.view_pager;
      AppIntroViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new UpgradeAccountContainerBinding((PercentRelativeLayout) rootView, back, bottom,
          done, indicatorContainer, next, skip, toolbar, upgradeAccountConfirmBtn,
          upgradeAccountSsnInput, upgradeAccountState, upgradeContainerRoot, viewPager);
    }
    // Turns the failing integer ID into its resource name so the exception names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
