/*
 * Wraps the item_pagination_loader layout, whose root is itself a PaginationLoaderLayout with no
 * child lookups. inflate hands the root to bind, which checks it for null and casts it. bind then
 * stores that one object as both rootView and paginationLoaderLayout.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrora.new_ui_core_base_molecule.R;

import redesign.paginationLoader.PaginationLoaderLayout;

public final class ItemPaginationLoaderBinding implements ViewBinding {
  @NonNull
  private final PaginationLoaderLayout rootView;

  @NonNull
  public final PaginationLoaderLayout paginationLoaderLayout;

  private ItemPaginationLoaderBinding(@NonNull PaginationLoaderLayout rootView,
      @NonNull PaginationLoaderLayout paginationLoaderLayout) {
    this.rootView = rootView;
    this.paginationLoaderLayout = paginationLoaderLayout;
  }

  @NonNull
  @Override
  public PaginationLoaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaginationLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaginationLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pagination_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaginationLoaderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected by name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PaginationLoaderLayout fails this cast with ClassCastException.
    PaginationLoaderLayout paginationLoaderLayout = (PaginationLoaderLayout) rootView;

    return new ItemPaginationLoaderBinding((PaginationLoaderLayout) rootView, paginationLoaderLayout
    );
  }
}
