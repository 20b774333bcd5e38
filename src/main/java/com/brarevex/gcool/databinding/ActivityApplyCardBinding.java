/*
 * Wraps the view tree built from the activity_apply_card layout and exposes its required parts as
 * typed final fields, including the Guideline helpers and a nested ConstraintLayout. inflate
 * builds the tree and passes it to bind. bind resolves twenty-three child ids in a fixed order and
 * builds the holder only when every one is found; the first absent id ends the bind with a
 * NullPointerException that names it. The root itself is stored twice, as rootView for getRoot and
 * as the public field root. No field changes after construction.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

public final class ActivityApplyCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, not by looking up an id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeletableEditText applyCardAddress;

  @NonNull
  public final TextView applyCardAddressTitle;

  /**
   * applyCardCity and applyCardRegion are typed AutoCompleteTextView. The views under those ids
   * must be of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView applyCardCity;

  /**
   * Guidelines are views in the tree like any other, so bind treats a missing guideline exactly
   * like a missing input field and throws.
   */
  @NonNull
  public final Guideline applyCardCityEndGuideline;

  @NonNull
  public final TextView applyCardCityTitle;

  @NonNull
  public final TextView applyCardHint;

  @NonNull
  public final EditText applyCardReceiverName;

  @NonNull
  public final TextView applyCardReceiverNameTitle;

  @NonNull
  public final AutoCompleteTextView applyCardRegion;

  @NonNull
  public final TextView applyCardRegionTitle;

  @NonNull
  public final CheckBox applyCardUseVatCheckbox;

  @NonNull
  public final DeletableEditText applyCardVatCompanyName;

  @NonNull
  public final TextView applyCardVatCompanyNameTitle;

  @NonNull
  public final Guideline applyCardVatEndGuideline;

  /**
   * A ConstraintLayout nested inside the root. Every lookup in bind still starts from rootView,
   * whichever container a view sits in.
   */
  @NonNull
  public final ConstraintLayout applyCardVatLayout;

  @NonNull
  public final Guideline applyCardVatLayoutEndGuideline;

  @NonNull
  public final Guideline applyCardVatLayoutStartGuideline;

  @NonNull
  public final Guideline applyCardVatStartGuideline;

  @NonNull
  public final DeletableEditText applyCardVatVat;

  @NonNull
  public final TextView applyCardVatVatTitle;

  @NonNull
  public final Guideline pageEndGuideline;

  @NonNull
  public final Guideline pageStartGuideline;

  /**
   * The same object as rootView: bind sets it by casting rootView, so binding.root and getRoot()
   * always return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller; every argument is either a view bind found or the root
   * itself.
   */
  private ActivityApplyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeletableEditText applyCardAddress, @NonNull TextView applyCardAddressTitle,
      @NonNull AutoCompleteTextView applyCardCity, @NonNull Guideline applyCardCityEndGuideline,
      @NonNull TextView applyCardCityTitle, @NonNull TextView applyCardHint,
      @NonNull EditText applyCardReceiverName, @NonNull TextView applyCardReceiverNameTitle,
      @NonNull AutoCompleteTextView applyCardRegion, @NonNull TextView applyCardRegionTitle,
      @NonNull CheckBox applyCardUseVatCheckbox,
      @NonNull DeletableEditText applyCardVatCompanyName,
      @NonNull TextView applyCardVatCompanyNameTitle,
      @NonNull Guideline applyCardVatEndGuideline,
      @NonNull ConstraintLayout applyCardVatLayout,
      @NonNull Guideline applyCardVatLayoutEndGuideline,
      @NonNull Guideline applyCardVatLayoutStartGuideline,
      @NonNull Guideline applyCardVatStartGuideline,
      @NonNull DeletableEditText applyCardVatVat, @NonNull TextView applyCardVatVatTitle,
      @NonNull Guideline pageEndGuideline, @NonNull Guideline pageStartGuideline,
      @NonNull ConstraintLayout root, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.applyCardAddress = applyCardAddress;
    this.applyCardAddressTitle = applyCardAddressTitle;
    this.applyCardCity = applyCardCity;
    this.applyCardCityEndGuideline = applyCardCityEndGuideline;
    this.applyCardCityTitle = applyCardCityTitle;
    this.applyCardHint = applyCardHint;
    this.applyCardReceiverName = applyCardReceiverName;
    this.applyCardReceiverNameTitle = applyCardReceiverNameTitle;
    this.applyCardRegion = applyCardRegion;
    this.applyCardRegionTitle = applyCardRegionTitle;
    this.applyCardUseVatCheckbox = applyCardUseVatCheckbox;
    this.applyCardVatCompanyName = applyCardVatCompanyName;
    this.applyCardVatCompanyNameTitle = applyCardVatCompanyNameTitle;
    this.applyCardVatEndGuideline = applyCardVatEndGuideline;
    this.applyCardVatLayout = applyCardVatLayout;
    this.applyCardVatLayoutEndGuideline = applyCardVatLayoutEndGuideline;
    this.applyCardVatLayoutStartGuideline = applyCardVatLayoutStartGuideline;
    this.applyCardVatStartGuideline = applyCardVatStartGuideline;
    this.applyCardVatVat = applyCardVatVat;
    this.applyCardVatVatTitle = applyCardVatVatTitle;
    this.pageEndGuideline = pageEndGuideline;
    this.pageStartGuideline = pageStartGuideline;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent; the caller attaches it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so parent only supplies the root's layout
    // params. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_apply_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a view is missing the root has already been added to
    // parent before the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block with id still holding the failed lookup's id and skips the
    // return. Only a pass in which all twenty-three lookups succeed reaches the constructor.
    missingId: {
      id = R.id.applyCard_address;
      // The generic lookup result is cast to the local's type on assignment. A view of the wrong
      // class under this id throws ClassCastException instead of being reported as missing.
      DeletableEditText applyCardAddress = ViewBindings.findChildViewById(rootView, id);
      if (applyCardAddress == null) {
        break missingId;
      }

      id = R.id.applyCard_address_title;
      TextView applyCardAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyCardAddressTitle == null) {
        break missingId;
      }

      id = R.id.applyCard_city;
      AutoCompleteTextView applyCardCity = ViewBindings.findChildViewById(rootView, id);
      if (applyCardCity == null) {
        break missingId;
      }

      id = R.id.applyCard_city_endGuideline;
      Guideline applyCardCityEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (applyCardCityEndGuideline == null) {
        break missingId;
      }

      id = R.id.applyCard_city_title;
      TextView applyCardCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyCardCityTitle == null) {
        break missingId;
      }

      id = R.id.applyCard_hint;
      TextView applyCardHint = ViewBindings.findChildViewById(rootView, id);
      if (applyCardHint == null) {
        break missingId;
      }

      id = R.id.applyCard_receiverName;
      EditText applyCardReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (applyCardReceiverName == null) {
        break missingId;
      }

      id = R.id.applyCard_receiverName_title;
      TextView applyCardReceiverNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyCardReceiverNameTitle == null) {
        break missingId;
      }

      id = R.id.applyCard_region;
      AutoCompleteTextView applyCardRegion = ViewBindings.findChildViewById(rootView, id);
      if (applyCardRegion == null) {
        break missingId;
      }

      id = R.id.applyCard_region_title;
      TextView applyCardRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyCardRegionTitle == null) {
        break missingId;
      }

      id = R.id.applyCard_useVat_checkbox;
      CheckBox applyCardUseVatCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (applyCardUseVatCheckbox == null) {
        break missingId;
      }

      id = R.id.applyCard_vat_companyName;
      DeletableEditText applyCardVatCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (applyCardVatCompanyName == null) {
        break missingId;
      }

      id = R.id.applyCard_vat_companyName_title;
      TextView applyCardVatCompanyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyCardVatCompanyNameTitle == null) {
        break missingId;
      }

      id = R.id.applyCard_vat_endGuideline;
      Guideline applyCardVatEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (applyCardVatEndGuideline == null) {
        break missingId;
      }

      id = R.id.applyCard_vat_layout;
      // This nested container is required by id like the leaf views. Its own children are found by
      // separate lookups from rootView, so each of them can also fail the bind on its own.
      ConstraintLayout applyCardVatLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyCardVatLayout == null) {
        break missingId;
      }

      id = R.id.applyCard_vat_layout_endGuideline;
      Guideline applyCardVatLayoutEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (applyCardVatLayoutEndGuideline == null) {
        break missingId;
      }

      id = R.id.applyCard_vat_layout_startGuideline;
      Guideline applyCardVatLayoutStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (applyCardVatLayoutStartGuideline == null) {
        break missingId;
      }

      id = R.id.applyCard_vat_startGuideline;
      Guideline applyCardVatStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (applyCardVatStartGuideline == null) {
        break missingId;
      }

      id = R.id.applyCard_vat_vat;
      DeletableEditText applyCardVatVat = ViewBindings.findChildViewById(rootView, id);
      if (applyCardVatVat == null) {
        break missingId;
      }

      id = R.id.applyCard_vat_vat_title;
      TextView applyCardVatVatTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyCardVatVatTitle == null) {
        break missingId;
      }

      id = R.id.page_endGuideline;
      Guideline pageEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (pageEndGuideline == null) {
        break missingId;
      }

      id = R.id.page_startGuideline;
      Guideline pageStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (pageStartGuideline == null) {
        break missingId;
      }

      // root is not looked up, so it can never be missing. The cast throws ClassCastException if
      // the top view is not a ConstraintLayout, before the toolbar is even checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The toolbar is checked last. When several views are absent, the message names the earliest
      // one in this order: a missing applyCard_address is reported even if the toolbar is gone
      // too.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside root, which is that same object.
      return new ActivityApplyCardBinding((ConstraintLayout) rootView, applyCardAddress,
          applyCardAddressTitle, applyCardCity, applyCardCityEndGuideline, applyCardCityTitle,
          applyCardHint, applyCardReceiverName, applyCardReceiverNameTitle, applyCardRegion,
          applyCardRegionTitle, applyCardUseVatCheckbox, applyCardVatCompanyName,
          applyCardVatCompanyNameTitle, applyCardVatEndGuideline, applyCardVatLayout,
          applyCardVatLayoutEndGuideline, applyCardVatLayoutStartGuideline,
          applyCardVatStartGuideline, applyCardVatVat, applyCardVatVatTitle, pageEndGuideline,
          pageStartGuideline, root, toolbar);
    }
    // getResourceName gives the name of the id left in id, in the form package:id/name, for
    // example package:id/applyCard_vat_vat, and it is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
