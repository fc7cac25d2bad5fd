/*
 * Binds the fragment_summary_filter layout: inflate builds the tree, bind finds each required
 * child by id in a fixed order, and the private constructor stores the results in public final
 * fields. The root doubles as filterLayout, so it must be a ConstraintLayout. The one included
 * layout is wrapped in its own FilterCardBinding. Any absent child stops binding with a
 * NullPointerException that names that child's id, so a partly filled instance is never returned.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentSummaryFilterBinding implements ViewBinding {
  /**
   * Same object as filterLayout; getRoot returns it with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  /**
   * The four choice buttons are bound one by one; whether they sit inside radioGroup is decided by
   * the layout, not checked here.
   */
  @NonNull
  public final AppCompatRadioButton chbChoiceAll;

  @NonNull
  public final AppCompatRadioButton chbChoiceCancel;

  @NonNull
  public final AppCompatRadioButton chbChoiceLose;

  @NonNull
  public final AppCompatRadioButton chbChoiceWin;

  @NonNull
  public final ConstraintLayout filterLayout;

  /**
   * A binding object for the included card, not a View itself.
   */
  @NonNull
  public final FilterCardBinding includeFilterCard;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * shadowView and the viewN fields are typed as plain View, so binding only requires that a view
   * with each id exists, whatever its class.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final View view23;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private FragmentSummaryFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatRadioButton chbChoiceAll,
      @NonNull AppCompatRadioButton chbChoiceCancel, @NonNull AppCompatRadioButton chbChoiceLose,
      @NonNull AppCompatRadioButton chbChoiceWin, @NonNull ConstraintLayout filterLayout,
      @NonNull FilterCardBinding includeFilterCard, @NonNull RadioGroup radioGroup,
      @NonNull View shadowView, @NonNull View view23, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.chbChoiceAll = chbChoiceAll;
    this.chbChoiceCancel = chbChoiceCancel;
    this.chbChoiceLose = chbChoiceLose;
    this.chbChoiceWin = chbChoiceWin;
    this.filterLayout = filterLayout;
    this.includeFilterCard = includeFilterCard;
    this.radioGroup = radioGroup;
    this.shadowView = shadowView;
    this.view23 = view23;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the return value is always this layout's root; the parent
    // only contributes layout params, and addView runs afterwards when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_summary_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      // The result of findViewById is cast to the declared type, so a view with this id but an
      // incompatible class throws ClassCastException here.
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = rootView.findViewById(id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = rootView.findViewById(id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = rootView.findViewById(id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = rootView.findViewById(id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.chbChoiceAll;
      AppCompatRadioButton chbChoiceAll = rootView.findViewById(id);
      if (chbChoiceAll == null) {
        break missingId;
      }

      id = R.id.chbChoiceCancel;
      AppCompatRadioButton chbChoiceCancel = rootView.findViewById(id);
      if (chbChoiceCancel == null) {
        break missingId;
      }

      id = R.id.chbChoiceLose;
      AppCompatRadioButton chbChoiceLose = rootView.findViewById(id);
      if (chbChoiceLose == null) {
        break missingId;
      }

      id = R.id.chbChoiceWin;
      AppCompatRadioButton chbChoiceWin = rootView.findViewById(id);
      if (chbChoiceWin == null) {
        break missingId;
      }

      // This cast sits between lookups: if any earlier view in the order is missing, that error is
      // raised first; otherwise a root that is not a ConstraintLayout fails here before
      // includeFilterCard is checked.
      ConstraintLayout filterLayout = (ConstraintLayout) rootView;

      id = R.id.includeFilterCard;
      View includeFilterCard = rootView.findViewById(id);
      if (includeFilterCard == null) {
        break missingId;
      }
      // Built only after includeFilterCard is found, so FilterCardBinding.bind is never handed
      // null from here.
      FilterCardBinding binding_includeFilterCard = FilterCardBinding.bind(includeFilterCard);

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.view23;
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth of the layout.
      View view23 = rootView.findViewById(id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // filterLayout and the first argument are the same root object, passed twice.
      return new FragmentSummaryFilterBinding((ConstraintLayout) rootView, appCompatTextView,
          appCompatTextView2, appCompatTextView4, appCompatTextView5, appCompatTextView6,
          chbChoiceAll, chbChoiceCancel, chbChoiceLose, chbChoiceWin, filterLayout,
          binding_includeFilterCard, radioGroup, shadowView, view23, view3, view4, view5);
    }
    // Worked case: if chbChoiceLose is the first absent view, id equals R.id.chbChoiceLose when
    // the break fires, and getResourceName turns it into the package:id/chbChoiceLose form that
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
