/*
 * Keeps typed references to the views of the item_coefficient_3 layout: a LinearLayout root with
 * three matching slots, each having a LinearLayout container, a nested indicator binding, a
 * coefficient text and a name text. The inflate overloads inflate the layout and hand its root to
 * bind, and bind can also be called directly on an inflated root. bind checks all three
 * containers, then the three indicators, then the three coefficient texts and finally the three
 * name texts, and throws on the first id it cannot find. After construction all twelve public
 * fields are set and final, and getRoot returns the view that was bound.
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

public final class ItemCoefficient3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Slot number n across flContainerN, indicatorViewN, tvCoeffN and tvNameN identifies one slot;
   * the suffixes run from 1 to 3 with no slot 0.
   */
  @NonNull
  public final LinearLayout flContainer1;

  @NonNull
  public final LinearLayout flContainer2;

  @NonNull
  public final LinearLayout flContainer3;

  /**
   * Holds a nested binding whose child views belong to the included indicator layout and are
   * reached through this object.
   */
  @NonNull
  public final ItemIndicatorViewBinding indicatorView1;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView2;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView3;

  @NonNull
  public final AppCompatTextView tvCoeff1;

  @NonNull
  public final AppCompatTextView tvCoeff2;

  @NonNull
  public final AppCompatTextView tvCoeff3;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final AppCompatTextView tvName3;

  private ItemCoefficient3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flContainer1, @NonNull LinearLayout flContainer2,
      @NonNull LinearLayout flContainer3, @NonNull ItemIndicatorViewBinding indicatorView1,
      @NonNull ItemIndicatorViewBinding indicatorView2,
      @NonNull ItemIndicatorViewBinding indicatorView3, @NonNull AppCompatTextView tvCoeff1,
      @NonNull AppCompatTextView tvCoeff2, @NonNull AppCompatTextView tvCoeff3,
      @NonNull AppCompatTextView tvName1, @NonNull AppCompatTextView tvName2,
      @NonNull AppCompatTextView tvName3) {
    this.rootView = rootView;
    this.flContainer1 = flContainer1;
    this.flContainer2 = flContainer2;
    this.flContainer3 = flContainer3;
    this.indicatorView1 = indicatorView1;
    this.indicatorView2 = indicatorView2;
    this.indicatorView3 = indicatorView3;
    this.tvCoeff1 = tvCoeff1;
    this.tvCoeff2 = tvCoeff2;
    this.tvCoeff3 = tvCoeff3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoefficient3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoefficient3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item root instead of the
    // parent; with attachToParent true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coefficient_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoefficient3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup records its id before running, so a break out of this block leaves the id of
    // the first missing view for the message; a full pass returns from inside the block.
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

      id = R.id.flContainer3;
      LinearLayout flContainer3 = rootView.findViewById(id);
      if (flContainer3 == null) {
        break missingId;
      }

      id = R.id.indicatorView1;
      View indicatorView1 = rootView.findViewById(id);
      if (indicatorView1 == null) {
        break missingId;
      }
      ItemIndicatorViewBinding binding_indicatorView1 = ItemIndicatorViewBinding.bind(indicatorView1);

      id = R.id.indicatorView2;
      View indicatorView2 = rootView.findViewById(id);
      if (indicatorView2 == null) {
        break missingId;
      }
      ItemIndicatorViewBinding binding_indicatorView2 = ItemIndicatorViewBinding.bind(indicatorView2);

      id = R.id.indicatorView3;
      View indicatorView3 = rootView.findViewById(id);
      if (indicatorView3 == null) {
        break missingId;
      }
      // Indicators are bound in the order 1, 2, 3, each as soon as it is found, so any failure
      // from ItemIndicatorViewBinding.bind for an earlier slot comes before checks for later slots
      // and for all text views.
      ItemIndicatorViewBinding binding_indicatorView3 = ItemIndicatorViewBinding.bind(indicatorView3);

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

      id = R.id.tvCoeff3;
      AppCompatTextView tvCoeff3 = rootView.findViewById(id);
      if (tvCoeff3 == null) {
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

      id = R.id.tvName3;
      AppCompatTextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type fails this cast with
      // ClassCastException, and only after all twelve lookups have passed.
      return new ItemCoefficient3Binding((LinearLayout) rootView, flContainer1, flContainer2,
          flContainer3, binding_indicatorView1, binding_indicatorView2, binding_indicatorView3,
          tvCoeff1, tvCoeff2, tvCoeff3, tvName1, tvName2, tvName3);
    }
    // Reached only through a break; e.g. if tvCoeff3 is missing, the containers, indicators and
    // the first two coefficient texts were found, id equals R.id.tvCoeff3, and its resource name
    // appears in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
