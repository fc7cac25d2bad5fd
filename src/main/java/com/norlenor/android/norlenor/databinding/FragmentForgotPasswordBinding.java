/*
 * Binds the fragment_forgot_password layout, whose root is itself the single text view, so no
 * child lookups are needed. The inflate methods create that view and pass it to bind, which wraps
 * it.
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

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  private FragmentForgotPasswordBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvForgotPassword) {
    this.rootView = rootView;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // This is the only non-null check, since no findViewById call follows that would otherwise
    // fail on a missing root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so tvForgotPassword and rootView refer to one object. A root of
    // any other type fails with a ClassCastException.
    AppCompatTextView tvForgotPassword = (AppCompatTextView) rootView;

    return new FragmentForgotPasswordBinding((AppCompatTextView) rootView, tvForgotPassword);
  }
}
