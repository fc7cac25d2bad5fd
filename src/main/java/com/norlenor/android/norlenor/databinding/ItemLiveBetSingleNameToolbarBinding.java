/*
 * Binds the item_live_bet_single_name_toolbar layout, a ConstraintLayout root with one image view
 * and four text views. The root is exposed twice, through getRoot and through
 * itemInfoMainLayoutToolbar, which bind fills by casting the root rather than looking it up. The
 * inflate overloads create the tree and defer to bind. bind resolves the five children by ID and
 * fails on the first one that is absent.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemLiveBetSingleNameToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root cast and not from
   * findViewById.
   */
  @NonNull
  public final ConstraintLayout itemInfoMainLayoutToolbar;

  @NonNull
  public final AppCompatImageView ivFirstTeamFlagSingle;

  @NonNull
  public final AppCompatTextView tvCurrentTimeExtSingle;

  @NonNull
  public final AppCompatTextView tvDopInfoSingle;

  @NonNull
  public final AppCompatTextView tvFirstTeamSingle;

  @NonNull
  public final AppCompatTextView tvScoreSingle;

  private ItemLiveBetSingleNameToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemInfoMainLayoutToolbar,
      @NonNull AppCompatImageView ivFirstTeamFlagSingle,
      @NonNull AppCompatTextView tvCurrentTimeExtSingle,
      @NonNull AppCompatTextView tvDopInfoSingle,
      @NonNull AppCompatTextView tvFirstTeamSingle, @NonNull AppCompatTextView tvScoreSingle) {
    this.rootView = rootView;
    this.itemInfoMainLayoutToolbar = itemInfoMainLayoutToolbar;
    this.ivFirstTeamFlagSingle = ivFirstTeamFlagSingle;
    this.tvCurrentTimeExtSingle = tvCurrentTimeExtSingle;
    this.tvDopInfoSingle = tvDopInfoSingle;
    this.tvFirstTeamSingle = tvFirstTeamSingle;
    this.tvScoreSingle = tvScoreSingle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBetSingleNameToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but never attached by the inflater, so bind always gets
   * the layout root. Attaching happens through addView, which needs parent to be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ItemLiveBetSingleNameToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_bet_single_name_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBetSingleNameToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The root is cast here, before id is assigned, so a root that is not a ConstraintLayout
      // fails with a ClassCastException rather than the missing-view exception below.
      ConstraintLayout itemInfoMainLayoutToolbar = (ConstraintLayout) rootView;

      // Each id assignment comes before its lookup. If tvDopInfoSingle were absent, id would hold
      // R.id.tvDopInfoSingle at the break and that name would appear in the message.
      id = R.id.ivFirstTeamFlagSingle;
      AppCompatImageView ivFirstTeamFlagSingle = rootView.findViewById(R.id.ivFirstTeamFlagSingle);
      if (ivFirstTeamFlagSingle == null) {
        break missingId;
      }

      id = R.id.tvCurrentTimeExtSingle;
      AppCompatTextView tvCurrentTimeExtSingle = rootView.findViewById(R.id.tvCurrentTimeExtSingle);
      if (tvCurrentTimeExtSingle == null) {
        break missingId;
      }

      id = R.id.tvDopInfoSingle;
      AppCompatTextView tvDopInfoSingle = rootView.findViewById(R.id.tvDopInfoSingle);
      if (tvDopInfoSingle == null) {
        break missingId;
      }

      id = R.id.tvFirstTeamSingle;
      AppCompatTextView tvFirstTeamSingle = rootView.findViewById(R.id.tvFirstTeamSingle);
      if (tvFirstTeamSingle == null) {
        break missingId;
      }

      id = R.id.tvScoreSingle;
      AppCompatTextView tvScoreSingle = rootView.findViewById(R.id.tvScoreSingle);
      if (tvScoreSingle == null) {
        break missingId;
      }

      return new ItemLiveBetSingleNameToolbarBinding((ConstraintLayout) rootView,
          itemInfoMainLayoutToolbar, ivFirstTeamFlagSingle, tvCurrentTimeExtSingle, tvDopInfoSingle,
          tvFirstTeamSingle, tvScoreSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
