/*
 * Holds the five required children of the item_se_table_line layout: four AppCompatTextViews and
 * one plain View, under a ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which looks each child up by id and only then constructs the binding. Every field of an instance
 * is therefore non-null.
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

public final class ItemSeTableLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCountBet;

  @NonNull
  public final AppCompatTextView tvNumBet;

  @NonNull
  public final AppCompatTextView tvPaymentBet;

  @NonNull
  public final AppCompatTextView tvSumBet;

  @NonNull
  public final View view33;

  private ItemSeTableLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCountBet, @NonNull AppCompatTextView tvNumBet,
      @NonNull AppCompatTextView tvPaymentBet, @NonNull AppCompatTextView tvSumBet,
      @NonNull View view33) {
    this.rootView = rootView;
    this.tvCountBet = tvCountBet;
    this.tvNumBet = tvNumBet;
    this.tvPaymentBet = tvPaymentBet;
    this.tvSumBet = tvSumBet;
    this.view33 = view33;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeTableLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeTableLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the inflater never attaches the root. addView
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_se_table_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeTableLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run tvCountBet, tvNumBet, tvPaymentBet, tvSumBet, then view33. A null breaks to the
    // throw with id naming that view, so if tvNumBet is missing, the last three are never
    // searched.
    missingId: {
      id = R.id.tvCountBet;
      AppCompatTextView tvCountBet = rootView.findViewById(id);
      if (tvCountBet == null) {
        break missingId;
      }

      id = R.id.tvNumBet;
      AppCompatTextView tvNumBet = rootView.findViewById(id);
      if (tvNumBet == null) {
        break missingId;
      }

      id = R.id.tvPaymentBet;
      AppCompatTextView tvPaymentBet = rootView.findViewById(id);
      if (tvPaymentBet == null) {
        break missingId;
      }

      id = R.id.tvSumBet;
      AppCompatTextView tvSumBet = rootView.findViewById(id);
      if (tvSumBet == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = rootView.findViewById(id);
      if (view33 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemSeTableLineBinding((ConstraintLayout) rootView, tvCountBet, tvNumBet,
          tvPaymentBet, tvSumBet, view33);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
