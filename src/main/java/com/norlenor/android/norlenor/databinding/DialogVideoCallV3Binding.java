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
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding wrapper class for the layout {@code R.layout.dialog_video_call_v3}.
 * Provides easy access to the views inside the layout file.
 */
public final class DialogVideoCallV3Binding implements ViewBinding {
  /**
   * The root view object that this class wraps, usually the root view from the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is for displaying and entering the day of the month for your video call.
   */
  @NonNull
  public final TextInputEditText etDayField;

  /**
   * This field is for displaying and entering the hour of your video call.
   */
  @NonNull
  public final TextInputEditText etHourField;

  @NonNull
  public final TextInputEditText etLogin;

  /**
   * This field is for displaying and entering minutes for your video call.
   */
  @NonNull
  public final TextInputEditText etMinutesField;

  /**
   * This field is for displaying and entering the month of the video call.
   */
  @NonNull
  public final TextInputEditText etMonthField;

  /**
   * A FrameLayout object that acts as a container for a dropdown menu for selecting a call type.
   */
  @NonNull
  public final FrameLayout frameLayoutTypeOfConnect;

  /**
   * An ImageView object that acts as an icon to close the dialog layout.
   */
  @NonNull
  public final AppCompatImageView ivCancel;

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
   * Wrapper view for the day of the month of your video call.
   */
  @NonNull
  public final TextInputLayout tilDayField;

  /**
   * Wrapper view for the hour of your video call.
   */
  @NonNull
  public final TextInputLayout tilHourField;

  /**
   * Wrapper view for the minutes of your video call.
   */
  @NonNull
  public final TextInputLayout tilMinutesField;

  /**
   * Wrapper view for the month of your video call.
   */
  @NonNull
  public final TextInputLayout tilMonthField;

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
   * This is private, so bind is the only way to build an instance, and every argument has been
   * null-checked before it arrives here.
   */
  private DialogVideoCallV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etDayField, @NonNull TextInputEditText etHourField,
      @NonNull TextInputEditText etLogin, @NonNull TextInputEditText etMinutesField,
      @NonNull TextInputEditText etMonthField, @NonNull FrameLayout frameLayoutTypeOfConnect,
      @NonNull AppCompatImageView ivCancel, @NonNull Spinner spinnerTypeOfConnect,
      @NonNull TextInputLayout textInputLayout, @NonNull AppCompatTextView textView31,
      @NonNull AppCompatTextView textView32, @NonNull AppCompatTextView textView33,
      @NonNull TextInputLayout tilDayField, @NonNull TextInputLayout tilHourField,
      @NonNull TextInputLayout tilMinutesField, @NonNull TextInputLayout tilMonthField,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvNext,
      @NonNull View view41) {
    this.rootView = rootView;
    this.etDayField = etDayField;
    this.etHourField = etHourField;
    this.etLogin = etLogin;
    this.etMinutesField = etMinutesField;
    this.etMonthField = etMonthField;
    this.frameLayoutTypeOfConnect = frameLayoutTypeOfConnect;
    this.ivCancel = ivCancel;
    this.spinnerTypeOfConnect = spinnerTypeOfConnect;
    this.textInputLayout = textInputLayout;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.tilDayField = tilDayField;
    this.tilHourField = tilHourField;
    this.tilMinutesField = tilMinutesField;
    this.tilMonthField = tilMonthField;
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
  public static DialogVideoCallV3Binding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing no parent and no attachment, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCallV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so that attaching is under the caller's control.
    // The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_video_call_v3, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing ID in dialog_video_call_v3 surfaces here as an exception during inflate.
    return bind(root);
  }

  @NonNull
  public static DialogVideoCallV3Binding bind(@NonNull View rootView) {
    int id;
    // The IDs are checked in field order, and each one is stored in id before its lookup. After a
    // break, the shared error path names the first view that was missing.
    missingId: {
      id = R.id.etDayField;
      TextInputEditText etDayField = rootView.findViewById(id);
      if (etDayField == null) {
        break missingId;
      }

      id = R.id.etHourField;
      TextInputEditText etHourField = rootView.findViewById(id);
      if (etHourField == null) {
        break missingId;
      }

      id = R.id.etLogin;
      TextInputEditText etLogin = rootView.findViewById(id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.etMinutesField;
      TextInputEditText etMinutesField = rootView.findViewById(id);
      if (etMinutesField == null) {
        break missingId;
      }

      id = R.id.etMonthField;
      TextInputEditText etMonthField = rootView.findViewById(id);
      if (etMonthField == null) {
        break missingId;
      }

      id = R.id.frameLayoutTypeOfConnect;
      FrameLayout frameLayoutTypeOfConnect = rootView.findViewById(id);
      if (frameLayoutTypeOfConnect == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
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

      id = R.id.tilDayField;
      TextInputLayout tilDayField = rootView.findViewById(id);
      if (tilDayField == null) {
        break missingId;
      }

      id = R.id.tilHourField;
      TextInputLayout tilHourField = rootView.findViewById(id);
      if (tilHourField == null) {
        break missingId;
      }

      id = R.id.tilMinutesField;
      TextInputLayout tilMinutesField = rootView.findViewById(id);
      if (tilMinutesField == null) {
        break missingId;
      }

      id = R.id.tilMonthField;
      TextInputLayout tilMonthField = rootView.findViewById(id);
      if (tilMonthField == null) {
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

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException. Reaching this line means all nineteen child views were found.
      return new DialogVideoCallV3Binding((ConstraintLayout) rootView, etDayField, etHourField,
          etLogin, etMinutesField, etMonthField, frameLayoutTypeOfConnect, ivCancel,
          spinnerTypeOfConnect, textInputLayout, textView31, textView32, textView33,
          tilDayField, tilHourField, tilMinutesField, tilMonthField, tvCancel, tvNext, view41);
    }
    // This runs only when a lookup returned null. The stored id is converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the guarantee that every public field of the
    // binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
