/*
 * Binds the item_horizontal_coefficient_3_full_event_constrains layout, where indices 1 to 3 each
 * have a delimiter view, a ConstraintLayout container, an indicator wrapped in an
 * ItemIndicatorViewBinding, and a pair of text views. Instances come only from bind, used directly
 * or by the inflate overloads after they create the layout. bind looks up all fifteen children,
 * binds the three indicators as it goes, and passes everything to the private constructor. If any
 * id is missing, no instance is built and a NullPointerException names the absent id.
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

public final class ItemHorizontalCoefficient3FullEventConstrainsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView1;

  @NonNull
  public final View delimiterView2;

  @NonNull
  public final View delimiterView3;

  @NonNull
  public final ConstraintLayout flContainer1;

  @NonNull
  public final ConstraintLayout flContainer2;

  @NonNull
  public final ConstraintLayout flContainer3;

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

  private ItemHorizontalCoefficient3FullEventConstrainsBinding(
      @NonNull ConstraintLayout rootView, @NonNull View delimiterView1,
      @NonNull View delimiterView2, @NonNull View delimiterView3,
      @NonNull ConstraintLayout flContainer1, @NonNull ConstraintLayout flContainer2,
      @NonNull ConstraintLayout flContainer3, @NonNull ItemIndicatorViewBinding indicatorView1,
      @NonNull ItemIndicatorViewBinding indicatorView2, @NonNull ItemIndicatorViewBinding indicatorView3,
      @NonNull AppCompatTextView tvCoeff1, @NonNull AppCompatTextView tvCoeff2,
      @NonNull AppCompatTextView tvCoeff3, @NonNull AppCompatTextView tvName1,
      @NonNull AppCompatTextView tvName2, @NonNull AppCompatTextView tvName3) {
    this.rootView = rootView;
    this.delimiterView1 = delimiterView1;
    this.delimiterView2 = delimiterView2;
    this.delimiterView3 = delimiterView3;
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
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, which was cast to ConstraintLayout when the binding was
    // built.
    return rootView;
  }

  @NonNull
  public static ItemHorizontalCoefficient3FullEventConstrainsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalCoefficient3FullEventConstrainsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root rather than parent;
    // attaching happens through addView only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_horizontal_coefficient_3_full_event_constrains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalCoefficient3FullEventConstrainsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so whichever lookup breaks out leaves id naming its view; for
    // example, if delimiterView1 through flContainer2 are found and flContainer3 is missing, the
    // break happens there and none of the indicators or text views are looked up.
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

      id = R.id.delimiterView3;
      View delimiterView3 = rootView.findViewById(id);
      if (delimiterView3 == null) {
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

      id = R.id.flContainer3;
      ConstraintLayout flContainer3 = rootView.findViewById(id);
      if (flContainer3 == null) {
        break missingId;
      }

      // Lookups are grouped by kind (all delimiters, then all containers, then all indicators,
      // then coefficients and names), so among several absent ids the first in this order is the
      // one reported.
      id = R.id.indicatorView1;
      View indicatorView1 = rootView.findViewById(id);
      if (indicatorView1 == null) {
        break missingId;
      }
      // Each indicator view is wrapped right after its null check, so
      // ItemIndicatorViewBinding.bind never receives null and the field stores the nested binding,
      // not the raw view.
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
      // By this point two nested bindings already exist; if a later text view is missing, they are
      // dropped along with the rest of the partial result.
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

      // Sixteen arguments, many of the same type, must follow the constructor's parameter order
      // exactly; swapping two of a kind would compile but wire the wrong views.
      return new ItemHorizontalCoefficient3FullEventConstrainsBinding(
          (ConstraintLayout) rootView, delimiterView1, delimiterView2, delimiterView3, flContainer1,
          flContainer2, flContainer3, binding_indicatorView1, binding_indicatorView2,
          binding_indicatorView3, tvCoeff1, tvCoeff2, tvCoeff3, tvName1, tvName2, tvName3);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message, and
    // the NullPointerException makes a layout without that id fail at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
