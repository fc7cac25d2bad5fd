/*
 * Binds the item_simple_expandable_header layout: an image view and a title text view inside a
 * FrameLayout root, which is also exposed as mainLayout. inflate builds the tree and passes it to
 * bind. bind resolves the two children by ID and stops with a NullPointerException that names the
 * first one it cannot find.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemSimpleExpandableHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  private ItemSimpleExpandableHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivExpand, @NonNull FrameLayout mainLayout,
      @NonNull AppCompatTextView tvItemTitle) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.mainLayout = mainLayout;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not applied, because the inflater
    // has no parent to create layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own FrameLayout; it is added
    // to parent by hand afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simple_expandable_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleExpandableHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is updated before each lookup, so a break out of this block leaves it holding the ID that
    // was not found.
    missingId: {
      id = R.id.ivExpand;
      AppCompatImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      // mainLayout is the root itself rather than a child lookup, so it needs no null check, and
      // the rootView and mainLayout fields end up pointing at the same FrameLayout.
      FrameLayout mainLayout = (FrameLayout) rootView;

      id = R.id.tvItemTitle;
      AppCompatTextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemSimpleExpandableHeaderBinding((FrameLayout) rootView, ivExpand, mainLayout,
          tvItemTitle);
    }
    // The integer ID is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
