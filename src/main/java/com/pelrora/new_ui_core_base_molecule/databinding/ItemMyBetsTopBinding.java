/*
 * Binds the item_my_bets_top layout: a ConstraintLayout root holding two views typed only as View,
 * an expand button, a VIP image and six text views. Both inflate overloads delegate to bind, which
 * resolves ten children by id in a fixed order and builds the holder only when all of them exist.
 * mainLayout is the root itself, so getRoot() and mainLayout return the same ConstraintLayout. A
 * missing child stops the lookups and raises a NullPointerException naming its id.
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

import redesign.buttons.bDefaultExpendButton.BDefaultExpandButton;

public final class ItemMyBetsTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View betTypeMaxRightPositionBarrier;

  @NonNull
  public final View coefMaxLeftPositionBarrier;

  @NonNull
  public final BDefaultExpandButton ivExpand;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvBetCoef;

  @NonNull
  public final TextView tvBetNumber;

  @NonNull
  public final TextView tvBetType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvVipState;

  @NonNull
  public final TextView tvVipStateMessage;

  private ItemMyBetsTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View betTypeMaxRightPositionBarrier, @NonNull View coefMaxLeftPositionBarrier,
      @NonNull BDefaultExpandButton ivExpand, @NonNull AppCompatImageView ivVip,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvBetCoef,
      @NonNull TextView tvBetNumber, @NonNull TextView tvBetType, @NonNull TextView tvDate,
      @NonNull TextView tvVipState, @NonNull TextView tvVipStateMessage) {
    this.rootView = rootView;
    this.betTypeMaxRightPositionBarrier = betTypeMaxRightPositionBarrier;
    this.coefMaxLeftPositionBarrier = coefMaxLeftPositionBarrier;
    this.ivExpand = ivExpand;
    this.ivVip = ivVip;
    this.mainLayout = mainLayout;
    this.tvBetCoef = tvBetCoef;
    this.tvBetNumber = tvBetNumber;
    this.tvBetType = tvBetType;
    this.tvDate = tvDate;
    this.tvVipState = tvVipState;
    this.tvVipStateMessage = tvVipStateMessage;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBetsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBetsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater. A non-null parent
    // still supplies layout params, and true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_bets_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBetsTopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id set to the view it sought, so only the first missing
    // view is reported. For example, if both barrier views and ivExpand resolve but ivVip does
    // not, the message names ivVip and the text views are never searched.
    missingId: {
      id = R.id.betTypeMaxRightPositionBarrier;
      // The barrier ids are bound as plain View, so a view of any type with this id satisfies the
      // lookup.
      View betTypeMaxRightPositionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (betTypeMaxRightPositionBarrier == null) {
        break missingId;
      }

      id = R.id.coefMaxLeftPositionBarrier;
      View coefMaxLeftPositionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (coefMaxLeftPositionBarrier == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      // The result is taken as a BDefaultExpandButton, so the view with this id in the layout must
      // be of that type.
      BDefaultExpandButton ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // mainLayout needs no lookup because it is the root. The cast requires the layout root to be
      // a ConstraintLayout, and the same cast is repeated for rootView in the constructor call
      // below.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvBetCoef;
      TextView tvBetCoef = ViewBindings.findChildViewById(rootView, id);
      if (tvBetCoef == null) {
        break missingId;
      }

      id = R.id.tvBetNumber;
      TextView tvBetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBetNumber == null) {
        break missingId;
      }

      id = R.id.tvBetType;
      TextView tvBetType = ViewBindings.findChildViewById(rootView, id);
      if (tvBetType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvVipState;
      TextView tvVipState = ViewBindings.findChildViewById(rootView, id);
      if (tvVipState == null) {
        break missingId;
      }

      id = R.id.tvVipStateMessage;
      TextView tvVipStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStateMessage == null) {
        break missingId;
      }

      // Every looked-up view is non-null here, because each lookup above was checked before this
      // return.
      return new ItemMyBetsTopBinding((ConstraintLayout) rootView, betTypeMaxRightPositionBarrier,
          coefMaxLeftPositionBarrier, ivExpand, ivVip, mainLayout, tvBetCoef, tvBetNumber, tvBetType,
          tvDate, tvVipState, tvVipStateMessage);
    }
    // Only a break above reaches this line. getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
