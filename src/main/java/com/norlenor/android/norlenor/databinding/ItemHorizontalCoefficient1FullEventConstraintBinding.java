/*
 * Binds the item_horizontal_coefficient_1_full_event_constraint layout, exposing a delimiter view,
 * two text views, the root as a container, and a nested ItemIndicatorViewBinding for the indicator
 * child. bind is the single place where instances are built; the inflate overloads only create the
 * layout first. Apart from the root-backed container, each child is resolved by id, and a missing
 * one aborts with a NullPointerException naming it.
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

public final class ItemHorizontalCoefficient1FullEventConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView1;

  @NonNull
  public final ConstraintLayout flContainer1;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView1;

  @NonNull
  public final AppCompatTextView tvCoeff1;

  @NonNull
  public final AppCompatTextView tvName1;

  private ItemHorizontalCoefficient1FullEventConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView1, @NonNull ConstraintLayout flContainer1,
      @NonNull ItemIndicatorViewBinding indicatorView1, @NonNull AppCompatTextView tvCoeff1,
      @NonNull AppCompatTextView tvName1) {
    this.rootView = rootView;
    this.delimiterView1 = delimiterView1;
    this.flContainer1 = flContainer1;
    this.indicatorView1 = indicatorView1;
    this.tvCoeff1 = tvCoeff1;
    this.tvName1 = tvName1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalCoefficient1FullEventConstraintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalCoefficient1FullEventConstraintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root comes back; a non-null parent is still
    // used for layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_horizontal_coefficient_1_full_event_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalCoefficient1FullEventConstraintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delimiterView1;
      View delimiterView1 = rootView.findViewById(id);
      if (delimiterView1 == null) {
        break missingId;
      }

      // The root layout itself is the container.
      ConstraintLayout flContainer1 = (ConstraintLayout) rootView;

      id = R.id.indicatorView1;
      View indicatorView1 = rootView.findViewById(id);
      if (indicatorView1 == null) {
        break missingId;
      }
      // The found view is passed to ItemIndicatorViewBinding.bind, so the field stores that nested
      // binding rather than the raw view; the null check above means bind never receives null
      // here.
      ItemIndicatorViewBinding binding_indicatorView1 = ItemIndicatorViewBinding.bind(indicatorView1);

      id = R.id.tvCoeff1;
      AppCompatTextView tvCoeff1 = rootView.findViewById(id);
      if (tvCoeff1 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      AppCompatTextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as flContainer1, so getRoot() and flContainer1
      // return the same object.
      return new ItemHorizontalCoefficient1FullEventConstraintBinding((ConstraintLayout) rootView,
          delimiterView1, flContainer1, binding_indicatorView1, tvCoeff1, tvName1);
    }
    // id still holds the lookup that failed, since it is set before each findViewById;
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
