/*
 * Binds the item_coefficient_1_full_event_constraint layout: a ConstraintLayout root with a
 * separate ConstraintLayout container, a plain View, a nested indicator layout, an image and two
 * text views. Both inflate overloads pass the inflated root to bind. bind resolves six ids in a
 * fixed order, wraps the indicator view in ItemIndicatorViewBinding, and builds the instance only
 * when every id is found. It joins the separate container lookup of
 * ItemCoefficient1FullEventBinding with the ivCurrGives1 image of ItemCoefficient1Binding.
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

public final class ItemCoefficient1FullEventConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so a widget of any class under this id is accepted.
   */
  @NonNull
  public final View delimiterView;

  /**
   * Found by id, so unlike in ItemCoefficient1Binding it is a different object from rootView,
   * unless the root itself carries this id.
   */
  @NonNull
  public final ConstraintLayout flContainer1;

  /**
   * Stores the nested binding, not the raw view found under R.id.indicatorView1.
   */
  @NonNull
  public final ItemIndicatorViewBinding indicatorView1;

  @NonNull
  public final AppCompatImageView ivCurrGives1;

  @NonNull
  public final AppCompatTextView tvCoeff1;

  @NonNull
  public final AppCompatTextView tvName1;

  private ItemCoefficient1FullEventConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView, @NonNull ConstraintLayout flContainer1,
      @NonNull ItemIndicatorViewBinding indicatorView1, @NonNull AppCompatImageView ivCurrGives1,
      @NonNull AppCompatTextView tvCoeff1, @NonNull AppCompatTextView tvName1) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.flContainer1 = flContainer1;
    this.indicatorView1 = indicatorView1;
    this.ivCurrGives1 = ivCurrGives1;
    this.tvCoeff1 = tvCoeff1;
    this.tvName1 = tvName1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoefficient1FullEventConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoefficient1FullEventConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_coefficient_1_full_event_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoefficient1FullEventConstraintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups run in the order delimiterView, flContainer1, indicatorView1, ivCurrGives1,
    // tvCoeff1, tvName1. If only ivCurrGives1 is absent, the nested indicator binding has already
    // been built when the break fires, and it is simply dropped.
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.flContainer1;
      // Assigning to ConstraintLayout means a view of another class under this id throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout flContainer1 = rootView.findViewById(id);
      if (flContainer1 == null) {
        break missingId;
      }

      id = R.id.indicatorView1;
      View indicatorView1 = rootView.findViewById(id);
      if (indicatorView1 == null) {
        break missingId;
      }
      ItemIndicatorViewBinding binding_indicatorView1 = ItemIndicatorViewBinding.bind(indicatorView1);

      id = R.id.ivCurrGives1;
      AppCompatImageView ivCurrGives1 = rootView.findViewById(id);
      if (ivCurrGives1 == null) {
        break missingId;
      }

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

      // Reached with six non-null children. The cast of the root is the last step that can fail.
      return new ItemCoefficient1FullEventConstraintBinding((ConstraintLayout) rootView,
          delimiterView, flContainer1, binding_indicatorView1, ivCurrGives1, tvCoeff1, tvName1);
    }
    // id holds the last id tried, which is the one that came back null, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
