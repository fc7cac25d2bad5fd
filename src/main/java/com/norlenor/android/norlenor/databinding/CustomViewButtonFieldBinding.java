/*
 * Binds the custom_view_button_field layout: a single AppCompatButton under a ConstraintLayout
 * root. inflate builds the tree, attaches it to a parent when asked, and calls bind. bind finds
 * the button by ID and throws a NullPointerException naming that ID if it is absent.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

/**
 * Objects of this class are immutable.
 */
public final class CustomViewButtonFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSetBet;

  private CustomViewButtonFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSetBet) {
    this.rootView = rootView;
    this.btnSetBet = btnSetBet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewButtonFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewButtonFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params, not for attaching. The addView below
    // attaches the root only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_view_button_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewButtonFieldBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnSetBet;
      AppCompatButton btnSetBet = rootView.findViewById(id);
      if (btnSetBet == null) {
        break missingId;
      }

      // Reached only when btnSetBet was found. The root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new CustomViewButtonFieldBinding((ConstraintLayout) rootView, btnSetBet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
