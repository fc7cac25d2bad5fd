/*
 * Binds the registration-step-3 screen's layout to typed view references, so callers use fields
 * instead of repeated id lookups. Callers either inflate the layout with an inflate overload,
 * which hands the new tree to bind, or call bind directly on a tree inflated elsewhere. bind looks
 * up every required view by id in a fixed order and stops at the first id that is absent, throwing
 * an exception that names that id. When all lookups succeed, it passes the views to the private
 * constructor, which stores them in final fields. The header sub-layout is wrapped in its own
 * nested binding rather than exposed as a raw view.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, so a
 * binding stays tied to the one view tree it was built from. To reach a newly inflated tree,
 * create a new binding.
 */
public final class FragmentRegistrationStep3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract. bind
   * casts the tree's root to CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnAuth;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatCheckBox chbShowPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout etEmailInputLayout;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputLayout etFirstNameInputLayout;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputLayout etLastNameInputLayout;

  @NonNull
  public final TextInputEditText etLogin;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etSecondName;

  @NonNull
  public final TextInputLayout etSecondNameInputLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView47;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final AppCompatImageView ivCode2;

  @NonNull
  public final AppCompatImageView ivErrorLogin;

  @NonNull
  public final AppCompatImageView ivErrorPassword;

  @NonNull
  public final AppCompatImageView ivRemoveEmail;

  @NonNull
  public final AppCompatImageView ivRemoveFirstName;

  @NonNull
  public final AppCompatImageView ivRemoveLastName;

  @NonNull
  public final AppCompatImageView ivRemoveLogin;

  @NonNull
  public final AppCompatImageView ivRemoveSecondName;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds a nested binding for the included header rather than the header view itself. Its views
   * are reached through this object's own fields.
   */
  @NonNull
  public final PartNewRegistrationTopBinding partNewRegistrationTopLayout;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final SwitchCompat switchNews;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final AppCompatTextView textView9;

  @NonNull
  public final AppCompatTextView tvErrorEmail;

  @NonNull
  public final AppCompatTextView tvErrorFirstName;

  @NonNull
  public final AppCompatTextView tvErrorLastName;

  @NonNull
  public final AppCompatTextView tvErrorLogin;

  @NonNull
  public final AppCompatTextView tvErrorPassword;

  @NonNull
  public final AppCompatTextView tvErrorSecondName;

  /**
   * Typed as ProgressBar even though the name suggests text, so only ProgressBar and View methods
   * are available on it.
   */
  @NonNull
  public final ProgressBar tvLoading;

  @NonNull
  public final AppCompatTextView tvMainInfo;

  @NonNull
  public final AppCompatTextView tvSuccessContent;

  @NonNull
  public final AppCompatTextView tvSuccessTitle;

  /**
   * Declared as a plain View, so bind accepts any view class under this id. Callers get only the
   * View API on it.
   */
  @NonNull
  public final View view39;

  private FragmentRegistrationStep3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnAuth, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatCheckBox chbShowPassword, @NonNull TextInputEditText etEmail,
      @NonNull TextInputLayout etEmailInputLayout, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputLayout etFirstNameInputLayout, @NonNull TextInputEditText etLastName,
      @NonNull TextInputLayout etLastNameInputLayout, @NonNull TextInputEditText etLogin,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etSecondName,
      @NonNull TextInputLayout etSecondNameInputLayout, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageView47, @NonNull AppCompatImageView imageView8,
      @NonNull AppCompatImageView ivCode, @NonNull AppCompatImageView ivCode2,
      @NonNull AppCompatImageView ivErrorLogin, @NonNull AppCompatImageView ivErrorPassword,
      @NonNull AppCompatImageView ivRemoveEmail, @NonNull AppCompatImageView ivRemoveFirstName,
      @NonNull AppCompatImageView ivRemoveLastName, @NonNull AppCompatImageView ivRemoveLogin,
      @NonNull AppCompatImageView ivRemoveSecondName, @NonNull LinearLayout loadingLayout,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull PartNewRegistrationTopBinding partNewRegistrationTopLayout,
      @NonNull ConstraintLayout successLayout, @NonNull SwitchCompat switchNews,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull AppCompatTextView textView9, @NonNull AppCompatTextView tvErrorEmail,
      @NonNull AppCompatTextView tvErrorFirstName, @NonNull AppCompatTextView tvErrorLastName,
      @NonNull AppCompatTextView tvErrorLogin, @NonNull AppCompatTextView tvErrorPassword,
      @NonNull AppCompatTextView tvErrorSecondName, @NonNull ProgressBar tvLoading,
      @NonNull AppCompatTextView tvMainInfo, @NonNull AppCompatTextView tvSuccessContent,
      @NonNull AppCompatTextView tvSuccessTitle, @NonNull View view39) {
    // A straight copy of each argument into its same-named field. The order must stay in step with
    // the parameter list and with the argument order in bind, because many parameters share a type
    // and a swap would still compile.
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnNext = btnNext;
    this.chbShowPassword = chbShowPassword;
    this.etEmail = etEmail;
    this.etEmailInputLayout = etEmailInputLayout;
    this.etFirstName = etFirstName;
    this.etFirstNameInputLayout = etFirstNameInputLayout;
    this.etLastName = etLastName;
    this.etLastNameInputLayout = etLastNameInputLayout;
    this.etLogin = etLogin;
    this.etPassword = etPassword;
    this.etSecondName = etSecondName;
    this.etSecondNameInputLayout = etSecondNameInputLayout;
    this.imageView = imageView;
    this.imageView47 = imageView47;
    this.imageView8 = imageView8;
    this.ivCode = ivCode;
    this.ivCode2 = ivCode2;
    this.ivErrorLogin = ivErrorLogin;
    this.ivErrorPassword = ivErrorPassword;
    this.ivRemoveEmail = ivRemoveEmail;
    this.ivRemoveFirstName = ivRemoveFirstName;
    this.ivRemoveLastName = ivRemoveLastName;
    this.ivRemoveLogin = ivRemoveLogin;
    this.ivRemoveSecondName = ivRemoveSecondName;
    this.loadingLayout = loadingLayout;
    this.nestedScrollView = nestedScrollView;
    this.partNewRegistrationTopLayout = partNewRegistrationTopLayout;
    this.successLayout = successLayout;
    this.switchNews = switchNews;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textView9 = textView9;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorFirstName = tvErrorFirstName;
    this.tvErrorLastName = tvErrorLastName;
    this.tvErrorLogin = tvErrorLogin;
    this.tvErrorPassword = tvErrorPassword;
    this.tvErrorSecondName = tvErrorSecondName;
    this.tvLoading = tvLoading;
    this.tvMainInfo = tvMainInfo;
    this.tvSuccessContent = tvSuccessContent;
    this.tvSuccessTitle = tvSuccessTitle;
    this.view39 = view39;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Always returns the same root instance given to bind, which a fragment would typically return
    // from its view-creation callback.
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The layout's root then has no
    // parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so the value
    // returned here is the layout's own root rather than the parent. Passing parent still lets the
    // inflater build layout parameters for the root from the parent's type. The flag then only
    // decides whether the root is added to parent.
    View root = inflater.inflate(R.layout.fragment_registration_step_3, parent, false);
    // Precondition: attachToParent true requires a non-null parent, because parent.addView would
    // otherwise throw a NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups and the missing-view check are shared with callers who inflate the layout
    // themselves and call bind directly.
    return bind(root);
  }

  /**
   * Performs one findViewById per required view, checking each result before moving on. The first
   * null result abandons the labeled block, and the method throws instead of returning a partly
   * filled binding. The cost grows with the number of fields, so it is meant to run once per
   * inflated tree, not on every access.
   */
  @NonNull
  public static FragmentRegistrationStep3Binding bind(@NonNull View rootView) {
    // Rewritten before every lookup, so after a break it still holds the id of the view that was
    // not found. The error message after the block relies on this.
    int id;
    // The labeled block gives a single exit for every failed lookup. The only way out of it
    // without breaking is the return at its end, so reaching the code after it always means a view
    // was missing.
    missingId: {
      id = R.id.btnAuth;
      // findViewById searches rootView and all its descendants and returns the first match. A
      // duplicate id inside the layout would silently bind whichever view comes first. The
      // assignment also casts the result to the declared type, so a view of another class under
      // this id throws ClassCastException rather than being reported as missing.
      AppCompatButton btnAuth = rootView.findViewById(id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chbShowPassword;
      AppCompatCheckBox chbShowPassword = rootView.findViewById(id);
      if (chbShowPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEmailInputLayout;
      TextInputLayout etEmailInputLayout = rootView.findViewById(id);
      if (etEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etFirstNameInputLayout;
      TextInputLayout etFirstNameInputLayout = rootView.findViewById(id);
      if (etFirstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etLastNameInputLayout;
      TextInputLayout etLastNameInputLayout = rootView.findViewById(id);
      if (etLastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.etLogin;
      TextInputEditText etLogin = rootView.findViewById(id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etSecondName;
      TextInputEditText etSecondName = rootView.findViewById(id);
      if (etSecondName == null) {
        break missingId;
      }

      id = R.id.etSecondNameInputLayout;
      TextInputLayout etSecondNameInputLayout = rootView.findViewById(id);
      if (etSecondNameInputLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView47;
      AppCompatImageView imageView47 = rootView.findViewById(id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      AppCompatImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivCode;
      AppCompatImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivCode2;
      AppCompatImageView ivCode2 = rootView.findViewById(id);
      if (ivCode2 == null) {
        break missingId;
      }

      id = R.id.ivErrorLogin;
      AppCompatImageView ivErrorLogin = rootView.findViewById(id);
      if (ivErrorLogin == null) {
        break missingId;
      }

      id = R.id.ivErrorPassword;
      AppCompatImageView ivErrorPassword = rootView.findViewById(id);
      if (ivErrorPassword == null) {
        break missingId;
      }

      id = R.id.ivRemoveEmail;
      AppCompatImageView ivRemoveEmail = rootView.findViewById(id);
      if (ivRemoveEmail == null) {
        break missingId;
      }

      id = R.id.ivRemoveFirstName;
      AppCompatImageView ivRemoveFirstName = rootView.findViewById(id);
      if (ivRemoveFirstName == null) {
        break missingId;
      }

      id = R.id.ivRemoveLastName;
      AppCompatImageView ivRemoveLastName = rootView.findViewById(id);
      if (ivRemoveLastName == null) {
        break missingId;
      }

      id = R.id.ivRemoveLogin;
      AppCompatImageView ivRemoveLogin = rootView.findViewById(id);
      if (ivRemoveLogin == null) {
        break missingId;
      }

      id = R.id.ivRemoveSecondName;
      AppCompatImageView ivRemoveSecondName = rootView.findViewById(id);
      if (ivRemoveSecondName == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.partNewRegistrationTopLayout;
      // Looked up as a plain View because only the included subtree is needed here. The typed
      // fields come from the nested binding built next.
      View partNewRegistrationTopLayout = rootView.findViewById(id);
      if (partNewRegistrationTopLayout == null) {
        break missingId;
      }
      // Runs the header binding's own lookups against that subtree only, so its ids are resolved
      // inside the header and not against the rest of this layout.
      PartNewRegistrationTopBinding binding_partNewRegistrationTopLayout = PartNewRegistrationTopBinding.bind(partNewRegistrationTopLayout);

      id = R.id.successLayout;
      ConstraintLayout successLayout = rootView.findViewById(id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.switchNews;
      SwitchCompat switchNews = rootView.findViewById(id);
      if (switchNews == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = rootView.findViewById(id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textView9;
      AppCompatTextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvErrorEmail;
      AppCompatTextView tvErrorEmail = rootView.findViewById(id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tvErrorFirstName;
      AppCompatTextView tvErrorFirstName = rootView.findViewById(id);
      if (tvErrorFirstName == null) {
        break missingId;
      }

      id = R.id.tvErrorLastName;
      AppCompatTextView tvErrorLastName = rootView.findViewById(id);
      if (tvErrorLastName == null) {
        break missingId;
      }

      id = R.id.tvErrorLogin;
      AppCompatTextView tvErrorLogin = rootView.findViewById(id);
      if (tvErrorLogin == null) {
        break missingId;
      }

      id = R.id.tvErrorPassword;
      AppCompatTextView tvErrorPassword = rootView.findViewById(id);
      if (tvErrorPassword == null) {
        break missingId;
      }

      id = R.id.tvErrorSecondName;
      AppCompatTextView tvErrorSecondName = rootView.findViewById(id);
      if (tvErrorSecondName == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      ProgressBar tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvMainInfo;
      AppCompatTextView tvMainInfo = rootView.findViewById(id);
      if (tvMainInfo == null) {
        break missingId;
      }

      id = R.id.tvSuccessContent;
      AppCompatTextView tvSuccessContent = rootView.findViewById(id);
      if (tvSuccessContent == null) {
        break missingId;
      }

      id = R.id.tvSuccessTitle;
      AppCompatTextView tvSuccessTitle = rootView.findViewById(id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.view39;
      // Any View subclass satisfies this lookup, so this check only confirms that the id exists.
      View view39 = rootView.findViewById(id);
      if (view39 == null) {
        break missingId;
      }

      // Reached only after every one of the lookups above has returned a non-null view. The cast
      // of rootView is not checked in advance: a tree whose root is not a CoordinatorLayout fails
      // here with ClassCastException, even though every child was found.
      return new FragmentRegistrationStep3Binding((CoordinatorLayout) rootView, btnAuth, btnNext,
          chbShowPassword, etEmail, etEmailInputLayout, etFirstName, etFirstNameInputLayout,
          etLastName, etLastNameInputLayout, etLogin, etPassword, etSecondName,
          etSecondNameInputLayout, imageView, imageView47, imageView8, ivCode, ivCode2,
          ivErrorLogin, ivErrorPassword, ivRemoveEmail, ivRemoveFirstName, ivRemoveLastName,
          ivRemoveLogin, ivRemoveSecondName, loadingLayout, nestedScrollView,
          binding_partNewRegistrationTopLayout, successLayout, switchNews, textInputLayout,
          textInputLayout2, textView9, tvErrorEmail, tvErrorFirstName, tvErrorLastName,
          tvErrorLogin, tvErrorPassword, tvErrorSecondName, tvLoading, tvMainInfo,
          tvSuccessContent, tvSuccessTitle, view39);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, if the password field were absent, id would still hold R.id.etPassword, and the
    // message would end in that field's id entry under the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced. It signals that the
    // layout does not match the views this class expects, so it fails as soon as the binding is
    // created instead of when a missing field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
