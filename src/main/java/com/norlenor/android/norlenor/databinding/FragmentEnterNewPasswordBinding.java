/*
 * Gives typed, non-null access to the views of the fragment_enter_new_password layout, so screen
 * code reads fields instead of searching the tree. Either inflate method builds the tree from that
 * layout and passes its root to bind. bind can also be called directly on a root inflated
 * elsewhere. bind looks up each id in a fixed order, stops at the first one it cannot find and
 * throws. Only when every lookup succeeds does it hand the views to the private constructor. Every
 * field is final, so one instance stays tied to the one tree it was bound to.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets code that only knows that interface still reach the root through
 * getRoot.
 */
public final class FragmentEnterNewPasswordBinding implements ViewBinding {
  /**
   * Top of the bound tree, private unlike the child views; bind supplies it cast to
   * ConstraintLayout and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set only in the private constructor, whose single caller
   * is bind after a null check per view, so none can be null on a built instance.
   */
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatCheckBox chbShowNewPassword;

  @NonNull
  public final AppCompatCheckBox chbShowNewRepeatPassword;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputLayout etNewPasswordInputLayout;

  @NonNull
  public final TextInputEditText etNewPasswordRepeat;

  @NonNull
  public final TextInputLayout etNewPasswordRepeatInputLayout;

  @NonNull
  public final TextInputEditText etPhone;

  /**
   * The indicator views are held as plain View, so only View methods are reachable on them without
   * a cast.
   */
  @NonNull
  public final View indicatorViewCode;

  @NonNull
  public final View indicatorViewPassword;

  @NonNull
  public final View indicatorViewPhone;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final AppCompatImageView ivCode1;

  @NonNull
  public final AppCompatImageView ivCodeError;

  @NonNull
  public final AppCompatImageView ivNewPasswordError;

  @NonNull
  public final AppCompatImageView ivNewPasswordRepeatError;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivPhoneError;

  @NonNull
  public final AppCompatImageView ivRemoveTextCode;

  @NonNull
  public final AppCompatImageView ivRemoveTextPhone;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView85;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCodeTime;

  @NonNull
  public final AppCompatTextView tvErrorCode;

  @NonNull
  public final AppCompatTextView tvErrorPhone;

  @NonNull
  public final AppCompatTextView tvGetCode;

  /**
   * Despite the tv prefix this field is a ProgressBar, because bind looks the id up as one.
   */
  @NonNull
  public final ProgressBar tvLoading;

  @NonNull
  public final AppCompatTextView tvNewPasswordInfo;

  @NonNull
  public final AppCompatTextView tvNewPasswordRepeatInfo;

  @NonNull
  public final AppCompatTextView tvStep1Info;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final View view158;

