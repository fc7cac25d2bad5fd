/*
 * Connects the views of one inflated dialog layout to typed, final fields, so callers can reach
 * each child without looking it up themselves. Control runs from either inflate overload, which
 * inflates the layout resource and optionally attaches it to a parent, into bind. bind finds every
 * required child by its ID and hands them all to the private constructor. bind stops at the first
 * child it cannot find and throws, so a returned binding holds a non-null reference in every
 * field. Nothing here keeps state beyond those references, and no method changes a view's content.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

/**
 * Instances come only from inflate or bind, since the constructor is private. Each instance holds
 * references to views in one layout tree and stays tied to that tree for its lifetime.
 */
public final class DialogWidgetNewLiveSettingsFilterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind fills it by casting
   * the supplied view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is filled by bind through findViewById on the root and is
   * non-null once the binding exists. The declared type must match the view class in the layout,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnDialogWidgetNewLiveSettingsSaveButton;

  /**
   * The three radio buttons are bound as separate fields alongside radioGroup. Nothing in this
   * class ties them to the group, so any coordination of their checked state rests on the layout
   * and on the caller.
   */
  @NonNull
  public final AppCompatRadioButton chbChoice1;

  @NonNull
  public final AppCompatRadioButton chbChoice2;

  @NonNull
  public final AppCompatRadioButton chbChoice3;

  @NonNull
  public final View dialogWidgetNewLiveSettingsFilterDelimiter;

  /**
   * The two guidelines are exposed like any other child, and bind requires them too, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline dialogWidgetNewLiveSettingsFilterLeftGuideLine;

  @NonNull
  public final Guideline dialogWidgetNewLiveSettingsFilterRightGuideLine;

  @NonNull
  public final AppCompatImageView ivDialogWidgetNewLiveSettingsFilterAlphabeticImage;

  @NonNull
  public final AppCompatImageView ivDialogWidgetNewLiveSettingsFilterByStartTimeImage;

  @NonNull
  public final AppCompatImageView ivDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastImage;

  @NonNull
  public final AppCompatImageView ivDialogWidgetNewLiveSettingsFilterPopularityImage;

  @NonNull
  public final AppCompatImageView ivDialogWidgetNewLiveSettingsFilteringSlideToNextSportImage;

  /**
   * Held as the plain framework RadioGroup type, unlike the AppCompat widgets around it, so the
   * view at this ID must be a RadioGroup or a subclass of it.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Reading or changing the checked state of either switch is left entirely to the caller, because
   * the binding attaches no listeners.
   */
  @NonNull
  public final SwitchCompat scOnlyBroadCast;

  @NonNull
  public final SwitchCompat scScrollToNextSportOption;

  @NonNull
  public final AppCompatTextView tvDialogWidgetNewLiveSettingsFilterAlphabeticTitle;

  @NonNull
  public final AppCompatTextView tvDialogWidgetNewLiveSettingsFilterByStartTimeTitle;

  @NonNull
  public final AppCompatTextView tvDialogWidgetNewLiveSettingsFilterEventsSorting;

  @NonNull
  public final AppCompatTextView tvDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastTitle;

  @NonNull
  public final AppCompatTextView tvDialogWidgetNewLiveSettingsFilterFilteringSlideToNextSportTitle;

  @NonNull
  public final AppCompatTextView tvDialogWidgetNewLiveSettingsFilterFilteringTitle;

  @NonNull
  public final AppCompatTextView tvDialogWidgetNewLiveSettingsFilterPopularityTitle;

  /**
   * The delimiter views are typed as plain View, so the layout may use any view class at these IDs
   * without breaking bind.
   */
  @NonNull
  public final View vDialogWidgetNewLiveSettingsFilterAlphabeticDelimiter;

  @NonNull
  public final View vDialogWidgetNewLiveSettingsFilterByStartTimeDelimiter;

  @NonNull
  public final View vDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastDelimiter;

  @NonNull
  public final View vDialogWidgetNewLiveSettingsFilterPopularityDelimiter;

  /**
   * Private so that instances can only be obtained through bind, which checks every argument
   * first. The constructor itself stores the references without any check.
   */
  private DialogWidgetNewLiveSettingsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDialogWidgetNewLiveSettingsSaveButton,
      @NonNull AppCompatRadioButton chbChoice1, @NonNull AppCompatRadioButton chbChoice2,
      @NonNull AppCompatRadioButton chbChoice3,
      @NonNull View dialogWidgetNewLiveSettingsFilterDelimiter,
      @NonNull Guideline dialogWidgetNewLiveSettingsFilterLeftGuideLine,
      @NonNull Guideline dialogWidgetNewLiveSettingsFilterRightGuideLine,
      @NonNull AppCompatImageView ivDialogWidgetNewLiveSettingsFilterAlphabeticImage,
      @NonNull AppCompatImageView ivDialogWidgetNewLiveSettingsFilterByStartTimeImage,
      @NonNull AppCompatImageView ivDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastImage,
      @NonNull AppCompatImageView ivDialogWidgetNewLiveSettingsFilterPopularityImage,
      @NonNull AppCompatImageView ivDialogWidgetNewLiveSettingsFilteringSlideToNextSportImage,
      @NonNull RadioGroup radioGroup, @NonNull SwitchCompat scOnlyBroadCast,
      @NonNull SwitchCompat scScrollToNextSportOption,
      @NonNull AppCompatTextView tvDialogWidgetNewLiveSettingsFilterAlphabeticTitle,
      @NonNull AppCompatTextView tvDialogWidgetNewLiveSettingsFilterByStartTimeTitle,
      @NonNull AppCompatTextView tvDialogWidgetNewLiveSettingsFilterEventsSorting,
      @NonNull AppCompatTextView tvDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastTitle,
      @NonNull AppCompatTextView tvDialogWidgetNewLiveSettingsFilterFilteringSlideToNextSportTitle,
      @NonNull AppCompatTextView tvDialogWidgetNewLiveSettingsFilterFilteringTitle,
      @NonNull AppCompatTextView tvDialogWidgetNewLiveSettingsFilterPopularityTitle,
      @NonNull View vDialogWidgetNewLiveSettingsFilterAlphabeticDelimiter,
      @NonNull View vDialogWidgetNewLiveSettingsFilterByStartTimeDelimiter,
      @NonNull View vDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastDelimiter,
      @NonNull View vDialogWidgetNewLiveSettingsFilterPopularityDelimiter) {
    this.rootView = rootView;
    this.btnDialogWidgetNewLiveSettingsSaveButton = btnDialogWidgetNewLiveSettingsSaveButton;
    this.chbChoice1 = chbChoice1;
    this.chbChoice2 = chbChoice2;
    this.chbChoice3 = chbChoice3;
    this.dialogWidgetNewLiveSettingsFilterDelimiter = dialogWidgetNewLiveSettingsFilterDelimiter;
    this.dialogWidgetNewLiveSettingsFilterLeftGuideLine = dialogWidgetNewLiveSettingsFilterLeftGuideLine;
    this.dialogWidgetNewLiveSettingsFilterRightGuideLine = dialogWidgetNewLiveSettingsFilterRightGuideLine;
    this.ivDialogWidgetNewLiveSettingsFilterAlphabeticImage = ivDialogWidgetNewLiveSettingsFilterAlphabeticImage;
    this.ivDialogWidgetNewLiveSettingsFilterByStartTimeImage = ivDialogWidgetNewLiveSettingsFilterByStartTimeImage;
    this.ivDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastImage = ivDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastImage;
    this.ivDialogWidgetNewLiveSettingsFilterPopularityImage = ivDialogWidgetNewLiveSettingsFilterPopularityImage;
    this.ivDialogWidgetNewLiveSettingsFilteringSlideToNextSportImage = ivDialogWidgetNewLiveSettingsFilteringSlideToNextSportImage;
    this.radioGroup = radioGroup;
    this.scOnlyBroadCast = scOnlyBroadCast;
    this.scScrollToNextSportOption = scScrollToNextSportOption;
    this.tvDialogWidgetNewLiveSettingsFilterAlphabeticTitle = tvDialogWidgetNewLiveSettingsFilterAlphabeticTitle;
    this.tvDialogWidgetNewLiveSettingsFilterByStartTimeTitle = tvDialogWidgetNewLiveSettingsFilterByStartTimeTitle;
    this.tvDialogWidgetNewLiveSettingsFilterEventsSorting = tvDialogWidgetNewLiveSettingsFilterEventsSorting;
    this.tvDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastTitle = tvDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastTitle;
    this.tvDialogWidgetNewLiveSettingsFilterFilteringSlideToNextSportTitle = tvDialogWidgetNewLiveSettingsFilterFilteringSlideToNextSportTitle;
    this.tvDialogWidgetNewLiveSettingsFilterFilteringTitle = tvDialogWidgetNewLiveSettingsFilterFilteringTitle;
    this.tvDialogWidgetNewLiveSettingsFilterPopularityTitle = tvDialogWidgetNewLiveSettingsFilterPopularityTitle;
    this.vDialogWidgetNewLiveSettingsFilterAlphabeticDelimiter = vDialogWidgetNewLiveSettingsFilterAlphabeticDelimiter;
    this.vDialogWidgetNewLiveSettingsFilterByStartTimeDelimiter = vDialogWidgetNewLiveSettingsFilterByStartTimeDelimiter;
    this.vDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastDelimiter = vDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastDelimiter;
    this.vDialogWidgetNewLiveSettingsFilterPopularityDelimiter = vDialogWidgetNewLiveSettingsFilterPopularityDelimiter;
  }

  /**
   * Returns the view bind received, already cast, so it is the top of the tree that every other
   * field lives in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached. A caller who adds it later must supply parameters, or the receiving view group
   * applies its own defaults.
   */
  @NonNull
  public static DialogWidgetNewLiveSettingsFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. Passing null with true throws a NullPointerException after inflation but before bind
   * runs.
   */
  @NonNull
  public static DialogWidgetNewLiveSettingsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attaching, so the inflater uses parent only to build
    // layout parameters for the root. It then returns the root itself rather than the parent, and
    // attaching by hand afterwards keeps root pointing at the inflated layout.
    View root = inflater.inflate(R.layout.dialog_widget_new_live_settings_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on any tree that contains the required IDs, so an attached root and a detached
    // root go through the same lookup.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as it is a ConstraintLayout whose
   * subtree holds every required ID. findViewById searches the whole subtree, so a deeply nested
   * child still matches, and if an ID repeats the first match found is used.
   */
  @NonNull
  public static DialogWidgetNewLiveSettingsFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup just failed and the error message can name it.
    int id;
    // Every lookup follows the same pattern: store the ID, search, and leave the block on null.
    // For example, if the layout lacks chbChoice2, the two earlier lookups succeed and id is left
    // at R.id.chbChoice2. The break then skips the rest, and the code after the block throws
    // naming that ID. Later IDs are never checked, so only the first missing view is reported.
    missingId: {
      id = R.id.btnDialogWidgetNewLiveSettingsSaveButton;
      AppCompatTextView btnDialogWidgetNewLiveSettingsSaveButton = rootView.findViewById(id);
      if (btnDialogWidgetNewLiveSettingsSaveButton == null) {
        break missingId;
      }

      id = R.id.chbChoice1;
      AppCompatRadioButton chbChoice1 = rootView.findViewById(id);
      if (chbChoice1 == null) {
        break missingId;
      }

      id = R.id.chbChoice2;
      AppCompatRadioButton chbChoice2 = rootView.findViewById(id);
      if (chbChoice2 == null) {
        break missingId;
      }

      id = R.id.chbChoice3;
      AppCompatRadioButton chbChoice3 = rootView.findViewById(id);
      if (chbChoice3 == null) {
        break missingId;
      }

      id = R.id.dialogWidgetNewLiveSettingsFilterDelimiter;
      View dialogWidgetNewLiveSettingsFilterDelimiter = rootView.findViewById(id);
      if (dialogWidgetNewLiveSettingsFilterDelimiter == null) {
        break missingId;
      }

      id = R.id.dialogWidgetNewLiveSettingsFilterLeftGuideLine;
      Guideline dialogWidgetNewLiveSettingsFilterLeftGuideLine = rootView.findViewById(id);
      if (dialogWidgetNewLiveSettingsFilterLeftGuideLine == null) {
        break missingId;
      }

      id = R.id.dialogWidgetNewLiveSettingsFilterRightGuideLine;
      Guideline dialogWidgetNewLiveSettingsFilterRightGuideLine = rootView.findViewById(id);
      if (dialogWidgetNewLiveSettingsFilterRightGuideLine == null) {
        break missingId;
      }

      id = R.id.ivDialogWidgetNewLiveSettingsFilterAlphabeticImage;
      AppCompatImageView ivDialogWidgetNewLiveSettingsFilterAlphabeticImage = rootView.findViewById(id);
      if (ivDialogWidgetNewLiveSettingsFilterAlphabeticImage == null) {
        break missingId;
      }

      id = R.id.ivDialogWidgetNewLiveSettingsFilterByStartTimeImage;
      AppCompatImageView ivDialogWidgetNewLiveSettingsFilterByStartTimeImage = rootView.findViewById(id);
      if (ivDialogWidgetNewLiveSettingsFilterByStartTimeImage == null) {
        break missingId;
      }

      id = R.id.ivDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastImage;
      AppCompatImageView ivDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastImage = rootView.findViewById(id);
      if (ivDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastImage == null) {
        break missingId;
      }

      id = R.id.ivDialogWidgetNewLiveSettingsFilterPopularityImage;
      AppCompatImageView ivDialogWidgetNewLiveSettingsFilterPopularityImage = rootView.findViewById(id);
      if (ivDialogWidgetNewLiveSettingsFilterPopularityImage == null) {
        break missingId;
      }

      id = R.id.ivDialogWidgetNewLiveSettingsFilteringSlideToNextSportImage;
      AppCompatImageView ivDialogWidgetNewLiveSettingsFilteringSlideToNextSportImage = rootView.findViewById(id);
      if (ivDialogWidgetNewLiveSettingsFilteringSlideToNextSportImage == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scOnlyBroadCast;
      SwitchCompat scOnlyBroadCast = rootView.findViewById(id);
      if (scOnlyBroadCast == null) {
        break missingId;
      }

      id = R.id.scScrollToNextSportOption;
      SwitchCompat scScrollToNextSportOption = rootView.findViewById(id);
      if (scScrollToNextSportOption == null) {
        break missingId;
      }

      id = R.id.tvDialogWidgetNewLiveSettingsFilterAlphabeticTitle;
      AppCompatTextView tvDialogWidgetNewLiveSettingsFilterAlphabeticTitle = rootView.findViewById(id);
      if (tvDialogWidgetNewLiveSettingsFilterAlphabeticTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogWidgetNewLiveSettingsFilterByStartTimeTitle;
      AppCompatTextView tvDialogWidgetNewLiveSettingsFilterByStartTimeTitle = rootView.findViewById(id);
      if (tvDialogWidgetNewLiveSettingsFilterByStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogWidgetNewLiveSettingsFilterEventsSorting;
      AppCompatTextView tvDialogWidgetNewLiveSettingsFilterEventsSorting = rootView.findViewById(id);
      if (tvDialogWidgetNewLiveSettingsFilterEventsSorting == null) {
        break missingId;
      }

      id = R.id.tvDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastTitle;
      AppCompatTextView tvDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastTitle = rootView.findViewById(id);
      if (tvDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogWidgetNewLiveSettingsFilterFilteringSlideToNextSportTitle;
      AppCompatTextView tvDialogWidgetNewLiveSettingsFilterFilteringSlideToNextSportTitle = rootView.findViewById(id);
      if (tvDialogWidgetNewLiveSettingsFilterFilteringSlideToNextSportTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogWidgetNewLiveSettingsFilterFilteringTitle;
      AppCompatTextView tvDialogWidgetNewLiveSettingsFilterFilteringTitle = rootView.findViewById(id);
      if (tvDialogWidgetNewLiveSettingsFilterFilteringTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogWidgetNewLiveSettingsFilterPopularityTitle;
      AppCompatTextView tvDialogWidgetNewLiveSettingsFilterPopularityTitle = rootView.findViewById(id);
      if (tvDialogWidgetNewLiveSettingsFilterPopularityTitle == null) {
        break missingId;
      }

      id = R.id.vDialogWidgetNewLiveSettingsFilterAlphabeticDelimiter;
      View vDialogWidgetNewLiveSettingsFilterAlphabeticDelimiter = rootView.findViewById(id);
      if (vDialogWidgetNewLiveSettingsFilterAlphabeticDelimiter == null) {
        break missingId;
      }

      id = R.id.vDialogWidgetNewLiveSettingsFilterByStartTimeDelimiter;
      View vDialogWidgetNewLiveSettingsFilterByStartTimeDelimiter = rootView.findViewById(id);
      if (vDialogWidgetNewLiveSettingsFilterByStartTimeDelimiter == null) {
        break missingId;
      }

      id = R.id.vDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastDelimiter;
      View vDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastDelimiter = rootView.findViewById(id);
      if (vDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastDelimiter == null) {
        break missingId;
      }

      id = R.id.vDialogWidgetNewLiveSettingsFilterPopularityDelimiter;
      View vDialogWidgetNewLiveSettingsFilterPopularityDelimiter = rootView.findViewById(id);
      if (vDialogWidgetNewLiveSettingsFilterPopularityDelimiter == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView to ConstraintLayout
      // happens here rather than up front, so a root of another type fails with a
      // ClassCastException only after all children are found, and a missing child is reported
      // first.
      return new DialogWidgetNewLiveSettingsFilterBinding((ConstraintLayout) rootView,
          btnDialogWidgetNewLiveSettingsSaveButton, chbChoice1, chbChoice2, chbChoice3,
          dialogWidgetNewLiveSettingsFilterDelimiter, dialogWidgetNewLiveSettingsFilterLeftGuideLine,
          dialogWidgetNewLiveSettingsFilterRightGuideLine, ivDialogWidgetNewLiveSettingsFilterAlphabeticImage,
          ivDialogWidgetNewLiveSettingsFilterByStartTimeImage, ivDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastImage,
          ivDialogWidgetNewLiveSettingsFilterPopularityImage, ivDialogWidgetNewLiveSettingsFilteringSlideToNextSportImage,
          radioGroup, scOnlyBroadCast, scScrollToNextSportOption,
          tvDialogWidgetNewLiveSettingsFilterAlphabeticTitle, tvDialogWidgetNewLiveSettingsFilterByStartTimeTitle,
          tvDialogWidgetNewLiveSettingsFilterEventsSorting, tvDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastTitle,
          tvDialogWidgetNewLiveSettingsFilterFilteringSlideToNextSportTitle,
          tvDialogWidgetNewLiveSettingsFilterFilteringTitle, tvDialogWidgetNewLiveSettingsFilterPopularityTitle,
          vDialogWidgetNewLiveSettingsFilterAlphabeticDelimiter, vDialogWidgetNewLiveSettingsFilterByStartTimeDelimiter,
          vDialogWidgetNewLiveSettingsFilterFilteringOnlyBroadCastDelimiter,
          vDialogWidgetNewLiveSettingsFilterPopularityDelimiter);
    }
    // Converts the numeric ID to its full resource name for a readable message. getResourceName
    // throws Resources.NotFoundException if the ID has no name in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the method's @NonNull promise, so a mismatched layout fails at binding
    // time instead of later, on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
