/*
 * Binds the championship_header_item layout, which has a FrameLayout root, two image views, a
 * ThreeStatesCheckbox, a ConstraintLayout, a text view and a plain View. inflate builds the tree,
 * attaches it to a parent when asked, and calls bind. bind finds the six children by ID in a fixed
 * order and stops at the first one missing, with a NullPointerException that names it.
 * lineDelegateLayout is not looked up: it is the root itself, so it and getRoot return the same
 * FrameLayout.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.customView.ThreeStatesCheckbox;

/**
 * Objects of this class are immutable.
 */
public final class ChampionshipHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivChampionShip;

  @NonNull
  public final ThreeStatesCheckbox ivChampionShipStarRight;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final FrameLayout lineDelegateLayout;

  @NonNull
  public final ConstraintLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvChampionShip;

  @NonNull
  public final View viewColor;

  private ChampionshipHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivChampionShip,
      @NonNull ThreeStatesCheckbox ivChampionShipStarRight, @NonNull AppCompatImageView ivExpand,
      @NonNull FrameLayout lineDelegateLayout, @NonNull ConstraintLayout swipeLayout,
      @NonNull AppCompatTextView tvChampionShip, @NonNull View viewColor) {
    this.rootView = rootView;
    this.ivChampionShip = ivChampionShip;
    this.ivChampionShipStarRight = ivChampionShipStarRight;
    this.ivExpand = ivExpand;
    this.lineDelegateLayout = lineDelegateLayout;
    this.swipeLayout = swipeLayout;
    this.tvChampionShip = tvChampionShip;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChampionshipHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChampionshipHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.championship_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChampionshipHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw after this block, with id still set to the failed
    // lookup, so the message names exactly the view that was not found.
    missingId: {
      id = R.id.ivChampionShip;
      AppCompatImageView ivChampionShip = rootView.findViewById(id);
      if (ivChampionShip == null) {
        break missingId;
      }

      id = R.id.ivChampionShipStarRight;
      // The result of the lookup is cast to ThreeStatesCheckbox. If a view of another class has
      // this ID, the cast throws ClassCastException instead of the lookup returning null.
      ThreeStatesCheckbox ivChampionShipStarRight = rootView.findViewById(id);
      if (ivChampionShipStarRight == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      AppCompatImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      // This is the root, not a child, so there is no null check and id keeps the previous
      // lookup's value. The cast fails only if the root is not a FrameLayout.
      FrameLayout lineDelegateLayout = (FrameLayout) rootView;

      id = R.id.swipeLayout;
      ConstraintLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvChampionShip;
      AppCompatTextView tvChampionShip = rootView.findViewById(id);
      if (tvChampionShip == null) {
        break missingId;
      }

      id = R.id.viewColor;
      // Typed as a plain View, so a view of any class under this ID is accepted.
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The first argument repeats the root cast,
      // so rootView and lineDelegateLayout refer to one object.
      return new ChampionshipHeaderItemBinding((FrameLayout) rootView, ivChampionShip,
          ivChampionShipStarRight, ivExpand, lineDelegateLayout, swipeLayout, tvChampionShip,
          viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
