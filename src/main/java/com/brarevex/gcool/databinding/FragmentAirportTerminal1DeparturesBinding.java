/*
 * Declares the views and variables of the departures layout and the static factories that create
 * its binding. inflate and bind delegate to the ViewDataBinding helpers with
 * R.layout.fragment_airport_terminal_1_departures and cast the result to this abstract type, so
 * the instance returned is a subclass that must implement the zone and presenter setters. The
 * getters only return the protected fields that those setters are expected to fill.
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
import androidx.databinding.ViewDataBinding;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.param.response.Zone;
import com.brarevex.gcool.presenter.news.AirportTerminal1DeparturesPresenter;

/**
 * Abstract, so instances come only from a concrete subclass reached through the factory methods
 * below.
 */
public abstract class FragmentAirportTerminal1DeparturesBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Zone mZone;
    @Bindable
    protected AirportTerminal1DeparturesPresenter mAirportTerminal1DeparturesPresenter;
    /**
     * Guideline views are stored only as public references; this class gives them no binding
     * logic.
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
    /**
     * Button that receives the presenter's click listener from the concrete binding.
     */
    @NonNull
    public final ImageButton meRecordCarAirportNavButton;
    @NonNull
    public final ConstraintLayout recordCarAirportMap;
    @NonNull
    public final TextView recordCarAirportTitle;

    /**
     * Parameter order is fixed by the subclass's super call; swapping two views of the same type
     * here would compile yet bind the wrong guideline.
     */
    protected FragmentAirportTerminal1DeparturesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guidelineBottom
        , Guideline guidelineHorizontal1
        , Guideline guidelineHorizontal2
        , Guideline guidelineHorizontal3
        , Guideline guidelineLeft
        , Guideline guidelineRight
        , Guideline guidelineTop
        , Guideline guidelineVertical1
        , Guideline guidelineVertical10
        , Guideline guidelineVertical2
        , Guideline guidelineVertical3
        , Guideline guidelineVertical4
        , Guideline guidelineVertical5
        , Guideline guidelineVertical6
        , Guideline guidelineVertical7
        , Guideline guidelineVertical8
        , Guideline guidelineVertical9
        , ImageButton meRecordCarAirportNavButton
        , ConstraintLayout recordCarAirportMap
        , TextView recordCarAirportTitle
        ) {
        // Passes the root and the observable-field count to ViewDataBinding before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineBottom = guidelineBottom;
        this.guidelineHorizontal1 = guidelineHorizontal1;
        this.guidelineHorizontal2 = guidelineHorizontal2;
        this.guidelineHorizontal3 = guidelineHorizontal3;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.guidelineVertical1 = guidelineVertical1;
        this.guidelineVertical10 = guidelineVertical10;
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
    /**
     * Implemented by the subclass, which stores the value and schedules a rebind; null is allowed.
     */
    public abstract void setZone(@Nullable Zone Zone);
    /**
     * Returns the last zone stored, or null if none has been set.
     */
    @Nullable
    public Zone getZone() {
        return mZone;
    }
    public abstract void setAirportTerminal1DeparturesPresenter(@Nullable AirportTerminal1DeparturesPresenter AirportTerminal1DeparturesPresenter);
    @Nullable
    public AirportTerminal1DeparturesPresenter getAirportTerminal1DeparturesPresenter() {
        return mAirportTerminal1DeparturesPresenter;
    }
    /**
     * Uses the default binding component; attachToRoot decides whether the inflated tree is added
     * to the root.
     */
    @NonNull
    public static FragmentAirportTerminal1DeparturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant with an explicit component; the cast relies on this layout resource producing this
     * binding type.
     */
    @Deprecated
    @NonNull
    public static FragmentAirportTerminal1DeparturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAirportTerminal1DeparturesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_airport_terminal_1_departures, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent by delegating to the component overload.
     */
    @NonNull
    public static FragmentAirportTerminal1DeparturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAirportTerminal1DeparturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false mean the tree is returned detached; the caller must add it itself.
        return (FragmentAirportTerminal1DeparturesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_airport_terminal_1_departures, null, false, component);
    }
    /**
     * Binds an existing view tree that was inflated from this layout, using the default component.
     */
    public static FragmentAirportTerminal1DeparturesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAirportTerminal1DeparturesBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding from the view and checks it against this layout id before casting.
        return (FragmentAirportTerminal1DeparturesBinding)bind(component, view, com.brarevex.gcool.R.layout.fragment_airport_terminal_1_departures);
    }
}
