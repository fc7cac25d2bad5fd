/*
 * Maps the fragment_filter_results layout onto typed final fields: four text views, three radio
 * buttons inside a radio group, an included filter card and several plain views. The inflate
 * overloads create the layout and delegate to bind. bind resolves every required child by id, one
 * after another, and returns a binding only if none is missing. The root view doubles as
 * filterLayout and must be a FrameLayout. Otherwise bind reports the first absent id through a
 * NullPointerException built from that id's resource name.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentFilterResultsBinding implements ViewBinding {
  /**
   * Same object as filterLayout; getRoot hands it out.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatRadioButton chbChoice1;

  @NonNull
  public final AppCompatRadioButton chbChoice2;

  @NonNull
  public final AppCompatRadioButton chbChoiceAllTime;

  @NonNull
  public final FrameLayout filterLayout;

  /**
   * A nested binding over the included card's root, which exposes that layout's children.
   */
  @NonNull
  public final FilterCardBinding includeFilterCard;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View shadowView;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Reachable only through bind, so every field is non-null once an instance exists.
   */
  private FragmentFilterResultsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5,
      @NonNull AppCompatRadioButton chbChoice1, @NonNull AppCompatRadioButton chbChoice2,
      @NonNull AppCompatRadioButton chbChoiceAllTime, @NonNull FrameLayout filterLayout,
      @NonNull FilterCardBinding includeFilterCard, @NonNull RadioGroup radioGroup,
      @NonNull View shadowView, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.chbChoice1 = chbChoice1;
    this.chbChoice2 = chbChoice2;
    this.chbChoiceAllTime = chbChoiceAllTime;
    this.filterLayout = filterLayout;
    this.includeFilterCard = includeFilterCard;
    this.radioGroup = radioGroup;
    this.shadowView = shadowView;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching; the returned root still has to be placed in a container
   * by the caller.
   */
  @NonNull
  public static FragmentFilterResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so that the returned view is the layout root that bind expects.
    // The parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_filter_results, parent, false);
    // This path needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterResultsBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, which lets the code after the block name the missing
    // view.
    int id;
    // Each break jumps past the return to the exception below. Falling out of this block is
    // therefore the only failure path.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(R.id.appCompatTextView);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = rootView.findViewById(R.id.appCompatTextView2);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = rootView.findViewById(R.id.appCompatTextView4);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = rootView.findViewById(R.id.appCompatTextView5);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.chbChoice1;
      AppCompatRadioButton chbChoice1 = rootView.findViewById(R.id.chbChoice1);
      if (chbChoice1 == null) {
        break missingId;
      }

      id = R.id.chbChoice2;
      AppCompatRadioButton chbChoice2 = rootView.findViewById(R.id.chbChoice2);
      if (chbChoice2 == null) {
        break missingId;
      }

      id = R.id.chbChoiceAllTime;
      AppCompatRadioButton chbChoiceAllTime = rootView.findViewById(R.id.chbChoiceAllTime);
      if (chbChoiceAllTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-FrameLayout root throws a
      // ClassCastException here, after the seven lookups above it succeed.
      FrameLayout filterLayout = (FrameLayout) rootView;

      id = R.id.includeFilterCard;
      View includeFilterCard = rootView.findViewById(R.id.includeFilterCard);
      if (includeFilterCard == null) {
        break missingId;
      }
      // The include's root view is found by the include id, then bound on its own through
      // FilterCardBinding.
      FilterCardBinding binding_includeFilterCard = FilterCardBinding.bind(includeFilterCard);

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = rootView.findViewById(R.id.shadowView);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(R.id.view5);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views.
      return new FragmentFilterResultsBinding((FrameLayout) rootView, appCompatTextView,
          appCompatTextView2, appCompatTextView4, appCompatTextView5, chbChoice1, chbChoice2,
          chbChoiceAllTime, filterLayout, binding_includeFilterCard, radioGroup, shadowView, view3,
          view4, view5);
    }
    // For example, if radioGroup is missing, the earlier lookups pass and id is left at
    // R.id.radioGroup. The thrown message then ends with that id's resource name, such as
    // package:id/radioGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
