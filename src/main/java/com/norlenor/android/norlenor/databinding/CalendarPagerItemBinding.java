/*
 * Wraps the view tree of R.layout.calendar_pager_item, a LinearLayout holding a grid of 42 day
 * cells (seven weekday names by six week rows), each exposed as a CalendarDayBinding field.
 * Callers get an instance from either inflate overload, which inflates the layout and passes the
 * root to bind, or by calling bind directly on a view that already contains that layout. bind
 * looks up every cell id under the root, wraps each view it finds with CalendarDayBinding.bind,
 * and passes all 42 wrappers to the private constructor in one fixed order. All of its fields are
 * final and are set once in that constructor.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class CalendarPagerItemBinding implements ViewBinding {
  /**
   * Root of the inflated or bound tree. It stays private and is exposed only through getRoot; bind
   * casts the view it was given to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each cell field is named by a weekday plus WeekN, with N from 1 to 6, giving 7 weekdays by 6
   * weeks. The fields are grouped alphabetically by weekday (friday, monday, saturday, sunday,
   * thursday, tuesday, wednesday), not in calendar order, and the constructor and bind use the
   * same alphabetical order.
   */
  @NonNull
  public final CalendarDayBinding fridayWeek1;

  @NonNull
  public final CalendarDayBinding fridayWeek2;

  @NonNull
  public final CalendarDayBinding fridayWeek3;

  @NonNull
  public final CalendarDayBinding fridayWeek4;

  @NonNull
  public final CalendarDayBinding fridayWeek5;

  @NonNull
  public final CalendarDayBinding fridayWeek6;

  /**
   * Monday cells follow Friday only because of the alphabetical grouping, so code that walks the
   * grid in calendar order must name fields explicitly rather than rely on declaration position.
   */
  @NonNull
  public final CalendarDayBinding mondayWeek1;

  @NonNull
  public final CalendarDayBinding mondayWeek2;

  @NonNull
  public final CalendarDayBinding mondayWeek3;

  @NonNull
  public final CalendarDayBinding mondayWeek4;

  @NonNull
  public final CalendarDayBinding mondayWeek5;

  @NonNull
  public final CalendarDayBinding mondayWeek6;

  @NonNull
  public final CalendarDayBinding saturdayWeek1;

  @NonNull
  public final CalendarDayBinding saturdayWeek2;

  @NonNull
  public final CalendarDayBinding saturdayWeek3;

  @NonNull
  public final CalendarDayBinding saturdayWeek4;

  @NonNull
  public final CalendarDayBinding saturdayWeek5;

  @NonNull
  public final CalendarDayBinding saturdayWeek6;

  @NonNull
  public final CalendarDayBinding sundayWeek1;

  @NonNull
  public final CalendarDayBinding sundayWeek2;

  @NonNull
  public final CalendarDayBinding sundayWeek3;

  @NonNull
  public final CalendarDayBinding sundayWeek4;

  @NonNull
  public final CalendarDayBinding sundayWeek5;

  @NonNull
  public final CalendarDayBinding sundayWeek6;

  @NonNull
  public final CalendarDayBinding thursdayWeek1;

  @NonNull
  public final CalendarDayBinding thursdayWeek2;

  @NonNull
  public final CalendarDayBinding thursdayWeek3;

  @NonNull
  public final CalendarDayBinding thursdayWeek4;

  @NonNull
  public final CalendarDayBinding thursdayWeek5;

  @NonNull
  public final CalendarDayBinding thursdayWeek6;

  @NonNull
  public final CalendarDayBinding tuesdayWeek1;

  @NonNull
  public final CalendarDayBinding tuesdayWeek2;

  @NonNull
  public final CalendarDayBinding tuesdayWeek3;

  @NonNull
  public final CalendarDayBinding tuesdayWeek4;

  @NonNull
  public final CalendarDayBinding tuesdayWeek5;

  @NonNull
  public final CalendarDayBinding tuesdayWeek6;

  /**
   * Wednesday comes last alphabetically, so wednesdayWeek6 is the final field, the final
   * constructor argument and the final lookup in bind.
   */
  @NonNull
  public final CalendarDayBinding wednesdayWeek1;

  @NonNull
  public final CalendarDayBinding wednesdayWeek2;

  @NonNull
  public final CalendarDayBinding wednesdayWeek3;

  @NonNull
  public final CalendarDayBinding wednesdayWeek4;

  @NonNull
  public final CalendarDayBinding wednesdayWeek5;

  @NonNull
  public final CalendarDayBinding wednesdayWeek6;

  /**
   * Takes the root plus 42 bindings by position. Every cell parameter has the same type, so the
   * compiler cannot catch two swapped arguments; the argument list in bind must keep exactly this
   * parameter order, or cells would be wired to the wrong fields.
   */
  private CalendarPagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarDayBinding fridayWeek1, @NonNull CalendarDayBinding fridayWeek2,
      @NonNull CalendarDayBinding fridayWeek3, @NonNull CalendarDayBinding fridayWeek4,
      @NonNull CalendarDayBinding fridayWeek5, @NonNull CalendarDayBinding fridayWeek6,
      @NonNull CalendarDayBinding mondayWeek1, @NonNull CalendarDayBinding mondayWeek2,
      @NonNull CalendarDayBinding mondayWeek3, @NonNull CalendarDayBinding mondayWeek4,
      @NonNull CalendarDayBinding mondayWeek5, @NonNull CalendarDayBinding mondayWeek6,
      @NonNull CalendarDayBinding saturdayWeek1, @NonNull CalendarDayBinding saturdayWeek2,
      @NonNull CalendarDayBinding saturdayWeek3, @NonNull CalendarDayBinding saturdayWeek4,
      @NonNull CalendarDayBinding saturdayWeek5, @NonNull CalendarDayBinding saturdayWeek6,
      @NonNull CalendarDayBinding sundayWeek1, @NonNull CalendarDayBinding sundayWeek2,
      @NonNull CalendarDayBinding sundayWeek3, @NonNull CalendarDayBinding sundayWeek4,
      @NonNull CalendarDayBinding sundayWeek5, @NonNull CalendarDayBinding sundayWeek6,
      @NonNull CalendarDayBinding thursdayWeek1, @NonNull CalendarDayBinding thursdayWeek2,
      @NonNull CalendarDayBinding thursdayWeek3, @NonNull CalendarDayBinding thursdayWeek4,
      @NonNull CalendarDayBinding thursdayWeek5, @NonNull CalendarDayBinding thursdayWeek6,
      @NonNull CalendarDayBinding tuesdayWeek1, @NonNull CalendarDayBinding tuesdayWeek2,
      @NonNull CalendarDayBinding tuesdayWeek3, @NonNull CalendarDayBinding tuesdayWeek4,
      @NonNull CalendarDayBinding tuesdayWeek5, @NonNull CalendarDayBinding tuesdayWeek6,
      @NonNull CalendarDayBinding wednesdayWeek1, @NonNull CalendarDayBinding wednesdayWeek2,
      @NonNull CalendarDayBinding wednesdayWeek3, @NonNull CalendarDayBinding wednesdayWeek4,
      @NonNull CalendarDayBinding wednesdayWeek5, @NonNull CalendarDayBinding wednesdayWeek6) {
    // Plain assignments with no null checks, because the only caller, bind, has already rejected
    // missing views before it constructs.
    this.rootView = rootView;
    this.fridayWeek1 = fridayWeek1;
    this.fridayWeek2 = fridayWeek2;
    this.fridayWeek3 = fridayWeek3;
    this.fridayWeek4 = fridayWeek4;
    this.fridayWeek5 = fridayWeek5;
    this.fridayWeek6 = fridayWeek6;
    this.mondayWeek1 = mondayWeek1;
    this.mondayWeek2 = mondayWeek2;
    this.mondayWeek3 = mondayWeek3;
    this.mondayWeek4 = mondayWeek4;
    this.mondayWeek5 = mondayWeek5;
    this.mondayWeek6 = mondayWeek6;
    this.saturdayWeek1 = saturdayWeek1;
    this.saturdayWeek2 = saturdayWeek2;
    this.saturdayWeek3 = saturdayWeek3;
    this.saturdayWeek4 = saturdayWeek4;
    this.saturdayWeek5 = saturdayWeek5;
    this.saturdayWeek6 = saturdayWeek6;
    this.sundayWeek1 = sundayWeek1;
    this.sundayWeek2 = sundayWeek2;
    this.sundayWeek3 = sundayWeek3;
    this.sundayWeek4 = sundayWeek4;
    this.sundayWeek5 = sundayWeek5;
    this.sundayWeek6 = sundayWeek6;
    this.thursdayWeek1 = thursdayWeek1;
    this.thursdayWeek2 = thursdayWeek2;
    this.thursdayWeek3 = thursdayWeek3;
    this.thursdayWeek4 = thursdayWeek4;
    this.thursdayWeek5 = thursdayWeek5;
    this.thursdayWeek6 = thursdayWeek6;
    this.tuesdayWeek1 = tuesdayWeek1;
    this.tuesdayWeek2 = tuesdayWeek2;
    this.tuesdayWeek3 = tuesdayWeek3;
    this.tuesdayWeek4 = tuesdayWeek4;
    this.tuesdayWeek5 = tuesdayWeek5;
    this.tuesdayWeek6 = tuesdayWeek6;
    this.wednesdayWeek1 = wednesdayWeek1;
    this.wednesdayWeek2 = wednesdayWeek2;
    this.wednesdayWeek3 = wednesdayWeek3;
    this.wednesdayWeek4 = wednesdayWeek4;
    this.wednesdayWeek5 = wednesdayWeek5;
    this.wednesdayWeek6 = wednesdayWeek6;
  }

  /**
   * Implements ViewBinding.getRoot with the covariant LinearLayout type, so callers get the
   * concrete layout class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached item: it passes a null parent and attachToParent false.
   * The returned root therefore has no parent, and the caller must add it to a container itself.
   * With no parent, LayoutInflater has nothing to generate LayoutParams from for the root.
   */
  @NonNull
  public static CalendarPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even though parent is passed. This lets LayoutInflater
    // build LayoutParams suited to that parent while still returning the item root itself rather
    // than the parent, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.calendar_pager_item, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if the layout lacks a cell id, the exception comes only after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 42 cell ids, whether it came from inflate or from
   * elsewhere. findViewById searches rootView and its descendants, so the cells may be nested at
   * any depth.
   */
  @NonNull
  public static CalendarPagerItemBinding bind(@NonNull View rootView) {
    // Binds every day cell in order; the first missing view aborts with its resource name.
    int id;
    // The labeled block gives every failed lookup a single exit. Each break skips the constructor
    // call and falls through to the error code after the block, and id still holds the identifier
    // that was being searched when the break happened.
    missingId: {
      id = R.id.fridayWeek1;
      View fridayWeek1 = rootView.findViewById(id);
      if (fridayWeek1 == null) {
        break missingId;
      }
      // CalendarDayBinding.bind is reached only after the null check, so it is always handed a
      // view that was found for that cell.
      CalendarDayBinding binding_fridayWeek1 = CalendarDayBinding.bind(fridayWeek1);

      id = R.id.fridayWeek2;
      View fridayWeek2 = rootView.findViewById(id);
      if (fridayWeek2 == null) {
        break missingId;
      }
      CalendarDayBinding binding_fridayWeek2 = CalendarDayBinding.bind(fridayWeek2);

      id = R.id.fridayWeek3;
      View fridayWeek3 = rootView.findViewById(id);
      if (fridayWeek3 == null) {
        break missingId;
      }
      CalendarDayBinding binding_fridayWeek3 = CalendarDayBinding.bind(fridayWeek3);

      id = R.id.fridayWeek4;
      View fridayWeek4 = rootView.findViewById(id);
      if (fridayWeek4 == null) {
        break missingId;
      }
      CalendarDayBinding binding_fridayWeek4 = CalendarDayBinding.bind(fridayWeek4);

      id = R.id.fridayWeek5;
      View fridayWeek5 = rootView.findViewById(id);
      if (fridayWeek5 == null) {
        break missingId;
      }
      CalendarDayBinding binding_fridayWeek5 = CalendarDayBinding.bind(fridayWeek5);

      id = R.id.fridayWeek6;
      View fridayWeek6 = rootView.findViewById(id);
      if (fridayWeek6 == null) {
        break missingId;
      }
      CalendarDayBinding binding_fridayWeek6 = CalendarDayBinding.bind(fridayWeek6);

      // Lookups follow the same alphabetical weekday order as the fields, so the error names the
      // first missing cell in this order rather than the earliest in calendar order. For example,
      // if both mondayWeek2 and fridayWeek5 are absent, fridayWeek5 is the one reported.
      id = R.id.mondayWeek1;
      View mondayWeek1 = rootView.findViewById(id);
      if (mondayWeek1 == null) {
        break missingId;
      }
      CalendarDayBinding binding_mondayWeek1 = CalendarDayBinding.bind(mondayWeek1);

      id = R.id.mondayWeek2;
      View mondayWeek2 = rootView.findViewById(id);
      if (mondayWeek2 == null) {
        break missingId;
      }
      CalendarDayBinding binding_mondayWeek2 = CalendarDayBinding.bind(mondayWeek2);

      id = R.id.mondayWeek3;
      View mondayWeek3 = rootView.findViewById(id);
      if (mondayWeek3 == null) {
        break missingId;
      }
      CalendarDayBinding binding_mondayWeek3 = CalendarDayBinding.bind(mondayWeek3);

      id = R.id.mondayWeek4;
      View mondayWeek4 = rootView.findViewById(id);
      if (mondayWeek4 == null) {
        break missingId;
      }
      CalendarDayBinding binding_mondayWeek4 = CalendarDayBinding.bind(mondayWeek4);

      id = R.id.mondayWeek5;
      View mondayWeek5 = rootView.findViewById(id);
      if (mondayWeek5 == null) {
        break missingId;
      }
      CalendarDayBinding binding_mondayWeek5 = CalendarDayBinding.bind(mondayWeek5);

      id = R.id.mondayWeek6;
      View mondayWeek6 = rootView.findViewById(id);
      if (mondayWeek6 == null) {
        break missingId;
      }
      CalendarDayBinding binding_mondayWeek6 = CalendarDayBinding.bind(mondayWeek6);

      id = R.id.saturdayWeek1;
      View saturdayWeek1 = rootView.findViewById(id);
      if (saturdayWeek1 == null) {
        break missingId;
      }
      CalendarDayBinding binding_saturdayWeek1 = CalendarDayBinding.bind(saturdayWeek1);

      id = R.id.saturdayWeek2;
      View saturdayWeek2 = rootView.findViewById(id);
      if (saturdayWeek2 == null) {
        break missingId;
      }
      CalendarDayBinding binding_saturdayWeek2 = CalendarDayBinding.bind(saturdayWeek2);

      id = R.id.saturdayWeek3;
      View saturdayWeek3 = rootView.findViewById(id);
      if (saturdayWeek3 == null) {
        break missingId;
      }
      CalendarDayBinding binding_saturdayWeek3 = CalendarDayBinding.bind(saturdayWeek3);

      id = R.id.saturdayWeek4;
      View saturdayWeek4 = rootView.findViewById(id);
      if (saturdayWeek4 == null) {
        break missingId;
      }
      CalendarDayBinding binding_saturdayWeek4 = CalendarDayBinding.bind(saturdayWeek4);

      id = R.id.saturdayWeek5;
      View saturdayWeek5 = rootView.findViewById(id);
      if (saturdayWeek5 == null) {
        break missingId;
      }
      CalendarDayBinding binding_saturdayWeek5 = CalendarDayBinding.bind(saturdayWeek5);

      id = R.id.saturdayWeek6;
      View saturdayWeek6 = rootView.findViewById(id);
      if (saturdayWeek6 == null) {
        break missingId;
      }
      CalendarDayBinding binding_saturdayWeek6 = CalendarDayBinding.bind(saturdayWeek6);

      // Worked case: if sundayWeek3 is absent, the 18 Friday, Monday and Saturday lookups succeed,
      // as do sundayWeek1 and sundayWeek2. Then id is set to R.id.sundayWeek3, findViewById
      // returns null, and control breaks to the error path with that id.
      id = R.id.sundayWeek1;
      View sundayWeek1 = rootView.findViewById(id);
      if (sundayWeek1 == null) {
        break missingId;
      }
      CalendarDayBinding binding_sundayWeek1 = CalendarDayBinding.bind(sundayWeek1);

      id = R.id.sundayWeek2;
      View sundayWeek2 = rootView.findViewById(id);
      if (sundayWeek2 == null) {
        break missingId;
      }
      CalendarDayBinding binding_sundayWeek2 = CalendarDayBinding.bind(sundayWeek2);

      id = R.id.sundayWeek3;
      View sundayWeek3 = rootView.findViewById(id);
      if (sundayWeek3 == null) {
        break missingId;
      }
      CalendarDayBinding binding_sundayWeek3 = CalendarDayBinding.bind(sundayWeek3);

      id = R.id.sundayWeek4;
      View sundayWeek4 = rootView.findViewById(id);
      if (sundayWeek4 == null) {
        break missingId;
      }
      CalendarDayBinding binding_sundayWeek4 = CalendarDayBinding.bind(sundayWeek4);

      id = R.id.sundayWeek5;
      View sundayWeek5 = rootView.findViewById(id);
      if (sundayWeek5 == null) {
        break missingId;
      }
      CalendarDayBinding binding_sundayWeek5 = CalendarDayBinding.bind(sundayWeek5);

      id = R.id.sundayWeek6;
      View sundayWeek6 = rootView.findViewById(id);
      if (sundayWeek6 == null) {
        break missingId;
      }
      CalendarDayBinding binding_sundayWeek6 = CalendarDayBinding.bind(sundayWeek6);

      id = R.id.thursdayWeek1;
      View thursdayWeek1 = rootView.findViewById(id);
      if (thursdayWeek1 == null) {
        break missingId;
      }
      CalendarDayBinding binding_thursdayWeek1 = CalendarDayBinding.bind(thursdayWeek1);

      id = R.id.thursdayWeek2;
      View thursdayWeek2 = rootView.findViewById(id);
      if (thursdayWeek2 == null) {
        break missingId;
      }
      CalendarDayBinding binding_thursdayWeek2 = CalendarDayBinding.bind(thursdayWeek2);

      id = R.id.thursdayWeek3;
      View thursdayWeek3 = rootView.findViewById(id);
      if (thursdayWeek3 == null) {
        break missingId;
      }
      CalendarDayBinding binding_thursdayWeek3 = CalendarDayBinding.bind(thursdayWeek3);

      id = R.id.thursdayWeek4;
      View thursdayWeek4 = rootView.findViewById(id);
      if (thursdayWeek4 == null) {
        break missingId;
      }
      CalendarDayBinding binding_thursdayWeek4 = CalendarDayBinding.bind(thursdayWeek4);

      id = R.id.thursdayWeek5;
      View thursdayWeek5 = rootView.findViewById(id);
      if (thursdayWeek5 == null) {
        break missingId;
      }
      CalendarDayBinding binding_thursdayWeek5 = CalendarDayBinding.bind(thursdayWeek5);

      id = R.id.thursdayWeek6;
      View thursdayWeek6 = rootView.findViewById(id);
      if (thursdayWeek6 == null) {
        break missingId;
      }
      CalendarDayBinding binding_thursdayWeek6 = CalendarDayBinding.bind(thursdayWeek6);

      id = R.id.tuesdayWeek1;
      View tuesdayWeek1 = rootView.findViewById(id);
      if (tuesdayWeek1 == null) {
        break missingId;
      }
      CalendarDayBinding binding_tuesdayWeek1 = CalendarDayBinding.bind(tuesdayWeek1);

      id = R.id.tuesdayWeek2;
      View tuesdayWeek2 = rootView.findViewById(id);
      if (tuesdayWeek2 == null) {
        break missingId;
      }
      CalendarDayBinding binding_tuesdayWeek2 = CalendarDayBinding.bind(tuesdayWeek2);

      id = R.id.tuesdayWeek3;
      View tuesdayWeek3 = rootView.findViewById(id);
      if (tuesdayWeek3 == null) {
        break missingId;
      }
      CalendarDayBinding binding_tuesdayWeek3 = CalendarDayBinding.bind(tuesdayWeek3);

      id = R.id.tuesdayWeek4;
      View tuesdayWeek4 = rootView.findViewById(id);
      if (tuesdayWeek4 == null) {
        break missingId;
      }
      CalendarDayBinding binding_tuesdayWeek4 = CalendarDayBinding.bind(tuesdayWeek4);

      id = R.id.tuesdayWeek5;
      View tuesdayWeek5 = rootView.findViewById(id);
      if (tuesdayWeek5 == null) {
        break missingId;
      }
      CalendarDayBinding binding_tuesdayWeek5 = CalendarDayBinding.bind(tuesdayWeek5);

      id = R.id.tuesdayWeek6;
      View tuesdayWeek6 = rootView.findViewById(id);
      if (tuesdayWeek6 == null) {
        break missingId;
      }
      CalendarDayBinding binding_tuesdayWeek6 = CalendarDayBinding.bind(tuesdayWeek6);

      id = R.id.wednesdayWeek1;
      View wednesdayWeek1 = rootView.findViewById(id);
      if (wednesdayWeek1 == null) {
        break missingId;
      }
      CalendarDayBinding binding_wednesdayWeek1 = CalendarDayBinding.bind(wednesdayWeek1);

      id = R.id.wednesdayWeek2;
      View wednesdayWeek2 = rootView.findViewById(id);
      if (wednesdayWeek2 == null) {
        break missingId;
      }
      CalendarDayBinding binding_wednesdayWeek2 = CalendarDayBinding.bind(wednesdayWeek2);

      id = R.id.wednesdayWeek3;
      View wednesdayWeek3 = rootView.findViewById(id);
      if (wednesdayWeek3 == null) {
        break missingId;
      }
      CalendarDayBinding binding_wednesdayWeek3 = CalendarDayBinding.bind(wednesdayWeek3);

      id = R.id.wednesdayWeek4;
      View wednesdayWeek4 = rootView.findViewById(id);
      if (wednesdayWeek4 == null) {
        break missingId;
      }
      CalendarDayBinding binding_wednesdayWeek4 = CalendarDayBinding.bind(wednesdayWeek4);

      id = R.id.wednesdayWeek5;
      View wednesdayWeek5 = rootView.findViewById(id);
      if (wednesdayWeek5 == null) {
        break missingId;
      }
      CalendarDayBinding binding_wednesdayWeek5 = CalendarDayBinding.bind(wednesdayWeek5);

      // Last lookup: once it passes, every cell is present, and the only remaining failure is the
      // root cast below.
      id = R.id.wednesdayWeek6;
      View wednesdayWeek6 = rootView.findViewById(id);
      if (wednesdayWeek6 == null) {
        break missingId;
      }
      CalendarDayBinding binding_wednesdayWeek6 = CalendarDayBinding.bind(wednesdayWeek6);

      // The cast requires rootView to be a LinearLayout. Any other root view type throws
      // ClassCastException here, after all 42 cell lookups have already succeeded.
      return new CalendarPagerItemBinding((LinearLayout) rootView, binding_fridayWeek1,
          binding_fridayWeek2, binding_fridayWeek3, binding_fridayWeek4, binding_fridayWeek5,
          binding_fridayWeek6, binding_mondayWeek1, binding_mondayWeek2, binding_mondayWeek3,
          binding_mondayWeek4, binding_mondayWeek5, binding_mondayWeek6, binding_saturdayWeek1,
          binding_saturdayWeek2, binding_saturdayWeek3, binding_saturdayWeek4, binding_saturdayWeek5,
          binding_saturdayWeek6, binding_sundayWeek1, binding_sundayWeek2, binding_sundayWeek3,
          binding_sundayWeek4, binding_sundayWeek5, binding_sundayWeek6, binding_thursdayWeek1,
          binding_thursdayWeek2, binding_thursdayWeek3, binding_thursdayWeek4, binding_thursdayWeek5,
          binding_thursdayWeek6, binding_tuesdayWeek1, binding_tuesdayWeek2, binding_tuesdayWeek3,
          binding_tuesdayWeek4, binding_tuesdayWeek5, binding_tuesdayWeek6, binding_wednesdayWeek1,
          binding_wednesdayWeek2, binding_wednesdayWeek3, binding_wednesdayWeek4,
          binding_wednesdayWeek5, binding_wednesdayWeek6);
    }
    // The label missingId and this local variable share a name without conflict, because Java
    // keeps statement labels in a separate namespace from variables. getResourceName turns the
    // numeric id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, which in the sundayWeek3 example ends in
    // id/sundayWeek3, pointing directly at the id that must be present in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
