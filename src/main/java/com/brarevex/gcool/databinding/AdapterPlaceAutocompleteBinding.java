/*
 * Keeps references to the four views of the adapter_place_autocomplete layout, which are two
 * images and two text views. Inflation goes through the three-argument overload, which inflates
 * without attaching, optionally adds the root to the parent, and then calls bind. bind resolves
 * each child by id and stops at the first absent one with an exception naming it. Otherwise it
 * builds the binding around the root cast to PercentRelativeLayout.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterPlaceAutocompleteBinding implements ViewBinding {
  /**
   * Typed as PercentRelativeLayout, which bind enforces through its cast; getRoot is the only way
   * callers reach it.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView placeAutocompleteLocationImg;

  @NonNull
  public final TextView placeAutocompletePrimaryText;

  @NonNull
  public final ImageView placeAutocompleteRecentImg;

  @NonNull
  public final TextView placeAutocompleteSecondaryText;

  private AdapterPlaceAutocompleteBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView placeAutocompleteLocationImg,
      @NonNull TextView placeAutocompletePrimaryText,
      @NonNull ImageView placeAutocompleteRecentImg,
      @NonNull TextView placeAutocompleteSecondaryText) {
    this.rootView = rootView;
    this.placeAutocompleteLocationImg = placeAutocompleteLocationImg;
    this.placeAutocompletePrimaryText = placeAutocompletePrimaryText;
    this.placeAutocompleteRecentImg = placeAutocompleteRecentImg;
    this.placeAutocompleteSecondaryText = placeAutocompleteSecondaryText;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlaceAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the returned root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlaceAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so attaching is done only by the explicit addView, and
    // the inflated view, never parent, reaches bind.
    View root = inflater.inflate(R.layout.adapter_place_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlaceAutocompleteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this labelled block skips the return and lands on the error path with id
    // naming the failed lookup.
    missingId: {
      id = R.id.place_autocomplete_locationImg;
      ImageView placeAutocompleteLocationImg = ViewBindings.findChildViewById(rootView, id);
      if (placeAutocompleteLocationImg == null) {
        break missingId;
      }

      id = R.id.place_autocomplete_primary_text;
      TextView placeAutocompletePrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (placeAutocompletePrimaryText == null) {
        break missingId;
      }

      // Example: if only the recent image is missing, the location image and primary text are
      // already found, and the exception names place_autocomplete_recentImg.
      id = R.id.place_autocomplete_recentImg;
      ImageView placeAutocompleteRecentImg = ViewBindings.findChildViewById(rootView, id);
      if (placeAutocompleteRecentImg == null) {
        break missingId;
      }

      id = R.id.place_autocomplete_secondary_text;
      TextView placeAutocompleteSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (placeAutocompleteSecondaryText == null) {
        break missingId;
      }

      return new AdapterPlaceAutocompleteBinding((PercentRelativeLayout) rootView,
          placeAutocompleteLocationImg, placeAutocompletePrimaryText, placeAutocompleteRecentImg,
          placeAutocompleteSecondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
