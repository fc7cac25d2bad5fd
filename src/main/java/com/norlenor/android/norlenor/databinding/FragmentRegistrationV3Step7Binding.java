/*
 * Binds the five views of the fragment_registration_v3_step_7 layout to typed, non-null fields,
 * among them a button and a text view that callers can wire to actions. Both inflate overloads
 * inflate the layout and pass the root to bind. bind constructs the binding only once every
 * required id resolves, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentRegistrationV3Step7Binding implements ViewBinding {
  /**
   * The root from bind, cast to ConstraintLayout; any other root class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvToPopular;

  @NonNull
  public final AppCompatButton btnToReplenishmentPage;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final AppCompatTextView tvSuccessDescription;

  @NonNull
  public final AppCompatTextView tvSuccessTitle;

  /**
   * Called only by bind, once all five lookups have succeeded.
   */
  private FragmentRegistrationV3Step7Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvToPopular, @NonNull AppCompatButton btnToReplenishmentPage,
      @NonNull NestedScrollView nestedScrollView2,
      @NonNull AppCompatTextView tvSuccessDescription,
      @NonNull AppCompatTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.atvToPopular = atvToPopular;
    this.btnToReplenishmentPage = btnToReplenishmentPage;
    this.nestedScrollView2 = nestedScrollView2;
    this.tvSuccessDescription = tvSuccessDescription;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationV3Step7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent; adding getRoot() to the screen is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but it is attached only below,
    // and only when it is non-null and attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationV3Step7Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in order, and a break on the first null skips the return. If
    // btnToReplenishmentPage were missing, atvToPopular would already be found, and id would name
    // the button in the exception.
    missingId: {
      id = R.id.atvToPopular;
      AppCompatTextView atvToPopular = rootView.findViewById(id);
      if (atvToPopular == null) {
        break missingId;
      }

      id = R.id.btnToReplenishmentPage;
      AppCompatButton btnToReplenishmentPage = rootView.findViewById(id);
      if (btnToReplenishmentPage == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = rootView.findViewById(id);
      if (nestedScrollView2 == null) {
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

      return new FragmentRegistrationV3Step7Binding((ConstraintLayout) rootView, atvToPopular,
          btnToReplenishmentPage, nestedScrollView2, tvSuccessDescription, tvSuccessTitle);
    }
    // Resolved only on failure, giving the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
