/*
 * Binds a password change screen laid out in a NestedScrollView: three BEditText fields, a
 * ConstraintLayout for the content and a primary button. Either inflate overload builds the tree
 * from R.layout.fragment_auth_password and calls bind. bind looks up each required child and
 * throws if one is absent; otherwise it returns an instance whose fields point straight at those
 * views. The root appears twice, as the private rootView behind getRoot and as the public
 * rootLayout.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.mylibrary.customView.edittext.redesign.BEditText;
import com.norlenor.android.norlenor.R;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;

public final class FragmentAuthPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BPrimaryDefaultTextButton changePasswordBtn;

  @NonNull
  public final BEditText confirmNewPassword;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final BEditText currentPassword;

  @NonNull
  public final BEditText newPassword;

  @NonNull
  public final NestedScrollView rootLayout;

  private FragmentAuthPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull BPrimaryDefaultTextButton changePasswordBtn,
      @NonNull BEditText confirmNewPassword, @NonNull ConstraintLayout contentLayout,
      @NonNull BEditText currentPassword, @NonNull BEditText newPassword,
      @NonNull NestedScrollView rootLayout) {
    this.rootView = rootView;
    this.changePasswordBtn = changePasswordBtn;
    this.confirmNewPassword = confirmNewPassword;
    this.contentLayout = contentLayout;
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the returned root is unattached and carries no layout params taken
   * from a parent.
   */
  @NonNull
  public static FragmentAuthPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation rather than inside it, so bind still receives the layout's
    // root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_auth_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of their ids; e.g. if both current_password and
    // new_password are absent, the break at current_password reports only that one.
    missingId: {
      id = R.id.change_password_btn;
      BPrimaryDefaultTextButton changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.confirm_new_password;
      BEditText confirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPassword == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.current_password;
      BEditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      BEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      // Reached only after all five children are found, so a wrong root type shows up as
      // ClassCastException only for a layout that has all of them.
      NestedScrollView rootLayout = (NestedScrollView) rootView;

      return new FragmentAuthPasswordBinding((NestedScrollView) rootView, changePasswordBtn,
          confirmNewPassword, contentLayout, currentPassword, newPassword, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
