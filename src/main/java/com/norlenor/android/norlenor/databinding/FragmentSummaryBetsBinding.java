/*
 * Wraps the fragment_summary_bets layout so callers get typed references to its views instead of
 * looking them up by id. The inflate overloads build the view tree and hand its root to bind,
 * which resolves each required child once, wraps the three included sublayouts in their own
 * binding objects, and stores everything in final fields through the private constructor. The root
 * must itself be a SwipeRefreshLayout, because getRoot and swipeToRefreshLayout return that same
 * object.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.MaterialLiveCalendar;

public final class FragmentSummaryBetsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same instance as
   * swipeToRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialLiveCalendar calendarView;

  /**
   * A binding object for the included layout, not a View; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final InfoFilterLayoutBinding infoFilterLayout;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final ProgressBarBinding progressLayout;

  @NonNull
  public final ReloadInfoLayoutBinding reloadInfoLayout;

  @NonNull
  public final RecyclerView rvBets;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private FragmentSummaryBetsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialLiveCalendar calendarView, @NonNull InfoFilterLayoutBinding infoFilterLayout,
      @NonNull FrameLayout mainLayout, @NonNull ProgressBarBinding progressLayout,
      @NonNull ReloadInfoLayoutBinding reloadInfoLayout, @NonNull RecyclerView rvBets,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.infoFilterLayout = infoFilterLayout;
    this.mainLayout = mainLayout;
    this.progressLayout = progressLayout;
    this.reloadInfoLayout = reloadInfoLayout;
    this.rvBets = rvBets;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so the caller supplies them
    // when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; attaching is done
    // separately below so the call always returns the layout's own root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_summary_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBetsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.calendarView;
      // The assignment casts the found view to the project's MaterialLiveCalendar, so a view with
      // this id of another class throws ClassCastException rather than taking the missing-view
      // path.
      MaterialLiveCalendar calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.infoFilterLayout;
      View infoFilterLayout = rootView.findViewById(id);
      if (infoFilterLayout == null) {
        break missingId;
      }
      // Created only after the null check, so InfoFilterLayoutBinding.bind never gets null from
      // here; any exception it throws passes through uncaught.
      InfoFilterLayoutBinding binding_infoFilterLayout = InfoFilterLayoutBinding.bind(infoFilterLayout);

      id = R.id.mainLayout;
      FrameLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressLayout = ProgressBarBinding.bind(progressLayout);

      id = R.id.reloadInfoLayout;
      View reloadInfoLayout = rootView.findViewById(id);
      if (reloadInfoLayout == null) {
        break missingId;
      }
      ReloadInfoLayoutBinding binding_reloadInfoLayout = ReloadInfoLayoutBinding.bind(reloadInfoLayout);

      id = R.id.rvBets;
      RecyclerView rvBets = rootView.findViewById(id);
      if (rvBets == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root of another type throws
      // ClassCastException instead of the missing-view error, and only after all earlier lookups
      // have passed.
      SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentSummaryBetsBinding((SwipeRefreshLayout) rootView, calendarView,
          binding_infoFilterLayout, mainLayout, binding_progressLayout, binding_reloadInfoLayout,
          rvBets, swipeToRefreshLayout);
    }
    // id still holds the value set just before the failed check; if rvBets is the first absent
    // view, the message ends with its resource name in package:id/rvBets form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
