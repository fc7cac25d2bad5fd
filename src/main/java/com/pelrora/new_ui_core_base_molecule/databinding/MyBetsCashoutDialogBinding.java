/*
 * Holds typed references to the views of the my_bets_cashout_dialog layout. The layout is a
 * ConstraintLayout root with a bet name, a coefficient, a status icon and message, stake and
 * cashout label/value pairs, cancel and commit buttons, a dragger and several barrier views.
 * Callers either inflate the layout, which hands the new root to bind, or call bind on a root they
 * already hold. bind looks up every child by id in a fixed order and throws on the first one
 * absent, so a returned binding has every field set.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;
import redesign.icons.bBetStatusIcon.BBetStatusIcon;

public final class MyBetsCashoutDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes the same object as
   * myBetsCashoutDialogLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View amountVerticalBarrier;

  @NonNull
  public final TextView betCoef;

  @NonNull
  public final TextView betName;

  @NonNull
  public final TextView betStatusMessage;

  @NonNull
  public final BSecondaryDefaultTextButton btnCancelAction;

  @NonNull
  public final BPrimaryDefaultTextButton btnCommitAction;

  @NonNull
  public final View coefMaxLeftPositionBarrier;

  @NonNull
  public final View dragger;

  /**
   * Held as the ConstraintLayout Barrier class, unlike the other three barrier-named fields, which
   * are typed as plain View.
   */
  @NonNull
  public final Barrier horizontalBarrier;

  @NonNull
  public final BBetStatusIcon ivBetStatus;

  /**
   * Not a child lookup: bind fills it with rootView itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout myBetsCashoutDialogLayout;

  @NonNull
  public final View nameMaxRightPositionBarrier;

  @NonNull
  public final TextView tvBetAmountName;

  @NonNull
  public final TextView tvBetAmountValue;

  @NonNull
  public final TextView tvCashoutName;

  @NonNull
  public final TextView tvCashoutValue;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists; the constructor just stores the references.
   */
  private MyBetsCashoutDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View amountVerticalBarrier, @NonNull TextView betCoef, @NonNull TextView betName,
      @NonNull TextView betStatusMessage, @NonNull BSecondaryDefaultTextButton btnCancelAction,
      @NonNull BPrimaryDefaultTextButton btnCommitAction, @NonNull View coefMaxLeftPositionBarrier,
      @NonNull View dragger, @NonNull Barrier horizontalBarrier, @NonNull BBetStatusIcon ivBetStatus,
      @NonNull ConstraintLayout myBetsCashoutDialogLayout,
      @NonNull View nameMaxRightPositionBarrier, @NonNull TextView tvBetAmountName,
      @NonNull TextView tvBetAmountValue, @NonNull TextView tvCashoutName,
      @NonNull TextView tvCashoutValue) {
    this.rootView = rootView;
    this.amountVerticalBarrier = amountVerticalBarrier;
    this.betCoef = betCoef;
    this.betName = betName;
    this.betStatusMessage = betStatusMessage;
    this.btnCancelAction = btnCancelAction;
    this.btnCommitAction = btnCommitAction;
    this.coefMaxLeftPositionBarrier = coefMaxLeftPositionBarrier;
    this.dragger = dragger;
    this.horizontalBarrier = horizontalBarrier;
    this.ivBetStatus = ivBetStatus;
    this.myBetsCashoutDialogLayout = myBetsCashoutDialogLayout;
    this.nameMaxRightPositionBarrier = nameMaxRightPositionBarrier;
    this.tvBetAmountName = tvBetAmountName;
    this.tvBetAmountValue = tvBetAmountValue;
    this.tvCashoutName = tvCashoutName;
    this.tvCashoutValue = tvCashoutValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBetsCashoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBetsCashoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so the call returns the layout's own root
    // rather than the parent, which is what bind needs; passing parent still lets the root's
    // layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.my_bets_cashout_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBetsCashoutDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is left by break on the first missing view, and id still holds that view's
    // id for the message below; a complete lookup returns from inside the block instead.
    missingId: {
      id = R.id.amountVerticalBarrier;
      View amountVerticalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (amountVerticalBarrier == null) {
        break missingId;
      }

      id = R.id.betCoef;
      TextView betCoef = ViewBindings.findChildViewById(rootView, id);
      if (betCoef == null) {
        break missingId;
      }

      id = R.id.betName;
      TextView betName = ViewBindings.findChildViewById(rootView, id);
      if (betName == null) {
        break missingId;
      }

      id = R.id.betStatusMessage;
      TextView betStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (betStatusMessage == null) {
        break missingId;
      }

      id = R.id.btnCancelAction;
      // The found view is cast to the declared type, so a view with this id but of another class
      // fails with ClassCastException rather than the missing-view error.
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

      id = R.id.dragger;
      View dragger = ViewBindings.findChildViewById(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      id = R.id.horizontalBarrier;
      Barrier horizontalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarrier == null) {
        break missingId;
      }

      id = R.id.ivBetStatus;
      BBetStatusIcon ivBetStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBetStatus == null) {
        break missingId;
      }

      // The root itself serves as the layout field, so no lookup or null check is needed; this
      // cast and the one in the return throw ClassCastException if rootView is not a
      // ConstraintLayout.
      ConstraintLayout myBetsCashoutDialogLayout = (ConstraintLayout) rootView;

      id = R.id.nameMaxRightPositionBarrier;
      View nameMaxRightPositionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameMaxRightPositionBarrier == null) {
        break missingId;
      }

      id = R.id.tvBetAmountName;
      TextView tvBetAmountName = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmountName == null) {
        break missingId;
      }

      id = R.id.tvBetAmountValue;
      TextView tvBetAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmountValue == null) {
        break missingId;
      }

      id = R.id.tvCashoutName;
      TextView tvCashoutName = ViewBindings.findChildViewById(rootView, id);
      if (tvCashoutName == null) {
        break missingId;
      }

      id = R.id.tvCashoutValue;
      TextView tvCashoutValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCashoutValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their view.
      return new MyBetsCashoutDialogBinding((ConstraintLayout) rootView, amountVerticalBarrier,
          betCoef, betName, betStatusMessage, btnCancelAction, btnCommitAction,
          coefMaxLeftPositionBarrier, dragger, horizontalBarrier, ivBetStatus, myBetsCashoutDialogLayout,
          nameMaxRightPositionBarrier, tvBetAmountName, tvBetAmountValue, tvCashoutName,
          tvCashoutValue);
    }
    // Turns the recorded int id into its full resource name, so a missing betCoef is reported as a
    // name ending in id/betCoef rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
