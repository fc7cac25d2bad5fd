/*
 * Holds typed references to the children of the item_live_bet_toolbar layout, a ConstraintLayout
 * root with a Barrier, four image views and seven text views. The root is also exposed again as
 * itemInfoMainLayoutToolbar. The inflate overloads create that tree and hand its root to bind, and
 * bind may also be called on a root inflated elsewhere. bind performs twelve ID lookups in a fixed
 * order, casts the root once the first lookup has passed, and builds the binding only when nothing
 * is missing.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemLiveBetToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the other children: bind fails if the layout has no view with this ID.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Same object as rootView. bind obtains it by casting the root, not by a lookup, so it can never
   * be reported as missing.
   */
  @NonNull
  public final ConstraintLayout itemInfoMainLayoutToolbar;

  @NonNull
  public final AppCompatImageView ivFirstTeamFlag;

  @NonNull
  public final AppCompatImageView ivFirstTeamRedCard;

  @NonNull
  public final AppCompatTextView ivFirstTeamRedCardCount;

  @NonNull
  public final AppCompatImageView ivSecondTeamFlag;

  @NonNull
  public final AppCompatImageView ivSecondTeamRedCard;

  @NonNull
  public final AppCompatTextView ivSecondTeamRedCardCount;

  @NonNull
  public final AppCompatTextView tvCurrentTimeExt;

  @NonNull
  public final AppCompatTextView tvDopInfo;

  @NonNull
  public final AppCompatTextView tvFirstTeam;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvSecondTeam;

  /**
   * Private, so bind is the only caller, and it passes each view only after that view's null check
   * has passed.
   */
  private ItemLiveBetToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout itemInfoMainLayoutToolbar,
      @NonNull AppCompatImageView ivFirstTeamFlag,
      @NonNull AppCompatImageView ivFirstTeamRedCard,
      @NonNull AppCompatTextView ivFirstTeamRedCardCount,
      @NonNull AppCompatImageView ivSecondTeamFlag,
      @NonNull AppCompatImageView ivSecondTeamRedCard,
      @NonNull AppCompatTextView ivSecondTeamRedCardCount,
      @NonNull AppCompatTextView tvCurrentTimeExt, @NonNull AppCompatTextView tvDopInfo,
      @NonNull AppCompatTextView tvFirstTeam, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvSecondTeam) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.itemInfoMainLayoutToolbar = itemInfoMainLayoutToolbar;
    this.ivFirstTeamFlag = ivFirstTeamFlag;
    this.ivFirstTeamRedCard = ivFirstTeamRedCard;
    this.ivFirstTeamRedCardCount = ivFirstTeamRedCardCount;
    this.ivSecondTeamFlag = ivSecondTeamFlag;
    this.ivSecondTeamRedCard = ivSecondTeamRedCard;
    this.ivSecondTeamRedCardCount = ivSecondTeamRedCardCount;
    this.tvCurrentTimeExt = tvCurrentTimeExt;
    this.tvDopInfo = tvDopInfo;
    this.tvFirstTeam = tvFirstTeam;
    this.tvScore = tvScore;
    this.tvSecondTeam = tvSecondTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are produced for the root and the result is left
   * unattached.
   */
  @NonNull
  public static ItemLiveBetToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, since an attached inflate returns the parent
   * rather than the layout root that bind needs. addView then attaches the root, so attachToParent
   * true requires a non-null parent.
   */
  @NonNull
  public static ItemLiveBetToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_bet_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which ID the exception names when several are missing. With both
   * ivSecondTeamFlag and tvScore absent, the break happens at ivSecondTeamFlag, the fifth lookup,
   * and tvScore is never checked.
   */
  @NonNull
  public static ItemLiveBetToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      // Cast after the barrier check, so a missing barrier is reported before a root of the wrong
      // type would raise a ClassCastException.
      ConstraintLayout itemInfoMainLayoutToolbar = (ConstraintLayout) rootView;

      id = R.id.ivFirstTeamFlag;
      AppCompatImageView ivFirstTeamFlag = rootView.findViewById(R.id.ivFirstTeamFlag);
      if (ivFirstTeamFlag == null) {
        break missingId;
      }

      id = R.id.ivFirstTeamRedCard;
      AppCompatImageView ivFirstTeamRedCard = rootView.findViewById(R.id.ivFirstTeamRedCard);
      if (ivFirstTeamRedCard == null) {
        break missingId;
      }

      id = R.id.ivFirstTeamRedCardCount;
      AppCompatTextView ivFirstTeamRedCardCount = rootView.findViewById(R.id.ivFirstTeamRedCardCount);
      if (ivFirstTeamRedCardCount == null) {
        break missingId;
      }

      id = R.id.ivSecondTeamFlag;
      AppCompatImageView ivSecondTeamFlag = rootView.findViewById(R.id.ivSecondTeamFlag);
      if (ivSecondTeamFlag == null) {
        break missingId;
      }

      id = R.id.ivSecondTeamRedCard;
      AppCompatImageView ivSecondTeamRedCard = rootView.findViewById(R.id.ivSecondTeamRedCard);
      if (ivSecondTeamRedCard == null) {
        break missingId;
      }

      id = R.id.ivSecondTeamRedCardCount;
      AppCompatTextView ivSecondTeamRedCardCount = rootView.findViewById(R.id.ivSecondTeamRedCardCount);
      if (ivSecondTeamRedCardCount == null) {
        break missingId;
      }

      id = R.id.tvCurrentTimeExt;
      AppCompatTextView tvCurrentTimeExt = rootView.findViewById(R.id.tvCurrentTimeExt);
      if (tvCurrentTimeExt == null) {
        break missingId;
      }

      id = R.id.tvDopInfo;
      AppCompatTextView tvDopInfo = rootView.findViewById(R.id.tvDopInfo);
      if (tvDopInfo == null) {
        break missingId;
      }

      id = R.id.tvFirstTeam;
      AppCompatTextView tvFirstTeam = rootView.findViewById(R.id.tvFirstTeam);
      if (tvFirstTeam == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = rootView.findViewById(R.id.tvScore);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSecondTeam;
      AppCompatTextView tvSecondTeam = rootView.findViewById(R.id.tvSecondTeam);
      if (tvSecondTeam == null) {
        break missingId;
      }

      return new ItemLiveBetToolbarBinding((ConstraintLayout) rootView, barrier,
          itemInfoMainLayoutToolbar, ivFirstTeamFlag, ivFirstTeamRedCard, ivFirstTeamRedCardCount,
          ivSecondTeamFlag, ivSecondTeamRedCard, ivSecondTeamRedCardCount, tvCurrentTimeExt,
          tvDopInfo, tvFirstTeam, tvScore, tvSecondTeam);
    }
    // Only reachable through a break, when id still holds the failing lookup's ID. getResourceName
    // turns that ID into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
