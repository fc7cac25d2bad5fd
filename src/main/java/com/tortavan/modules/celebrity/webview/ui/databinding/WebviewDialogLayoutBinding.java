/*
 * Ties the webview_dialog_layout views to typed fields. inflate creates the view tree, and bind
 * looks up nine child views by id under the given root. If all are found, bind wraps them with the
 * root in an immutable holder. If any is missing, no binding is returned and a
 * NullPointerException names the first absent id.
 */
package com.tortavan.modules.celebrity.webview.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.modules.celebrity.webview.ui.R;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;
import redesign.progressBar.SpinProgressBar;

public final class WebviewDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot(). Its type is LinearLayoutCompat because bind casts the root view to that
   * class.
   */
  private final LinearLayoutCompat rootView;

  /**
   * The name is spelled as it appears in the layout id, R.id.webViewButtonsConiainer. Renaming the
   * field alone would desynchronise it from the resource.
   */
  public final LinearLayoutCompat webViewButtonsConiainer;

  public final BSecondaryDefaultTextButton webViewCloseButton;

  public final WebView webViewContent;

  public final View webViewDraggerTouchArea;

  public final View webViewDraggerView;

  public final AppCompatTextView webViewErrorTitleTv;

  public final SpinProgressBar webViewProgressBar;

  public final BPrimaryDefaultTextButton webViewRetryButton;

  public final AppCompatTextView webViewTitleTv;

  private WebviewDialogLayoutBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat webViewButtonsConiainer,
      BSecondaryDefaultTextButton webViewCloseButton, WebView webViewContent,
      View webViewDraggerTouchArea, View webViewDraggerView,
      AppCompatTextView webViewErrorTitleTv,
      SpinProgressBar webViewProgressBar,
      BPrimaryDefaultTextButton webViewRetryButton,
      AppCompatTextView webViewTitleTv) {
    this.rootView = rootView;
    this.webViewButtonsConiainer = webViewButtonsConiainer;
    this.webViewCloseButton = webViewCloseButton;
    this.webViewContent = webViewContent;
    this.webViewDraggerTouchArea = webViewDraggerTouchArea;
    this.webViewDraggerView = webViewDraggerView;
    this.webViewErrorTitleTv = webViewErrorTitleTv;
    this.webViewProgressBar = webViewProgressBar;
    this.webViewRetryButton = webViewRetryButton;
    this.webViewTitleTv = webViewTitleTv;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static WebviewDialogLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static WebviewDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment disabled, then adds the root by hand when requested. The
    // root view is therefore what gets bound, not the parent.
    View root = inflater.inflate(R.layout.webview_dialog_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebviewDialogLayoutBinding bind(View rootView) {
    // Any missing child view breaks out with its id kept for the error message.
    int id;
    // The labeled block succeeds only by reaching the return. Every lookup failure leaves through
    // break with id still set to the id that failed.
    missingId: {
      // Lookups run in this fixed order. If both the close button and the title are missing, only
      // the close button's id is reported.
      id = R.id.webViewButtonsConiainer;
      LinearLayoutCompat webViewButtonsConiainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewButtonsConiainer == null) {
        break missingId;
      }

      id = R.id.webViewCloseButton;
      BSecondaryDefaultTextButton webViewCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (webViewCloseButton == null) {
        break missingId;
      }

      id = R.id.webViewContent;
      WebView webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      id = R.id.webViewDraggerTouchArea;
      View webViewDraggerTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (webViewDraggerTouchArea == null) {
        break missingId;
      }

      id = R.id.webViewDraggerView;
      View webViewDraggerView = ViewBindings.findChildViewById(rootView, id);
      if (webViewDraggerView == null) {
        break missingId;
      }

      id = R.id.webViewErrorTitleTv;
      AppCompatTextView webViewErrorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (webViewErrorTitleTv == null) {
        break missingId;
      }

      id = R.id.webViewProgressBar;
      SpinProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      id = R.id.webViewRetryButton;
      BPrimaryDefaultTextButton webViewRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (webViewRetryButton == null) {
        break missingId;
      }

      id = R.id.webViewTitleTv;
      AppCompatTextView webViewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (webViewTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new WebviewDialogLayoutBinding((LinearLayoutCompat) rootView, webViewButtonsConiainer,
          webViewCloseButton, webViewContent, webViewDraggerTouchArea, webViewDraggerView,
          webViewErrorTitleTv, webViewProgressBar, webViewRetryButton, webViewTitleTv);
    }
    // Reached only through a break. getResourceName turns the integer id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
