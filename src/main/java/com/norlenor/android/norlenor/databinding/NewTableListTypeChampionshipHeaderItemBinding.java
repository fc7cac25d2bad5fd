/*
 * Holds typed references to every view of one championship header row, so callers do not repeat
 * view lookups. Both inflate methods end in bind. bind finds each required child of the root in a
 * fixed order and stops at the first one that is absent. It builds the holder only when the whole
 * set was found, so a binding never exists with a view left unresolved. The root is a
 * ConstraintLayout holding a delimiter, three image views and two translatable text views.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, after its null checks.
 */
public final class NewTableListTypeChampionshipHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatImageView ivChampionShip;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivFreeBet;

  @NonNull
  public final TranslatableTextView tvChampionShip;

  @NonNull
  public final TranslatableTextView tvEventCount;

  private NewTableListTypeChampionshipHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView, @NonNull AppCompatImageView ivChampionShip,
      @NonNull AppCompatImageView ivExpand, @NonNull AppCompatImageView ivFreeBet,
      @NonNull TranslatableTextView tvChampionShip, @NonNull TranslatableTextView tvEventCount) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.ivChampionShip = ivChampionShip;
    this.ivExpand = ivExpand;
    this.ivFreeBet = ivFreeBet;
    this.tvChampionShip = tvChampionShip;
    this.tvEventCount = tvEventCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from one and stays detached.
   */
  @NonNull
  public static NewTableListTypeChampionshipHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params and the
   * returned view is the layout's own root. That root is then added by hand. A true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static NewTableListTypeChampionshipHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_table_list_type_championship_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTableListTypeChampionshipHeaderItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the last looked-up view, so a missing one can be reported.
    int id;
    // Any break skips the return below, so the throw after this block runs only after a lookup
    // came back null.
    missingId: {
      id = R.id.delimiterView;
      // The search covers the children of rootView, not rootView itself. A match of the wrong
      // class fails at this typed assignment with ClassCastException instead of being reported as
      // missing.
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.ivChampionShip;
      AppCompatImageView ivChampionShip = ViewBindings.findChildViewById(rootView, id);
      if (ivChampionShip == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivFreeBet;
      AppCompatImageView ivFreeBet = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeBet == null) {
        break missingId;
      }

      id = R.id.tvChampionShip;
      TranslatableTextView tvChampionShip = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionShip == null) {
        break missingId;
      }

      id = R.id.tvEventCount;
      TranslatableTextView tvEventCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCount == null) {
        break missingId;
      }

      // This cast runs only after all six lookups succeed. A root that is not a ConstraintLayout
      // passes every check first and then fails here.
      return new NewTableListTypeChampionshipHeaderItemBinding((ConstraintLayout) rootView,
          delimiterView, ivChampionShip, ivExpand, ivFreeBet, tvChampionShip, tvEventCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
