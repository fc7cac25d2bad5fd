/*
 * Binds new_live_custom_toolbar, a layout whose root is itself the only AppCompatTextView. bind
 * therefore does no child lookups, and getRoot() and tvNewLiveToolbarTitle both return that one
 * view.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class NewLiveCustomToolbarBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvNewLiveToolbarTitle;

  private NewLiveCustomToolbarBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvNewLiveToolbarTitle) {
    this.rootView = rootView;
    this.tvNewLiveToolbarTitle = tvNewLiveToolbarTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLiveCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLiveCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the text view root itself, which bind casts.
    View root = inflater.inflate(R.layout.new_live_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLiveCustomToolbarBinding bind(@NonNull View rootView) {
    // Checked explicitly because no findViewById call follows that would fail on null; the message
    // is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, rather than the missing-view
    // NullPointerException used by bindings that do child lookups.
    AppCompatTextView tvNewLiveToolbarTitle = (AppCompatTextView) rootView;

    return new NewLiveCustomToolbarBinding((AppCompatTextView) rootView, tvNewLiveToolbarTitle);
  }
}
