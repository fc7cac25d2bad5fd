/*
 * Binds the item_live_bet_pager_stadium layout, whose root is a ConstraintLayout, to typed fields
 * for eight child views. inflate builds the tree and calls bind. bind looks the ids up in a fixed
 * order and throws a NullPointerException naming the first id not found; otherwise it builds the
 * object through the private constructor. Unlike the pager info binding, no field aliases the
 * root, which is reached only through getRoot.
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

public final class ItemLiveBetPagerStadiumBinding implements ViewBinding {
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

  /**
   * Holds an AppCompatImageView despite sharing the tv prefix with the TextView fields; bind casts
   * to that type.
   */
  @NonNull
  public final AppCompatImageView tvRate;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSecondTeam;

  /**
   * Private, so an instance exists only after bind found every required view.
   */
  private ItemLiveBetPagerStadiumBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLiveBetPagerStadiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBetPagerStadiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, so the view passed to bind
    // is the row root. Attaching follows if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_bet_pager_stadium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBetPagerStadiumBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // ivStar is checked first; each later lookup runs only if every earlier one returned a view.
      id = R.id.ivStar;
      AppCompatCheckBox ivStar = (AppCompatCheckBox) rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = (TextView) rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDopInfo;
      TextView tvDopInfo = (TextView) rootView.findViewById(id);
      if (tvDopInfo == null) {
        break missingId;
      }

      id = R.id.tvFirstTeam;
      TextView tvFirstTeam = (TextView) rootView.findViewById(id);
      if (tvFirstTeam == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatImageView tvRate = (AppCompatImageView) rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSecondTeam;
      TextView tvSecondTeam = (TextView) rootView.findViewById(id);
      if (tvSecondTeam == null) {
        break missingId;
      }

      // The root is cast only at this point, so a wrong root type shows up as ClassCastException
      // only after all children were found.
      return new ItemLiveBetPagerStadiumBinding((ConstraintLayout) rootView, ivStar, tvCurrentTime,
          tvDopInfo, tvFirstTeam, tvInfo, tvRate, tvScore, tvSecondTeam);
    }
    // getResourceName turns the id left by the break into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
