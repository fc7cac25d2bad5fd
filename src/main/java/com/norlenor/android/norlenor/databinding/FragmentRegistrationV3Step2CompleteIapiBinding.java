/*
 * Binds the layout R.layout.fragment_registration_v3_step_2_complete_iapi, which holds three
 * buttons, a button container, a scroll view, and title and description texts, to typed final
 * fields. The inflate overloads inflate the layout, optionally add it to a parent, and then hand
 * the root to bind. bind looks up each id in order and either builds the object through the
 * private constructor with all fields non-null, or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

/**
 * Each public field points into the single tree under rootView. It stays valid as long as that
 * tree is in use.
 */
public final class FragmentRegistrationV3Step2CompleteIapiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BPrimaryDefaultTextButton btnOpenMainScreen;

  @NonNull
  public final BSecondaryDefaultTextButton btnOpenMainScreenSecondary;

  @NonNull
  public final BPrimaryDefaultTextButton btnReplenish;

  @NonNull
  public final LinearLayoutCompat identificationButtonContainer;

  @NonNull
  public final NestedScrollView mainUI;

  @NonNull
  public final TranslatableTextView tvDescription;

  @NonNull
  public final TranslatableTextView tvTitle;

  /**
   * Private, so every instance comes from bind after all of its lookups have succeeded.
   */
  private FragmentRegistrationV3Step2CompleteIapiBinding(@NonNull ConstraintLayout rootView,
      @NonNull BPrimaryDefaultTextButton btnOpenMainScreen,
      @NonNull BSecondaryDefaultTextButton btnOpenMainScreenSecondary,
      @NonNull BPrimaryDefaultTextButton btnReplenish,
      @NonNull LinearLayoutCompat identificationButtonContainer, @NonNull NestedScrollView mainUI,
      @NonNull TranslatableTextView tvDescription, @NonNull TranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.btnOpenMainScreen = btnOpenMainScreen;
    this.btnOpenMainScreenSecondary = btnOpenMainScreenSecondary;
    this.btnReplenish = btnReplenish;
    this.identificationButtonContainer = identificationButtonContainer;
    this.mainUI = mainUI;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationV3Step2CompleteIapiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step2CompleteIapiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and attached below, so layout params come from parent while the add
    // stays under this method's control. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step_2_complete_iapi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationV3Step2CompleteIapiBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block with its id kept in "id".
    int id;
    // Lookups follow field order. For example, if btnOpenMainScreen and btnOpenMainScreenSecondary
    // exist but btnReplenish does not, id is left as R.id.btnReplenish, and that is the name
    // reported.
    missingId: {
      id = R.id.btnOpenMainScreen;
      BPrimaryDefaultTextButton btnOpenMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMainScreen == null) {
        break missingId;
      }

      id = R.id.btnOpenMainScreenSecondary;
      BSecondaryDefaultTextButton btnOpenMainScreenSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMainScreenSecondary == null) {
        break missingId;
      }

      id = R.id.btnReplenish;
      BPrimaryDefaultTextButton btnReplenish = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenish == null) {
        break missingId;
      }

      id = R.id.identificationButtonContainer;
      LinearLayoutCompat identificationButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (identificationButtonContainer == null) {
        break missingId;
      }

      id = R.id.mainUI;
      NestedScrollView mainUI = ViewBindings.findChildViewById(rootView, id);
      if (mainUI == null) {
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

      // rootView must be a ConstraintLayout, or this cast throws after every lookup has passed.
      return new FragmentRegistrationV3Step2CompleteIapiBinding((ConstraintLayout) rootView,
          btnOpenMainScreen, btnOpenMainScreenSecondary, btnReplenish, identificationButtonContainer,
          mainUI, tvDescription, tvTitle);
    }
    // Only a break reaches here. The resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
