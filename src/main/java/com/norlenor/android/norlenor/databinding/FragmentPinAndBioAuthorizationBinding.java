/*
 * Wraps the view tree inflated from R.layout.fragment_pin_and_bio_authorization and exposes its
 * required child views as typed final fields. Both inflate overloads build the tree and pass it to
 * bind. bind looks up each child by ID, stops at the first one it cannot find, and otherwise calls
 * the private constructor, so every instance holds non-null views from one tree whose root is a
 * ConstraintLayout.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class FragmentPinAndBioAuthorizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llPinAndBioDots;

  @NonNull
  public final RecyclerView rvPinCodeButtons;

  @NonNull
  public final TranslatableTextView tvCancelPinCodeEnter;

  @NonNull
  public final TranslatableTextView tvPinAndBioError;

  @NonNull
  public final TranslatableTextView tvPinAndBioTitle;

  /**
   * The four circle fields are declared and passed in the order First, Fourth, Second, Third, so
   * match constructor arguments by name, not by position.
   */
  @NonNull
  public final View viewPinBarFirstCircle;

  @NonNull
  public final View viewPinBarFourthCircle;

  @NonNull
  public final View viewPinBarSecondCircle;

  @NonNull
  public final View viewPinBarThirdCircle;

  /**
   * Private, so instances come only from bind; it stores references without checks because bind
   * has already rejected any null.
   */
  private FragmentPinAndBioAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llPinAndBioDots, @NonNull RecyclerView rvPinCodeButtons,
      @NonNull TranslatableTextView tvCancelPinCodeEnter,
      @NonNull TranslatableTextView tvPinAndBioError, @NonNull TranslatableTextView tvPinAndBioTitle,
      @NonNull View viewPinBarFirstCircle, @NonNull View viewPinBarFourthCircle,
      @NonNull View viewPinBarSecondCircle, @NonNull View viewPinBarThirdCircle) {
    this.rootView = rootView;
    this.llPinAndBioDots = llPinAndBioDots;
    this.rvPinCodeButtons = rvPinCodeButtons;
    this.tvCancelPinCodeEnter = tvCancelPinCodeEnter;
    this.tvPinAndBioError = tvPinAndBioError;
    this.tvPinAndBioTitle = tvPinAndBioTitle;
    this.viewPinBarFirstCircle = viewPinBarFirstCircle;
    this.viewPinBarFourthCircle = viewPinBarFourthCircle;
    this.viewPinBarSecondCircle = viewPinBarSecondCircle;
    this.viewPinBarThirdCircle = viewPinBarThirdCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinAndBioAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinAndBioAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the returned
    // root stays the inflated view; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_pin_and_bio_authorization, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so callers
      // must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinAndBioAuthorizationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the ID that was not found;
    // checks run in field order and only the first missing view is reported.
    missingId: {
      id = R.id.llPinAndBioDots;
      // The return type is inferred from the assignment, so a view with this ID but another class
      // throws ClassCastException here instead of the missing-view error.
      LinearLayoutCompat llPinAndBioDots = ViewBindings.findChildViewById(rootView, id);
      if (llPinAndBioDots == null) {
        break missingId;
      }

      id = R.id.rvPinCodeButtons;
      RecyclerView rvPinCodeButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvPinCodeButtons == null) {
        break missingId;
      }

      id = R.id.tvCancelPinCodeEnter;
      TranslatableTextView tvCancelPinCodeEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPinCodeEnter == null) {
        break missingId;
      }

      id = R.id.tvPinAndBioError;
      TranslatableTextView tvPinAndBioError = ViewBindings.findChildViewById(rootView, id);
      if (tvPinAndBioError == null) {
        break missingId;
      }

      id = R.id.tvPinAndBioTitle;
      TranslatableTextView tvPinAndBioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPinAndBioTitle == null) {
        break missingId;
      }

      id = R.id.viewPinBarFirstCircle;
      View viewPinBarFirstCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewPinBarFirstCircle == null) {
        break missingId;
      }

      id = R.id.viewPinBarFourthCircle;
      View viewPinBarFourthCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewPinBarFourthCircle == null) {
        break missingId;
      }

      id = R.id.viewPinBarSecondCircle;
      View viewPinBarSecondCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewPinBarSecondCircle == null) {
        break missingId;
      }

      id = R.id.viewPinBarThirdCircle;
      View viewPinBarThirdCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewPinBarThirdCircle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every lookup
      // has succeeded.
      return new FragmentPinAndBioAuthorizationBinding((ConstraintLayout) rootView, llPinAndBioDots,
          rvPinCodeButtons, tvCancelPinCodeEnter, tvPinAndBioError, tvPinAndBioTitle,
          viewPinBarFirstCircle, viewPinBarFourthCircle, viewPinBarSecondCircle,
          viewPinBarThirdCircle);
    }
    // Reached only through a break; getResourceName turns the int ID into a name such as
    // package:id/tvPinAndBioTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
