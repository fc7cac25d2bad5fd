/*
 * Gives typed, non-null references to the ten child views of the
 * betslip_result_multiple_item_layout resource and to its ConstraintLayout root. Both inflate
 * overloads build the tree from the resource and finish through bind, and bind can also wrap a
 * tree inflated elsewhere. bind looks each view up by id in a fixed order. It either returns a
 * binding holding all of them or throws naming the first id it could not find, so a binding never
 * holds a partial set of views.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

public final class BetslipResultMultipleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final AppCompatImageView ivSportIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView tvBetSumAmount;

  @NonNull
  public final TextView tvBetSumTitle;

  @NonNull
  public final TextView tvCoefAmount;

  @NonNull
  public final TextView tvCoefName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWinAmount;

  @NonNull
  public final TextView tvWinTitle;

  /**
   * Private, so every instance comes from bind, which calls this only after each view has passed
   * its null check.
   */
  private BetslipResultMultipleItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLive, @NonNull AppCompatImageView ivSportIcon,
      @NonNull View separator, @NonNull AppCompatTextView tvBetSumAmount,
      @NonNull TextView tvBetSumTitle, @NonNull TextView tvCoefAmount,
      @NonNull TextView tvCoefName, @NonNull TextView tvTitle, @NonNull TextView tvWinAmount,
      @NonNull TextView tvWinTitle) {
    this.rootView = rootView;
    this.ivLive = ivLive;
    this.ivSportIcon = ivSportIcon;
    this.separator = separator;
    this.tvBetSumAmount = tvBetSumAmount;
    this.tvBetSumTitle = tvBetSumTitle;
    this.tvCoefAmount = tvCoefAmount;
    this.tvCoefName = tvCoefName;
    this.tvTitle = tvTitle;
    this.tvWinAmount = tvWinAmount;
    this.tvWinTitle = tvWinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipResultMultipleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes on the layout's root element are not turned
    // into layout params, and the caller must supply its own when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipResultMultipleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent, and bind needs that root; a non-null parent still supplies matching layout params.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.betslip_result_multiple_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipResultMultipleItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is stored before each lookup, so after a break it holds the first view in this
      // order that was absent, and the views after it are never searched for.
      id = R.id.ivLive;
      AppCompatImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ivSportIcon;
      AppCompatImageView ivSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSportIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvBetSumAmount;
      // The lookup's result is cast to the declared type on assignment, so a view with this id
      // that is not an AppCompatTextView throws ClassCastException instead of the missing-view
      // error.
      AppCompatTextView tvBetSumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBetSumAmount == null) {
        break missingId;
      }

      id = R.id.tvBetSumTitle;
      TextView tvBetSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetSumTitle == null) {
        break missingId;
      }

      id = R.id.tvCoefAmount;
      TextView tvCoefAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoefAmount == null) {
        break missingId;
      }

      id = R.id.tvCoefName;
      TextView tvCoefName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoefName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWinAmount;
      TextView tvWinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmount == null) {
        break missingId;
      }

      id = R.id.tvWinTitle;
      TextView tvWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWinTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; a root of another type passes every lookup
      // above and then throws ClassCastException here.
      return new BetslipResultMultipleItemLayoutBinding((ConstraintLayout) rootView, ivLive,
          ivSportIcon, separator, tvBetSumAmount, tvBetSumTitle, tvCoefAmount, tvCoefName, tvTitle,
          tvWinAmount, tvWinTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tvWinTitle gives a message ending in id/tvWinTitle rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
