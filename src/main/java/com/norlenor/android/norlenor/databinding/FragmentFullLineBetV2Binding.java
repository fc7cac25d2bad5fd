/*
 * Binds the views of the fragment_full_line_bet_v2 layout to typed fields. inflate builds the view
 * tree and hands its root to bind. bind looks up seven required children by ID, wraps the two
 * included layouts in their own bindings, and passes everything to the private constructor. A
 * missing child stops bind with a NullPointerException naming that ID, so a returned binding has
 * every field set.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;

public final class FragmentFullLineBetV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeSearchLayoutBinding includeSearchLayout;

  /**
   * The three scoreboard fields hold ViewStub objects. Inflating a stub replaces it in the
   * hierarchy, so these references keep pointing at the stub rather than at the layout it
   * produced.
   */
  @NonNull
  public final ViewStub primeScoreboardStub;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final ReloadInfoLayoutBinding reloadInfoLayout;

  @NonNull
  public final ViewStub singleScoreboardStub;

  @NonNull
  public final ViewStub tableScoreboardStub;

  private FragmentFullLineBetV2Binding(@NonNull FrameLayout rootView,
      @NonNull IncludeSearchLayoutBinding includeSearchLayout,
      @NonNull ViewStub primeScoreboardStub, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressLayout, @NonNull ReloadInfoLayoutBinding reloadInfoLayout,
      @NonNull ViewStub singleScoreboardStub, @NonNull ViewStub tableScoreboardStub) {
    this.rootView = rootView;
    this.includeSearchLayout = includeSearchLayout;
    this.primeScoreboardStub = primeScoreboardStub;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.reloadInfoLayout = reloadInfoLayout;
    this.singleScoreboardStub = singleScoreboardStub;
    this.tableScoreboardStub = tableScoreboardStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullLineBetV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullLineBetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, while parent still supplies layout
    // params. Attaching happens by hand below, so parent must not be null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_full_line_bet_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullLineBetV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.includeSearchLayout;
      View includeSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchLayout == null) {
        break missingId;
      }
      // The included layout's own bind checks that layout's children, and it may throw before the
      // remaining lookups here run.
      IncludeSearchLayoutBinding binding_includeSearchLayout = IncludeSearchLayoutBinding.bind(includeSearchLayout);

      id = R.id.primeScoreboardStub;
      ViewStub primeScoreboardStub = ViewBindings.findChildViewById(rootView, id);
      if (primeScoreboardStub == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.reloadInfoLayout;
      View reloadInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (reloadInfoLayout == null) {
        break missingId;
      }
      ReloadInfoLayoutBinding binding_reloadInfoLayout = ReloadInfoLayoutBinding.bind(reloadInfoLayout);

      id = R.id.singleScoreboardStub;
      ViewStub singleScoreboardStub = ViewBindings.findChildViewById(rootView, id);
      if (singleScoreboardStub == null) {
        break missingId;
      }

      id = R.id.tableScoreboardStub;
      ViewStub tableScoreboardStub = ViewBindings.findChildViewById(rootView, id);
      if (tableScoreboardStub == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a FrameLayout fails
      // here with a ClassCastException instead of the missing-view error.
      return new FragmentFullLineBetV2Binding((FrameLayout) rootView, binding_includeSearchLayout,
          primeScoreboardStub, progressBar, progressLayout, binding_reloadInfoLayout,
          singleScoreboardStub, tableScoreboardStub);
    }
    // Reached only through a break, when id still holds the lookup that failed. getResourceName
    // turns that integer into its package:type/name form for the message; for example, a missing
    // progress bar reports its id/progressBar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
