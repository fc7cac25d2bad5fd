/*
 * Binds the reload_info_layout layout, a LinearLayout root with two AppCompatTextView children, to
 * typed fields. The inflate overloads build the layout and pass the root to bind, or a caller can
 * pass an existing root to bind directly. bind looks up both children and returns the holder when
 * both exist. Otherwise it throws, naming the first missing id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ReloadInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvReloadInfoLayoutBtn;

  @NonNull
  public final AppCompatTextView tvReloadInfoLayoutText;

  /**
   * Private, so every instance has passed bind's lookups.
   */
  private ReloadInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvReloadInfoLayoutBtn,
      @NonNull AppCompatTextView tvReloadInfoLayoutText) {
    this.rootView = rootView;
    this.tvReloadInfoLayoutBtn = tvReloadInfoLayoutBtn;
    this.tvReloadInfoLayoutText = tvReloadInfoLayoutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReloadInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReloadInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root itself only when asked; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.reload_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReloadInfoLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // The labelled block allows one exit for failure. If tvReloadInfoLayoutBtn is found but
    // tvReloadInfoLayoutText is not, the second break leaves id at R.id.tvReloadInfoLayoutText for
    // the message.
    missingId: {
      id = R.id.tvReloadInfoLayoutBtn;
      AppCompatTextView tvReloadInfoLayoutBtn = rootView.findViewById(id);
      if (tvReloadInfoLayoutBtn == null) {
        break missingId;
      }

      id = R.id.tvReloadInfoLayoutText;
      AppCompatTextView tvReloadInfoLayoutText = rootView.findViewById(id);
      if (tvReloadInfoLayoutText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both children are found, so a root of another
      // type throws ClassCastException at this point.
      return new ReloadInfoLayoutBinding((LinearLayout) rootView, tvReloadInfoLayoutBtn,
          tvReloadInfoLayoutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
