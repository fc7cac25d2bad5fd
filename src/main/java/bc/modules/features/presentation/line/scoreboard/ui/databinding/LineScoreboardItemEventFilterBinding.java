/*
 * Binds the line_scoreboard_item_event_filter layout. Its FrameLayout root doubles as mainLayout,
 * and its one required child is the text view tvName. inflate hands the root to bind, which casts
 * it, looks up tvName and constructs the binding. If tvName is absent, bind throws a
 * NullPointerException with tvName's resource name.
 */
package bc.modules.features.presentation.line.scoreboard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bc.modules.features.presentation.line.scoreboard.ui.R;

public final class LineScoreboardItemEventFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvName;

  private LineScoreboardItemEventFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainLayout, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineScoreboardItemEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineScoreboardItemEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attaching, when requested, happens on the next line
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.line_scoreboard_item_event_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineScoreboardItemEventFilterBinding bind(@NonNull View rootView) {
    // The root view itself is the main layout.
    FrameLayout mainLayout = (FrameLayout) rootView;

    // The FrameLayout cast above runs first, so a root of another type throws ClassCastException
    // before tvName is even looked up.
    int id;
    missingId: {
      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LineScoreboardItemEventFilterBinding((FrameLayout) rootView, mainLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
