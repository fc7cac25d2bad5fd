/*
 * Binds the calendar_view layout to typed references to its views. inflate builds the view tree
 * from the layout resource, adds it to a parent when asked, and passes the root to bind. bind
 * looks up each required child by ID and builds the holder only when every lookup succeeds. The
 * fields are final and set once in the private constructor, so a holder always carries all its
 * views or is never created. The root also serves as mainLayout, so mainLayout and getRoot point
 * at the same LinearLayout.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.norlenor.android.norlenor.R;

/**
 * Objects of this class are immutable.
 */
public final class CalendarViewBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot so a caller can place the whole tree on
   * screen or in a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout abbreviationsBar;

  @NonNull
  public final FrameLayout calendarHeader;

  @NonNull
  public final ViewPager calendarPager;

  @NonNull
  public final AppCompatTextView currentDateLabel;

  @NonNull
  public final AppCompatImageButton forwardButton;

  @NonNull
  public final AppCompatTextView fridayLabel;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final AppCompatTextView mondayLabel;

  @NonNull
  public final AppCompatImageButton previousButton;

  @NonNull
  public final AppCompatTextView saturdayLabel;

  @NonNull
  public final AppCompatTextView sundayLabel;

  @NonNull
  public final AppCompatTextView thursdayLabel;

  @NonNull
  public final AppCompatTextView tuesdayLabel;

  @NonNull
  public final AppCompatTextView wednesdayLabel;

  /**
   * Private so that instances come only from bind, which passes views it has already found and
   * checked for null.
   */
  private CalendarViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout abbreviationsBar,
      @NonNull FrameLayout calendarHeader, @NonNull ViewPager calendarPager,
      @NonNull AppCompatTextView currentDateLabel, @NonNull AppCompatImageButton forwardButton,
      @NonNull AppCompatTextView fridayLabel, @NonNull LinearLayout mainLayout,
      @NonNull AppCompatTextView mondayLabel, @NonNull AppCompatImageButton previousButton,
      @NonNull AppCompatTextView saturdayLabel, @NonNull AppCompatTextView sundayLabel,
      @NonNull AppCompatTextView thursdayLabel, @NonNull AppCompatTextView tuesdayLabel,
      @NonNull AppCompatTextView wednesdayLabel) {
    this.rootView = rootView;
    this.abbreviationsBar = abbreviationsBar;
    this.calendarHeader = calendarHeader;
    this.calendarPager = calendarPager;
    this.currentDateLabel = currentDateLabel;
    this.forwardButton = forwardButton;
    this.fridayLabel = fridayLabel;
    this.mainLayout = mainLayout;
    this.mondayLabel = mondayLabel;
    this.previousButton = previousButton;
    this.saturdayLabel = saturdayLabel;
    this.sundayLabel = sundayLabel;
    this.thursdayLabel = thursdayLabel;
    this.tuesdayLabel = tuesdayLabel;
    this.wednesdayLabel = wednesdayLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build matching layout params, and false keeps it
    // from attaching; the addView below attaches the root once, and only on request. With
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Each break leaves this block with id still holding the lookup that failed, and control falls
    // through to the throw below. Only the first missing view in this order is reported, so a
    // layout that lacks several views fails on them one at a time.
    missingId: {
      id = R.id.abbreviationsBar;
      LinearLayout abbreviationsBar = rootView.findViewById(id);
      if (abbreviationsBar == null) {
        break missingId;
      }

      id = R.id.calendarHeader;
      FrameLayout calendarHeader = rootView.findViewById(id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.calendarPager;
      ViewPager calendarPager = rootView.findViewById(id);
      if (calendarPager == null) {
        break missingId;
      }

      id = R.id.currentDateLabel;
      AppCompatTextView currentDateLabel = rootView.findViewById(id);
      if (currentDateLabel == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      AppCompatImageButton forwardButton = rootView.findViewById(id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.fridayLabel;
      AppCompatTextView fridayLabel = rootView.findViewById(id);
      if (fridayLabel == null) {
        break missingId;
      }

      // mainLayout is the root itself, not a child found by ID, so it needs no null check and id
      // is left unchanged. If the layout's root is not a LinearLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.mondayLabel;
      AppCompatTextView mondayLabel = rootView.findViewById(id);
      if (mondayLabel == null) {
        break missingId;
      }

      id = R.id.previousButton;
      AppCompatImageButton previousButton = rootView.findViewById(id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.saturdayLabel;
      AppCompatTextView saturdayLabel = rootView.findViewById(id);
      if (saturdayLabel == null) {
        break missingId;
      }

      id = R.id.sundayLabel;
      AppCompatTextView sundayLabel = rootView.findViewById(id);
      if (sundayLabel == null) {
        break missingId;
      }

      id = R.id.thursdayLabel;
      AppCompatTextView thursdayLabel = rootView.findViewById(id);
      if (thursdayLabel == null) {
        break missingId;
      }

      id = R.id.tuesdayLabel;
      AppCompatTextView tuesdayLabel = rootView.findViewById(id);
      if (tuesdayLabel == null) {
        break missingId;
      }

      id = R.id.wednesdayLabel;
      AppCompatTextView wednesdayLabel = rootView.findViewById(id);
      if (wednesdayLabel == null) {
        break missingId;
      }

      return new CalendarViewBinding((LinearLayout) rootView, abbreviationsBar, calendarHeader,
          calendarPager, currentDateLabel, forwardButton, fridayLabel, mainLayout, mondayLabel,
          previousButton, saturdayLabel, sundayLabel, thursdayLabel, tuesdayLabel, wednesdayLabel);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing
    // mondayLabel is reported by its resource name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
