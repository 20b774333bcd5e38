/*
 * Gives typed access to the views of the game layout, whose root is a PercentRelativeLayout.
 * inflate creates the tree and passes it to bind; bind looks up each of the nine views by id and
 * builds the binding only if all are present, otherwise throwing with the missing id's name.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageButton discountGameConfirmBtn;

  @NonNull
  public final TextView discountGameCongratulation;

  @NonNull
  public final ImageView discountGameGCoinImg;

  @NonNull
  public final ImageView discountGameGif;

  @NonNull
  public final TextView discountGameInstruction;

  @NonNull
  public final ImageView discountGameResultImg;

  @NonNull
  public final PercentRelativeLayout discountGameResultLayout;

  @NonNull
  public final PercentRelativeLayout discountGameStartLayout;

  @NonNull
  public final TextView discountGameValue;

  /**
   * Private; bind calls it only after every lookup returned a non-null view.
   */
  private ActivityGameBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageButton discountGameConfirmBtn,
      @NonNull TextView discountGameCongratulation, @NonNull ImageView discountGameGCoinImg,
      @NonNull ImageView discountGameGif, @NonNull TextView discountGameInstruction,
      @NonNull ImageView discountGameResultImg,
      @NonNull PercentRelativeLayout discountGameResultLayout,
      @NonNull PercentRelativeLayout discountGameStartLayout, @NonNull TextView discountGameValue) {
    this.rootView = rootView;
    this.discountGameConfirmBtn = discountGameConfirmBtn;
    this.discountGameCongratulation = discountGameCongratulation;
    this.discountGameGCoinImg = discountGameGCoinImg;
    this.discountGameGif = discountGameGif;
    this.discountGameInstruction = discountGameInstruction;
    this.discountGameResultImg = discountGameResultImg;
    this.discountGameResultLayout = discountGameResultLayout;
    this.discountGameStartLayout = discountGameStartLayout;
    this.discountGameValue = discountGameValue;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, because the view is added with
   * parent.addView after inflating with attachToRoot false.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes can become layout parameters; the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine ids in the order below, stops at the first absent one and throws; the root is
   * cast to PercentRelativeLayout only in the final return, so a wrong root type surfaces as
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.discount_game_confirmBtn;
      ImageButton discountGameConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (discountGameConfirmBtn == null) {
        break missingId;
      }

      id = R.id.discount_game_congratulation;
      TextView discountGameCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (discountGameCongratulation == null) {
        break missingId;
      }

      id = R.id.discount_game_gCoinImg;
      ImageView discountGameGCoinImg = ViewBindings.findChildViewById(rootView, id);
      if (discountGameGCoinImg == null) {
        break missingId;
      }

      // If this gif view is missing, the three views found before it are discarded and id still
      // holds this id when the block is left, so the error message carries the discount_game_gif
      // name.
      id = R.id.discount_game_gif;
      ImageView discountGameGif = ViewBindings.findChildViewById(rootView, id);
      if (discountGameGif == null) {
        break missingId;
      }

      id = R.id.discount_game_instruction;
      TextView discountGameInstruction = ViewBindings.findChildViewById(rootView, id);
      if (discountGameInstruction == null) {
        break missingId;
      }

      id = R.id.discount_game_resultImg;
      ImageView discountGameResultImg = ViewBindings.findChildViewById(rootView, id);
      if (discountGameResultImg == null) {
        break missingId;
      }

      id = R.id.discount_game_result_layout;
      PercentRelativeLayout discountGameResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountGameResultLayout == null) {
        break missingId;
      }

      id = R.id.discount_game_start_layout;
      PercentRelativeLayout discountGameStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountGameStartLayout == null) {
        break missingId;
      }

      id = R.id.discount_game_value;
      TextView discountGameValue = ViewBindings.findChildViewById(rootView, id);
      if (discountGameValue == null) {
        break missingId;
      }

      // Every lookup succeeded, so each constructor argument is non-null as its annotation
      // promises.
      return new ActivityGameBinding((PercentRelativeLayout) rootView, discountGameConfirmBtn,
          discountGameCongratulation, discountGameGCoinImg, discountGameGif,
          discountGameInstruction, discountGameResultImg, discountGameResultLayout,
          discountGameStartLayout, discountGameValue);
    }
    // Only reachable through a break; getResourceName converts the integer id to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
