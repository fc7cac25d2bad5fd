/*
 * Holds typed references to the views of the fragment_line_filter layout: four text views, three
 * radio buttons, a RadioGroup, an included filter card, and several plain View children. The
 * inflate methods build the tree and pass its root to bind, which finds each child by id in a
 * fixed order. bind also wraps the included card in a FilterCardBinding, and calls the private
 * constructor only after every lookup has succeeded. filterLayout is not looked up by id: it is
 * the root view itself, so rootView and filterLayout refer to the same ConstraintLayout. A missing
 * id makes bind throw, naming the first view it could not find.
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

public final class FragmentLineFilterBinding implements ViewBinding {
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
  public final AppCompatRadioButton chbChoice1;

  @NonNull
  public final AppCompatRadioButton chbChoice2;

  @NonNull
  public final AppCompatRadioButton chbChoiceAllTime;

  /**
   * Same object as rootView, taken from the root cast in bind; changes made through either field
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout filterLayout;

  /**
   * Stored as the FilterCardBinding built from the view with id includeFilterCard, not as that
   * view itself.
   */
  @NonNull
  public final FilterCardBinding includeFilterCard;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View shadowView;

  @NonNull
  public final View topTextDelimiter;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  private FragmentLineFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5,
      @NonNull AppCompatRadioButton chbChoice1, @NonNull AppCompatRadioButton chbChoice2,
      @NonNull AppCompatRadioButton chbChoiceAllTime, @NonNull ConstraintLayout filterLayout,
      @NonNull FilterCardBinding includeFilterCard, @NonNull RadioGroup radioGroup,
      @NonNull View shadowView, @NonNull View topTextDelimiter, @NonNull View view3,
      @NonNull View view4, @NonNull View view5) {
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
    this.topTextDelimiter = topTextDelimiter;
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
  public static FragmentLineFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root rather than the parent. The
    // parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_line_filter, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // id is set before each lookup, and a null result breaks out of the block to the throw below.
    // A full pass returns from inside, so the throw runs only after a break. Example: with
    // appCompatTextView and appCompatTextView2 found and appCompatTextView4 missing, id is
    // R.id.appCompatTextView4 when the block is left. Later views are then never checked.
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

      // No lookup and no update of id here. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout filterLayout = (ConstraintLayout) rootView;

      id = R.id.includeFilterCard;
      View includeFilterCard = rootView.findViewById(R.id.includeFilterCard);
      if (includeFilterCard == null) {
        break missingId;
      }
      // The card's root is bound as soon as it is found, before any of the lookups that follow.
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

      id = R.id.topTextDelimiter;
      View topTextDelimiter = rootView.findViewById(R.id.topTextDelimiter);
      if (topTextDelimiter == null) {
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

      // This cast already succeeded when filterLayout was set, so the first argument and
      // filterLayout are the same instance.
      return new FragmentLineFilterBinding((ConstraintLayout) rootView, appCompatTextView,
          appCompatTextView2, appCompatTextView4, appCompatTextView5, chbChoice1, chbChoice2,
          chbChoiceAllTime, filterLayout, binding_includeFilterCard, radioGroup, shadowView,
          topTextDelimiter, view3, view4, view5);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
