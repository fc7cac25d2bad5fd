/*
 * Binds fragment_registration_v3_step_2_error, exposing seven child views as public final fields
 * next to a private ConstraintLayout root. The inflate overloads inflate the layout, attach the
 * root only on request, and always finish by calling bind. bind searches the given tree for each
 * id in turn and builds the binding only when all seven exist, otherwise it throws with the name
 * of the first missing id.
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

public final class FragmentRegistrationV3Step2ErrorBinding implements ViewBinding {
  /**
   * Handed back by getRoot without change.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven view fields are final and assigned once, from lookups that bind has already checked
   * for null.
   */
  @NonNull
  public final AppCompatTextView atvAuthorize;

  @NonNull
  public final AppCompatTextView atvGreyTechSupport;

  @NonNull
  public final AppCompatTextView atvRestorePass;

  @NonNull
  public final AppCompatTextView atvTechSupport;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final AppCompatTextView tvErrorDescription;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  /**
   * Reachable only from bind, so each argument is a view found under rootView.
   */
  private FragmentRegistrationV3Step2ErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvAuthorize, @NonNull AppCompatTextView atvGreyTechSupport,
      @NonNull AppCompatTextView atvRestorePass, @NonNull AppCompatTextView atvTechSupport,
      @NonNull NestedScrollView nestedScrollView2, @NonNull AppCompatTextView tvErrorDescription,
      @NonNull AppCompatTextView tvErrorTitle) {
    this.rootView = rootView;
    this.atvAuthorize = atvAuthorize;
    this.atvGreyTechSupport = atvGreyTechSupport;
    this.atvRestorePass = atvRestorePass;
    this.atvTechSupport = atvTechSupport;
    this.nestedScrollView2 = nestedScrollView2;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationV3Step2ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step2ErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step_2_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still runs on the attached root, so a missing child throws after the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationV3Step2ErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any single failed lookup jump straight to the throw; with
    // atvAuthorize and atvGreyTechSupport found but atvRestorePass missing, id ends at
    // R.id.atvRestorePass.
    missingId: {
      id = R.id.atvAuthorize;
      AppCompatTextView atvAuthorize = rootView.findViewById(id);
      if (atvAuthorize == null) {
        break missingId;
      }

      id = R.id.atvGreyTechSupport;
      AppCompatTextView atvGreyTechSupport = rootView.findViewById(id);
      if (atvGreyTechSupport == null) {
        break missingId;
      }

      id = R.id.atvRestorePass;
      AppCompatTextView atvRestorePass = rootView.findViewById(id);
      if (atvRestorePass == null) {
        break missingId;
      }

      id = R.id.atvTechSupport;
      AppCompatTextView atvTechSupport = rootView.findViewById(id);
      if (atvTechSupport == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = rootView.findViewById(id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      AppCompatTextView tvErrorDescription = rootView.findViewById(id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      AppCompatTextView tvErrorTitle = rootView.findViewById(id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws.
      return new FragmentRegistrationV3Step2ErrorBinding((ConstraintLayout) rootView, atvAuthorize,
          atvGreyTechSupport, atvRestorePass, atvTechSupport, nestedScrollView2,
          tvErrorDescription, tvErrorTitle);
    }
    // id here is always the first id whose lookup returned null, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
