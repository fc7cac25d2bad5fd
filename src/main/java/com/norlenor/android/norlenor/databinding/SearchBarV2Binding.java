/*
 * Holds typed references to the views of the search_bar_v2 layout: a cancel text view, an edit
 * text, two image views and a background view, all under a ConstraintLayout root. inflate builds
 * the layout and passes its root to bind. bind looks up each child by id and throws on the first
 * one missing. ScoreboardTableV2Binding also calls bind directly on its included search bar, so
 * that found view must be this layout's root.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class SearchBarV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslatableTextView btnCancelSearch;

  @NonNull
  public final AppCompatEditText etSearchV2;

  @NonNull
  public final AppCompatImageView ivClearSearchV2;

  @NonNull
  public final AppCompatImageView ivSearchV2;

  @NonNull
  public final View searchBackground;

  /**
   * Same object as rootView. bind casts the root for both, because the child lookups never match
   * the root's own id.
   */
  @NonNull
  public final ConstraintLayout searchLayoutV2;

  private SearchBarV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TranslatableTextView btnCancelSearch, @NonNull AppCompatEditText etSearchV2,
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
  public static SearchBarV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. Attaching happens below via addView, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.search_bar_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id set to the view just tried. The return
    // at the end is the only normal exit.
    missingId: {
      id = R.id.btnCancelSearch;
      TranslatableTextView btnCancelSearch = ViewBindings.findChildViewById(rootView, id);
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

      // The cast comes after all child lookups. A missing child is therefore reported before a
      // root that is not a ConstraintLayout would raise ClassCastException.
      ConstraintLayout searchLayoutV2 = (ConstraintLayout) rootView;

      return new SearchBarV2Binding((ConstraintLayout) rootView, btnCancelSearch, etSearchV2,
          ivClearSearchV2, ivSearchV2, searchBackground, searchLayoutV2);
    }
    // Reports the missing view by resource name, for example one ending in ":id/etSearchV2",
    // rather than by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
