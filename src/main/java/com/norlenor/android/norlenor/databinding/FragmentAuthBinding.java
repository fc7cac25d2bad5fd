/*
 * Gives typed access to the views of the fragment_auth layout. inflate turns that layout into a
 * view tree and hands its root to bind, which looks up each required child by ID and builds the
 * binding, or throws NullPointerException naming the first child it cannot find. The binding never
 * changes after construction: callers read the public view fields and use getRoot as the view to
 * display. bind also works on a tree inflated elsewhere, as long as its root is a FrameLayout and
 * it contains every required ID.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the root FrameLayout plus 21 child views. Each child is resolved once in bind and is never
 * null afterwards, since bind builds an instance only after every lookup has returned a view.
 */
public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final AppCompatCheckBox chbShowPassword;

  @NonNull
  public final TextInputEditText etLogin;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout etPasswordInputLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final View indicatorViewPassword;

  @NonNull
  public final AppCompatImageView ivErrorLogin;

  @NonNull
  public final AppCompatImageView ivPasswordError;

  @NonNull
  public final AppCompatImageView ivRemoveText;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TabLayout tabLayoutAuth;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  /**
   * Typed as a ProgressBar rather than a text view, so only ProgressBar methods apply to this
   * field.
   */
  @NonNull
  public final ProgressBar tvLoading;

  @NonNull
  public final AppCompatTextView tvReg;

  @NonNull
  public final AppCompatTextView tvRestorePassword;

  @NonNull
  public final View view7;

  /**
   * Private, so bind is the only way to create a binding, and every argument has already passed
   * its null check there; the constructor only stores the references.
   */
  private FragmentAuthBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatButton btnSignIn, @NonNull AppCompatCheckBox chbShowPassword,
      @NonNull TextInputEditText etLogin, @NonNull TextInputEditText etPassword,
      @NonNull TextInputLayout etPasswordInputLayout, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageView2, @NonNull View indicatorViewPassword,
      @NonNull AppCompatImageView ivErrorLogin, @NonNull AppCompatImageView ivPasswordError,
      @NonNull AppCompatImageView ivRemoveText, @NonNull LinearLayout loadingLayout,
      @NonNull TabLayout tabLayoutAuth, @NonNull TextInputLayout textInputLayout,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvForgotPassword,
      @NonNull ProgressBar tvLoading, @NonNull AppCompatTextView tvReg,
      @NonNull AppCompatTextView tvRestorePassword, @NonNull View view7) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSignIn = btnSignIn;
    this.chbShowPassword = chbShowPassword;
    this.etLogin = etLogin;
    this.etPassword = etPassword;
    this.etPasswordInputLayout = etPasswordInputLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.indicatorViewPassword = indicatorViewPassword;
    this.ivErrorLogin = ivErrorLogin;
    this.ivPasswordError = ivPasswordError;
    this.ivRemoveText = ivRemoveText;
    this.loadingLayout = loadingLayout;
    this.tabLayoutAuth = tabLayoutAuth;
    this.textInputLayout = textInputLayout;
    this.tvError = tvError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoading = tvLoading;
    this.tvReg = tvReg;
    this.tvRestorePassword = tvRestorePassword;
    this.view7 = view7;
  }

  /**
   * Returns the FrameLayout that bind received, which is the top of the bound tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent's type,
    // while false stops the inflater from attaching it; attaching happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // with a null parent and true, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks IDs in the order the fields are declared. For example, if etPassword and tvReg are both
   * absent, only etPassword is reported, because the block is left at the first null. findViewById
   * searches the root and all its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its ID and is reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      AppCompatButton btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.chbShowPassword;
      AppCompatCheckBox chbShowPassword = rootView.findViewById(id);
      if (chbShowPassword == null) {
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

      id = R.id.etPasswordInputLayout;
      TextInputLayout etPasswordInputLayout = rootView.findViewById(id);
      if (etPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.indicatorViewPassword;
      View indicatorViewPassword = rootView.findViewById(id);
      if (indicatorViewPassword == null) {
        break missingId;
      }

      id = R.id.ivErrorLogin;
      AppCompatImageView ivErrorLogin = rootView.findViewById(id);
      if (ivErrorLogin == null) {
        break missingId;
      }

      id = R.id.ivPasswordError;
      AppCompatImageView ivPasswordError = rootView.findViewById(id);
      if (ivPasswordError == null) {
        break missingId;
      }

      id = R.id.ivRemoveText;
      AppCompatImageView ivRemoveText = rootView.findViewById(id);
      if (ivRemoveText == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutAuth;
      TabLayout tabLayoutAuth = rootView.findViewById(id);
      if (tabLayoutAuth == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      ProgressBar tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvReg;
      AppCompatTextView tvReg = rootView.findViewById(id);
      if (tvReg == null) {
        break missingId;
      }

      id = R.id.tvRestorePassword;
      AppCompatTextView tvRestorePassword = rootView.findViewById(id);
      if (tvRestorePassword == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed. The cast then throws ClassCastException if the
      // root of the given tree is not a FrameLayout, since the root's type is not checked earlier.
      return new FragmentAuthBinding((FrameLayout) rootView, appBarLayout, btnSignIn,
          chbShowPassword, etLogin, etPassword, etPasswordInputLayout, imageView, imageView2,
          indicatorViewPassword, ivErrorLogin, ivPasswordError, ivRemoveText, loadingLayout,
          tabLayoutAuth, textInputLayout, tvError, tvForgotPassword, tvLoading, tvReg,
          tvRestorePassword, view7);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, for
    // example ending in id/etPassword when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
