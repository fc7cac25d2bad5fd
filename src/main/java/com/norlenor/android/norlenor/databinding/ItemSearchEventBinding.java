/*
 * Holds typed references to the checkbox, the two plain views and the date and name text views of
 * the item_search_event layout, so callers can reach them without doing their own lookups. A
 * caller can call inflate, which builds the view tree and hands it to bind, or pass an existing
 * tree straight to bind. bind looks up each child by ID in a fixed order and throws on the first
 * one it cannot find, so a returned binding always has every field set. getRoot returns the top
 * ConstraintLayout, which is the view to add to a list or container.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemSearchEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox chbSelectEvent;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final View sportColor;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The constructor is private, so instances come only from bind, after it has checked every view
   * for null.
   */
  private ItemSearchEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox chbSelectEvent, @NonNull View delimiterView,
      @NonNull View sportColor, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.chbSelectEvent = chbSelectEvent;
    this.delimiterView = delimiterView;
    this.sportColor = sportColor;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the XML root's
    // layout_ attributes are dropped; use the three-argument form when the row will sit in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than the parent, which
    // is the view bind needs, while parent still supplies the layout params; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_search_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEventBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it runs and leaves the labelled block on null, so the code after
    // the block sees the ID of the first missing view; when several are missing, this order
    // decides which one is reported.
    missingId: {
      id = R.id.chbSelectEvent;
      AppCompatCheckBox chbSelectEvent = rootView.findViewById(id);
      if (chbSelectEvent == null) {
        break missingId;
      }

      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.sportColor;
      View sportColor = rootView.findViewById(id);
      if (sportColor == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all five lookups have passed.
      return new ItemSearchEventBinding((ConstraintLayout) rootView, chbSelectEvent, delimiterView,
          sportColor, tvDate, tvName);
    }
    // getResourceName turns the integer ID into its full resource name, so a missing tvDate is
    // reported by that name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
