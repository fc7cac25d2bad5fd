/*
 * Inflates one screen layout, looks up each required view under its root by resource id, and hands
 * back an object that holds those views in typed public fields. Control runs from either inflate
 * overload into bind, and from bind into the private constructor only when every lookup has
 * succeeded. Two nested sections are wrapped in their own binding objects, built from the subviews
 * found here. If any lookup returns null, bind stops at that id and throws with the id's resource
 * name, so callers never receive a partly filled object. Nothing is shared between instances; each
 * call to inflate or bind builds a new one.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are created only through bind, because the constructor is private; every field is
 * final and set once, so the view references cannot change after construction.
 */
public final class FragmentAccountVerificationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout, and the value getRoot returns; the other fields
   * all hold views found beneath it, or the root itself if it carries a matching id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnVideoCall;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputLayout etNewPasswordInputLayout;

  @NonNull
  public final TextInputEditText etNewPasswordRepeat;

  @NonNull
  public final TextInputLayout etNewPasswordRepeatInputLayout;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout etPasswordInputLayout;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final AppCompatImageView ivNewPasswordError;

  @NonNull
  public final AppCompatImageView ivNewPasswordRepeatError;

  @NonNull
  public final AppCompatImageView ivOldPasswordError;

  @NonNull
  public final LinearLayoutCompat loadingLayout;

  /**
   * Holds a nested binding object, not a view: bind finds the subview by id and passes it to
   * PartRegistrationTopBinding.bind, so views inside that section are reached through this
   * object's own fields.
   */
  @NonNull
  public final PartRegistrationTopBinding partRegistrationTopLayout;

  /**
   * Also a nested binding object, built by ReloadInfoLayoutBinding.bind from the subview with this
   * id; reach that section's views through its fields.
   */
  @NonNull
  public final ReloadInfoLayoutBinding reloadInfoLayout;

  @NonNull
  public final SwitchCompat subscribeSwitch;

  @NonNull
  public final SwitchCompat subscribeSwitchPush;

  @NonNull
  public final AppCompatTextView textView10;

  @NonNull
  public final AppCompatTextView textView18;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final AppCompatTextView textView23;

  @NonNull
  public final AppCompatTextView textView24;

  @NonNull
  public final AppCompatTextView textView25;

  @NonNull
  public final AppCompatTextView textView26;

  @NonNull
  public final AppCompatTextView textView27;

  @NonNull
  public final AppCompatTextView textView28;

  @NonNull
  public final AppCompatTextView textView29;

  @NonNull
  public final AppCompatTextView textView30;

  @NonNull
  public final AppCompatTextView textView36;

  @NonNull
  public final AppCompatTextView textView82;

  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvCurrentPasswordError;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvFirstName;

  @NonNull
  public final AppCompatTextView tvLastName;

  /**
   * Typed as ProgressBar, so only ProgressBar and View methods are available on it; the text-view
   * methods used on the neighbouring AppCompatTextView fields do not apply.
   */
  @NonNull
  public final ProgressBar tvLoading;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvNewPasswordInfo;

  @NonNull
  public final AppCompatTextView tvNewPasswordRepeatInfo;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSecondName;

  @NonNull
  public final AppCompatTextView tvVerificationInfo;

  @NonNull
  public final AppCompatTextView tvVideoCallSuccess;

  /**
   * Plain View fields like this one expose only View methods such as visibility and click
   * listeners, because bind looks them up with type View.
   */
  @NonNull
  public final View view39;

  @NonNull
  public final View view40;

  @NonNull
  public final View view42;

  @NonNull
  public final View view43;

  @NonNull
  public final View view44;

  @NonNull
  public final View view45;

  @NonNull
  public final View view46;

  @NonNull
  public final View view47;

  @NonNull
  public final View view48;

  @NonNull
  public final View view49;

  /**
   * Unlike the other viewNN fields, this one is typed LinearLayoutCompat, so the view found under
   * this id must be that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat view50;

  /**
   * Stores its arguments without null checks; bind has already checked every lookup before calling
   * it. The parameter order must match the argument order at the call in bind, so adding a view
   * means adding a field, a parameter, an assignment and a lookup together.
   */
  private FragmentAccountVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatButton btnVideoCall,
      @NonNull TextInputEditText etNewPassword, @NonNull TextInputLayout etNewPasswordInputLayout,
      @NonNull TextInputEditText etNewPasswordRepeat,
      @NonNull TextInputLayout etNewPasswordRepeatInputLayout,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout etPasswordInputLayout,
      @NonNull AppCompatImageView ivCode, @NonNull AppCompatImageView ivNewPasswordError,
      @NonNull AppCompatImageView ivNewPasswordRepeatError,
      @NonNull AppCompatImageView ivOldPasswordError, @NonNull LinearLayoutCompat loadingLayout,
      @NonNull PartRegistrationTopBinding partRegistrationTopLayout,
      @NonNull ReloadInfoLayoutBinding reloadInfoLayout, @NonNull SwitchCompat subscribeSwitch,
      @NonNull SwitchCompat subscribeSwitchPush, @NonNull AppCompatTextView textView10,
      @NonNull AppCompatTextView textView18, @NonNull AppCompatTextView textView22,
      @NonNull AppCompatTextView textView23, @NonNull AppCompatTextView textView24,
      @NonNull AppCompatTextView textView25, @NonNull AppCompatTextView textView26,
      @NonNull AppCompatTextView textView27, @NonNull AppCompatTextView textView28,
      @NonNull AppCompatTextView textView29, @NonNull AppCompatTextView textView30,
      @NonNull AppCompatTextView textView36, @NonNull AppCompatTextView textView82,
      @NonNull AppCompatTextView tvAccountNumber, @NonNull AppCompatTextView tvCurrentPasswordError,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvFirstName,
      @NonNull AppCompatTextView tvLastName, @NonNull ProgressBar tvLoading,
      @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvNewPasswordInfo,
      @NonNull AppCompatTextView tvNewPasswordRepeatInfo, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvSecondName, @NonNull AppCompatTextView tvVerificationInfo,
      @NonNull AppCompatTextView tvVideoCallSuccess, @NonNull View view39, @NonNull View view40,
      @NonNull View view42, @NonNull View view43, @NonNull View view44, @NonNull View view45,
      @NonNull View view46, @NonNull View view47, @NonNull View view48, @NonNull View view49,
      @NonNull LinearLayoutCompat view50) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnVideoCall = btnVideoCall;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordInputLayout = etNewPasswordInputLayout;
    this.etNewPasswordRepeat = etNewPasswordRepeat;
    this.etNewPasswordRepeatInputLayout = etNewPasswordRepeatInputLayout;
    this.etPassword = etPassword;
    this.etPasswordInputLayout = etPasswordInputLayout;
    this.ivCode = ivCode;
    this.ivNewPasswordError = ivNewPasswordError;
    this.ivNewPasswordRepeatError = ivNewPasswordRepeatError;
    this.ivOldPasswordError = ivOldPasswordError;
    this.loadingLayout = loadingLayout;
    this.partRegistrationTopLayout = partRegistrationTopLayout;
    this.reloadInfoLayout = reloadInfoLayout;
    this.subscribeSwitch = subscribeSwitch;
    this.subscribeSwitchPush = subscribeSwitchPush;
    this.textView10 = textView10;
    this.textView18 = textView18;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView36 = textView36;
    this.textView82 = textView82;
    this.tvAccountNumber = tvAccountNumber;
    this.tvCurrentPasswordError = tvCurrentPasswordError;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvLoading = tvLoading;
    this.tvLogin = tvLogin;
    this.tvNewPasswordInfo = tvNewPasswordInfo;
    this.tvNewPasswordRepeatInfo = tvNewPasswordRepeatInfo;
    this.tvPhone = tvPhone;
    this.tvSecondName = tvSecondName;
    this.tvVerificationInfo = tvVerificationInfo;
    this.tvVideoCallSuccess = tvVideoCallSuccess;
    this.view39 = view39;
    this.view40 = view40;
    this.view42 = view42;
    this.view43 = view43;
    this.view44 = view44;
    this.view45 = view45;
    this.view46 = view46;
    this.view47 = view47;
    this.view48 = view48;
    this.view49 = view49;
    this.view50 = view50;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated with no parent and the root's
    // layout_ attributes cannot be turned into layout params; use the three-argument form when a
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true: with true,
    // LayoutInflater.inflate returns the parent, not the layout root, and bind needs the root. The
    // parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_account_verification, parent, false);
    // When attachToParent is true, parent must not be null, because parent.addView is called on it
    // directly; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountVerificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Labeled block: each lookup sets id before calling findViewById, so when a lookup fails and
    // the break jumps past the return, id still holds the id that failed. Setting id after the
    // lookup would report the previous view's name.
    missingId: {
      // Lookups run in field order and stop at the first null, so only one missing view is ever
      // reported. For example, if both tvEmail and view50 were absent, the message would name
      // tvEmail, and the lookups after it would not run.
      id = R.id.btnSave;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnVideoCall;
      AppCompatButton btnVideoCall = rootView.findViewById(id);
      if (btnVideoCall == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPasswordInputLayout;
      TextInputLayout etNewPasswordInputLayout = rootView.findViewById(id);
      if (etNewPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.etNewPasswordRepeat;
      TextInputEditText etNewPasswordRepeat = rootView.findViewById(id);
      if (etNewPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.etNewPasswordRepeatInputLayout;
      TextInputLayout etNewPasswordRepeatInputLayout = rootView.findViewById(id);
      if (etNewPasswordRepeatInputLayout == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordInputLayout;
      TextInputLayout etPasswordInputLayout = rootView.findViewById(id);
      if (etPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.ivCode;
      AppCompatImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivNewPasswordError;
      AppCompatImageView ivNewPasswordError = rootView.findViewById(id);
      if (ivNewPasswordError == null) {
        break missingId;
      }

      id = R.id.ivNewPasswordRepeatError;
      AppCompatImageView ivNewPasswordRepeatError = rootView.findViewById(id);
      if (ivNewPasswordRepeatError == null) {
        break missingId;
      }

      id = R.id.ivOldPasswordError;
      AppCompatImageView ivOldPasswordError = rootView.findViewById(id);
      if (ivOldPasswordError == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayoutCompat loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.partRegistrationTopLayout;
      // Looked up as a plain View because the nested binding's own bind does the typed lookups
      // inside this section; it is called only after the null check, so it never receives null.
      View partRegistrationTopLayout = rootView.findViewById(id);
      if (partRegistrationTopLayout == null) {
        break missingId;
      }
      PartRegistrationTopBinding binding_partRegistrationTopLayout = PartRegistrationTopBinding.bind(partRegistrationTopLayout);

      id = R.id.reloadInfoLayout;
      // Same pattern as partRegistrationTopLayout: find the subview as a View, check it, then wrap
      // it with ReloadInfoLayoutBinding.bind.
      View reloadInfoLayout = rootView.findViewById(id);
      if (reloadInfoLayout == null) {
        break missingId;
      }
      ReloadInfoLayoutBinding binding_reloadInfoLayout = ReloadInfoLayoutBinding.bind(reloadInfoLayout);

      id = R.id.subscribeSwitch;
      SwitchCompat subscribeSwitch = rootView.findViewById(id);
      if (subscribeSwitch == null) {
        break missingId;
      }

      id = R.id.subscribeSwitchPush;
      SwitchCompat subscribeSwitchPush = rootView.findViewById(id);
      if (subscribeSwitchPush == null) {
        break missingId;
      }

      id = R.id.textView10;
      AppCompatTextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView18;
      AppCompatTextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView22;
      AppCompatTextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      AppCompatTextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      AppCompatTextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      AppCompatTextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      AppCompatTextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      AppCompatTextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      AppCompatTextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      AppCompatTextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      AppCompatTextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView36;
      AppCompatTextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView82;
      AppCompatTextView textView82 = rootView.findViewById(id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      AppCompatTextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvCurrentPasswordError;
      AppCompatTextView tvCurrentPasswordError = rootView.findViewById(id);
      if (tvCurrentPasswordError == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      AppCompatTextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      AppCompatTextView tvLastName = rootView.findViewById(id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      // findViewById is generic in its return type, so this assignment compiles for any View type;
      // if the view under this id is not a ProgressBar, a ClassCastException is thrown here
      // instead of the missing-view exception.
      ProgressBar tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvNewPasswordInfo;
      AppCompatTextView tvNewPasswordInfo = rootView.findViewById(id);
      if (tvNewPasswordInfo == null) {
        break missingId;
      }

      id = R.id.tvNewPasswordRepeatInfo;
      AppCompatTextView tvNewPasswordRepeatInfo = rootView.findViewById(id);
      if (tvNewPasswordRepeatInfo == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSecondName;
      AppCompatTextView tvSecondName = rootView.findViewById(id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R.id.tvVerificationInfo;
      AppCompatTextView tvVerificationInfo = rootView.findViewById(id);
      if (tvVerificationInfo == null) {
        break missingId;
      }

      id = R.id.tvVideoCallSuccess;
      AppCompatTextView tvVideoCallSuccess = rootView.findViewById(id);
      if (tvVideoCallSuccess == null) {
        break missingId;
      }

      id = R.id.view39;
      View view39 = rootView.findViewById(id);
      if (view39 == null) {
        break missingId;
      }

      id = R.id.view40;
      View view40 = rootView.findViewById(id);
      if (view40 == null) {
        break missingId;
      }

      id = R.id.view42;
      View view42 = rootView.findViewById(id);
      if (view42 == null) {
        break missingId;
      }

      id = R.id.view43;
      View view43 = rootView.findViewById(id);
      if (view43 == null) {
        break missingId;
      }

      id = R.id.view44;
      View view44 = rootView.findViewById(id);
      if (view44 == null) {
        break missingId;
      }

      id = R.id.view45;
      View view45 = rootView.findViewById(id);
      if (view45 == null) {
        break missingId;
      }

      id = R.id.view46;
      View view46 = rootView.findViewById(id);
      if (view46 == null) {
        break missingId;
      }

      id = R.id.view47;
      View view47 = rootView.findViewById(id);
      if (view47 == null) {
        break missingId;
      }

      id = R.id.view48;
      View view48 = rootView.findViewById(id);
      if (view48 == null) {
        break missingId;
      }

      id = R.id.view49;
      View view49 = rootView.findViewById(id);
      if (view49 == null) {
        break missingId;
      }

      id = R.id.view50;
      // Last lookup; like the others, the implicit cast to LinearLayoutCompat fails with
      // ClassCastException if the layout holds another view class under this id.
      LinearLayoutCompat view50 = rootView.findViewById(id);
      if (view50 == null) {
        break missingId;
      }

      // Reached only when all lookups have returned non-null. The FrameLayout cast applies to
      // rootView itself, so bind also needs the root of the layout to be a FrameLayout, or it
      // throws ClassCastException after all lookups pass.
      return new FragmentAccountVerificationBinding((FrameLayout) rootView, btnSave, btnVideoCall,
          etNewPassword, etNewPasswordInputLayout, etNewPasswordRepeat,
          etNewPasswordRepeatInputLayout, etPassword, etPasswordInputLayout, ivCode,
          ivNewPasswordError, ivNewPasswordRepeatError, ivOldPasswordError, loadingLayout,
          binding_partRegistrationTopLayout, binding_reloadInfoLayout, subscribeSwitch,
          subscribeSwitchPush, textView10, textView18, textView22, textView23, textView24,
          textView25, textView26, textView27, textView28, textView29, textView30, textView36,
          textView82, tvAccountNumber, tvCurrentPasswordError, tvEmail, tvFirstName, tvLastName,
          tvLoading, tvLogin, tvNewPasswordInfo, tvNewPasswordRepeatInfo, tvPhone, tvSecondName,
          tvVerificationInfo, tvVideoCallSuccess, view39, view40, view42, view43, view44, view45,
          view46, view47, view48, view49, view50);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns the
    // numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither bind nor inflate declares it, and
    // callers see the failure only at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
