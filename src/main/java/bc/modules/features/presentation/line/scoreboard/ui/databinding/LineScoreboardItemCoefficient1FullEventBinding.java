/*
 * Wraps the views of the line_scoreboard_item_coefficient_1_full_event layout in typed, non-null
 * fields. Both inflate overloads end in bind. bind looks up every required child by id, wraps the
 * indicator child in its own binding, and only then calls the private constructor, so a
 * constructed instance has all eight fields set. If a child is absent, bind throws a
 * NullPointerException naming that child's resource id.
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

public final class LineScoreboardItemCoefficient1FullEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final ConstraintLayout flContainer1;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LineScoreboardItemIndicatorViewBinding indicatorView1;

  @NonNull
  public final AppCompatImageView ivCurrGives1;

  @NonNull
  public final AppCompatTextView tvCoeff1;

  @NonNull
  public final AppCompatTextView tvName1;

  private LineScoreboardItemCoefficient1FullEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView, @NonNull ConstraintLayout flContainer1,
      @NonNull Guideline guideline1,
      @NonNull LineScoreboardItemIndicatorViewBinding indicatorView1,
      @NonNull AppCompatImageView ivCurrGives1, @NonNull AppCompatTextView tvCoeff1,
      @NonNull AppCompatTextView tvName1) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.flContainer1 = flContainer1;
    this.guideline1 = guideline1;
    this.indicatorView1 = indicatorView1;
    this.ivCurrGives1 = ivCurrGives1;
    this.tvCoeff1 = tvCoeff1;
    this.tvName1 = tvName1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineScoreboardItemCoefficient1FullEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineScoreboardItemCoefficient1FullEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built against it. Attaching is
    // left false here and done separately below.
    View root = inflater.inflate(R.layout.line_scoreboard_item_coefficient_1_full_event, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. The view is added before
      // bind runs, so it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineScoreboardItemCoefficient1FullEventBinding bind(@NonNull View rootView) {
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

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.indicatorView1;
      // The indicator is fetched as a plain View and handed straight to the nested binding's bind,
      // so whatever that method checks runs before ivCurrGives1 is looked up.
      View indicatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView1 == null) {
        break missingId;
      }
      LineScoreboardItemIndicatorViewBinding binding_indicatorView1 = LineScoreboardItemIndicatorViewBinding.bind(indicatorView1);

      id = R.id.ivCurrGives1;
      AppCompatImageView ivCurrGives1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrGives1 == null) {
        break missingId;
      }

      id = R.id.tvCoeff1;
      AppCompatTextView tvCoeff1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoeff1 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      AppCompatTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      // This is reached only after all seven children were found. A root that is not a
      // ConstraintLayout then fails with ClassCastException, not the missing-view error.
      return new LineScoreboardItemCoefficient1FullEventBinding((ConstraintLayout) rootView,
          delimiterView, flContainer1, guideline1, binding_indicatorView1, ivCurrGives1, tvCoeff1,
          tvName1);
    }
    // id still holds the id whose lookup failed. For example, with tvCoeff1 and tvName1 both
    // absent, the lookups stop at tvCoeff1, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
