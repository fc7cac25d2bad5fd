/*
 * Binds the fragment_live_help_messages layout. Either inflate overload inflates it and passes the
 * root to bind, which looks up seven child views by ID and wraps them together with the
 * ConstraintLayout root. The private constructor is called only from bind, after every lookup has
 * succeeded, and it sets the public final fields once. Callers reach the views through those
 * fields and the whole hierarchy through getRoot.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLiveHelpMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSend;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextInputEditText etMail;

  @NonNull
  public final ProgressBar pbMessage;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextInputLayout textInputLayout3;

  private FragmentLiveHelpMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSend, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextInputEditText etMail, @NonNull ProgressBar pbMessage,
      @NonNull FrameLayout progressBarLayout, @NonNull RecyclerView rvMessages,
      @NonNull TextInputLayout textInputLayout3) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.constraintLayout2 = constraintLayout2;
    this.etMail = etMail;
    this.pbMessage = pbMessage;
    this.progressBarLayout = progressBarLayout;
    this.rvMessages = rvMessages;
    this.textInputLayout3 = textInputLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout rather than View, so callers get the root's real type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentLiveHelpMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveHelpMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root. A non-null parent only
    // supplies layout params, and attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_live_help_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveHelpMessagesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order inside this labelled block. The first null breaks out with id
    // still set to that view's ID, so later views are not searched.
    missingId: {
      id = R.id.btnSend;
      // A view with this ID but another class makes the assignment throw ClassCastException
      // instead of taking the missing-view path.
      AppCompatImageView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.etMail;
      TextInputEditText etMail = rootView.findViewById(id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.pbMessage;
      ProgressBar pbMessage = rootView.findViewById(id);
      if (pbMessage == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = rootView.findViewById(id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      // If only textInputLayout3 is missing, the six earlier lookups succeed and the exception
      // message ends with the resource name for textInputLayout3.
      TextInputLayout textInputLayout3 = rootView.findViewById(id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new FragmentLiveHelpMessagesBinding((ConstraintLayout) rootView, btnSend,
          constraintLayout2, etMail, pbMessage, progressBarLayout, rvMessages, textInputLayout3);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
