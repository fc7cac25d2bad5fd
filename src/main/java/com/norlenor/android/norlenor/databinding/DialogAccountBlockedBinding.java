/*
 * Binds the account-blocked dialog layout: a ConstraintLayout root with four plain delimiter views
 * and nine text views. inflate loads R.layout.dialog_account_blocked and hands the root to bind.
 * bind resolves all thirteen children by id in field order and wraps them with the root in one
 * binding whose fields are final. Callers work through those public fields, and getRoot supplies
 * the tree to display. If any id is not found, bind throws a NullPointerException naming the first
 * missing one, and no partial binding is produced.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class DialogAccountBlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four delimiter fields are typed as plain View, so the lookup accepts any widget class
   * carrying these ids.
   */
  @NonNull
  public final View delimiterViewEmail;

  @NonNull
  public final View delimiterViewLiveHelp;

  @NonNull
  public final View delimiterViewOrderCall;

  @NonNull
  public final View delimiterViewPhone;

  @NonNull
  public final AppCompatTextView tvAccountBlockedClose;

  @NonNull
  public final AppCompatTextView tvAccountBlockedDescription;

  @NonNull
  public final AppCompatTextView tvAccountBlockedEmail;

  @NonNull
  public final AppCompatTextView tvAccountBlockedEmailValue;

  @NonNull
  public final AppCompatTextView tvAccountBlockedHotline;

  @NonNull
  public final AppCompatTextView tvAccountBlockedHotlinePhone;

  @NonNull
  public final AppCompatTextView tvAccountBlockedLiveHelp;

  @NonNull
  public final AppCompatTextView tvAccountBlockedOrderCall;

  @NonNull
  public final AppCompatTextView tvAccountBlockedTitle;

  /**
   * Private so that bind, after checking every lookup, is the only way to build an instance; the
   * constructor stores each reference without checks of its own.
   */
  private DialogAccountBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterViewEmail, @NonNull View delimiterViewLiveHelp,
      @NonNull View delimiterViewOrderCall, @NonNull View delimiterViewPhone,
      @NonNull AppCompatTextView tvAccountBlockedClose,
      @NonNull AppCompatTextView tvAccountBlockedDescription,
      @NonNull AppCompatTextView tvAccountBlockedEmail,
      @NonNull AppCompatTextView tvAccountBlockedEmailValue,
      @NonNull AppCompatTextView tvAccountBlockedHotline,
      @NonNull AppCompatTextView tvAccountBlockedHotlinePhone,
      @NonNull AppCompatTextView tvAccountBlockedLiveHelp,
      @NonNull AppCompatTextView tvAccountBlockedOrderCall,
      @NonNull AppCompatTextView tvAccountBlockedTitle) {
    this.rootView = rootView;
    this.delimiterViewEmail = delimiterViewEmail;
    this.delimiterViewLiveHelp = delimiterViewLiveHelp;
    this.delimiterViewOrderCall = delimiterViewOrderCall;
    this.delimiterViewPhone = delimiterViewPhone;
    this.tvAccountBlockedClose = tvAccountBlockedClose;
    this.tvAccountBlockedDescription = tvAccountBlockedDescription;
    this.tvAccountBlockedEmail = tvAccountBlockedEmail;
    this.tvAccountBlockedEmailValue = tvAccountBlockedEmailValue;
    this.tvAccountBlockedHotline = tvAccountBlockedHotline;
    this.tvAccountBlockedHotlinePhone = tvAccountBlockedHotlinePhone;
    this.tvAccountBlockedLiveHelp = tvAccountBlockedLiveHelp;
    this.tvAccountBlockedOrderCall = tvAccountBlockedOrderCall;
    this.tvAccountBlockedTitle = tvAccountBlockedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, unchanged, on every call.
    return rootView;
  }

  @NonNull
  public static DialogAccountBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below by addView rather than by the inflater, which keeps root as
    // the inflated layout instead of the parent.
    View root = inflater.inflate(R.layout.dialog_account_blocked, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountBlockedBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Every failed lookup breaks to the throw after the block; the return inside is reached only
    // when all thirteen views are found.
    missingId: {
      id = R.id.delimiterViewEmail;
      View delimiterViewEmail = rootView.findViewById(R.id.delimiterViewEmail);
      if (delimiterViewEmail == null) {
        break missingId;
      }

      id = R.id.delimiterViewLiveHelp;
      View delimiterViewLiveHelp = rootView.findViewById(R.id.delimiterViewLiveHelp);
      if (delimiterViewLiveHelp == null) {
        break missingId;
      }

      id = R.id.delimiterViewOrderCall;
      View delimiterViewOrderCall = rootView.findViewById(R.id.delimiterViewOrderCall);
      if (delimiterViewOrderCall == null) {
        break missingId;
      }

      id = R.id.delimiterViewPhone;
      View delimiterViewPhone = rootView.findViewById(R.id.delimiterViewPhone);
      if (delimiterViewPhone == null) {
        break missingId;
      }

      id = R.id.tvAccountBlockedClose;
      // The assignment casts to the declared type. A view with a matching id but a different class
      // throws ClassCastException rather than the missing-view error.
      AppCompatTextView tvAccountBlockedClose = rootView.findViewById(R.id.tvAccountBlockedClose);
      if (tvAccountBlockedClose == null) {
        break missingId;
      }

      id = R.id.tvAccountBlockedDescription;
      AppCompatTextView tvAccountBlockedDescription = rootView.findViewById(R.id.tvAccountBlockedDescription);
      if (tvAccountBlockedDescription == null) {
        break missingId;
      }

      id = R.id.tvAccountBlockedEmail;
      AppCompatTextView tvAccountBlockedEmail = rootView.findViewById(R.id.tvAccountBlockedEmail);
      if (tvAccountBlockedEmail == null) {
        break missingId;
      }

      id = R.id.tvAccountBlockedEmailValue;
      AppCompatTextView tvAccountBlockedEmailValue = rootView.findViewById(R.id.tvAccountBlockedEmailValue);
      if (tvAccountBlockedEmailValue == null) {
        break missingId;
      }

      id = R.id.tvAccountBlockedHotline;
      AppCompatTextView tvAccountBlockedHotline = rootView.findViewById(R.id.tvAccountBlockedHotline);
      if (tvAccountBlockedHotline == null) {
        break missingId;
      }

      id = R.id.tvAccountBlockedHotlinePhone;
      AppCompatTextView tvAccountBlockedHotlinePhone = rootView.findViewById(R.id.tvAccountBlockedHotlinePhone);
      if (tvAccountBlockedHotlinePhone == null) {
        break missingId;
      }

      id = R.id.tvAccountBlockedLiveHelp;
      AppCompatTextView tvAccountBlockedLiveHelp = rootView.findViewById(R.id.tvAccountBlockedLiveHelp);
      if (tvAccountBlockedLiveHelp == null) {
        break missingId;
      }

      id = R.id.tvAccountBlockedOrderCall;
      AppCompatTextView tvAccountBlockedOrderCall = rootView.findViewById(R.id.tvAccountBlockedOrderCall);
      if (tvAccountBlockedOrderCall == null) {
        break missingId;
      }

      // For example, if tvAccountBlockedOrderCall and tvAccountBlockedTitle were both absent, the
      // break at the OrderCall check fires first. The message then names only
      // tvAccountBlockedOrderCall.
      id = R.id.tvAccountBlockedTitle;
      AppCompatTextView tvAccountBlockedTitle = rootView.findViewById(R.id.tvAccountBlockedTitle);
      if (tvAccountBlockedTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Arguments follow the constructor's
      // order, delimiters first, then text views.
      return new DialogAccountBlockedBinding((ConstraintLayout) rootView, delimiterViewEmail,
          delimiterViewLiveHelp, delimiterViewOrderCall, delimiterViewPhone,
          tvAccountBlockedClose, tvAccountBlockedDescription, tvAccountBlockedEmail,
          tvAccountBlockedEmailValue, tvAccountBlockedHotline, tvAccountBlockedHotlinePhone,
          tvAccountBlockedLiveHelp, tvAccountBlockedOrderCall, tvAccountBlockedTitle);
    }
    // getResourceName turns the failing id into package:type/entry form, for example ending in
    // :id/tvAccountBlockedTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
