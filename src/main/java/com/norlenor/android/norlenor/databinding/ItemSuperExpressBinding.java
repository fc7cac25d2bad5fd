/*
 * Holds typed references to the views of the item_super_express layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, which finds each required child by id in a fixed order and only then calls the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. All fields are
 * final, so a binding stays tied to the one tree it was built from, and any missing child makes
 * bind throw rather than return a partial binding.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemSuperExpressBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to ConstraintLayout, so a layout whose
   * top-level view is of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSport;

  @NonNull
  public final View sportColor;

  @NonNull
  public final AppCompatTextView tvAllBankContent;

  @NonNull
  public final AppCompatTextView tvAllBankTitle;

  @NonNull
  public final AppCompatTextView tvBetContent;

  @NonNull
  public final AppCompatTextView tvBetTitle;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrizeContent;

  @NonNull
  public final AppCompatTextView tvPrizeTitle;

  @NonNull
  public final View viewColor;

  /**
   * Private so that instances come only from bind, after every child has been checked to be
   * non-null.
   */
  private ItemSuperExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSport, @NonNull View sportColor,
      @NonNull AppCompatTextView tvAllBankContent, @NonNull AppCompatTextView tvAllBankTitle,
      @NonNull AppCompatTextView tvBetContent, @NonNull AppCompatTextView tvBetTitle,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrizeContent, @NonNull AppCompatTextView tvPrizeTitle,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.ivSport = ivSport;
    this.sportColor = sportColor;
    this.tvAllBankContent = tvAllBankContent;
    this.tvAllBankTitle = tvAllBankTitle;
    this.tvBetContent = tvBetContent;
    this.tvBetTitle = tvBetTitle;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrizeContent = tvPrizeContent;
    this.tvPrizeTitle = tvPrizeTitle;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent without adding it, and the returned view is the inflated root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_super_express, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperExpressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null result breaks out of this labeled block and skips the constructor, so id still names
    // the first view that was absent; for example, if tvDate is missing, the checks for ivSport
    // through tvBetTitle have passed and id equals R.id.tvDate when control reaches the message
    // below.
    missingId: {
      id = R.id.ivSport;
      AppCompatImageView ivSport = rootView.findViewById(id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.sportColor;
      View sportColor = rootView.findViewById(id);
      if (sportColor == null) {
        break missingId;
      }

      id = R.id.tvAllBankContent;
      AppCompatTextView tvAllBankContent = rootView.findViewById(id);
      if (tvAllBankContent == null) {
        break missingId;
      }

      id = R.id.tvAllBankTitle;
      AppCompatTextView tvAllBankTitle = rootView.findViewById(id);
      if (tvAllBankTitle == null) {
        break missingId;
      }

      id = R.id.tvBetContent;
      AppCompatTextView tvBetContent = rootView.findViewById(id);
      if (tvBetContent == null) {
        break missingId;
      }

      id = R.id.tvBetTitle;
      AppCompatTextView tvBetTitle = rootView.findViewById(id);
      if (tvBetTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrizeContent;
      AppCompatTextView tvPrizeContent = rootView.findViewById(id);
      if (tvPrizeContent == null) {
        break missingId;
      }

      id = R.id.tvPrizeTitle;
      AppCompatTextView tvPrizeTitle = rootView.findViewById(id);
      if (tvPrizeTitle == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      return new ItemSuperExpressBinding((ConstraintLayout) rootView, ivSport, sportColor,
          tvAllBankContent, tvAllBankTitle, tvBetContent, tvBetTitle, tvDate, tvName,
          tvPrizeContent, tvPrizeTitle, viewColor);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the id as written in the layout; the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
