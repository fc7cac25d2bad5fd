/*
 * Binds the item_coefficient_3_full_event_v2 layout, whose root is a ConstraintLayout, to typed
 * fields for three slots, each with a ConstraintLayout container, a guideline, a nested indicator
 * binding, an image and two translatable text views, plus one shared delimiter. inflate inflates
 * the layout without attaching it, optionally adds it to a parent, and passes the root to bind.
 * bind resolves every child by id in declaration order. It returns the filled holder only when all
 * of them exist; otherwise it throws with the resource name of the first missing id.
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

public final class ItemCoefficient3FullEventV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  /**
   * Typed as ConstraintLayout, so bind requires the view with id flContainer1 to be a
   * ConstraintLayout; a view of another class fails with ClassCastException at the lookup.
   */
  @NonNull
  public final ConstraintLayout flContainer1;

  @NonNull
  public final ConstraintLayout flContainer2;

  @NonNull
  public final ConstraintLayout flContainer3;

  /**
   * Guidelines are looked up like any other child and are just as required; a layout without
   * guideline1 fails in bind.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * A nested binding built in bind from the child with id indicatorView1, so its own children are
   * reached through this field.
   */
  @NonNull
  public final ItemIndicatorViewBinding indicatorView1;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView2;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView3;

  @NonNull
  public final AppCompatImageView ivCurrGives1;

  @NonNull
  public final AppCompatImageView ivCurrGives2;

  @NonNull
  public final AppCompatImageView ivCurrGives3;

  @NonNull
  public final TranslatableTextView tvCoeff1;

  @NonNull
  public final TranslatableTextView tvCoeff2;

  @NonNull
  public final TranslatableTextView tvCoeff3;

  @NonNull
  public final TranslatableTextView tvName1;

  @NonNull
  public final TranslatableTextView tvName2;

  @NonNull
  public final TranslatableTextView tvName3;

  /**
   * Private, so the only way to get an instance is bind, which passes only non-null views.
   */
  private ItemCoefficient3FullEventV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView, @NonNull ConstraintLayout flContainer1,
      @NonNull ConstraintLayout flContainer2, @NonNull ConstraintLayout flContainer3,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ItemIndicatorViewBinding indicatorView1,
      @NonNull ItemIndicatorViewBinding indicatorView2,
      @NonNull ItemIndicatorViewBinding indicatorView3, @NonNull AppCompatImageView ivCurrGives1,
      @NonNull AppCompatImageView ivCurrGives2, @NonNull AppCompatImageView ivCurrGives3,
      @NonNull TranslatableTextView tvCoeff1, @NonNull TranslatableTextView tvCoeff2,
      @NonNull TranslatableTextView tvCoeff3, @NonNull TranslatableTextView tvName1,
      @NonNull TranslatableTextView tvName2, @NonNull TranslatableTextView tvName3) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.flContainer1 = flContainer1;
    this.flContainer2 = flContainer2;
    this.flContainer3 = flContainer3;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.indicatorView1 = indicatorView1;
    this.indicatorView2 = indicatorView2;
    this.indicatorView3 = indicatorView3;
    this.ivCurrGives1 = ivCurrGives1;
    this.ivCurrGives2 = ivCurrGives2;
    this.ivCurrGives3 = ivCurrGives3;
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
    return rootView;
  }

  @NonNull
  public static ItemCoefficient3FullEventV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the root's layout params during inflation. attachToParent true then
   * adds the root with addView, so it requires a non-null parent.
   */
  @NonNull
  public static ItemCoefficient3FullEventV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root itself rather than parent;
    // attaching inside inflate would make it return parent, which bind could not use.
    View root = inflater.inflate(R.layout.item_coefficient_3_full_event_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child is required. A layout resource lacking any of these ids fails here, at binding
   * time, rather than later when a field is used.
   */
  @NonNull
  public static ItemCoefficient3FullEventV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so a break carries the failing id out. Checks run in
    // declaration order and stop at the first gap: with guideline2 and tvName3 both absent, the
    // message names guideline2.
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.flContainer1;
      ConstraintLayout flContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer1 == null) {
        break missingId;
      }

      id = R.id.flContainer2;
      ConstraintLayout flContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer2 == null) {
        break missingId;
      }

      id = R.id.flContainer3;
      ConstraintLayout flContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer3 == null) {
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.indicatorView1;
      View indicatorView1;
      // The lookup result is assigned to a plain View, so any class passes here. The indicator is
      // wrapped only after its null check, so ItemIndicatorViewBinding.bind always gets a non-null
      // view.
      indicatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView1 == null) {
        break missingId;
      }
      ItemIndicatorViewBinding binding_indicatorView1 = ItemIndicatorViewBinding.bind(indicatorView1);

      id = R.id.indicatorView2;
      View indicatorView2;
      indicatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView2 == null) {
        break missingId;
      }
      ItemIndicatorViewBinding binding_indicatorView2 = ItemIndicatorViewBinding.bind(indicatorView2);

      id = R.id.indicatorView3;
      View indicatorView3;
      indicatorView3 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView3 == null) {
        break missingId;
      }
      ItemIndicatorViewBinding binding_indicatorView3 = ItemIndicatorViewBinding.bind(indicatorView3);

      id = R.id.ivCurrGives1;
      // The generic lookup is cast to AppCompatImageView on assignment, so a view of another class
      // with this id throws ClassCastException instead of taking the missing-id path.
      AppCompatImageView ivCurrGives1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrGives1 == null) {
        break missingId;
      }

      id = R.id.ivCurrGives2;
      AppCompatImageView ivCurrGives2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrGives2 == null) {
        break missingId;
      }

      id = R.id.ivCurrGives3;
      AppCompatImageView ivCurrGives3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrGives3 == null) {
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

      id = R.id.tvCoeff3;
      TranslatableTextView tvCoeff3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoeff3 == null) {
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

      id = R.id.tvName3;
      TranslatableTextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all nineteen children are found. A
      // root of another type fails with ClassCastException, not the missing-view message.
      return new ItemCoefficient3FullEventV2Binding((ConstraintLayout) rootView, delimiterView,
          flContainer1, flContainer2, flContainer3, guideline1, guideline2, guideline3,
          binding_indicatorView1, binding_indicatorView2, binding_indicatorView3, ivCurrGives1,
          ivCurrGives2, ivCurrGives3, tvCoeff1, tvCoeff2, tvCoeff3, tvName1, tvName2, tvName3);
    }
    // getResourceName returns the package:type/entry form, so a missing flContainer3 yields a
    // message ending in ":id/flContainer3". The String local shares its name with the block label,
    // which Java allows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
