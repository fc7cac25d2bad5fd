package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding wrapper class for the layout {@code R.layout.dialog_video_call}.
 * Provides easy access to the views inside the layout file.
 */
public final class DialogVideoCallBinding implements ViewBinding {
  /**
   * The root view object that this class wraps, usually the root view from the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etLogin;

  /**
   * A FrameLayout object that acts as a container for a dropdown menu for selecting a day to call.
   */
  @NonNull
  public final FrameLayout frameLayoutCallDay;

  /**
   * A FrameLayout object that acts as a container for a dropdown menu for selecting a time to call.
   */
  @NonNull
  public final FrameLayout frameLayoutCallTime;

  /**
   * A FrameLayout object serving as a container for a drop-down menu for selecting a call type.
   */
  @NonNull
  public final FrameLayout frameLayoutTypeOfConnect;

  @NonNull
  public final Guideline guideline;

  /**
   * An ImageView object that acts as an icon to close the dialog layout.
   */
  @NonNull
  public final AppCompatImageView ivCancel;

  /**
   * Spinner object to display a drop down list when selecting the day of a call.
   */
  @NonNull
  public final Spinner spinnerCallDay;

  /**
   * Spinner object to display a drop down list when selecting the time to call.
   */
  @NonNull
  public final Spinner spinnerCallTime;

  /**
   * Spinner object to display a drop down list when connecting a call type.
   */
  @NonNull
  public final Spinner spinnerTypeOfConnect;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AppCompatTextView textView31;

  @NonNull
  public final AppCompatTextView textView32;

  @NonNull
  public final AppCompatTextView textView33;

  /**
   * A TextView object that acts as a button to close the dialog.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * A TextView object acts as a button to move to the next step in the process.
   */
  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final View view41;

  /**
   * This is private, so instances come only from bind. That guarantees every argument has already
   * been checked for null.
   */
  private DialogVideoCallBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText etLogin,
      @NonNull FrameLayout frameLayoutCallDay, @NonNull FrameLayout frameLayoutCallTime,
      @NonNull FrameLayout frameLayoutTypeOfConnect, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivCancel, @NonNull Spinner spinnerCallDay,
      @NonNull Spinner spinnerCallTime, @NonNull Spinner spinnerTypeOfConnect,
      @NonNull TextInputLayout textInputLayout, @NonNull AppCompatTextView textView31,
      @NonNull AppCompatTextView textView32, @NonNull AppCompatTextView textView33,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvNext,
      @NonNull View view41) {
    this.rootView = rootView;
    this.etLogin = etLogin;
    this.frameLayoutCallDay = frameLayoutCallDay;
    this.frameLayoutCallTime = frameLayoutCallTime;
    this.frameLayoutTypeOfConnect = frameLayoutTypeOfConnect;
    this.guideline = guideline;
    this.ivCancel = ivCancel;
    this.spinnerCallDay = spinnerCallDay;
    this.spinnerCallTime = spinnerCallTime;
    this.spinnerTypeOfConnect = spinnerTypeOfConnect;
    this.textInputLayout = textInputLayout;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.view41 = view41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent set to false. The parent is passed only so
    // the root's layout params are resolved against it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_video_call, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the view lookups, so a layout edit that drops or renames an ID fails here at
    // inflate time rather than later when the view is used.
    return bind(root);
  }

  @NonNull
  public static DialogVideoCallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a view is missing the shared
    // failure path below can report exactly which one. Lookups run in field order and stop at the
    // first missing view.
    missingId: {
      id = R.id.etLogin;
      TextInputEditText etLogin = rootView.findViewById(id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.frameLayoutCallDay;
      FrameLayout frameLayoutCallDay = rootView.findViewById(id);
      if (frameLayoutCallDay == null) {
        break missingId;
      }

      id = R.id.frameLayoutCallTime;
      FrameLayout frameLayoutCallTime = rootView.findViewById(id);
      if (frameLayoutCallTime == null) {
        break missingId;
      }

      id = R.id.frameLayoutTypeOfConnect;
      FrameLayout frameLayoutTypeOfConnect = rootView.findViewById(id);
      if (frameLayoutTypeOfConnect == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.spinnerCallDay;
      Spinner spinnerCallDay = rootView.findViewById(id);
      if (spinnerCallDay == null) {
        break missingId;
      }

      id = R.id.spinnerCallTime;
      Spinner spinnerCallTime = rootView.findViewById(id);
      if (spinnerCallTime == null) {
        break missingId;
      }

      id = R.id.spinnerTypeOfConnect;
      Spinner spinnerTypeOfConnect = rootView.findViewById(id);
      if (spinnerTypeOfConnect == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView31;
      AppCompatTextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      AppCompatTextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      AppCompatTextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view41;
      View view41 = rootView.findViewById(id);
      if (view41 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException. A
      // successful return means all sixteen child views were found.
      return new DialogVideoCallBinding((ConstraintLayout) rootView, etLogin, frameLayoutCallDay,
          frameLayoutCallTime, frameLayoutTypeOfConnect, guideline, ivCancel, spinnerCallDay,
          spinnerCallTime, spinnerTypeOfConnect, textInputLayout, textView31, textView32,
          textView33, tvCancel, tvNext, view41);
    }
    // This is reached only through a break, when a required view was not found. The numeric ID is
    // turned back into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException rather than a null return, so every field in a returned
    // binding is guaranteed non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
