/*
 * Binds the adapter_nearby_lot layout, rooted in a LinearLayout, to 24 child views: twelve
 * TextViews, seven ImageViews, four ConstraintLayouts and one plain View. inflate builds the tree
 * and passes it to bind, which looks the ids up one by one in the same order as the constructor
 * parameters and fields. The first null result aborts the lookup and raises a NullPointerException
 * naming that id. Only a tree in which all 24 ids resolve reaches the private constructor, so
 * every public field of an instance is non-null and refers to a view below getRoot().
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterNearbyLotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyLotInfoDesc;

  @NonNull
  public final ImageView emptyLotInfoImg;

  @NonNull
  public final TextView meDisKm;

  @NonNull
  public final TextView meDisTitle;

  @NonNull
  public final TextView meDisVal;

  @NonNull
  public final ConstraintLayout meElecLayout;

  @NonNull
  public final TextView meElecperUnit;

  @NonNull
  public final TextView meLotCoin;

  @NonNull
  public final ImageView meLotCoinIcon;

  @NonNull
  public final ImageView meLotElecicon;

  @NonNull
  public final ImageView meLotPaicon;

  /**
   * Typed as a plain View, so whatever view class the layout puts under me_nearby_divider is
   * accepted without a cast failure.
   */
  @NonNull
  public final View meNearbyDivider;

  @NonNull
  public final ImageView meNearbyElecImg;

  @NonNull
  public final TextView meNearbyElecper;

  @NonNull
  public final ImageView meNearbyIcon;

  @NonNull
  public final ConstraintLayout meNearbyLot;

  @NonNull
  public final TextView meNearbyName;

  @NonNull
  public final ImageView meNearbyPaImg;

  @NonNull
  public final TextView meNearbyPahour;

  @NonNull
  public final ConstraintLayout meNoneLayout;

  @NonNull
  public final ConstraintLayout mePaLayout;

  @NonNull
  public final TextView mePahourUnit;

  @NonNull
  public final TextView tvNearbyLotname;

  @NonNull
  public final TextView tvNearbyTitle;

  /**
   * Takes 24 views positionally after the root, many of them TextView or ImageView, so swapping
   * two arguments of the same type still compiles and binds each field to the other's view; the
   * single call in bind must keep this parameter order.
   */
  private AdapterNearbyLotBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyLotInfoDesc, @NonNull ImageView emptyLotInfoImg,
      @NonNull TextView meDisKm, @NonNull TextView meDisTitle, @NonNull TextView meDisVal,
      @NonNull ConstraintLayout meElecLayout, @NonNull TextView meElecperUnit,
      @NonNull TextView meLotCoin, @NonNull ImageView meLotCoinIcon,
      @NonNull ImageView meLotElecicon, @NonNull ImageView meLotPaicon,
      @NonNull View meNearbyDivider, @NonNull ImageView meNearbyElecImg,
      @NonNull TextView meNearbyElecper, @NonNull ImageView meNearbyIcon,
      @NonNull ConstraintLayout meNearbyLot, @NonNull TextView meNearbyName,
      @NonNull ImageView meNearbyPaImg, @NonNull TextView meNearbyPahour,
      @NonNull ConstraintLayout meNoneLayout, @NonNull ConstraintLayout mePaLayout,
      @NonNull TextView mePahourUnit, @NonNull TextView tvNearbyLotname,
      @NonNull TextView tvNearbyTitle) {
    this.rootView = rootView;
    this.emptyLotInfoDesc = emptyLotInfoDesc;
    this.emptyLotInfoImg = emptyLotInfoImg;
    this.meDisKm = meDisKm;
    this.meDisTitle = meDisTitle;
    this.meDisVal = meDisVal;
    this.meElecLayout = meElecLayout;
    this.meElecperUnit = meElecperUnit;
    this.meLotCoin = meLotCoin;
    this.meLotCoinIcon = meLotCoinIcon;
    this.meLotElecicon = meLotElecicon;
    this.meLotPaicon = meLotPaicon;
    this.meNearbyDivider = meNearbyDivider;
    this.meNearbyElecImg = meNearbyElecImg;
    this.meNearbyElecper = meNearbyElecper;
    this.meNearbyIcon = meNearbyIcon;
    this.meNearbyLot = meNearbyLot;
    this.meNearbyName = meNearbyName;
    this.meNearbyPaImg = meNearbyPaImg;
    this.meNearbyPahour = meNearbyPahour;
    this.meNoneLayout = meNoneLayout;
    this.mePaLayout = mePaLayout;
    this.mePahourUnit = mePahourUnit;
    this.tvNearbyLotname = tvNearbyLotname;
    this.tvNearbyTitle = tvNearbyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root held since bind, already typed as LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AdapterNearbyLotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNearbyLotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than parent; parent
    // is still passed so the root's layout parameters are generated for it.
    View root = inflater.inflate(R.layout.adapter_nearby_lot, parent, false);
    // With true, parent must be non-null, or addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNearbyLotBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.empty_lot_info_desc;
      // findChildViewById returns null when rootView is not a ViewGroup, so a leaf view passed to
      // bind fails here and the message names empty_lot_info_desc; otherwise it searches each
      // child's subtree in child order and never matches rootView itself.
      TextView emptyLotInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (emptyLotInfoDesc == null) {
        break missingId;
      }

      id = R.id.empty_lot_info_img;
      // The generic lookup is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      ImageView emptyLotInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyLotInfoImg == null) {
        break missingId;
      }

      id = R.id.me_dis_km;
      TextView meDisKm = ViewBindings.findChildViewById(rootView, id);
      if (meDisKm == null) {
        break missingId;
      }

      id = R.id.me_dis_title;
      TextView meDisTitle = ViewBindings.findChildViewById(rootView, id);
      if (meDisTitle == null) {
        break missingId;
      }

      id = R.id.me_dis_val;
      TextView meDisVal = ViewBindings.findChildViewById(rootView, id);
      if (meDisVal == null) {
        break missingId;
      }

      id = R.id.me_elec_layout;
      ConstraintLayout meElecLayout = ViewBindings.findChildViewById(rootView, id);
      if (meElecLayout == null) {
        break missingId;
      }

      id = R.id.me_elecper_unit;
      TextView meElecperUnit = ViewBindings.findChildViewById(rootView, id);
      if (meElecperUnit == null) {
        break missingId;
      }

      id = R.id.me_lotCoin;
      TextView meLotCoin = ViewBindings.findChildViewById(rootView, id);
      if (meLotCoin == null) {
        break missingId;
      }

      id = R.id.me_lotCoinIcon;
      ImageView meLotCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (meLotCoinIcon == null) {
        break missingId;
      }

      id = R.id.me_lot_elecicon;
      ImageView meLotElecicon = ViewBindings.findChildViewById(rootView, id);
      if (meLotElecicon == null) {
        break missingId;
      }

      id = R.id.me_lot_paicon;
      ImageView meLotPaicon = ViewBindings.findChildViewById(rootView, id);
      if (meLotPaicon == null) {
        break missingId;
      }

      id = R.id.me_nearby_divider;
      View meNearbyDivider = ViewBindings.findChildViewById(rootView, id);
      if (meNearbyDivider == null) {
        break missingId;
      }

      id = R.id.me_nearby_elec_img;
      ImageView meNearbyElecImg = ViewBindings.findChildViewById(rootView, id);
      if (meNearbyElecImg == null) {
        break missingId;
      }

      id = R.id.me_nearby_elecper;
      TextView meNearbyElecper = ViewBindings.findChildViewById(rootView, id);
      if (meNearbyElecper == null) {
        break missingId;
      }

      id = R.id.me_nearby_icon;
      ImageView meNearbyIcon = ViewBindings.findChildViewById(rootView, id);
      if (meNearbyIcon == null) {
        break missingId;
      }

      id = R.id.me_nearby_lot;
      ConstraintLayout meNearbyLot = ViewBindings.findChildViewById(rootView, id);
      if (meNearbyLot == null) {
        break missingId;
      }

      id = R.id.me_nearby_name;
      TextView meNearbyName = ViewBindings.findChildViewById(rootView, id);
      if (meNearbyName == null) {
        break missingId;
      }

      id = R.id.me_nearby_pa_img;
      ImageView meNearbyPaImg = ViewBindings.findChildViewById(rootView, id);
      if (meNearbyPaImg == null) {
        break missingId;
      }

      id = R.id.me_nearby_pahour;
      TextView meNearbyPahour = ViewBindings.findChildViewById(rootView, id);
      if (meNearbyPahour == null) {
        break missingId;
      }

      id = R.id.me_none_layout;
      ConstraintLayout meNoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (meNoneLayout == null) {
        break missingId;
      }

      id = R.id.me_pa_layout;
      ConstraintLayout mePaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mePaLayout == null) {
        break missingId;
      }

      id = R.id.me_pahour_unit;
      TextView mePahourUnit = ViewBindings.findChildViewById(rootView, id);
      if (mePahourUnit == null) {
        break missingId;
      }

      id = R.id.tv_nearby_lotname;
      TextView tvNearbyLotname = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyLotname == null) {
        break missingId;
      }

      // Last lookup; if only tv_nearby_title is absent, the 23 views found before it are dropped
      // and the exception names this id.
      id = R.id.tv_nearby_title;
      TextView tvNearbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind received a view that is not a
      // LinearLayout; the arguments follow the lookup order above one for one.
      return new AdapterNearbyLotBinding((LinearLayout) rootView, emptyLotInfoDesc, emptyLotInfoImg,
          meDisKm, meDisTitle, meDisVal, meElecLayout, meElecperUnit, meLotCoin, meLotCoinIcon,
          meLotElecicon, meLotPaicon, meNearbyDivider, meNearbyElecImg, meNearbyElecper, meNearbyIcon,
          meNearbyLot, meNearbyName, meNearbyPaImg, meNearbyPahour, meNoneLayout, mePaLayout,
          mePahourUnit, tvNearbyLotname, tvNearbyTitle);
    }
    // Reached only through a break, so id holds the first failed lookup; with me_dis_km and
    // tv_nearby_title both absent, the message names me_dis_km, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
