/*
 * Binds the adapter_lot_top layout to typed fields: inflate builds the view tree and passes it to
 * bind, which finds two plain Views and two Buttons by id and hands them, with the LinearLayout
 * root, to the private constructor. bind is the only caller of that constructor, so every instance
 * has all four fields non-null. A missing id ends in a NullPointerException instead of a partial
 * binding.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterLotTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnChargeShowLine;

  @NonNull
  public final View btnParkingShowLine;

  @NonNull
  public final Button btnSearchCharge;

  @NonNull
  public final Button btnSearchParking;

  private AdapterLotTopBinding(@NonNull LinearLayout rootView, @NonNull View btnChargeShowLine,
      @NonNull View btnParkingShowLine, @NonNull Button btnSearchCharge,
      @NonNull Button btnSearchParking) {
    this.rootView = rootView;
    this.btnChargeShowLine = btnChargeShowLine;
    this.btnParkingShowLine = btnParkingShowLine;
    this.btnSearchCharge = btnSearchCharge;
    this.btnSearchParking = btnSearchParking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLotTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLotTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because with true it would return parent rather than the
    // inflated root, and bind would then search the wrong tree; parent is passed only so root
    // layout parameters can be built.
    View root = inflater.inflate(R.layout.adapter_lot_top, parent, false);
    // With true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLotTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnChargeShowLine;
      // Held as a plain View, so any view class under this id is accepted, while the two Button
      // lookups below throw ClassCastException for a view that is not a Button.
      View btnChargeShowLine = ViewBindings.findChildViewById(rootView, id);
      if (btnChargeShowLine == null) {
        break missingId;
      }

      id = R.id.btnParkingShowLine;
      View btnParkingShowLine = ViewBindings.findChildViewById(rootView, id);
      if (btnParkingShowLine == null) {
        break missingId;
      }

      id = R.id.btn_search_charge;
      Button btnSearchCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCharge == null) {
        break missingId;
      }

      id = R.id.btn_search_parking;
      Button btnSearchParking = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchParking == null) {
        break missingId;
      }

      return new AdapterLotTopBinding((LinearLayout) rootView, btnChargeShowLine,
          btnParkingShowLine, btnSearchCharge, btnSearchParking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
