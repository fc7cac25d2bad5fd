/*
 * Binds the championship_header_item_r layout, whose root ConstraintLayout appears twice:
 * privately through getRoot and publicly as lineDelegateLayout. Both fields are the same object.
 * Each inflate overload leads to bind, which resolves six children in a fixed order, including a
 * delimiter view and a guideline. bind throws NullPointerException naming the first absent id, so
 * a returned binding has no null field.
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

public final class ChampionshipHeaderItemRBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivChampionShip;

  @NonNull
  public final AppCompatImageView ivExpand;

  /**
   * Same object as rootView. bind fills this field by casting the root rather than by looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout lineDelegateLayout;

  @NonNull
  public final TranslatableTextView tvChampionShip;

  @NonNull
  public final TranslatableTextView tvEventCount;

  private ChampionshipHeaderItemRBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivChampionShip, @NonNull AppCompatImageView ivExpand,
      @NonNull ConstraintLayout lineDelegateLayout, @NonNull TranslatableTextView tvChampionShip,
      @NonNull TranslatableTextView tvEventCount) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.guideline2 = guideline2;
    this.ivChampionShip = ivChampionShip;
    this.ivExpand = ivExpand;
    this.lineDelegateLayout = lineDelegateLayout;
    this.tvChampionShip = tvChampionShip;
    this.tvEventCount = tvEventCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChampionshipHeaderItemRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChampionshipHeaderItemRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.championship_header_item_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChampionshipHeaderItemRBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup returned null. The message is built from
    // it.
    int id;
    // Lookups run in the order delimiterView, guideline2, ivChampionShip, ivExpand,
    // tvChampionShip, tvEventCount. Reordering these steps changes which view is reported when
    // more than one is missing.
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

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

      // This field is the root itself, not a looked-up child, so there is no null check and id is
      // not updated. No break can happen at this step. A root that is not a ConstraintLayout
      // throws ClassCastException here, before tvChampionShip is checked.
      ConstraintLayout lineDelegateLayout = (ConstraintLayout) rootView;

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

      // rootView is cast again for the private root field, so getRoot and lineDelegateLayout
      // return the same ConstraintLayout.
      return new ChampionshipHeaderItemRBinding((ConstraintLayout) rootView, delimiterView,
          guideline2, ivChampionShip, ivExpand, lineDelegateLayout, tvChampionShip, tvEventCount);
    }
    // Example: if only guideline2 is absent, delimiterView is found, id becomes R.id.guideline2,
    // and the break skips construction. The thrown message then names guideline2's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
