/*
 * Binds the championship_header_item_redesign layout, whose ConstraintLayout root contains five
 * views found by ID: two plain Views, two image views and a text view. inflate builds the tree,
 * attaches it to a parent when asked, and passes the root to bind. bind checks the children in a
 * fixed order and either builds the holder or throws, naming the first ID it could not find.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

/**
 * Objects of this class are immutable.
 */
public final class ChampionshipHeaderItemRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatImageView ivChampionShip;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatTextView tvChampionShip;

  @NonNull
  public final View viewColor;

  private ChampionshipHeaderItemRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView, @NonNull AppCompatImageView ivChampionShip,
      @NonNull AppCompatImageView ivExpand, @NonNull AppCompatTextView tvChampionShip,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.ivChampionShip = ivChampionShip;
    this.ivExpand = ivExpand;
    this.tvChampionShip = tvChampionShip;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChampionshipHeaderItemRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChampionshipHeaderItemRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below when
    // attachToParent is true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.championship_header_item_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChampionshipHeaderItemRedesignBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order delimiterView, ivChampionShip, ivExpand, tvChampionShip, viewColor.
    // If both ivExpand and viewColor are absent, id still holds the ivExpand ID when the break
    // fires, so only that view is named.
    missingId: {
      id = R.id.delimiterView;
      // Typed as a plain View, so a view of any class under this ID is accepted, and only a
      // missing view stops the bind.
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.ivChampionShip;
      AppCompatImageView ivChampionShip = rootView.findViewById(id);
      if (ivChampionShip == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      AppCompatImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tvChampionShip;
      AppCompatTextView tvChampionShip = rootView.findViewById(id);
      if (tvChampionShip == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException even after every child was found.
      return new ChampionshipHeaderItemRedesignBinding((ConstraintLayout) rootView, delimiterView,
          ivChampionShip, ivExpand, tvChampionShip, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
