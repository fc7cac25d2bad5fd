/*
 * Binds the cell layout that has an icon, giving typed access to its root ConstraintLayout, one
 * ImageView, two plain Views and three TextViews. inflate produces the view tree and may attach it
 * to a parent, and bind then finds the six required children by id. Construction happens only
 * after every lookup succeeds, so a caller never receives a binding with an unset field.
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

public final class ServerItemCellItemIconBinding implements ViewBinding {
  /**
   * Same view as rootLayout; this copy backs getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomEmptySpace;

  @NonNull
  public final View delimiter;

  @NonNull
  public final ImageView icon;

  /**
   * Filled by casting the root in bind rather than by searching for a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleBottom;

  @NonNull
  public final TextView subtitleTop;

  @NonNull
  public final TextView title;

  private ServerItemCellItemIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomEmptySpace, @NonNull View delimiter, @NonNull ImageView icon,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView subtitleBottom,
      @NonNull TextView subtitleTop, @NonNull TextView title) {
    this.rootView = rootView;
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
  public static ServerItemCellItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the new root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerItemCellItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because with true the inflater returns the parent, and
    // bind would then look for children under the wrong view.
    View root = inflater.inflate(R.layout.server_item_cell_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bottomEmptySpace, delimiter, icon, subtitleBottom, subtitleTop and title in that order.
   * With icon and title both missing, the exception names icon, since the first failure ends the
   * block.
   */
  @NonNull
  public static ServerItemCellItemIconBinding bind(@NonNull View rootView) {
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

      id = R.id.icon;
      // Assigning the generic lookup to ImageView inserts a cast, so a non-image view with this id
      // throws ClassCastException rather than the missing-view error.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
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

      return new ServerItemCellItemIconBinding((ConstraintLayout) rootView, bottomEmptySpace,
          delimiter, icon, rootLayout, subtitleBottom, subtitleTop, title);
    }
    // Only reachable after a break; id still holds the failed lookup, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
