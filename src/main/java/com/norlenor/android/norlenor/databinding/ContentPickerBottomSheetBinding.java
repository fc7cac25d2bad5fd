/*
 * Binds the content_picker_bottom_sheet layout. Its CoordinatorLayout root has among its
 * descendants an AppBarLayout, a MotionLayout, a Toolbar, a title text view, a ProgressBar, a
 * RecyclerView and an indicator view. The root is reachable both through getRoot and through the
 * public bottomSheetRoot field. Each inflate overload ends in bind, which looks up the seven
 * children in a fixed order and throws NullPointerException naming the first one it cannot find. A
 * returned binding therefore never has a null field.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ContentPickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MotionLayout bottomSheetLayout;

  /**
   * Refers to the same CoordinatorLayout that getRoot returns. bind assigns it from the root
   * rather than from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerGallery;

  @NonNull
  public final View sheetIndicator;

  @NonNull
  public final TranslatableTextView title;

  @NonNull
  public final Toolbar toolBar;

  private ContentPickerBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MotionLayout bottomSheetLayout,
      @NonNull CoordinatorLayout bottomSheetRoot, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerGallery, @NonNull View sheetIndicator,
      @NonNull TranslatableTextView title, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.bottomSheetRoot = bottomSheetRoot;
    this.progressBar = progressBar;
    this.recyclerGallery = recyclerGallery;
    this.sheetIndicator = sheetIndicator;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The caller places getRoot, for example into a dialog or a
    // container, itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment forced off so the parent only supplies layout params. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPickerBottomSheetBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetLayout;
      MotionLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      // The cast happens between lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException here, even if a later view such as progressBar is also missing. id
      // still holds R.id.bottomSheetLayout but is never read unless a later lookup breaks and
      // overwrites it first.
      CoordinatorLayout bottomSheetRoot = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerGallery;
      RecyclerView recyclerGallery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGallery == null) {
        break missingId;
      }

      id = R.id.sheetIndicator;
      View sheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field, so bottomSheetRoot and getRoot
      // refer to one object.
      return new ContentPickerBottomSheetBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomSheetLayout, bottomSheetRoot, progressBar, recyclerGallery, sheetIndicator, title,
          toolBar);
    }
    // Example: if toolBar is the only absent view, the six lookups before it succeed and the last
    // break leaves id at R.id.toolBar. The message then reads "Missing required view with ID: "
    // followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
