/*
 * Binds the views of the part_new_registration_top layout to typed fields so callers can reach
 * them without repeated lookups. A caller either uses an inflate overload, which creates the
 * layout and hands its root to bind, or passes an already inflated root straight to bind. bind
 * casts the root, looks up each child id in a fixed order, and builds the holder only when every
 * lookup succeeds. Otherwise it throws an exception that names the first id it could not find.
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

public final class PartNewRegistrationTopBinding implements ViewBinding {
  /**
   * Holds the same object as mainLayout, because bind passes the root for both; getRoot returns
   * this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvStep1;

  @NonNull
  public final AppCompatTextView tvStep2;

  @NonNull
  public final AppCompatTextView tvStep3;

  @NonNull
  public final AppCompatTextView tvStep4;

  @NonNull
  public final AppCompatTextView tvStep5;

  @NonNull
  public final AppCompatTextView tvStepTitle1;

  @NonNull
  public final AppCompatTextView tvStepTitle2;

  @NonNull
  public final AppCompatTextView tvStepTitle3;

  @NonNull
  public final AppCompatTextView tvStepTitle4;

  @NonNull
  public final AppCompatTextView tvStepTitle5;

  /**
   * Typed only as View, so a caller that needs widget-specific methods must cast it.
   */
  @NonNull
  public final View view55;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling this.
   */
  private PartNewRegistrationTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull AppCompatTextView tvStep1,
      @NonNull AppCompatTextView tvStep2, @NonNull AppCompatTextView tvStep3,
      @NonNull AppCompatTextView tvStep4, @NonNull AppCompatTextView tvStep5,
      @NonNull AppCompatTextView tvStepTitle1, @NonNull AppCompatTextView tvStepTitle2,
      @NonNull AppCompatTextView tvStepTitle3, @NonNull AppCompatTextView tvStepTitle4,
      @NonNull AppCompatTextView tvStepTitle5, @NonNull View view55) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvStep5 = tvStep5;
    this.tvStepTitle1 = tvStepTitle1;
    this.tvStepTitle2 = tvStepTitle2;
    this.tvStepTitle3 = tvStepTitle3;
    this.tvStepTitle4 = tvStepTitle4;
    this.tvStepTitle5 = tvStepTitle5;
    this.view55 = view55;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent to build layout
   * params from, and the view stays detached.
   */
  @NonNull
  public static PartNewRegistrationTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartNewRegistrationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root below only when asked. A non-null parent is still
    // used to build the root's layout params. attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.part_new_registration_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is checked at once, and the first null breaks out of the labelled block, skipping
   * the remaining lookups and the constructor. For example, if tvStep1 and tvStep2 exist but
   * tvStep3 does not, id holds R.id.tvStep3 at the break, and the exception names that resource.
   */
  @NonNull
  public static PartNewRegistrationTopBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    missingId: {
      // mainLayout is the root itself rather than a child lookup, so this cast runs before any id
      // is set. A root of another type throws ClassCastException instead of the missing-view
      // error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvStep1;
      AppCompatTextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      AppCompatTextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      AppCompatTextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep4;
      AppCompatTextView tvStep4 = rootView.findViewById(id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tvStep5;
      AppCompatTextView tvStep5 = rootView.findViewById(id);
      if (tvStep5 == null) {
        break missingId;
      }

      id = R.id.tvStepTitle1;
      AppCompatTextView tvStepTitle1 = rootView.findViewById(id);
      if (tvStepTitle1 == null) {
        break missingId;
      }

      id = R.id.tvStepTitle2;
      AppCompatTextView tvStepTitle2 = rootView.findViewById(id);
      if (tvStepTitle2 == null) {
        break missingId;
      }

      id = R.id.tvStepTitle3;
      AppCompatTextView tvStepTitle3 = rootView.findViewById(id);
      if (tvStepTitle3 == null) {
        break missingId;
      }

      id = R.id.tvStepTitle4;
      AppCompatTextView tvStepTitle4 = rootView.findViewById(id);
      if (tvStepTitle4 == null) {
        break missingId;
      }

      id = R.id.tvStepTitle5;
      AppCompatTextView tvStepTitle5 = rootView.findViewById(id);
      if (tvStepTitle5 == null) {
        break missingId;
      }

      id = R.id.view55;
      View view55 = rootView.findViewById(id);
      if (view55 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and mainLayout end up as the
      // same reference.
      return new PartNewRegistrationTopBinding((ConstraintLayout) rootView, mainLayout, tvStep1,
          tvStep2, tvStep3, tvStep4, tvStep5, tvStepTitle1, tvStepTitle2, tvStepTitle3, tvStepTitle4,
          tvStepTitle5, view55);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
