/*
 * Wraps the line_scoreboard_item_indicator_view layout, exposing its FrameLayout root and two
 * image views. Both inflate methods delegate to bind, which resolves lessRate and then moreRate by
 * id and throws with the missing one's resource name.
 */
package bc.modules.features.presentation.line.scoreboard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bc.modules.features.presentation.line.scoreboard.ui.R;

public final class LineScoreboardItemIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView lessRate;

  @NonNull
  public final AppCompatImageView moreRate;

  private LineScoreboardItemIndicatorViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView lessRate, @NonNull AppCompatImageView moreRate) {
    this.rootView = rootView;
    this.lessRate = lessRate;
    this.moreRate = moreRate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineScoreboardItemIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineScoreboardItemIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below so bind always gets the inflated root itself; parent,
    // when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.line_scoreboard_item_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineScoreboardItemIndicatorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lessRate;
      AppCompatImageView lessRate = ViewBindings.findChildViewById(rootView, id);
      if (lessRate == null) {
        break missingId;
      }

      id = R.id.moreRate;
      AppCompatImageView moreRate = ViewBindings.findChildViewById(rootView, id);
      if (moreRate == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new LineScoreboardItemIndicatorViewBinding((FrameLayout) rootView, lessRate, moreRate);
    }
    // If both views are absent, only lessRate is named, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
