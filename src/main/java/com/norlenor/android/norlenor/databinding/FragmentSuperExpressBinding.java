/*
 * Gives typed access to the fragment_super_express layout: a list, a progress bar, and a layout
 * and texts named for an empty or null list. inflate creates the view tree, attaching it only when
 * asked, and bind resolves each child once before passing all of them to the private constructor.
 * The root is reused as mainLayoutSuperExpress, so the layout's top element must be a
 * ConstraintLayout, and getRoot returns that same object.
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
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentSuperExpressBinding implements ViewBinding {
  /**
   * The same instance as mainLayoutSuperExpress; only getRoot exposes it under this name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutEmptyOrNullList;

  @NonNull
  public final ConstraintLayout mainLayoutSuperExpress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvExpress;

  @NonNull
  public final AppCompatTextView tvEmptyOrNullList;

  @NonNull
  public final AppCompatTextView tvLastSuperExpress;

  @NonNull
  public final AppCompatTextView tvLastSuperExpressEmptyOrNullList;

  private FragmentSuperExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutEmptyOrNullList,
      @NonNull ConstraintLayout mainLayoutSuperExpress, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvExpress, @NonNull AppCompatTextView tvEmptyOrNullList,
      @NonNull AppCompatTextView tvLastSuperExpress,
      @NonNull AppCompatTextView tvLastSuperExpressEmptyOrNullList) {
    this.rootView = rootView;
    this.layoutEmptyOrNullList = layoutEmptyOrNullList;
    this.mainLayoutSuperExpress = mainLayoutSuperExpress;
    this.progressBar = progressBar;
    this.rvExpress = rvExpress;
    this.tvEmptyOrNullList = tvEmptyOrNullList;
    this.tvLastSuperExpress = tvLastSuperExpress;
    this.tvLastSuperExpressEmptyOrNullList = tvLastSuperExpressEmptyOrNullList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no container layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root, not the parent, is what bind receives; addView
    // follows only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_super_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperExpressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.layoutEmptyOrNullList;
      ConstraintLayout layoutEmptyOrNullList = rootView.findViewById(id);
      if (layoutEmptyOrNullList == null) {
        break missingId;
      }

      // The root cast follows the first lookup, so a missing layoutEmptyOrNullList is reported
      // before a root of the wrong type can fail with ClassCastException.
      ConstraintLayout mainLayoutSuperExpress = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      // Typed as the framework ProgressBar, so the view with this id must be that class or a
      // subclass, or the implicit cast throws.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvExpress;
      RecyclerView rvExpress = rootView.findViewById(id);
      if (rvExpress == null) {
        break missingId;
      }

      id = R.id.tvEmptyOrNullList;
      AppCompatTextView tvEmptyOrNullList = rootView.findViewById(id);
      if (tvEmptyOrNullList == null) {
        break missingId;
      }

      id = R.id.tvLastSuperExpress;
      AppCompatTextView tvLastSuperExpress = rootView.findViewById(id);
      if (tvLastSuperExpress == null) {
        break missingId;
      }

      id = R.id.tvLastSuperExpressEmptyOrNullList;
      AppCompatTextView tvLastSuperExpressEmptyOrNullList = rootView.findViewById(id);
      if (tvLastSuperExpressEmptyOrNullList == null) {
        break missingId;
      }

      // The root is cast again for the first argument; it is the same object as
      // mainLayoutSuperExpress.
      return new FragmentSuperExpressBinding((ConstraintLayout) rootView, layoutEmptyOrNullList,
          mainLayoutSuperExpress, progressBar, rvExpress, tvEmptyOrNullList, tvLastSuperExpress,
          tvLastSuperExpressEmptyOrNullList);
    }
    // Example: with every view present except tvLastSuperExpress, the break leaves id at
    // R.id.tvLastSuperExpress, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
