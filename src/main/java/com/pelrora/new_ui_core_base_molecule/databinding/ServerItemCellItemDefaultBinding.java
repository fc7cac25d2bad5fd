/*
 * Inflates or wraps a cell layout and exposes its root ConstraintLayout, two plain child Views and
 * three TextViews as final typed fields. Both inflate overloads end in bind, which finds every
 * required child by id before the private constructor runs. An instance therefore either has every
 * field set or is never created.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

public final class ServerItemCellItemDefaultBinding implements ViewBinding {
  /**
   * Holds the same view as rootLayout, typed as ConstraintLayout so getRoot can return that type
   * instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomEmptySpace;

  @NonNull
  public final View delimiter;

  /**
   * Not a looked-up child: bind stores the root view itself here, so this field and getRoot refer
   * to one object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleBottom;

  @NonNull
  public final TextView subtitleTop;

  @NonNull
  public final TextView title;

  private ServerItemCellItemDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomEmptySpace, @NonNull View delimiter,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView subtitleBottom,
      @NonNull TextView subtitleTop, @NonNull TextView title) {
    this.rootView = rootView;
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
  public static ServerItemCellItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerItemCellItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed whatever the caller asks, because with true the inflater would return the
    // parent rather than this layout's root, and bind would then search the wrong view. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.server_item_cell_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds children in a fixed order: bottomEmptySpace, delimiter, subtitleBottom, subtitleTop,
   * title. It stops at the first one missing, so if delimiter and title are both absent the error
   * names delimiter.
   */
  @NonNull
  public static ServerItemCellItemDefaultBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not with
      // the missing-view error.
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

      return new ServerItemCellItemDefaultBinding((ConstraintLayout) rootView, bottomEmptySpace,
          delimiter, rootLayout, subtitleBottom, subtitleTop, title);
    }
    // Reached only through a break, so id still holds the child that was not found;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
