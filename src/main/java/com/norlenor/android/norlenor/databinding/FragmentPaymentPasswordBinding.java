/*
 * Holds typed references to the views of the fragment_payment_password layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds six children by id in a fixed
 * order and only then calls the private constructor, so each instance has every field set. The
 * first missing id is reported by resource name in a NullPointerException, and no instance is
 * made.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;

public final class FragmentPaymentPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the incoming view to LinearLayout,
   * so another root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BPrimaryDefaultTextButton closeBtn;

  @NonNull
  public final AppCompatImageView copyPasswordBtn;

  @NonNull
  public final TranslatableTextView hint;

  @NonNull
  public final CardView passwordCard;

  @NonNull
  public final TranslatableTextView paymentPassword;

  @NonNull
  public final TranslatableTextView title;

  /**
   * Private, so bind is the only way to build an instance and every argument has passed its null
   * check first.
   */
  private FragmentPaymentPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull BPrimaryDefaultTextButton closeBtn,
      @NonNull AppCompatImageView copyPasswordBtn, @NonNull TranslatableTextView hint,
      @NonNull CardView passwordCard, @NonNull TranslatableTextView paymentPassword,
      @NonNull TranslatableTextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.copyPasswordBtn = copyPasswordBtn;
    this.hint = hint;
    this.passwordCard = passwordCard;
    this.paymentPassword = paymentPassword;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself while the parent only supplies layout params;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_payment_password, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentPasswordBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that failed.
    int id;
    // A break skips the constructor and drops to the error path; a run with every view found
    // returns from inside.
    missingId: {
      id = R.id.close_btn;
      // findChildViewById searches only the children of rootView and yields null when the id is
      // absent.
      BPrimaryDefaultTextButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.copy_password_btn;
      AppCompatImageView copyPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyPasswordBtn == null) {
        break missingId;
      }

      id = R.id.hint;
      TranslatableTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.password_card;
      CardView passwordCard = ViewBindings.findChildViewById(rootView, id);
      if (passwordCard == null) {
        break missingId;
      }

      id = R.id.payment_password;
      TranslatableTextView paymentPassword = ViewBindings.findChildViewById(rootView, id);
      if (paymentPassword == null) {
        break missingId;
      }

      id = R.id.title;
      TranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPaymentPasswordBinding((LinearLayout) rootView, closeBtn, copyPasswordBtn,
          hint, passwordCard, paymentPassword, title);
    }
    // getResourceName expands the id into package:id/entry form, so a missing password_card gives
    // a message ending in id/password_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
