/*
 * Binds the fragment_basket_single layout, whose root is a ConstraintLayout, to eight typed view
 * fields. Both inflate methods end in bind, which looks up each id under the root in a fixed order
 * and throws on the first one that is absent. When all eight are present, the private constructor
 * stores them and getRoot returns the root.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

/**
 * Instances come only from bind, because the constructor is private. Each one keeps its references
 * for its whole lifetime.
 */
public final class FragmentBasketSingleBinding implements ViewBinding {
  /**
   * Top-level view, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout betInfoContainer;

  @NonNull
  public final AppCompatButton btnSetBet;

  @NonNull
  public final AppCompatCheckBox chbClearBasket;

  @NonNull
  public final AppCompatCheckBox chbVip;

  @NonNull
  public final RecyclerView rvBets;

  /**
   * Kept as a plain View, so bind fetches it without a cast.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final AppCompatTextView tvBetContent;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Receives views that bind has already found non-null, and stores them unchanged.
   */
  private FragmentBasketSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout betInfoContainer, @NonNull AppCompatButton btnSetBet,
      @NonNull AppCompatCheckBox chbClearBasket, @NonNull AppCompatCheckBox chbVip,
      @NonNull RecyclerView rvBets, @NonNull View shadowView, @NonNull AppCompatTextView tvBetContent,
      @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.betInfoContainer = betInfoContainer;
    this.btnSetBet = btnSetBet;
    this.chbClearBasket = chbClearBasket;
    this.chbVip = chbVip;
    this.rvBets = rvBets;
    this.shadowView = shadowView;
    this.tvBetContent = tvBetContent;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params of the inflated root. Attaching happens
    // afterwards through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_basket_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, because the final step casts it. Each child
   * must also match its cast, or a ClassCastException is thrown before the missing-view check can
   * report anything.
   */
  @NonNull
  public static FragmentBasketSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // After a break, id holds the id of the view that failed. For example, with btnSetBet absent,
    // the later lookups are skipped and the message ends in :id/btnSetBet.
    missingId: {
      id = R.id.betInfoContainer;
      ConstraintLayout betInfoContainer = (ConstraintLayout) rootView.findViewById(id);
      if (betInfoContainer == null) {
        break missingId;
      }

      id = R.id.btnSetBet;
      AppCompatButton btnSetBet = (AppCompatButton) rootView.findViewById(id);
      if (btnSetBet == null) {
        break missingId;
      }

      id = R.id.chbClearBasket;
      AppCompatCheckBox chbClearBasket = (AppCompatCheckBox) rootView.findViewById(id);
      if (chbClearBasket == null) {
        break missingId;
      }

      id = R.id.chbVip;
      AppCompatCheckBox chbVip = (AppCompatCheckBox) rootView.findViewById(id);
      if (chbVip == null) {
        break missingId;
      }

      id = R.id.rvBets;
      RecyclerView rvBets = (RecyclerView) rootView.findViewById(id);
      if (rvBets == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvBetContent;
      AppCompatTextView tvBetContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvBetContent == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = (AppCompatTextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new FragmentBasketSingleBinding((ConstraintLayout) rootView, betInfoContainer,
          btnSetBet, chbClearBasket, chbVip, rvBets, shadowView, tvBetContent, tvInfo);
    }
    // Turns the numeric id into its package:type/entry name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
