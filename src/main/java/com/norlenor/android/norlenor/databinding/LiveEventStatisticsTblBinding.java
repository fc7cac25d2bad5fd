/*
 * Binds the live_event_statistics_tbl layout to typed fields, so callers reach its eight named
 * child views without doing their own lookups. Both inflate overloads end in bind. bind looks each
 * child up by id under the root and calls the private constructor only when all eight are found;
 * otherwise it throws, naming the first absent id. Every field is final and set once, so a binding
 * stays tied to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class LiveEventStatisticsTblBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot. Callers add, remove or measure the
   * whole tree through that one view, and reach the children through the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutStatistics;

  @NonNull
  public final AppCompatImageView ivChangeStatTblOpen;

  @NonNull
  public final RecyclerView rvStatisticsTbl;

  @NonNull
  public final ConstraintLayout statTblNameLayout;

  @NonNull
  public final TabLayout tabLayoutStatistics;

  @NonNull
  public final AppCompatTextView tvFirstTeamNameTbl;

  @NonNull
  public final AppCompatTextView tvSecondTeamNameTbl;

  @NonNull
  public final AppCompatTextView tvStatisticsTblTitle;

  private LiveEventStatisticsTblBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayoutStatistics, @NonNull AppCompatImageView ivChangeStatTblOpen,
      @NonNull RecyclerView rvStatisticsTbl, @NonNull ConstraintLayout statTblNameLayout,
      @NonNull TabLayout tabLayoutStatistics, @NonNull AppCompatTextView tvFirstTeamNameTbl,
      @NonNull AppCompatTextView tvSecondTeamNameTbl,
      @NonNull AppCompatTextView tvStatisticsTblTitle) {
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

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LiveEventStatisticsTblBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the root gets LayoutParams suited to
   * parent without being added. It is then added by hand only when asked. attachToParent true
   * therefore needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static LiveEventStatisticsTblBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_event_statistics_tbl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order the fields are declared. With both tabLayoutStatistics and
   * tvStatisticsTblTitle absent, the lookup stops at the tab layout, and that is the id reported.
   */
  @NonNull
  public static LiveEventStatisticsTblBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each view found is a local of this labeled block, so nothing reaches the constructor unless
    // every lookup has succeeded.
    missingId: {
      id = R.id.appBarLayoutStatistics;
      AppBarLayout appBarLayoutStatistics = rootView.findViewById(id);
      if (appBarLayoutStatistics == null) {
        break missingId;
      }

      id = R.id.ivChangeStatTblOpen;
      AppCompatImageView ivChangeStatTblOpen = rootView.findViewById(id);
      if (ivChangeStatTblOpen == null) {
        break missingId;
      }

      id = R.id.rvStatisticsTbl;
      RecyclerView rvStatisticsTbl = rootView.findViewById(id);
      if (rvStatisticsTbl == null) {
        break missingId;
      }

      id = R.id.statTblNameLayout;
      ConstraintLayout statTblNameLayout = rootView.findViewById(id);
      if (statTblNameLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutStatistics;
      TabLayout tabLayoutStatistics = rootView.findViewById(id);
      if (tabLayoutStatistics == null) {
        break missingId;
      }

      id = R.id.tvFirstTeamNameTbl;
      AppCompatTextView tvFirstTeamNameTbl = rootView.findViewById(id);
      if (tvFirstTeamNameTbl == null) {
        break missingId;
      }

      id = R.id.tvSecondTeamNameTbl;
      AppCompatTextView tvSecondTeamNameTbl = rootView.findViewById(id);
      if (tvSecondTeamNameTbl == null) {
        break missingId;
      }

      id = R.id.tvStatisticsTblTitle;
      AppCompatTextView tvStatisticsTblTitle = rootView.findViewById(id);
      if (tvStatisticsTblTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a ConstraintLayout fails
      // here with ClassCastException rather than the missing-view error.
      return new LiveEventStatisticsTblBinding((ConstraintLayout) rootView,
          appBarLayoutStatistics, ivChangeStatTblOpen, rvStatisticsTbl, statTblNameLayout,
          tabLayoutStatistics, tvFirstTeamNameTbl, tvSecondTeamNameTbl, tvStatisticsTblTitle);
    }
    // Turns the numeric id into its resource name, so the exception message names the view in the
    // package:type/entry form instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
