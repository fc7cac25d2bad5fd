/*
 * Gives typed, non-null references to the six child views of the
 * betslip_result_system_and_express_item_layout resource and to its ConstraintLayout root. Both
 * inflate overloads end in bind, which can also wrap a tree inflated elsewhere. bind looks each
 * view up by id in a fixed order and either returns a complete binding or throws naming the first
 * id it could not find.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

public final class BetslipResultSystemAndExpressItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final AppCompatImageView ivSportIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvCoefAmount;

  @NonNull
  public final TextView tvCoefName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, and only after all six lookups have succeeded.
   */
  private BetslipResultSystemAndExpressItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLive, @NonNull AppCompatImageView ivSportIcon,
      @NonNull View separator, @NonNull TextView tvCoefAmount, @NonNull TextView tvCoefName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLive = ivLive;
    this.ivSportIcon = ivSportIcon;
    this.separator = separator;
    this.tvCoefAmount = tvCoefAmount;
    this.tvCoefName = tvCoefName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipResultSystemAndExpressItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipResultSystemAndExpressItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root view for bind, while a
    // non-null parent still provides layout params. Attaching is done afterwards with addView,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.betslip_result_system_and_express_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipResultSystemAndExpressItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks run in this order and stop at the first absent view, so if both ivLive and tvTitle
      // were missing, only ivLive would be reported.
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new BetslipResultSystemAndExpressItemLayoutBinding((ConstraintLayout) rootView, ivLive,
          ivSportIcon, separator, tvCoefAmount, tvCoefName, tvTitle);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name, so
    // the message reads as that id's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
