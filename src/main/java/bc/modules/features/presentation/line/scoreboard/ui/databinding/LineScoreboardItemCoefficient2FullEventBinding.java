/*
 * Gives typed, non-null access to the views of the line_scoreboard_item_coefficient_2_full_event
 * layout. The layout holds two parallel slots of views suffixed 1 and 2, plus one shared
 * delimiterView. Both inflate overloads hand the new root to bind. bind resolves all thirteen
 * children in a fixed order, wraps the two indicator children in nested bindings, and only then
 * calls the private constructor. Any absent child ends bind with a NullPointerException naming
 * that child's id, so no partly filled instance can exist.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bc.modules.features.presentation.line.scoreboard.ui.R;

public final class LineScoreboardItemCoefficient2FullEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the one view not repeated per slot. It is looked up first in bind, so a layout missing
   * it reports delimiterView before any other view.
   */
  @NonNull
  public final View delimiterView;

  @NonNull
  public final ConstraintLayout flContainer1;

  @NonNull
  public final ConstraintLayout flContainer2;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Holds the nested bindings built from the indicatorView1 and indicatorView2 children, not the
   * raw Views.
   */
  @NonNull
  public final LineScoreboardItemIndicatorViewBinding indicatorView1;

  @NonNull
  public final LineScoreboardItemIndicatorViewBinding indicatorView2;

  @NonNull
  public final AppCompatImageView ivCurrGives1;

  @NonNull
  public final AppCompatImageView ivCurrGives2;

  @NonNull
  public final AppCompatTextView tvCoeff1;

  @NonNull
  public final AppCompatTextView tvCoeff2;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call at the end of bind, because paired parameters share a type and a swap
   * would still compile.
   */
  private LineScoreboardItemCoefficient2FullEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView, @NonNull ConstraintLayout flContainer1,
      @NonNull ConstraintLayout flContainer2, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull LineScoreboardItemIndicatorViewBinding indicatorView1,
      @NonNull LineScoreboardItemIndicatorViewBinding indicatorView2,
      @NonNull AppCompatImageView ivCurrGives1, @NonNull AppCompatImageView ivCurrGives2,
      @NonNull AppCompatTextView tvCoeff1, @NonNull AppCompatTextView tvCoeff2,
      @NonNull AppCompatTextView tvName1, @NonNull AppCompatTextView tvName2) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.flContainer1 = flContainer1;
    this.flContainer2 = flContainer2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.indicatorView1 = indicatorView1;
    this.indicatorView2 = indicatorView2;
    this.ivCurrGives1 = ivCurrGives1;
    this.ivCurrGives2 = ivCurrGives2;
    this.tvCoeff1 = tvCoeff1;
    this.tvCoeff2 = tvCoeff2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineScoreboardItemCoefficient2FullEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the layout file's root are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineScoreboardItemCoefficient2FullEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, and the parent only supplies layout params. Attaching
    // happens below, before bind, and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.line_scoreboard_item_coefficient_2_full_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineScoreboardItemCoefficient2FullEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.flContainer1;
      ConstraintLayout flContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer1 == null) {
        break missingId;
      }

      id = R.id.flContainer2;
      ConstraintLayout flContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer2 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.indicatorView1;
      View indicatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView1 == null) {
        break missingId;
      }
      // The nested bind runs as soon as its child is found, so its checks run before
      // indicatorView2 and the later views are looked up.
      LineScoreboardItemIndicatorViewBinding binding_indicatorView1 = LineScoreboardItemIndicatorViewBinding.bind(indicatorView1);

      id = R.id.indicatorView2;
      View indicatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView2 == null) {
        break missingId;
      }
      LineScoreboardItemIndicatorViewBinding binding_indicatorView2 = LineScoreboardItemIndicatorViewBinding.bind(indicatorView2);

      id = R.id.ivCurrGives1;
      AppCompatImageView ivCurrGives1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrGives1 == null) {
        break missingId;
      }

      id = R.id.ivCurrGives2;
      AppCompatImageView ivCurrGives2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrGives2 == null) {
        break missingId;
      }

      id = R.id.tvCoeff1;
      AppCompatTextView tvCoeff1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoeff1 == null) {
        break missingId;
      }

      id = R.id.tvCoeff2;
      AppCompatTextView tvCoeff2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoeff2 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      AppCompatTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      AppCompatTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups returned non-null. The ConstraintLayout
      // cast comes last, so a wrong root type throws ClassCastException instead of the
      // missing-view error.
      return new LineScoreboardItemCoefficient2FullEventBinding((ConstraintLayout) rootView,
          delimiterView, flContainer1, flContainer2, guideline1, guideline2,
          binding_indicatorView1, binding_indicatorView2, ivCurrGives1, ivCurrGives2, tvCoeff1,
          tvCoeff2, tvName1, tvName2);
    }
    // Lookups run in the order shown and stop at the first null, so id names the failing view. For
    // example, with flContainer2 and tvName1 both absent, the break happens at flContainer2 and
    // only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
