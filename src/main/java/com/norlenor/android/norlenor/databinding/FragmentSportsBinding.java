/*
 * Binds the fragment_sports layout: a sports list, a filter text view and three included
 * sub-layouts, each stored as its own binding object. inflate passes the new root to bind. bind
 * resolves the five ids in order and wraps each included view as soon as it is found. If any id is
 * absent, no instance is built and a NullPointerException names the first missing one.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentSportsBinding implements ViewBinding {
  /**
   * Returned by getRoot; a ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three nested binding fields are built in bind from views with ids filterCardLayout,
   * progressLayout and reloadInfoLayout; the raw views are not kept.
   */
  @NonNull
  public final FilterCardBinding filterCardLayout;

  @NonNull
  public final ProgressBarBinding progressLayout;

  @NonNull
  public final ReloadInfoLayoutBinding reloadInfoLayout;

  @NonNull
  public final RecyclerView rvSports;

  @NonNull
  public final AppCompatTextView tvFilter;

  /**
   * Private, so every instance comes from bind with all five references present.
   */
  private FragmentSportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterCardBinding filterCardLayout, @NonNull ProgressBarBinding progressLayout,
      @NonNull ReloadInfoLayoutBinding reloadInfoLayout, @NonNull RecyclerView rvSports,
      @NonNull AppCompatTextView tvFilter) {
    this.rootView = rootView;
    this.filterCardLayout = filterCardLayout;
    this.progressLayout = progressLayout;
    this.reloadInfoLayout = reloadInfoLayout;
    this.rvSports = rvSports;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand, so bind always works on the layout
    // root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree holds the five ids will do, but the root must be a ConstraintLayout for
   * the final cast.
   */
  @NonNull
  public static FragmentSportsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.filterCardLayout;
      // Each included layout is found as a plain View, null-checked, and then wrapped before the
      // next id is tried. All three nested bindings therefore exist before rvSports is checked.
      View filterCardLayout = rootView.findViewById(R.id.filterCardLayout);
      if (filterCardLayout == null) {
        break missingId;
      }
      FilterCardBinding binding_filterCardLayout = FilterCardBinding.bind(filterCardLayout);

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(R.id.progressLayout);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressLayout = ProgressBarBinding.bind(progressLayout);

      id = R.id.reloadInfoLayout;
      View reloadInfoLayout = rootView.findViewById(R.id.reloadInfoLayout);
      if (reloadInfoLayout == null) {
        break missingId;
      }
      ReloadInfoLayoutBinding binding_reloadInfoLayout = ReloadInfoLayoutBinding.bind(reloadInfoLayout);

      id = R.id.rvSports;
      RecyclerView rvSports = rootView.findViewById(R.id.rvSports);
      if (rvSports == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      AppCompatTextView tvFilter = rootView.findViewById(R.id.tvFilter);
      if (tvFilter == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new FragmentSportsBinding((ConstraintLayout) rootView, binding_filterCardLayout,
          binding_progressLayout, binding_reloadInfoLayout, rvSports, tvFilter);
    }
    // For example, a layout without reloadInfoLayout stops the scan at that id, before rvSports
    // and tvFilter are checked, so its full resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
