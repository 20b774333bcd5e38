/*
 * Binds the activity_asiamile_exchange layout to typed view fields. Both inflate methods build the
 * view tree from that layout and pass its root to bind. bind looks up each required child by id,
 * in a fixed order, and hands all of them to the private constructor, so callers only ever get a
 * binding whose view fields are all set. If any id is not found, bind throws instead of returning
 * a partial binding. No state is kept outside the view references captured once at construction.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * Each field is final and is assigned only in the private constructor, which is called only from
 * bind, so a binding cannot exist with a view missing.
 */
public final class ActivityAsiamileExchangeBinding implements ViewBinding {
  /**
   * The outermost view of the layout, a RelativeLayout, which getRoot returns; it is a different
   * view from the public rootView field below.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView asiamileBigLogo;

  /**
   * The Guideline fields are ConstraintLayout helpers that other views are positioned against;
   * they draw nothing, and are exposed so their positions can be read or changed through their
   * layout params.
   */
  @NonNull
  public final Guideline asiamileDescriptionAnchor;

  @NonNull
  public final TextView asiamileDescriptionContent;

  @NonNull
  public final TextView asiamileDescriptionTitle;

  @NonNull
  public final Guideline asiamileDivideBottomLineAnchor;

  @NonNull
  public final Guideline asiamileDivideTopLineAnchor;

  @NonNull
  public final Guideline asiamileEndLine;

  @NonNull
  public final ImageView asiamileExchangeBtn;

  @NonNull
  public final ImageView asiamileExchangeGcoinIcon;

  @NonNull
  public final ImageView asiamileExchangeIcon;

  @NonNull
  public final Guideline asiamileExchangeIconTopLine;

  @NonNull
  public final TextView asiamileExchangePayment;

  @NonNull
  public final TextView asiamileExchangeTitle;

  @NonNull
  public final TextView asiamileGcoinText;

  @NonNull
  public final TextView asiamileMilesText;

  @NonNull
  public final Guideline asiamileOtherAnchor;

  @NonNull
  public final TextView asiamileOtherContent;

  @NonNull
  public final TextView asiamileOtherTitle;

  @NonNull
  public final Guideline asiamileStartLine;

  @NonNull
  public final Guideline asiamileTopAnchorPointLine;

  @NonNull
  public final TextView asiamileTopGcoinBalance;

  @NonNull
  public final ImageView asiamileTopGcoinIcon;

  @NonNull
  public final Guideline asiamileTopGcoinLine;

  @NonNull
  public final FrameLayout exchangeSettingContainer;

