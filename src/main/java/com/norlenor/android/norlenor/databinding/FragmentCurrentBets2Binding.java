/*
 * Gives typed access to the fragment_current_bets_2 layout: a RecyclerView, a SwipeRefreshLayout
 * that is also the root, and an included block. Either inflate overload builds the tree and passes
 * the root to bind. bind finds noDataInfoLayout and rvBets, throws on the first absent id, and
 * wraps the included block in its own binding.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.pelrora.new_ui_core_base_molecule.databinding.TextAndActionButtonLayoutBinding;

public final class FragmentCurrentBets2Binding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextAndActionButtonLayoutBinding noDataInfoLayout;

  @NonNull
  public final RecyclerView rvBets;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  private FragmentCurrentBets2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextAndActionButtonLayoutBinding noDataInfoLayout, @NonNull RecyclerView rvBets,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout) {
    this.rootView = rootView;
    this.noDataInfoLayout = noDataInfoLayout;
    this.rvBets = rvBets;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentBets2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentBets2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attaching keeps layout params derived from parent, and leaves
    // the addView below as the only step that attaches the view.
    View root = inflater.inflate(R.layout.fragment_current_bets_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentBets2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.noDataInfoLayout;
      View noDataInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataInfoLayout == null) {
        break missingId;
      }
      // The included layout gets its own binding object, so callers reach its inner views through
      // noDataInfoLayout's fields rather than through a plain View.
      TextAndActionButtonLayoutBinding binding_noDataInfoLayout = TextAndActionButtonLayoutBinding.bind(noDataInfoLayout);

      id = R.id.rvBets;
      RecyclerView rvBets = ViewBindings.findChildViewById(rootView, id);
      if (rvBets == null) {
        break missingId;
      }

      // swipeToRefreshLayout is the root itself, not a child found by id; the cast throws
      // ClassCastException if the layout's root is another type.
      SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentCurrentBets2Binding((SwipeRefreshLayout) rootView,
          binding_noDataInfoLayout, rvBets, swipeToRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
