/*
 * Holds typed references to the views of the freebets card list sort dialog: a ConstraintLayout
 * root with a title, a dragger, two dividers, an action button and three sort rows (date,
 * popularity, amount), each with a name text and a checkbox image. Callers get it either from
 * inflate, which inflates dialog_freebets_card_list_sort and delegates to bind, or from bind on an
 * already inflated view. bind looks up the eleven children in a fixed order and stops at the first
 * absent one, throwing NullPointerException with its resource name. A binding is therefore built
 * only when all eleven are found.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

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

import com.pelrora.new_ui_core_base_molecule.R;

import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class DialogFreebetsCardListSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerAfterSortTypeDate;

  @NonNull
  public final View dividerAfterSortTypePopularity;

  @NonNull
  public final View dragger;

  /**
   * Same object as the private rootView, obtained by casting the root and not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout freebetsCardListSortDialogLayout;

  /**
   * The local variable has this button class as its type, so if the layout puts another view class
   * under sortActionButton, the lookup fails with ClassCastException and not with the missing-view
   * error.
   */
  @NonNull
  public final BSecondaryDefaultTextButton sortActionButton;

  @NonNull
  public final TextView sortTitle;

  @NonNull
  public final AppCompatImageView sortTypeAmountCheckbox;

  @NonNull
  public final TextView sortTypeAmountName;

  @NonNull
  public final AppCompatImageView sortTypeDateCheckbox;

  @NonNull
  public final TextView sortTypeDateName;

  @NonNull
  public final AppCompatImageView sortTypePopularityCheckbox;

  @NonNull
  public final TextView sortTypePopularityName;

  private DialogFreebetsCardListSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerAfterSortTypeDate, @NonNull View dividerAfterSortTypePopularity,
      @NonNull View dragger, @NonNull ConstraintLayout freebetsCardListSortDialogLayout,
      @NonNull BSecondaryDefaultTextButton sortActionButton, @NonNull TextView sortTitle,
      @NonNull AppCompatImageView sortTypeAmountCheckbox, @NonNull TextView sortTypeAmountName,
      @NonNull AppCompatImageView sortTypeDateCheckbox, @NonNull TextView sortTypeDateName,
      @NonNull AppCompatImageView sortTypePopularityCheckbox,
      @NonNull TextView sortTypePopularityName) {
    this.rootView = rootView;
    this.dividerAfterSortTypeDate = dividerAfterSortTypeDate;
    this.dividerAfterSortTypePopularity = dividerAfterSortTypePopularity;
    this.dragger = dragger;
    this.freebetsCardListSortDialogLayout = freebetsCardListSortDialogLayout;
    this.sortActionButton = sortActionButton;
    this.sortTitle = sortTitle;
    this.sortTypeAmountCheckbox = sortTypeAmountCheckbox;
    this.sortTypeAmountName = sortTypeAmountName;
    this.sortTypeDateCheckbox = sortTypeDateCheckbox;
    this.sortTypeDateName = sortTypeDateName;
    this.sortTypePopularityCheckbox = sortTypePopularityCheckbox;
    this.sortTypePopularityName = sortTypePopularityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreebetsCardListSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreebetsCardListSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so attachToParent true needs a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_freebets_card_list_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreebetsCardListSortBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing, the error names the first
      // one in this sequence; with every child missing it reports dividerAfterSortTypeDate.
      id = R.id.dividerAfterSortTypeDate;
      View dividerAfterSortTypeDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterSortTypeDate == null) {
        break missingId;
      }

      id = R.id.dividerAfterSortTypePopularity;
      View dividerAfterSortTypePopularity = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterSortTypePopularity == null) {
        break missingId;
      }

      id = R.id.dragger;
      View dragger = ViewBindings.findChildViewById(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      // This cast sits between the lookups and never breaks out of the block, but it throws
      // ClassCastException for a non-ConstraintLayout root once the three earlier children have
      // been found.
      ConstraintLayout freebetsCardListSortDialogLayout = (ConstraintLayout) rootView;

      id = R.id.sortActionButton;
      BSecondaryDefaultTextButton sortActionButton = ViewBindings.findChildViewById(rootView, id);
      if (sortActionButton == null) {
        break missingId;
      }

      id = R.id.sortTitle;
      TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      id = R.id.sortTypeAmountCheckbox;
      AppCompatImageView sortTypeAmountCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeAmountCheckbox == null) {
        break missingId;
      }

      id = R.id.sortTypeAmountName;
      TextView sortTypeAmountName = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeAmountName == null) {
        break missingId;
      }

      id = R.id.sortTypeDateCheckbox;
      AppCompatImageView sortTypeDateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeDateCheckbox == null) {
        break missingId;
      }

      id = R.id.sortTypeDateName;
      TextView sortTypeDateName = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeDateName == null) {
        break missingId;
      }

      id = R.id.sortTypePopularityCheckbox;
      AppCompatImageView sortTypePopularityCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sortTypePopularityCheckbox == null) {
        break missingId;
      }

      id = R.id.sortTypePopularityName;
      TextView sortTypePopularityName = ViewBindings.findChildViewById(rootView, id);
      if (sortTypePopularityName == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so rootView and
      // freebetsCardListSortDialogLayout reference one view.
      return new DialogFreebetsCardListSortBinding((ConstraintLayout) rootView,
          dividerAfterSortTypeDate, dividerAfterSortTypePopularity, dragger,
          freebetsCardListSortDialogLayout, sortActionButton, sortTitle, sortTypeAmountCheckbox,
          sortTypeAmountName, sortTypeDateCheckbox, sortTypeDateName, sortTypePopularityCheckbox,
          sortTypePopularityName);
    }
    // getResourceName yields the package:type/entry form, so a missing sortTitle produces a
    // message ending in id/sortTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
