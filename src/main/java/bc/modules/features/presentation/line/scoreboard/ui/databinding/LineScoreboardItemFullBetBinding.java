/*
 * Wraps the line_scoreboard_item_full_bet layout and exposes its ConstraintLayout root and four
 * child views as final fields. Both inflate methods end in bind, which callers can also use on a
 * view they inflated themselves. bind looks up each child by id in a fixed order, so a built
 * instance never holds a null view.
 */
package bc.modules.features.presentation.line.scoreboard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bc.modules.features.presentation.line.scoreboard.ui.R;

public final class LineScoreboardItemFullBetBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExtra;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView tvName;

  private LineScoreboardItemFullBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExtra, @NonNull AppCompatImageView ivFavourite,
      @NonNull View separator, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivExtra = ivExtra;
    this.ivFavourite = ivFavourite;
    this.separator = separator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineScoreboardItemFullBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineScoreboardItemFullBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind works on the layout's own root rather than on parent,
    // but a non-null parent still supplies layout params; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.line_scoreboard_item_full_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineScoreboardItemFullBetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivExtra;
      AppCompatImageView ivExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivExtra == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new LineScoreboardItemFullBetBinding((ConstraintLayout) rootView, ivExtra,
          ivFavourite, separator, tvName);
    }
    // Reached only by a break, so id holds the failed lookup, e.g. R.id.tvName when the first
    // three were found; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
