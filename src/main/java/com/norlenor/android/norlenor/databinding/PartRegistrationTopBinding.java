/*
 * Binds the part_registration_top layout, with four image views and four text views under a
 * ConstraintLayout root, to typed fields. The inflate overloads create the layout and pass its
 * root to bind, and bind can also wrap a root that was inflated elsewhere. bind looks up each
 * child by id and stops at the first one missing, throwing with that id's resource name. Otherwise
 * it returns a holder whose rootView and mainLayout are the same view.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class PartRegistrationTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAccountReplenishment;

  @NonNull
  public final AppCompatImageView ivDataProcessing;

  @NonNull
  public final AppCompatImageView ivRegistration;

  @NonNull
  public final AppCompatImageView ivVerification;

  /**
   * Not a child view: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvAccountReplenishment;

  @NonNull
  public final AppCompatTextView tvDataProcessing;

  @NonNull
  public final AppCompatTextView tvRegistration;

  @NonNull
  public final AppCompatTextView tvVerification;

  /**
   * Private, so every instance goes through bind's null checks first.
   */
  private PartRegistrationTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAccountReplenishment,
      @NonNull AppCompatImageView ivDataProcessing, @NonNull AppCompatImageView ivRegistration,
      @NonNull AppCompatImageView ivVerification, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView tvAccountReplenishment,
      @NonNull AppCompatTextView tvDataProcessing, @NonNull AppCompatTextView tvRegistration,
      @NonNull AppCompatTextView tvVerification) {
    this.rootView = rootView;
    this.ivAccountReplenishment = ivAccountReplenishment;
    this.ivDataProcessing = ivDataProcessing;
    this.ivRegistration = ivRegistration;
    this.ivVerification = ivVerification;
    this.mainLayout = mainLayout;
    this.tvAccountReplenishment = tvAccountReplenishment;
    this.tvDataProcessing = tvDataProcessing;
    this.tvRegistration = tvRegistration;
    this.tvVerification = tvVerification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static PartRegistrationTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartRegistrationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked. attachToParent true requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.part_registration_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, so when several ids are absent the message names the
   * earliest. For example, if ivRegistration and tvVerification are both missing, the break
   * happens with id set to R.id.ivRegistration.
   */
  @NonNull
  public static PartRegistrationTopBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    missingId: {
      id = R.id.ivAccountReplenishment;
      AppCompatImageView ivAccountReplenishment = rootView.findViewById(id);
      if (ivAccountReplenishment == null) {
        break missingId;
      }

      id = R.id.ivDataProcessing;
      AppCompatImageView ivDataProcessing = rootView.findViewById(id);
      if (ivDataProcessing == null) {
        break missingId;
      }

      id = R.id.ivRegistration;
      AppCompatImageView ivRegistration = rootView.findViewById(id);
      if (ivRegistration == null) {
        break missingId;
      }

      id = R.id.ivVerification;
      AppCompatImageView ivVerification = rootView.findViewById(id);
      if (ivVerification == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout gets past the four
      // image lookups and then throws ClassCastException, not the missing-view error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvAccountReplenishment;
      AppCompatTextView tvAccountReplenishment = rootView.findViewById(id);
      if (tvAccountReplenishment == null) {
        break missingId;
      }

      id = R.id.tvDataProcessing;
      AppCompatTextView tvDataProcessing = rootView.findViewById(id);
      if (tvDataProcessing == null) {
        break missingId;
      }

      id = R.id.tvRegistration;
      AppCompatTextView tvRegistration = rootView.findViewById(id);
      if (tvRegistration == null) {
        break missingId;
      }

      id = R.id.tvVerification;
      AppCompatTextView tvVerification = rootView.findViewById(id);
      if (tvVerification == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so it and mainLayout share one reference.
      return new PartRegistrationTopBinding((ConstraintLayout) rootView, ivAccountReplenishment,
          ivDataProcessing, ivRegistration, ivVerification, mainLayout, tvAccountReplenishment,
          tvDataProcessing, tvRegistration, tvVerification);
    }
    // Runs only after a break, and turns the last assigned id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
