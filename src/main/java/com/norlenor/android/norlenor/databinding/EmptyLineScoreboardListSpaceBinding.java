/*
 * Binds layout empty_line_scoreboard_list_space to a binding whose only content is its FrameLayout
 * root, since bind looks up no child views. inflate creates the view and forwards it to bind,
 * which fails on a null root and otherwise casts and wraps it.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class EmptyLineScoreboardListSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptyLineScoreboardListSpaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLineScoreboardListSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLineScoreboardListSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's layout params. It is attached below only on request, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.empty_line_scoreboard_list_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLineScoreboardListSpaceBinding bind(@NonNull View rootView) {
    // This is the sole validation: a null root is rejected with its parameter name, as there are
    // no children whose ids could be reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied root is not a FrameLayout.
    return new EmptyLineScoreboardListSpaceBinding((FrameLayout) rootView);
  }
}
