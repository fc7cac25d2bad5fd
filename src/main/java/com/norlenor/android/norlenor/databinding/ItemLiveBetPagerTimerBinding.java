/*
 * Wraps the item_live_bet_pager_timer layout, whose ConstraintLayout root holds a checkbox, an
 * image view and six text views, each exposed as a public final field. Creation always runs
 * through bind. The inflate overloads build the tree first, and callers that already have a root
 * can call bind directly. Views are found once at bind time, and the fields never change
 * afterwards.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemLiveBetPagerTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox ivStar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDopInfo;

  @NonNull
  public final TextView tvFirstTeam;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final AppCompatImageView tvRate;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSecondTeam;

  /**
   * Only bind calls this, handing over views that were each checked for null.
   */
  private ItemLiveBetPagerTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox ivStar, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvDopInfo, @NonNull TextView tvFirstTeam, @NonNull TextView tvInfo,
      @NonNull AppCompatImageView tvRate, @NonNull TextView tvScore,
      @NonNull TextView tvSecondTeam) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDopInfo = tvDopInfo;
    this.tvFirstTeam = tvFirstTeam;
    this.tvInfo = tvInfo;
    this.tvRate = tvRate;
    this.tvScore = tvScore;
    this.tvSecondTeam = tvSecondTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no layout params are generated for the root and nothing is attached.
   * The caller places getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ItemLiveBetPagerTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBetPagerTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater because attaching there would make it return
    // the parent. addView below attaches the real root instead, and it requires a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.item_live_bet_pager_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole tree under rootView, in the order below, and the first absent
   * ID decides the message. For example, if only tvScore is missing, six lookups pass and the
   * exception names tvScore.
   */
  @NonNull
  public static ItemLiveBetPagerTimerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivStar;
      AppCompatCheckBox ivStar = rootView.findViewById(R.id.ivStar);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = rootView.findViewById(R.id.tvCurrentTime);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDopInfo;
      TextView tvDopInfo = rootView.findViewById(R.id.tvDopInfo);
      if (tvDopInfo == null) {
        break missingId;
      }

      id = R.id.tvFirstTeam;
      TextView tvFirstTeam = rootView.findViewById(R.id.tvFirstTeam);
      if (tvFirstTeam == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(R.id.tvInfo);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatImageView tvRate = rootView.findViewById(R.id.tvRate);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(R.id.tvScore);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSecondTeam;
      TextView tvSecondTeam = rootView.findViewById(R.id.tvSecondTeam);
      if (tvSecondTeam == null) {
        break missingId;
      }

      return new ItemLiveBetPagerTimerBinding((ConstraintLayout) rootView, ivStar, tvCurrentTime,
          tvDopInfo, tvFirstTeam, tvInfo, tvRate, tvScore, tvSecondTeam);
    }
    // Reached only by a break. getResourceName expands the saved ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
