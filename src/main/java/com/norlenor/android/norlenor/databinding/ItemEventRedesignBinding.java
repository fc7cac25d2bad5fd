/*
 * Binds the item_event_redesign layout, exposing its root ConstraintLayout and nine child views;
 * one of them, tvExtraScore, is a RecyclerView. The two inflate overloads build the tree and pass
 * it to bind. bind searches for each child by ID in a set order. On the first one not found, it
 * stops and throws a NullPointerException with that ID's resource name, so a returned instance has
 * every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemEventRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatImageView ivExtra;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvDopCount;

  @NonNull
  public final AppCompatTextView tvDopScore;

  /**
   * Holds a RecyclerView, not a text view; this binding sets no adapter or layout manager on it,
   * so what it shows depends on the caller.
   */
  @NonNull
  public final RecyclerView tvExtraScore;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewColor;

  /**
   * Private; the arguments arrive from bind in lookup order, each already checked non-null.
   */
  private ItemEventRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView, @NonNull AppCompatImageView ivExtra,
      @NonNull AppCompatTextView tvCurrentTime, @NonNull AppCompatTextView tvDopCount,
      @NonNull AppCompatTextView tvDopScore, @NonNull RecyclerView tvExtraScore,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.ivExtra = ivExtra;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDopCount = tvDopCount;
    this.tvDopScore = tvDopScore;
    this.tvExtraScore = tvExtraScore;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemEventRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself; adding it to parent below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_event_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventRedesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failing check breaks out with id still holding the failed ID, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.ivExtra;
      AppCompatImageView ivExtra = rootView.findViewById(id);
      if (ivExtra == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      AppCompatTextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDopCount;
      AppCompatTextView tvDopCount = rootView.findViewById(id);
      if (tvDopCount == null) {
        break missingId;
      }

      id = R.id.tvDopScore;
      AppCompatTextView tvDopScore = rootView.findViewById(id);
      if (tvDopScore == null) {
        break missingId;
      }

      id = R.id.tvExtraScore;
      // The lookup result is assigned to RecyclerView, so a view with this ID but of another type
      // throws ClassCastException here rather than breaking out.
      RecyclerView tvExtraScore = rootView.findViewById(id);
      if (tvExtraScore == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new ItemEventRedesignBinding((ConstraintLayout) rootView, delimiterView, ivExtra,
          tvCurrentTime, tvDopCount, tvDopScore, tvExtraScore, tvInfo, tvTitle, viewColor);
    }
    // Example: if tvDopScore is absent, the first four lookups pass, id is R.id.tvDopScore, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
