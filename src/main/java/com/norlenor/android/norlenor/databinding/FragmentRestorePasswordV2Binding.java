/*
 * Gives typed references to a phone input, two buttons, an image view, a scroll view and an info
 * text, all under a ConstraintLayout root. Both inflate overloads end in bind, which finds the six
 * views by id in a fixed order. If one is missing, bind throws a NullPointerException naming the
 * first id it could not find; otherwise it returns a binding whose fields are all non-null.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.mylibrary.customView.buttons.redesign.BGreenButton;
import com.tortavan.mylibrary.customView.buttons.redesign.BTextButton;
import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.input.outline.noTitle.phone.PhoneNoTitleOutlineInput;

/**
 * Unlike the LinearLayoutCompat-rooted bindings, this one expects a ConstraintLayout root, and
 * getRoot returns it with that type.
 */
public final class FragmentRestorePasswordV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCleanInput;

  @NonNull
  public final BGreenButton btnNext;

  @NonNull
  public final PhoneNoTitleOutlineInput etPhoneInput;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final BTextButton tvIHaveCode;

  @NonNull
  public final TranslatableTextView tvStep1Info;

  /**
   * Private; bind is the only caller, so each stored reference has already been found.
   */
  private FragmentRestorePasswordV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCleanInput, @NonNull BGreenButton btnNext,
      @NonNull PhoneNoTitleOutlineInput etPhoneInput, @NonNull NestedScrollView nestedScrollView3,
      @NonNull BTextButton tvIHaveCode, @NonNull TranslatableTextView tvStep1Info) {
    this.rootView = rootView;
    this.btnCleanInput = btnCleanInput;
    this.btnNext = btnNext;
    this.etPhoneInput = etPhoneInput;
    this.nestedScrollView3 = nestedScrollView3;
    this.tvIHaveCode = tvIHaveCode;
    this.tvStep1Info = tvStep1Info;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestorePasswordV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestorePasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the parent only decides its layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_restore_password_v2, parent, false);
    // Calls addView on parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestorePasswordV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id of the lookup that failed when the block is left by break; on success
    // the block returns and the throw below is skipped.
    missingId: {
      id = R.id.btnCleanInput;
      // Stored as ImageView, so any view with this id that is an ImageView passes; a view of
      // another class fails the assignment cast with ClassCastException.
      ImageView btnCleanInput = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanInput == null) {
        break missingId;
      }

      // Checked after btnCleanInput: if both were missing, the message would name btnCleanInput.
      id = R.id.btnNext;
      BGreenButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etPhoneInput;
      PhoneNoTitleOutlineInput etPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.tvIHaveCode;
      BTextButton tvIHaveCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIHaveCode == null) {
        break missingId;
      }

      id = R.id.tvStep1Info;
      TranslatableTextView tvStep1Info = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Info == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout is the last check; a root of another type throws
      // ClassCastException even though all six lookups passed.
      return new FragmentRestorePasswordV2Binding((ConstraintLayout) rootView, btnCleanInput,
          btnNext, etPhoneInput, nestedScrollView3, tvIHaveCode, tvStep1Info);
    }
    // The name has the form package:id/entry, so a missing phone input yields
    // package:id/etPhoneInput in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
