/*
 * Binds the five child views of fragment_registration_v3_step_2_to_3 to public final fields of one
 * object. Inflation goes through the inflate overloads, which optionally attach the root and then
 * call bind, while an existing tree can be passed to bind directly. bind either finds all five ids
 * and builds the binding or throws naming the first one it could not find.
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
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentRegistrationV3Step2To3Binding implements ViewBinding {
  /**
   * Returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five view fields are final and non-null in any instance, since bind throws before
   * construction when a lookup fails.
   */
  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final SpinKitView skvLoadingIndicator;

  @NonNull
  public final AppCompatTextView tvProcessDataTitle;

  @NonNull
  public final AppCompatTextView tvProcessFirstDescription;

  @NonNull
  public final AppCompatTextView tvProcessSecondDescription;

  /**
   * Called only from bind once all five lookups have succeeded.
   */
  private FragmentRegistrationV3Step2To3Binding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollView2, @NonNull SpinKitView skvLoadingIndicator,
      @NonNull AppCompatTextView tvProcessDataTitle,
      @NonNull AppCompatTextView tvProcessFirstDescription,
      @NonNull AppCompatTextView tvProcessSecondDescription) {
    this.rootView = rootView;
    this.nestedScrollView2 = nestedScrollView2;
    this.skvLoadingIndicator = skvLoadingIndicator;
    this.tvProcessDataTitle = tvProcessDataTitle;
    this.tvProcessFirstDescription = tvProcessFirstDescription;
    this.tvProcessSecondDescription = tvProcessSecondDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationV3Step2To3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step2To3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true the root is
    // added after inflation, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step_2_to_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws with the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationV3Step2To3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null: if nestedScrollView2 and
    // skvLoadingIndicator are found but tvProcessDataTitle is not, id is left at
    // R.id.tvProcessDataTitle and the last two ids are never searched.
    missingId: {
      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = rootView.findViewById(id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.skvLoadingIndicator;
      SpinKitView skvLoadingIndicator = rootView.findViewById(id);
      if (skvLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.tvProcessDataTitle;
      AppCompatTextView tvProcessDataTitle = rootView.findViewById(id);
      if (tvProcessDataTitle == null) {
        break missingId;
      }

      id = R.id.tvProcessFirstDescription;
      AppCompatTextView tvProcessFirstDescription = rootView.findViewById(id);
      if (tvProcessFirstDescription == null) {
        break missingId;
      }

      id = R.id.tvProcessSecondDescription;
      AppCompatTextView tvProcessSecondDescription = rootView.findViewById(id);
      if (tvProcessSecondDescription == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout; any other root type fails this cast.
      return new FragmentRegistrationV3Step2To3Binding((ConstraintLayout) rootView,
          nestedScrollView2, skvLoadingIndicator, tvProcessDataTitle, tvProcessFirstDescription,
          tvProcessSecondDescription);
    }
    // Only reached through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
