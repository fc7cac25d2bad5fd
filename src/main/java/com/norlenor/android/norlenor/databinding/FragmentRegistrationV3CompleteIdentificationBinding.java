/*
 * Holds typed references to a completion screen rooted in a FrameLayout: four title and
 * description texts, a text view named btnChangeIdentification, and two buttons. bind is reached
 * directly or through inflate. It looks up all seven children in a fixed order and builds the
 * binding only when every one is found; otherwise the first missing ID is reported in a
 * NullPointerException. The class keeps no state beyond the final references set once in the
 * private constructor.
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
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class FragmentRegistrationV3CompleteIdentificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as BSecondaryDefaultTextButton. The layout element with this ID must be that class, or
   * the assignment in bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final BSecondaryDefaultTextButton atvToPopular;

  /**
   * Typed as TranslatableTextView, not a button class, so only that view's API is available
   * through this field.
   */
  @NonNull
  public final TranslatableTextView btnChangeIdentification;

  @NonNull
  public final BPrimaryDefaultTextButton btnToReplenishmentPage;

  @NonNull
  public final TranslatableTextView tvIdentificationFirstTitle;

  @NonNull
  public final TranslatableTextView tvIdentificationSecondTitle;

  @NonNull
  public final TranslatableTextView tvSuccessDescription;

  @NonNull
  public final TranslatableTextView tvSuccessTitle;

  private FragmentRegistrationV3CompleteIdentificationBinding(@NonNull FrameLayout rootView,
      @NonNull BSecondaryDefaultTextButton atvToPopular,
      @NonNull TranslatableTextView btnChangeIdentification,
      @NonNull BPrimaryDefaultTextButton btnToReplenishmentPage,
      @NonNull TranslatableTextView tvIdentificationFirstTitle,
      @NonNull TranslatableTextView tvIdentificationSecondTitle,
      @NonNull TranslatableTextView tvSuccessDescription,
      @NonNull TranslatableTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.atvToPopular = atvToPopular;
    this.btnChangeIdentification = btnChangeIdentification;
    this.btnToReplenishmentPage = btnToReplenishmentPage;
    this.tvIdentificationFirstTitle = tvIdentificationFirstTitle;
    this.tvIdentificationSecondTitle = tvIdentificationSecondTitle;
    this.tvSuccessDescription = tvSuccessDescription;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationV3CompleteIdentificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3CompleteIdentificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root for bind. Attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_v3_complete_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationV3CompleteIdentificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order shown, so when several views are absent only the earliest is
    // reported; with btnToReplenishmentPage and tvSuccessTitle both missing, the message names
    // btnToReplenishmentPage.
    missingId: {
      id = R.id.atvToPopular;
      BSecondaryDefaultTextButton atvToPopular = ViewBindings.findChildViewById(rootView, id);
      if (atvToPopular == null) {
        break missingId;
      }

      id = R.id.btnChangeIdentification;
      TranslatableTextView btnChangeIdentification = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeIdentification == null) {
        break missingId;
      }

      id = R.id.btnToReplenishmentPage;
      BPrimaryDefaultTextButton btnToReplenishmentPage = ViewBindings.findChildViewById(rootView, id);
      if (btnToReplenishmentPage == null) {
        break missingId;
      }

      id = R.id.tvIdentificationFirstTitle;
      TranslatableTextView tvIdentificationFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationFirstTitle == null) {
        break missingId;
      }

      id = R.id.tvIdentificationSecondTitle;
      TranslatableTextView tvIdentificationSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationSecondTitle == null) {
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

      // The root must be a FrameLayout; this cast runs only after all seven lookups succeed.
      return new FragmentRegistrationV3CompleteIdentificationBinding((FrameLayout) rootView,
          atvToPopular, btnChangeIdentification, btnToReplenishmentPage, tvIdentificationFirstTitle,
          tvIdentificationSecondTitle, tvSuccessDescription, tvSuccessTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
