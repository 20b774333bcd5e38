/*
 * Binds the fragment_asiamile_coupon layout to typed, non-null references for every view the code
 * needs, with a ScrollView as the root. Both inflate overloads end in bind, and bind can also be
 * called directly on a view tree that is already inflated. bind looks up each required child by
 * resource ID and builds the holder only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing ID. The constructor is private and the fields are
 * final, so each instance holds exactly the views found at bind time.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentAsiamileCouponBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout. It is kept private and exposed through getRoot, which
   * satisfies ViewBinding and lets callers use it without casting.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final ImageView asiamileBigLogo;

  /**
   * Guideline fields such as this one are ConstraintLayout positioning helpers, not content. They
   * are still bound like any other view, so removing one from the layout makes bind fail even if
   * no code reads the field.
   */
  @NonNull
  public final Guideline couponDescriptionAnchor;

  @NonNull
  public final Guideline couponDescriptionEndLine;

  @NonNull
  public final Guideline couponDescriptionStartLine;

  @NonNull
  public final View couponDivideBottom;

  @NonNull
  public final View couponDivideTop;

  @NonNull
  public final Guideline couponEndLine;

  @NonNull
  public final ConstraintLayout couponExchangeArea;

  @NonNull
  public final ImageView couponExchangeBg;

  @NonNull
  public final ImageView couponExchangeBtn;

  @NonNull
  public final ImageView couponExchangeBtnHide;

  @NonNull
  public final TextView couponExchangeContent;

  @NonNull
  public final Guideline couponExchangeEndLine;

  @NonNull
  public final Guideline couponExchangeStartLine;

  @NonNull
  public final TextView couponExchangeUseingExpire;

  @NonNull
  public final TextView couponExchangeUseingExpireTitle;

  @NonNull
  public final Guideline couponIconEndLine;

  @NonNull
  public final Guideline couponIconStartLine;

  @NonNull
  public final TextView couponIsUsed;

  @NonNull
  public final Guideline couponOtherAnchor;

  @NonNull
  public final TextView couponOtherContent;

  @NonNull
  public final TextView couponOtherTitle;

  /**
   * A LinearLayout found among the root's descendants. It is a different object from root, which
   * is the ScrollView returned by getRoot.
   */
  @NonNull
  public final LinearLayout couponRootView;

  @NonNull
  public final Guideline couponStartLine;

  @NonNull
  public final TextView couponTitleText;

  @NonNull
  public final Guideline couponTitleTextTopLine;

  @NonNull
  public final Guideline couponTopAnchorPointLine;

  @NonNull
  public final Guideline couponUseBottomBtn;

  @NonNull
  public final TextView couponUseDescriptionContent;

  @NonNull
  public final ConstraintLayout couponUseDescriptionRoot;

  @NonNull
  public final TextView couponUseDescriptionTitle;

  @NonNull
  public final Guideline couponUseEndBtn;

  @NonNull
  public final Guideline couponUseStartBtn;

  @NonNull
  public final Guideline couponUseTopBtn;

  @NonNull
  public final Guideline couponUsingEndLine;

  @NonNull
  public final Guideline couponUsingStartLine;

  /**
   * Private, so bind is the only way to get an instance. bind passes views here only after
   * checking each one for null, which is what backs the NonNull annotations on the fields.
   */
  private FragmentAsiamileCouponBinding(@NonNull ScrollView root, @NonNull ImageView asiamileBigLogo,
      @NonNull Guideline couponDescriptionAnchor, @NonNull Guideline couponDescriptionEndLine,
      @NonNull Guideline couponDescriptionStartLine, @NonNull View couponDivideBottom,
      @NonNull View couponDivideTop, @NonNull Guideline couponEndLine,
      @NonNull ConstraintLayout couponExchangeArea, @NonNull ImageView couponExchangeBg,
      @NonNull ImageView couponExchangeBtn, @NonNull ImageView couponExchangeBtnHide,
      @NonNull TextView couponExchangeContent, @NonNull Guideline couponExchangeEndLine,
      @NonNull Guideline couponExchangeStartLine, @NonNull TextView couponExchangeUseingExpire,
      @NonNull TextView couponExchangeUseingExpireTitle, @NonNull Guideline couponIconEndLine,
      @NonNull Guideline couponIconStartLine, @NonNull TextView couponIsUsed,
      @NonNull Guideline couponOtherAnchor, @NonNull TextView couponOtherContent,
      @NonNull TextView couponOtherTitle, @NonNull LinearLayout couponRootView,
      @NonNull Guideline couponStartLine, @NonNull TextView couponTitleText,
      @NonNull Guideline couponTitleTextTopLine, @NonNull Guideline couponTopAnchorPointLine,
      @NonNull Guideline couponUseBottomBtn, @NonNull TextView couponUseDescriptionContent,
      @NonNull ConstraintLayout couponUseDescriptionRoot,
      @NonNull TextView couponUseDescriptionTitle, @NonNull Guideline couponUseEndBtn,
      @NonNull Guideline couponUseStartBtn, @NonNull Guideline couponUseTopBtn,
      @NonNull Guideline couponUsingEndLine, @NonNull Guideline couponUsingStartLine) {
    // Plain stores with no further checks. Many parameters share a type (Guideline, TextView), so
    // the argument order in bind must match this list exactly: a swap would still compile but
    // would bind the wrong views.
    this.root = root;
    this.asiamileBigLogo = asiamileBigLogo;
    this.couponDescriptionAnchor = couponDescriptionAnchor;
    this.couponDescriptionEndLine = couponDescriptionEndLine;
    this.couponDescriptionStartLine = couponDescriptionStartLine;
    this.couponDivideBottom = couponDivideBottom;
    this.couponDivideTop = couponDivideTop;
    this.couponEndLine = couponEndLine;
    this.couponExchangeArea = couponExchangeArea;
    this.couponExchangeBg = couponExchangeBg;
    this.couponExchangeBtn = couponExchangeBtn;
    this.couponExchangeBtnHide = couponExchangeBtnHide;
    this.couponExchangeContent = couponExchangeContent;
    this.couponExchangeEndLine = couponExchangeEndLine;
    this.couponExchangeStartLine = couponExchangeStartLine;
    this.couponExchangeUseingExpire = couponExchangeUseingExpire;
    this.couponExchangeUseingExpireTitle = couponExchangeUseingExpireTitle;
    this.couponIconEndLine = couponIconEndLine;
    this.couponIconStartLine = couponIconStartLine;
    this.couponIsUsed = couponIsUsed;
    this.couponOtherAnchor = couponOtherAnchor;
    this.couponOtherContent = couponOtherContent;
    this.couponOtherTitle = couponOtherTitle;
    this.couponRootView = couponRootView;
    this.couponStartLine = couponStartLine;
    this.couponTitleText = couponTitleText;
    this.couponTitleTextTopLine = couponTitleTextTopLine;
    this.couponTopAnchorPointLine = couponTopAnchorPointLine;
    this.couponUseBottomBtn = couponUseBottomBtn;
    this.couponUseDescriptionContent = couponUseDescriptionContent;
    this.couponUseDescriptionRoot = couponUseDescriptionRoot;
    this.couponUseDescriptionTitle = couponUseDescriptionTitle;
    this.couponUseEndBtn = couponUseEndBtn;
    this.couponUseStartBtn = couponUseStartBtn;
    this.couponUseTopBtn = couponUseTopBtn;
    this.couponUsingEndLine = couponUsingEndLine;
    this.couponUsingStartLine = couponUsingStartLine;
  }

  /**
   * The narrowed return type lets callers call ScrollView methods, such as scrollTo, straight on
   * the result.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAsiamileCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsiamileCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, even when attachToParent is true. With true,
    // LayoutInflater would return the parent rather than the layout's own root, and bind must
    // receive the inflated ScrollView. The parent is still passed so the root gets layout params
    // generated for that parent.
    View root = inflater.inflate(R.layout.fragment_asiamile_coupon, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsiamileCouponBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labeled block is left by break at the first null lookup. Because id is assigned just
    // before each lookup, it still holds the failing ID after the break. Example: if
    // coupon_exchange_bg is absent, the first eight lookups succeed, id becomes
    // R.id.coupon_exchange_bg, its lookup returns null, and control jumps to the error with that
    // ID; later views are never searched.
    missingId: {
      id = R.id.asiamile_big_logo;
      // findChildViewById searches below rootView, not rootView itself. The result is assigned to
      // ImageView, so a view with this ID but of another class fails with ClassCastException
      // rather than giving null.
      ImageView asiamileBigLogo = ViewBindings.findChildViewById(rootView, id);
      if (asiamileBigLogo == null) {
        break missingId;
      }

      id = R.id.coupon_description_anchor;
      Guideline couponDescriptionAnchor = ViewBindings.findChildViewById(rootView, id);
      if (couponDescriptionAnchor == null) {
        break missingId;
      }

      id = R.id.coupon_description_end_line;
      Guideline couponDescriptionEndLine = ViewBindings.findChildViewById(rootView, id);
      if (couponDescriptionEndLine == null) {
        break missingId;
      }

      id = R.id.coupon_description_start_line;
      Guideline couponDescriptionStartLine = ViewBindings.findChildViewById(rootView, id);
      if (couponDescriptionStartLine == null) {
        break missingId;
      }

      id = R.id.coupon_divide_bottom;
      View couponDivideBottom = ViewBindings.findChildViewById(rootView, id);
      if (couponDivideBottom == null) {
        break missingId;
      }

      id = R.id.coupon_divide_top;
      View couponDivideTop = ViewBindings.findChildViewById(rootView, id);
      if (couponDivideTop == null) {
        break missingId;
      }

      id = R.id.coupon_end_line;
      Guideline couponEndLine = ViewBindings.findChildViewById(rootView, id);
      if (couponEndLine == null) {
        break missingId;
      }

      id = R.id.coupon_exchange_area;
      ConstraintLayout couponExchangeArea = ViewBindings.findChildViewById(rootView, id);
      if (couponExchangeArea == null) {
        break missingId;
      }

      id = R.id.coupon_exchange_bg;
      ImageView couponExchangeBg = ViewBindings.findChildViewById(rootView, id);
      if (couponExchangeBg == null) {
        break missingId;
      }

      id = R.id.coupon_exchange_btn;
      ImageView couponExchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponExchangeBtn == null) {
        break missingId;
      }

      id = R.id.coupon_exchange_btn_hide;
      ImageView couponExchangeBtnHide = ViewBindings.findChildViewById(rootView, id);
      if (couponExchangeBtnHide == null) {
        break missingId;
      }

      id = R.id.coupon_exchange_content;
      TextView couponExchangeContent = ViewBindings.findChildViewById(rootView, id);
      if (couponExchangeContent == null) {
        break missingId;
      }

      id = R.id.coupon_exchange_end_line;
      Guideline couponExchangeEndLine = ViewBindings.findChildViewById(rootView, id);
      if (couponExchangeEndLine == null) {
        break missingId;
      }

      id = R.id.coupon_exchange_start_line;
      Guideline couponExchangeStartLine = ViewBindings.findChildViewById(rootView, id);
      if (couponExchangeStartLine == null) {
        break missingId;
      }

      id = R.id.coupon_exchange_useing_expire;
      TextView couponExchangeUseingExpire = ViewBindings.findChildViewById(rootView, id);
      if (couponExchangeUseingExpire == null) {
        break missingId;
      }

      id = R.id.coupon_exchange_useing_expire_title;
      TextView couponExchangeUseingExpireTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponExchangeUseingExpireTitle == null) {
        break missingId;
      }

      id = R.id.coupon_icon_end_line;
      Guideline couponIconEndLine = ViewBindings.findChildViewById(rootView, id);
      if (couponIconEndLine == null) {
        break missingId;
      }

      id = R.id.coupon_icon_start_line;
      Guideline couponIconStartLine = ViewBindings.findChildViewById(rootView, id);
      if (couponIconStartLine == null) {
        break missingId;
      }

      id = R.id.coupon_is_used;
      TextView couponIsUsed = ViewBindings.findChildViewById(rootView, id);
      if (couponIsUsed == null) {
        break missingId;
      }

      id = R.id.coupon_other_anchor;
      Guideline couponOtherAnchor = ViewBindings.findChildViewById(rootView, id);
      if (couponOtherAnchor == null) {
        break missingId;
      }

      id = R.id.coupon_other_content;
      TextView couponOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (couponOtherContent == null) {
        break missingId;
      }

      id = R.id.coupon_other_title;
      TextView couponOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponOtherTitle == null) {
        break missingId;
      }

      // This is looked up like any other child, so coupon_root_view must sit inside the ScrollView
      // and cannot be the ScrollView itself.
      id = R.id.coupon_root_view;
      LinearLayout couponRootView = ViewBindings.findChildViewById(rootView, id);
      if (couponRootView == null) {
        break missingId;
      }

      id = R.id.coupon_start_line;
      Guideline couponStartLine = ViewBindings.findChildViewById(rootView, id);
      if (couponStartLine == null) {
        break missingId;
      }

      id = R.id.coupon_title_text;
      TextView couponTitleText = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleText == null) {
        break missingId;
      }

      id = R.id.coupon_title_text_top_line;
      Guideline couponTitleTextTopLine = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleTextTopLine == null) {
        break missingId;
      }

      id = R.id.coupon_top_anchor_point_line;
      Guideline couponTopAnchorPointLine = ViewBindings.findChildViewById(rootView, id);
      if (couponTopAnchorPointLine == null) {
        break missingId;
      }

      id = R.id.coupon_use_bottom_btn;
      Guideline couponUseBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponUseBottomBtn == null) {
        break missingId;
      }

      id = R.id.coupon_use_description_content;
      TextView couponUseDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (couponUseDescriptionContent == null) {
        break missingId;
      }

      id = R.id.coupon_use_description_root;
      ConstraintLayout couponUseDescriptionRoot = ViewBindings.findChildViewById(rootView, id);
      if (couponUseDescriptionRoot == null) {
        break missingId;
      }

      id = R.id.coupon_use_description_title;
      TextView couponUseDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponUseDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.coupon_use_end_btn;
      Guideline couponUseEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponUseEndBtn == null) {
        break missingId;
      }

      id = R.id.coupon_use_start_btn;
      Guideline couponUseStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponUseStartBtn == null) {
        break missingId;
      }

      id = R.id.coupon_use_top_btn;
      Guideline couponUseTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponUseTopBtn == null) {
        break missingId;
      }

      id = R.id.coupon_using_end_line;
      Guideline couponUsingEndLine = ViewBindings.findChildViewById(rootView, id);
      if (couponUsingEndLine == null) {
        break missingId;
      }

      id = R.id.coupon_using_start_line;
      Guideline couponUsingStartLine = ViewBindings.findChildViewById(rootView, id);
      if (couponUsingStartLine == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after all lookups succeed. If the layout's root is some
      // other class, a ClassCastException is thrown here instead of the missing-view error.
      return new FragmentAsiamileCouponBinding((ScrollView) rootView, asiamileBigLogo,
          couponDescriptionAnchor, couponDescriptionEndLine, couponDescriptionStartLine,
          couponDivideBottom, couponDivideTop, couponEndLine, couponExchangeArea, couponExchangeBg,
          couponExchangeBtn, couponExchangeBtnHide, couponExchangeContent, couponExchangeEndLine,
          couponExchangeStartLine, couponExchangeUseingExpire, couponExchangeUseingExpireTitle,
          couponIconEndLine, couponIconStartLine, couponIsUsed, couponOtherAnchor,
          couponOtherContent, couponOtherTitle, couponRootView, couponStartLine, couponTitleText,
          couponTitleTextTopLine, couponTopAnchorPointLine, couponUseBottomBtn,
          couponUseDescriptionContent, couponUseDescriptionRoot, couponUseDescriptionTitle,
          couponUseEndBtn, couponUseStartBtn, couponUseTopBtn, couponUsingEndLine,
          couponUsingStartLine);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/entry name so the message identifies the view, for example one ending in
    // id/coupon_is_used.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this exception get the resource name of the first missing view in its
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
