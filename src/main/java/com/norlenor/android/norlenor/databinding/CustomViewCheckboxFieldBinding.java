/*
 * Wraps the checkbox-field layout in typed references. inflate builds the view tree from
 * R.layout.custom_view_checkbox_field and hands its root to bind, which finds the switcher,
 * tvError and tvInfo children by id and stores them with the root. Callers that already hold an
 * inflated tree can call bind directly. A binding is returned only once all three views are found;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class CustomViewCheckboxFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switcher;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvInfo;

  private CustomViewCheckboxFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switcher, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.switcher = switcher;
    this.tvError = tvError;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewCheckboxFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewCheckboxFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. An attaching inflate returns the parent instead of the
    // new root, and bind needs the root. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.custom_view_checkbox_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewCheckboxFieldBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this block straight to the throw, so the return is reached
    // only when every view exists.
    missingId: {
      id = R.id.switcher;
      SwitchCompat switcher = rootView.findViewById(R.id.switcher);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = rootView.findViewById(R.id.tvError);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(R.id.tvInfo);
      if (tvInfo == null) {
        break missingId;
      }

      return new CustomViewCheckboxFieldBinding((ConstraintLayout) rootView, switcher, tvError,
          tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
