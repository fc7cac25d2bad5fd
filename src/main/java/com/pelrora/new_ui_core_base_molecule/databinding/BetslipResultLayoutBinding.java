/*
 * Collects the fifteen required child views of the betslip_result_layout resource, under a
 * ConstraintLayout root, into one object of public final fields, none of them a nested binding.
 * inflate builds the tree and delegates to bind. bind checks the ids one after another, constructs
 * the object only when all are present, and otherwise throws a NullPointerException naming the
 * first absent id. After construction the binding only hands out the same view references; reading
 * or changing their content is left to callers.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

public final class BetslipResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this id, whereas the
   * field of the same name in BetslipLayoutBinding requires a FrameLayout.
   */
  @NonNull
  public final View dragger;

  @NonNull
  public final ConstraintLayout layoutResult;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatTextView tvBetSumAmount;

  @NonNull
  public final TextView tvBetSumTitle;

  @NonNull
  public final TextView tvCoefTotal;

  @NonNull
  public final AppCompatTextView tvCoefTotalTitle;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final TextView tvResultDescription;

  @NonNull
  public final TextView tvSystemType;

  @NonNull
  public final TextView tvSystemVariants;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWinAmount;

  @NonNull
  public final TextView tvWinTitle;

  /**
   * Private so that bind is the only caller; every argument has therefore been checked non-null
   * before it arrives.
   */
  private BetslipResultLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View dragger,
      @NonNull ConstraintLayout layoutResult, @NonNull RecyclerView rvEvents, @NonNull View shadow,
      @NonNull AppCompatTextView tvBetSumAmount, @NonNull TextView tvBetSumTitle,
      @NonNull TextView tvCoefTotal, @NonNull AppCompatTextView tvCoefTotalTitle,
      @NonNull AppCompatTextView tvResult, @NonNull TextView tvResultDescription,
      @NonNull TextView tvSystemType, @NonNull TextView tvSystemVariants, @NonNull TextView tvTitle,
      @NonNull TextView tvWinAmount, @NonNull TextView tvWinTitle) {
    this.rootView = rootView;
    this.dragger = dragger;
    this.layoutResult = layoutResult;
    this.rvEvents = rvEvents;
    this.shadow = shadow;
    this.tvBetSumAmount = tvBetSumAmount;
    this.tvBetSumTitle = tvBetSumTitle;
    this.tvCoefTotal = tvCoefTotal;
    this.tvCoefTotalTitle = tvCoefTotalTitle;
    this.tvResult = tvResult;
    this.tvResultDescription = tvResultDescription;
    this.tvSystemType = tvSystemType;
    this.tvSystemVariants = tvSystemVariants;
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
  public static BetslipResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so any attaching happens through addView before bind
    // runs. The parent still shapes the root's layout params, and attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.betslip_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipResultLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    // Lookups run in a fixed order and stop at the first null, leaving its id in id. A root that
    // is not a ViewGroup has no children to search, so dragger is the id reported.
    missingId: {
      id = R.id.dragger;
      View dragger = ViewBindings.findChildViewById(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      ConstraintLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tvBetSumAmount;
      AppCompatTextView tvBetSumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBetSumAmount == null) {
        break missingId;
      }

      id = R.id.tvBetSumTitle;
      TextView tvBetSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetSumTitle == null) {
        break missingId;
      }

      id = R.id.tvCoefTotal;
      TextView tvCoefTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCoefTotal == null) {
        break missingId;
      }

      id = R.id.tvCoefTotalTitle;
      AppCompatTextView tvCoefTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoefTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResultDescription;
      TextView tvResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDescription == null) {
        break missingId;
      }

      id = R.id.tvSystemType;
      TextView tvSystemType = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemType == null) {
        break missingId;
      }

      id = R.id.tvSystemVariants;
      TextView tvSystemVariants = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemVariants == null) {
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

      // The argument order has to follow the constructor. Many parameters share the TextView type,
      // so swapping, for example, tvWinAmount and tvWinTitle would compile and bind the wrong
      // views.
      return new BetslipResultLayoutBinding((ConstraintLayout) rootView, dragger, layoutResult,
          rvEvents, shadow, tvBetSumAmount, tvBetSumTitle, tvCoefTotal, tvCoefTotalTitle, tvResult,
          tvResultDescription, tvSystemType, tvSystemVariants, tvTitle, tvWinAmount, tvWinTitle);
    }
    // Looks up the resource name of the failing id. The message is 'Missing required view with ID:
    // ' followed by a name ending in id/shadow when shadow was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
