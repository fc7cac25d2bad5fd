/*
 * Binds full_event_filter_fragment, a ConstraintLayout root holding a text view, an included
 * filter card, a RecyclerView and a plain view. inflate builds the tree and calls bind. bind
 * checks the ids in order, takes the root itself as filterLayout, and turns the include into a
 * FilterCardBinding.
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

public final class FullEventFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final FilterCardBinding includeFilterCard;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final View view90;

  private FullEventFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView7, @NonNull ConstraintLayout filterLayout,
      @NonNull FilterCardBinding includeFilterCard, @NonNull RecyclerView rvFilter,
      @NonNull View view90) {
    this.rootView = rootView;
    this.appCompatTextView7 = appCompatTextView7;
    this.filterLayout = filterLayout;
    this.includeFilterCard = includeFilterCard;
    this.rvFilter = rvFilter;
    this.view90 = view90;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullEventFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullEventFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's root comes back and bind searches its own tree.
    // Attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.full_event_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullEventFilterFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.appCompatTextView7;
      AppCompatTextView appCompatTextView7 = rootView.findViewById(id);
      if (appCompatTextView7 == null) {
        break missingId;
      }

      // Taken from the root, not by id. Because this comes after the appCompatTextView7 lookup, a
      // missing text view is reported before a wrong root type can surface as ClassCastException.
      ConstraintLayout filterLayout = (ConstraintLayout) rootView;

      id = R.id.includeFilterCard;
      View includeFilterCard = rootView.findViewById(id);
      if (includeFilterCard == null) {
        break missingId;
      }
      // Bound as soon as the include's view is found, before rvFilter and view90 are checked.
      FilterCardBinding binding_includeFilterCard = FilterCardBinding.bind(includeFilterCard);

      id = R.id.rvFilter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.view90;
      View view90 = rootView.findViewById(id);
      if (view90 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new FullEventFilterFragmentBinding((ConstraintLayout) rootView, appCompatTextView7,
          filterLayout, binding_includeFilterCard, rvFilter, view90);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
