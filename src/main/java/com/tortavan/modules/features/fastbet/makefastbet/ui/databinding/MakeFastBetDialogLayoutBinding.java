/*
 * Holds typed references to the views of the fast-bet dialog layout, whose top view is a
 * BottomSheetFrameLayout. Instances are built by the path inflate, then bind, then the private
 * constructor. bind looks up each child by id, and the first id it cannot find ends the lookups
 * and raises a NullPointerException naming that id. Callers show getRoot() and reach the children
 * through the public final fields. Those fields are set once in the constructor and never
 * reassigned, so one instance stays tied to one inflated view tree.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.modules.features.fastbet.makefastbet.ui.R;
import com.tortavan.mylibrary.customView.BottomSheetFrameLayout;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;
import redesign.coef.BCoefWithChangeableIcon;
import redesign.progressBar.SpinProgressBar;

/**
 * Each public field points at one view found under the root by bind, and bind only returns an
 * instance once every lookup has succeeded, so none of the fields can hold null on a built
 * instance.
 */
public final class MakeFastBetDialogLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the view it is given to
   * BottomSheetFrameLayout before storing it here.
   */
  @NonNull
  private final BottomSheetFrameLayout rootView;

  @NonNull
  public final Barrier betInfoHorizontalBarrier;

  @NonNull
  public final Barrier makeFastBetActionButtonsBarrier;

  @NonNull
  public final TextView makeFastBetAmountTitle;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all the views it
   * references, so the amount title and value can be shown or hidden through this one reference.
   */
  @NonNull
  public final Group makeFastBetAmountTitleAndValueGroup;

  @NonNull
  public final TextView makeFastBetAmountValueTv;

  @NonNull
  public final TextView makeFastBetCoefficientNameTv;

  @NonNull
  public final BCoefWithChangeableIcon makeFastBetCoefficientValueView;

  @NonNull
  public final Barrier makeFastBetContentBarrier;

  @NonNull
  public final ConstraintLayout makeFastBetContentLayout;

  @NonNull
  public final ConstraintLayout makeFastBetDialogLayout;

  /**
   * bind fills this from the same cast of the root view as rootView, so it and getRoot() always
   * refer to one object.
   */
  @NonNull
  public final BottomSheetFrameLayout makeFastBetDialogLayoutContainer;

  @NonNull
  public final View makeFastBetDraggerView;

  @NonNull
  public final TextView makeFastBetErrorMessageTv;

  @NonNull
  public final TextView makeFastBetEventNameTv;

  @NonNull
  public final View makeFastBetInfoDivider;

  @NonNull
  public final AppCompatImageView makeFastBetLiveIv;

  @NonNull
  public final SpinProgressBar makeFastBetLoadingProgressBar;

  @NonNull
  public final Barrier makeFastBetLoadingProgressBarBarrier;

  @NonNull
  public final BSecondaryDefaultTextButton makeFastBetNegativeActionButton;

  @NonNull
  public final View makeFastBetOutcomeNotAcceptedBackground;

  @NonNull
  public final AppCompatTextView makeFastBetOutcomeNotAcceptedText;

  @NonNull
  public final BPrimaryDefaultTextButton makeFastBetPositiveActionButton;

  @NonNull
  public final TextView makeFastBetPossibleWinTitle;

  @NonNull
  public final TextView makeFastBetPossibleWinValue;

  @NonNull
  public final AppCompatImageView makeFastBetSportIv;

  @NonNull
  public final TextView makeFastBetSuccessMessageTv;

  /**
   * Declared as a plain View rather than Barrier, so only View methods are reachable through this
   * field without a cast.
   */
  @NonNull
  public final View makeFastBetVerticalBarrier;

  @NonNull
  public final Barrier makeFastCoefficientEndBarrier;

  /**
   * Private, so bind is the only way to get an instance, which keeps every field backed by a view
   * that was actually found; the parameter order must match the argument order in bind's return
   * statement.
   */
  private MakeFastBetDialogLayoutBinding(@NonNull BottomSheetFrameLayout rootView,
      @NonNull Barrier betInfoHorizontalBarrier, @NonNull Barrier makeFastBetActionButtonsBarrier,
      @NonNull TextView makeFastBetAmountTitle,
      @NonNull Group makeFastBetAmountTitleAndValueGroup,
      @NonNull TextView makeFastBetAmountValueTv, @NonNull TextView makeFastBetCoefficientNameTv,
      @NonNull BCoefWithChangeableIcon makeFastBetCoefficientValueView,
      @NonNull Barrier makeFastBetContentBarrier, @NonNull ConstraintLayout makeFastBetContentLayout,
      @NonNull ConstraintLayout makeFastBetDialogLayout,
      @NonNull BottomSheetFrameLayout makeFastBetDialogLayoutContainer,
      @NonNull View makeFastBetDraggerView, @NonNull TextView makeFastBetErrorMessageTv,
      @NonNull TextView makeFastBetEventNameTv, @NonNull View makeFastBetInfoDivider,
      @NonNull AppCompatImageView makeFastBetLiveIv,
      @NonNull SpinProgressBar makeFastBetLoadingProgressBar,
      @NonNull Barrier makeFastBetLoadingProgressBarBarrier,
      @NonNull BSecondaryDefaultTextButton makeFastBetNegativeActionButton,
      @NonNull View makeFastBetOutcomeNotAcceptedBackground,
      @NonNull AppCompatTextView makeFastBetOutcomeNotAcceptedText,
      @NonNull BPrimaryDefaultTextButton makeFastBetPositiveActionButton,
      @NonNull TextView makeFastBetPossibleWinTitle, @NonNull TextView makeFastBetPossibleWinValue,
      @NonNull AppCompatImageView makeFastBetSportIv, @NonNull TextView makeFastBetSuccessMessageTv,
      @NonNull View makeFastBetVerticalBarrier, @NonNull Barrier makeFastCoefficientEndBarrier) {
    this.rootView = rootView;
    this.betInfoHorizontalBarrier = betInfoHorizontalBarrier;
    this.makeFastBetActionButtonsBarrier = makeFastBetActionButtonsBarrier;
    this.makeFastBetAmountTitle = makeFastBetAmountTitle;
    this.makeFastBetAmountTitleAndValueGroup = makeFastBetAmountTitleAndValueGroup;
    this.makeFastBetAmountValueTv = makeFastBetAmountValueTv;
    this.makeFastBetCoefficientNameTv = makeFastBetCoefficientNameTv;
    this.makeFastBetCoefficientValueView = makeFastBetCoefficientValueView;
    this.makeFastBetContentBarrier = makeFastBetContentBarrier;
    this.makeFastBetContentLayout = makeFastBetContentLayout;
    this.makeFastBetDialogLayout = makeFastBetDialogLayout;
    this.makeFastBetDialogLayoutContainer = makeFastBetDialogLayoutContainer;
    this.makeFastBetDraggerView = makeFastBetDraggerView;
    this.makeFastBetErrorMessageTv = makeFastBetErrorMessageTv;
    this.makeFastBetEventNameTv = makeFastBetEventNameTv;
    this.makeFastBetInfoDivider = makeFastBetInfoDivider;
    this.makeFastBetLiveIv = makeFastBetLiveIv;
    this.makeFastBetLoadingProgressBar = makeFastBetLoadingProgressBar;
    this.makeFastBetLoadingProgressBarBarrier = makeFastBetLoadingProgressBarBarrier;
    this.makeFastBetNegativeActionButton = makeFastBetNegativeActionButton;
    this.makeFastBetOutcomeNotAcceptedBackground = makeFastBetOutcomeNotAcceptedBackground;
    this.makeFastBetOutcomeNotAcceptedText = makeFastBetOutcomeNotAcceptedText;
    this.makeFastBetPositiveActionButton = makeFastBetPositiveActionButton;
    this.makeFastBetPossibleWinTitle = makeFastBetPossibleWinTitle;
    this.makeFastBetPossibleWinValue = makeFastBetPossibleWinValue;
    this.makeFastBetSportIv = makeFastBetSportIv;
    this.makeFastBetSuccessMessageTv = makeFastBetSuccessMessageTv;
    this.makeFastBetVerticalBarrier = makeFastBetVerticalBarrier;
    this.makeFastCoefficientEndBarrier = makeFastCoefficientEndBarrier;
  }

  /**
   * Returns the object that the caller adds to a window or container; it is the same instance as
   * makeFastBetDialogLayoutContainer.
   */
  @Override
  @NonNull
  public BottomSheetFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
   * resolve against and the caller must place the view itself.
   */
  @NonNull
  public static MakeFastBetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it with
   * addView after inflation.
   */
  @NonNull
  public static MakeFastBetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the new root itself rather than the parent,
    // which bind needs, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.make_fast_bet_dialog_layout, parent, false);
    if (attachToParent) {
      // Adds the view only after it has been fully inflated; with attachToParent true and a null
      // parent this call fails with a NullPointerException before bind runs.
      parent.addView(root);
    }
    // If a required child is missing, the view may already have been added to parent at this
    // point, and the exception from bind leaves it there.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a BottomSheetFrameLayout and which holds a child for
   * every id below; the lookups run in the order of the field declarations.
   */
  @NonNull
  public static MakeFastBetDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the id that was last tried. For example, if makeFastBetDraggerView is absent,
    // the first ten lookups succeed, id becomes R.id.makeFastBetDraggerView, and the message names
    // that id. Ids after the first missing one are never checked, so each failure reports only one
    // of them.
    missingId: {
      id = R.id.betInfoHorizontalBarrier;
      Barrier betInfoHorizontalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (betInfoHorizontalBarrier == null) {
        break missingId;
      }

      id = R.id.makeFastBetActionButtonsBarrier;
      Barrier makeFastBetActionButtonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetActionButtonsBarrier == null) {
        break missingId;
      }

      id = R.id.makeFastBetAmountTitle;
      TextView makeFastBetAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetAmountTitle == null) {
        break missingId;
      }

      id = R.id.makeFastBetAmountTitleAndValueGroup;
      Group makeFastBetAmountTitleAndValueGroup = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetAmountTitleAndValueGroup == null) {
        break missingId;
      }

      id = R.id.makeFastBetAmountValueTv;
      TextView makeFastBetAmountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetAmountValueTv == null) {
        break missingId;
      }

      id = R.id.makeFastBetCoefficientNameTv;
      TextView makeFastBetCoefficientNameTv = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetCoefficientNameTv == null) {
        break missingId;
      }

      id = R.id.makeFastBetCoefficientValueView;
      BCoefWithChangeableIcon makeFastBetCoefficientValueView = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetCoefficientValueView == null) {
        break missingId;
      }

      id = R.id.makeFastBetContentBarrier;
      Barrier makeFastBetContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetContentBarrier == null) {
        break missingId;
      }

      id = R.id.makeFastBetContentLayout;
      ConstraintLayout makeFastBetContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetContentLayout == null) {
        break missingId;
      }

      id = R.id.makeFastBetDialogLayout;
      ConstraintLayout makeFastBetDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetDialogLayout == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly. A root of another type throws
      // ClassCastException here, but only after the ten lookups above have succeeded, because any
      // earlier missing id leaves the block first.
      BottomSheetFrameLayout makeFastBetDialogLayoutContainer = (BottomSheetFrameLayout) rootView;

      // id is reassigned before every lookup that can break, so the value left unchanged by the
      // cast above never reaches the error message.
      id = R.id.makeFastBetDraggerView;
      View makeFastBetDraggerView = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetDraggerView == null) {
        break missingId;
      }

      id = R.id.makeFastBetErrorMessageTv;
      TextView makeFastBetErrorMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetErrorMessageTv == null) {
        break missingId;
      }

      id = R.id.makeFastBetEventNameTv;
      TextView makeFastBetEventNameTv = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetEventNameTv == null) {
        break missingId;
      }

      id = R.id.makeFastBetInfoDivider;
      View makeFastBetInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetInfoDivider == null) {
        break missingId;
      }

      id = R.id.makeFastBetLiveIv;
      AppCompatImageView makeFastBetLiveIv = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetLiveIv == null) {
        break missingId;
      }

      id = R.id.makeFastBetLoadingProgressBar;
      SpinProgressBar makeFastBetLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.makeFastBetLoadingProgressBarBarrier;
      Barrier makeFastBetLoadingProgressBarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetLoadingProgressBarBarrier == null) {
        break missingId;
      }

      id = R.id.makeFastBetNegativeActionButton;
      BSecondaryDefaultTextButton makeFastBetNegativeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetNegativeActionButton == null) {
        break missingId;
      }

      id = R.id.makeFastBetOutcomeNotAcceptedBackground;
      View makeFastBetOutcomeNotAcceptedBackground = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetOutcomeNotAcceptedBackground == null) {
        break missingId;
      }

      id = R.id.makeFastBetOutcomeNotAcceptedText;
      AppCompatTextView makeFastBetOutcomeNotAcceptedText = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetOutcomeNotAcceptedText == null) {
        break missingId;
      }

      id = R.id.makeFastBetPositiveActionButton;
      BPrimaryDefaultTextButton makeFastBetPositiveActionButton = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetPositiveActionButton == null) {
        break missingId;
      }

      id = R.id.makeFastBetPossibleWinTitle;
      TextView makeFastBetPossibleWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetPossibleWinTitle == null) {
        break missingId;
      }

      id = R.id.makeFastBetPossibleWinValue;
      TextView makeFastBetPossibleWinValue = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetPossibleWinValue == null) {
        break missingId;
      }

      id = R.id.makeFastBetSportIv;
      AppCompatImageView makeFastBetSportIv = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetSportIv == null) {
        break missingId;
      }

      id = R.id.makeFastBetSuccessMessageTv;
      TextView makeFastBetSuccessMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetSuccessMessageTv == null) {
        break missingId;
      }

      id = R.id.makeFastBetVerticalBarrier;
      // Fetched into a plain View variable to match the field's declared type.
      View makeFastBetVerticalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (makeFastBetVerticalBarrier == null) {
        break missingId;
      }

      id = R.id.makeFastCoefficientEndBarrier;
      Barrier makeFastCoefficientEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (makeFastCoefficientEndBarrier == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups have returned non-null; the root is cast a
      // second time here and passed both as rootView and, through
      // makeFastBetDialogLayoutContainer, as the container field.
      return new MakeFastBetDialogLayoutBinding((BottomSheetFrameLayout) rootView,
          betInfoHorizontalBarrier, makeFastBetActionButtonsBarrier, makeFastBetAmountTitle,
          makeFastBetAmountTitleAndValueGroup, makeFastBetAmountValueTv,
          makeFastBetCoefficientNameTv, makeFastBetCoefficientValueView, makeFastBetContentBarrier,
          makeFastBetContentLayout, makeFastBetDialogLayout, makeFastBetDialogLayoutContainer,
          makeFastBetDraggerView, makeFastBetErrorMessageTv, makeFastBetEventNameTv,
          makeFastBetInfoDivider, makeFastBetLiveIv, makeFastBetLoadingProgressBar,
          makeFastBetLoadingProgressBarBarrier, makeFastBetNegativeActionButton,
          makeFastBetOutcomeNotAcceptedBackground, makeFastBetOutcomeNotAcceptedText,
          makeFastBetPositiveActionButton, makeFastBetPossibleWinTitle, makeFastBetPossibleWinValue,
          makeFastBetSportIv, makeFastBetSuccessMessageTv, makeFastBetVerticalBarrier,
          makeFastCoefficientEndBarrier);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout that lacks a required view as a NullPointerException thrown from bind
    // itself, rather than letting a null field cause a failure later when a caller uses it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
