/*
 * Holds direct references to the views of the auth history screen: a NestedScrollView root
 * containing a RecyclerView, a LinearLayout, two TranslatableTextViews, a ConstraintLayout with a
 * primary button, a FrameLayout and a SpinProgressBar. Both inflate overloads build the tree from
 * R.layout.fragment_auth_history and hand its root to bind. bind resolves every required child
 * once and throws as soon as one is absent. Callers then read the public final fields instead of
 * searching the tree again, and getRoot returns the same object as rootLayout.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.progressBar.SpinProgressBar;

public final class FragmentAuthHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same instance here and to rootLayout, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView authHistory;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TranslatableTextView hint;

  @NonNull
  public final BPrimaryDefaultTextButton infoCtaBtn;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TranslatableTextView infoText;

  @NonNull
  public final FrameLayout layoutsContainer;

  @NonNull
  public final SpinProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView rootLayout;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked to be non-null.
   */
  private FragmentAuthHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView authHistory, @NonNull LinearLayout contentLayout,
      @NonNull TranslatableTextView hint, @NonNull BPrimaryDefaultTextButton infoCtaBtn,
      @NonNull ConstraintLayout infoLayout, @NonNull TranslatableTextView infoText,
      @NonNull FrameLayout layoutsContainer, @NonNull SpinProgressBar loadingProgress,
      @NonNull NestedScrollView rootLayout) {
    this.rootView = rootView;
    this.authHistory = authHistory;
    this.contentLayout = contentLayout;
    this.hint = hint;
    this.infoCtaBtn = infoCtaBtn;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.layoutsContainer = layoutsContainer;
    this.loadingProgress = loadingProgress;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and gets no layout params derived from a
   * container.
   */
  @NonNull
  public static FragmentAuthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is only used to build the root's layout
    // params. Adding the root by hand afterwards keeps bind working on the root rather than the
    // parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_auth_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order and stop at the first miss; e.g. if both hint and info_text
    // are absent, only hint is reported, because id still holds R.id.hint at the break.
    missingId: {
      id = R.id.auth_history;
      RecyclerView authHistory = ViewBindings.findChildViewById(rootView, id);
      if (authHistory == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hint;
      TranslatableTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.info_cta_btn;
      BPrimaryDefaultTextButton infoCtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoCtaBtn == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_text;
      TranslatableTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.layouts_container;
      FrameLayout layoutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutsContainer == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      SpinProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root itself becomes rootLayout; this cast and the one below throw ClassCastException
      // if the layout root is not a NestedScrollView.
      NestedScrollView rootLayout = (NestedScrollView) rootView;

      return new FragmentAuthHistoryBinding((NestedScrollView) rootView, authHistory, contentLayout,
          hint, infoCtaBtn, infoLayout, infoText, layoutsContainer, loadingProgress, rootLayout);
    }
    // Reached only after a break: getResourceName turns the numeric id into its resource name for
    // the message, and no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
