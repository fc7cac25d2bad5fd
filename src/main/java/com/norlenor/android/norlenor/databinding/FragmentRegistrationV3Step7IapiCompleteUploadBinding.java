/*
 * Gives typed references to the two buttons and two text views of a registration step layout.
 * inflate loads the layout and passes its root to bind. bind looks up the four ids in turn and
 * fails on the first one missing by throwing a NullPointerException that carries its resource
 * name.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class FragmentRegistrationV3Step7IapiCompleteUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BPrimaryDefaultTextButton btnMainPage;

  @NonNull
  public final BSecondaryDefaultTextButton btnToSupportPage;

  @NonNull
  public final TranslatableTextView tvDescription;

  @NonNull
  public final TranslatableTextView tvTitle;

  /**
   * Private, so instances come only from bind, where each argument has already passed its null
   * check.
   */
  private FragmentRegistrationV3Step7IapiCompleteUploadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BPrimaryDefaultTextButton btnMainPage,
      @NonNull BSecondaryDefaultTextButton btnToSupportPage,
      @NonNull TranslatableTextView tvDescription, @NonNull TranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.btnMainPage = btnMainPage;
    this.btnToSupportPage = btnToSupportPage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationV3Step7IapiCompleteUploadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step7IapiCompleteUploadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is returned; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step_7_iapi_complete_upload, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationV3Step7IapiCompleteUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out with id naming it; success returns from inside the block, so the
    // lines after it are the failure path only.
    missingId: {
      id = R.id.btnMainPage;
      BPrimaryDefaultTextButton btnMainPage = ViewBindings.findChildViewById(rootView, id);
      if (btnMainPage == null) {
        break missingId;
      }

      id = R.id.btnToSupportPage;
      // Assigning to BSecondaryDefaultTextButton casts the found view, so a view with this id but
      // another class throws ClassCastException rather than taking the missing-view path.
      BSecondaryDefaultTextButton btnToSupportPage = ViewBindings.findChildViewById(rootView, id);
      if (btnToSupportPage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TranslatableTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to pass.
      return new FragmentRegistrationV3Step7IapiCompleteUploadBinding((LinearLayoutCompat) rootView,
          btnMainPage, btnToSupportPage, tvDescription, tvTitle);
    }
    // Converts the failing numeric id into a readable package:id/entry name, such as
    // package:id/btnMainPage when btnMainPage is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
