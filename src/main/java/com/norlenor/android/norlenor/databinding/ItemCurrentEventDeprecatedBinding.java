/*
 * Binds the item_current_event_deprecated layout by keeping final references to its root
 * ConstraintLayout and eleven child views. Callers either inflate the layout, which passes the new
 * tree to bind, or call bind on an existing tree. bind looks up all eleven children by ID in
 * order. The first missing one ends the search with a NullPointerException carrying its resource
 * name. Unlike the current-event binding, no field aliases the root.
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

public final class ItemCurrentEventDeprecatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterScoreView;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatImageView ivEventType;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final AppCompatTextView tvBetName;

  @NonNull
  public final AppCompatTextView tvChampName;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final View viewColor;

  /**
   * Takes the root plus the eleven views in the order bind finds them; private, so an instance
   * with unset views cannot be built.
   */
  private ItemCurrentEventDeprecatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterScoreView, @NonNull View delimiterView,
      @NonNull AppCompatImageView ivEventType, @NonNull AppCompatImageView ivLive,
      @NonNull AppCompatTextView tvBetName, @NonNull AppCompatTextView tvChampName,
      @NonNull AppCompatTextView tvCurrentTime, @NonNull AppCompatTextView tvEventName,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvScore,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.delimiterScoreView = delimiterScoreView;
    this.delimiterView = delimiterView;
    this.ivEventType = ivEventType;
    this.ivLive = ivLive;
    this.tvBetName = tvBetName;
    this.tvChampName = tvChampName;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEventName = tvEventName;
    this.tvRate = tvRate;
    this.tvScore = tvScore;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the same root view bind was called with.
    return rootView;
  }

  @NonNull
  public static ItemCurrentEventDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentEventDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent;
    // that is the view bind needs.
    View root = inflater.inflate(R.layout.item_current_event_deprecated, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentEventDeprecatedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below skips the constructor call and falls through to the error lines
    // after this block, with id still set to the ID that was not found.
    missingId: {
      id = R.id.delimiterScoreView;
      View delimiterScoreView = rootView.findViewById(id);
      if (delimiterScoreView == null) {
        break missingId;
      }

      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.ivEventType;
      AppCompatImageView ivEventType = rootView.findViewById(id);
      if (ivEventType == null) {
        break missingId;
      }

      id = R.id.ivLive;
      AppCompatImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.tvBetName;
      AppCompatTextView tvBetName = rootView.findViewById(id);
      if (tvBetName == null) {
        break missingId;
      }

      id = R.id.tvChampName;
      AppCompatTextView tvChampName = rootView.findViewById(id);
      if (tvChampName == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      AppCompatTextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      AppCompatTextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // Last lookup; if viewColor alone is absent, every earlier view was found and the exception
      // names viewColor.
      id = R.id.viewColor;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here.
      return new ItemCurrentEventDeprecatedBinding((ConstraintLayout) rootView, delimiterScoreView,
          delimiterView, ivEventType, ivLive, tvBetName, tvChampName, tvCurrentTime, tvEventName,
          tvRate, tvScore, viewColor);
    }
    // Converts the numeric ID to a readable resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
