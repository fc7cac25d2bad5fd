/*
 * Holds typed references to an error layout rooted in a LinearLayoutCompat, with an error button
 * and a title text. bind is reached directly or through inflate. It finds both children by ID,
 * treats the root itself as the error container, and then either constructs the binding or throws,
 * naming the first absent ID.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;

public final class FragmentRegistrationErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BPrimaryDefaultTextButton btnError;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat errorContainer;

  @NonNull
  public final AppCompatTextView errorTitle;

  private FragmentRegistrationErrorLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BPrimaryDefaultTextButton btnError, @NonNull LinearLayoutCompat errorContainer,
      @NonNull AppCompatTextView errorTitle) {
    this.rootView = rootView;
    this.btnError = btnError;
    this.errorContainer = errorContainer;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root, not the parent, is returned; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationErrorLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnError;
      BPrimaryDefaultTextButton btnError = ViewBindings.findChildViewById(rootView, id);
      if (btnError == null) {
        break missingId;
      }

      // No lookup here: the container is the root, so it can never be missing, and only btnError
      // or errorTitle can be reported as absent.
      LinearLayoutCompat errorContainer = (LinearLayoutCompat) rootView;

      id = R.id.errorTitle;
      AppCompatTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      return new FragmentRegistrationErrorLayoutBinding((LinearLayoutCompat) rootView, btnError,
          errorContainer, errorTitle);
    }
    // For example, if btnError is found but errorTitle is absent, id is R.id.errorTitle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
