/*
 * Gives typed access to the views of the live_event_statistics_tbl_v2 layout. Its ConstraintLayout
 * root contains an AppBarLayout, an image view, a RecyclerView, a nested ConstraintLayout, a
 * TabLayout and three TranslatableTextView fields. Both inflate overloads end in bind, which can
 * also be called on a root inflated elsewhere. bind checks the eight children in a fixed order and
 * either returns a binding with every field set or throws, so callers can use the fields without
 * null checks.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class LiveEventStatisticsTblV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutStatistics;

  @NonNull
  public final AppCompatImageView ivChangeStatTblOpen;

  @NonNull
  public final RecyclerView rvStatisticsTbl;

  /**
   * Found by an id lookup below the root, so it is a separate object from rootView even though
   * both are ConstraintLayout instances.
   */
  @NonNull
  public final ConstraintLayout statTblNameLayout;

  @NonNull
  public final TabLayout tabLayoutStatistics;

  @NonNull
  public final TranslatableTextView tvFirstTeamNameTbl;

  @NonNull
  public final TranslatableTextView tvSecondTeamNameTbl;

  @NonNull
  public final TranslatableTextView tvStatisticsTblTitle;

  /**
   * Private, so instances come only from bind, after every child has been checked.
   */
  private LiveEventStatisticsTblV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayoutStatistics,
      @NonNull AppCompatImageView ivChangeStatTblOpen, @NonNull RecyclerView rvStatisticsTbl,
      @NonNull ConstraintLayout statTblNameLayout, @NonNull TabLayout tabLayoutStatistics,
      @NonNull TranslatableTextView tvFirstTeamNameTbl,
      @NonNull TranslatableTextView tvSecondTeamNameTbl,
      @NonNull TranslatableTextView tvStatisticsTblTitle) {
    this.rootView = rootView;
    this.appBarLayoutStatistics = appBarLayoutStatistics;
    this.ivChangeStatTblOpen = ivChangeStatTblOpen;
    this.rvStatisticsTbl = rvStatisticsTbl;
    this.statTblNameLayout = statTblNameLayout;
    this.tabLayoutStatistics = tabLayoutStatistics;
    this.tvFirstTeamNameTbl = tvFirstTeamNameTbl;
    this.tvSecondTeamNameTbl = tvSecondTeamNameTbl;
    this.tvStatisticsTblTitle = tvStatisticsTblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventStatisticsTblV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventStatisticsTblV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate with true returns the parent rather than
    // the new root. Passing parent still lets the inflater build matching layout params, and
    // attaching is done afterwards with addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.live_event_statistics_tbl_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventStatisticsTblV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The checks run in field order, and that order decides the report when several views are
      // absent. If both tvSecondTeamNameTbl and tvStatisticsTblTitle are missing, only
      // tvSecondTeamNameTbl is named, because the break leaves the block at the first null.
      id = R.id.appBarLayoutStatistics;
      AppBarLayout appBarLayoutStatistics = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutStatistics == null) {
        break missingId;
      }

      id = R.id.ivChangeStatTblOpen;
      AppCompatImageView ivChangeStatTblOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeStatTblOpen == null) {
        break missingId;
      }

      id = R.id.rvStatisticsTbl;
      RecyclerView rvStatisticsTbl = ViewBindings.findChildViewById(rootView, id);
      if (rvStatisticsTbl == null) {
        break missingId;
      }

      id = R.id.statTblNameLayout;
      ConstraintLayout statTblNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (statTblNameLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutStatistics;
      TabLayout tabLayoutStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutStatistics == null) {
        break missingId;
      }

      id = R.id.tvFirstTeamNameTbl;
      TranslatableTextView tvFirstTeamNameTbl = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTeamNameTbl == null) {
        break missingId;
      }

      id = R.id.tvSecondTeamNameTbl;
      TranslatableTextView tvSecondTeamNameTbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTeamNameTbl == null) {
        break missingId;
      }

      id = R.id.tvStatisticsTblTitle;
      TranslatableTextView tvStatisticsTblTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsTblTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LiveEventStatisticsTblV2Binding((ConstraintLayout) rootView,
          appBarLayoutStatistics, ivChangeStatTblOpen, rvStatisticsTbl, statTblNameLayout,
          tabLayoutStatistics, tvFirstTeamNameTbl, tvSecondTeamNameTbl, tvStatisticsTblTitle);
    }
    // id holds the value assigned just before the failing lookup, so getResourceName turns that id
    // into the text placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
