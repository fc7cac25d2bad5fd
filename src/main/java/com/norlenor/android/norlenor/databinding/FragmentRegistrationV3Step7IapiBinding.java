/*
 * Gives typed references to the button and two text views of one registration step layout, found
 * by id in bind. Both inflate overloads end in bind, which throws a NullPointerException naming
 * the first missing id in lookup order.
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

public final class FragmentRegistrationV3Step7IapiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BPrimaryDefaultTextButton btnOpenLink;

  @NonNull
  public final TranslatableTextView tvSuccessDescription;

  @NonNull
  public final TranslatableTextView tvSuccessTitle;

  /**
   * Private, so only bind builds instances, after all three views were found.
   */
  private FragmentRegistrationV3Step7IapiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BPrimaryDefaultTextButton btnOpenLink,
      @NonNull TranslatableTextView tvSuccessDescription,
      @NonNull TranslatableTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.btnOpenLink = btnOpenLink;
    this.tvSuccessDescription = tvSuccessDescription;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationV3Step7IapiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step7IapiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the layout root; the parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step_7_iapi, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationV3Step7IapiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Breaking out leaves id set to the failed lookup; the return at the end of the block skips
    // the error path on success.
    missingId: {
      // Checked first, so if btnOpenLink and tvSuccessTitle were both absent, only btnOpenLink
      // would be named.
      id = R.id.btnOpenLink;
      BPrimaryDefaultTextButton btnOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLink == null) {
        break missingId;
      }

      id = R.id.tvSuccessDescription;
      TranslatableTextView tvSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tvSuccessTitle;
      TranslatableTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new FragmentRegistrationV3Step7IapiBinding((LinearLayoutCompat) rootView, btnOpenLink,
          tvSuccessDescription, tvSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
