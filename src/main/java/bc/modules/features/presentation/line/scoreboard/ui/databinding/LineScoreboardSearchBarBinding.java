/*
 * Wraps the line_scoreboard_search_bar layout, exposing its ConstraintLayout root, five looked-up
 * children and the root a second time as searchLayoutV2. Both inflate methods end in bind. bind
 * resolves the five children by id in declaration order and stops at the first absent one,
 * reporting its resource name, so every field of a built instance is non-null. searchLayoutV2 is
 * not looked up: it is the root view itself.
 */
package bc.modules.features.presentation.line.scoreboard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bc.modules.features.presentation.line.scoreboard.ui.R;

public final class LineScoreboardSearchBarBinding implements ViewBinding {
  /**
   * Same object as searchLayoutV2; both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancelSearch;

  @NonNull
  public final AppCompatEditText etSearchV2;

  @NonNull
  public final AppCompatImageView ivClearSearchV2;

  @NonNull
  public final AppCompatImageView ivSearchV2;

  @NonNull
  public final View searchBackground;

  @NonNull
  public final ConstraintLayout searchLayoutV2;

  private LineScoreboardSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancelSearch, @NonNull AppCompatEditText etSearchV2,
      @NonNull AppCompatImageView ivClearSearchV2, @NonNull AppCompatImageView ivSearchV2,
      @NonNull View searchBackground, @NonNull ConstraintLayout searchLayoutV2) {
    this.rootView = rootView;
    this.btnCancelSearch = btnCancelSearch;
    this.etSearchV2 = etSearchV2;
    this.ivClearSearchV2 = ivClearSearchV2;
    this.ivSearchV2 = ivSearchV2;
    this.searchBackground = searchBackground;
    this.searchLayoutV2 = searchLayoutV2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineScoreboardSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineScoreboardSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind sees the inflated root, not parent; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.line_scoreboard_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineScoreboardSearchBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancelSearch;
      AppCompatTextView btnCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.etSearchV2;
      AppCompatEditText etSearchV2 = ViewBindings.findChildViewById(rootView, id);
      if (etSearchV2 == null) {
        break missingId;
      }

      id = R.id.ivClearSearchV2;
      AppCompatImageView ivClearSearchV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearchV2 == null) {
        break missingId;
      }

      id = R.id.ivSearchV2;
      AppCompatImageView ivSearchV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchV2 == null) {
        break missingId;
      }

      id = R.id.searchBackground;
      View searchBackground = ViewBindings.findChildViewById(rootView, id);
      if (searchBackground == null) {
        break missingId;
      }

      // The root itself is used here rather than a child lookup, so this field can never cause the
      // missing-view error and is identical to getRoot().
      ConstraintLayout searchLayoutV2 = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout already fails with ClassCastException at the cast
      // above, before this constructor runs.
      return new LineScoreboardSearchBarBinding((ConstraintLayout) rootView, btnCancelSearch,
          etSearchV2, ivClearSearchV2, ivSearchV2, searchBackground, searchLayoutV2);
    }
    // id is the last one assigned before the break, e.g. R.id.etSearchV2 if btnCancelSearch was
    // found but the edit text was not; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
