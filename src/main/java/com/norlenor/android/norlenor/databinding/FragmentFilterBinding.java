/*
 * Gives typed access to the views of the fragment_filter layout, two of which are held as nested
 * bindings of included layouts rather than as views. bind checks each id in order and binds each
 * include as soon as its view is found. It throws on the first id it cannot find.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself instead of looking it up.
   */
  @NonNull
  public final FrameLayout filterLayout;

  /**
   * Holds a FilterCardBinding built from the included view, not the view itself; the same applies
   * to includeProgressBar.
   */
  @NonNull
  public final FilterCardBinding includeFilterCard;

  @NonNull
  public final ProgressBarBinding includeProgressBar;

  @NonNull
  public final RecyclerView rvSports;

  @NonNull
  public final View shadowView;

  private FragmentFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout filterLayout, @NonNull FilterCardBinding includeFilterCard,
      @NonNull ProgressBarBinding includeProgressBar, @NonNull RecyclerView rvSports,
      @NonNull View shadowView) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.includeFilterCard = includeFilterCard;
    this.includeProgressBar = includeProgressBar;
    this.rvSports = rvSports;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before a missing id can be reported.
      FrameLayout filterLayout = (FrameLayout) rootView;

      id = R.id.includeFilterCard;
      View includeFilterCard = rootView.findViewById(id);
      if (includeFilterCard == null) {
        break missingId;
      }
      // The nested bind runs before rvSports and shadowView are searched, and anything it throws
      // leaves this method at once.
      FilterCardBinding binding_includeFilterCard = FilterCardBinding.bind(includeFilterCard);

      id = R.id.includeProgressBar;
      View includeProgressBar = rootView.findViewById(id);
      if (includeProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_includeProgressBar = ProgressBarBinding.bind(includeProgressBar);

      id = R.id.rvSports;
      RecyclerView rvSports = rootView.findViewById(id);
      if (rvSports == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      return new FragmentFilterBinding((FrameLayout) rootView, filterLayout,
          binding_includeFilterCard, binding_includeProgressBar, rvSports, shadowView);
    }
    // Reached only by a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
