/*
 * Wraps the view tree of the item_coefficient_4_full_event_constrains layout in an object whose
 * public fields point straight at its named children, so callers need no repeated id lookups.
 * Inflation goes through the three-argument inflate into bind. bind finds each required child by
 * id in a fixed order, builds a nested ItemIndicatorViewBinding for every indicator view, and
 * hands everything to the private constructor. bind also works on a view inflated elsewhere, and
 * the finished object only holds final references.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

/**
 * Instances come only from bind, so either every field is filled or no object exists at all.
 */
public final class ItemCoefficient4FullEventConstrainsBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout. bind casts the root to this type, so the layout's
   * top-level view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A single unnumbered view, unlike the four numbered sets of containers, indicators, images and
   * texts that follow.
   */
  @NonNull
  public final View delimiterView;

  @NonNull
  public final ConstraintLayout flContainer1;

  @NonNull
  public final ConstraintLayout flContainer2;

  @NonNull
  public final ConstraintLayout flContainer3;

  @NonNull
  public final ConstraintLayout flContainer4;

  /**
   * Holds a nested binding over the indicatorView1 subtree rather than the plain view, so that
   * subtree's children are reachable as fields. The plain view is not stored in this class.
   */
  @NonNull
  public final ItemIndicatorViewBinding indicatorView1;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView2;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView3;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView4;

  @NonNull
  public final AppCompatImageView ivCurrGives1;

  @NonNull
  public final AppCompatImageView ivCurrGives2;

  @NonNull
  public final AppCompatImageView ivCurrGives3;

  @NonNull
  public final AppCompatImageView ivCurrGives4;

  @NonNull
  public final TranslatableTextView tvCoeff1;

  @NonNull
  public final TranslatableTextView tvCoeff2;

  @NonNull
  public final TranslatableTextView tvCoeff3;

  @NonNull
  public final TranslatableTextView tvCoeff4;

  @NonNull
  public final TranslatableTextView tvName1;

  @NonNull
  public final TranslatableTextView tvName2;

  @NonNull
  public final TranslatableTextView tvName3;

  @NonNull
  public final TranslatableTextView tvName4;

  /**
   * Private so that only bind, after confirming each view exists, can build an instance. It checks
   * nothing itself and only stores the references.
   */
  private ItemCoefficient4FullEventConstrainsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView, @NonNull ConstraintLayout flContainer1,
      @NonNull ConstraintLayout flContainer2, @NonNull ConstraintLayout flContainer3,
      @NonNull ConstraintLayout flContainer4, @NonNull ItemIndicatorViewBinding indicatorView1,
      @NonNull ItemIndicatorViewBinding indicatorView2,
      @NonNull ItemIndicatorViewBinding indicatorView3,
      @NonNull ItemIndicatorViewBinding indicatorView4, @NonNull AppCompatImageView ivCurrGives1,
      @NonNull AppCompatImageView ivCurrGives2, @NonNull AppCompatImageView ivCurrGives3,
      @NonNull AppCompatImageView ivCurrGives4, @NonNull TranslatableTextView tvCoeff1,
      @NonNull TranslatableTextView tvCoeff2, @NonNull TranslatableTextView tvCoeff3,
      @NonNull TranslatableTextView tvCoeff4, @NonNull TranslatableTextView tvName1,
      @NonNull TranslatableTextView tvName2, @NonNull TranslatableTextView tvName3,
      @NonNull TranslatableTextView tvName4) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.flContainer1 = flContainer1;
    this.flContainer2 = flContainer2;
    this.flContainer3 = flContainer3;
    this.flContainer4 = flContainer4;
    this.indicatorView1 = indicatorView1;
    this.indicatorView2 = indicatorView2;
    this.indicatorView3 = indicatorView3;
    this.indicatorView4 = indicatorView4;
    this.ivCurrGives1 = ivCurrGives1;
    this.ivCurrGives2 = ivCurrGives2;
    this.ivCurrGives3 = ivCurrGives3;
    this.ivCurrGives4 = ivCurrGives4;
    this.tvCoeff1 = tvCoeff1;
    this.tvCoeff2 = tvCoeff2;
    this.tvCoeff3 = tvCoeff3;
    this.tvCoeff4 = tvCoeff4;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays unattached
   * until the caller adds it.
   */
  @NonNull
  public static ItemCoefficient4FullEventConstrainsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemCoefficient4FullEventConstrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. The parent then only supplies layout params for the
    // root, and the view returned is the layout's own root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_coefficient_4_full_event_constrains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the root is already inside the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemCoefficient4FullEventConstrainsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Every null lookup breaks out of this labeled block to the throw below, and only the return
    // at its end leaves normally. At that point id holds the id tried last, which is the missing
    // one.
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

      id = R.id.flContainer4;
      ConstraintLayout flContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer4 == null) {
        break missingId;
      }

      id = R.id.indicatorView1;
      View indicatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView1 == null) {
        break missingId;
      }
      // Built immediately, before any later lookup, so this nested binding is created even when a
      // later view turns out to be missing and the exception drops it.
      ItemIndicatorViewBinding binding_indicatorView1 = ItemIndicatorViewBinding.bind(indicatorView1);

      id = R.id.indicatorView2;
      View indicatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView2 == null) {
        break missingId;
      }
      ItemIndicatorViewBinding binding_indicatorView2 = ItemIndicatorViewBinding.bind(indicatorView2);

      id = R.id.indicatorView3;
      View indicatorView3 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView3 == null) {
        break missingId;
      }
      ItemIndicatorViewBinding binding_indicatorView3 = ItemIndicatorViewBinding.bind(indicatorView3);

      id = R.id.indicatorView4;
      View indicatorView4 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView4 == null) {
        break missingId;
      }
      ItemIndicatorViewBinding binding_indicatorView4 = ItemIndicatorViewBinding.bind(indicatorView4);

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

      id = R.id.ivCurrGives3;
      AppCompatImageView ivCurrGives3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrGives3 == null) {
        break missingId;
      }

      id = R.id.ivCurrGives4;
      AppCompatImageView ivCurrGives4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrGives4 == null) {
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

      id = R.id.tvCoeff4;
      TranslatableTextView tvCoeff4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoeff4 == null) {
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

      id = R.id.tvName4;
      TranslatableTextView tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another type fails with a
      // ClassCastException instead of the missing-view error.
      return new ItemCoefficient4FullEventConstrainsBinding((ConstraintLayout) rootView,
          delimiterView, flContainer1, flContainer2, flContainer3, flContainer4, binding_indicatorView1,
          binding_indicatorView2, binding_indicatorView3, binding_indicatorView4, ivCurrGives1,
          ivCurrGives2, ivCurrGives3, ivCurrGives4, tvCoeff1, tvCoeff2, tvCoeff3, tvCoeff4, tvName1,
          tvName2, tvName3, tvName4);
    }
    // Turns the numeric id into a name of the form package:type/entry. For example, if tvName3 is
    // absent, id still equals R.id.tvName3 and the message ends with id/tvName3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
