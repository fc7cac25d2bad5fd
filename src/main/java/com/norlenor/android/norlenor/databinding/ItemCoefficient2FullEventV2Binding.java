/*
 * Binds one inflated item_coefficient_2_full_event_v2 layout to typed fields. The layout is a
 * ConstraintLayout holding one shared divider plus two parallel sets of views, suffixed 1 and 2.
 * The inflate overloads build the tree and call bind, which resolves the divider and then, for
 * each kind of child, the 1 view before the 2 view. Each indicator view gets its own
 * ItemIndicatorViewBinding. Any missing child aborts with a NullPointerException before the
 * private constructor runs, so an instance always has every field set.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class ItemCoefficient2FullEventV2Binding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. The constructor is private, so only
   * bind sets this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final ConstraintLayout flContainer1;

  @NonNull
  public final ConstraintLayout flContainer2;

  /**
   * Guidelines are looked up like any other child, so the layout must define both guideline ids or
   * bind throws.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * These are two separate nested bindings, each built in bind from its own indicator view.
   */
  @NonNull
  public final ItemIndicatorViewBinding indicatorView1;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView2;

  @NonNull
  public final AppCompatImageView ivCurrGives1;

  @NonNull
  public final AppCompatImageView ivCurrGives2;

  @NonNull
  public final TranslatableTextView tvCoeff1;

  @NonNull
  public final TranslatableTextView tvCoeff2;

  @NonNull
  public final TranslatableTextView tvName1;

  @NonNull
  public final TranslatableTextView tvName2;

  private ItemCoefficient2FullEventV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView, @NonNull ConstraintLayout flContainer1,
      @NonNull ConstraintLayout flContainer2, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ItemIndicatorViewBinding indicatorView1,
      @NonNull ItemIndicatorViewBinding indicatorView2, @NonNull AppCompatImageView ivCurrGives1,
      @NonNull AppCompatImageView ivCurrGives2, @NonNull TranslatableTextView tvCoeff1,
      @NonNull TranslatableTextView tvCoeff2, @NonNull TranslatableTextView tvName1,
      @NonNull TranslatableTextView tvName2) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.flContainer1 = flContainer1;
    this.flContainer2 = flContainer2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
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
  public static ItemCoefficient2FullEventV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false and the add is done manually. A null parent
   * with attachToParent true ends in a NullPointerException at addView.
   */
  @NonNull
  public static ItemCoefficient2FullEventV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coefficient_2_full_event_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoefficient2FullEventV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, so when several children are missing, the
    // first in that order is reported. For example, with guideline2 and tvName1 both absent, id is
    // R.id.guideline2 at the break.
    missingId: {
      View delimiterView = ViewBindings.findChildViewById(rootView, R.id.delimiterView);
      if (delimiterView == null) {
        id = R.id.delimiterView;
        break missingId;
      }

      id = R.id.flContainer1;
      // The container is typed as ConstraintLayout here, while the other bindings with this field
      // use FrameLayout. A view of another type under this id fails with ClassCastException on
      // assignment.
      ConstraintLayout flContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer1 == null) {
        break missingId;
      }

      id = R.id.flContainer2;
      ConstraintLayout flContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer2 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // The view found under this id is kept as a plain View and only then given to the nested
      // binding.
      id = R.id.indicatorView1;
      View indicatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView1 == null) {
        break missingId;
      }
      ItemIndicatorViewBinding binding_indicatorView1 = ItemIndicatorViewBinding.bind(indicatorView1);

      id = R.id.indicatorView2;
      View indicatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView2 == null) {
        break missingId;
      }
      ItemIndicatorViewBinding binding_indicatorView2 = ItemIndicatorViewBinding.bind(indicatorView2);

      id = R.id.ivCurrGives1;
      AppCompatImageView ivCurrGives1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrGives1 == null) {
        break missingId;
      }

      id = R.id.ivCurrGives2;
      AppCompatImageView ivCurrGives2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrGives2 == null) {
        break missingId;
      }

      id = R.id.tvCoeff1;
      TranslatableTextView tvCoeff1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoeff1 == null) {
        break missingId;
      }

      id = R.id.tvCoeff2;
      TranslatableTextView tvCoeff2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoeff2 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TranslatableTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TranslatableTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemCoefficient2FullEventV2Binding((ConstraintLayout) rootView, delimiterView,
          flContainer1, flContainer2, guideline1, guideline2, binding_indicatorView1,
          binding_indicatorView2, ivCurrGives1, ivCurrGives2, tvCoeff1, tvCoeff2, tvName1, tvName2);
    }
    // getResourceName gives the package-qualified id name, so the message points at the exact
    // layout child to add or rename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
