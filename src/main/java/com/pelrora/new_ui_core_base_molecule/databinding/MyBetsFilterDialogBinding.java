/*
 * Holds typed references to the views of my_bets_filter_dialog, a ConstraintLayout with a title,
 * four bet-type rows (all, success, lose, cancel), three divider views, a dragger and a cancel
 * button. Each row is made of a checkbox image and a name label. inflate builds the layout and
 * passes its root to bind, which looks up the fourteen child views in a fixed order and throws on
 * the first absent one. The binding keeps no state beyond these references.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class MyBetsFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The checkbox slots are plain AppCompatImageView, so nothing in this binding tracks a checked
   * state; only the image set on them can show one.
   */
  @NonNull
  public final AppCompatImageView betTypeAllCheckbox;

  @NonNull
  public final TextView betTypeAllName;

  @NonNull
  public final AppCompatImageView betTypeCancelCheckbox;

  @NonNull
  public final TextView betTypeCancelName;

  @NonNull
  public final AppCompatImageView betTypeLoseCheckbox;

  @NonNull
  public final TextView betTypeLoseName;

  @NonNull
  public final AppCompatImageView betTypeSuccessCheckbox;

  @NonNull
  public final TextView betTypeSuccessName;

  @NonNull
  public final TextView betTypeTitle;

  /**
   * The only button this binding exposes.
   */
  @NonNull
  public final BSecondaryDefaultTextButton btnCancel;

  @NonNull
  public final View dividerAfterBetTypeAll;

  @NonNull
  public final View dividerAfterBetTypeLose;

  @NonNull
  public final View dividerAfterBetTypeSuccess;

  @NonNull
  public final View dragger;

  /**
   * Same object as rootView; bind assigns it from the root rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout myBetsFilterDialogLayout;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private MyBetsFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView betTypeAllCheckbox, @NonNull TextView betTypeAllName,
      @NonNull AppCompatImageView betTypeCancelCheckbox, @NonNull TextView betTypeCancelName,
      @NonNull AppCompatImageView betTypeLoseCheckbox, @NonNull TextView betTypeLoseName,
      @NonNull AppCompatImageView betTypeSuccessCheckbox, @NonNull TextView betTypeSuccessName,
      @NonNull TextView betTypeTitle, @NonNull BSecondaryDefaultTextButton btnCancel,
      @NonNull View dividerAfterBetTypeAll, @NonNull View dividerAfterBetTypeLose,
      @NonNull View dividerAfterBetTypeSuccess, @NonNull View dragger,
      @NonNull ConstraintLayout myBetsFilterDialogLayout) {
    this.rootView = rootView;
    this.betTypeAllCheckbox = betTypeAllCheckbox;
    this.betTypeAllName = betTypeAllName;
    this.betTypeCancelCheckbox = betTypeCancelCheckbox;
    this.betTypeCancelName = betTypeCancelName;
    this.betTypeLoseCheckbox = betTypeLoseCheckbox;
    this.betTypeLoseName = betTypeLoseName;
    this.betTypeSuccessCheckbox = betTypeSuccessCheckbox;
    this.betTypeSuccessName = betTypeSuccessName;
    this.betTypeTitle = betTypeTitle;
    this.btnCancel = btnCancel;
    this.dividerAfterBetTypeAll = dividerAfterBetTypeAll;
    this.dividerAfterBetTypeLose = dividerAfterBetTypeLose;
    this.dividerAfterBetTypeSuccess = dividerAfterBetTypeSuccess;
    this.dragger = dragger;
    this.myBetsFilterDialogLayout = myBetsFilterDialogLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBetsFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBetsFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the call returns the layout's root rather than the parent; parent
    // is still passed so the root's layout params fit that container.
    View root = inflater.inflate(R.layout.my_bets_filter_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBetsFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If, say, betTypeLoseName is absent, the five lookups before it succeed, the break skips the
    // rest and the return, and id still equals R.id.betTypeLoseName for the message below.
    missingId: {
      id = R.id.betTypeAllCheckbox;
      // The result is cast to the declared type, so a view with this id but of another class
      // throws ClassCastException instead of the missing-view error.
      AppCompatImageView betTypeAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (betTypeAllCheckbox == null) {
        break missingId;
      }

      id = R.id.betTypeAllName;
      TextView betTypeAllName = ViewBindings.findChildViewById(rootView, id);
      if (betTypeAllName == null) {
        break missingId;
      }

      id = R.id.betTypeCancelCheckbox;
      AppCompatImageView betTypeCancelCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (betTypeCancelCheckbox == null) {
        break missingId;
      }

      id = R.id.betTypeCancelName;
      TextView betTypeCancelName = ViewBindings.findChildViewById(rootView, id);
      if (betTypeCancelName == null) {
        break missingId;
      }

      id = R.id.betTypeLoseCheckbox;
      AppCompatImageView betTypeLoseCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (betTypeLoseCheckbox == null) {
        break missingId;
      }

      id = R.id.betTypeLoseName;
      TextView betTypeLoseName = ViewBindings.findChildViewById(rootView, id);
      if (betTypeLoseName == null) {
        break missingId;
      }

      id = R.id.betTypeSuccessCheckbox;
      AppCompatImageView betTypeSuccessCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (betTypeSuccessCheckbox == null) {
        break missingId;
      }

      id = R.id.betTypeSuccessName;
      TextView betTypeSuccessName = ViewBindings.findChildViewById(rootView, id);
      if (betTypeSuccessName == null) {
        break missingId;
      }

      id = R.id.betTypeTitle;
      TextView betTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (betTypeTitle == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      BSecondaryDefaultTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dividerAfterBetTypeAll;
      View dividerAfterBetTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterBetTypeAll == null) {
        break missingId;
      }

      id = R.id.dividerAfterBetTypeLose;
      View dividerAfterBetTypeLose = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterBetTypeLose == null) {
        break missingId;
      }

      id = R.id.dividerAfterBetTypeSuccess;
      View dividerAfterBetTypeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterBetTypeSuccess == null) {
        break missingId;
      }

      id = R.id.dragger;
      View dragger = ViewBindings.findChildViewById(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout; it needs no null check
      // because it is the root itself.
      ConstraintLayout myBetsFilterDialogLayout = (ConstraintLayout) rootView;

      // Reached only when all fourteen lookups have found their view.
      return new MyBetsFilterDialogBinding((ConstraintLayout) rootView, betTypeAllCheckbox,
          betTypeAllName, betTypeCancelCheckbox, betTypeCancelName, betTypeLoseCheckbox,
          betTypeLoseName, betTypeSuccessCheckbox, betTypeSuccessName, betTypeTitle, btnCancel,
          dividerAfterBetTypeAll, dividerAfterBetTypeLose, dividerAfterBetTypeSuccess, dragger,
          myBetsFilterDialogLayout);
    }
    // Converts the int id to its resource name so the exception names the missing view instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
