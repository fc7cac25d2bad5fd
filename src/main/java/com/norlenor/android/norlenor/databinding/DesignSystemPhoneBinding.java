/*
 * Gives typed access to a phone-input layout whose root is a FrameLayout containing one required
 * PhoneNoTitleOutlineInput. inflate creates the tree and passes the root to bind. bind finds the
 * input by ID and returns the binding, or throws naming the missing ID.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;

import redesign.input.outline.noTitle.phone.PhoneNoTitleOutlineInput;

public final class DesignSystemPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhoneNoTitleOutlineInput etPhoneInput;

  private DesignSystemPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull PhoneNoTitleOutlineInput etPhoneInput) {
    this.rootView = rootView;
    this.etPhoneInput = etPhoneInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSystemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignSystemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. Attachment is done below, so attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.design_system_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignSystemPhoneBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.etPhoneInput;
      PhoneNoTitleOutlineInput etPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInput == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout bindings, this cast requires the root to be a FrameLayout;
      // another type throws ClassCastException.
      return new DesignSystemPhoneBinding((FrameLayout) rootView, etPhoneInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