  /**
   * Stores every argument in the field of the same name; the parameter order must match the
   * argument order in bind, since many neighbours share a type and a swap would still compile.
   */
  private FragmentEnterNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatCheckBox chbShowNewPassword,
      @NonNull AppCompatCheckBox chbShowNewRepeatPassword, @NonNull TextInputEditText etCode,
      @NonNull TextInputEditText etNewPassword, @NonNull TextInputLayout etNewPasswordInputLayout,
      @NonNull TextInputEditText etNewPasswordRepeat,
      @NonNull TextInputLayout etNewPasswordRepeatInputLayout, @NonNull TextInputEditText etPhone,
      @NonNull View indicatorViewCode, @NonNull View indicatorViewPassword,
      @NonNull View indicatorViewPhone, @NonNull AppCompatImageView ivCode,
      @NonNull AppCompatImageView ivCode1, @NonNull AppCompatImageView ivCodeError,
      @NonNull AppCompatImageView ivNewPasswordError,
      @NonNull AppCompatImageView ivNewPasswordRepeatError, @NonNull AppCompatImageView ivPhone,
      @NonNull AppCompatImageView ivPhoneError, @NonNull AppCompatImageView ivRemoveTextCode,
      @NonNull AppCompatImageView ivRemoveTextPhone, @NonNull LinearLayout loadingLayout,
      @NonNull NestedScrollView nestedScrollView3, @NonNull ConstraintLayout phoneLayout,
      @NonNull TextInputLayout textInputLayout4, @NonNull TextInputLayout textInputLayoutPhone,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView85,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvCodeTime,
      @NonNull AppCompatTextView tvErrorCode, @NonNull AppCompatTextView tvErrorPhone,
      @NonNull AppCompatTextView tvGetCode, @NonNull ProgressBar tvLoading,
      @NonNull AppCompatTextView tvNewPasswordInfo,
      @NonNull AppCompatTextView tvNewPasswordRepeatInfo, @NonNull AppCompatTextView tvStep1Info,
      @NonNull AppCompatTextView tvTimer, @NonNull View view158) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, not from here.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.chbShowNewPassword = chbShowNewPassword;
    this.chbShowNewRepeatPassword = chbShowNewRepeatPassword;
    this.etCode = etCode;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordInputLayout = etNewPasswordInputLayout;
    this.etNewPasswordRepeat = etNewPasswordRepeat;
    this.etNewPasswordRepeatInputLayout = etNewPasswordRepeatInputLayout;
    this.etPhone = etPhone;
    this.indicatorViewCode = indicatorViewCode;
    this.indicatorViewPassword = indicatorViewPassword;
    this.indicatorViewPhone = indicatorViewPhone;
    this.ivCode = ivCode;
    this.ivCode1 = ivCode1;
    this.ivCodeError = ivCodeError;
    this.ivNewPasswordError = ivNewPasswordError;
    this.ivNewPasswordRepeatError = ivNewPasswordRepeatError;
    this.ivPhone = ivPhone;
    this.ivPhoneError = ivPhoneError;
    this.ivRemoveTextCode = ivRemoveTextCode;
    this.ivRemoveTextPhone = ivRemoveTextPhone;
    this.loadingLayout = loadingLayout;
    this.nestedScrollView3 = nestedScrollView3;
    this.phoneLayout = phoneLayout;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.textView3 = textView3;
    this.textView85 = textView85;
    this.tvCancel = tvCancel;
    this.tvCodeTime = tvCodeTime;
    this.tvErrorCode = tvErrorCode;
    this.tvErrorPhone = tvErrorPhone;
    this.tvGetCode = tvGetCode;
    this.tvLoading = tvLoading;
    this.tvNewPasswordInfo = tvNewPasswordInfo;
    this.tvNewPasswordRepeatInfo = tvNewPasswordRepeatInfo;
    this.tvStep1Info = tvStep1Info;
    this.tvTimer = tvTimer;
    this.view158 = view158;
  }

  /**
   * Covariant return: callers get the ConstraintLayout type without casting, and it is the same
   * view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Never null, because the constructor is only reached from bind with the same rootView on
    // which the lookups were just made.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and the caller must add it somewhere
   * itself; with no parent the inflater also has nothing to build the root's layout parameters
   * from.
   */
  @NonNull
  public static FragmentEnterNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can give the root matching layout parameters;
   * attachToRoot is always false there, so attaching happens solely in the step below. A true
   * attachToParent needs a non-null parent, or the addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentEnterNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_new_password, parent, false);
    // The root is added before bind runs, so if bind throws for a missing view, parent already
    // contains the new tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root whether or not it was attached, so both inflate paths share the same
    // checks.
    return bind(root);
  }

  /**
   * Example: if btnNext is found but chbShowNewPassword is not, the break leaves id equal to
   * R.id.chbShowNewPassword, the ids after it are never searched, and the exception names that id
   * alone. findViewById searches the root and its descendants.
   */
  @NonNull
  public static FragmentEnterNewPasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    // Besides the return at its end, the only way out of this labeled block is a break, which
    // skips straight to the error code after it.
    missingId: {
      id = R.id.btnNext;
      // findViewById is generic, so the assignment casts to the declared type; a view of another
      // class under this id throws ClassCastException here instead of reaching the null check. The
      // same holds for the typed lookups below.
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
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

      id = R.id.etCode;
      TextInputEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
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

      id = R.id.etPhone;
      TextInputEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // indicatorViewCode, indicatorViewPassword and indicatorViewPhone are fetched as base View,
      // so no cast can fail for them.
      id = R.id.indicatorViewCode;
      View indicatorViewCode = rootView.findViewById(id);
      if (indicatorViewCode == null) {
        break missingId;
      }

      id = R.id.indicatorViewPassword;
      View indicatorViewPassword = rootView.findViewById(id);
      if (indicatorViewPassword == null) {
        break missingId;
      }

      id = R.id.indicatorViewPhone;
      View indicatorViewPhone = rootView.findViewById(id);
      if (indicatorViewPhone == null) {
        break missingId;
      }

      id = R.id.ivCode;
      AppCompatImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivCode1;
      AppCompatImageView ivCode1 = rootView.findViewById(id);
      if (ivCode1 == null) {
        break missingId;
      }

      id = R.id.ivCodeError;
      AppCompatImageView ivCodeError = rootView.findViewById(id);
      if (ivCodeError == null) {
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

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivPhoneError;
      AppCompatImageView ivPhoneError = rootView.findViewById(id);
      if (ivPhoneError == null) {
        break missingId;
      }

      id = R.id.ivRemoveTextCode;
      AppCompatImageView ivRemoveTextCode = rootView.findViewById(id);
      if (ivRemoveTextCode == null) {
        break missingId;
      }

      id = R.id.ivRemoveTextPhone;
      AppCompatImageView ivRemoveTextPhone = rootView.findViewById(id);
      if (ivRemoveTextPhone == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = rootView.findViewById(id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      ConstraintLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout4;
      TextInputLayout textInputLayout4 = rootView.findViewById(id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhone;
      TextInputLayout textInputLayoutPhone = rootView.findViewById(id);
      if (textInputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView85;
      AppCompatTextView textView85 = rootView.findViewById(id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCodeTime;
      AppCompatTextView tvCodeTime = rootView.findViewById(id);
      if (tvCodeTime == null) {
        break missingId;
      }

      id = R.id.tvErrorCode;
      AppCompatTextView tvErrorCode = rootView.findViewById(id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tvErrorPhone;
      AppCompatTextView tvErrorPhone = rootView.findViewById(id);
      if (tvErrorPhone == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      AppCompatTextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      ProgressBar tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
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

      id = R.id.tvStep1Info;
      AppCompatTextView tvStep1Info = rootView.findViewById(id);
      if (tvStep1Info == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // view158 is the last lookup; getting past this check means every view the constructor needs
      // was found.
      id = R.id.view158;
      View view158 = rootView.findViewById(id);
      if (view158 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass, so a root of another
      // class fails here with ClassCastException rather than with the missing-view message.
      return new FragmentEnterNewPasswordBinding((ConstraintLayout) rootView, btnNext,
          chbShowNewPassword, chbShowNewRepeatPassword, etCode, etNewPassword,
          etNewPasswordInputLayout, etNewPasswordRepeat, etNewPasswordRepeatInputLayout, etPhone,
          indicatorViewCode, indicatorViewPassword, indicatorViewPhone, ivCode, ivCode1,
          ivCodeError, ivNewPasswordError, ivNewPasswordRepeatError, ivPhone, ivPhoneError,
          ivRemoveTextCode, ivRemoveTextPhone, loadingLayout, nestedScrollView3, phoneLayout,
          textInputLayout4, textInputLayoutPhone, textView3, textView85, tvCancel, tvCodeTime,
          tvErrorCode, tvErrorPhone, tvGetCode, tvLoading, tvNewPasswordInfo,
          tvNewPasswordRepeatInfo, tvStep1Info, tvTimer, view158);
    }
    // Reached only through a break, since the block otherwise ends in a return; getResourceName
    // turns the int id into the full package:type/entry name, for example ending in id/tvTimer
    // when that view was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException with the resolved name appended to the fixed
    // prefix, so callers catching it see which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
