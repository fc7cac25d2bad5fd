/*
 * Binds the item_live_bet_pager_info layout, whose root is a ConstraintLayout, to typed fields for
 * its children. inflate builds the tree and calls bind. bind casts the root, looks the remaining
 * ids up in order and throws a NullPointerException naming the first one missing, or else builds
 * the object through the private constructor. itemInfoMainLayout is the root itself, so it and
 * getRoot return the same view.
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

public final class ItemLiveBetPagerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view in bind rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout itemInfoMainLayout;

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
   * Typed as an image view, unlike the other tv fields, which are TextViews, so it takes drawables
   * rather than text; bind's cast fails if the layout declares another type under this id.
   */
  @NonNull
  public final AppCompatImageView tvRate;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSecondTeam;

  private ItemLiveBetPagerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemInfoMainLayout, @NonNull AppCompatCheckBox ivStar,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvDopInfo, @NonNull TextView tvFirstTeam,
      @NonNull TextView tvInfo, @NonNull AppCompatImageView tvRate, @NonNull TextView tvScore,
      @NonNull TextView tvSecondTeam) {
    this.rootView = rootView;
    this.itemInfoMainLayout = itemInfoMainLayout;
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
  public static ItemLiveBetPagerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBetPagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.item_live_bet_pager_info, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBetPagerInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any child is checked. id is not yet assigned here and is read
      // only after a break that follows an assignment.
      ConstraintLayout itemInfoMainLayout = (ConstraintLayout) rootView;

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

      // rootView is cast again for the root field, so it and itemInfoMainLayout hold the same
      // object.
      return new ItemLiveBetPagerInfoBinding((ConstraintLayout) rootView, itemInfoMainLayout, ivStar,
          tvCurrentTime, tvDopInfo, tvFirstTeam, tvInfo, tvRate, tvScore, tvSecondTeam);
    }
    // Runs only after a break, when id names the first required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
