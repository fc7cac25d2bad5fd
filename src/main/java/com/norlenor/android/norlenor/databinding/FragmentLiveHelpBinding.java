/*
 * Holds typed references to the views of the fragment_live_help layout, whose root is a
 * NestedScrollView. inflate builds the layout from R.layout.fragment_live_help and passes its root
 * to bind, and bind can also be called on a view inflated elsewhere. bind finds each required view
 * by id in a fixed order and hands them all to the private constructor, so every field is final
 * and set once. No field here is a nested binding; each one refers directly to a view. A missing
 * id stops bind with a NullPointerException that names it.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLiveHelpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView imageView2;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup, but callers get
   * only generic View methods; the same holds for indicatorViewPassword.
   */
  @NonNull
  public final View indicatorViewLogin;

  @NonNull
  public final View indicatorViewPassword;

  @NonNull
  public final AppCompatImageView ivErrorLogin;

  @NonNull
  public final AppCompatImageView ivPasswordError;

  @NonNull
  public final AppCompatImageView ivRemoveText;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind, after every lookup has returned non-null; it just stores each
   * reference.
   */
  private FragmentLiveHelpBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnNext, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etMail, @NonNull TextInputEditText etName,
      @NonNull ImageView imageView, @NonNull AppCompatImageView imageView2,
      @NonNull View indicatorViewLogin, @NonNull View indicatorViewPassword,
      @NonNull AppCompatImageView ivErrorLogin, @NonNull AppCompatImageView ivPasswordError,
      @NonNull AppCompatImageView ivRemoveText, @NonNull FrameLayout progressBarLayout,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextInputLayout textInputLayout3, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etEmail = etEmail;
    this.etMail = etMail;
    this.etName = etName;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.indicatorViewLogin = indicatorViewLogin;
    this.indicatorViewPassword = indicatorViewPassword;
    this.ivErrorLogin = ivErrorLogin;
    this.ivPasswordError = ivPasswordError;
    this.ivRemoveText = ivRemoveText;
    this.progressBarLayout = progressBarLayout;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller has to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately by addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_help, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveHelpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The first lookup that returns null breaks out of this block with id still holding that
    // view's id. For example, if btnNext is found but etEmail is not, the error names
    // R.id.etEmail, and etMail and the later ids are not searched.
    missingId: {
      id = R.id.btnNext;
      AppCompatTextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMail;
      TextInputEditText etMail = rootView.findViewById(id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imageView;
      // imageView is assigned as ImageView while imageView2 is AppCompatImageView; the assignment
      // checks the runtime type, so a view of an incompatible class under either id throws
      // ClassCastException.
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.indicatorViewLogin;
      View indicatorViewLogin = rootView.findViewById(id);
      if (indicatorViewLogin == null) {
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

      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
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

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = rootView.findViewById(id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if rootView is
      // not a NestedScrollView.
      return new FragmentLiveHelpBinding((NestedScrollView) rootView, btnNext, etEmail, etMail,
          etName, imageView, imageView2, indicatorViewLogin, indicatorViewPassword, ivErrorLogin,
          ivPasswordError, ivRemoveText, progressBarLayout, textInputLayout, textInputLayout2,
          textInputLayout3, tvTitle);
    }
    // Converts the failed id into its resource name, so the message points at the exact view that
    // is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
