/*
 * Holds typed references to the widgets of an inflated fast_bet_question_dialog tree. inflate
 * creates the views and calls bind, which looks up each child by ID and either constructs the
 * object or throws, naming the first required view it could not find. Two lookups here are
 * optional: ivUnion and view157 are never null-checked, so their fields may hold null. Every field
 * is final and set only in the private constructor, and getRoot returns the FrameLayout that was
 * passed to bind.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

/**
 * A view binding class for the layout `R.layout.fast_bet_question_dialog`.
 */
public final class FastBetQuestionDialogBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the incoming view to FrameLayout, so the layout's top element
   * must be one.
   */
  private final FrameLayout rootView;

  /**
   * Like the other required fields, this is non-null after bind. The btnCancel-named fields do not
   * share a type: btnCancel2 is a ConstraintLayout while the others are text views, and each view
   * in the layout must match its own field's type.
   */
  public final AppCompatTextView btnCancel;

  public final ConstraintLayout btnCancel2;

  public final AppCompatTextView btnCancel3;

  public final AppCompatTextView btnCancel4;

  public final AppCompatTextView btnCancelBet;

  public final AppCompatButton btnShow;

  /**
   * The root view itself under a second name; it is the same object that getRoot returns.
   */
  public final FrameLayout fastBetQuestionDialog;

  public final AppCompatImageView ivIsLive;

  public final AppCompatImageView ivRate;

  /**
   * May be null: bind stores whatever findViewById returns for this ID without checking it, so
   * code using this field has to test for null first.
   */
  public final AppCompatImageView ivUnion;

  public final ProgressBar progressBar2;

  /**
   * A FrameLayout child found by ID, distinct from the root even though both are FrameLayouts.
   */
  public final FrameLayout progressBarLayout;

  public final ConstraintLayout questionDialog;

  public final AppCompatTextView tvBetSum2;

  public final AppCompatTextView tvBetWin2;

  public final AppCompatTextView tvChampName2;

  public final AppCompatTextView tvDate2;

  public final AppCompatTextView tvError;

  public final AppCompatTextView tvEventName2;

  public final AppCompatTextView tvName19;

  public final AppCompatTextView tvProgress;

  public final AppCompatTextView tvRate2;

  public final AppCompatTextView tvRateName2;

  public final AppCompatTextView tvTitle;

  /**
   * Typed ConstraintLayout, so the view with this ID must be one, or the lookup in bind throws a
   * ClassCastException.
   */
  public final ConstraintLayout view154;

  /**
   * Required, but any View type satisfies the lookup.
   */
  public final View view156;

  /**
   * May be null for the same reason as ivUnion: its lookup in bind has no null check.
   */
  public final View view157;

  private FastBetQuestionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull ConstraintLayout btnCancel2,
      @NonNull AppCompatTextView btnCancel3, @NonNull AppCompatTextView btnCancel4,
      @NonNull AppCompatTextView btnCancelBet, @NonNull AppCompatButton btnShow,
      @NonNull FrameLayout fastBetQuestionDialog, @NonNull AppCompatImageView ivIsLive,
      @NonNull AppCompatImageView ivRate, @Nullable AppCompatImageView ivUnion,
      @NonNull ProgressBar progressBar2, @NonNull FrameLayout progressBarLayout,
      @NonNull ConstraintLayout questionDialog, @NonNull AppCompatTextView tvBetSum2,
      @NonNull AppCompatTextView tvBetWin2, @NonNull AppCompatTextView tvChampName2,
      @NonNull AppCompatTextView tvDate2, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvEventName2, @NonNull AppCompatTextView tvName19,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvRate2,
      @NonNull AppCompatTextView tvRateName2, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout view154, @NonNull View view156, @Nullable View view157) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancel2 = btnCancel2;
    this.btnCancel3 = btnCancel3;
    this.btnCancel4 = btnCancel4;
    this.btnCancelBet = btnCancelBet;
    this.btnShow = btnShow;
    this.fastBetQuestionDialog = fastBetQuestionDialog;
    this.ivIsLive = ivIsLive;
    this.ivRate = ivRate;
    this.ivUnion = ivUnion;
    this.progressBar2 = progressBar2;
    this.progressBarLayout = progressBarLayout;
    this.questionDialog = questionDialog;
    this.tvBetSum2 = tvBetSum2;
    this.tvBetWin2 = tvBetWin2;
    this.tvChampName2 = tvChampName2;
    this.tvDate2 = tvDate2;
    this.tvError = tvError;
    this.tvEventName2 = tvEventName2;
    this.tvName19 = tvName19;
    this.tvProgress = tvProgress;
    this.tvRate2 = tvRate2;
    this.tvRateName2 = tvRateName2;
    this.tvTitle = tvTitle;
    this.view154 = view154;
    this.view156 = view156;
    this.view157 = view157;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root; nothing is re-inflated.
    return rootView;
  }

  @NonNull
  public static FastBetQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams, and the caller must
    // attach it or use it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastBetQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams, with attachToRoot false, so inflate returns the
    // layout's own root rather than the parent. bind needs that root for its lookups and its
    // FrameLayout cast.
    View root = inflater.inflate(R.layout.fast_bet_question_dialog, parent, false);
    // With attachToParent true, parent has to be non-null; addView appends root after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the expected IDs; findViewById searches rootView and its
   * descendants. Throws a NullPointerException naming the first absent required ID, or a
   * ClassCastException on a type mismatch, including a root that is not a FrameLayout.
   */
  @NonNull
  public static FastBetQuestionDialogBinding bind(@NonNull View rootView) {
    // Every required view must be present; ivUnion and view157 are optional.
    int id;
    // A failed required lookup breaks out of this labeled block to the throw that follows it;
    // falling through to the return means every required view was found.
    missingId: {
      // id is set before each lookup so that a break leaves it holding the failing ID. For
      // example, if tvError is absent, id is R.id.tvError when control reaches the error path.
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancel2;
      ConstraintLayout btnCancel2 = rootView.findViewById(id);
      if (btnCancel2 == null) {
        break missingId;
      }

      id = R.id.btnCancel3;
      AppCompatTextView btnCancel3 = rootView.findViewById(id);
      if (btnCancel3 == null) {
        break missingId;
      }

      id = R.id.btnCancel4;
      AppCompatTextView btnCancel4 = rootView.findViewById(id);
      if (btnCancel4 == null) {
        break missingId;
      }

      id = R.id.btnCancelBet;
      AppCompatTextView btnCancelBet = rootView.findViewById(id);
      if (btnCancelBet == null) {
        break missingId;
      }

      id = R.id.btnShow;
      AppCompatButton btnShow = rootView.findViewById(id);
      if (btnShow == null) {
        break missingId;
      }

      // The root itself, so there is no lookup or null check; the cast fails with a
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout fastBetQuestionDialog = (FrameLayout) rootView;

      id = R.id.ivIsLive;
      AppCompatImageView ivIsLive = rootView.findViewById(id);
      if (ivIsLive == null) {
        break missingId;
      }

      id = R.id.ivRate;
      AppCompatImageView ivRate = rootView.findViewById(id);
      if (ivRate == null) {
        break missingId;
      }

      // An optional lookup with no break, so an absent view leaves null in the local and then in
      // the field. The next lookup overwrites id before any later break, so this ID is never the
      // one reported.
      id = R.id.ivUnion;
      AppCompatImageView ivUnion = rootView.findViewById(id);

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.questionDialog;
      ConstraintLayout questionDialog = rootView.findViewById(id);
      if (questionDialog == null) {
        break missingId;
      }

      id = R.id.tvBetSum2;
      AppCompatTextView tvBetSum2 = rootView.findViewById(id);
      if (tvBetSum2 == null) {
        break missingId;
      }

      id = R.id.tvBetWin2;
      AppCompatTextView tvBetWin2 = rootView.findViewById(id);
      if (tvBetWin2 == null) {
        break missingId;
      }

      id = R.id.tvChampName2;
      AppCompatTextView tvChampName2 = rootView.findViewById(id);
      if (tvChampName2 == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      AppCompatTextView tvDate2 = rootView.findViewById(id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvEventName2;
      AppCompatTextView tvEventName2 = rootView.findViewById(id);
      if (tvEventName2 == null) {
        break missingId;
      }

      id = R.id.tvName19;
      AppCompatTextView tvName19 = rootView.findViewById(id);
      if (tvName19 == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      AppCompatTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRate2;
      AppCompatTextView tvRate2 = rootView.findViewById(id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.tvRateName2;
      AppCompatTextView tvRateName2 = rootView.findViewById(id);
      if (tvRateName2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view154;
      ConstraintLayout view154 = rootView.findViewById(id);
      if (view154 == null) {
        break missingId;
      }

      id = R.id.view156;
      View view156 = rootView.findViewById(id);
      if (view156 == null) {
        break missingId;
      }

      // Also optional and the last lookup, so control goes straight to construction whether or not
      // view157 was found.
      id = R.id.view157;
      View view157 = rootView.findViewById(id);

      // rootView and fastBetQuestionDialog are passed as the same object under two parameters.
      return new FastBetQuestionDialogBinding((FrameLayout) rootView, btnCancel, btnCancel2,
          btnCancel3, btnCancel4, btnCancelBet, btnShow, fastBetQuestionDialog, ivIsLive, ivRate,
          ivUnion, progressBar2, progressBarLayout, questionDialog, tvBetSum2, tvBetWin2,
          tvChampName2, tvDate2, tvError, tvEventName2, tvName19, tvProgress, tvRate2, tvRateName2,
          tvTitle, view154, view156, view157);
    }
    // getResourceName converts the numeric ID to a full name such as
    // com.norlenor.android.norlenor:id/tvError for the message. It throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so inflate and bind never hand out a binding with a null
    // required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
