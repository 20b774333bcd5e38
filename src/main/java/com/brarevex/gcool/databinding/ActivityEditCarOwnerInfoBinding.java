/*
 * Inflates the activity_edit_car_owner_info layout and exposes 27 of its widgets as public final
 * fields on a ConstraintLayout root: text fields, titles, guidelines, a checkbox, an image button
 * and a toolbar. Either inflate overload hands the new root to bind. bind fetches the 27 views in
 * a fixed order, stops at the first one that is absent, and otherwise passes them all to the
 * private constructor. After bind nothing is looked up again, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class ActivityEditCarOwnerInfoBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; its ConstraintLayout type is guaranteed by
   * the cast in bind, not by anything in the layout file itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once by the constructor, so it keeps pointing at the
   * view found during bind even if that view is later removed or replaced in the tree.
   */
  @NonNull
  public final ImageButton editCarOwnerInfoAutoFillBtn;

  @NonNull
  public final CheckBox editCarOwnerInfoAutoRemind;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies bind, and callers reach
   * only View methods without a cast.
   */
  @NonNull
  public final View editCarOwnerInfoAutoRemindBg;

  /**
   * Guidelines are ConstraintLayout helper views but are looked up and held like any other child,
   * and a missing one fails bind exactly as a missing text field would.
   */
  @NonNull
  public final Guideline editCarOwnerInfoAutoRemindBgEndGuideline;

  @NonNull
  public final Guideline editCarOwnerInfoAutoRemindBgStartGuideline;

  @NonNull
  public final EditText editCarOwnerInfoBirthday;

  @NonNull
  public final Guideline editCarOwnerInfoBirthdayEndGuideline;

  @NonNull
  public final TextView editCarOwnerInfoBirthdayTitle;

  @NonNull
  public final TextView editCarOwnerInfoCarOwnerInfoTitle;

  @NonNull
  public final View editCarOwnerInfoCarOwnerInfoTitleDivider;

  @NonNull
  public final Guideline editCarOwnerInfoCarOwnerInfoTitleDividerEndGuideline;

  @NonNull
  public final Guideline editCarOwnerInfoCarOwnerInfoTitleDividerStartGuideline;

  @NonNull
  public final TextView editCarOwnerInfoHint;

  @NonNull
  public final ImageView editCarOwnerInfoHintImg;

  /**
   * A nested ConstraintLayout inside the root. Views placed inside it are still found from the
   * root, because findViewById on each child of the root searches all of that child's descendants.
   */
  @NonNull
  public final ConstraintLayout editCarOwnerInfoLicenseLayout;

  @NonNull
  public final Guideline editCarOwnerInfoLicenseLayoutBottomGuideline;

  @NonNull
  public final View editCarOwnerInfoLicenseLayoutDivider;

  @NonNull
  public final TextView editCarOwnerInfoLicenseNumber;

  /**
   * The view inflated under this id must be a DeletableEditText or a subclass; the lookup result
   * is cast on assignment and would otherwise throw ClassCastException.
   */
  @NonNull
  public final DeletableEditText editCarOwnerInfoNameOrCompanyHolderName;

  @NonNull
  public final TextView editCarOwnerInfoNameOrCompanyHolderNameTitle;

  @NonNull
  public final DeletableEditText editCarOwnerInfoPhoneNumber;

  @NonNull
  public final TextView editCarOwnerInfoPhoneNumberTitle;

  @NonNull
  public final DeletableEditText editCarOwnerInfoSsnOrVat;

  @NonNull
  public final Guideline editCarOwnerInfoSsnOrVatEndGuideline;

  @NonNull
  public final Guideline editCarOwnerInfoSsnOrVatStartGuideline;

  @NonNull
  public final TextView editCarOwnerInfoSsnOrVatTitle;

  /**
   * The toolbar id also appears in the other bindings here. Each binding searches only below its
   * own root, so another layout's toolbar is never picked up.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create a binding. It stores its 28 arguments as given and
   * relies on bind having checked each one for null.
   */
  private ActivityEditCarOwnerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton editCarOwnerInfoAutoFillBtn,
      @NonNull CheckBox editCarOwnerInfoAutoRemind, @NonNull View editCarOwnerInfoAutoRemindBg,
      @NonNull Guideline editCarOwnerInfoAutoRemindBgEndGuideline,
      @NonNull Guideline editCarOwnerInfoAutoRemindBgStartGuideline,
      @NonNull EditText editCarOwnerInfoBirthday,
      @NonNull Guideline editCarOwnerInfoBirthdayEndGuideline,
      @NonNull TextView editCarOwnerInfoBirthdayTitle,
      @NonNull TextView editCarOwnerInfoCarOwnerInfoTitle,
      @NonNull View editCarOwnerInfoCarOwnerInfoTitleDivider,
      @NonNull Guideline editCarOwnerInfoCarOwnerInfoTitleDividerEndGuideline,
      @NonNull Guideline editCarOwnerInfoCarOwnerInfoTitleDividerStartGuideline,
      @NonNull TextView editCarOwnerInfoHint, @NonNull ImageView editCarOwnerInfoHintImg,
      @NonNull ConstraintLayout editCarOwnerInfoLicenseLayout,
      @NonNull Guideline editCarOwnerInfoLicenseLayoutBottomGuideline,
      @NonNull View editCarOwnerInfoLicenseLayoutDivider,
      @NonNull TextView editCarOwnerInfoLicenseNumber,
      @NonNull DeletableEditText editCarOwnerInfoNameOrCompanyHolderName,
      @NonNull TextView editCarOwnerInfoNameOrCompanyHolderNameTitle,
      @NonNull DeletableEditText editCarOwnerInfoPhoneNumber,
      @NonNull TextView editCarOwnerInfoPhoneNumberTitle,
      @NonNull DeletableEditText editCarOwnerInfoSsnOrVat,
      @NonNull Guideline editCarOwnerInfoSsnOrVatEndGuideline,
      @NonNull Guideline editCarOwnerInfoSsnOrVatStartGuideline,
      @NonNull TextView editCarOwnerInfoSsnOrVatTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editCarOwnerInfoAutoFillBtn = editCarOwnerInfoAutoFillBtn;
    this.editCarOwnerInfoAutoRemind = editCarOwnerInfoAutoRemind;
    this.editCarOwnerInfoAutoRemindBg = editCarOwnerInfoAutoRemindBg;
    this.editCarOwnerInfoAutoRemindBgEndGuideline = editCarOwnerInfoAutoRemindBgEndGuideline;
    this.editCarOwnerInfoAutoRemindBgStartGuideline = editCarOwnerInfoAutoRemindBgStartGuideline;
    this.editCarOwnerInfoBirthday = editCarOwnerInfoBirthday;
    this.editCarOwnerInfoBirthdayEndGuideline = editCarOwnerInfoBirthdayEndGuideline;
    this.editCarOwnerInfoBirthdayTitle = editCarOwnerInfoBirthdayTitle;
    this.editCarOwnerInfoCarOwnerInfoTitle = editCarOwnerInfoCarOwnerInfoTitle;
    this.editCarOwnerInfoCarOwnerInfoTitleDivider = editCarOwnerInfoCarOwnerInfoTitleDivider;
    this.editCarOwnerInfoCarOwnerInfoTitleDividerEndGuideline = editCarOwnerInfoCarOwnerInfoTitleDividerEndGuideline;
    this.editCarOwnerInfoCarOwnerInfoTitleDividerStartGuideline = editCarOwnerInfoCarOwnerInfoTitleDividerStartGuideline;
    this.editCarOwnerInfoHint = editCarOwnerInfoHint;
    this.editCarOwnerInfoHintImg = editCarOwnerInfoHintImg;
    this.editCarOwnerInfoLicenseLayout = editCarOwnerInfoLicenseLayout;
    this.editCarOwnerInfoLicenseLayoutBottomGuideline = editCarOwnerInfoLicenseLayoutBottomGuideline;
    this.editCarOwnerInfoLicenseLayoutDivider = editCarOwnerInfoLicenseLayoutDivider;
    this.editCarOwnerInfoLicenseNumber = editCarOwnerInfoLicenseNumber;
    this.editCarOwnerInfoNameOrCompanyHolderName = editCarOwnerInfoNameOrCompanyHolderName;
    this.editCarOwnerInfoNameOrCompanyHolderNameTitle = editCarOwnerInfoNameOrCompanyHolderNameTitle;
    this.editCarOwnerInfoPhoneNumber = editCarOwnerInfoPhoneNumber;
    this.editCarOwnerInfoPhoneNumberTitle = editCarOwnerInfoPhoneNumberTitle;
    this.editCarOwnerInfoSsnOrVat = editCarOwnerInfoSsnOrVat;
    this.editCarOwnerInfoSsnOrVatEndGuideline = editCarOwnerInfoSsnOrVatEndGuideline;
    this.editCarOwnerInfoSsnOrVatStartGuideline = editCarOwnerInfoSsnOrVatStartGuideline;
    this.editCarOwnerInfoSsnOrVatTitle = editCarOwnerInfoSsnOrVatTitle;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root on every call, with the return type narrowed from View to
   * ConstraintLayout so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCarOwnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent and no layout
    // params taken from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCarOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent rather
    // than the inflated layout, and bind needs the layout's own root. The parent is still passed
    // so the inflater builds layout params suited to it.
    View root = inflater.inflate(R.layout.activity_edit_car_owner_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; a null parent
      // here throws NullPointerException before any binding happens.
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown while
    // the root is already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditCarOwnerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This first lookup also covers a root that is not a ViewGroup: findChildViewById returns
      // null at once for such a root, so the error names this id although nothing was searched.
      id = R.id.editCarOwnerInfo_autoFillBtn;
      // findChildViewById checks the root's children in order and returns the first match among
      // them and their descendants, never the root itself. If an id occurs twice, the earlier
      // child wins.
      ImageButton editCarOwnerInfoAutoFillBtn = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoAutoFillBtn == null) {
        break missingId;
      }

      // Lookups run strictly in this order. For example, if both this checkbox and the hint text
      // are missing, bind stops here and reports editCarOwnerInfo_autoRemind, and the hint is
      // never searched for.
      id = R.id.editCarOwnerInfo_autoRemind;
      CheckBox editCarOwnerInfoAutoRemind = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoAutoRemind == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_autoRemind_bg;
      View editCarOwnerInfoAutoRemindBg = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoAutoRemindBg == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_autoRemind_bg_endGuideline;
      Guideline editCarOwnerInfoAutoRemindBgEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoAutoRemindBgEndGuideline == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_autoRemind_bg_startGuideline;
      Guideline editCarOwnerInfoAutoRemindBgStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoAutoRemindBgStartGuideline == null) {
        break missingId;
      }

      // Bound as plain EditText, while the name, phone and ssnOrVat fields below are
      // DeletableEditText. Changing the widget class in the layout means changing the type here as
      // well, or the assignment throws ClassCastException.
      id = R.id.editCarOwnerInfo_birthday;
      EditText editCarOwnerInfoBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoBirthday == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_birthday_endGuideline;
      Guideline editCarOwnerInfoBirthdayEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoBirthdayEndGuideline == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_birthday_title;
      TextView editCarOwnerInfoBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_carOwnerInfo_title;
      TextView editCarOwnerInfoCarOwnerInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoCarOwnerInfoTitle == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_carOwnerInfo_title_divider;
      View editCarOwnerInfoCarOwnerInfoTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoCarOwnerInfoTitleDivider == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_carOwnerInfo_title_divider_endGuideline;
      Guideline editCarOwnerInfoCarOwnerInfoTitleDividerEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoCarOwnerInfoTitleDividerEndGuideline == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_carOwnerInfo_title_divider_startGuideline;
      Guideline editCarOwnerInfoCarOwnerInfoTitleDividerStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoCarOwnerInfoTitleDividerStartGuideline == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_hint;
      TextView editCarOwnerInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoHint == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_hintImg;
      ImageView editCarOwnerInfoHintImg = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoHintImg == null) {
        break missingId;
      }

      // Looked up like any other view. If this nested layout were removed together with its
      // contents, every lookup inside it would fail too, but only this id would be reported
      // because bind stops at the first null.
      id = R.id.editCarOwnerInfo_license_layout;
      ConstraintLayout editCarOwnerInfoLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoLicenseLayout == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_license_layout_bottomGuideline;
      Guideline editCarOwnerInfoLicenseLayoutBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoLicenseLayoutBottomGuideline == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_license_layout_divider;
      View editCarOwnerInfoLicenseLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoLicenseLayoutDivider == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_licenseNumber;
      TextView editCarOwnerInfoLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoLicenseNumber == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_nameOrCompanyHolderName;
      DeletableEditText editCarOwnerInfoNameOrCompanyHolderName = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoNameOrCompanyHolderName == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_nameOrCompanyHolderName_title;
      TextView editCarOwnerInfoNameOrCompanyHolderNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoNameOrCompanyHolderNameTitle == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_phoneNumber;
      DeletableEditText editCarOwnerInfoPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoPhoneNumber == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_phoneNumber_title;
      TextView editCarOwnerInfoPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_ssnOrVat;
      DeletableEditText editCarOwnerInfoSsnOrVat = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoSsnOrVat == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_ssnOrVat_endGuideline;
      Guideline editCarOwnerInfoSsnOrVatEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoSsnOrVatEndGuideline == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_ssnOrVat_startGuideline;
      Guideline editCarOwnerInfoSsnOrVatStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoSsnOrVatStartGuideline == null) {
        break missingId;
      }

      id = R.id.editCarOwnerInfo_ssnOrVat_title;
      TextView editCarOwnerInfoSsnOrVatTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCarOwnerInfoSsnOrVatTitle == null) {
        break missingId;
      }

      // The last check: reaching the constructor call below means all 27 lookups returned non-null
      // views.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The constructor checks argument order only by type. Two Guideline or TextView arguments
      // swapped here would still compile and silently bind the wrong views, so this list must
      // follow the parameter list exactly.
      return new ActivityEditCarOwnerInfoBinding((ConstraintLayout) rootView,
          editCarOwnerInfoAutoFillBtn, editCarOwnerInfoAutoRemind, editCarOwnerInfoAutoRemindBg,
          editCarOwnerInfoAutoRemindBgEndGuideline, editCarOwnerInfoAutoRemindBgStartGuideline,
          editCarOwnerInfoBirthday, editCarOwnerInfoBirthdayEndGuideline,
          editCarOwnerInfoBirthdayTitle, editCarOwnerInfoCarOwnerInfoTitle,
          editCarOwnerInfoCarOwnerInfoTitleDivider,
          editCarOwnerInfoCarOwnerInfoTitleDividerEndGuideline,
          editCarOwnerInfoCarOwnerInfoTitleDividerStartGuideline, editCarOwnerInfoHint,
          editCarOwnerInfoHintImg, editCarOwnerInfoLicenseLayout,
          editCarOwnerInfoLicenseLayoutBottomGuideline, editCarOwnerInfoLicenseLayoutDivider,
          editCarOwnerInfoLicenseNumber, editCarOwnerInfoNameOrCompanyHolderName,
          editCarOwnerInfoNameOrCompanyHolderNameTitle, editCarOwnerInfoPhoneNumber,
          editCarOwnerInfoPhoneNumberTitle, editCarOwnerInfoSsnOrVat,
          editCarOwnerInfoSsnOrVatEndGuideline, editCarOwnerInfoSsnOrVatStartGuideline,
          editCarOwnerInfoSsnOrVatTitle, toolbar);
    }
    // Reached only through a break, so id still holds the lookup that failed. The resource name
    // has the form package:id/entry, for example com.brarevex.gcool:id/editCarOwnerInfo_ssnOrVat.
    // The local variable can share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here although no null was dereferenced, so code that wants to
    // handle a missing view has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
