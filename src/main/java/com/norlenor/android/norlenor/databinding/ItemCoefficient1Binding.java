/*
 * Wraps the item_coefficient_1 layout. Its ConstraintLayout root also serves as the flContainer1
 * field, and it embeds a nested layout bound through ItemIndicatorViewBinding. bind casts the root
 * first, then finds the indicator, the image and two text views by id, turning the indicator view
 * into its own binding before moving on. The resulting object exposes that nested binding rather
 * than the raw indicator view.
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

public final class ItemCoefficient1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns it without any lookup.
   */
  @NonNull
  public final ConstraintLayout flContainer1;

  /**
   * Holds the nested binding built from the view found under R.id.indicatorView1.
   */
  @NonNull
  public final ItemIndicatorViewBinding indicatorView1;

  @NonNull
  public final AppCompatImageView ivCurrGives1;

  @NonNull
  public final AppCompatTextView tvCoeff1;

  @NonNull
  public final AppCompatTextView tvName1;

  private ItemCoefficient1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer1, @NonNull ItemIndicatorViewBinding indicatorView1,
      @NonNull AppCompatImageView ivCurrGives1, @NonNull AppCompatTextView tvCoeff1,
      @NonNull AppCompatTextView tvName1) {
    this.rootView = rootView;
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
  public static ItemCoefficient1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoefficient1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coefficient_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoefficient1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // The root itself serves as flContainer1, so this cast runs before any lookup. A root that
      // is not a ConstraintLayout therefore throws ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout flContainer1 = (ConstraintLayout) rootView;

      id = R.id.indicatorView1;
      // Found as a plain View because it is passed on to another binding's bind rather than stored
      // directly.
      View indicatorView1 = rootView.findViewById(id);
      if (indicatorView1 == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining lookups, so its bind runs
      // even if a later child turns out to be missing.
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

      // rootView is cast again here. It is the same object as flContainer1, so both fields refer
      // to one view.
      return new ItemCoefficient1Binding((ConstraintLayout) rootView, flContainer1,
          binding_indicatorView1, ivCurrGives1, tvCoeff1, tvName1);
    }
    // id names the first of indicatorView1, ivCurrGives1, tvCoeff1, tvName1 that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
