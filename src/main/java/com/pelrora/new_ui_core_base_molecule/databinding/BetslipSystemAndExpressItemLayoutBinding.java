/*
 * Holds references to the required views of the betslip system-and-express item layout, resolved
 * once so callers can update them directly. Either inflate overload builds the tree and passes its
 * root to bind. bind returns a complete instance, or throws NullPointerException naming the first
 * absent id. The root must be a ConstraintLayout, and it is exposed through both getRoot and the
 * container field. bind resolves fourteen child ids and has none of the input, switch or
 * favourites-list views found in BetslipSingleItemLayoutBinding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

public final class BetslipSystemAndExpressItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View clickNavigatorView;

  /**
   * Same object as rootView. bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final AppCompatImageView ivSportIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView tvBetLocked;

  @NonNull
  public final TextView tvCoefAmount;

  @NonNull
  public final TextView tvCoefName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private BetslipSystemAndExpressItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View clickNavigatorView,
      @NonNull ConstraintLayout container, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivLive, @NonNull AppCompatImageView ivSportIcon,
      @NonNull View separator, @NonNull AppCompatTextView tvBetLocked,
      @NonNull TextView tvCoefAmount, @NonNull TextView tvCoefName, @NonNull TextView tvScore,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clickNavigatorView = clickNavigatorView;
    this.container = container;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivDelete = ivDelete;
    this.ivLive = ivLive;
    this.ivSportIcon = ivSportIcon;
    this.separator = separator;
    this.tvBetLocked = tvBetLocked;
    this.tvCoefAmount = tvCoefAmount;
    this.tvCoefName = tvCoefName;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's own layout params are not applied and nothing is attached.
   * The caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static BetslipSystemAndExpressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static BetslipSystemAndExpressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent.
    // Attaching happens afterwards, if requested.
    View root = inflater.inflate(R.layout.betslip_system_and_express_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the fourteen children in a fixed order and stops at the first one missing. The root
   * must be a ConstraintLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static BetslipSystemAndExpressItemLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.barrier;
      // Only descendants of rootView are searched. The root itself is never matched.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clickNavigatorView;
      View clickNavigatorView = ViewBindings.findChildViewById(rootView, id);
      if (clickNavigatorView == null) {
        break missingId;
      }

      // The root is reused as container through a cast, because the child lookup never returns the
      // root.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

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

      id = R.id.tvBetLocked;
      AppCompatTextView tvBetLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvBetLocked == null) {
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

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null.
      return new BetslipSystemAndExpressItemLayoutBinding((ConstraintLayout) rootView, barrier,
          clickNavigatorView, container, guidelineEnd, guidelineStart, ivDelete, ivLive,
          ivSportIcon, separator, tvBetLocked, tvCoefAmount, tvCoefName, tvScore, tvTime, tvTitle);
    }
    // Example: if every view up to guidelineEnd exists but guidelineStart does not, id equals
    // R.id.guidelineStart here. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
