/*
 * Binds the item_line_sport layout, whose root is a ConstraintLayout, to six typed child-view
 * fields. The inflate overloads build the view tree and pass it to bind. bind looks the ids up in
 * order and either returns a complete object through the private constructor or throws a
 * NullPointerException naming the first missing id. The class keeps no state beyond these final
 * view references.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemLineSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickEventColor;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivSport;

  @NonNull
  public final AppCompatTextView tvSport;

  @NonNull
  public final View view;

  @NonNull
  public final View viewColor;

  private ItemLineSportBinding(@NonNull ConstraintLayout rootView, @NonNull View clickEventColor,
      @NonNull AppCompatImageView ivExpand, @NonNull AppCompatImageView ivSport,
      @NonNull AppCompatTextView tvSport, @NonNull View view, @NonNull View viewColor) {
    this.rootView = rootView;
    this.clickEventColor = clickEventColor;
    this.ivExpand = ivExpand;
    this.ivSport = ivSport;
    this.tvSport = tvSport;
    this.view = view;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params and attaches by hand below, so bind always
    // receives the row root even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_line_sport, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineSportBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block with its id.
    int id;
    // The first null lookup breaks out with id set to that view's id; only a full pass reaches the
    // return at the end of the block.
    missingId: {
      id = R.id.clickEventColor;
      View clickEventColor = rootView.findViewById(id);
      if (clickEventColor == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      AppCompatImageView ivExpand = (AppCompatImageView) rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivSport;
      AppCompatImageView ivSport = (AppCompatImageView) rootView.findViewById(id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.tvSport;
      AppCompatTextView tvSport = (AppCompatTextView) rootView.findViewById(id);
      if (tvSport == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      return new ItemLineSportBinding((ConstraintLayout) rootView, clickEventColor, ivExpand,
          ivSport, tvSport, view, viewColor);
    }
    // Converts the failing id to its resource name, which becomes the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
