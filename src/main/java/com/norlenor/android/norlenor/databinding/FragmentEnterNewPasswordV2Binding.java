/*
 * Binds the fragment_enter_new_password_v2 layout into an object that holds its root
 * ConstraintLayout and 11 typed child views. inflate builds the tree and hands it to bind, which
 * looks up each child under the root in a fixed order. bind stops at the first id it cannot find
 * and throws with that id's resource name; otherwise it passes all views to the private
 * constructor.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.mylibrary.customView.buttons.redesign.BGreenButton;
import com.tortavan.mylibrary.customView.buttons.redesign.BTextButton;
import com.tortavan.mylibrary.customView.edittext.redesign.BEditText;
import com.norlenor.android.norlenor.R;

public final class FragmentEnterNewPasswordV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGreenButton btnNext;

  @NonNull
  public final BEditText etCode;

  @NonNull
  public final BEditText etNewPassword;

  @NonNull
  public final BEditText etNewPasswordRepeat;

  @NonNull
  public final LinearLayoutCompat llTimerContainer;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final AppCompatTextView textView85;

  @NonNull
  public final AppCompatTextView tvCodeError;

  @NonNull
  public final AppCompatTextView tvCodeTime;

  @NonNull
  public final BTextButton tvGetCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is only reached from bind, after every argument has been checked for null.
   */
  private FragmentEnterNewPasswordV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BGreenButton btnNext, @NonNull BEditText etCode, @NonNull BEditText etNewPassword,
      @NonNull BEditText etNewPasswordRepeat, @NonNull LinearLayoutCompat llTimerContainer,
      @NonNull NestedScrollView nestedScrollView3, @NonNull AppCompatTextView textView85,
      @NonNull AppCompatTextView tvCodeError, @NonNull AppCompatTextView tvCodeTime,
      @NonNull BTextButton tvGetCode, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordRepeat = etNewPasswordRepeat;
    this.llTimerContainer = llTimerContainer;
    this.nestedScrollView3 = nestedScrollView3;
    this.textView85 = textView85;
    this.tvCodeError = tvCodeError;
    this.tvCodeTime = tvCodeTime;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is left detached and receives no layout params built from a parent.
   */
  @NonNull
  public static FragmentEnterNewPasswordV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterNewPasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root and not the parent;
    // the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_enter_new_password_v2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterNewPasswordV2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every break below leaves this block with id set to the view that was not found, which skips
    // the return and reaches the throw.
    missingId: {
      // Order matters only for the error: if both btnNext and tvTitle were absent, only btnNext's
      // id would be reported, because the search stops at the first miss.
      id = R.id.btnNext;
      BGreenButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etCode;
      BEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      BEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPasswordRepeat;
      BEditText etNewPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.llTimerContainer;
      LinearLayoutCompat llTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTimerContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.textView85;
      AppCompatTextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.tvCodeError;
      AppCompatTextView tvCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeError == null) {
        break missingId;
      }

      id = R.id.tvCodeTime;
      AppCompatTextView tvCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTime == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      BTextButton tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast means bind accepts only a root that is a ConstraintLayout; any other
      // root raises ClassCastException at this point.
      return new FragmentEnterNewPasswordV2Binding((ConstraintLayout) rootView, btnNext, etCode,
          etNewPassword, etNewPasswordRepeat, llTimerContainer, nestedScrollView3, textView85,
          tvCodeError, tvCodeTime, tvGetCode, tvTitle);
    }
    // The resource name has the form package:id/entry, for example "<package>:id/etCode" when the
    // etCode lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
