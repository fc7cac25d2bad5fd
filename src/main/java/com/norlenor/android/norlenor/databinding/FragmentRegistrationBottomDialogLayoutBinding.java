/*
 * Holds typed references to a bottom-dialog layout whose root is a LinearLayoutCompat and to nine
 * of its descendants, among them a WebView, a progress view, retry and close buttons, and title
 * and error-title texts. Callers get an instance from an inflate overload, which inflates the
 * layout and passes its root to bind, or by calling bind directly on an existing tree. bind looks
 * up all nine views before constructing anything, so a binding either has every field non-null or
 * is never created. The binding keeps no state beyond these final references.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.norlenor.android.norlenor.extention.customView.customSpinKitView.CustomSpinKitView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class FragmentRegistrationBottomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BSecondaryDefaultTextButton btnClose;

  @NonNull
  public final BPrimaryDefaultTextButton btnRetry;

  @NonNull
  public final ConstraintLayout clDialogContent;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final CustomSpinKitView progress;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topGuideLine;

  @NonNull
  public final TranslatableTextView tvErrorTitle;

  @NonNull
  public final TranslatableTextView tvTitle;

  @NonNull
  public final WebView webView;

  private FragmentRegistrationBottomDialogLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BSecondaryDefaultTextButton btnClose, @NonNull BPrimaryDefaultTextButton btnRetry,
      @NonNull ConstraintLayout clDialogContent, @NonNull NestedScrollView nestedScroll,
      @NonNull CustomSpinKitView progress, @NonNull View topGuideLine,
      @NonNull TranslatableTextView tvErrorTitle, @NonNull TranslatableTextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRetry = btnRetry;
    this.clDialogContent = clDialogContent;
    this.nestedScroll = nestedScroll;
    this.progress = progress;
    this.topGuideLine = topGuideLine;
    this.tvErrorTitle = tvErrorTitle;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBottomDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and stays
    // detached; the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBottomDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than the parent,
    // which bind needs; attaching is then done by addView. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_registration_bottom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBottomDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order shown, so when several views are absent only the first is reported;
    // with both tvTitle and webView missing, the exception names tvTitle.
    missingId: {
      id = R.id.btnClose;
      BSecondaryDefaultTextButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      BPrimaryDefaultTextButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.clDialogContent;
      ConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progress;
      CustomSpinKitView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.topGuideLine;
      View topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TranslatableTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat; any other type fails this cast after all
      // nine lookups have succeeded.
      return new FragmentRegistrationBottomDialogLayoutBinding((LinearLayoutCompat) rootView,
          btnClose, btnRetry, clDialogContent, nestedScroll, progress, topGuideLine, tvErrorTitle,
          tvTitle, webView);
    }
    // id keeps the value assigned just before the failed lookup, because each break leaves the
    // block before the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