  /**
   * The child whose id is root_view, a ConstraintLayout nested inside the RelativeLayout root;
   * despite the name it is not what getRoot returns, so pass getRoot(), not this field, to
   * setContentView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Arguments are positional and many neighbours share a type (runs of TextView and Guideline), so
   * a reordering here or in bind's call still compiles but binds views to the wrong fields; the
   * two lists must stay in the same order.
   */
  private ActivityAsiamileExchangeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView asiamileBigLogo, @NonNull Guideline asiamileDescriptionAnchor,
      @NonNull TextView asiamileDescriptionContent, @NonNull TextView asiamileDescriptionTitle,
      @NonNull Guideline asiamileDivideBottomLineAnchor,
      @NonNull Guideline asiamileDivideTopLineAnchor, @NonNull Guideline asiamileEndLine,
      @NonNull ImageView asiamileExchangeBtn, @NonNull ImageView asiamileExchangeGcoinIcon,
      @NonNull ImageView asiamileExchangeIcon, @NonNull Guideline asiamileExchangeIconTopLine,
      @NonNull TextView asiamileExchangePayment, @NonNull TextView asiamileExchangeTitle,
      @NonNull TextView asiamileGcoinText, @NonNull TextView asiamileMilesText,
      @NonNull Guideline asiamileOtherAnchor, @NonNull TextView asiamileOtherContent,
      @NonNull TextView asiamileOtherTitle, @NonNull Guideline asiamileStartLine,
      @NonNull Guideline asiamileTopAnchorPointLine, @NonNull TextView asiamileTopGcoinBalance,
      @NonNull ImageView asiamileTopGcoinIcon, @NonNull Guideline asiamileTopGcoinLine,
      @NonNull FrameLayout exchangeSettingContainer, @NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull View view2) {
    this.rootLayout = rootLayout;
    this.asiamileBigLogo = asiamileBigLogo;
    this.asiamileDescriptionAnchor = asiamileDescriptionAnchor;
    this.asiamileDescriptionContent = asiamileDescriptionContent;
    this.asiamileDescriptionTitle = asiamileDescriptionTitle;
    this.asiamileDivideBottomLineAnchor = asiamileDivideBottomLineAnchor;
    this.asiamileDivideTopLineAnchor = asiamileDivideTopLineAnchor;
    this.asiamileEndLine = asiamileEndLine;
    this.asiamileExchangeBtn = asiamileExchangeBtn;
    this.asiamileExchangeGcoinIcon = asiamileExchangeGcoinIcon;
    this.asiamileExchangeIcon = asiamileExchangeIcon;
    this.asiamileExchangeIconTopLine = asiamileExchangeIconTopLine;
    this.asiamileExchangePayment = asiamileExchangePayment;
    this.asiamileExchangeTitle = asiamileExchangeTitle;
    this.asiamileGcoinText = asiamileGcoinText;
    this.asiamileMilesText = asiamileMilesText;
    this.asiamileOtherAnchor = asiamileOtherAnchor;
    this.asiamileOtherContent = asiamileOtherContent;
    this.asiamileOtherTitle = asiamileOtherTitle;
    this.asiamileStartLine = asiamileStartLine;
    this.asiamileTopAnchorPointLine = asiamileTopAnchorPointLine;
    this.asiamileTopGcoinBalance = asiamileTopGcoinBalance;
    this.asiamileTopGcoinIcon = asiamileTopGcoinIcon;
    this.asiamileTopGcoinLine = asiamileTopGcoinLine;
    this.exchangeSettingContainer = exchangeSettingContainer;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.view2 = view2;
  }

  /**
   * Narrows ViewBinding's getRoot to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent the root's layout_ attributes are not resolved against any container, which
   * suits a root handed straight to setContentView.
   */
  @NonNull
  public static ActivityAsiamileExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params; when attachToParent is true the
   * parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityAsiamileExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent rather than the layout's root, so
    // bind would search the wrong view; attaching is instead done by the addView below.
    View root = inflater.inflate(R.layout.activity_asiamile_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is already added to the parent, so if a required view is missing
    // the exception comes with the root still attached.
    return bind(root);
  }

  /**
   * Expects the root of this layout, a RelativeLayout. Lookups run top to bottom and stop at the
   * first failure: if asiamile_exchange_btn is absent, the seven lookups above it succeed, id is
   * left at R.id.asiamile_exchange_btn, and no later view is checked.
   */
  @NonNull
  public static ActivityAsiamileExchangeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still readable after a
    // break.
    int id;
    // Any break jumps over the return at the end of this block to the throw below; only a run in
    // which every lookup succeeds reaches the constructor.
    missingId: {
      // Each step stores the id before the lookup, so on a break id names exactly the view that
      // was not found.
      id = R.id.asiamile_big_logo;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when no
      // view has the id; the target type comes from the variable, so a view of another class with
      // this id fails with ClassCastException.
      ImageView asiamileBigLogo = ViewBindings.findChildViewById(rootView, id);
      if (asiamileBigLogo == null) {
        break missingId;
      }

      id = R.id.asiamile_description_anchor;
      Guideline asiamileDescriptionAnchor = ViewBindings.findChildViewById(rootView, id);
      if (asiamileDescriptionAnchor == null) {
        break missingId;
      }

      id = R.id.asiamile_description_content;
      TextView asiamileDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (asiamileDescriptionContent == null) {
        break missingId;
      }

      id = R.id.asiamile_description_title;
      TextView asiamileDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (asiamileDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.asiamile_divide_bottom_line_anchor;
      Guideline asiamileDivideBottomLineAnchor = ViewBindings.findChildViewById(rootView, id);
      if (asiamileDivideBottomLineAnchor == null) {
        break missingId;
      }

      id = R.id.asiamile_divide_top_line_anchor;
      Guideline asiamileDivideTopLineAnchor = ViewBindings.findChildViewById(rootView, id);
      if (asiamileDivideTopLineAnchor == null) {
        break missingId;
      }

      id = R.id.asiamile_end_line;
      Guideline asiamileEndLine = ViewBindings.findChildViewById(rootView, id);
      if (asiamileEndLine == null) {
        break missingId;
      }

      id = R.id.asiamile_exchange_btn;
      ImageView asiamileExchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (asiamileExchangeBtn == null) {
        break missingId;
      }

      id = R.id.asiamile_exchange_gcoin_icon;
      ImageView asiamileExchangeGcoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (asiamileExchangeGcoinIcon == null) {
        break missingId;
      }

      id = R.id.asiamile_exchange_icon;
      ImageView asiamileExchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (asiamileExchangeIcon == null) {
        break missingId;
      }

      id = R.id.asiamile_exchange_icon_top_line;
      Guideline asiamileExchangeIconTopLine = ViewBindings.findChildViewById(rootView, id);
      if (asiamileExchangeIconTopLine == null) {
        break missingId;
      }

      id = R.id.asiamile_exchange_payment;
      TextView asiamileExchangePayment = ViewBindings.findChildViewById(rootView, id);
      if (asiamileExchangePayment == null) {
        break missingId;
      }

      id = R.id.asiamile_exchange_title;
      TextView asiamileExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (asiamileExchangeTitle == null) {
        break missingId;
      }

      id = R.id.asiamile_gcoin_text;
      TextView asiamileGcoinText = ViewBindings.findChildViewById(rootView, id);
      if (asiamileGcoinText == null) {
        break missingId;
      }

      id = R.id.asiamile_miles_text;
      TextView asiamileMilesText = ViewBindings.findChildViewById(rootView, id);
      if (asiamileMilesText == null) {
        break missingId;
      }

      id = R.id.asiamile_other_anchor;
      Guideline asiamileOtherAnchor = ViewBindings.findChildViewById(rootView, id);
      if (asiamileOtherAnchor == null) {
        break missingId;
      }

      id = R.id.asiamile_other_content;
      TextView asiamileOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (asiamileOtherContent == null) {
        break missingId;
      }

      id = R.id.asiamile_other_title;
      TextView asiamileOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (asiamileOtherTitle == null) {
        break missingId;
      }

      id = R.id.asiamile_start_line;
      Guideline asiamileStartLine = ViewBindings.findChildViewById(rootView, id);
      if (asiamileStartLine == null) {
        break missingId;
      }

      id = R.id.asiamile_top_anchor_point_line;
      Guideline asiamileTopAnchorPointLine = ViewBindings.findChildViewById(rootView, id);
      if (asiamileTopAnchorPointLine == null) {
        break missingId;
      }

      id = R.id.asiamile_top_gcoin_balance;
      TextView asiamileTopGcoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (asiamileTopGcoinBalance == null) {
        break missingId;
      }

      id = R.id.asiamile_top_gcoin_icon;
      ImageView asiamileTopGcoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (asiamileTopGcoinIcon == null) {
        break missingId;
      }

      id = R.id.asiamile_top_gcoin_line;
      Guideline asiamileTopGcoinLine = ViewBindings.findChildViewById(rootView, id);
      if (asiamileTopGcoinLine == null) {
        break missingId;
      }

      id = R.id.exchange_setting_container;
      FrameLayout exchangeSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSettingContainer == null) {
        break missingId;
      }

      // The local is named rootViewLayout because the parameter already uses the name rootView; it
      // is passed in the constructor's rootView slot.
      id = R.id.root_view;
      ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // RelativeLayout, for example a view from another layout.
      return new ActivityAsiamileExchangeBinding((RelativeLayout) rootView, asiamileBigLogo,
          asiamileDescriptionAnchor, asiamileDescriptionContent, asiamileDescriptionTitle,
          asiamileDivideBottomLineAnchor, asiamileDivideTopLineAnchor, asiamileEndLine,
          asiamileExchangeBtn, asiamileExchangeGcoinIcon, asiamileExchangeIcon,
          asiamileExchangeIconTopLine, asiamileExchangePayment, asiamileExchangeTitle,
          asiamileGcoinText, asiamileMilesText, asiamileOtherAnchor, asiamileOtherContent,
          asiamileOtherTitle, asiamileStartLine, asiamileTopAnchorPointLine,
          asiamileTopGcoinBalance, asiamileTopGcoinIcon, asiamileTopGcoinLine,
          exchangeSettingContainer, rootViewLayout, toolbar, view2);
    }
    // Turns the numeric id into its full resource name, e.g. com.brarevex.gcool:id/toolbar, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though the cause is a missing layout view, so a catch
    // for a more specific exception type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
