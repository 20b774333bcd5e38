/*
 * Binds the adapter_weather_banner layout: a ConstraintLayout root and twenty-one required
 * children, namely eight Guidelines, three ImageViews, eight TextViews and two plain Views.
 * inflate builds the tree, and bind then resolves each child by id in a fixed order. If any child
 * is absent, bind stops at the first one and throws a NullPointerException naming it. Otherwise it
 * hands all references to the private constructor, whose final fields keep them for the life of
 * the binding.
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

public final class AdapterWeatherBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only position other children, yet bind still requires each one, so deleting a
   * guideline from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guidelineFrameBottom;

  @NonNull
  public final Guideline guidelineFrameLeft;

  @NonNull
  public final Guideline guidelineFrameRight;

  @NonNull
  public final Guideline guidelineFrameTop;

  @NonNull
  public final ImageView meGCoinIcon;

  @NonNull
  public final ImageView meGTimeIcon;

  @NonNull
  public final TextView meGmCoin;

  @NonNull
  public final TextView meGmTime;

  @NonNull
  public final TextView meLocation;

  @NonNull
  public final TextView meTemperature;

  @NonNull
  public final ImageView meWeatherBg;

  @NonNull
  public final TextView memberCard;

  @NonNull
  public final TextView memberCardTitle;

  @NonNull
  public final Guideline memberGroupGuideline;

  @NonNull
  public final Guideline memberGroupGuidelineHorizontal;

  @NonNull
  public final TextView memberId;

  @NonNull
  public final TextView memberIdTitle;

  /**
   * Declared as plain View, so a widget of any type carrying this id satisfies the lookup and no
   * narrower cast is made.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so the only path to an instance is bind, which passes only references it has found
   * and checked for null.
   */
  private AdapterWeatherBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guidelineFrameBottom, @NonNull Guideline guidelineFrameLeft,
      @NonNull Guideline guidelineFrameRight, @NonNull Guideline guidelineFrameTop,
      @NonNull ImageView meGCoinIcon, @NonNull ImageView meGTimeIcon, @NonNull TextView meGmCoin,
      @NonNull TextView meGmTime, @NonNull TextView meLocation, @NonNull TextView meTemperature,
      @NonNull ImageView meWeatherBg, @NonNull TextView memberCard,
      @NonNull TextView memberCardTitle, @NonNull Guideline memberGroupGuideline,
      @NonNull Guideline memberGroupGuidelineHorizontal, @NonNull TextView memberId,
      @NonNull TextView memberIdTitle, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guidelineFrameBottom = guidelineFrameBottom;
    this.guidelineFrameLeft = guidelineFrameLeft;
    this.guidelineFrameRight = guidelineFrameRight;
    this.guidelineFrameTop = guidelineFrameTop;
    this.meGCoinIcon = meGCoinIcon;
    this.meGTimeIcon = meGTimeIcon;
    this.meGmCoin = meGmCoin;
    this.meGmTime = meGmTime;
    this.meLocation = meLocation;
    this.meTemperature = meTemperature;
    this.meWeatherBg = meWeatherBg;
    this.memberCard = memberCard;
    this.memberCardTitle = memberCardTitle;
    this.memberGroupGuideline = memberGroupGuideline;
    this.memberGroupGuidelineHorizontal = memberGroupGuidelineHorizontal;
    this.memberId = memberId;
    this.memberIdTitle = memberIdTitle;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast the passed root to, the same object a caller
    // attaches or sets as content.
    return rootView;
  }

  @NonNull
  public static AdapterWeatherBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root-level layout params from the layout file are not applied,
    // and the caller must add the root somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWeatherBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored by the inflater itself. Inflating with attach true would return
    // the parent, not the layout root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.adapter_weather_banner, parent, false);
    // Attaching after inflation keeps the returned binding rooted at the layout; this path
    // dereferences parent, so it must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. The cast comes only after all
   * lookups, so a wrong root type with the right children fails with a ClassCastException.
   */
  @NonNull
  public static AdapterWeatherBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks to the code after this block while id keeps the value just tried.
    // For example, if me_weather_bg is absent, the first twelve lookups succeed, the thirteenth
    // breaks out, and that id is the one reported.
    missingId: {
      // Lookups run in this order, so when several ids are missing the earliest one here decides
      // the message.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline_frame_bottom;
      Guideline guidelineFrameBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFrameBottom == null) {
        break missingId;
      }

      id = R.id.guideline_frame_left;
      Guideline guidelineFrameLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFrameLeft == null) {
        break missingId;
      }

      id = R.id.guideline_frame_right;
      Guideline guidelineFrameRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFrameRight == null) {
        break missingId;
      }

      id = R.id.guideline_frame_top;
      Guideline guidelineFrameTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFrameTop == null) {
        break missingId;
      }

      id = R.id.me_gCoinIcon;
      ImageView meGCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (meGCoinIcon == null) {
        break missingId;
      }

      id = R.id.me_gTimeIcon;
      ImageView meGTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (meGTimeIcon == null) {
        break missingId;
      }

      id = R.id.me_gmCoin;
      TextView meGmCoin = ViewBindings.findChildViewById(rootView, id);
      if (meGmCoin == null) {
        break missingId;
      }

      id = R.id.me_gmTime;
      TextView meGmTime = ViewBindings.findChildViewById(rootView, id);
      if (meGmTime == null) {
        break missingId;
      }

      id = R.id.me_location;
      TextView meLocation = ViewBindings.findChildViewById(rootView, id);
      if (meLocation == null) {
        break missingId;
      }

      id = R.id.me_temperature;
      TextView meTemperature = ViewBindings.findChildViewById(rootView, id);
      if (meTemperature == null) {
        break missingId;
      }

      id = R.id.me_weather_bg;
      ImageView meWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (meWeatherBg == null) {
        break missingId;
      }

      id = R.id.member_card;
      TextView memberCard = ViewBindings.findChildViewById(rootView, id);
      if (memberCard == null) {
        break missingId;
      }

      id = R.id.member_card_title;
      TextView memberCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberCardTitle == null) {
        break missingId;
      }

      id = R.id.member_group_guideline;
      Guideline memberGroupGuideline = ViewBindings.findChildViewById(rootView, id);
      if (memberGroupGuideline == null) {
        break missingId;
      }

      id = R.id.member_group_guideline_horizontal;
      Guideline memberGroupGuidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (memberGroupGuidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.member_id;
      TextView memberId = ViewBindings.findChildViewById(rootView, id);
      if (memberId == null) {
        break missingId;
      }

      id = R.id.member_id_title;
      TextView memberIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberIdTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the argument order must match the
      // constructor's parameter order, since several parameters share a type.
      return new AdapterWeatherBannerBinding((ConstraintLayout) rootView, guideline2, guideline3,
          guidelineFrameBottom, guidelineFrameLeft, guidelineFrameRight, guidelineFrameTop,
          meGCoinIcon, meGTimeIcon, meGmCoin, meGmTime, meLocation, meTemperature, meWeatherBg,
          memberCard, memberCardTitle, memberGroupGuideline, memberGroupGuidelineHorizontal,
          memberId, memberIdTitle, view3, view4);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the message ends in
    // something like id/me_weather_bg rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with a message naming the absent view, so a layout that
    // dropped a required child fails at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
