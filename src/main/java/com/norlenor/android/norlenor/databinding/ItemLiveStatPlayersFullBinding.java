/*
 * Holds typed references for an inflated item_live_stat_players_full layout, where most views come
 * in First and Second pairs. The pairs are a FrameLayout, the Gm, Kkm, Rm and Ykm image views, a
 * LinearLayoutCompat, tvPlayerName and tvStatIconGmCount: eight pairs in all, plus the unpaired
 * view168, view171 and view172. Unlike ItemLiveStatPlayersBinding, it binds no tvPlayerNum and no
 * per-icon text views other than the Gm counts. inflate creates the tree and bind checks all
 * nineteen children before constructing, so every field of an instance is non-null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemLiveStatPlayersFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First and Second fields are separate IDs of the same type. Nothing here links a pair, so code
   * updating one side must update the other itself.
   */
  @NonNull
  public final FrameLayout flStatIconGmFirst;

  @NonNull
  public final FrameLayout flStatIconGmSecond;

  @NonNull
  public final AppCompatImageView ivStatIconGmFirst;

  @NonNull
  public final AppCompatImageView ivStatIconGmSecond;

  @NonNull
  public final AppCompatImageView ivStatIconKkmFirst;

  @NonNull
  public final AppCompatImageView ivStatIconKkmSecond;

  @NonNull
  public final AppCompatImageView ivStatIconRmFirst;

  @NonNull
  public final AppCompatImageView ivStatIconRmSecond;

  @NonNull
  public final AppCompatImageView ivStatIconYkmFirst;

  @NonNull
  public final AppCompatImageView ivStatIconYkmSecond;

  /**
   * Each side has its own LinearLayoutCompat, unlike the single linearLayoutCompat of
   * ItemLiveStatPlayersBinding.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompatFirst;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompatSecond;

  @NonNull
  public final AppCompatTextView tvPlayerNameFirst;

  @NonNull
  public final AppCompatTextView tvPlayerNameSecond;

  @NonNull
  public final AppCompatTextView tvStatIconGmCountFirst;

  @NonNull
  public final AppCompatTextView tvStatIconGmCountSecond;

  /**
   * view168 matches the ID name used in the other live-stat bindings, while view171 and view172
   * occur only in this binding among those here.
   */
  @NonNull
  public final View view168;

  @NonNull
  public final View view171;

  @NonNull
  public final View view172;

  /**
   * Private: bind is the only caller, and it passes nineteen views it has already checked for
   * null, in the same order as the fields.
   */
  private ItemLiveStatPlayersFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flStatIconGmFirst, @NonNull FrameLayout flStatIconGmSecond,
      @NonNull AppCompatImageView ivStatIconGmFirst,
      @NonNull AppCompatImageView ivStatIconGmSecond,
      @NonNull AppCompatImageView ivStatIconKkmFirst,
      @NonNull AppCompatImageView ivStatIconKkmSecond,
      @NonNull AppCompatImageView ivStatIconRmFirst,
      @NonNull AppCompatImageView ivStatIconRmSecond,
      @NonNull AppCompatImageView ivStatIconYkmFirst,
      @NonNull AppCompatImageView ivStatIconYkmSecond,
      @NonNull LinearLayoutCompat linearLayoutCompatFirst,
      @NonNull LinearLayoutCompat linearLayoutCompatSecond,
      @NonNull AppCompatTextView tvPlayerNameFirst, @NonNull AppCompatTextView tvPlayerNameSecond,
      @NonNull AppCompatTextView tvStatIconGmCountFirst,
      @NonNull AppCompatTextView tvStatIconGmCountSecond, @NonNull View view168,
      @NonNull View view171, @NonNull View view172) {
    this.rootView = rootView;
    this.flStatIconGmFirst = flStatIconGmFirst;
    this.flStatIconGmSecond = flStatIconGmSecond;
    this.ivStatIconGmFirst = ivStatIconGmFirst;
    this.ivStatIconGmSecond = ivStatIconGmSecond;
    this.ivStatIconKkmFirst = ivStatIconKkmFirst;
    this.ivStatIconKkmSecond = ivStatIconKkmSecond;
    this.ivStatIconRmFirst = ivStatIconRmFirst;
    this.ivStatIconRmSecond = ivStatIconRmSecond;
    this.ivStatIconYkmFirst = ivStatIconYkmFirst;
    this.ivStatIconYkmSecond = ivStatIconYkmSecond;
    this.linearLayoutCompatFirst = linearLayoutCompatFirst;
    this.linearLayoutCompatSecond = linearLayoutCompatSecond;
    this.tvPlayerNameFirst = tvPlayerNameFirst;
    this.tvPlayerNameSecond = tvPlayerNameSecond;
    this.tvStatIconGmCountFirst = tvStatIconGmCountFirst;
    this.tvStatIconGmCountSecond = tvStatIconGmCountSecond;
    this.view168 = view168;
    this.view171 = view171;
    this.view172 = view172;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same ConstraintLayout given to the constructor, typed more narrowly than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static ItemLiveStatPlayersFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStatPlayersFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the layout root as the return value. When attachToParent is true the root
    // is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_live_stat_players_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStatPlayersFullBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Lookups alternate First then Second for each kind. If every Second view is missing, the
    // break fires at flStatIconGmSecond, the second lookup, and the message names only it.
    missingId: {
      id = R.id.flStatIconGmFirst;
      FrameLayout flStatIconGmFirst = rootView.findViewById(id);
      if (flStatIconGmFirst == null) {
        break missingId;
      }

      id = R.id.flStatIconGmSecond;
      FrameLayout flStatIconGmSecond = rootView.findViewById(id);
      if (flStatIconGmSecond == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this ID that is not an AppCompatImageView fails
      // here with ClassCastException rather than at use.
      id = R.id.ivStatIconGmFirst;
      AppCompatImageView ivStatIconGmFirst = rootView.findViewById(id);
      if (ivStatIconGmFirst == null) {
        break missingId;
      }

      id = R.id.ivStatIconGmSecond;
      AppCompatImageView ivStatIconGmSecond = rootView.findViewById(id);
      if (ivStatIconGmSecond == null) {
        break missingId;
      }

      id = R.id.ivStatIconKkmFirst;
      AppCompatImageView ivStatIconKkmFirst = rootView.findViewById(id);
      if (ivStatIconKkmFirst == null) {
        break missingId;
      }

      id = R.id.ivStatIconKkmSecond;
      AppCompatImageView ivStatIconKkmSecond = rootView.findViewById(id);
      if (ivStatIconKkmSecond == null) {
        break missingId;
      }

      id = R.id.ivStatIconRmFirst;
      AppCompatImageView ivStatIconRmFirst = rootView.findViewById(id);
      if (ivStatIconRmFirst == null) {
        break missingId;
      }

      id = R.id.ivStatIconRmSecond;
      AppCompatImageView ivStatIconRmSecond = rootView.findViewById(id);
      if (ivStatIconRmSecond == null) {
        break missingId;
      }

      id = R.id.ivStatIconYkmFirst;
      AppCompatImageView ivStatIconYkmFirst = rootView.findViewById(id);
      if (ivStatIconYkmFirst == null) {
        break missingId;
      }

      id = R.id.ivStatIconYkmSecond;
      AppCompatImageView ivStatIconYkmSecond = rootView.findViewById(id);
      if (ivStatIconYkmSecond == null) {
        break missingId;
      }

      // The LinearLayoutCompat pair is checked after all eight image views and before the text
      // views, so a missing one masks any later missing text view.
      id = R.id.linearLayoutCompatFirst;
      LinearLayoutCompat linearLayoutCompatFirst = rootView.findViewById(id);
      if (linearLayoutCompatFirst == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompatSecond;
      LinearLayoutCompat linearLayoutCompatSecond = rootView.findViewById(id);
      if (linearLayoutCompatSecond == null) {
        break missingId;
      }

      id = R.id.tvPlayerNameFirst;
      AppCompatTextView tvPlayerNameFirst = rootView.findViewById(id);
      if (tvPlayerNameFirst == null) {
        break missingId;
      }

      id = R.id.tvPlayerNameSecond;
      AppCompatTextView tvPlayerNameSecond = rootView.findViewById(id);
      if (tvPlayerNameSecond == null) {
        break missingId;
      }

      id = R.id.tvStatIconGmCountFirst;
      AppCompatTextView tvStatIconGmCountFirst = rootView.findViewById(id);
      if (tvStatIconGmCountFirst == null) {
        break missingId;
      }

      id = R.id.tvStatIconGmCountSecond;
      AppCompatTextView tvStatIconGmCountSecond = rootView.findViewById(id);
      if (tvStatIconGmCountSecond == null) {
        break missingId;
      }

      // The three plain Views are checked last. They are typed as View, so any widget with these
      // IDs passes.
      id = R.id.view168;
      View view168 = rootView.findViewById(id);
      if (view168 == null) {
        break missingId;
      }

      id = R.id.view171;
      View view171 = rootView.findViewById(id);
      if (view171 == null) {
        break missingId;
      }

      id = R.id.view172;
      View view172 = rootView.findViewById(id);
      if (view172 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The root must be a ConstraintLayout
      // or this cast throws.
      return new ItemLiveStatPlayersFullBinding((ConstraintLayout) rootView, flStatIconGmFirst,
          flStatIconGmSecond, ivStatIconGmFirst, ivStatIconGmSecond, ivStatIconKkmFirst,
          ivStatIconKkmSecond, ivStatIconRmFirst, ivStatIconRmSecond, ivStatIconYkmFirst,
          ivStatIconYkmSecond, linearLayoutCompatFirst, linearLayoutCompatSecond,
          tvPlayerNameFirst, tvPlayerNameSecond, tvStatIconGmCountFirst, tvStatIconGmCountSecond,
          view168, view171, view172);
    }
    // id holds the ID that broke out of the block. getResourceName renders it as
    // package:type/entry, for example ending in id/view171 when that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
