/*
 * Binds the layout R.layout.fragment_registration_v3_step_2_error_iapi, which holds four buttons,
 * a scroll view, and error title and description texts, to typed final fields. Both inflate
 * overloads lead to bind. bind looks up each id below the root in a fixed order and builds the
 * object through the private constructor only if all are present. Otherwise it throws a
 * NullPointerException with the resource name of the first id that was missing. Fields are set
 * once and never reassigned.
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

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bDefaultTertiaryTextButton.BTertiaryDefaultTextButton;
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

/**
 * Gives callers direct typed access to the buttons and texts of the inflated tree, with no further
 * lookups or casts.
 */
public final class FragmentRegistrationV3Step2ErrorIapiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BPrimaryDefaultTextButton btnAuthorize;

  @NonNull
  public final BSecondaryDefaultTextButton btnRestorePassword;

  @NonNull
  public final BPrimaryDefaultTextButton btnSingleTechSupport;

  @NonNull
  public final BTertiaryDefaultTextButton btnTechSupport;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TranslatableTextView tvErrorDescription;

  @NonNull
  public final TranslatableTextView tvErrorTitle;

  /**
   * Private, so only bind creates instances, and bind checks every argument against null first.
   */
  private FragmentRegistrationV3Step2ErrorIapiBinding(@NonNull ConstraintLayout rootView,
      @NonNull BPrimaryDefaultTextButton btnAuthorize,
      @NonNull BSecondaryDefaultTextButton btnRestorePassword,
      @NonNull BPrimaryDefaultTextButton btnSingleTechSupport,
      @NonNull BTertiaryDefaultTextButton btnTechSupport, @NonNull NestedScrollView nestedScrollView2,
      @NonNull TranslatableTextView tvErrorDescription,
      @NonNull TranslatableTextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnAuthorize = btnAuthorize;
    this.btnRestorePassword = btnRestorePassword;
    this.btnSingleTechSupport = btnSingleTechSupport;
    this.btnTechSupport = btnTechSupport;
    this.nestedScrollView2 = nestedScrollView2;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationV3Step2ErrorIapiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step2ErrorIapiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. If attachToParent is true, parent
    // must be non-null, because the add happens separately through addView.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step_2_error_iapi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationV3Step2ErrorIapiBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block with its id kept in "id".
    int id;
    // Lookups stop at the first missing id. For example, if btnAuthorize is found but
    // btnRestorePassword is not, the later ids are never checked, and R.id.btnRestorePassword is
    // the one reported.
    missingId: {
      id = R.id.btnAuthorize;
      BPrimaryDefaultTextButton btnAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorize == null) {
        break missingId;
      }

      id = R.id.btnRestorePassword;
      BSecondaryDefaultTextButton btnRestorePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnRestorePassword == null) {
        break missingId;
      }

      id = R.id.btnSingleTechSupport;
      BPrimaryDefaultTextButton btnSingleTechSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleTechSupport == null) {
        break missingId;
      }

      id = R.id.btnTechSupport;
      BTertiaryDefaultTextButton btnTechSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnTechSupport == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      TranslatableTextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TranslatableTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, and it throws
      // ClassCastException otherwise.
      return new FragmentRegistrationV3Step2ErrorIapiBinding((ConstraintLayout) rootView,
          btnAuthorize, btnRestorePassword, btnSingleTechSupport, btnTechSupport, nestedScrollView2,
          tvErrorDescription, tvErrorTitle);
    }
    // Reached only after a break, with id holding the failed lookup. getResourceName turns it into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
