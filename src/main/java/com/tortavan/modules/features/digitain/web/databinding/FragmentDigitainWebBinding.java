/*
 * Binds the fragment's layout views. `inflate` turns the layout resource into a view tree, and
 * `bind` looks up the progress bar and the web view by id under the root. It then wraps them,
 * together with the root FrameLayout, in one immutable holder. Callers use either `inflate` or
 * `bind`, then read the two public fields.
 */
package com.tortavan.modules.features.digitain.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.modules.features.digitain.web.R;
import com.tortavan.modules.features.digitain.web.webview.DigitainWebView;

public final class FragmentDigitainWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final DigitainWebView webView;

  private FragmentDigitainWebBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressIndicator, @NonNull DigitainWebView webView) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitainWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitainWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so layout parameters come from parent but
    // the view is not added yet. The add happens next only when asked, which leaves `bind` as the
    // single path that finds the child views.
    View root = inflater.inflate(R.layout.fragment_digitain_web, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitainWebBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump past the constructor to the shared error
    // path. Because id holds the last id tried, the message names the view that was missing.
    missingId: {
      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.web_view;
      DigitainWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDigitainWebBinding((FrameLayout) rootView, progressIndicator, webView);
    }
    // For example, if progress_indicator is found but web_view is not, id is R.id.web_view at this
    // point, and getResourceName returns its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
