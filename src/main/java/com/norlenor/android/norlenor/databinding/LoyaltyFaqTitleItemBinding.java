/*
 * Wraps the loyalty_faq_title_item layout, whose root is one TranslatableTextView. bind casts that
 * root and stores it as both rootView and tvTitle, so no child lookup is done.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class LoyaltyFaqTitleItemBinding implements ViewBinding {
  @NonNull
  private final TranslatableTextView rootView;

  @NonNull
  public final TranslatableTextView tvTitle;

  private LoyaltyFaqTitleItemBinding(@NonNull TranslatableTextView rootView,
      @NonNull TranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TranslatableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyFaqTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyFaqTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the title view itself. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.loyalty_faq_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyFaqTitleItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a null root from being stored in the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    TranslatableTextView tvTitle = (TranslatableTextView) rootView;

    return new LoyaltyFaqTitleItemBinding((TranslatableTextView) rootView, tvTitle);
  }
}
