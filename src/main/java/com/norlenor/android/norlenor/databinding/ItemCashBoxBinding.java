/*
 * Gives typed access to the four required children of the item_cash_box layout: two plain View
 * fields, an image and a text view, all under a ConstraintLayout root. inflate builds the tree and
 * always hands it to bind. bind checks the children one at a time in the order delimiterView,
 * ivExpand, sportColor, tvName and stops at the first one that is absent. A finished binding only
 * holds references and does no work of its own.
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

public final class ItemCashBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatImageView ivExpand;

  /**
   * Also a plain View, so whatever widget carries this id is accepted with no narrower type.
   */
  @NonNull
  public final View sportColor;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemCashBoxBinding(@NonNull ConstraintLayout rootView, @NonNull View delimiterView,
      @NonNull AppCompatImageView ivExpand, @NonNull View sportColor,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.ivExpand = ivExpand;
    this.sportColor = sportColor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cash_box, parent, false);
    // The view is added after inflation so that bind still receives the item root. Attaching
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming it. With both
    // ivExpand and tvName missing, the message reports only ivExpand.
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      AppCompatImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.sportColor;
      View sportColor = rootView.findViewById(id);
      if (sportColor == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a wrongly typed root shows up as ClassCastException
      // only when all four children exist.
      return new ItemCashBoxBinding((ConstraintLayout) rootView, delimiterView, ivExpand,
          sportColor, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with the resolved resource name appended
    // to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
