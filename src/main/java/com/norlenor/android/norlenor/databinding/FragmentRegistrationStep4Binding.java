/*
 * Gives typed, direct access to the views of the fragment_registration_step_4 layout that carry
 * the ids listed here, so callers read fields instead of searching the view tree each time.
 * inflate builds the tree from that layout resource, optionally adds it to a parent, and passes
 * its root to bind. bind can also be called on a tree that was inflated elsewhere. bind looks up
 * every id under the root in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it. Only when all are present does it call the private constructor,
 * which stores them. Two of the ids are wrapped in their own binding types rather than kept as
 * plain views.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets code that treats bindings generically reach the root through
 * getRoot. An instance holds nothing beyond the references it is given, and every field is final
 * and set once, so the same view objects are returned for the life of the binding.
 */
public final class FragmentRegistrationStep4Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot only; it is typed LinearLayoutCompat because bind
   * casts the root it receives to that class before construction.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like the other ConstraintLayout fields, this accepts only a ConstraintLayout or a subclass; a
   * view of another class under the same id makes the assignment in bind fail with a
   * ClassCastException rather than produce a null.
   */
  @NonNull
  public final ConstraintLayout accountChangePassword;

  @NonNull
  public final ConstraintLayout accountDataLayout;

  @NonNull
  public final ConstraintLayout accountReplenishmentLayout;

  @NonNull
  public final ConstraintLayout accountVerificationLayout;

  /**
   * The AppCompatButton fields are found by id only; bind sets no listeners or other state on
   * them.
   */
  @NonNull
  public final AppCompatButton btnAddress;

  @NonNull
  public final AppCompatButton btnGovServ;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnVideoCall;

  /**
   * Keeps the name of its id R.id.button as it stands, and is looked up and checked exactly like
   * the other buttons.
   */
  @NonNull
  public final AppCompatButton button;

  /**
   * The three check boxes are independent lookups; nothing here links a check box to the edit text
   * whose name it resembles.
   */
  @NonNull
  public final AppCompatCheckBox chbShowNewPassword;

  @NonNull
  public final AppCompatCheckBox chbShowNewRepeatPassword;

  @NonNull
  public final AppCompatCheckBox chbShowOldPassword;

  /**
   * Typed ConstraintLayout like the account layouts above, and checked at its own place in the
   * lookup order, between chbShowOldPassword and etNewPassword.
   */
  @NonNull
  public final ConstraintLayout errorLayout;

  /**
   * Each TextInputEditText and the TextInputLayout that follows it are separate lookups by
   * separate ids, and bind does not verify that the edit text sits inside that layout.
   */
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

  /**
   * Holds a nested binding rather than a view; bind finds the view with id R.id.identifyUserLayout
   * and passes it to IdentifyUserLayoutBinding.bind, and the result of that call is stored here.
   */
  @NonNull
  public final IdentifyUserLayoutBinding identifyUserLayout;

  /**
   * The AppCompatImageView fields require that class or a subclass under each id, for the same
   * cast reason given for the ConstraintLayout fields.
   */
  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView50;

  @NonNull
  public final AppCompatImageView ivChangePassword;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final AppCompatImageView ivData;

  @NonNull
  public final AppCompatImageView ivNewPasswordError;

  @NonNull
  public final AppCompatImageView ivNewPasswordRepeatError;

  @NonNull
  public final AppCompatImageView ivOldPasswordError;

  /**
   * Same class as the root but a separate view with its own id; getRoot never returns this one.
   */
  @NonNull
  public final LinearLayoutCompat loadingLayout;

  /**
   * Second nested binding, built the same way from the view with id
   * R.id.partNewRegistrationTopLayout through PartNewRegistrationTopBinding.bind.
   */
  @NonNull
  public final PartNewRegistrationTopBinding partNewRegistrationTopLayout;

  /**
   * The numbered text views are looked up in the string order of their ids, so textView8 is
   * checked after textView79 and before textView80; that order decides which one is reported when
   * several are absent.
   */
  @NonNull
  public final AppCompatTextView textView18;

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
  public final AppCompatTextView textView59;

  @NonNull
  public final AppCompatTextView textView79;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final AppCompatTextView textView80;

  @NonNull
  public final AppCompatTextView textView84;

  @NonNull
  public final AppCompatTextView textView88;

  /**
   * The tv fields are AppCompatTextView except tvLoading; each is a required id, so removing any
   * of them from the layout makes bind throw rather than leave the field null.
   */
  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvChangePassword;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final AppCompatTextView tvCurrentPasswordError;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailClick;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  @NonNull
  public final AppCompatTextView tvFirstName;

  @NonNull
  public final AppCompatTextView tvLastName;

  /**
   * Typed ProgressBar although it shares the tv prefix, so the view under R.id.tvLoading must be a
   * ProgressBar or subclass.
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
  public final AppCompatTextView tvPhoneClick;

  @NonNull
  public final AppCompatTextView tvSecondName;

  @NonNull
  public final AppCompatTextView tvVerificationInfo;

  @NonNull
  public final AppCompatTextView tvVerificationVideo;

  @NonNull
  public final AppCompatTextView tvVideoCallSuccess;

  @NonNull
  public final AppCompatTextView tvVideoCallSuccessClick;

  /**
   * Plain View fields accept any view class, so their lookups can fail only by the id being
   * absent, never by a cast.
   */
  @NonNull
  public final View view161;

  @NonNull
  public final View view162;

  @NonNull
  public final View view163;

  @NonNull
  public final View view164;

  @NonNull
  public final View view165;

  @NonNull
  public final View view166;

  @NonNull
  public final View view167;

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
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null; that is what makes each field's NonNull annotation hold.
   */
  private FragmentRegistrationStep4Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout accountChangePassword, @NonNull ConstraintLayout accountDataLayout,
      @NonNull ConstraintLayout accountReplenishmentLayout,
      @NonNull ConstraintLayout accountVerificationLayout, @NonNull AppCompatButton btnAddress,
      @NonNull AppCompatButton btnGovServ, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton btnVideoCall, @NonNull AppCompatButton button,
      @NonNull AppCompatCheckBox chbShowNewPassword, @NonNull AppCompatCheckBox chbShowNewRepeatPassword,
      @NonNull AppCompatCheckBox chbShowOldPassword, @NonNull ConstraintLayout errorLayout,
      @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputLayout etNewPasswordInputLayout,
      @NonNull TextInputEditText etNewPasswordRepeat,
      @NonNull TextInputLayout etNewPasswordRepeatInputLayout,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout etPasswordInputLayout,
      @NonNull IdentifyUserLayoutBinding identifyUserLayout,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatImageView imageView5,
      @NonNull AppCompatImageView imageView50, @NonNull AppCompatImageView ivChangePassword,
      @NonNull AppCompatImageView ivCode, @NonNull AppCompatImageView ivData,
      @NonNull AppCompatImageView ivNewPasswordError,
      @NonNull AppCompatImageView ivNewPasswordRepeatError,
      @NonNull AppCompatImageView ivOldPasswordError,
      @NonNull LinearLayoutCompat loadingLayout,
      @NonNull PartNewRegistrationTopBinding partNewRegistrationTopLayout,
      @NonNull AppCompatTextView textView18, @NonNull AppCompatTextView textView23,
      @NonNull AppCompatTextView textView24, @NonNull AppCompatTextView textView25,
      @NonNull AppCompatTextView textView26, @NonNull AppCompatTextView textView27,
      @NonNull AppCompatTextView textView28, @NonNull AppCompatTextView textView59,
      @NonNull AppCompatTextView textView79, @NonNull AppCompatTextView textView8,
      @NonNull AppCompatTextView textView80, @NonNull AppCompatTextView textView84,
      @NonNull AppCompatTextView textView88, @NonNull AppCompatTextView tvAccountNumber,
      @NonNull AppCompatTextView tvCall, @NonNull AppCompatTextView tvChangePassword,
      @NonNull AppCompatTextView tvChat, @NonNull AppCompatTextView tvCurrentPasswordError,
      @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvEmailClick, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvErrorTitle, @NonNull AppCompatTextView tvFirstName,
      @NonNull AppCompatTextView tvLastName, @NonNull ProgressBar tvLoading,
      @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvNewPasswordInfo,
      @NonNull AppCompatTextView tvNewPasswordRepeatInfo, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvPhoneClick, @NonNull AppCompatTextView tvSecondName,
      @NonNull AppCompatTextView tvVerificationInfo,
      @NonNull AppCompatTextView tvVerificationVideo,
      @NonNull AppCompatTextView tvVideoCallSuccess,
      @NonNull AppCompatTextView tvVideoCallSuccessClick, @NonNull View view161,
      @NonNull View view162, @NonNull View view163, @NonNull View view164, @NonNull View view165,
      @NonNull View view166, @NonNull View view167, @NonNull View view39, @NonNull View view40,
      @NonNull View view42, @NonNull View view43, @NonNull View view44, @NonNull View view45,
      @NonNull View view46, @NonNull View view47, @NonNull View view48,
      @NonNull View view49) {
    // The root is stored as given; bind has already cast it, so it is the same object the caller
    // passed to bind.
    this.rootView = rootView;
    this.accountChangePassword = accountChangePassword;
    this.accountDataLayout = accountDataLayout;
    this.accountReplenishmentLayout = accountReplenishmentLayout;
    this.accountVerificationLayout = accountVerificationLayout;
    this.btnAddress = btnAddress;
    this.btnGovServ = btnGovServ;
    this.btnSave = btnSave;
    this.btnVideoCall = btnVideoCall;
    this.button = button;
    this.chbShowNewPassword = chbShowNewPassword;
    this.chbShowNewRepeatPassword = chbShowNewRepeatPassword;
    this.chbShowOldPassword = chbShowOldPassword;
    this.errorLayout = errorLayout;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordInputLayout = etNewPasswordInputLayout;
    this.etNewPasswordRepeat = etNewPasswordRepeat;
    this.etNewPasswordRepeatInputLayout = etNewPasswordRepeatInputLayout;
    this.etPassword = etPassword;
    this.etPasswordInputLayout = etPasswordInputLayout;
    // Stores the nested binding object, not the raw view it was built from.
    this.identifyUserLayout = identifyUserLayout;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imageView50 = imageView50;
    this.ivChangePassword = ivChangePassword;
    this.ivCode = ivCode;
    this.ivData = ivData;
    this.ivNewPasswordError = ivNewPasswordError;
    this.ivNewPasswordRepeatError = ivNewPasswordRepeatError;
    this.ivOldPasswordError = ivOldPasswordError;
    this.loadingLayout = loadingLayout;
    this.partNewRegistrationTopLayout = partNewRegistrationTopLayout;
    this.textView18 = textView18;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView59 = textView59;
    this.textView79 = textView79;
    this.textView8 = textView8;
    this.textView80 = textView80;
    this.textView84 = textView84;
    this.textView88 = textView88;
    this.tvAccountNumber = tvAccountNumber;
    this.tvCall = tvCall;
    this.tvChangePassword = tvChangePassword;
    this.tvChat = tvChat;
    this.tvCurrentPasswordError = tvCurrentPasswordError;
    this.tvData = tvData;
    this.tvEmail = tvEmail;
    this.tvEmailClick = tvEmailClick;
    this.tvError = tvError;
    this.tvErrorTitle = tvErrorTitle;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvLoading = tvLoading;
    this.tvLogin = tvLogin;
    this.tvNewPasswordInfo = tvNewPasswordInfo;
    this.tvNewPasswordRepeatInfo = tvNewPasswordRepeatInfo;
    this.tvPhone = tvPhone;
    this.tvPhoneClick = tvPhoneClick;
    this.tvSecondName = tvSecondName;
    this.tvVerificationInfo = tvVerificationInfo;
    this.tvVerificationVideo = tvVerificationVideo;
    this.tvVideoCallSuccess = tvVideoCallSuccess;
    this.tvVideoCallSuccessClick = tvVideoCallSuccessClick;
    this.view161 = view161;
    this.view162 = view162;
    this.view163 = view163;
    this.view164 = view164;
    this.view165 = view165;
    this.view166 = view166;
    this.view167 = view167;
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
  }

  /**
   * Overrides ViewBinding.getRoot, which is declared to return View, with the narrower
   * LinearLayoutCompat; the covariant return lets callers use the layout's methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: no parent is given, so the root gets no layout parameters from one and
   * is not added anywhere.
   */
  @NonNull
  public static FragmentRegistrationStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, which keeps the
    // null parent from ever reaching addView.
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves two roles, supplying layout parameters during inflation and receiving the
   * root when attachToParent is true; it must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentRegistrationStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: with true, LayoutInflater.inflate would return the parent
    // instead of the layout's root, and bind needs the root. The parent is still passed so the
    // root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.fragment_registration_step_4, parent, false);
    // Attaching by hand after inflation gives the same tree as attaching during inflation while
    // root stays the layout's own top view; a null parent with attachToParent true throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown while the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayoutCompat and which contains every listed id;
   * it returns a fully filled binding or throws, never a partial one.
   */
  @NonNull
  public static FragmentRegistrationStep4Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block and is reported.
    int id;
    // The labeled block lets each failed check jump straight to the error code below; id is
    // declared outside it so that, after the jump, it still holds the id whose lookup just failed.
    missingId: {
      // findViewById checks rootView itself and then its descendants; if an id occurs more than
      // once in the tree, the first view met in that search is the one kept.
      id = R.id.accountChangePassword;
      ConstraintLayout accountChangePassword = rootView.findViewById(id);
      // A null result means no view in the tree carries this id; id still holds
      // R.id.accountChangePassword at the break, so the error names it.
      if (accountChangePassword == null) {
        break missingId;
      }

      id = R.id.accountDataLayout;
      ConstraintLayout accountDataLayout = rootView.findViewById(id);
      if (accountDataLayout == null) {
        break missingId;
      }

      id = R.id.accountReplenishmentLayout;
      ConstraintLayout accountReplenishmentLayout = rootView.findViewById(id);
      if (accountReplenishmentLayout == null) {
        break missingId;
      }

      id = R.id.accountVerificationLayout;
      ConstraintLayout accountVerificationLayout = rootView.findViewById(id);
      if (accountVerificationLayout == null) {
        break missingId;
      }

      // Example of the reporting order: if both btnAddress and tvChat are absent, the break here
      // fires first and the message names btnAddress; only after that id is restored would bind
      // reach and report tvChat.
      id = R.id.btnAddress;
      AppCompatButton btnAddress = rootView.findViewById(id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btnGovServ;
      AppCompatButton btnGovServ = rootView.findViewById(id);
      if (btnGovServ == null) {
        break missingId;
      }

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

      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.chbShowNewPassword;
      AppCompatCheckBox chbShowNewPassword = rootView.findViewById(id);
      if (chbShowNewPassword == null) {
        break missingId;
      }

      id = R.id.chbShowNewRepeatPassword;
      AppCompatCheckBox chbShowNewRepeatPassword = rootView.findViewById(id);
      if (chbShowNewRepeatPassword == null) {
        break missingId;
      }

      id = R.id.chbShowOldPassword;
      AppCompatCheckBox chbShowOldPassword = rootView.findViewById(id);
      if (chbShowOldPassword == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ConstraintLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // The edit texts and their input layouts alternate here because that is the string order of
      // their ids; bind makes no use of the pairing.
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

      // Found as a plain View, since the nested binding rather than this class decides what that
      // view must contain.
      id = R.id.identifyUserLayout;
      View identifyUserLayout = rootView.findViewById(id);
      if (identifyUserLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives a non-null
      // view; any exception it throws passes straight out of this method and the remaining lookups
      // do not run.
      IdentifyUserLayoutBinding binding_identifyUserLayout = IdentifyUserLayoutBinding.bind(identifyUserLayout);

      id = R.id.imageView3;
      AppCompatImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView50;
      AppCompatImageView imageView50 = rootView.findViewById(id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.ivChangePassword;
      AppCompatImageView ivChangePassword = rootView.findViewById(id);
      if (ivChangePassword == null) {
        break missingId;
      }

      id = R.id.ivCode;
      AppCompatImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivData;
      AppCompatImageView ivData = rootView.findViewById(id);
      if (ivData == null) {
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

      // Same pattern as identifyUserLayout: a null check on the plain view, then a nested bind on
      // it.
      id = R.id.partNewRegistrationTopLayout;
      View partNewRegistrationTopLayout = rootView.findViewById(id);
      if (partNewRegistrationTopLayout == null) {
        break missingId;
      }
      // As with the earlier nested binding, this result goes to the constructor in place of the
      // raw view.
      PartNewRegistrationTopBinding binding_partNewRegistrationTopLayout = PartNewRegistrationTopBinding.bind(partNewRegistrationTopLayout);

      id = R.id.textView18;
      AppCompatTextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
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

      id = R.id.textView59;
      AppCompatTextView textView59 = rootView.findViewById(id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView79;
      AppCompatTextView textView79 = rootView.findViewById(id);
      if (textView79 == null) {
        break missingId;
      }

      // Checked between textView79 and textView80 because the ids are ordered as strings, not by
      // their numbers.
      id = R.id.textView8;
      AppCompatTextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView80;
      AppCompatTextView textView80 = rootView.findViewById(id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView84;
      AppCompatTextView textView84 = rootView.findViewById(id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView88;
      AppCompatTextView textView88 = rootView.findViewById(id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      AppCompatTextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvCall;
      AppCompatTextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      AppCompatTextView tvChangePassword = rootView.findViewById(id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvChat;
      AppCompatTextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvCurrentPasswordError;
      AppCompatTextView tvCurrentPasswordError = rootView.findViewById(id);
      if (tvCurrentPasswordError == null) {
        break missingId;
      }

      id = R.id.tvData;
      AppCompatTextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailClick;
      AppCompatTextView tvEmailClick = rootView.findViewById(id);
      if (tvEmailClick == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      AppCompatTextView tvErrorTitle = rootView.findViewById(id);
      if (tvErrorTitle == null) {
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

      // The local is typed ProgressBar, so this is the one tv lookup that rejects an
      // AppCompatTextView under its id.
      id = R.id.tvLoading;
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

      id = R.id.tvPhoneClick;
      AppCompatTextView tvPhoneClick = rootView.findViewById(id);
      if (tvPhoneClick == null) {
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

      id = R.id.tvVerificationVideo;
      AppCompatTextView tvVerificationVideo = rootView.findViewById(id);
      if (tvVerificationVideo == null) {
        break missingId;
      }

      id = R.id.tvVideoCallSuccess;
      AppCompatTextView tvVideoCallSuccess = rootView.findViewById(id);
      if (tvVideoCallSuccess == null) {
        break missingId;
      }

      id = R.id.tvVideoCallSuccessClick;
      AppCompatTextView tvVideoCallSuccessClick = rootView.findViewById(id);
      if (tvVideoCallSuccessClick == null) {
        break missingId;
      }

      // view161 to view167 are checked before view39 because the ids are compared as strings,
      // where the character 1 sorts before 3.
      id = R.id.view161;
      View view161 = rootView.findViewById(id);
      if (view161 == null) {
        break missingId;
      }

      id = R.id.view162;
      View view162 = rootView.findViewById(id);
      if (view162 == null) {
        break missingId;
      }

      id = R.id.view163;
      View view163 = rootView.findViewById(id);
      if (view163 == null) {
        break missingId;
      }

      id = R.id.view164;
      View view164 = rootView.findViewById(id);
      if (view164 == null) {
        break missingId;
      }

      id = R.id.view165;
      View view165 = rootView.findViewById(id);
      if (view165 == null) {
        break missingId;
      }

      id = R.id.view166;
      View view166 = rootView.findViewById(id);
      if (view166 == null) {
        break missingId;
      }

      id = R.id.view167;
      View view167 = rootView.findViewById(id);
      if (view167 == null) {
        break missingId;
      }

      // The two-digit view ids follow the three-digit ones in this order; the sequence matters
      // only for which id is named when several are absent.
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

      // Last check; reaching the return below means every id listed before it was found non-null.
      id = R.id.view49;
      View view49 = rootView.findViewById(id);
      if (view49 == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every lookup succeeded, so a root of another
      // class fails with ClassCastException even when all ids are present. Argument order must
      // match the constructor's parameter order; many neighbouring parameters share a type, so a
      // swap still compiles but stores the wrong view in a field.
      return new FragmentRegistrationStep4Binding((LinearLayoutCompat) rootView,
          accountChangePassword, accountDataLayout, accountReplenishmentLayout,
          accountVerificationLayout, btnAddress, btnGovServ, btnSave, btnVideoCall, button,
          chbShowNewPassword, chbShowNewRepeatPassword, chbShowOldPassword, errorLayout,
          etNewPassword, etNewPasswordInputLayout, etNewPasswordRepeat,
          etNewPasswordRepeatInputLayout, etPassword, etPasswordInputLayout,
          binding_identifyUserLayout, imageView3, imageView5, imageView50, ivChangePassword, ivCode,
          ivData, ivNewPasswordError, ivNewPasswordRepeatError, ivOldPasswordError, loadingLayout,
          binding_partNewRegistrationTopLayout, textView18, textView23, textView24, textView25,
          textView26, textView27, textView28, textView59, textView79, textView8, textView80,
          textView84, textView88, tvAccountNumber, tvCall, tvChangePassword, tvChat,
          tvCurrentPasswordError, tvData, tvEmail, tvEmailClick, tvError, tvErrorTitle,
          tvFirstName, tvLastName, tvLoading, tvLogin, tvNewPasswordInfo, tvNewPasswordRepeatInfo,
          tvPhone, tvPhoneClick, tvSecondName, tvVerificationInfo, tvVerificationVideo,
          tvVideoCallSuccess, tvVideoCallSuccessClick, view161, view162, view163, view164, view165,
          view166, view167, view39, view40, view42, view43, view44, view45, view46, view47, view48,
          view49);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName turns the
    // numeric id into a name of the form package:id/entry, for example one ending in :id/tvChat,
    // which is readable where the raw number is not.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no throws clause; the
    // message reads "Missing required view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
