/*
 * Holds the child views of the item_current_bet_deprecated layout next to its ConstraintLayout
 * root. These include a RecyclerView, a LinearLayoutCompat, image and text views, and two plain
 * Views. The inflate methods build the tree from the layout resource and pass the root to bind,
 * which resolves each child by id and builds the instance only when every lookup succeeds. As a
 * result every public field is non-null, and a layout lacking any of these ids makes bind throw
 * instead of returning.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemCurrentBetDeprecatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatImageView ivCashOut;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AppCompatImageView ivWait;

  @NonNull
  public final LinearLayoutCompat llPromoPointsContent;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so whoever
   * uses this binding has to supply them.
   */
  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final AppCompatTextView tvBet;

  @NonNull
  public final AppCompatTextView tvBetCurrency;

  @NonNull
  public final AppCompatTextView tvBonus;

  @NonNull
  public final AppCompatTextView tvChampName;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvPromoPoints;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvWinBet;

  /**
   * This is a plain View, so bind accepts a view of any class carrying this id.
   */
  @NonNull
  public final View winColor;

  /**
   * The constructor is reached only from bind, after all lookups succeed.
   */
  private ItemCurrentBetDeprecatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView, @NonNull AppCompatImageView ivCashOut,
      @NonNull AppCompatImageView ivExpand, @NonNull AppCompatImageView ivVip,
      @NonNull AppCompatImageView ivWait, @NonNull LinearLayoutCompat llPromoPointsContent,
      @NonNull RecyclerView rvEvents, @NonNull AppCompatTextView tvBet,
      @NonNull AppCompatTextView tvBetCurrency, @NonNull AppCompatTextView tvBonus,
      @NonNull AppCompatTextView tvChampName, @NonNull AppCompatTextView tvCurrentTime,
      @NonNull AppCompatTextView tvEventName, @NonNull AppCompatTextView tvPromoPoints,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvWinBet,
      @NonNull View winColor) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.ivCashOut = ivCashOut;
    this.ivExpand = ivExpand;
    this.ivVip = ivVip;
    this.ivWait = ivWait;
    this.llPromoPointsContent = llPromoPointsContent;
    this.rvEvents = rvEvents;
    this.tvBet = tvBet;
    this.tvBetCurrency = tvBetCurrency;
    this.tvBonus = tvBonus;
    this.tvChampName = tvChampName;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEventName = tvEventName;
    this.tvPromoPoints = tvPromoPoints;
    this.tvRate = tvRate;
    this.tvWinBet = tvWinBet;
    this.winColor = winColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as the three-argument form with a null parent and no attachment, so the
   * root's layout_ attributes get no parent LayoutParams.
   */
  @NonNull
  public static ItemCurrentBetDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentBetDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root itself. Attachment follows by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_current_bet_deprecated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the same order as the fields are declared, stopping at the first null.
   * Because each findViewById result is assigned to a typed local, a view of the wrong class fails
   * with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ItemCurrentBetDeprecatedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call, so the code after it runs only for a
    // missing view, with id naming it. For example, if only tvPromoPoints is absent, the thirteen
    // earlier checks pass and the message names tvPromoPoints.
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.ivCashOut;
      AppCompatImageView ivCashOut = rootView.findViewById(id);
      if (ivCashOut == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      AppCompatImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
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

      id = R.id.llPromoPointsContent;
      LinearLayoutCompat llPromoPointsContent = rootView.findViewById(id);
      if (llPromoPointsContent == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = rootView.findViewById(id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.tvBet;
      AppCompatTextView tvBet = rootView.findViewById(id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tvBetCurrency;
      AppCompatTextView tvBetCurrency = rootView.findViewById(id);
      if (tvBetCurrency == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      AppCompatTextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvChampName;
      AppCompatTextView tvChampName = rootView.findViewById(id);
      if (tvChampName == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      AppCompatTextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      AppCompatTextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvPromoPoints;
      AppCompatTextView tvPromoPoints = rootView.findViewById(id);
      if (tvPromoPoints == null) {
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

      id = R.id.winColor;
      View winColor = rootView.findViewById(id);
      if (winColor == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ItemCurrentBetDeprecatedBinding((ConstraintLayout) rootView, delimiterView, ivCashOut,
          ivExpand, ivVip, ivWait, llPromoPointsContent, rvEvents, tvBet, tvBetCurrency, tvBonus,
          tvChampName, tvCurrentTime, tvEventName, tvPromoPoints, tvRate, tvWinBet, winColor);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
