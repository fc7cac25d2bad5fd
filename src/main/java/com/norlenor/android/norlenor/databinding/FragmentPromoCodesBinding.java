/*
 * Holds typed references to the promo-code layout's root ConstraintLayout and four of its child
 * views, so callers use fields instead of their own ID lookups. Both inflate overloads build the
 * view tree and hand its root to bind. bind resolves each child once and either returns a binding
 * or throws, so no instance can exist with a missing view. Fields are final and set only in the
 * private constructor, so a binding stays tied to the one tree it came from.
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

import com.tortavan.mylibrary.customView.buttons.redesign.BGreenButton;
import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.norlenor.android.norlenor.base.views.BPromoCodesEditText;

public final class FragmentPromoCodesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it receives to ConstraintLayout, so a layout
   * with a different top element type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGreenButton btnActivate;

  @NonNull
  public final BPromoCodesEditText etPromoCode;

  @NonNull
  public final AppCompatImageView ivBonusLogo;

  @NonNull
  public final TranslatableTextView tvTimerBlockText;

  private FragmentPromoCodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGreenButton btnActivate, @NonNull BPromoCodesEditText etPromoCode,
      @NonNull AppCompatImageView ivBonusLogo, @NonNull TranslatableTextView tvTimerBlockText) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.etPromoCode = etPromoCode;
    this.ivBonusLogo = ivBonusLogo;
    this.tvTimerBlockText = tvTimerBlockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens by hand below. The parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promo_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoCodesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnActivate;
      BGreenButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      BPromoCodesEditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.ivBonusLogo;
      AppCompatImageView ivBonusLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusLogo == null) {
        break missingId;
      }

      id = R.id.tvTimerBlockText;
      TranslatableTextView tvTimerBlockText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerBlockText == null) {
        break missingId;
      }

      return new FragmentPromoCodesBinding((ConstraintLayout) rootView, btnActivate, etPromoCode,
          ivBonusLogo, tvTimerBlockText);
    }
    // Reached only by a break, so id still holds the ID whose lookup came back null; if
    // btnActivate is found but etPromoCode is not, the message names etPromoCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
