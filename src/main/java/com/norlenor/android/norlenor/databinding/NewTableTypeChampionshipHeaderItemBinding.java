/*
 * Gives typed access to the views of a championship header row whose ConstraintLayout root holds a
 * delimiter, a Guideline, three image views and two translatable text views. Callers either
 * inflate through one of the two inflate methods or pass an existing root to bind, and both paths
 * end in bind. bind checks each required child in declaration order and builds the binding only
 * once all seven are found. The first absent child stops the walk and is reported by its resource
 * name.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class NewTableTypeChampionshipHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  /**
   * A Guideline draws nothing, yet bind still treats it as required, so a layout without it cannot
   * be bound.
   */
  @NonNull
  public final Guideline guideline2;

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

  /**
   * Arguments are positional and several share a type, so swapping two image views or two text
   * views would still compile. bind passes them in field order.
   */
  private NewTableTypeChampionshipHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivChampionShip, @NonNull AppCompatImageView ivExpand,
      @NonNull AppCompatImageView ivFreeBet, @NonNull TranslatableTextView tvChampionShip,
      @NonNull TranslatableTextView tvEventCount) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.guideline2 = guideline2;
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

  @NonNull
  public static NewTableTypeChampionshipHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent while the inflater never attaches. Attachment, when asked for,
   * is a separate addView, and the parent must then be non-null.
   */
  @NonNull
  public static NewTableTypeChampionshipHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_table_type_championship_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTableTypeChampionshipHeaderItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the last looked-up view, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      // guideline2 is checked second. If both it and a later view are missing, the message names
      // guideline2, and the later views are never looked up.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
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

      // The ConstraintLayout cast runs only after all seven lookups succeed. A root of another
      // class still passes every check first and then fails here with ClassCastException.
      return new NewTableTypeChampionshipHeaderItemBinding((ConstraintLayout) rootView,
          delimiterView, guideline2, ivChampionShip, ivExpand, ivFreeBet, tvChampionShip,
          tvEventCount);
    }
    // For example, if only tvEventCount is absent, id still holds R.id.tvEventCount. The six views
    // already found are dropped, and the message is "Missing required view with ID: " followed by
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
