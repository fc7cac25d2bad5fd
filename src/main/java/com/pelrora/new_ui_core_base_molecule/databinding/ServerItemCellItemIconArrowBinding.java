/*
 * Wraps the icon-and-arrow cell layout in an object that holds its root ConstraintLayout plus two
 * ImageViews, two plain Views and three TextViews as final fields. inflate creates the view and
 * may attach it, then hands it to bind, which finds each required child by id. The private
 * constructor runs only when all seven lookups succeed; otherwise a NullPointerException names the
 * first absent id.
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

public final class ServerItemCellItemIconArrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomEmptySpace;

  @NonNull
  public final View delimiter;

  @NonNull
  public final ImageView icon;

  /**
   * Set by bind to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleBottom;

  @NonNull
  public final TextView subtitleTop;

  @NonNull
  public final TextView title;

  private ServerItemCellItemIconArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull View bottomEmptySpace, @NonNull View delimiter,
      @NonNull ImageView icon, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView subtitleBottom, @NonNull TextView subtitleTop, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottomEmptySpace = bottomEmptySpace;
    this.delimiter = delimiter;
    this.icon = icon;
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
  public static ServerItemCellItemIconArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerItemCellItemIconArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's own root.
    // Attachment is done by hand afterwards, so bind always gets that root and never the parent.
    View root = inflater.inflate(R.layout.server_item_cell_item_icon_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: arrow, bottomEmptySpace, delimiter, icon, subtitleBottom,
   * subtitleTop, title. If arrow and icon are both missing, the message names arrow, because the
   * block exits at the first miss.
   */
  @NonNull
  public static ServerItemCellItemIconArrowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.arrow;
      // The lookup's generic result is cast to ImageView when assigned, so a child with this id
      // but of another class throws ClassCastException here.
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup; a root that is not a ConstraintLayout fails here
      // before any later child is checked.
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

      return new ServerItemCellItemIconArrowBinding((ConstraintLayout) rootView, arrow,
          bottomEmptySpace, delimiter, icon, rootLayout, subtitleBottom, subtitleTop, title);
    }
    // Reached only by a break, with id left on the child that was missing; the resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
