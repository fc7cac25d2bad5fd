/*
 * Keeps typed references to the views of the item_coefficient_2_full_event layout, whose root and
 * two slot containers are LinearLayouts; each slot has a nested indicator binding, a coefficient
 * text and a name text, and no image. The inflate overloads inflate that layout and then call
 * bind, and bind can also be called on a root inflated elsewhere. bind finds each view by id in a
 * fixed order and throws on the first one missing, so a built instance has every public field set.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemCoefficient2FullEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, unlike the ConstraintLayout containers of the other two-slot layouts,
   * so code shared between those layouts cannot use one container type for both.
   */
  @NonNull
  public final LinearLayout flContainer1;

  @NonNull
  public final LinearLayout flContainer2;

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

  private ItemCoefficient2FullEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flContainer1, @NonNull LinearLayout flContainer2,
      @NonNull ItemIndicatorViewBinding indicatorView1,
      @NonNull ItemIndicatorViewBinding indicatorView2, @NonNull AppCompatTextView tvCoeff1,
      @NonNull AppCompatTextView tvCoeff2, @NonNull AppCompatTextView tvName1,
      @NonNull AppCompatTextView tvName2) {
    this.rootView = rootView;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoefficient2FullEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoefficient2FullEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout root is returned; a true flag then calls
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coefficient_2_full_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoefficient2FullEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup currently running, so breaking out of this block
    // carries the missing view's id to the error message below.
    missingId: {
      id = R.id.flContainer1;
      LinearLayout flContainer1 = rootView.findViewById(id);
      if (flContainer1 == null) {
        break missingId;
      }

      id = R.id.flContainer2;
      LinearLayout flContainer2 = rootView.findViewById(id);
      if (flContainer2 == null) {
        break missingId;
      }

      id = R.id.indicatorView1;
      View indicatorView1 = rootView.findViewById(id);
      if (indicatorView1 == null) {
        break missingId;
      }
      // Binding the included indicator right away means an error from
      // ItemIndicatorViewBinding.bind comes before the checks for the text views that follow.
      ItemIndicatorViewBinding binding_indicatorView1 = ItemIndicatorViewBinding.bind(indicatorView1);

      id = R.id.indicatorView2;
      View indicatorView2 = rootView.findViewById(id);
      if (indicatorView2 == null) {
        break missingId;
      }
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

      // The root must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException once every child lookup has passed.
      return new ItemCoefficient2FullEventBinding((LinearLayout) rootView, flContainer1, flContainer2,
          binding_indicatorView1, binding_indicatorView2, tvCoeff1, tvCoeff2, tvName1, tvName2);
    }
    // Reached only through a break; e.g. a layout without tvName1 stops with id = R.id.tvName1,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
