/*
 * Wraps the navigation_drawer_time layout, whose FrameLayout root holds three image views and
 * three text views, and exposes them as final fields. inflate creates the tree, optionally adds it
 * to a parent, then calls bind. bind checks the six ids in field order and builds the instance
 * only when every one resolves. The first id that fails is turned into a readable resource name in
 * the thrown NullPointerException.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class NavigationDrawerTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView shadowView;

  @NonNull
  public final AppCompatTextView tvCurrentDate;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvGmt;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded, which is what
   * lets every field be declared non-null.
   */
  private NavigationDrawerTimeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClock, @NonNull AppCompatImageView ivFlag,
      @NonNull AppCompatImageView shadowView, @NonNull AppCompatTextView tvCurrentDate,
      @NonNull AppCompatTextView tvCurrentTime, @NonNull AppCompatTextView tvGmt) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.ivFlag = ivFlag;
    this.shadowView = shadowView;
    this.tvCurrentDate = tvCurrentDate;
    this.tvCurrentTime = tvCurrentTime;
    this.tvGmt = tvGmt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the FrameLayout root, not the parent;
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.navigation_drawer_time, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerTimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivClock;
      AppCompatImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      AppCompatImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      // The result is assigned to an AppCompatImageView. If the view under shadowView is of
      // another class, this line throws ClassCastException before the null check is reached.
      id = R.id.shadowView;
      AppCompatImageView shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      AppCompatTextView tvCurrentDate = rootView.findViewById(id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      AppCompatTextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvGmt;
      AppCompatTextView tvGmt = rootView.findViewById(id);
      if (tvGmt == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match getRoot's return type; a root of another class
      // throws ClassCastException here.
      return new NavigationDrawerTimeBinding((FrameLayout) rootView, ivClock, ivFlag, shadowView,
          tvCurrentDate, tvCurrentTime, tvGmt);
    }
    // Resolves the int id of the failed lookup to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
