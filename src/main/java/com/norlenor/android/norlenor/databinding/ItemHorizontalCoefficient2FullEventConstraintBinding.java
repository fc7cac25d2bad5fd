/*
 * Binds the item_horizontal_coefficient_2_full_event_constraint layout, which repeats one set of
 * views for indices 1 and 2: a delimiter, a ConstraintLayout container, an indicator wrapped in a
 * nested ItemIndicatorViewBinding, and two text views. The inflate overloads create the layout and
 * defer to bind, which resolves all ten children by id before the private constructor stores them.
 * The first id it cannot find ends the process with a NullPointerException.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemHorizontalCoefficient2FullEventConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView1;

  @NonNull
  public final View delimiterView2;

  /**
   * Located by id like every other child here, so the layout must contain a ConstraintLayout
   * carrying this id; findViewById also matches the root itself if it holds the id.
   */
  @NonNull
  public final ConstraintLayout flContainer1;

  @NonNull
  public final ConstraintLayout flContainer2;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView1;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView2;

  @NonNull
  public final AppCompatTextView tvCoeff1;

  @NonNull
  public final AppCompatTextView tvCoeff2;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  private ItemHorizontalCoefficient2FullEventConstraintBinding(
      @NonNull ConstraintLayout rootView, @NonNull View delimiterView1,
      @NonNull View delimiterView2, @NonNull ConstraintLayout flContainer1,
      @NonNull ConstraintLayout flContainer2, @NonNull ItemIndicatorViewBinding indicatorView1,
      @NonNull ItemIndicatorViewBinding indicatorView2, @NonNull AppCompatTextView tvCoeff1,
      @NonNull AppCompatTextView tvCoeff2, @NonNull AppCompatTextView tvName1,
      @NonNull AppCompatTextView tvName2) {
    this.rootView = rootView;
    this.delimiterView1 = delimiterView1;
    this.delimiterView2 = delimiterView2;
    this.flContainer1 = flContainer1;
    this.flContainer2 = flContainer2;
    this.indicatorView1 = indicatorView1;
    this.indicatorView2 = indicatorView2;
    this.tvCoeff1 = tvCoeff1;
    this.tvCoeff2 = tvCoeff2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalCoefficient2FullEventConstraintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalCoefficient2FullEventConstraintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root; attaching, when
    // requested, is done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_horizontal_coefficient_2_full_event_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalCoefficient2FullEventConstraintBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id on the view that was missing; for
    // example, with both delimiters present but flContainer2 absent, the block exits on that
    // lookup and the indicators and text views are never searched.
    missingId: {
      id = R.id.delimiterView1;
      View delimiterView1 = rootView.findViewById(id);
      if (delimiterView1 == null) {
        break missingId;
      }

      id = R.id.delimiterView2;
      View delimiterView2 = rootView.findViewById(id);
      if (delimiterView2 == null) {
        break missingId;
      }

      id = R.id.flContainer1;
      ConstraintLayout flContainer1 = rootView.findViewById(id);
      if (flContainer1 == null) {
        break missingId;
      }

      id = R.id.flContainer2;
      ConstraintLayout flContainer2 = rootView.findViewById(id);
      if (flContainer2 == null) {
        break missingId;
      }

      id = R.id.indicatorView1;
      View indicatorView1 = rootView.findViewById(id);
      if (indicatorView1 == null) {
        break missingId;
      }
      // Wrapped in a nested binding so indicatorView1 exposes the indicator's own children; the
      // preceding check keeps null away from ItemIndicatorViewBinding.bind.
      ItemIndicatorViewBinding binding_indicatorView1 = ItemIndicatorViewBinding.bind(indicatorView1);

      id = R.id.indicatorView2;
      View indicatorView2 = rootView.findViewById(id);
      if (indicatorView2 == null) {
        break missingId;
      }
      // Lookups go by kind rather than by index (both delimiters, then both containers, then both
      // indicators, and so on), so when several ids are absent the reported one is the first in
      // this order.
      ItemIndicatorViewBinding binding_indicatorView2 = ItemIndicatorViewBinding.bind(indicatorView2);

      id = R.id.tvCoeff1;
      AppCompatTextView tvCoeff1 = rootView.findViewById(id);
      if (tvCoeff1 == null) {
        break missingId;
      }

      id = R.id.tvCoeff2;
      AppCompatTextView tvCoeff2 = rootView.findViewById(id);
      if (tvCoeff2 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      AppCompatTextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      AppCompatTextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; many arguments share a type, so
      // swapping two would still compile but wire the wrong view.
      return new ItemHorizontalCoefficient2FullEventConstraintBinding(
          (ConstraintLayout) rootView, delimiterView1, delimiterView2, flContainer1, flContainer2,
          binding_indicatorView1, binding_indicatorView2, tvCoeff1, tvCoeff2, tvName1, tvName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
