/*
 * Binds the fragment_current_bets layout, whose root is a SwipeRefreshLayout, into typed final
 * fields for a list, paging labels, cash-out progress views and two nested bindings. Both inflate
 * overloads end in bind, which looks up ten ids in a fixed order. It throws a NullPointerException
 * naming the first id it cannot find, or else calls the private constructor with every result. The
 * root is exposed twice, through getRoot and as swipeToRefreshLayout, and both refer to the same
 * object.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentCurrentBetsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout dialogViewCheckCashOut;

  /**
   * Held as a plain View, so bind accepts a view of any type under this id.
   */
  @NonNull
  public final View flVitalikView;

  /**
   * Nested binding built from the view found under infoLayout, rather than that view itself.
   */
  @NonNull
  public final InfoLayoutBinding infoLayout;

  @NonNull
  public final ProgressBar pbCheckCashOutInProgress;

  /**
   * Also a nested binding, built from the view found under progressBarLayout.
   */
  @NonNull
  public final ProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView rvBets;

  /**
   * Not looked up by id; it is the root view itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final AppCompatTextView tvCheckCashOutInProgress;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvPageCount;

  @NonNull
  public final AppCompatTextView tvPrev;

  private FragmentCurrentBetsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout dialogViewCheckCashOut, @NonNull View flVitalikView,
      @NonNull InfoLayoutBinding infoLayout, @NonNull ProgressBar pbCheckCashOutInProgress,
      @NonNull ProgressBarBinding progressBarLayout, @NonNull RecyclerView rvBets,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout,
      @NonNull AppCompatTextView tvCheckCashOutInProgress, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvPageCount, @NonNull AppCompatTextView tvPrev) {
    this.rootView = rootView;
    this.dialogViewCheckCashOut = dialogViewCheckCashOut;
    this.flVitalikView = flVitalikView;
    this.infoLayout = infoLayout;
    this.pbCheckCashOutInProgress = pbCheckCashOutInProgress;
    this.progressBarLayout = progressBarLayout;
    this.rvBets = rvBets;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.tvCheckCashOutInProgress = tvCheckCashOutInProgress;
    this.tvNext = tvNext;
    this.tvPageCount = tvPageCount;
    this.tvPrev = tvPrev;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentBetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching by itself, while a given parent still supplies
    // layout params. When attachToParent is true the parent must be non-null, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.fragment_current_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentBetsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialogViewCheckCashOut;
      ConstraintLayout dialogViewCheckCashOut = rootView.findViewById(id);
      if (dialogViewCheckCashOut == null) {
        break missingId;
      }

      id = R.id.flVitalikView;
      View flVitalikView = rootView.findViewById(id);
      if (flVitalikView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      View infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }
      // Wrapped right after its own null check, before any later id is searched.
      InfoLayoutBinding binding_infoLayout = InfoLayoutBinding.bind(infoLayout);

      id = R.id.pbCheckCashOutInProgress;
      ProgressBar pbCheckCashOutInProgress = rootView.findViewById(id);
      if (pbCheckCashOutInProgress == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      View progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }
      // Same pattern as infoLayout: the container is checked for null, then replaced by its nested
      // binding.
      ProgressBarBinding binding_progressBarLayout = ProgressBarBinding.bind(progressBarLayout);

      id = R.id.rvBets;
      RecyclerView rvBets = rootView.findViewById(id);
      if (rvBets == null) {
        break missingId;
      }

      // No lookup here, so id keeps R.id.rvBets. If the root is another type, this cast raises
      // ClassCastException instead of the missing-view message.
      SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvCheckCashOutInProgress;
      AppCompatTextView tvCheckCashOutInProgress = rootView.findViewById(id);
      if (tvCheckCashOutInProgress == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPageCount;
      AppCompatTextView tvPageCount = rootView.findViewById(id);
      if (tvPageCount == null) {
        break missingId;
      }

      id = R.id.tvPrev;
      AppCompatTextView tvPrev = rootView.findViewById(id);
      if (tvPrev == null) {
        break missingId;
      }

      // The same rootView object is passed as both the private root and swipeToRefreshLayout.
      return new FragmentCurrentBetsBinding((SwipeRefreshLayout) rootView, dialogViewCheckCashOut,
          flVitalikView, binding_infoLayout, pbCheckCashOutInProgress, binding_progressBarLayout,
          rvBets, swipeToRefreshLayout, tvCheckCashOutInProgress, tvNext, tvPageCount, tvPrev);
    }
    // Reached only through a break. If the first eight ids are found but tvPageCount is absent, id
    // still holds R.id.tvPageCount, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
