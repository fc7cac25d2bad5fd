/*
 * Holds typed references to the views of the first registration step layout, so each is looked up
 * once rather than on every use. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required ID in a fixed order. It throws
 * on the first one that is missing, or else passes every view to the private constructor. The
 * object keeps that root and its children in final fields, so it stays tied to one view tree; a
 * new tree needs a new bind call.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.norlenor.android.norlenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind or inflate, because the constructor is private. Each public field
 * is non-null because bind refuses to build the object while any lookup returned null.
 */
public final class FragmentNewRegistrationStep1Binding implements ViewBinding {
  /**
   * Root of the bound tree, private and exposed only through getRoot; bind casts the view it
   * receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * etBirthday and etPhone share the MaskedEditText type, and bind casts each lookup to it, so the
   * layout must declare that widget class for both IDs or the cast throws ClassCastException.
   */
  @NonNull
  public final MaskedEditText etBirthday;

  @NonNull
  public final MaskedEditText etPhone;

  @NonNull
  public final TextInputEditText etPromoCode;

  @NonNull
  public final TextInputLayout frameLayoutBirthday;

  @NonNull
  public final TextInputLayout frameLayoutPromoCode;

  @NonNull
  public final AppCompatImageView imageView49;

  /**
   * Held as plain View, so bind stores it without a cast and any widget under this ID fits;
   * view158 and view159 are held the same way.
   */
  @NonNull
  public final View indicatorViewPhone;

  @NonNull
  public final AppCompatImageView ivBirthday;

  @NonNull
  public final AppCompatImageView ivBirthdayError;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivPhoneError;

  @NonNull
  public final AppCompatImageView ivPromoCodeError;

  @NonNull
  public final AppCompatImageView ivRemoveBirthday;

  @NonNull
  public final AppCompatImageView ivRemovePromoCode;

  @NonNull
  public final AppCompatImageView ivRemoveTextPhone;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * Not a view but the binding of an included layout: bind finds the view with this ID and passes
   * it to PartNewRegistrationTopBinding.bind, and callers reach the included children through that
   * object.
   */
  @NonNull
  public final PartNewRegistrationTopBinding partNewRegistrationTopLayout;

  @NonNull
  public final SwitchCompat switchRules;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final AppCompatTextView textView51;

  @NonNull
  public final AppCompatTextView textView52;

  @NonNull
  public final AppCompatTextView tvErrorBirthday;

  @NonNull
  public final AppCompatTextView tvErrorPhone;

  /**
   * Named like a text view but typed ProgressBar; bind casts the lookup to ProgressBar, so the
   * element under tvLoading must be one.
   */
  @NonNull
  public final ProgressBar tvLoading;

  @NonNull
  public final AppCompatTextView tvStep1Info;

  @NonNull
  public final View view158;

  @NonNull
  public final View view159;

