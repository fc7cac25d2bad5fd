/*
 * Binds the five children of the championship_header_item_r2 layout to public final fields: three
 * image views and two text views under a ConstraintLayout root. Either inflate overload inflates
 * the layout and hands the root to bind. bind resolves each id in turn and throws on the first one
 * that is absent, so a returned binding always has every field set.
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

public final class ChampionshipHeaderItemR2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ChampionshipHeaderItemR2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChampionShip, @NonNull AppCompatImageView ivExpand,
      @NonNull AppCompatImageView ivFreeBet, @NonNull TranslatableTextView tvChampionShip,
      @NonNull TranslatableTextView tvEventCount) {
    this.rootView = rootView;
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
  public static ChampionshipHeaderItemR2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChampionshipHeaderItemR2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. The addView below does
    // the attaching, so passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.championship_header_item_r2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChampionshipHeaderItemR2Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break, it identifies the view that was
    // missing.
    int id;
    missingId: {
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

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all five children were found.
      return new ChampionshipHeaderItemR2Binding((ConstraintLayout) rootView, ivChampionShip,
          ivExpand, ivFreeBet, tvChampionShip, tvEventCount);
    }
    // Example: if a layout lacks ivFreeBet, the first two lookups succeed and the break leaves id
    // at R.id.ivFreeBet. The NullPointerException message then ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
