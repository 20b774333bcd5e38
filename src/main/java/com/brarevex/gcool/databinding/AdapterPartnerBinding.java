package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * A ViewBinding for the layout file R.layout.adapter_partner, creating a strongly typed
 * reference from code to the views defined in the layout file
 */
public final class AdapterPartnerBinding implements ViewBinding {
  /**
   * The outermost view defined in R.layout.adapter_partner, which is always the inflated
   * layout's getRoot() method. All views can be accessed from this view by using {@code
   * findViewById}.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding field associated to R.id.me_partner.
   */
  @NonNull
  public final RelativeLayout mePartner;

  /**
   * The binding field associated to R.id.me_partner_icon.
   */
  @NonNull
  public final ImageView mePartnerIcon;

  /**
   * The binding field associated to R.id.me_partner_new.
   */
  @NonNull
  public final ImageView mePartnerNew;

  /**
   * mePartner and rootView are the same object, since bind passes the root for both.
   */
  private AdapterPartnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mePartner, @NonNull ImageView mePartnerIcon,
      @NonNull ImageView mePartnerNew) {
    this.rootView = rootView;
    this.mePartner = mePartner;
    this.mePartnerIcon = mePartnerIcon;
    this.mePartnerNew = mePartnerNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds a new instance of AdapterPartnerBinding for use in Activity. For
   * fragments, ViewGroups, etc, use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return A new instance of the binding.
   */
  @NonNull
  public static AdapterPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds a new instance of AdapterPartnerBinding for use in Fragment, ViewGroup,
   * etc. For use in Activities, use {@link #inflate(LayoutInflater)} instead.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The parent view to be used for providing LayoutParams.
   * @param attachToParent Whether the View should attach to the parent or not. Note: false should
   *     be used in cases where the View would already be attached to the parent.
   * @return A new instance of the binding.
   */
  @NonNull
  public static AdapterPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout; attachment is done by hand below.
    View root = inflater.inflate(R.layout.adapter_partner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View with a new instance of AdapterPartnerBinding.
   */
  @NonNull
  public static AdapterPartnerBinding bind(@NonNull View rootView) {
    int id;
    // me_partner is the root, so it is cast rather than looked up, and id is never set for it. A
    // root that is not a RelativeLayout throws ClassCastException before any lookup.
    missingId: {
      // The root view itself is the me_partner layout.
      RelativeLayout mePartner = (RelativeLayout) rootView;

      id = R.id.me_partner_icon;
      // Must be an ImageView or subclass; another class under this ID throws ClassCastException.
      ImageView mePartnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (mePartnerIcon == null) {
        break missingId;
      }

      id = R.id.me_partner_new;
      ImageView mePartnerNew = ViewBindings.findChildViewById(rootView, id);
      if (mePartnerNew == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as mePartner.
      return new AdapterPartnerBinding((RelativeLayout) rootView, mePartner, mePartnerIcon,
          mePartnerNew);
    }
    // Reached only through break missingId, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
