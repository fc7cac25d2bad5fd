/*
 * Binds the scoreboard_table_score_item_layout. inflate builds the layout, and bind finds its
 * background container and two score text views by ID. bind returns a binding only when all three
 * exist and otherwise throws with the name of the first missing ID.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;

/**
 * Holds final, non-null references set once by the private constructor, which only bind calls.
 */
public final class ScoreboardTableScoreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backgroundContainer;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvScoreSecond;

  private ScoreboardTableScoreItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backgroundContainer, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvScoreSecond) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.tvScore = tvScore;
    this.tvScoreSecond = tvScoreSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreboardTableScoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreboardTableScoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects. When
    // attaching is asked for, it is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scoreboard_table_score_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreboardTableScoreItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order backgroundContainer, tvScore, tvScoreSecond. If tvScore is missing,
    // id still holds R.id.tvScore when the break reaches the throw.
    missingId: {
      id = R.id.backgroundContainer;
      FrameLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreSecond;
      AppCompatTextView tvScoreSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSecond == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. A root of another type throws
      // ClassCastException here, and only after all three lookups succeed.
      return new ScoreboardTableScoreItemLayoutBinding((FrameLayout) rootView, backgroundContainer,
          tvScore, tvScoreSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
