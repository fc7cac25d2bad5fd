/*
 * Gives typed access to the children of the item_live_bet_pager_stat layout, which has a
 * ConstraintLayout root with one checkbox, one image view and six text views. Both inflate methods
 * build the view tree and then call bind. bind can also be given a tree that was inflated
 * elsewhere. bind looks up every child by ID once and passes them to the private constructor, so
 * each instance holds fixed, non-null references for its whole life.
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

public final class ItemLiveBetPagerStatBinding implements ViewBinding {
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
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ItemLiveBetPagerStatBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ItemLiveBetPagerStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root by hand afterwards. The parent
   * still supplies layout params, and bind receives the layout root, not the parent. Passing true
   * with a null parent fails at addView.
   */
  @NonNull
  public static ItemLiveBetPagerStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_bet_pager_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBetPagerStatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that was not
      // found. With tvInfo and tvScore both absent, the message names tvInfo, the first one
      // checked.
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

      // The cast runs only once all eight lookups succeed, so a missing child is reported ahead of
      // a root that is not a ConstraintLayout.
      return new ItemLiveBetPagerStatBinding((ConstraintLayout) rootView, ivStar, tvCurrentTime,
          tvDopInfo, tvFirstTeam, tvInfo, tvRate, tvScore, tvSecondTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
