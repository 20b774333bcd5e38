package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * A ViewBinding for the layout file R.layout.adapter_news_banner, creating a strongly
 * typed reference from code to the views defined in the layout file
 */
public final class AdapterNewsBannerBinding implements ViewBinding {
  /**
   * The outermost view defined in R.layout.adapter_news_banner, which is always the
   * inflated layout's getRoot() method. All views can be accessed from this view by using {@code
   * findViewById}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field associated to R.id.main_news_ad.
   */
  @NonNull
  public final ConstraintLayout mainNewsAd;

  /**
   * The binding field associated to R.id.main_news_body.
   */
  @NonNull
  public final TextView mainNewsBody;

  /**
   * The binding field associated to R.id.main_news_date.
   */
  @NonNull
  public final TextView mainNewsDate;

  /**
   * The binding field associated to R.id.main_news_img.
   */
  @NonNull
  public final ImageView mainNewsImg;

  /**
   * The binding field associated to R.id.main_news_title.
   */
  @NonNull
  public final TextView mainNewsTitle;

  /**
   * Only bind creates instances, and only after every lookup has returned a view, so each field is
   * non-null for the life of the binding.
   */
  private AdapterNewsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainNewsAd, @NonNull TextView mainNewsBody,
      @NonNull TextView mainNewsDate, @NonNull ImageView mainNewsImg,
      @NonNull TextView mainNewsTitle) {
    this.rootView = rootView;
    this.mainNewsAd = mainNewsAd;
    this.mainNewsBody = mainNewsBody;
    this.mainNewsDate = mainNewsDate;
    this.mainNewsImg = mainNewsImg;
    this.mainNewsTitle = mainNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds a new instance of AdapterNewsBannerBinding for use in
   * Activity. For fragments, ViewGroups, etc, use {@link #inflate(LayoutInflater, ViewGroup,
   * boolean)} instead.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return A new instance of the binding.
   */
  @NonNull
  public static AdapterNewsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds a new instance of AdapterNewsBannerBinding for use in
   * Fragment, ViewGroup, etc. For use in Activities, use {@link #inflate(LayoutInflater)}
   * instead.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The parent view to be used for providing LayoutParams.
   * @param attachToParent Whether the View should attach to the parent or not. Note: false should
   *     be used in cases where the View would already be attached to the parent.
   * @return A new instance of the binding.
   */
  @NonNull
  public static AdapterNewsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the inflated layout itself; passing true to the inflater
    // would return the parent instead. The parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.adapter_news_banner, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View with a new instance of AdapterNewsBannerBinding.
   */
  @NonNull
  public static AdapterNewsBannerBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so on a miss the error names exactly the
    // view that was absent.
    int id;
    missingId: {
      id = R.id.main_news_ad;
      // The result type comes from the variable it is assigned to. A view of another type under
      // this ID fails here with ClassCastException rather than yielding null.
      ConstraintLayout mainNewsAd = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsAd == null) {
        break missingId;
      }

      id = R.id.main_news_body;
      TextView mainNewsBody = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsBody == null) {
        break missingId;
      }

      id = R.id.main_news_date;
      TextView mainNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsDate == null) {
        break missingId;
      }

      id = R.id.main_news_img;
      ImageView mainNewsImg = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsImg == null) {
        break missingId;
      }

      id = R.id.main_news_title;
      TextView mainNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsTitle == null) {
        break missingId;
      }

      // The root cast runs only after all children are found. A root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view error.
      return new AdapterNewsBannerBinding((ConstraintLayout) rootView, mainNewsAd, mainNewsBody,
          mainNewsDate, mainNewsImg, mainNewsTitle);
    }
    // Reached only through break missingId, with id set to the first ID that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
