/*
 * Binds the views of the layout fragment_registration_v3_step_1 into one object whose public final
 * fields give typed access to fourteen child views, with the root kept private. A caller either
 * inflates the layout through one of the two inflate overloads or hands an already inflated tree
 * to bind. Both inflate paths end in bind, which looks up every child by id and builds the
 * instance only if all fourteen are found. The instance holds no other state and stays tied to the
 * one view tree it was built from.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.viewExtention.EditTextWithoutErrorTip;
import com.norlenor.android.norlenor.extention.viewExtention.MaskedEditTextWithoutErrorTip;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegistrationV3Step1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is what the ViewBinding interface asks
   * for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor; since bind throws before
   * reaching the constructor when any lookup fails, none of them is null in a built instance.
   */
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatTextView btnPromoCode;

  @NonNull
  public final MaskedEditTextWithoutErrorTip etBirthday;

  @NonNull
  public final EditTextWithoutErrorTip etPassword;

  @NonNull
  public final MaskedEditTextWithoutErrorTip etPhone;

  @NonNull
  public final TextInputEditText etPromoCode;

  @NonNull
  public final TextInputLayout frameLayoutPromoCode;

  @NonNull
  public final ConstraintLayout llPromoCodeContent;

  @NonNull
  public final SpinKitView skvLoadingIndicator;

  @NonNull
  public final SwitchCompat switchRules;

  @NonNull
  public final TextInputLayout tilBirthday;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final AppCompatTextView tvRulesText;

  /**
   * Private, so instances come only from bind, which has already found every argument under
   * rootView.
   */
  private FragmentRegistrationV3Step1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatTextView btnPromoCode,
      @NonNull MaskedEditTextWithoutErrorTip etBirthday,
      @NonNull EditTextWithoutErrorTip etPassword,
      @NonNull MaskedEditTextWithoutErrorTip etPhone, @NonNull TextInputEditText etPromoCode,
      @NonNull TextInputLayout frameLayoutPromoCode,
      @NonNull ConstraintLayout llPromoCodeContent, @NonNull SpinKitView skvLoadingIndicator,
      @NonNull SwitchCompat switchRules, @NonNull TextInputLayout tilBirthday,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilPhone,
      @NonNull AppCompatTextView tvRulesText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPromoCode = btnPromoCode;
    this.etBirthday = etBirthday;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etPromoCode = etPromoCode;
    this.frameLayoutPromoCode = frameLayoutPromoCode;
    this.llPromoCodeContent = llPromoCodeContent;
    this.skvLoadingIndicator = skvLoadingIndicator;
    this.switchRules = switchRules;
    this.tilBirthday = tilBirthday;
    this.tilPassword = tilPassword;
    this.tilPhone = tilPhone;
    this.tvRulesText = tvRulesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationV3Step1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here, so the parent only supplies layout params during inflation;
    // when attachToParent is true the root is added by hand afterwards, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so a missing child throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationV3Step1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each found view falls through to the next lookup; the first null breaks out of this block
    // with id still set to the failing id, so if btnNext and btnPromoCode are found but etBirthday
    // is not, control reaches the throw with id equal to R.id.etBirthday.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPromoCode;
      AppCompatTextView btnPromoCode = rootView.findViewById(id);
      if (btnPromoCode == null) {
        break missingId;
      }

      id = R.id.etBirthday;
      MaskedEditTextWithoutErrorTip etBirthday = rootView.findViewById(id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditTextWithoutErrorTip etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      MaskedEditTextWithoutErrorTip etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      TextInputEditText etPromoCode = rootView.findViewById(id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.frameLayoutPromoCode;
      TextInputLayout frameLayoutPromoCode = rootView.findViewById(id);
      if (frameLayoutPromoCode == null) {
        break missingId;
      }

      id = R.id.llPromoCodeContent;
      ConstraintLayout llPromoCodeContent = rootView.findViewById(id);
      if (llPromoCodeContent == null) {
        break missingId;
      }

      id = R.id.skvLoadingIndicator;
      SpinKitView skvLoadingIndicator = rootView.findViewById(id);
      if (skvLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.switchRules;
      SwitchCompat switchRules = rootView.findViewById(id);
      if (switchRules == null) {
        break missingId;
      }

      id = R.id.tilBirthday;
      TextInputLayout tilBirthday = rootView.findViewById(id);
      if (tilBirthday == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tvRulesText;
      AppCompatTextView tvRulesText = rootView.findViewById(id);
      if (tvRulesText == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; the child lookups never check
      // this, so another root type fails here with a ClassCastException.
      return new FragmentRegistrationV3Step1Binding((ConstraintLayout) rootView, btnNext,
          btnPromoCode, etBirthday, etPassword, etPhone, etPromoCode, frameLayoutPromoCode,
          llPromoCodeContent, skvLoadingIndicator, switchRules, tilBirthday, tilPassword, tilPhone,
          tvRulesText);
    }
    // Reached only through a break, so id names the first missing view in lookup order, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
