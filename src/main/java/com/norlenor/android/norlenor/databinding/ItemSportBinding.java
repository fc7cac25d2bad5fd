/*
 * Binds the item_sport layout: a checkbox, an image view, a text view and two plain views inside a
 * ConstraintLayout root, with the root also exposed as mainLayout. inflate builds the tree and
 * passes it to bind. bind looks up the five children in a fixed order and stops at the first one
 * that is missing. getRoot returns the same object as mainLayout, so either can be used to reach
 * the row's top view.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkChoice;

  @NonNull
  public final View clickEventColor;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final View viewColor;

  private ItemSportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkChoice, @NonNull View clickEventColor,
      @NonNull AppCompatImageView ivLine, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView tvLine, @NonNull View viewColor) {
    this.rootView = rootView;
    this.checkChoice = checkChoice;
    this.clickEventColor = clickEventColor;
    this.ivLine = ivLine;
    this.mainLayout = mainLayout;
    this.tvLine = tvLine;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent, so the root's layout_ attributes from XML are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final false makes inflate return the layout's own root rather than parent, which is the
    // view bind expects; attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the first view
    // that was absent; reordering these steps changes which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.checkChoice;
      AppCompatCheckBox checkChoice = rootView.findViewById(id);
      if (checkChoice == null) {
        break missingId;
      }

      id = R.id.clickEventColor;
      View clickEventColor = rootView.findViewById(id);
      if (clickEventColor == null) {
        break missingId;
      }

      id = R.id.ivLine;
      AppCompatImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      // The root serves as mainLayout, so no lookup or null check is needed, and the rootView and
      // mainLayout fields share one object.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvLine;
      AppCompatTextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, once above and once here; both casts need the
      // layout root to be a ConstraintLayout, and any other type throws ClassCastException at the
      // first.
      return new ItemSportBinding((ConstraintLayout) rootView, checkChoice, clickEventColor, ivLine,
          mainLayout, tvLine, viewColor);
    }
    // The ID is turned into its resource name so the NullPointerException message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
