/*
 * Binds the live-result event item: inflate loads R.layout.item_live_result_event_redesign,
 * attaches it only when asked, and calls bind, which finds each required child under the root in a
 * fixed order and throws naming the first one absent. Unlike the other item bindings here, the
 * root is a ConstraintLayout kept only as rootView and not also exposed as a child field.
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

public final class ItemLiveResultEventRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatImageView ivExtra;

  @NonNull
  public final AppCompatImageView ivStatistics;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvDopCount;

  @NonNull
  public final AppCompatTextView tvDopScore;

  /**
   * Bound as a RecyclerView, not a text view, despite the prefix; this class sets no adapter on
   * it.
   */
  @NonNull
  public final RecyclerView tvExtraScore;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewColor;

  private ItemLiveResultEventRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView, @NonNull AppCompatImageView ivExtra,
      @NonNull AppCompatImageView ivStatistics, @NonNull AppCompatTextView tvCurrentTime,
      @NonNull AppCompatTextView tvDopCount, @NonNull AppCompatTextView tvDopScore,
      @NonNull RecyclerView tvExtraScore, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewColor) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.ivExtra = ivExtra;
    this.ivStatistics = ivStatistics;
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
    return rootView;
  }

  @NonNull
  public static ItemLiveResultEventRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own layout_ attributes have no container to turn them into
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveResultEventRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root, not the parent; a given parent
    // only decides the layout-parameter class.
    View root = inflater.inflate(R.layout.item_live_result_event_redesign, parent, false);
    // A true flag with a null parent fails at addView, so callers pass a parent whenever they ask
    // for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveResultEventRedesignBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id; a break carries that ID to the exception, so a layout
    // missing both tvInfo and viewColor reports tvInfo, the earlier of the two.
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

      id = R.id.ivStatistics;
      AppCompatImageView ivStatistics = rootView.findViewById(id);
      if (ivStatistics == null) {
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
      // The generic lookup infers RecyclerView here; a view with this ID but of another class
      // throws ClassCastException instead of the missing-view error.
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

      // The root cast happens only after all lookups pass, so a root of the wrong type surfaces as
      // ClassCastException at this point rather than earlier.
      return new ItemLiveResultEventRedesignBinding((ConstraintLayout) rootView, delimiterView,
          ivExtra, ivStatistics, tvCurrentTime, tvDopCount, tvDopScore, tvExtraScore, tvInfo,
          tvTitle, viewColor);
    }
    // Failure path only: the message carries the resource name of the first missing ID.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
