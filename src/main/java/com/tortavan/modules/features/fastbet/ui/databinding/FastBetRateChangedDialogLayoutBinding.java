/*
 * Holds typed references to the views of a bottom-sheet dialog layout: a title, four option text
 * views, each paired with an AppCompatImageView checkbox, four divider views, a drag handle view,
 * a cancel button and an inner ConstraintLayout. inflate creates the view tree from the layout
 * resource and passes it to bind. bind looks up each required child by id and fails with the
 * resource name of the first one it cannot find. Callers use inflate when the tree does not exist
 * yet, and bind when a view of this layout has already been inflated elsewhere.
 */
package com.tortavan.modules.features.fastbet.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.modules.features.fastbet.ui.R;
import com.tortavan.mylibrary.customView.BottomSheetFrameLayout;

import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class FastBetRateChangedDialogLayoutBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is the same object as fastBetRateChangedDialogLayoutContainer,
   * because bind casts the one rootView for both.
   */
  @NonNull
  private final BottomSheetFrameLayout rootView;

  @NonNull
  public final TextView betRateChangedTitle;

  @NonNull
  public final TextView betRateChangedTypeAlways;

  @NonNull
  public final AppCompatImageView betRateChangedTypeAlwaysCheckbox;

  @NonNull
  public final TextView betRateChangedTypeNever;

  @NonNull
  public final AppCompatImageView betRateChangedTypeNeverCheckbox;

  @NonNull
  public final TextView betRateChangedTypeUp;

  @NonNull
  public final TextView betRateChangedTypeUpAnd10PercentDown;

  @NonNull
  public final AppCompatImageView betRateChangedTypeUpAnd10PercentDownCheckbox;

  @NonNull
  public final AppCompatImageView betRateChangedTypeUpCheckbox;

  @NonNull
  public final BSecondaryDefaultTextButton btnCancel;

  @NonNull
  public final View dividerAfterBetRateChangedNever;

  @NonNull
  public final View dividerAfterBetRateChangedTypeAlways;

  @NonNull
  public final View dividerAfterBetRateChangedTypeUp;

  @NonNull
  public final View dividerAfterBetRateChangedTypeUpAnd10PercentDown;

  /**
   * Typed as plain View, so callers get no widget-specific API from this reference.
   */
  @NonNull
  public final View dragger;

  /**
   * A child found by id, unlike the container field below, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout fastBetRateChangedDialogLayout;

  /**
   * Not looked up by id. bind fills it with the cast root view, so it always equals getRoot().
   */
  @NonNull
  public final BottomSheetFrameLayout fastBetRateChangedDialogLayoutContainer;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FastBetRateChangedDialogLayoutBinding(@NonNull BottomSheetFrameLayout rootView,
      @NonNull TextView betRateChangedTitle, @NonNull TextView betRateChangedTypeAlways,
      @NonNull AppCompatImageView betRateChangedTypeAlwaysCheckbox,
      @NonNull TextView betRateChangedTypeNever,
      @NonNull AppCompatImageView betRateChangedTypeNeverCheckbox,
      @NonNull TextView betRateChangedTypeUp,
      @NonNull TextView betRateChangedTypeUpAnd10PercentDown,
      @NonNull AppCompatImageView betRateChangedTypeUpAnd10PercentDownCheckbox,
      @NonNull AppCompatImageView betRateChangedTypeUpCheckbox,
      @NonNull BSecondaryDefaultTextButton btnCancel, @NonNull View dividerAfterBetRateChangedNever,
      @NonNull View dividerAfterBetRateChangedTypeAlways,
      @NonNull View dividerAfterBetRateChangedTypeUp,
      @NonNull View dividerAfterBetRateChangedTypeUpAnd10PercentDown, @NonNull View dragger,
      @NonNull ConstraintLayout fastBetRateChangedDialogLayout,
      @NonNull BottomSheetFrameLayout fastBetRateChangedDialogLayoutContainer) {
    this.rootView = rootView;
    this.betRateChangedTitle = betRateChangedTitle;
    this.betRateChangedTypeAlways = betRateChangedTypeAlways;
    this.betRateChangedTypeAlwaysCheckbox = betRateChangedTypeAlwaysCheckbox;
    this.betRateChangedTypeNever = betRateChangedTypeNever;
    this.betRateChangedTypeNeverCheckbox = betRateChangedTypeNeverCheckbox;
    this.betRateChangedTypeUp = betRateChangedTypeUp;
    this.betRateChangedTypeUpAnd10PercentDown = betRateChangedTypeUpAnd10PercentDown;
    this.betRateChangedTypeUpAnd10PercentDownCheckbox = betRateChangedTypeUpAnd10PercentDownCheckbox;
    this.betRateChangedTypeUpCheckbox = betRateChangedTypeUpCheckbox;
    this.btnCancel = btnCancel;
    this.dividerAfterBetRateChangedNever = dividerAfterBetRateChangedNever;
    this.dividerAfterBetRateChangedTypeAlways = dividerAfterBetRateChangedTypeAlways;
    this.dividerAfterBetRateChangedTypeUp = dividerAfterBetRateChangedTypeUp;
    this.dividerAfterBetRateChangedTypeUpAnd10PercentDown = dividerAfterBetRateChangedTypeUpAnd10PercentDown;
    this.dragger = dragger;
    this.fastBetRateChangedDialogLayout = fastBetRateChangedDialogLayout;
    this.fastBetRateChangedDialogLayoutContainer = fastBetRateChangedDialogLayoutContainer;
  }

  /**
   * Returns the outer BottomSheetFrameLayout rather than the inner ConstraintLayout. Code that
   * adds the dialog to a window or sheet uses this view.
   */
  @Override
  @NonNull
  public BottomSheetFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent with attachToParent false. No parent layout params are applied
   * to the root.
   */
  @NonNull
  public static FastBetRateChangedDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise the addView call below has
   * nothing to add to.
   */
  @NonNull
  public static FastBetRateChangedDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned View is the layout's own root and not the
    // parent. parent is still passed so its layout params can shape the root.
    View root = inflater.inflate(R.layout.fast_bet_rate_changed_dialog_layout, parent, false);
    if (attachToParent) {
      // Attaches only after a successful inflate. bind then runs on the attached root, so a
      // missing child still throws after the root has been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a BottomSheetFrameLayout. If any child id is missing, the method throws
   * before the cast. If all children are present but the root has another type, the cast below
   * throws ClassCastException.
   */
  @NonNull
  public static FastBetRateChangedDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below. At that point id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.betRateChangedTitle;
      // findChildViewById searches the descendants of rootView. A view with this id elsewhere in
      // the window is not found.
      TextView betRateChangedTitle = ViewBindings.findChildViewById(rootView, id);
      if (betRateChangedTitle == null) {
        break missingId;
      }

      id = R.id.betRateChangedTypeAlways;
      TextView betRateChangedTypeAlways = ViewBindings.findChildViewById(rootView, id);
      if (betRateChangedTypeAlways == null) {
        break missingId;
      }

      id = R.id.betRateChangedTypeAlwaysCheckbox;
      AppCompatImageView betRateChangedTypeAlwaysCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (betRateChangedTypeAlwaysCheckbox == null) {
        break missingId;
      }

      id = R.id.betRateChangedTypeNever;
      TextView betRateChangedTypeNever = ViewBindings.findChildViewById(rootView, id);
      if (betRateChangedTypeNever == null) {
        break missingId;
      }

      id = R.id.betRateChangedTypeNeverCheckbox;
      AppCompatImageView betRateChangedTypeNeverCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (betRateChangedTypeNeverCheckbox == null) {
        break missingId;
      }

      id = R.id.betRateChangedTypeUp;
      TextView betRateChangedTypeUp = ViewBindings.findChildViewById(rootView, id);
      if (betRateChangedTypeUp == null) {
        break missingId;
      }

      id = R.id.betRateChangedTypeUpAnd10PercentDown;
      TextView betRateChangedTypeUpAnd10PercentDown = ViewBindings.findChildViewById(rootView, id);
      if (betRateChangedTypeUpAnd10PercentDown == null) {
        break missingId;
      }

      id = R.id.betRateChangedTypeUpAnd10PercentDownCheckbox;
      AppCompatImageView betRateChangedTypeUpAnd10PercentDownCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (betRateChangedTypeUpAnd10PercentDownCheckbox == null) {
        break missingId;
      }

      id = R.id.betRateChangedTypeUpCheckbox;
      AppCompatImageView betRateChangedTypeUpCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (betRateChangedTypeUpCheckbox == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      BSecondaryDefaultTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dividerAfterBetRateChangedNever;
      View dividerAfterBetRateChangedNever = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterBetRateChangedNever == null) {
        break missingId;
      }

      id = R.id.dividerAfterBetRateChangedTypeAlways;
      View dividerAfterBetRateChangedTypeAlways = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterBetRateChangedTypeAlways == null) {
        break missingId;
      }

      id = R.id.dividerAfterBetRateChangedTypeUp;
      View dividerAfterBetRateChangedTypeUp = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterBetRateChangedTypeUp == null) {
        break missingId;
      }

      id = R.id.dividerAfterBetRateChangedTypeUpAnd10PercentDown;
      View dividerAfterBetRateChangedTypeUpAnd10PercentDown = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterBetRateChangedTypeUpAnd10PercentDown == null) {
        break missingId;
      }

      id = R.id.dragger;
      View dragger = ViewBindings.findChildViewById(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      id = R.id.fastBetRateChangedDialogLayout;
      ConstraintLayout fastBetRateChangedDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastBetRateChangedDialogLayout == null) {
        break missingId;
      }

      // The root doubles as the container field, so no lookup by id is needed for it.
      BottomSheetFrameLayout fastBetRateChangedDialogLayoutContainer = (BottomSheetFrameLayout) rootView;

      return new FastBetRateChangedDialogLayoutBinding((BottomSheetFrameLayout) rootView,
          betRateChangedTitle, betRateChangedTypeAlways, betRateChangedTypeAlwaysCheckbox,
          betRateChangedTypeNever, betRateChangedTypeNeverCheckbox, betRateChangedTypeUp,
          betRateChangedTypeUpAnd10PercentDown, betRateChangedTypeUpAnd10PercentDownCheckbox,
          betRateChangedTypeUpCheckbox, btnCancel, dividerAfterBetRateChangedNever,
          dividerAfterBetRateChangedTypeAlways, dividerAfterBetRateChangedTypeUp,
          dividerAfterBetRateChangedTypeUpAnd10PercentDown, dragger, fastBetRateChangedDialogLayout,
          fastBetRateChangedDialogLayoutContainer);
    }
    // Runs only when a lookup failed. For example, if every child except btnCancel is present, id
    // still holds R.id.btnCancel and the message names that resource. Only the first missing id in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same exception type a null view reference
    // would cause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
