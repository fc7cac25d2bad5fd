/*
 * Wraps the item_se_last_item layout in one object, so callers reach each child through a typed
 * final field instead of repeating lookups. Both inflate methods build the view tree from the
 * layout and hand its root to bind. bind finds thirteen required children by id and only then
 * calls the private constructor. An instance therefore exists only when every child was found, and
 * getRoot returns the outer ConstraintLayout that the caller places on screen.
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

public final class ItemSeLastItemBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ConstraintLayout. It stays private and is
   * exposed only through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final ConstraintLayout flContainer1;

  @NonNull
  public final ConstraintLayout flContainer2;

  @NonNull
  public final ConstraintLayout flContainer3;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final View sportColor;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final AppCompatTextView tvName3;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvScore;

  private ItemSeLastItemBinding(@NonNull ConstraintLayout rootView, @NonNull View delimiterView,
      @NonNull ConstraintLayout flContainer1, @NonNull ConstraintLayout flContainer2,
      @NonNull ConstraintLayout flContainer3, @NonNull AppCompatImageView ivLive,
      @NonNull View sportColor, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvName1, @NonNull AppCompatTextView tvName2,
      @NonNull AppCompatTextView tvName3, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.flContainer1 = flContainer1;
    this.flContainer2 = flContainer2;
    this.flContainer3 = flContainer3;
    this.ivLive = ivLive;
    this.sportColor = sportColor;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNumber = tvNumber;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached, and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the root's layout parameters are built for
    // that container. Attaching is left to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_se_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeLastItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // In this labeled block, each failed lookup breaks past the return to the throw, with id still
    // holding the id that was not found. Checks run in field order. If tvName2 is absent,
    // delimiterView through tvName1 succeed, id becomes R.id.tvName2, the lookup returns null, and
    // the later views are never searched.
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.flContainer1;
      ConstraintLayout flContainer1 = rootView.findViewById(id);
      if (flContainer1 == null) {
        break missingId;
      }

      id = R.id.flContainer2;
      ConstraintLayout flContainer2 = rootView.findViewById(id);
      if (flContainer2 == null) {
        break missingId;
      }

      id = R.id.flContainer3;
      ConstraintLayout flContainer3 = rootView.findViewById(id);
      if (flContainer3 == null) {
        break missingId;
      }

      id = R.id.ivLive;
      AppCompatImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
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

      id = R.id.tvName1;
      AppCompatTextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      AppCompatTextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      AppCompatTextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeeded. The cast assumes the
      // layout's root is a ConstraintLayout, and any other root type throws ClassCastException
      // here.
      return new ItemSeLastItemBinding((ConstraintLayout) rootView, delimiterView, flContainer1,
          flContainer2, flContainer3, ivLive, sportColor, tvDate, tvName, tvName1, tvName2, tvName3,
          tvNumber, tvScore);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view by its entry rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
