/*
 * Binds the item_history_loading_redesign layout to a retry button, an inner ConstraintLayout, a
 * progress bar and two TranslatableTextView titles. The inflate overloads create the tree and then
 * call bind, which searches below the root for each of the five children in a fixed order and
 * passes them to the private constructor. If any child is absent, binding stops at the first one
 * and throws a NullPointerException carrying its resource name. No binding object is returned in
 * that case.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class ItemHistoryLoadingRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSecondaryDefaultTextButton btnRetry;

  /**
   * A second ConstraintLayout found by ID below the root. It is a different view from rootView,
   * which comes from casting the passed root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout clLoadingBlock;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TranslatableTextView tvErrorLoadingTitle;

  @NonNull
  public final TranslatableTextView tvNowLoadingTitle;

  private ItemHistoryLoadingRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSecondaryDefaultTextButton btnRetry, @NonNull ConstraintLayout clLoadingBlock,
      @NonNull ProgressBar pbLoading, @NonNull TranslatableTextView tvErrorLoadingTitle,
      @NonNull TranslatableTextView tvNowLoadingTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.clLoadingBlock = clLoadingBlock;
    this.pbLoading = pbLoading;
    this.tvErrorLoadingTitle = tvErrorLoadingTitle;
    this.tvNowLoadingTitle = tvNowLoadingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLoadingRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLoadingRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; addView below does the
    // attaching. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_history_loading_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLoadingRedesignBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order is btnRetry, clLoadingBlock, pbLoading, tvErrorLoadingTitle, tvNowLoadingTitle.
    // The first null breaks out with id still set to that child's ID.
    missingId: {
      id = R.id.btnRetry;
      BSecondaryDefaultTextButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.clLoadingBlock;
      ConstraintLayout clLoadingBlock = ViewBindings.findChildViewById(rootView, id);
      if (clLoadingBlock == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvErrorLoadingTitle;
      TranslatableTextView tvErrorLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLoadingTitle == null) {
        break missingId;
      }

      id = R.id.tvNowLoadingTitle;
      TranslatableTextView tvNowLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNowLoadingTitle == null) {
        break missingId;
      }

      // The root cast happens only after all five children were found. A missing child is
      // therefore reported before a wrong root type would be.
      return new ItemHistoryLoadingRedesignBinding((ConstraintLayout) rootView, btnRetry,
          clLoadingBlock, pbLoading, tvErrorLoadingTitle, tvNowLoadingTitle);
    }
    // For example, if both titles are absent, id holds R.id.tvErrorLoadingTitle at the break, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
