/*
 * Holds one typed reference for the fragment_line_sports layout: the view with id
 * includeFragmentSports, wrapped in a FragmentSportsBinding. The inflate methods build the tree
 * and hand its root to bind, which finds that view, binds it, and builds the instance. If the view
 * is absent, bind throws a NullPointerException naming the id. The root must be a
 * CoordinatorLayout, as both getRoot's return type and the cast in bind require.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentLineSportsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentSportsBinding includeFragmentSports;

  private FragmentLineSportsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentSportsBinding includeFragmentSports) {
    this.rootView = rootView;
    this.includeFragmentSports = includeFragmentSports;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's own root. The parent only supplies
    // LayoutParams, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_line_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineSportsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.includeFragmentSports;
      View includeFragmentSports = rootView.findViewById(R.id.includeFragmentSports);
      if (includeFragmentSports == null) {
        break missingId;
      }
      // Only the binding is stored; this class keeps no field for the raw included view.
      FragmentSportsBinding binding_includeFragmentSports = FragmentSportsBinding.bind(includeFragmentSports);

      return new FragmentLineSportsBinding((CoordinatorLayout) rootView,
          binding_includeFragmentSports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
