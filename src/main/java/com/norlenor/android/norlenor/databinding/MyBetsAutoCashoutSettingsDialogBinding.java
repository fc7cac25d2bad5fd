/*
 * Binds the auto-cashout settings dialog layout, whose root is a ScrollView, to typed fields.
 * inflate creates the view tree and passes its root to bind. bind looks up eleven children by id
 * in a fixed order and stops at the first one that is absent; if all are present, it builds an
 * instance. myBetsAutoCashoutScrollView is not looked up but is the root itself, so getRoot and
 * that field return the same object.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;
import redesign.input.outline.withTitle.currency.doubleCurrencyWithTitleOutlineInput.DoubleCurrencyWithTitleOutlineInput;

public final class MyBetsAutoCashoutSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TranslatableTextView autoCashoutInfo;

  @NonNull
  public final TranslatableTextView betCoef;

  @NonNull
  public final TranslatableTextView betName;

  @NonNull
  public final BSecondaryDefaultTextButton btnCancelAction;

  @NonNull
  public final BPrimaryDefaultTextButton btnCommitAction;

  /**
   * Typed only as View, so any view class under this id satisfies bind. No cast to Barrier is
   * made, unlike horizontalBarrier.
   */
  @NonNull
  public final View coefMaxLeftPositionBarrier;

  @NonNull
  public final DoubleCurrencyWithTitleOutlineInput doubleInputLayout;

  /**
   * Also a plain View, so its concrete class under this id is not checked.
   */
  @NonNull
  public final View dragger;

  @NonNull
  public final Barrier horizontalBarrier;

  @NonNull
  public final ScrollView myBetsAutoCashoutScrollView;

  /**
   * Found by id below the root, so it must be a descendant of the scroll view, not the scroll view
   * itself.
   */
  @NonNull
  public final ConstraintLayout myBetsAutoCashoutSettingsLayout;

  @NonNull
  public final View nameMaxRightPositionBarrier;

  /**
   * Private; only bind calls it, after all eleven lookups have returned non-null views.
   */
  private MyBetsAutoCashoutSettingsDialogBinding(@NonNull ScrollView rootView,
      @NonNull TranslatableTextView autoCashoutInfo, @NonNull TranslatableTextView betCoef,
      @NonNull TranslatableTextView betName,
      @NonNull BSecondaryDefaultTextButton btnCancelAction,
      @NonNull BPrimaryDefaultTextButton btnCommitAction,
      @NonNull View coefMaxLeftPositionBarrier,
      @NonNull DoubleCurrencyWithTitleOutlineInput doubleInputLayout, @NonNull View dragger,
      @NonNull Barrier horizontalBarrier, @NonNull ScrollView myBetsAutoCashoutScrollView,
      @NonNull ConstraintLayout myBetsAutoCashoutSettingsLayout,
      @NonNull View nameMaxRightPositionBarrier) {
    this.rootView = rootView;
    this.autoCashoutInfo = autoCashoutInfo;
    this.betCoef = betCoef;
    this.betName = betName;
    this.btnCancelAction = btnCancelAction;
    this.btnCommitAction = btnCommitAction;
    this.coefMaxLeftPositionBarrier = coefMaxLeftPositionBarrier;
    this.doubleInputLayout = doubleInputLayout;
    this.dragger = dragger;
    this.horizontalBarrier = horizontalBarrier;
    this.myBetsAutoCashoutScrollView = myBetsAutoCashoutScrollView;
    this.myBetsAutoCashoutSettingsLayout = myBetsAutoCashoutSettingsLayout;
    this.nameMaxRightPositionBarrier = nameMaxRightPositionBarrier;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBetsAutoCashoutSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBetsAutoCashoutSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment,
    // when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.my_bets_auto_cashout_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBetsAutoCashoutSettingsDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the first
      // in the sequence; if both autoCashoutInfo and betCoef are missing, only autoCashoutInfo is
      // reported.
      id = R.id.autoCashoutInfo;
      TranslatableTextView autoCashoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (autoCashoutInfo == null) {
        break missingId;
      }

      id = R.id.betCoef;
      TranslatableTextView betCoef = ViewBindings.findChildViewById(rootView, id);
      if (betCoef == null) {
        break missingId;
      }

      id = R.id.betName;
      TranslatableTextView betName = ViewBindings.findChildViewById(rootView, id);
      if (betName == null) {
        break missingId;
      }

      id = R.id.btnCancelAction;
      BSecondaryDefaultTextButton btnCancelAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAction == null) {
        break missingId;
      }

      id = R.id.btnCommitAction;
      BPrimaryDefaultTextButton btnCommitAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitAction == null) {
        break missingId;
      }

      id = R.id.coefMaxLeftPositionBarrier;
      View coefMaxLeftPositionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (coefMaxLeftPositionBarrier == null) {
        break missingId;
      }

      id = R.id.doubleInputLayout;
      DoubleCurrencyWithTitleOutlineInput doubleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubleInputLayout == null) {
        break missingId;
      }

      id = R.id.dragger;
      View dragger = ViewBindings.findChildViewById(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      id = R.id.horizontalBarrier;
      // findChildViewById casts generically. A view under this id that is not a Barrier therefore
      // fails with ClassCastException at this assignment, not with the missing-view exception.
      Barrier horizontalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarrier == null) {
        break missingId;
      }

      // Cast rather than looked up: the root must be a ScrollView, or this line throws
      // ClassCastException even though the earlier lookups succeeded.
      ScrollView myBetsAutoCashoutScrollView = (ScrollView) rootView;

      id = R.id.myBetsAutoCashoutSettingsLayout;
      ConstraintLayout myBetsAutoCashoutSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myBetsAutoCashoutSettingsLayout == null) {
        break missingId;
      }

      id = R.id.nameMaxRightPositionBarrier;
      View nameMaxRightPositionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameMaxRightPositionBarrier == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and as myBetsAutoCashoutScrollView, so
      // both fields refer to one object.
      return new MyBetsAutoCashoutSettingsDialogBinding((ScrollView) rootView, autoCashoutInfo,
          betCoef, betName, btnCancelAction, btnCommitAction, coefMaxLeftPositionBarrier,
          doubleInputLayout, dragger, horizontalBarrier, myBetsAutoCashoutScrollView,
          myBetsAutoCashoutSettingsLayout, nameMaxRightPositionBarrier);
    }
    // Reached only via break. id still holds the last value assigned, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
