/*
 * Wraps the fragment_bonuses layout under a CoordinatorLayout root, exposing a text view, a linear
 * layout, a nested progress-bar binding, a recycler view and an error text view. inflate builds
 * the tree and passes its root to bind. bind resolves the ids in field order, binds the included
 * progress bar layout through its own binding class, and throws NullPointerException naming the
 * first id it cannot find. The object holds only final references set once in the constructor.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentBonusesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as AppCompatTextView, so callers get TextView methods without a cast, and the layout
   * element under this id must be of that class.
   */
  @NonNull
  public final AppCompatTextView btnShowArchiveScreen;

  @NonNull
  public final LinearLayout llNoPromosLayout;

  /**
   * A nested binding object, not a view; the widgets of the included layout are reached through
   * its fields.
   */
  @NonNull
  public final ProgressBarBinding progressBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvErrorText;

  private FragmentBonusesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView btnShowArchiveScreen, @NonNull LinearLayout llNoPromosLayout,
      @NonNull ProgressBarBinding progressBarLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.btnShowArchiveScreen = btnShowArchiveScreen;
    this.llNoPromosLayout = llNoPromosLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerView = recyclerView;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, and only
    // when attachToParent is true, which then needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnShowArchiveScreen;
      AppCompatTextView btnShowArchiveScreen = rootView.findViewById(id);
      if (btnShowArchiveScreen == null) {
        break missingId;
      }

      id = R.id.llNoPromosLayout;
      LinearLayout llNoPromosLayout = rootView.findViewById(id);
      if (llNoPromosLayout == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      // Looked up as a plain View because it is handed straight to ProgressBarBinding.bind rather
      // than stored.
      View progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }
      // Runs before the recyclerView and tvErrorText lookups, so an exception thrown inside this
      // nested bind propagates before those ids are checked.
      ProgressBarBinding binding_progressBarLayout = ProgressBarBinding.bind(progressBarLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      TextView tvErrorText = rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a
      // CoordinatorLayout.
      return new FragmentBonusesBinding((CoordinatorLayout) rootView, btnShowArchiveScreen,
          llNoPromosLayout, binding_progressBarLayout, recyclerView, tvErrorText);
    }
    // Reached only through a break. getResourceName expands the id that failed; for example, a
    // missing recycler view yields the full name of R.id.recyclerView in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
