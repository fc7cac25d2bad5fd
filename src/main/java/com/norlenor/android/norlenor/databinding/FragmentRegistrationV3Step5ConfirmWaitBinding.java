/*
 * Binds the five views of the fragment_registration_v3_step_5_confirm_wait layout, a scroll
 * container and four text views, to typed, non-null fields. The inflate overloads inflate the
 * layout and delegate to bind, which requires every id to be present before it constructs the
 * binding. A missing id is reported as a NullPointerException that names it.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentRegistrationV3Step5ConfirmWaitBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout, so the layout's root must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final AppCompatTextView tvClientEmail;

  @NonNull
  public final AppCompatTextView tvConfirmLongDescription;

  @NonNull
  public final AppCompatTextView tvConfirmMainTitle;

  @NonNull
  public final AppCompatTextView tvConfirmSmallDescription;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private FragmentRegistrationV3Step5ConfirmWaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollView2, @NonNull AppCompatTextView tvClientEmail,
      @NonNull AppCompatTextView tvConfirmLongDescription,
      @NonNull AppCompatTextView tvConfirmMainTitle,
      @NonNull AppCompatTextView tvConfirmSmallDescription) {
    this.rootView = rootView;
    this.nestedScrollView2 = nestedScrollView2;
    this.tvClientEmail = tvClientEmail;
    this.tvConfirmLongDescription = tvConfirmLongDescription;
    this.tvConfirmMainTitle = tvConfirmMainTitle;
    this.tvConfirmSmallDescription = tvConfirmSmallDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationV3Step5ConfirmWaitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step5ConfirmWaitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment happens below, and only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step_5_confirm_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order of the fields, and the first null one stops the search. For
   * example, if tvConfirmMainTitle is missing, id holds R.id.tvConfirmMainTitle when the block
   * exits, and that name appears in the exception.
   */
  @NonNull
  public static FragmentRegistrationV3Step5ConfirmWaitBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = rootView.findViewById(id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.tvClientEmail;
      AppCompatTextView tvClientEmail = rootView.findViewById(id);
      if (tvClientEmail == null) {
        break missingId;
      }

      id = R.id.tvConfirmLongDescription;
      AppCompatTextView tvConfirmLongDescription = rootView.findViewById(id);
      if (tvConfirmLongDescription == null) {
        break missingId;
      }

      id = R.id.tvConfirmMainTitle;
      AppCompatTextView tvConfirmMainTitle = rootView.findViewById(id);
      if (tvConfirmMainTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirmSmallDescription;
      AppCompatTextView tvConfirmSmallDescription = rootView.findViewById(id);
      if (tvConfirmSmallDescription == null) {
        break missingId;
      }

      return new FragmentRegistrationV3Step5ConfirmWaitBinding((ConstraintLayout) rootView,
          nestedScrollView2, tvClientEmail, tvConfirmLongDescription, tvConfirmMainTitle,
          tvConfirmSmallDescription);
    }
    // The numeric id is converted to its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
