/*
 * Binds the line_scoreboard_item_empty layout, whose only required child is flContainer1. inflate
 * passes the new root to bind, which looks that child up. bind either builds the binding or throws
 * a NullPointerException naming flContainer1's id. Apart from the root, flContainer1 is the only
 * view exposed.
 */
package bc.modules.features.presentation.line.scoreboard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bc.modules.features.presentation.line.scoreboard.ui.R;

public final class LineScoreboardItemEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flContainer1;

  private LineScoreboardItemEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer1) {
    this.rootView = rootView;
    this.flContainer1 = flContainer1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineScoreboardItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineScoreboardItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. If attachToParent is true, it is added to parent
    // next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.line_scoreboard_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineScoreboardItemEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flContainer1;
      ConstraintLayout flContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer1 == null) {
        break missingId;
      }

      // The cast runs only after flContainer1 was found, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view message.
      return new LineScoreboardItemEmptyBinding((ConstraintLayout) rootView, flContainer1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
