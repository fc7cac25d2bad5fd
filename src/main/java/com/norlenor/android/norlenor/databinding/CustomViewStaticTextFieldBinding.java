/*
 * Gives typed access to the static-text-field layout, whose only required child is tvInformation.
 * inflate creates the tree from R.layout.custom_view_static_text_field and passes its root to
 * bind. bind either returns a binding holding that root and child or throws a NullPointerException
 * naming the missing id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class CustomViewStaticTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvInformation;

  private CustomViewStaticTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvInformation) {
    this.rootView = rootView;
    this.tvInformation = tvInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewStaticTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewStaticTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_static_text_field, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewStaticTextFieldBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tvInformation;
      AppCompatTextView tvInformation = rootView.findViewById(R.id.tvInformation);
      if (tvInformation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // the child was found.
      return new CustomViewStaticTextFieldBinding((ConstraintLayout) rootView, tvInformation);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in
    // :id/tvInformation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
