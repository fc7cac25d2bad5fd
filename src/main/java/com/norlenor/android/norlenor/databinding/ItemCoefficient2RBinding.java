/*
 * Binds one inflated item_coefficient_2_r layout to typed fields. The layout is a ConstraintLayout
 * root holding two FrameLayout containers, two dividers, and per-side indicator, image and text
 * views suffixed 1 and 2. inflate builds the tree and passes it to bind. bind checks all twelve
 * child ids, wraps both indicator views in ItemIndicatorViewBinding objects and constructs the
 * instance only after the last lookup succeeds. Any absent child ends bind with a
 * NullPointerException naming that id, so no partially filled binding is returned.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class ItemCoefficient2RBinding implements ViewBinding {
  /**
   * Here the root is a ConstraintLayout, unlike the single-entry FrameLayout variant, and the
   * containers are separate child FrameLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  /**
   * This is the second divider, looked up by its own id, so the layout must define both
   * delimiterView and delimiterView2.
   */
  @NonNull
  public final View delimiterView2;

  @NonNull
  public final FrameLayout flContainer1;

  @NonNull
  public final FrameLayout flContainer2;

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

  private ItemCoefficient2RBinding(@NonNull ConstraintLayout rootView, @NonNull View delimiterView,
      @NonNull View delimiterView2, @NonNull FrameLayout flContainer1,
      @NonNull FrameLayout flContainer2, @NonNull ItemIndicatorViewBinding indicatorView1,
      @NonNull ItemIndicatorViewBinding indicatorView2, @NonNull AppCompatImageView ivCurrGives1,
      @NonNull AppCompatImageView ivCurrGives2, @NonNull TranslatableTextView tvCoeff1,
      @NonNull TranslatableTextView tvCoeff2, @NonNull TranslatableTextView tvName1,
      @NonNull TranslatableTextView tvName2) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.delimiterView2 = delimiterView2;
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
  public static ItemCoefficient2RBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. addView runs before bind, so if bind throws,
   * the root is already attached to the parent.
   */
  @NonNull
  public static ItemCoefficient2RBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coefficient_2_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoefficient2RBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first four lookups assign id only on failure; the rest assign it before the check. Both
    // ways leave id naming the missing view when the break runs.
    missingId: {
      View delimiterView = ViewBindings.findChildViewById(rootView, R.id.delimiterView);
      if (delimiterView == null) {
        id = R.id.delimiterView;
        break missingId;
      }

      View delimiterView2 = ViewBindings.findChildViewById(rootView, R.id.delimiterView2);
      if (delimiterView2 == null) {
        id = R.id.delimiterView2;
        break missingId;
      }

      // Declared as FrameLayout. A child with this id but of another type throws
      // ClassCastException here rather than reaching the missing-id path.
      FrameLayout flContainer1 = ViewBindings.findChildViewById(rootView, R.id.flContainer1);
      if (flContainer1 == null) {
        id = R.id.flContainer1;
        break missingId;
      }

      FrameLayout flContainer2 = ViewBindings.findChildViewById(rootView, R.id.flContainer2);
      if (flContainer2 == null) {
        id = R.id.flContainer2;
        break missingId;
      }

      id = R.id.indicatorView1;
      View indicatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView1 == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before indicatorView2 is looked
      // up. Any exception from it therefore surfaces before the later lookups run.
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

      // The root cast is the last step, so a root that is not a ConstraintLayout passes every
      // lookup and only then throws ClassCastException.
      return new ItemCoefficient2RBinding((ConstraintLayout) rootView, delimiterView, delimiterView2,
          flContainer1, flContainer2, binding_indicatorView1, binding_indicatorView2, ivCurrGives1,
          ivCurrGives2, tvCoeff1, tvCoeff2, tvName1, tvName2);
    }
    // For example, with only tvCoeff2 missing, id ends as R.id.tvCoeff2 and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
