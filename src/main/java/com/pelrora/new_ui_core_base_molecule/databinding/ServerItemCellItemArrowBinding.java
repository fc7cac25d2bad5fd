/*
 * Holds typed references to server_item_cell_item_arrow, a ConstraintLayout row with a title, top
 * and bottom subtitles, an arrow image, a delimiter view and a bottom spacer view. inflate builds
 * the row and passes the root to bind. bind looks up the six children by id and throws, naming the
 * first one absent, if any is missing. The rootLayout field is the root itself, not a child.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

public final class ServerItemCellItemArrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomEmptySpace;

  @NonNull
  public final View delimiter;

  /**
   * Same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleBottom;

  @NonNull
  public final TextView subtitleTop;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, after all six child lookups have succeeded.
   */
  private ServerItemCellItemArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull View bottomEmptySpace, @NonNull View delimiter,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView subtitleBottom,
      @NonNull TextView subtitleTop, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottomEmptySpace = bottomEmptySpace;
    this.delimiter = delimiter;
    this.rootLayout = rootLayout;
    this.subtitleBottom = subtitleBottom;
    this.subtitleTop = subtitleTop;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerItemCellItemArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerItemCellItemArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the call returns the row's root, not the parent; parent only
    // shapes the layout params, and attachment happens below.
    View root = inflater.inflate(R.layout.server_item_cell_item_arrow, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerItemCellItemArrowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If only subtitleTop is absent, the lookups for arrow, bottomEmptySpace, delimiter and
    // subtitleBottom succeed and the root cast runs. The break then leaves id at R.id.subtitleTop.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottomEmptySpace;
      View bottomEmptySpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomEmptySpace == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      // This cast runs before the subtitle and title lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException even if one of those later views is
      // missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.subtitleBottom;
      TextView subtitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBottom == null) {
        break missingId;
      }

      id = R.id.subtitleTop;
      TextView subtitleTop = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ServerItemCellItemArrowBinding((ConstraintLayout) rootView, arrow, bottomEmptySpace,
          delimiter, rootLayout, subtitleBottom, subtitleTop, title);
    }
    // Turns the failed id into its resource name, so the exception reads e.g. a name ending in
    // id/title instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
