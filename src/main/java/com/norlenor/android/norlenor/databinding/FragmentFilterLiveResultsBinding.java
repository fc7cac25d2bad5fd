/*
 * Binds the views of the fragment_filter_live_results layout to typed final fields, so callers can
 * reach them without their own findViewById calls. Either inflate method builds the layout and
 * hands its root to bind. bind looks up each required child by id in a fixed order, wraps the two
 * included layouts in their own binding objects, and creates an instance only when every lookup
 * succeeds. The root must be a FrameLayout, and it is stored twice: as rootView and as
 * filterLayout. If a child is absent, binding stops at the first missing id and throws a
 * NullPointerException that names that id's resource.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentFilterLiveResultsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as filterLayout, because bind passes the root for
   * both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatCheckBox cbSortByAlphabet;

  @NonNull
  public final AppCompatCheckBox cbSortByPopularity;

  @NonNull
  public final AppCompatCheckBox cbSortByTime;

  @NonNull
  public final FrameLayout filterLayout;

  /**
   * Holds a nested binding rather than a raw view, so the children of the included card are
   * reached through this object.
   */
  @NonNull
  public final FilterCardBinding includeFilterCard;

  @NonNull
  public final ProgressBarBinding includeProgressBar;

  @NonNull
  public final RecyclerView rvSports;

  @NonNull
  public final View shadowView;

  @NonNull
  public final AppCompatTextView tvSortByAlphabet;

  @NonNull
  public final AppCompatTextView tvSortByPopularity;

  @NonNull
  public final AppCompatTextView tvSortByTime;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind, which has already checked each view argument
   * against null.
   */
  private FragmentFilterLiveResultsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatCheckBox cbSortByAlphabet,
      @NonNull AppCompatCheckBox cbSortByPopularity, @NonNull AppCompatCheckBox cbSortByTime,
      @NonNull FrameLayout filterLayout, @NonNull FilterCardBinding includeFilterCard,
      @NonNull ProgressBarBinding includeProgressBar, @NonNull RecyclerView rvSports,
      @NonNull View shadowView, @NonNull AppCompatTextView tvSortByAlphabet,
      @NonNull AppCompatTextView tvSortByPopularity, @NonNull AppCompatTextView tvSortByTime,
      @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.cbSortByAlphabet = cbSortByAlphabet;
    this.cbSortByPopularity = cbSortByPopularity;
    this.cbSortByTime = cbSortByTime;
    this.filterLayout = filterLayout;
    this.includeFilterCard = includeFilterCard;
    this.includeProgressBar = includeProgressBar;
    this.rvSports = rvSports;
    this.shadowView = shadowView;
    this.tvSortByAlphabet = tvSortByAlphabet;
    this.tvSortByPopularity = tvSortByPopularity;
    this.tvSortByTime = tvSortByTime;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is left
   * unattached for the caller to add.
   */
  @NonNull
  public static FragmentFilterLiveResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterLiveResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies layout parameters. Attaching is done by
    // hand below, so bind still receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_filter_live_results, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterLiveResultsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw at the end; only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(R.id.appCompatTextView);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.cbSortByAlphabet;
      AppCompatCheckBox cbSortByAlphabet = rootView.findViewById(R.id.cbSortByAlphabet);
      if (cbSortByAlphabet == null) {
        break missingId;
      }

      id = R.id.cbSortByPopularity;
      AppCompatCheckBox cbSortByPopularity = rootView.findViewById(R.id.cbSortByPopularity);
      if (cbSortByPopularity == null) {
        break missingId;
      }

      id = R.id.cbSortByTime;
      AppCompatCheckBox cbSortByTime = rootView.findViewById(R.id.cbSortByTime);
      if (cbSortByTime == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is used here. A root that is not a FrameLayout fails
      // at this cast with a ClassCastException, and only after the four lookups above have passed.
      FrameLayout filterLayout = (FrameLayout) rootView;

      id = R.id.includeFilterCard;
      View includeFilterCard = rootView.findViewById(R.id.includeFilterCard);
      if (includeFilterCard == null) {
        break missingId;
      }
      // The include is found by its include id and bound separately; FilterCardBinding resolves
      // the card's own children.
      FilterCardBinding binding_includeFilterCard = FilterCardBinding.bind(includeFilterCard);

      id = R.id.includeProgressBar;
      View includeProgressBar = rootView.findViewById(R.id.includeProgressBar);
      if (includeProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_includeProgressBar = ProgressBarBinding.bind(includeProgressBar);

      id = R.id.rvSports;
      RecyclerView rvSports = rootView.findViewById(R.id.rvSports);
      if (rvSports == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = rootView.findViewById(R.id.shadowView);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvSortByAlphabet;
      AppCompatTextView tvSortByAlphabet = rootView.findViewById(R.id.tvSortByAlphabet);
      if (tvSortByAlphabet == null) {
        break missingId;
      }

      id = R.id.tvSortByPopularity;
      AppCompatTextView tvSortByPopularity = rootView.findViewById(R.id.tvSortByPopularity);
      if (tvSortByPopularity == null) {
        break missingId;
      }

      id = R.id.tvSortByTime;
      AppCompatTextView tvSortByTime = rootView.findViewById(R.id.tvSortByTime);
      if (tvSortByTime == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(R.id.view5);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new FragmentFilterLiveResultsBinding((FrameLayout) rootView, appCompatTextView,
          cbSortByAlphabet, cbSortByPopularity, cbSortByTime, filterLayout,
          binding_includeFilterCard, binding_includeProgressBar, rvSports, shadowView,
          tvSortByAlphabet, tvSortByPopularity, tvSortByTime, view3, view4, view5);
    }
    // For example, if both rvSports and view5 are absent, the lookups stop at rvSports first. id
    // then holds R.id.rvSports, and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
