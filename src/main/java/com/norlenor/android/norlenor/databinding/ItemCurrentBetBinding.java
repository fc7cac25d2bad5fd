/*
 * Gives direct references to the twenty-two child views of the item_current_bet layout: three
 * ConstraintLayouts, seven image views, two LinearLayoutCompats, nine text views and one plain
 * View. Either inflate method creates the tree from the layout resource and passes the root to
 * bind. bind can also be called on its own for a view inflated elsewhere. bind looks up each child
 * by id in a fixed order and builds the binding only once all are found, so every public field
 * stays non-null for the object's lifetime. The ConstraintLayout root is kept privately and
 * exposed through getRoot.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

/**
 * Instances come only from bind, since the constructor is private. Holding an instance keeps every
 * bound view of the item reachable.
 */
public final class ItemCurrentBetBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, kept under its ConstraintLayout type after
   * the cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddToCart;

  @NonNull
  public final ConstraintLayout clAutoCashOut;

  @NonNull
  public final AppCompatImageView ivAddToCart;

  @NonNull
  public final AppCompatImageView ivAutoCashOutEnabled;

  @NonNull
  public final AppCompatImageView ivAutoCashOutSettings;

  @NonNull
  public final AppCompatImageView ivCashOut;

  @NonNull
  public final AppCompatImageView ivMadeByAutoCashOut;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AppCompatImageView ivWait;

  @NonNull
  public final ConstraintLayout layoutCashOut;

  @NonNull
  public final LinearLayoutCompat llAutoCashOutButton;

  @NonNull
  public final LinearLayoutCompat llCashOutButtonsBlock;

  @NonNull
  public final View shadowView;

  @NonNull
  public final AppCompatTextView tvAddToCart;

  @NonNull
  public final AppCompatTextView tvBet;

  @NonNull
  public final AppCompatTextView tvBetAmount;

  @NonNull
  public final AppCompatTextView tvBonus;

  @NonNull
  public final AppCompatTextView tvCashOutName;

  @NonNull
  public final AppCompatTextView tvCurrentEventCoef;

  @NonNull
  public final AppCompatTextView tvPotentialWin;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvWinBet;

  /**
   * The constructor only stores references. All lookups and null checks happen in bind before it
   * runs, so the non-null annotations hold for every instance.
   */
  private ItemCurrentBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddToCart, @NonNull ConstraintLayout clAutoCashOut,
      @NonNull AppCompatImageView ivAddToCart, @NonNull AppCompatImageView ivAutoCashOutEnabled,
      @NonNull AppCompatImageView ivAutoCashOutSettings, @NonNull AppCompatImageView ivCashOut,
      @NonNull AppCompatImageView ivMadeByAutoCashOut, @NonNull AppCompatImageView ivVip,
      @NonNull AppCompatImageView ivWait, @NonNull ConstraintLayout layoutCashOut,
      @NonNull LinearLayoutCompat llAutoCashOutButton,
      @NonNull LinearLayoutCompat llCashOutButtonsBlock, @NonNull View shadowView,
      @NonNull AppCompatTextView tvAddToCart, @NonNull AppCompatTextView tvBet,
      @NonNull AppCompatTextView tvBetAmount, @NonNull AppCompatTextView tvBonus,
      @NonNull AppCompatTextView tvCashOutName, @NonNull AppCompatTextView tvCurrentEventCoef,
      @NonNull AppCompatTextView tvPotentialWin, @NonNull AppCompatTextView tvRate,
      @NonNull AppCompatTextView tvWinBet) {
    this.rootView = rootView;
    this.clAddToCart = clAddToCart;
    this.clAutoCashOut = clAutoCashOut;
    this.ivAddToCart = ivAddToCart;
    this.ivAutoCashOutEnabled = ivAutoCashOutEnabled;
    this.ivAutoCashOutSettings = ivAutoCashOutSettings;
    this.ivCashOut = ivCashOut;
    this.ivMadeByAutoCashOut = ivMadeByAutoCashOut;
    this.ivVip = ivVip;
    this.ivWait = ivWait;
    this.layoutCashOut = layoutCashOut;
    this.llAutoCashOutButton = llAutoCashOutButton;
    this.llCashOutButtonsBlock = llCashOutButtonsBlock;
    this.shadowView = shadowView;
    this.tvAddToCart = tvAddToCart;
    this.tvBet = tvBet;
    this.tvBetAmount = tvBetAmount;
    this.tvBonus = tvBonus;
    this.tvCashOutName = tvCashOutName;
    this.tvCurrentEventCoef = tvCurrentEventCoef;
    this.tvPotentialWin = tvPotentialWin;
    this.tvRate = tvRate;
    this.tvWinBet = tvWinBet;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use ConstraintLayout
   * methods on the item root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This calls the other overload with no parent and no attachment. Without a parent, layout_
   * attributes on the root element are not turned into LayoutParams, so callers that depend on the
   * root's sizing should pass the eventual parent through the three-argument form.
   */
  @NonNull
  public static ItemCurrentBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root rather than the parent, which is
    // what bind needs, while the parent still supplies LayoutParams. Attaching is then done by
    // hand when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_current_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id surfaces here as the exception from bind, and by then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * bind works on any view whose subtree holds all the required ids, because findViewById searches
   * the view itself and its descendants. Each result is assigned to a typed local, so a view with
   * the right id but a different class fails with ClassCastException rather than being reported as
   * missing.
   */
  @NonNull
  public static ItemCurrentBetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for twenty-two nested ifs. Each null result breaks out with id
    // still set to the failing id, and only falling through every check reaches the return.
    missingId: {
      id = R.id.clAddToCart;
      ConstraintLayout clAddToCart = rootView.findViewById(id);
      if (clAddToCart == null) {
        break missingId;
      }

      id = R.id.clAutoCashOut;
      ConstraintLayout clAutoCashOut = rootView.findViewById(id);
      if (clAutoCashOut == null) {
        break missingId;
      }

      id = R.id.ivAddToCart;
      AppCompatImageView ivAddToCart = rootView.findViewById(id);
      if (ivAddToCart == null) {
        break missingId;
      }

      id = R.id.ivAutoCashOutEnabled;
      AppCompatImageView ivAutoCashOutEnabled = rootView.findViewById(id);
      if (ivAutoCashOutEnabled == null) {
        break missingId;
      }

      id = R.id.ivAutoCashOutSettings;
      AppCompatImageView ivAutoCashOutSettings = rootView.findViewById(id);
      if (ivAutoCashOutSettings == null) {
        break missingId;
      }

      id = R.id.ivCashOut;
      AppCompatImageView ivCashOut = rootView.findViewById(id);
      if (ivCashOut == null) {
        break missingId;
      }

      id = R.id.ivMadeByAutoCashOut;
      AppCompatImageView ivMadeByAutoCashOut = rootView.findViewById(id);
      if (ivMadeByAutoCashOut == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ivWait;
      AppCompatImageView ivWait = rootView.findViewById(id);
      if (ivWait == null) {
        break missingId;
      }

      id = R.id.layoutCashOut;
      ConstraintLayout layoutCashOut = rootView.findViewById(id);
      if (layoutCashOut == null) {
        break missingId;
      }

      id = R.id.llAutoCashOutButton;
      LinearLayoutCompat llAutoCashOutButton = rootView.findViewById(id);
      if (llAutoCashOutButton == null) {
        break missingId;
      }

      id = R.id.llCashOutButtonsBlock;
      LinearLayoutCompat llCashOutButtonsBlock = rootView.findViewById(id);
      if (llCashOutButtonsBlock == null) {
        break missingId;
      }

      // This view is kept as a plain View, so a view of any class with this id is accepted.
      id = R.id.shadowView;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvAddToCart;
      AppCompatTextView tvAddToCart = rootView.findViewById(id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tvBet;
      AppCompatTextView tvBet = rootView.findViewById(id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tvBetAmount;
      AppCompatTextView tvBetAmount = rootView.findViewById(id);
      if (tvBetAmount == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      AppCompatTextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvCashOutName;
      AppCompatTextView tvCashOutName = rootView.findViewById(id);
      if (tvCashOutName == null) {
        break missingId;
      }

      id = R.id.tvCurrentEventCoef;
      AppCompatTextView tvCurrentEventCoef = rootView.findViewById(id);
      if (tvCurrentEventCoef == null) {
        break missingId;
      }

      id = R.id.tvPotentialWin;
      AppCompatTextView tvPotentialWin = rootView.findViewById(id);
      if (tvPotentialWin == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvWinBet;
      AppCompatTextView tvWinBet = rootView.findViewById(id);
      if (tvWinBet == null) {
        break missingId;
      }

      // The cast requires the passed-in root to be a ConstraintLayout. Any other root fails with
      // ClassCastException even when all children are present.
      return new ItemCurrentBetBinding((ConstraintLayout) rootView, clAddToCart, clAutoCashOut,
          ivAddToCart, ivAutoCashOutEnabled, ivAutoCashOutSettings, ivCashOut, ivMadeByAutoCashOut,
          ivVip, ivWait, layoutCashOut, llAutoCashOutButton, llCashOutButtonsBlock, shadowView,
          tvAddToCart, tvBet, tvBetAmount, tvBonus, tvCashOutName, tvCurrentEventCoef,
          tvPotentialWin, tvRate, tvWinBet);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // missing view instead of a number. The absent required view is signalled with a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