  /**
   * Only bind calls this, after every lookup has succeeded, and it only stores its arguments. Many
   * parameters share a type, so a swapped argument in the new-expression at the end of bind would
   * still compile; the two orders must be kept in step by hand.
   */
  private FragmentNewRegistrationStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull MaskedEditText etBirthday,
      @NonNull MaskedEditText etPhone, @NonNull TextInputEditText etPromoCode,
      @NonNull TextInputLayout frameLayoutBirthday, @NonNull TextInputLayout frameLayoutPromoCode,
      @NonNull AppCompatImageView imageView49, @NonNull View indicatorViewPhone,
      @NonNull AppCompatImageView ivBirthday, @NonNull AppCompatImageView ivBirthdayError,
      @NonNull AppCompatImageView ivCode, @NonNull AppCompatImageView ivPhone,
      @NonNull AppCompatImageView ivPhoneError, @NonNull AppCompatImageView ivPromoCodeError,
      @NonNull AppCompatImageView ivRemoveBirthday, @NonNull AppCompatImageView ivRemovePromoCode,
      @NonNull AppCompatImageView ivRemoveTextPhone, @NonNull LinearLayout loadingLayout,
      @NonNull PartNewRegistrationTopBinding partNewRegistrationTopLayout,
      @NonNull SwitchCompat switchRules, @NonNull TextInputLayout textInputLayout4,
      @NonNull AppCompatTextView textView51, @NonNull AppCompatTextView textView52,
      @NonNull AppCompatTextView tvErrorBirthday, @NonNull AppCompatTextView tvErrorPhone,
      @NonNull ProgressBar tvLoading, @NonNull AppCompatTextView tvStep1Info, @NonNull View view158,
      @NonNull View view159) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etBirthday = etBirthday;
    this.etPhone = etPhone;
    this.etPromoCode = etPromoCode;
    this.frameLayoutBirthday = frameLayoutBirthday;
    this.frameLayoutPromoCode = frameLayoutPromoCode;
    this.imageView49 = imageView49;
    this.indicatorViewPhone = indicatorViewPhone;
    this.ivBirthday = ivBirthday;
    this.ivBirthdayError = ivBirthdayError;
    this.ivCode = ivCode;
    this.ivPhone = ivPhone;
    this.ivPhoneError = ivPhoneError;
    this.ivPromoCodeError = ivPromoCodeError;
    this.ivRemoveBirthday = ivRemoveBirthday;
    this.ivRemovePromoCode = ivRemovePromoCode;
    this.ivRemoveTextPhone = ivRemoveTextPhone;
    this.loadingLayout = loadingLayout;
    this.partNewRegistrationTopLayout = partNewRegistrationTopLayout;
    this.switchRules = switchRules;
    this.textInputLayout4 = textInputLayout4;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.tvErrorBirthday = tvErrorBirthday;
    this.tvErrorPhone = tvErrorPhone;
    this.tvLoading = tvLoading;
    this.tvStep1Info = tvStep1Info;
    this.view158 = view158;
    this.view159 = view159;
  }

  /**
   * Returns the same root that bind received; the public fields all point to descendants of this
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no parent is available to build layout params for
   * the root, and the caller must add the returned root somewhere itself.
   */
  @NonNull
  public static FragmentNewRegistrationStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRegistrationStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is always told not to attach, so it returns the layout's own root; with attaching it
    // would return parent, and bind would then search and cast the wrong view. parent, when given,
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_new_registration_step_1, parent, false);
    // Attaching is done by hand after inflation, so the added view and the view passed to bind are
    // the same object.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID under rootView in turn. id is set before each lookup, so on the
   * first null the block is left with id still naming the missing view. For example, if btnNext
   * and etBirthday are found but etPhone is not, id holds R.id.etPhone at the break and the
   * exception names that resource. Control reaches the return inside the block only when every
   * lookup succeeds.
   */
  @NonNull
  public static FragmentNewRegistrationStep1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // turned into a name after it.
    int id;
    // Labeled block used as a forward jump: each break missingId skips the rest of the lookups and
    // lands on the exception code after the block.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = (AppCompatButton) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etBirthday;
      MaskedEditText etBirthday = (MaskedEditText) rootView.findViewById(id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.etPhone;
      MaskedEditText etPhone = (MaskedEditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      TextInputEditText etPromoCode = (TextInputEditText) rootView.findViewById(id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.frameLayoutBirthday;
      TextInputLayout frameLayoutBirthday = (TextInputLayout) rootView.findViewById(id);
      if (frameLayoutBirthday == null) {
        break missingId;
      }

      id = R.id.frameLayoutPromoCode;
      TextInputLayout frameLayoutPromoCode = (TextInputLayout) rootView.findViewById(id);
      if (frameLayoutPromoCode == null) {
        break missingId;
      }

      id = R.id.imageView49;
      AppCompatImageView imageView49 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.indicatorViewPhone;
      View indicatorViewPhone = rootView.findViewById(id);
      if (indicatorViewPhone == null) {
        break missingId;
      }

      id = R.id.ivBirthday;
      AppCompatImageView ivBirthday = (AppCompatImageView) rootView.findViewById(id);
      if (ivBirthday == null) {
        break missingId;
      }

      id = R.id.ivBirthdayError;
      AppCompatImageView ivBirthdayError = (AppCompatImageView) rootView.findViewById(id);
      if (ivBirthdayError == null) {
        break missingId;
      }

      id = R.id.ivCode;
      AppCompatImageView ivCode = (AppCompatImageView) rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = (AppCompatImageView) rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivPhoneError;
      AppCompatImageView ivPhoneError = (AppCompatImageView) rootView.findViewById(id);
      if (ivPhoneError == null) {
        break missingId;
      }

      id = R.id.ivPromoCodeError;
      AppCompatImageView ivPromoCodeError = (AppCompatImageView) rootView.findViewById(id);
      if (ivPromoCodeError == null) {
        break missingId;
      }

      id = R.id.ivRemoveBirthday;
      AppCompatImageView ivRemoveBirthday = (AppCompatImageView) rootView.findViewById(id);
      if (ivRemoveBirthday == null) {
        break missingId;
      }

      id = R.id.ivRemovePromoCode;
      AppCompatImageView ivRemovePromoCode = (AppCompatImageView) rootView.findViewById(id);
      if (ivRemovePromoCode == null) {
        break missingId;
      }

      id = R.id.ivRemoveTextPhone;
      AppCompatImageView ivRemoveTextPhone = (AppCompatImageView) rootView.findViewById(id);
      if (ivRemoveTextPhone == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = (LinearLayout) rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The included layout's root is found like any other view and bound separately afterwards.
      // Because the nested bind runs only after this null check, a missing include is reported
      // under this ID here.
      id = R.id.partNewRegistrationTopLayout;
      View partNewRegistrationTopLayout = rootView.findViewById(id);
      if (partNewRegistrationTopLayout == null) {
        break missingId;
      }
      PartNewRegistrationTopBinding binding_partNewRegistrationTopLayout = PartNewRegistrationTopBinding.bind(partNewRegistrationTopLayout);

      id = R.id.switchRules;
      SwitchCompat switchRules = (SwitchCompat) rootView.findViewById(id);
      if (switchRules == null) {
        break missingId;
      }

      id = R.id.textInputLayout4;
      TextInputLayout textInputLayout4 = (TextInputLayout) rootView.findViewById(id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.textView51;
      AppCompatTextView textView51 = (AppCompatTextView) rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      AppCompatTextView textView52 = (AppCompatTextView) rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.tvErrorBirthday;
      AppCompatTextView tvErrorBirthday = (AppCompatTextView) rootView.findViewById(id);
      if (tvErrorBirthday == null) {
        break missingId;
      }

      id = R.id.tvErrorPhone;
      AppCompatTextView tvErrorPhone = (AppCompatTextView) rootView.findViewById(id);
      if (tvErrorPhone == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      ProgressBar tvLoading = (ProgressBar) rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvStep1Info;
      AppCompatTextView tvStep1Info = (AppCompatTextView) rootView.findViewById(id);
      if (tvStep1Info == null) {
        break missingId;
      }

      // The order of these lookups decides which ID is reported when several are missing, since
      // only the first miss is named.
      id = R.id.view158;
      View view158 = rootView.findViewById(id);
      if (view158 == null) {
        break missingId;
      }

      id = R.id.view159;
      View view159 = rootView.findViewById(id);
      if (view159 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child is found. A root of
      // another type therefore throws ClassCastException, not the missing-view error.
      return new FragmentNewRegistrationStep1Binding((ConstraintLayout) rootView, btnNext,
          etBirthday, etPhone, etPromoCode, frameLayoutBirthday, frameLayoutPromoCode, imageView49,
          indicatorViewPhone, ivBirthday, ivBirthdayError, ivCode, ivPhone, ivPhoneError,
          ivPromoCodeError, ivRemoveBirthday, ivRemovePromoCode, ivRemoveTextPhone, loadingLayout,
          binding_partNewRegistrationTopLayout, switchRules, textInputLayout4, textView51,
          textView52, tvErrorBirthday, tvErrorPhone, tvLoading, tvStep1Info, view158, view159);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so no binding with a null field is ever handed out; the message
    // carries the name of the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
