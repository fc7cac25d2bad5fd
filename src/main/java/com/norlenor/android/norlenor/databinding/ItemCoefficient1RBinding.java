/*
 * Binds one inflated item_coefficient_1_r layout, whose root is a FrameLayout, to typed fields for
 * its children. The inflate overloads create the tree and pass it to bind. bind resolves each
 * required child, wraps the indicator view in an ItemIndicatorViewBinding and throws if any child
 * is absent, so only a fully resolved tree produces an instance. Unlike the other bindings here
 * that have a container field, this container is not looked up but is the root itself.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class ItemCoefficient1RBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View delimiterView;

  /**
   * This is the same object getRoot returns, because bind assigns the cast root here. Changes made
   * through either reference affect one FrameLayout.
   */
  @NonNull
  public final FrameLayout flContainer1;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView1;

  @NonNull
  public final AppCompatImageView ivCurrGives1;

  @NonNull
  public final TranslatableTextView tvCoeff1;

  @NonNull
  public final TranslatableTextView tvName1;

  private ItemCoefficient1RBinding(@NonNull FrameLayout rootView, @NonNull View delimiterView,
      @NonNull FrameLayout flContainer1, @NonNull ItemIndicatorViewBinding indicatorView1,
      @NonNull AppCompatImageView ivCurrGives1, @NonNull TranslatableTextView tvCoeff1,
      @NonNull TranslatableTextView tvName1) {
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoefficient1RBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView. When it is false, a non-null
   * parent only shapes the layout params of the inflated root.
   */
  @NonNull
  public static ItemCoefficient1RBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coefficient_1_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoefficient1RBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      View delimiterView = ViewBindings.findChildViewById(rootView, R.id.delimiterView);
      if (delimiterView == null) {
        id = R.id.delimiterView;
        break missingId;
      }
      // The cast runs before the remaining lookups. A root that is not a FrameLayout therefore
      // fails with ClassCastException even if children are also missing.
      FrameLayout flContainer1 = (FrameLayout) rootView;

      id = R.id.indicatorView1;
      View indicatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView1 == null) {
        break missingId;
      }
      ItemIndicatorViewBinding binding_indicatorView1 = ItemIndicatorViewBinding.bind(indicatorView1);

      id = R.id.ivCurrGives1;
      AppCompatImageView ivCurrGives1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrGives1 == null) {
        break missingId;
      }

      id = R.id.tvCoeff1;
      TranslatableTextView tvCoeff1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoeff1 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TranslatableTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      return new ItemCoefficient1RBinding((FrameLayout) rootView, delimiterView, flContainer1,
          binding_indicatorView1, ivCurrGives1, tvCoeff1, tvName1);
    }
    // id holds whichever lookup failed first. For example, a missing ivCurrGives1 yields a message
    // ending in its id/ivCurrGives1 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
