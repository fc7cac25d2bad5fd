/*
 * Binds the nine child views of fragment_registration_v3_step_2 to public final fields of one
 * object. The inflate overloads inflate the layout, optionally attach it, and pass the root to
 * bind. bind looks each view up by id in a fixed order and either builds the binding or throws
 * naming the first view it could not find. Nothing else is stored, so the fields reflect only the
 * tree given to bind.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.norlenor.android.norlenor.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.poovam.pinedittextfield.LinePinField;

public final class FragmentRegistrationV3Step2Binding implements ViewBinding {
  /**
   * Returned as is by getRoot; it is the same view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All nine view fields are final and come from successful lookups, so none is null once the
   * constructor has run.
   */
  @NonNull
  public final AppCompatTextView atvBack;

  @NonNull
  public final LinePinField etSmsCode;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final SpinKitView skvLoadingIndicator;

  @NonNull
  public final MaskedEditText tvPhoneInfo;

  @NonNull
  public final AppCompatTextView tvSmsCodeError;

  @NonNull
  public final AppCompatTextView tvSmsCodeInfo;

  @NonNull
  public final AppCompatTextView tvSmsCodeRequestAgain;

  @NonNull
  public final AppCompatTextView tvSmsCodeTimer;

  /**
   * Only bind calls this, after every view has been found.
   */
  private FragmentRegistrationV3Step2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvBack, @NonNull LinePinField etSmsCode,
      @NonNull FrameLayout progressLayout, @NonNull SpinKitView skvLoadingIndicator,
      @NonNull MaskedEditText tvPhoneInfo, @NonNull AppCompatTextView tvSmsCodeError,
      @NonNull AppCompatTextView tvSmsCodeInfo, @NonNull AppCompatTextView tvSmsCodeRequestAgain,
      @NonNull AppCompatTextView tvSmsCodeTimer) {
    this.rootView = rootView;
    this.atvBack = atvBack;
    this.etSmsCode = etSmsCode;
    this.progressLayout = progressLayout;
    this.skvLoadingIndicator = skvLoadingIndicator;
    this.tvPhoneInfo = tvPhoneInfo;
    this.tvSmsCodeError = tvSmsCodeError;
    this.tvSmsCodeInfo = tvSmsCodeInfo;
    this.tvSmsCodeRequestAgain = tvSmsCodeRequestAgain;
    this.tvSmsCodeTimer = tvSmsCodeTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationV3Step2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here because attach is false; attaching
    // happens in the next step and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind comes after the root may already be in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationV3Step2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported: if atvBack is present but etSmsCode is
    // absent, the break leaves id at R.id.etSmsCode and later views are never searched.
    missingId: {
      id = R.id.atvBack;
      AppCompatTextView atvBack = rootView.findViewById(id);
      if (atvBack == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      LinePinField etSmsCode = rootView.findViewById(id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.skvLoadingIndicator;
      SpinKitView skvLoadingIndicator = rootView.findViewById(id);
      if (skvLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.tvPhoneInfo;
      MaskedEditText tvPhoneInfo = rootView.findViewById(id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      id = R.id.tvSmsCodeError;
      AppCompatTextView tvSmsCodeError = rootView.findViewById(id);
      if (tvSmsCodeError == null) {
        break missingId;
      }

      id = R.id.tvSmsCodeInfo;
      AppCompatTextView tvSmsCodeInfo = rootView.findViewById(id);
      if (tvSmsCodeInfo == null) {
        break missingId;
      }

      id = R.id.tvSmsCodeRequestAgain;
      AppCompatTextView tvSmsCodeRequestAgain = rootView.findViewById(id);
      if (tvSmsCodeRequestAgain == null) {
        break missingId;
      }

      id = R.id.tvSmsCodeTimer;
      AppCompatTextView tvSmsCodeTimer = rootView.findViewById(id);
      if (tvSmsCodeTimer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout, even when every
      // child lookup succeeded.
      return new FragmentRegistrationV3Step2Binding((ConstraintLayout) rootView, atvBack, etSmsCode,
          progressLayout, skvLoadingIndicator, tvPhoneInfo, tvSmsCodeError, tvSmsCodeInfo,
          tvSmsCodeRequestAgain, tvSmsCodeTimer);
    }
    // Only a break gets here, so id holds the first failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
