/*
 * Binds the item_live_bet_grid_toolbar layout, whose root is a ConstraintLayout, to typed fields
 * for its child views. inflate creates the tree and delegates to bind. bind checks each required
 * id in a fixed order and stops at the first absent one, throwing a NullPointerException that
 * carries its resource name; otherwise it passes all views to the private constructor. One field,
 * itemInfoMainLayoutToolbar, is the root itself rather than a child. The fields are final and set
 * once, so the object never changes after bind returns.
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

public final class ItemLiveBetGridToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as itemInfoMainLayoutToolbar.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFirstTeam;

  @NonNull
  public final FrameLayout flSecondTeam;

  /**
   * Filled from the root view itself in bind, not by id lookup, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout itemInfoMainLayoutToolbar;

  @NonNull
  public final AppCompatImageView ivFirstTeam;

  @NonNull
  public final AppCompatImageView ivFirstTeamFlag;

  @NonNull
  public final AppCompatImageView ivSecondTeam;

  @NonNull
  public final AppCompatImageView ivSecondTeamFlag;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final View shadowView;

  @NonNull
  public final AppCompatTextView tvCurrentTimeExt;

  @NonNull
  public final AppCompatTextView tvFirstTeam;

  @NonNull
  public final AppCompatTextView tvSecondTeam;

  @NonNull
  public final View view111;

  /**
   * Private: bind calls it only after every required view was found.
   */
  private ItemLiveBetGridToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFirstTeam, @NonNull FrameLayout flSecondTeam,
      @NonNull ConstraintLayout itemInfoMainLayoutToolbar, @NonNull AppCompatImageView ivFirstTeam,
      @NonNull AppCompatImageView ivFirstTeamFlag, @NonNull AppCompatImageView ivSecondTeam,
      @NonNull AppCompatImageView ivSecondTeamFlag, @NonNull RecyclerView rvScore,
      @NonNull View shadowView, @NonNull AppCompatTextView tvCurrentTimeExt,
      @NonNull AppCompatTextView tvFirstTeam, @NonNull AppCompatTextView tvSecondTeam,
      @NonNull View view111) {
    this.rootView = rootView;
    this.flFirstTeam = flFirstTeam;
    this.flSecondTeam = flSecondTeam;
    this.itemInfoMainLayoutToolbar = itemInfoMainLayoutToolbar;
    this.ivFirstTeam = ivFirstTeam;
    this.ivFirstTeamFlag = ivFirstTeamFlag;
    this.ivSecondTeam = ivSecondTeam;
    this.ivSecondTeamFlag = ivSecondTeamFlag;
    this.rvScore = rvScore;
    this.shadowView = shadowView;
    this.tvCurrentTimeExt = tvCurrentTimeExt;
    this.tvFirstTeam = tvFirstTeam;
    this.tvSecondTeam = tvSecondTeam;
    this.view111 = view111;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBetGridToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBetGridToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately so the value passed to
    // bind is the inflated root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_live_bet_grid_toolbar, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBetGridToolbarBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block with its id.
    int id;
    // id is set just before each lookup, so a break leaves the block with the id of the first
    // missing view; the root cast step sets no id.
    missingId: {
      id = R.id.flFirstTeam;
      FrameLayout flFirstTeam = (FrameLayout) rootView.findViewById(id);
      if (flFirstTeam == null) {
        break missingId;
      }

      id = R.id.flSecondTeam;
      FrameLayout flSecondTeam = (FrameLayout) rootView.findViewById(id);
      if (flSecondTeam == null) {
        break missingId;
      }

      // The root is cast here, between the lookups of flSecondTeam and ivFirstTeam; a root of
      // another type throws ClassCastException at this point, after the first two lookups have
      // passed.
      ConstraintLayout itemInfoMainLayoutToolbar = (ConstraintLayout) rootView;

      id = R.id.ivFirstTeam;
      AppCompatImageView ivFirstTeam = (AppCompatImageView) rootView.findViewById(id);
      if (ivFirstTeam == null) {
        break missingId;
      }

      id = R.id.ivFirstTeamFlag;
      AppCompatImageView ivFirstTeamFlag = (AppCompatImageView) rootView.findViewById(id);
      if (ivFirstTeamFlag == null) {
        break missingId;
      }

      id = R.id.ivSecondTeam;
      AppCompatImageView ivSecondTeam = (AppCompatImageView) rootView.findViewById(id);
      if (ivSecondTeam == null) {
        break missingId;
      }

      id = R.id.ivSecondTeamFlag;
      AppCompatImageView ivSecondTeamFlag = (AppCompatImageView) rootView.findViewById(id);
      if (ivSecondTeamFlag == null) {
        break missingId;
      }

      id = R.id.rvScore;
      RecyclerView rvScore = (RecyclerView) rootView.findViewById(id);
      if (rvScore == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvCurrentTimeExt;
      AppCompatTextView tvCurrentTimeExt = (AppCompatTextView) rootView.findViewById(id);
      if (tvCurrentTimeExt == null) {
        break missingId;
      }

      id = R.id.tvFirstTeam;
      AppCompatTextView tvFirstTeam = (AppCompatTextView) rootView.findViewById(id);
      if (tvFirstTeam == null) {
        break missingId;
      }

      id = R.id.tvSecondTeam;
      AppCompatTextView tvSecondTeam = (AppCompatTextView) rootView.findViewById(id);
      if (tvSecondTeam == null) {
        break missingId;
      }

      id = R.id.view111;
      View view111 = rootView.findViewById(id);
      if (view111 == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object as
      // itemInfoMainLayoutToolbar.
      return new ItemLiveBetGridToolbarBinding((ConstraintLayout) rootView, flFirstTeam,
          flSecondTeam, itemInfoMainLayoutToolbar, ivFirstTeam, ivFirstTeamFlag, ivSecondTeam,
          ivSecondTeamFlag, rvScore, shadowView, tvCurrentTimeExt, tvFirstTeam, tvSecondTeam,
          view111);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
