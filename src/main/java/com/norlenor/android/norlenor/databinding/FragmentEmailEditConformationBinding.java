/*
 * Wraps the view tree inflated from fragment_email_edit_conformation in one object that holds its
 * root ConstraintLayout and 19 typed child views, so callers reach each view through a field
 * instead of calling findViewById themselves. Both inflate overloads end in bind, which can also
 * be called directly on a tree that already exists. bind looks up every child by id and calls the
 * private constructor only after all of them are found. A missing id stops the lookups at once and
 * becomes a NullPointerException naming that id, so an instance never holds a null view.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.poovam.pinedittextfield.LinePinField;

/**
 * Instances come only from bind, because the constructor is private, and each one is tied to the
 * single view tree it was bound to.
 */
public final class FragmentEmailEditConformationBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout; it is kept private and exposed
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslatableTextView btnChangeEmail;

  @NonNull
  public final TranslatableTextView btnTechSupport;

  @NonNull
  public final TranslatableTextView btnToMainPage;

  @NonNull
  public final LinearLayout clEmailWasRegisteredBlock;

  @NonNull
  public final ConstraintLayout clEnterCodeBlock;

  @NonNull
  public final LinePinField etEmailCode;

  @NonNull
  public final NestedScrollView nsScrollContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SpinKitView sktCodeLoadingIndicator;

  @NonNull
  public final SwitchCompat subscribeSwitch;

  @NonNull
  public final TranslatableTextView tvCodeConformationTitle;

  @NonNull
  public final TranslatableTextView tvEmailCodeError;

  @NonNull
  public final TranslatableTextView tvEmailCodeRequestAgain;

  @NonNull
  public final TranslatableTextView tvEmailCodeTimer;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  @NonNull
  public final TranslatableTextView tvNewsSubscriptionDescription;

  @NonNull
  public final TranslatableTextView tvNewsSubscriptionErrorText;

  @NonNull
  public final TranslatableTextView tvSuccessDescription;

  @NonNull
  public final TranslatableTextView tvSuccessNewsDescription;

  /**
   * The constructor only assigns and does no checks, because bind has already confirmed that every
   * argument is non-null.
   */
  private FragmentEmailEditConformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslatableTextView btnChangeEmail, @NonNull TranslatableTextView btnTechSupport,
      @NonNull TranslatableTextView btnToMainPage, @NonNull LinearLayout clEmailWasRegisteredBlock,
      @NonNull ConstraintLayout clEnterCodeBlock, @NonNull LinePinField etEmailCode,
      @NonNull NestedScrollView nsScrollContent, @NonNull ProgressBar progressBar,
      @NonNull SpinKitView sktCodeLoadingIndicator, @NonNull SwitchCompat subscribeSwitch,
      @NonNull TranslatableTextView tvCodeConformationTitle,
      @NonNull TranslatableTextView tvEmailCodeError,
      @NonNull TranslatableTextView tvEmailCodeRequestAgain,
      @NonNull TranslatableTextView tvEmailCodeTimer, @NonNull AppCompatTextView tvEmailTitle,
      @NonNull TranslatableTextView tvNewsSubscriptionDescription,
      @NonNull TranslatableTextView tvNewsSubscriptionErrorText,
      @NonNull TranslatableTextView tvSuccessDescription,
      @NonNull TranslatableTextView tvSuccessNewsDescription) {
    this.rootView = rootView;
    this.btnChangeEmail = btnChangeEmail;
    this.btnTechSupport = btnTechSupport;
    this.btnToMainPage = btnToMainPage;
    this.clEmailWasRegisteredBlock = clEmailWasRegisteredBlock;
    this.clEnterCodeBlock = clEnterCodeBlock;
    this.etEmailCode = etEmailCode;
    this.nsScrollContent = nsScrollContent;
    this.progressBar = progressBar;
    this.sktCodeLoadingIndicator = sktCodeLoadingIndicator;
    this.subscribeSwitch = subscribeSwitch;
    this.tvCodeConformationTitle = tvCodeConformationTitle;
    this.tvEmailCodeError = tvEmailCodeError;
    this.tvEmailCodeRequestAgain = tvEmailCodeRequestAgain;
    this.tvEmailCodeTimer = tvEmailCodeTimer;
    this.tvEmailTitle = tvEmailTitle;
    this.tvNewsSubscriptionDescription = tvNewsSubscriptionDescription;
    this.tvNewsSubscriptionErrorText = tvNewsSubscriptionErrorText;
    this.tvSuccessDescription = tvSuccessDescription;
    this.tvSuccessNewsDescription = tvSuccessNewsDescription;
  }

  /**
   * Returns the same view object that was passed to bind; no copy is made and nothing is inflated
   * again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's top element are not turned into
   * layout params, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentEmailEditConformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailEditConformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attachToRoot stays false. With true, inflate would return the parent, and bind would then be
    // searching the wrong tree; attaching is done by hand below so bind always gets the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_email_edit_conformation, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentEmailEditConformationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the only failure exit. Any break skips the constructor call and falls
    // through to the error path, with id still holding the id of the lookup that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view. For example, if
      // btnChangeEmail is found but btnTechSupport is not, id ends as R.id.btnTechSupport and none
      // of the later views is searched.
      id = R.id.btnChangeEmail;
      TranslatableTextView btnChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeEmail == null) {
        break missingId;
      }

      id = R.id.btnTechSupport;
      TranslatableTextView btnTechSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnTechSupport == null) {
        break missingId;
      }

      id = R.id.btnToMainPage;
      TranslatableTextView btnToMainPage = ViewBindings.findChildViewById(rootView, id);
      if (btnToMainPage == null) {
        break missingId;
      }

      id = R.id.clEmailWasRegisteredBlock;
      LinearLayout clEmailWasRegisteredBlock = ViewBindings.findChildViewById(rootView, id);
      if (clEmailWasRegisteredBlock == null) {
        break missingId;
      }

      id = R.id.clEnterCodeBlock;
      ConstraintLayout clEnterCodeBlock = ViewBindings.findChildViewById(rootView, id);
      if (clEnterCodeBlock == null) {
        break missingId;
      }

      id = R.id.etEmailCode;
      LinePinField etEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (etEmailCode == null) {
        break missingId;
      }

      id = R.id.nsScrollContent;
      NestedScrollView nsScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (nsScrollContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sktCodeLoadingIndicator;
      SpinKitView sktCodeLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sktCodeLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.subscribeSwitch;
      SwitchCompat subscribeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (subscribeSwitch == null) {
        break missingId;
      }

      id = R.id.tvCodeConformationTitle;
      TranslatableTextView tvCodeConformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeConformationTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailCodeError;
      TranslatableTextView tvEmailCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailCodeError == null) {
        break missingId;
      }

      id = R.id.tvEmailCodeRequestAgain;
      TranslatableTextView tvEmailCodeRequestAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailCodeRequestAgain == null) {
        break missingId;
      }

      id = R.id.tvEmailCodeTimer;
      TranslatableTextView tvEmailCodeTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailCodeTimer == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      AppCompatTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvNewsSubscriptionDescription;
      TranslatableTextView tvNewsSubscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSubscriptionDescription == null) {
        break missingId;
      }

      id = R.id.tvNewsSubscriptionErrorText;
      TranslatableTextView tvNewsSubscriptionErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSubscriptionErrorText == null) {
        break missingId;
      }

      id = R.id.tvSuccessDescription;
      TranslatableTextView tvSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tvSuccessNewsDescription;
      TranslatableTextView tvSuccessNewsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessNewsDescription == null) {
        break missingId;
      }

      // bind requires rootView to be a ConstraintLayout. A root of any other type raises
      // ClassCastException here, even when every child was found.
      return new FragmentEmailEditConformationBinding((ConstraintLayout) rootView, btnChangeEmail,
          btnTechSupport, btnToMainPage, clEmailWasRegisteredBlock, clEnterCodeBlock, etEmailCode,
          nsScrollContent, progressBar, sktCodeLoadingIndicator, subscribeSwitch,
          tvCodeConformationTitle, tvEmailCodeError, tvEmailCodeRequestAgain, tvEmailCodeTimer,
          tvEmailTitle, tvNewsSubscriptionDescription, tvNewsSubscriptionErrorText,
          tvSuccessDescription, tvSuccessNewsDescription);
    }
    // getResourceName returns the full package:type/entry form, so the message reads "Missing
    // required view with ID: <package>:id/btnTechSupport" for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
