/*
 * Binds the loading_footer layout to typed fields. The ConstraintLayout root holds a loading block
 * (container, progress bar and its text) and an error block (message and retry text). Both inflate
 * overloads end in bind. bind requires all seven views and throws, naming the first missing id, if
 * any is absent. The binding sets no visibility, text or listeners, so which block shows and what
 * retry does are left to the code holding it.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class LoadingFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llErrorBlock;

  @NonNull
  public final LinearLayoutCompat llLoadingBlock;

  @NonNull
  public final LinearLayoutCompat llProgressBarContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final AppCompatTextView tvErrorRetry;

  @NonNull
  public final AppCompatTextView tvProgressBar;

  private LoadingFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llErrorBlock, @NonNull LinearLayoutCompat llLoadingBlock,
      @NonNull LinearLayoutCompat llProgressBarContainer, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvErrorMessage, @NonNull AppCompatTextView tvErrorRetry,
      @NonNull AppCompatTextView tvProgressBar) {
    this.rootView = rootView;
    this.llErrorBlock = llErrorBlock;
    this.llLoadingBlock = llLoadingBlock;
    this.llProgressBarContainer = llProgressBarContainer;
    this.progressBar = progressBar;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorRetry = tvErrorRetry;
    this.tvProgressBar = tvProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent with attachToRoot false, giving it parent-specific
   * LayoutParams. It is added only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static LoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order: llErrorBlock, llLoadingBlock, llProgressBarContainer, progressBar,
   * tvErrorMessage, tvErrorRetry, tvProgressBar. If progressBar and tvErrorRetry are both absent,
   * the message names progressBar.
   */
  @NonNull
  public static LoadingFooterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Views found so far are locals of this block, so breaking out discards them and no partly
    // filled binding can be built.
    missingId: {
      id = R.id.llErrorBlock;
      LinearLayoutCompat llErrorBlock = rootView.findViewById(id);
      if (llErrorBlock == null) {
        break missingId;
      }

      id = R.id.llLoadingBlock;
      LinearLayoutCompat llLoadingBlock = rootView.findViewById(id);
      if (llLoadingBlock == null) {
        break missingId;
      }

      id = R.id.llProgressBarContainer;
      LinearLayoutCompat llProgressBarContainer = rootView.findViewById(id);
      if (llProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      AppCompatTextView tvErrorMessage = rootView.findViewById(id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvErrorRetry;
      AppCompatTextView tvErrorRetry = rootView.findViewById(id);
      if (tvErrorRetry == null) {
        break missingId;
      }

      id = R.id.tvProgressBar;
      AppCompatTextView tvProgressBar = rootView.findViewById(id);
      if (tvProgressBar == null) {
        break missingId;
      }

      // The root is cast only after all seven views are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here rather than the missing-view
      // message.
      return new LoadingFooterBinding((ConstraintLayout) rootView, llErrorBlock, llLoadingBlock,
          llProgressBarContainer, progressBar, tvErrorMessage, tvErrorRetry, tvProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
