/*
 * Keeps typed references to the views of the item_coefficient_2 layout: a ConstraintLayout root
 * holding two matching slots, each with a container, a nested indicator binding, an image, a
 * coefficient text and a name text. An instance comes either from an inflate overload, which
 * inflates the layout and then calls bind, or from calling bind directly on a root that is already
 * inflated. bind looks up each view by id once and throws on the first id it cannot find, so once
 * built, every public field is set and final. getRoot returns the same view that was passed to
 * bind.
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

public final class ItemCoefficient2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flContainer1;

  @NonNull
  public final ConstraintLayout flContainer2;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView1;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView2;

  @NonNull
  public final AppCompatImageView ivCurrGives1;

  @NonNull
  public final AppCompatImageView ivCurrGives2;

  @NonNull
  public final AppCompatTextView tvCoeff1;

  @NonNull
  public final AppCompatTextView tvCoeff2;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  private ItemCoefficient2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer1, @NonNull ConstraintLayout flContainer2,
      @NonNull ItemIndicatorViewBinding indicatorView1,
      @NonNull ItemIndicatorViewBinding indicatorView2, @NonNull AppCompatImageView ivCurrGives1,
      @NonNull AppCompatImageView ivCurrGives2, @NonNull AppCompatTextView tvCoeff1,
      @NonNull AppCompatTextView tvCoeff2, @NonNull AppCompatTextView tvName1,
      @NonNull AppCompatTextView tvName2) {
    this.rootView = rootView;
    this.flContainer1 = flContainer1;
    this.flContainer2 = flContainer2;
    this.indicatorView1 = indicatorView1;
    this.indicatorView2 = indicatorView2;
    this.ivCurrGives1 = ivCurrGives1;
    this.ivCurrGives2 = ivCurrGives2;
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
  public static ItemCoefficient2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the root is inflated without parent layout
    // params and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoefficient2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the returned view is the layout root itself and not
    // the parent; parent only supplies layout params here. Attaching is done separately by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_coefficient_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoefficient2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves the failing id in place
    // for the message after the block; a complete pass returns from inside the block and never
    // reaches the throw.
    missingId: {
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
      // The include root is handed to the nested bind as soon as it is found, so any failure
      // inside ItemIndicatorViewBinding.bind happens before the later ids here are checked.
      ItemIndicatorViewBinding binding_indicatorView1 = ItemIndicatorViewBinding.bind(indicatorView1);

      id = R.id.indicatorView2;
      View indicatorView2 = rootView.findViewById(id);
      if (indicatorView2 == null) {
        break missingId;
      }
      ItemIndicatorViewBinding binding_indicatorView2 = ItemIndicatorViewBinding.bind(indicatorView2);

      id = R.id.ivCurrGives1;
      AppCompatImageView ivCurrGives1 = rootView.findViewById(id);
      if (ivCurrGives1 == null) {
        break missingId;
      }

      id = R.id.ivCurrGives2;
      AppCompatImageView ivCurrGives2 = rootView.findViewById(id);
      if (ivCurrGives2 == null) {
        break missingId;
      }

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

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, and only after every child was found.
      return new ItemCoefficient2Binding((ConstraintLayout) rootView, flContainer1, flContainer2,
          binding_indicatorView1, binding_indicatorView2, ivCurrGives1, ivCurrGives2, tvCoeff1,
          tvCoeff2, tvName1, tvName2);
    }
    // Turns the numeric id into its full resource name for the message; for example, if tvCoeff2
    // is absent, the block broke with id = R.id.tvCoeff2 after both containers, both indicators,
    // both images and tvCoeff1 had been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
