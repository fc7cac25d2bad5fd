/*
 * Binds the fragment_basket_bought layout. inflate creates the tree, and bind maps its root and
 * eleven child views by ID to final fields, throwing NullPointerException that names the first ID
 * it cannot find. Unlike the children, basketBoughtLayout is not looked up: it is the root itself,
 * so it and getRoot refer to the same ConstraintLayout. The lookups run in field order, from
 * betInfoContainer to tvTotName.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentBasketBoughtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; no separate view backs this field.
   */
  @NonNull
  public final ConstraintLayout basketBoughtLayout;

  @NonNull
  public final FrameLayout betInfoContainer;

  @NonNull
  public final AppCompatTextView btnInfo;

  @NonNull
  public final ConstraintLayout containerTot;

  @NonNull
  public final AppCompatImageView ivCoinType;

  @NonNull
  public final RecyclerView rvBets;

  @NonNull
  public final AppCompatTextView textView11;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTotName;

  /**
   * Receives the root twice, as rootView and as basketBoughtLayout, and bind passes the same
   * reference for both.
   */
  private FragmentBasketBoughtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout basketBoughtLayout, @NonNull FrameLayout betInfoContainer,
      @NonNull AppCompatTextView btnInfo, @NonNull ConstraintLayout containerTot,
      @NonNull AppCompatImageView ivCoinType, @NonNull RecyclerView rvBets,
      @NonNull AppCompatTextView textView11, @NonNull AppCompatTextView tvCoupon,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvEventName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTotName) {
    this.rootView = rootView;
    this.basketBoughtLayout = basketBoughtLayout;
    this.betInfoContainer = betInfoContainer;
    this.btnInfo = btnInfo;
    this.containerTot = containerTot;
    this.ivCoinType = ivCoinType;
    this.rvBets = rvBets;
    this.textView11 = textView11;
    this.tvCoupon = tvCoupon;
    this.tvDate = tvDate;
    this.tvEventName = tvEventName;
    this.tvPrice = tvPrice;
    this.tvTotName = tvTotName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other layouts, parent only shapes the layout params; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_basket_bought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only reads the tree; any tree whose root is a ConstraintLayout and which contains all eleven
   * child IDs can be bound.
   */
  @NonNull
  public static FragmentBasketBoughtBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its ID and is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, ahead of every missing-ID check. No findViewById is needed
      // here, because this field is the root.
      ConstraintLayout basketBoughtLayout = (ConstraintLayout) rootView;

      id = R.id.betInfoContainer;
      FrameLayout betInfoContainer = rootView.findViewById(id);
      if (betInfoContainer == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      AppCompatTextView btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.containerTot;
      ConstraintLayout containerTot = rootView.findViewById(id);
      if (containerTot == null) {
        break missingId;
      }

      id = R.id.ivCoinType;
      AppCompatImageView ivCoinType = rootView.findViewById(id);
      if (ivCoinType == null) {
        break missingId;
      }

      id = R.id.rvBets;
      RecyclerView rvBets = rootView.findViewById(id);
      if (rvBets == null) {
        break missingId;
      }

      id = R.id.textView11;
      AppCompatTextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      AppCompatTextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      AppCompatTextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotName;
      AppCompatTextView tvTotName = rootView.findViewById(id);
      if (tvTotName == null) {
        break missingId;
      }

      // Reached only if all eleven lookups succeed. The root is cast a second time for rootView,
      // which cannot fail once the earlier cast has passed.
      return new FragmentBasketBoughtBinding((ConstraintLayout) rootView, basketBoughtLayout,
          betInfoContainer, btnInfo, containerTot, ivCoinType, rvBets, textView11, tvCoupon,
          tvDate, tvEventName, tvPrice, tvTotName);
    }
    // For a layout missing both btnInfo and tvDate, id still holds the btnInfo ID here, since the
    // block is left at the first failure; that ID's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
