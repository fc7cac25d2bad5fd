/*
 * Holds one inflated betslip single-item view tree and exposes every required child view as a
 * final field, so callers can reach each view without further lookups. Both inflate overloads
 * build the tree from the layout resource and pass its root to bind. bind is the only place that
 * resolves children, and it either returns a fully filled instance or throws. The root must be a
 * ConstraintLayout, and all twenty-three child ids that bind looks up must exist somewhere below
 * it. An instance keeps no state beyond these references, which never change after construction.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pelrora.new_ui_core_base_molecule.R;

public final class BetslipSingleItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View clickNavigatorView;

  /**
   * This is not a separate child. bind fills it with the root itself, so container and getRoot
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEndIcon;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final AppCompatImageView ivSportIcon;

  @NonNull
  public final RecyclerView rvFavouriteBets;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView tvBetLocked;

  @NonNull
  public final TextView tvCoefAmount;

  @NonNull
  public final TextView tvCoefName;

  @NonNull
  public final TextView tvInputSubtitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubtitleValue;

  @NonNull
  public final AppCompatTextView tvSuffixCurrency;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTransparentClickableView;

  @NonNull
  public final LinearLayoutCompat vgInput;

  @NonNull
  public final SwitchMaterial vipSwitch;

  /**
   * Private, so instances come only from bind, and bind has already checked that every argument
   * was found. The constructor only stores references.
   */
  private BetslipSingleItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View clickNavigatorView,
      @NonNull ConstraintLayout container, @NonNull EditText etInput,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivEndIcon,
      @NonNull AppCompatImageView ivLive, @NonNull AppCompatImageView ivSportIcon,
      @NonNull RecyclerView rvFavouriteBets, @NonNull View separator,
      @NonNull AppCompatTextView tvBetLocked, @NonNull TextView tvCoefAmount,
      @NonNull TextView tvCoefName, @NonNull TextView tvInputSubtitle, @NonNull TextView tvScore,
      @NonNull TextView tvSubtitleValue, @NonNull AppCompatTextView tvSuffixCurrency,
      @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vTransparentClickableView, @NonNull LinearLayoutCompat vgInput,
      @NonNull SwitchMaterial vipSwitch) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clickNavigatorView = clickNavigatorView;
    this.container = container;
    this.etInput = etInput;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivDelete = ivDelete;
    this.ivEndIcon = ivEndIcon;
    this.ivLive = ivLive;
    this.ivSportIcon = ivSportIcon;
    this.rvFavouriteBets = rvFavouriteBets;
    this.separator = separator;
    this.tvBetLocked = tvBetLocked;
    this.tvCoefAmount = tvCoefAmount;
    this.tvCoefName = tvCoefName;
    this.tvInputSubtitle = tvInputSubtitle;
    this.tvScore = tvScore;
    this.tvSubtitleValue = tvSubtitleValue;
    this.tvSuffixCurrency = tvSuffixCurrency;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vTransparentClickableView = vTransparentClickableView;
    this.vgInput = vgInput;
    this.vipSwitch = vipSwitch;
  }

  /**
   * Returns the exact view that was given to bind. When inflate was called without attaching, the
   * caller must add this view to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root are not applied and
   * nothing is attached. The caller must add getRoot itself.
   */
  @NonNull
  public static BetslipSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params that suit it, while attaching is done
   * separately below. When attachToParent is true, parent must be non-null, because addView is
   * called on it.
   */
  @NonNull
  public static BetslipSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent. bind needs that root to find the children.
    View root = inflater.inflate(R.layout.betslip_single_item_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation still leaves root, not parent, as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only when every lookup
   * succeeds. A missing id throws NullPointerException. A root that is not a ConstraintLayout
   * throws ClassCastException.
   */
  @NonNull
  public static BetslipSingleItemLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. After a break, it therefore names the first
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block and falls through to the exception
    // below. Reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches below rootView, not rootView itself, so an id carried only by
      // the root would count as missing.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clickNavigatorView;
      View clickNavigatorView = ViewBindings.findChildViewById(rootView, id);
      if (clickNavigatorView == null) {
        break missingId;
      }

      // The root serves as container and is taken by a cast rather than a child lookup. This cast
      // runs after barrier and clickNavigatorView are found but before any later id is checked. A
      // wrong root type fails here even if later ids are also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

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

      id = R.id.ivEndIcon;
      AppCompatImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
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

      id = R.id.rvFavouriteBets;
      RecyclerView rvFavouriteBets = ViewBindings.findChildViewById(rootView, id);
      if (rvFavouriteBets == null) {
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

      id = R.id.tvInputSubtitle;
      TextView tvInputSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputSubtitle == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSubtitleValue;
      TextView tvSubtitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleValue == null) {
        break missingId;
      }

      id = R.id.tvSuffixCurrency;
      AppCompatTextView tvSuffixCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixCurrency == null) {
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

      id = R.id.vTransparentClickableView;
      View vTransparentClickableView = ViewBindings.findChildViewById(rootView, id);
      if (vTransparentClickableView == null) {
        break missingId;
      }

      id = R.id.vgInput;
      LinearLayoutCompat vgInput = ViewBindings.findChildViewById(rootView, id);
      if (vgInput == null) {
        break missingId;
      }

      id = R.id.vipSwitch;
      SwitchMaterial vipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vipSwitch == null) {
        break missingId;
      }

      // The root is cast again here and passed alongside container, which is the same object.
      return new BetslipSingleItemLayoutBinding((ConstraintLayout) rootView, barrier,
          clickNavigatorView, container, etInput, guidelineEnd, guidelineStart, ivDelete, ivEndIcon,
          ivLive, ivSportIcon, rvFavouriteBets, separator, tvBetLocked, tvCoefAmount, tvCoefName,
          tvInputSubtitle, tvScore, tvSubtitleValue, tvSuffixCurrency, tvTime, tvTitle,
          vTransparentClickableView, vgInput, vipSwitch);
    }
    // Example: if the layout has barrier and clickNavigatorView but lacks etInput, the block
    // breaks while id equals R.id.etInput. The message then ends with that id's full resource name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException instead of returning null, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
