/*
 * Holds typed references to the views of the fragment_payment_web_view layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which finds five children by id in a fixed
 * order and only then calls the private constructor, so each instance has every field set. The
 * first missing id is reported by resource name in a NullPointerException, and no instance is
 * made.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableButton;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.norlenor.android.norlenor.extention.customView.customSpinKitView.CustomSpinKitView;

public final class FragmentPaymentWebViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the incoming view to
   * ConstraintLayout, so another root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslatableButton btnErrorAction;

  @NonNull
  public final LinearLayoutCompat errorContainer;

  @NonNull
  public final CustomSpinKitView progressBar;

  @NonNull
  public final TranslatableTextView tvErrorDescription;

  @NonNull
  public final WebView webView;

  /**
   * Private, so only bind builds instances, after each argument has passed its null check.
   */
  private FragmentPaymentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslatableButton btnErrorAction, @NonNull LinearLayoutCompat errorContainer,
      @NonNull CustomSpinKitView progressBar, @NonNull TranslatableTextView tvErrorDescription,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnErrorAction = btnErrorAction;
    this.errorContainer = errorContainer;
    this.progressBar = progressBar;
    this.tvErrorDescription = tvErrorDescription;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself while the parent only supplies layout params;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_payment_web_view, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentWebViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that failed.
    int id;
    // A break skips the constructor and drops to the error path; a complete run returns from
    // inside.
    missingId: {
      id = R.id.btnErrorAction;
      TranslatableButton btnErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorAction == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayoutCompat errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      // The field progressBar is found through R.id.progress_bar, so renaming that id in the
      // layout means changing this line as well.
      id = R.id.progress_bar;
      CustomSpinKitView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      TranslatableTextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentPaymentWebViewBinding((ConstraintLayout) rootView, btnErrorAction,
          errorContainer, progressBar, tvErrorDescription, webView);
    }
    // getResourceName expands the id into package:id/entry form, so a missing webView gives a
    // message ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
