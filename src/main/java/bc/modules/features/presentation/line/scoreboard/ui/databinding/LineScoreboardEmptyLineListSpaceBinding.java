/*
 * Wraps the inflated spacer layout, whose root is a FrameLayout; inflate builds the view and hands
 * it to bind, which checks and casts the root and keeps no child views.
 */
package bc.modules.features.presentation.line.scoreboard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bc.modules.features.presentation.line.scoreboard.ui.R;

public final class LineScoreboardEmptyLineListSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LineScoreboardEmptyLineListSpaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineScoreboardEmptyLineListSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineScoreboardEmptyLineListSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout params for it, but attaching is done by
    // hand so that bind gets the new view and not the parent.
    View root = inflater.inflate(R.layout.line_scoreboard_empty_line_list_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineScoreboardEmptyLineListSpaceBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is stopped here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineScoreboardEmptyLineListSpaceBinding((FrameLayout) rootView);
  }
}
