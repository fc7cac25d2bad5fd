/*
 * Binds the item_cash_locale layout: a ConstraintLayout root holding two plain Views, an image and
 * two text views. Callers either inflate the layout through the overloads here or pass an already
 * inflated tree to bind. Both paths end in the same lookup sequence, which succeeds only if all
 * five ids resolve to views.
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

public final class ItemCashLocaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final View sportColor;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOpenTime;

  /**
   * Private, so bind is the only way to build an instance. It receives only views that bind has
   * already found.
   */
  private ItemCashLocaleBinding(@NonNull ConstraintLayout rootView, @NonNull View delimiterView,
      @NonNull AppCompatImageView ivMap, @NonNull View sportColor, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOpenTime) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.ivMap = ivMap;
    this.sportColor = sportColor;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashLocaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned for binding. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_cash_locale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashLocaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups run in the order delimiterView, ivMap, sportColor, tvName, tvOpenTime. For example,
    // a tree lacking only tvOpenTime passes four checks and then breaks with id set to
    // R.id.tvOpenTime.
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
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

      id = R.id.tvOpenTime;
      AppCompatTextView tvOpenTime = rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      // Runs only once all five children are non-null. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemCashLocaleBinding((ConstraintLayout) rootView, delimiterView, ivMap, sportColor,
          tvName, tvOpenTime);
    }
    // id still holds the failed lookup's id here, and it becomes the readable resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
