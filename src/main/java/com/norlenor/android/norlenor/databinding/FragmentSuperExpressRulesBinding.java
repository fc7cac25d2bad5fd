/*
 * Binds the views of fragment_super_express_rules, whose ConstraintLayout root holds a
 * LollipopFixedWebView, a progress bar and several text views. inflate builds the tree and defers
 * to bind, which resolves six ids in order and throws on the first one not found. A returned
 * binding therefore holds every view.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.customView.LollipopFixedWebView;

public final class FragmentSuperExpressRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final View view26;

  /**
   * Typed as LollipopFixedWebView, so the view with id webView must be that class or a subclass.
   * Otherwise the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final LollipopFixedWebView webView;

  private FragmentSuperExpressRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nestedScroll, @NonNull ProgressBar progressBar,
      @NonNull TextView tvClose, @NonNull AppCompatTextView tvInfo, @NonNull View view26,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.tvClose = tvClose;
    this.tvInfo = tvInfo;
    this.view26 = view26;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperExpressRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperExpressRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned root is the layout's
    // ConstraintLayout, not the parent. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_super_express_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Search order is nestedScroll, progressBar, tvClose, tvInfo, view26, webView. If both tvClose
   * and webView were missing, only tvClose would be named.
   */
  @NonNull
  public static FragmentSuperExpressRulesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.nestedScroll;
      FrameLayout nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = rootView.findViewById(id);
      if (view26 == null) {
        break missingId;
      }

      id = R.id.webView;
      LollipopFixedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws even though all six
      // lookups passed.
      return new FragmentSuperExpressRulesBinding((ConstraintLayout) rootView, nestedScroll,
          progressBar, tvClose, tvInfo, view26, webView);
    }
    // id still holds the value it had when the block was left, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
