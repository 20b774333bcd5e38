/*
 * Holds the views of the terminal 1 arrivals layout together with two bindable variables, a
 * presenter and a Zone, on top of the ViewDataBinding machinery. The class is abstract: the
 * setters for both variables have no body here, so a concrete subclass decides how a new value
 * reaches the views, while the getters just read the protected fields. Every inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.fragment_airport_terminal_1_arrivals and a
 * binding component. That component is the default one unless a caller passes one to the
 * deprecated overloads.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.param.response.Zone;
import com.brarevex.gcool.presenter.news.AirportTerminal1ArrivalsPresenter;

public abstract class FragmentAirportTerminal1ArrivalsBinding extends ViewDataBinding {
  /**
   * The Guideline fields are the layout's constraint positioning lines, kept so callers can reach
   * them; the constructor stores whatever views it is given.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineHorizontal1;

  @NonNull
  public final Guideline guidelineHorizontal2;

  @NonNull
  public final Guideline guidelineHorizontal3;

  @NonNull
  public final Guideline guidelineHorizontal4;

  @NonNull
  public final Guideline guidelineHorizontal5;

  @NonNull
  public final Guideline guidelineHorizontal6;

  @NonNull
  public final Guideline guidelineHorizontal7;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineVertical1;

  @NonNull
  public final Guideline guidelineVertical10;

  @NonNull
  public final Guideline guidelineVertical11;

  @NonNull
  public final Guideline guidelineVertical12;

  @NonNull
  public final Guideline guidelineVertical2;

  @NonNull
  public final Guideline guidelineVertical3;

  @NonNull
  public final Guideline guidelineVertical4;

  @NonNull
  public final Guideline guidelineVertical5;

  @NonNull
  public final Guideline guidelineVertical6;

  @NonNull
  public final Guideline guidelineVertical7;

  @NonNull
  public final Guideline guidelineVertical8;

  @NonNull
  public final Guideline guidelineVertical9;

  @NonNull
  public final ImageButton meRecordCarAirportNavButton;

  @NonNull
  public final ConstraintLayout recordCarAirportMap;

  @NonNull
  public final TextView recordCarAirportTitle;

  /**
   * Backing field for the presenter variable; it stays null until a subclass setter stores a
   * value, so the getter below can return null.
   */
  @Bindable
  protected AirportTerminal1ArrivalsPresenter mAirportTerminal1ArrivalsPresenter;

  /**
   * Backing field for the Zone variable, with the same null-until-set rule as the presenter.
   */
  @Bindable
  protected Zone mZone;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; this class only
   * stores the views, which the parameters give in the same order as the fields.
   */
  protected FragmentAirportTerminal1ArrivalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineBottom, Guideline guidelineHorizontal1,
      Guideline guidelineHorizontal2, Guideline guidelineHorizontal3, Guideline guidelineHorizontal4,
      Guideline guidelineHorizontal5, Guideline guidelineHorizontal6, Guideline guidelineHorizontal7,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
      Guideline guidelineVertical1, Guideline guidelineVertical10, Guideline guidelineVertical11,
      Guideline guidelineVertical12, Guideline guidelineVertical2, Guideline guidelineVertical3,
      Guideline guidelineVertical4, Guideline guidelineVertical5, Guideline guidelineVertical6,
      Guideline guidelineVertical7, Guideline guidelineVertical8, Guideline guidelineVertical9,
      ImageButton meRecordCarAirportNavButton, ConstraintLayout recordCarAirportMap,
      TextView recordCarAirportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBottom = guidelineBottom;
    this.guidelineHorizontal1 = guidelineHorizontal1;
    this.guidelineHorizontal2 = guidelineHorizontal2;
    this.guidelineHorizontal3 = guidelineHorizontal3;
    this.guidelineHorizontal4 = guidelineHorizontal4;
    this.guidelineHorizontal5 = guidelineHorizontal5;
    this.guidelineHorizontal6 = guidelineHorizontal6;
    this.guidelineHorizontal7 = guidelineHorizontal7;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.guidelineVertical1 = guidelineVertical1;
    this.guidelineVertical10 = guidelineVertical10;
    this.guidelineVertical11 = guidelineVertical11;
    this.guidelineVertical12 = guidelineVertical12;
    this.guidelineVertical2 = guidelineVertical2;
    this.guidelineVertical3 = guidelineVertical3;
    this.guidelineVertical4 = guidelineVertical4;
    this.guidelineVertical5 = guidelineVertical5;
    this.guidelineVertical6 = guidelineVertical6;
    this.guidelineVertical7 = guidelineVertical7;
    this.guidelineVertical8 = guidelineVertical8;
    this.guidelineVertical9 = guidelineVertical9;
    this.meRecordCarAirportNavButton = meRecordCarAirportNavButton;
    this.recordCarAirportMap = recordCarAirportMap;
    this.recordCarAirportTitle = recordCarAirportTitle;
  }

  public abstract void setAirportTerminal1ArrivalsPresenter(
      @Nullable AirportTerminal1ArrivalsPresenter airportTerminal1ArrivalsPresenter);

  @Nullable
  public AirportTerminal1ArrivalsPresenter getAirportTerminal1ArrivalsPresenter() {
    return mAirportTerminal1ArrivalsPresenter;
  }

  public abstract void setZone(@Nullable Zone zone);

  @Nullable
  public Zone getZone() {
    return mZone;
  }

  @NonNull
  public static FragmentAirportTerminal1ArrivalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAirportTerminal1ArrivalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAirportTerminal1ArrivalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it when attachToRoot is true, then
    // binds it with the given component.
    return ViewDataBinding.<FragmentAirportTerminal1ArrivalsBinding>inflateInternal(inflater, R.layout.fragment_airport_terminal_1_arrivals, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAirportTerminal1ArrivalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and no attach.
    return ViewDataBinding.<FragmentAirportTerminal1ArrivalsBinding>inflateInternal(inflater, R.layout.fragment_airport_terminal_1_arrivals, null, false, component);
  }

  public static FragmentAirportTerminal1ArrivalsBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind overloads resolve the binding the same
    // way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAirportTerminal1ArrivalsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the ViewDataBinding static bind with this layout's id, so the view must be the root of
    // fragment_airport_terminal_1_arrivals; the result is cast to this type.
    return (FragmentAirportTerminal1ArrivalsBinding)bind(component, view, R.layout.fragment_airport_terminal_1_arrivals);
  }
}
