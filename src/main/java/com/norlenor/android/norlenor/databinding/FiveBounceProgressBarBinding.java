/*
 * Wraps the five_bounce_progress_bar layout, whose LinearLayout root holds a SpinProgressBar and
 * two TranslatableTextViews exposed as final fields. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up each child by id and builds the object only once all
 * three are found; otherwise it throws with the name of the first missing id. Callers can also
 * call bind directly on a view they already inflated.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.progressBar.SpinProgressBar;

public final class FiveBounceProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinProgressBar loadingAnimation;

  @NonNull
  public final TranslatableTextView tvErrorMessage;

  @NonNull
  public final TranslatableTextView tvErrorRetry;

  private FiveBounceProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull SpinProgressBar loadingAnimation, @NonNull TranslatableTextView tvErrorMessage,
      @NonNull TranslatableTextView tvErrorRetry) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorRetry = tvErrorRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiveBounceProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiveBounceProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so layout params come from the parent without
    // adding the view yet; attaching happens separately below. If attachToParent is true while
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.five_bounce_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiveBounceProgressBarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the first absent view in the order
    // loadingAnimation, tvErrorMessage, tvErrorRetry; later views are never searched.
    missingId: {
      id = R.id.loadingAnimation;
      SpinProgressBar loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TranslatableTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvErrorRetry;
      TranslatableTextView tvErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRetry == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeds, so a root of another type fails with
      // ClassCastException rather than the missing-id message.
      return new FiveBounceProgressBarBinding((LinearLayout) rootView, loadingAnimation,
          tvErrorMessage, tvErrorRetry);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a layout
    // lacking tvErrorRetry yields a message ending in that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
