/*
 * Binds the views of the fragment_registration_v3_step_5 layout, including an email input, its
 * TextInputLayout wrapper and a SpinKitView indicator, to typed, non-null fields. Inflation
 * through either inflate overload always ends in bind, which resolves the ten required ids one
 * after another and builds an instance only when none is missing. Any absent id produces a
 * NullPointerException carrying that id's resource name instead of a partly filled binding.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.viewExtention.EditTextWithoutErrorTip;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegistrationV3Step5Binding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; a layout whose root is a different class
   * fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirmEmail;

  @NonNull
  public final AppCompatTextView btnToPopular;

  @NonNull
  public final EditTextWithoutErrorTip etEmail;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final SpinKitView skvLoadingIndicator;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final ProgressBar tvLoading;

  @NonNull
  public final AppCompatTextView tvSuccessDescription;

  @NonNull
  public final AppCompatTextView tvSuccessTitle;

  /**
   * Reachable only from bind, so every field it receives has already been checked for null.
   */
  private FragmentRegistrationV3Step5Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirmEmail, @NonNull AppCompatTextView btnToPopular,
      @NonNull EditTextWithoutErrorTip etEmail, @NonNull LinearLayout loadingLayout,
      @NonNull NestedScrollView nestedScrollView2, @NonNull SpinKitView skvLoadingIndicator,
      @NonNull TextInputLayout tilEmail, @NonNull ProgressBar tvLoading,
      @NonNull AppCompatTextView tvSuccessDescription, @NonNull AppCompatTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.btnConfirmEmail = btnConfirmEmail;
    this.btnToPopular = btnToPopular;
    this.etEmail = etEmail;
    this.loadingLayout = loadingLayout;
    this.nestedScrollView2 = nestedScrollView2;
    this.skvLoadingIndicator = skvLoadingIndicator;
    this.tilEmail = tilEmail;
    this.tvLoading = tvLoading;
    this.tvSuccessDescription = tvSuccessDescription;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationV3Step5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: nothing is attached, and the caller is responsible for adding
    // getRoot() to the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attachToParent true with a null
    // parent would fail at addView below.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById returns whatever view type the assignment asks for, so a view that exists under
   * the right id but has a different class, such as etEmail not being an EditTextWithoutErrorTip,
   * throws ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static FragmentRegistrationV3Step5Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each break lands after the block with id still set to the lookup that failed. If only
    // tilEmail were absent, the six earlier lookups would succeed and the message would name
    // tilEmail.
    missingId: {
      id = R.id.btnConfirmEmail;
      AppCompatTextView btnConfirmEmail = rootView.findViewById(id);
      if (btnConfirmEmail == null) {
        break missingId;
      }

      id = R.id.btnToPopular;
      AppCompatTextView btnToPopular = rootView.findViewById(id);
      if (btnToPopular == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditTextWithoutErrorTip etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = rootView.findViewById(id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.skvLoadingIndicator;
      SpinKitView skvLoadingIndicator = rootView.findViewById(id);
      if (skvLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      ProgressBar tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvSuccessDescription;
      AppCompatTextView tvSuccessDescription = rootView.findViewById(id);
      if (tvSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tvSuccessTitle;
      AppCompatTextView tvSuccessTitle = rootView.findViewById(id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      return new FragmentRegistrationV3Step5Binding((ConstraintLayout) rootView, btnConfirmEmail,
          btnToPopular, etEmail, loadingLayout, nestedScrollView2, skvLoadingIndicator, tilEmail,
          tvLoading, tvSuccessDescription, tvSuccessTitle);
    }
    // The resource name is resolved only on the failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
