/*
 * Gives typed access to the parking record layout: its root plus eight required child views, held
 * in final fields. Both inflate overloads build the view tree from the layout resource and pass it
 * to bind. bind is the only caller of the private constructor. It looks up each child by id and
 * either returns a binding with every field set or throws, naming the first id it could not find.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentParkingRecordBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final EditText recordCarCarNumber;

  @NonNull
  public final TextView recordCarCarNumberTitle;

  @NonNull
  public final Button recordCarDeleteBtn;

  @NonNull
  public final EditText recordCarFloor;

  @NonNull
  public final TextView recordCarFloorTitle;

  @NonNull
  public final ImageButton recordCarPhoto;

  @NonNull
  public final ImageButton recordCarRecordBtn;

  @NonNull
  public final Toolbar toolbar;

  private FragmentParkingRecordBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull EditText recordCarCarNumber, @NonNull TextView recordCarCarNumberTitle,
      @NonNull Button recordCarDeleteBtn, @NonNull EditText recordCarFloor,
      @NonNull TextView recordCarFloorTitle, @NonNull ImageButton recordCarPhoto,
      @NonNull ImageButton recordCarRecordBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recordCarCarNumber = recordCarCarNumber;
    this.recordCarCarNumberTitle = recordCarCarNumberTitle;
    this.recordCarDeleteBtn = recordCarDeleteBtn;
    this.recordCarFloor = recordCarFloor;
    this.recordCarFloorTitle = recordCarFloorTitle;
    this.recordCarPhoto = recordCarPhoto;
    this.recordCarRecordBtn = recordCarRecordBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout params, and any
    // attachment is done separately below with addView.
    View root = inflater.inflate(R.layout.fragment_parking_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingRecordBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it still holds the failing id for the
    // error message.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only that view is reported; e.g.
    // if recordCar_floor is absent, the floor title, photo, record button and toolbar are never
    // searched.
    missingId: {
      id = R.id.recordCar_carNumber;
      EditText recordCarCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (recordCarCarNumber == null) {
        break missingId;
      }

      id = R.id.recordCar_carNumber_title;
      TextView recordCarCarNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordCarCarNumberTitle == null) {
        break missingId;
      }

      id = R.id.recordCar_deleteBtn;
      Button recordCarDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordCarDeleteBtn == null) {
        break missingId;
      }

      id = R.id.recordCar_floor;
      EditText recordCarFloor = ViewBindings.findChildViewById(rootView, id);
      if (recordCarFloor == null) {
        break missingId;
      }

      id = R.id.recordCar_floor_title;
      TextView recordCarFloorTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordCarFloorTitle == null) {
        break missingId;
      }

      id = R.id.recordCar_photo;
      ImageButton recordCarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recordCarPhoto == null) {
        break missingId;
      }

      id = R.id.recordCar_recordBtn;
      ImageButton recordCarRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordCarRecordBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a PercentRelativeLayout; any other root
      // type throws ClassCastException here even when every child was found.
      return new FragmentParkingRecordBinding((PercentRelativeLayout) rootView, recordCarCarNumber,
          recordCarCarNumberTitle, recordCarDeleteBtn, recordCarFloor, recordCarFloorTitle,
          recordCarPhoto, recordCarRecordBtn, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the example above
    // yields a message ending in id/recordCar_floor rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
