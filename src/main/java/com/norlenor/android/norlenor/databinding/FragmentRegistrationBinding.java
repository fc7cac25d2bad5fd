/*
 * Holds typed, final references to the views of the registration layout so callers can reach them
 * without repeated lookups. Callers get an instance from either inflate overload, which inflates
 * R.layout.fragment_registration and passes the new tree to bind, or by calling bind directly on a
 * view already inflated from that layout. bind resolves each field by the R.id of the same name,
 * passes the top section to PartRegistrationTopBinding.bind, and hands everything to the private
 * constructor. The references are fixed at construction and never looked up again, so a new tree
 * needs a new call to bind.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.norlenor.android.norlenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is final and non-null once an instance exists, because bind throws instead of
 * constructing when any lookup returns null.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that class before
   * construction; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final AppCompatImageView chbShowPassword;

  @NonNull
  public final AppCompatTextView codeError;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etLogin;

  @NonNull
  public final TextInputLayout etNewPasswordRepeatInputLayout;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * Typed as MaskedEditText from the sapereaude maskedEditText library, so the view with id
   * etPhone in the layout must be of that class or a subclass for bind to succeed.
   */
  @NonNull
  public final MaskedEditText etPhone;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final View indicatorViewCode;

  @NonNull
  public final View indicatorViewEmail;

  @NonNull
  public final View indicatorViewLogin;

  @NonNull
  public final View indicatorViewPassword;

  @NonNull
  public final View indicatorViewPhone;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivErrorLogin;

  @NonNull
  public final AppCompatImageView ivPasswordError;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivRemoveText;

  @NonNull
  public final AppCompatImageView ivRemoveTextCode;

  @NonNull
  public final AppCompatImageView ivRemoveTextEmail;

  @NonNull
  public final AppCompatImageView ivRemoveTextPhone;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * Unlike the other fields this holds a binding object, not a view. It is built by passing the
   * view found under id partRegistrationTopLayout to PartRegistrationTopBinding.bind.
   */
  @NonNull
  public final PartRegistrationTopBinding partRegistrationTopLayout;

  @NonNull
  public final SwitchCompat switchRules;

  @NonNull
  public final AppCompatTextView switchRulesError;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final AppCompatTextView textView9;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvErrorEmail;

  @NonNull
  public final AppCompatTextView tvErrorLogin;

  @NonNull
  public final AppCompatTextView tvErrorPhone;

  @NonNull
  public final ProgressBar tvLoading;

  @NonNull
  public final AppCompatTextView tvMainInfo;

  @NonNull
  public final AppCompatTextView tvPersonalData;

  @NonNull
  public final AppCompatTextView tvPhoneHint;

  @NonNull
  public final AppCompatTextView tvRules;

  @NonNull
  public final AppCompatImageView view146;

  @NonNull
  public final View view36;

  @NonNull
  public final View view37;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGetCode,
      @NonNull Button btnNext, @NonNull AppCompatImageView chbShowPassword,
      @NonNull AppCompatTextView codeError, @NonNull TextInputEditText etCode,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etLogin,
      @NonNull TextInputLayout etNewPasswordRepeatInputLayout, @NonNull TextInputEditText etPassword,
      @NonNull MaskedEditText etPhone, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageView2, @NonNull View indicatorViewCode,
      @NonNull View indicatorViewEmail, @NonNull View indicatorViewLogin,
      @NonNull View indicatorViewPassword, @NonNull View indicatorViewPhone,
      @NonNull AppCompatImageView ivCode, @NonNull AppCompatImageView ivEmail,
      @NonNull AppCompatImageView ivErrorLogin, @NonNull AppCompatImageView ivPasswordError,
      @NonNull AppCompatImageView ivPhone, @NonNull AppCompatImageView ivRemoveText,
      @NonNull AppCompatImageView ivRemoveTextCode, @NonNull AppCompatImageView ivRemoveTextEmail,
      @NonNull AppCompatImageView ivRemoveTextPhone, @NonNull LinearLayout loadingLayout,
      @NonNull PartRegistrationTopBinding partRegistrationTopLayout,
      @NonNull SwitchCompat switchRules, @NonNull AppCompatTextView switchRulesError,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextInputLayout textInputLayout3, @NonNull TextInputLayout textInputLayout4,
      @NonNull AppCompatTextView textView9, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvErrorEmail, @NonNull AppCompatTextView tvErrorLogin,
      @NonNull AppCompatTextView tvErrorPhone, @NonNull ProgressBar tvLoading,
      @NonNull AppCompatTextView tvMainInfo, @NonNull AppCompatTextView tvPersonalData,
      @NonNull AppCompatTextView tvPhoneHint, @NonNull AppCompatTextView tvRules,
      @NonNull AppCompatImageView view146, @NonNull View view36, @NonNull View view37) {
    // Only stores references and touches no view, so constructing has no side effects on the tree.
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.chbShowPassword = chbShowPassword;
    this.codeError = codeError;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etLogin = etLogin;
    this.etNewPasswordRepeatInputLayout = etNewPasswordRepeatInputLayout;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.indicatorViewCode = indicatorViewCode;
    this.indicatorViewEmail = indicatorViewEmail;
    this.indicatorViewLogin = indicatorViewLogin;
    this.indicatorViewPassword = indicatorViewPassword;
    this.indicatorViewPhone = indicatorViewPhone;
    this.ivCode = ivCode;
    this.ivEmail = ivEmail;
    this.ivErrorLogin = ivErrorLogin;
    this.ivPasswordError = ivPasswordError;
    this.ivPhone = ivPhone;
    this.ivRemoveText = ivRemoveText;
    this.ivRemoveTextCode = ivRemoveTextCode;
    this.ivRemoveTextEmail = ivRemoveTextEmail;
    this.ivRemoveTextPhone = ivRemoveTextPhone;
    this.loadingLayout = loadingLayout;
    this.partRegistrationTopLayout = partRegistrationTopLayout;
    this.switchRules = switchRules;
    this.switchRulesError = switchRulesError;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textView9 = textView9;
    this.tvError = tvError;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorLogin = tvErrorLogin;
    this.tvErrorPhone = tvErrorPhone;
    this.tvLoading = tvLoading;
    this.tvMainInfo = tvMainInfo;
    this.tvPersonalData = tvPersonalData;
    this.tvPhoneHint = tvPhoneHint;
    this.tvRules = tvRules;
    this.view146 = view146;
    this.view36 = view36;
    this.view37 = view37;
  }

  /**
   * Returns the exact view that was passed to bind, already cast, so callers can attach or return
   * it without looking it up again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the inflated root gets no layout params from a
   * container. Use the three-argument overload when the eventual parent is known.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. Passing parent still
    // lets the inflater build layout params that suit that parent, even when the view is not
    // attached.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on an attached or detached root, since findViewById searches the root
    // itself and all its descendants.
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a ConstraintLayout. Each findViewById result is cast to
   * the declared local type on assignment, so a view with the right id but the wrong class fails
   * with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Looks up each view in order; the first one missing is reported by its resource name.
    int id;
    // The labeled block gives one exit for every failed lookup. Each null check breaks out while
    // id still holds the id just searched, and the success path returns from inside the block, so
    // the code after it runs only when a view is missing.
    missingId: {
      // id is set before each lookup, not after, so that at a break it names the view that was not
      // found rather than the last one that was.
      id = R.id.btnGetCode;
      Button btnGetCode = rootView.findViewById(R.id.btnGetCode);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      // Example: if btnGetCode and btnNext are found but chbShowPassword is not, the break that
      // follows leaves id equal to R.id.chbShowPassword, and none of the later lookups run.
      id = R.id.chbShowPassword;
      AppCompatImageView chbShowPassword = rootView.findViewById(R.id.chbShowPassword);
      if (chbShowPassword == null) {
        break missingId;
      }

      id = R.id.codeError;
      AppCompatTextView codeError = rootView.findViewById(R.id.codeError);
      if (codeError == null) {
        break missingId;
      }

      id = R.id.etCode;
      TextInputEditText etCode = rootView.findViewById(R.id.etCode);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = rootView.findViewById(R.id.etEmail);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etLogin;
      TextInputEditText etLogin = rootView.findViewById(R.id.etLogin);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.etNewPasswordRepeatInputLayout;
      TextInputLayout etNewPasswordRepeatInputLayout = rootView.findViewById(R.id.etNewPasswordRepeatInputLayout);
      if (etNewPasswordRepeatInputLayout == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = rootView.findViewById(R.id.etPassword);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      MaskedEditText etPhone = rootView.findViewById(R.id.etPhone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.indicatorViewCode;
      View indicatorViewCode = rootView.findViewById(R.id.indicatorViewCode);
      if (indicatorViewCode == null) {
        break missingId;
      }

      id = R.id.indicatorViewEmail;
      View indicatorViewEmail = rootView.findViewById(R.id.indicatorViewEmail);
      if (indicatorViewEmail == null) {
        break missingId;
      }

      id = R.id.indicatorViewLogin;
      View indicatorViewLogin = rootView.findViewById(R.id.indicatorViewLogin);
      if (indicatorViewLogin == null) {
        break missingId;
      }

      id = R.id.indicatorViewPassword;
      View indicatorViewPassword = rootView.findViewById(R.id.indicatorViewPassword);
      if (indicatorViewPassword == null) {
        break missingId;
      }

      id = R.id.indicatorViewPhone;
      View indicatorViewPhone = rootView.findViewById(R.id.indicatorViewPhone);
      if (indicatorViewPhone == null) {
        break missingId;
      }

      id = R.id.ivCode;
      AppCompatImageView ivCode = rootView.findViewById(R.id.ivCode);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      AppCompatImageView ivEmail = rootView.findViewById(R.id.ivEmail);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivErrorLogin;
      AppCompatImageView ivErrorLogin = rootView.findViewById(R.id.ivErrorLogin);
      if (ivErrorLogin == null) {
        break missingId;
      }

      id = R.id.ivPasswordError;
      AppCompatImageView ivPasswordError = rootView.findViewById(R.id.ivPasswordError);
      if (ivPasswordError == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = rootView.findViewById(R.id.ivPhone);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivRemoveText;
      AppCompatImageView ivRemoveText = rootView.findViewById(R.id.ivRemoveText);
      if (ivRemoveText == null) {
        break missingId;
      }

      id = R.id.ivRemoveTextCode;
      AppCompatImageView ivRemoveTextCode = rootView.findViewById(R.id.ivRemoveTextCode);
      if (ivRemoveTextCode == null) {
        break missingId;
      }

      id = R.id.ivRemoveTextEmail;
      AppCompatImageView ivRemoveTextEmail = rootView.findViewById(R.id.ivRemoveTextEmail);
      if (ivRemoveTextEmail == null) {
        break missingId;
      }

      id = R.id.ivRemoveTextPhone;
      AppCompatImageView ivRemoveTextPhone = rootView.findViewById(R.id.ivRemoveTextPhone);
      if (ivRemoveTextPhone == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = rootView.findViewById(R.id.loadingLayout);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.partRegistrationTopLayout;
      // Looked up as a plain View because it is not stored directly. After the null check it is
      // passed whole to PartRegistrationTopBinding.bind, and the resulting binding is kept
      // instead.
      View partRegistrationTopLayout = rootView.findViewById(R.id.partRegistrationTopLayout);
      if (partRegistrationTopLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. The id variable
      // still holds R.id.partRegistrationTopLayout while this call runs.
      PartRegistrationTopBinding binding_partRegistrationTopLayout = PartRegistrationTopBinding.bind(partRegistrationTopLayout);

      // The lookups after the nested binding follow the same pattern. Adding a view to the layout
      // means adding a field, a constructor parameter, an assignment and one of these set-id,
      // find, check steps here.
      id = R.id.switchRules;
      SwitchCompat switchRules = rootView.findViewById(R.id.switchRules);
      if (switchRules == null) {
        break missingId;
      }

      id = R.id.switchRulesError;
      AppCompatTextView switchRulesError = rootView.findViewById(R.id.switchRulesError);
      if (switchRulesError == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(R.id.textInputLayout);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = rootView.findViewById(R.id.textInputLayout2);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = rootView.findViewById(R.id.textInputLayout3);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textInputLayout4;
      TextInputLayout textInputLayout4 = rootView.findViewById(R.id.textInputLayout4);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.textView9;
      AppCompatTextView textView9 = rootView.findViewById(R.id.textView9);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = rootView.findViewById(R.id.tvError);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvErrorEmail;
      AppCompatTextView tvErrorEmail = rootView.findViewById(R.id.tvErrorEmail);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tvErrorLogin;
      AppCompatTextView tvErrorLogin = rootView.findViewById(R.id.tvErrorLogin);
      if (tvErrorLogin == null) {
        break missingId;
      }

      id = R.id.tvErrorPhone;
      AppCompatTextView tvErrorPhone = rootView.findViewById(R.id.tvErrorPhone);
      if (tvErrorPhone == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      ProgressBar tvLoading = rootView.findViewById(R.id.tvLoading);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvMainInfo;
      AppCompatTextView tvMainInfo = rootView.findViewById(R.id.tvMainInfo);
      if (tvMainInfo == null) {
        break missingId;
      }

      id = R.id.tvPersonalData;
      AppCompatTextView tvPersonalData = rootView.findViewById(R.id.tvPersonalData);
      if (tvPersonalData == null) {
        break missingId;
      }

      id = R.id.tvPhoneHint;
      AppCompatTextView tvPhoneHint = rootView.findViewById(R.id.tvPhoneHint);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tvRules;
      AppCompatTextView tvRules = rootView.findViewById(R.id.tvRules);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.view146;
      AppCompatImageView view146 = rootView.findViewById(R.id.view146);
      if (view146 == null) {
        break missingId;
      }

      id = R.id.view36;
      View view36 = rootView.findViewById(R.id.view36);
      if (view36 == null) {
        break missingId;
      }

      id = R.id.view37;
      View view37 = rootView.findViewById(R.id.view37);
      if (view37 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root of another class
      // throws ClassCastException after the children were all found. Arguments must stay in the
      // constructor's order: many share a type, such as AppCompatImageView or AppCompatTextView,
      // and a swap would still compile but put views in the wrong fields.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView, btnGetCode, btnNext,
          chbShowPassword, codeError, etCode, etEmail, etLogin, etNewPasswordRepeatInputLayout,
          etPassword, etPhone, imageView, imageView2, indicatorViewCode, indicatorViewEmail,
          indicatorViewLogin, indicatorViewPassword, indicatorViewPhone, ivCode, ivEmail,
          ivErrorLogin, ivPasswordError, ivPhone, ivRemoveText, ivRemoveTextCode, ivRemoveTextEmail,
          ivRemoveTextPhone, loadingLayout, binding_partRegistrationTopLayout, switchRules,
          switchRulesError, textInputLayout, textInputLayout2, textInputLayout3, textInputLayout4,
          textView9, tvError, tvErrorEmail, tvErrorLogin, tvErrorPhone, tvLoading, tvMainInfo,
          tvPersonalData, tvPhoneHint, tvRules, view146, view36, view37);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, ending in
    // id/etEmail when the etEmail lookup failed. This makes the message point at the layout entry
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate overloads declare it, and a
    // mismatch between layout and binding shows only at run time. No partially filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
