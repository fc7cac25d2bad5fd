/*
 * Wraps the inflated fragment_interactive_bet_filter layout in an object holding typed, non-null
 * references to its child views, so callers use fields instead of searching the tree. Both inflate
 * overloads lead to bind. bind looks up each child under the root, throws at the first absent one,
 * and otherwise passes every reference to the private constructor. The four radio buttons, their
 * RadioGroup and the included filter card are exposed alongside the text, image and plain views.
 * Instances come only from inflate or bind, and their references never change afterwards.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentInteractiveBetFilterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot typed as ConstraintLayout rather than plain
   * View.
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

  @NonNull
  public final AppCompatRadioButton chbChoiceAll;

  @NonNull
  public final AppCompatRadioButton chbChoiceCancel;

  @NonNull
  public final AppCompatRadioButton chbChoiceLose;

  @NonNull
  public final AppCompatRadioButton chbChoiceWin;

  /**
   * Not found by lookup: bind casts the root itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final AppCompatImageView imageView23;

  @NonNull
  public final AppCompatImageView imageView24;

  @NonNull
  public final AppCompatImageView imageView25;

  /**
   * Holds a nested binding for the included card rather than a bare View, so its children are
   * reached through this field's own members.
   */
  @NonNull
  public final FilterCardBinding includeFilterCard;

  @NonNull
  public final RadioGroup radioGroup;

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
   * Private, so only bind calls it, after every argument has passed a null check.
   */
  private FragmentInteractiveBetFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatRadioButton chbChoiceAll,
      @NonNull AppCompatRadioButton chbChoiceCancel, @NonNull AppCompatRadioButton chbChoiceLose,
      @NonNull AppCompatRadioButton chbChoiceWin, @NonNull ConstraintLayout filterLayout,
      @NonNull AppCompatImageView imageView23, @NonNull AppCompatImageView imageView24,
      @NonNull AppCompatImageView imageView25, @NonNull FilterCardBinding includeFilterCard,
      @NonNull RadioGroup radioGroup, @NonNull View shadowView, @NonNull View view23,
      @NonNull View view3, @NonNull View view4, @NonNull View view5) {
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
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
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
  public static FragmentInteractiveBetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractiveBetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards, so inflate returns the layout root itself
    // rather than parent, while a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_interactive_bet_filter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveBetFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out to the throw below, and reaching the return means all
    // children were found. If chbChoiceLose and view5 were both absent, id would hold
    // R.id.chbChoiceLose at the break, and view5 would never be checked.
    missingId: {
      id = R.id.appCompatTextView;
      // findViewById checks rootView and every descendant, so nesting depth does not matter; only
      // the id must be present somewhere in the tree.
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

      // The root is cast without a lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException rather than the missing-view exception.
      ConstraintLayout filterLayout = (ConstraintLayout) rootView;

      id = R.id.imageView23;
      AppCompatImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      AppCompatImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      AppCompatImageView imageView25 = rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.includeFilterCard;
      View includeFilterCard = rootView.findViewById(id);
      if (includeFilterCard == null) {
        break missingId;
      }
      // Built only after the include's root is confirmed non-null, and before the remaining
      // lookups run.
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

      return new FragmentInteractiveBetFilterBinding((ConstraintLayout) rootView,
          appCompatTextView, appCompatTextView2, appCompatTextView4, appCompatTextView5,
          appCompatTextView6, chbChoiceAll, chbChoiceCancel, chbChoiceLose, chbChoiceWin,
          filterLayout, imageView23, imageView24, imageView25, binding_includeFilterCard,
          radioGroup, shadowView, view23, view3, view4, view5);
    }
    // getResourceName turns the int id into its "package:id/name" text, so a missing view5 gives
    // "Missing required view with ID: <package>:id/view5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
