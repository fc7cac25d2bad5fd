/*
 * Holds typed references to the views of the restore-password layout, so callers can reach them
 * without their own lookups. A caller gets an instance from inflate, which builds
 * R.layout.fragment_restore_password and hands the root to bind, or calls bind directly on a root
 * it already has. bind looks up twenty-four ids in a fixed order and stops at the first one that
 * is absent. Only when every id is found does it call the private constructor, so every public
 * field of a finished instance is non-null. The root itself must be a ConstraintLayout, because
 * bind casts it to that type.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.norlenor.android.norlenor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Final, with a private constructor, so instances come only from the static inflate and bind
 * methods.
 */
public final class FragmentRestorePasswordBinding implements ViewBinding {
  /**
   * The outermost view of the layout, which is the same object passed to bind; it is kept private
   * and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * Typed as the library's MaskedEditText rather than the Material TextInputEditText used for
   * etEmail, so the two input fields do not share a type.
   */
  @NonNull
  public final MaskedEditText etPhone;

  @NonNull
  public final View indicatorViewEmail;

  @NonNull
  public final View indicatorViewPhone;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivEmailError;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivPhoneError;

  @NonNull
  public final AppCompatImageView ivRemoveTextEmail;

  @NonNull
  public final AppCompatImageView ivRemoveTextPhone;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TabLayout tabLayoutRestore;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final AppCompatTextView tvErrorEmail;

  @NonNull
  public final AppCompatTextView tvErrorPhone;

  /**
   * Despite the tv prefix this is an AppCompatButton, so the view under this id in the layout must
   * be of a compatible button type.
   */
  @NonNull
  public final AppCompatButton tvIHaveCode;

  /**
   * Despite its name this holds a ProgressBar, not a text view.
   */
  @NonNull
  public final ProgressBar tvLoading;

  @NonNull
  public final AppCompatTextView tvStep1Info;

  private FragmentRestorePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnNext,
      @NonNull ConstraintLayout emailLayout, @NonNull TextInputEditText etEmail,
      @NonNull MaskedEditText etPhone, @NonNull View indicatorViewEmail,
      @NonNull View indicatorViewPhone, @NonNull AppCompatImageView ivEmail,
      @NonNull AppCompatImageView ivEmailError, @NonNull AppCompatImageView ivPhone,
      @NonNull AppCompatImageView ivPhoneError, @NonNull AppCompatImageView ivRemoveTextEmail,
      @NonNull AppCompatImageView ivRemoveTextPhone, @NonNull LinearLayout loadingLayout,
      @NonNull NestedScrollView nestedScrollView3, @NonNull ConstraintLayout phoneLayout,
      @NonNull TabLayout tabLayoutRestore, @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutPhone, @NonNull AppCompatTextView tvErrorEmail,
      @NonNull AppCompatTextView tvErrorPhone, @NonNull AppCompatButton tvIHaveCode,
      @NonNull ProgressBar tvLoading, @NonNull AppCompatTextView tvStep1Info) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.emailLayout = emailLayout;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.indicatorViewEmail = indicatorViewEmail;
    this.indicatorViewPhone = indicatorViewPhone;
    this.ivEmail = ivEmail;
    this.ivEmailError = ivEmailError;
    this.ivPhone = ivPhone;
    this.ivPhoneError = ivPhoneError;
    this.ivRemoveTextEmail = ivRemoveTextEmail;
    this.ivRemoveTextPhone = ivRemoveTextPhone;
    this.loadingLayout = loadingLayout;
    this.nestedScrollView3 = nestedScrollView3;
    this.phoneLayout = phoneLayout;
    this.tabLayoutRestore = tabLayoutRestore;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorPhone = tvErrorPhone;
    this.tvIHaveCode = tvIHaveCode;
    this.tvLoading = tvLoading;
    this.tvStep1Info = tvStep1Info;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below; passing parent still
    // lets the inflater build layout params for the root from the XML.
    View root = inflater.inflate(R.layout.fragment_restore_password, parent, false);
    // If attachToParent is true, parent must be non-null, or parent.addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen in bind whether or not the root was attached, so a missing id throws even
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRestorePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each step sets id before searching, so that when the block breaks, id still names the view
    // that failed; reaching the return inside the block requires all twenty-four lookups to
    // succeed.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches rootView and its descendants. A view with the right id but an
      // incompatible type throws ClassCastException at this assignment instead of taking the
      // missing-view path.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      ConstraintLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPhone;
      MaskedEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.indicatorViewEmail;
      View indicatorViewEmail = rootView.findViewById(id);
      if (indicatorViewEmail == null) {
        break missingId;
      }

      id = R.id.indicatorViewPhone;
      View indicatorViewPhone = rootView.findViewById(id);
      if (indicatorViewPhone == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      AppCompatImageView ivEmail = rootView.findViewById(id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivEmailError;
      AppCompatImageView ivEmailError = rootView.findViewById(id);
      if (ivEmailError == null) {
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

      id = R.id.ivRemoveTextEmail;
      AppCompatImageView ivRemoveTextEmail = rootView.findViewById(id);
      if (ivRemoveTextEmail == null) {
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

      id = R.id.tabLayoutRestore;
      TabLayout tabLayoutRestore = rootView.findViewById(id);
      if (tabLayoutRestore == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = rootView.findViewById(id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhone;
      TextInputLayout textInputLayoutPhone = rootView.findViewById(id);
      if (textInputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.tvErrorEmail;
      AppCompatTextView tvErrorEmail = rootView.findViewById(id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tvErrorPhone;
      AppCompatTextView tvErrorPhone = rootView.findViewById(id);
      if (tvErrorPhone == null) {
        break missingId;
      }

      id = R.id.tvIHaveCode;
      AppCompatButton tvIHaveCode = rootView.findViewById(id);
      if (tvIHaveCode == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      ProgressBar tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvStep1Info;
      AppCompatTextView tvStep1Info = rootView.findViewById(id);
      if (tvStep1Info == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, even though
      // all lookups have passed.
      return new FragmentRestorePasswordBinding((ConstraintLayout) rootView, appBarLayout, btnNext,
          emailLayout, etEmail, etPhone, indicatorViewEmail, indicatorViewPhone, ivEmail,
          ivEmailError, ivPhone, ivPhoneError, ivRemoveTextEmail, ivRemoveTextPhone, loadingLayout,
          nestedScrollView3, phoneLayout, tabLayoutRestore, textInputLayoutEmail,
          textInputLayoutPhone, tvErrorEmail, tvErrorPhone, tvIHaveCode, tvLoading, tvStep1Info);
    }
    // Turns the numeric id back into its resource name, in the package:id/entry form, so the
    // message names the view; for example, a layout without btnNext reports the name of
    // R.id.btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
