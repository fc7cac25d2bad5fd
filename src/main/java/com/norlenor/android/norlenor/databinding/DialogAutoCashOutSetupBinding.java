/*
 * Holds typed references to the views of the dialog_auto_cash_out_setup layout, so callers get
 * them without doing their own lookups. Either inflate overload inflates the layout and passes its
 * root to bind. Callers can also call bind directly on a view they inflated themselves. bind finds
 * each required child by ID and builds the instance. Every field is set once in the private
 * constructor and never changes afterwards, and the root is exposed both through getRoot and as
 * flAutoCashOut.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.FormattedEditText;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Each public field holds the child found under the ID of the same name, except flAutoCashOut,
 * which is the root view itself.
 */
@SuppressWarnings("ALL")
public final class DialogAutoCashOutSetupBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. bind casts it to FrameLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clChangeMaxSum;

  @NonNull
  public final FrameLayout clChangeMinSum;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final FormattedEditText etMaxSum;

  @NonNull
  public final FormattedEditText etMinSum;

  /**
   * This is the same object as rootView. bind casts the root rather than searching for this ID, so
   * the field never refers to a child.
   */
  @NonNull
  public final FrameLayout flAutoCashOut;

  @NonNull
  public final Guideline glAutoCashOutCenter;

  @NonNull
  public final AppCompatImageView ivCancelAutoCashOut;

  @NonNull
  public final LinearLayoutCompat llCancelAutoCashOut;

  @NonNull
  public final SpinKitView skCancelAutoCashOut;

  @NonNull
  public final SpinKitView skSetAutoCashOut;

  @NonNull
  public final AppCompatTextView tvAutoCashOutErrorMessage;

  @NonNull
  public final AppCompatTextView tvAutoCashOutTitle;

  @NonNull
  public final AppCompatTextView tvHideAutoCashOut;

  @NonNull
  public final AppCompatTextView tvMaxSumTitle;

  @NonNull
  public final AppCompatTextView tvMinSumTitle;

  @NonNull
  public final AppCompatTextView tvSetAutoCashOut;

  @NonNull
  public final View viewMaxBottomLine;

  @NonNull
  public final View viewMinBottomLine;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private DialogAutoCashOutSetupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clChangeMaxSum, @NonNull FrameLayout clChangeMinSum,
      @NonNull View delimiterView, @NonNull FormattedEditText etMaxSum,
      @NonNull FormattedEditText etMinSum, @NonNull FrameLayout flAutoCashOut,
      @NonNull Guideline glAutoCashOutCenter, @NonNull AppCompatImageView ivCancelAutoCashOut,
      @NonNull LinearLayoutCompat llCancelAutoCashOut, @NonNull SpinKitView skCancelAutoCashOut,
      @NonNull SpinKitView skSetAutoCashOut, @NonNull AppCompatTextView tvAutoCashOutErrorMessage,
      @NonNull AppCompatTextView tvAutoCashOutTitle, @NonNull AppCompatTextView tvHideAutoCashOut,
      @NonNull AppCompatTextView tvMaxSumTitle, @NonNull AppCompatTextView tvMinSumTitle,
      @NonNull AppCompatTextView tvSetAutoCashOut, @NonNull View viewMaxBottomLine,
      @NonNull View viewMinBottomLine) {
    this.rootView = rootView;
    this.clChangeMaxSum = clChangeMaxSum;
    this.clChangeMinSum = clChangeMinSum;
    this.delimiterView = delimiterView;
    this.etMaxSum = etMaxSum;
    this.etMinSum = etMinSum;
    this.flAutoCashOut = flAutoCashOut;
    this.glAutoCashOutCenter = glAutoCashOutCenter;
    this.ivCancelAutoCashOut = ivCancelAutoCashOut;
    this.llCancelAutoCashOut = llCancelAutoCashOut;
    this.skCancelAutoCashOut = skCancelAutoCashOut;
    this.skSetAutoCashOut = skSetAutoCashOut;
    this.tvAutoCashOutErrorMessage = tvAutoCashOutErrorMessage;
    this.tvAutoCashOutTitle = tvAutoCashOutTitle;
    this.tvHideAutoCashOut = tvHideAutoCashOut;
    this.tvMaxSumTitle = tvMaxSumTitle;
    this.tvMinSumTitle = tvMinSumTitle;
    this.tvSetAutoCashOut = tvSetAutoCashOut;
    this.viewMaxBottomLine = viewMaxBottomLine;
    this.viewMinBottomLine = viewMinBottomLine;
  }

  /**
   * Returns the view that was handed to bind, which for the inflate overloads is the freshly
   * inflated root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not resolved against any container, and the
   * view is not attached to anything.
   */
  @NonNull
  public static DialogAutoCashOutSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoCashOutSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attachToParent is true, so that inflate returns the layout's own
    // root rather than the parent. The parent still supplies layout params, and the attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_auto_cash_out_setup, parent, false);
    // If attachToParent is true, parent must be non-null because addView is called on it. The view
    // is added as the parent's last child before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and returns a new binding only if all of them exist;
   * nothing is inflated or modified. A matching ID anywhere under rootView, including rootView
   * itself, satisfies a lookup.
   */
  @NonNull
  public static DialogAutoCashOutSetupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // The block's last statement returns, so control leaves it only through a break, and the code
    // after it runs only when a lookup has failed.
    missingId: {
      id = R.id.clChangeMaxSum;
      FrameLayout clChangeMaxSum = rootView.findViewById(id);
      if (clChangeMaxSum == null) {
        break missingId;
      }

      id = R.id.clChangeMinSum;
      FrameLayout clChangeMinSum = rootView.findViewById(id);
      if (clChangeMinSum == null) {
        break missingId;
      }

      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.etMaxSum;
      FormattedEditText etMaxSum = rootView.findViewById(id);
      if (etMaxSum == null) {
        break missingId;
      }

      id = R.id.etMinSum;
      FormattedEditText etMinSum = rootView.findViewById(id);
      if (etMinSum == null) {
        break missingId;
      }

      // The root is cast here, after five lookups, instead of being looked up. If those five
      // succeed but the root is not a FrameLayout, this throws ClassCastException rather than the
      // missing-ID error.
      FrameLayout flAutoCashOut = (FrameLayout) rootView;

      id = R.id.glAutoCashOutCenter;
      Guideline glAutoCashOutCenter = rootView.findViewById(id);
      if (glAutoCashOutCenter == null) {
        break missingId;
      }

      id = R.id.ivCancelAutoCashOut;
      AppCompatImageView ivCancelAutoCashOut = rootView.findViewById(id);
      if (ivCancelAutoCashOut == null) {
        break missingId;
      }

      id = R.id.llCancelAutoCashOut;
      LinearLayoutCompat llCancelAutoCashOut = rootView.findViewById(id);
      if (llCancelAutoCashOut == null) {
        break missingId;
      }

      id = R.id.skCancelAutoCashOut;
      SpinKitView skCancelAutoCashOut = rootView.findViewById(id);
      if (skCancelAutoCashOut == null) {
        break missingId;
      }

      id = R.id.skSetAutoCashOut;
      SpinKitView skSetAutoCashOut = rootView.findViewById(id);
      if (skSetAutoCashOut == null) {
        break missingId;
      }

      id = R.id.tvAutoCashOutErrorMessage;
      AppCompatTextView tvAutoCashOutErrorMessage = rootView.findViewById(id);
      if (tvAutoCashOutErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvAutoCashOutTitle;
      AppCompatTextView tvAutoCashOutTitle = rootView.findViewById(id);
      if (tvAutoCashOutTitle == null) {
        break missingId;
      }

      id = R.id.tvHideAutoCashOut;
      AppCompatTextView tvHideAutoCashOut = rootView.findViewById(id);
      if (tvHideAutoCashOut == null) {
        break missingId;
      }

      id = R.id.tvMaxSumTitle;
      AppCompatTextView tvMaxSumTitle = rootView.findViewById(id);
      if (tvMaxSumTitle == null) {
        break missingId;
      }

      id = R.id.tvMinSumTitle;
      AppCompatTextView tvMinSumTitle = rootView.findViewById(id);
      if (tvMinSumTitle == null) {
        break missingId;
      }

      id = R.id.tvSetAutoCashOut;
      AppCompatTextView tvSetAutoCashOut = rootView.findViewById(id);
      if (tvSetAutoCashOut == null) {
        break missingId;
      }

      id = R.id.viewMaxBottomLine;
      View viewMaxBottomLine = rootView.findViewById(id);
      if (viewMaxBottomLine == null) {
        break missingId;
      }

      id = R.id.viewMinBottomLine;
      View viewMinBottomLine = rootView.findViewById(id);
      if (viewMinBottomLine == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups succeeded. The root is passed twice, once
      // as rootView and once as flAutoCashOut.
      return new DialogAutoCashOutSetupBinding((FrameLayout) rootView, clChangeMaxSum, clChangeMinSum,
          delimiterView, etMaxSum, etMinSum, flAutoCashOut, glAutoCashOutCenter,
          ivCancelAutoCashOut, llCancelAutoCashOut, skCancelAutoCashOut, skSetAutoCashOut,
          tvAutoCashOutErrorMessage, tvAutoCashOutTitle, tvHideAutoCashOut, tvMaxSumTitle,
          tvMinSumTitle, tvSetAutoCashOut, viewMaxBottomLine, viewMinBottomLine);
    }
    // For example, if etMaxSum is absent but the first four views are found, id still holds
    // R.id.etMaxSum here, and the name comes back in the form package:id/etMaxSum. An ID unknown
    // to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a layout that lacks any required view always ends here with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
