/*
 * Gives typed access to the views of the item_current_bet_top layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each required child by id
 * in a fixed order. It either returns a binding that holds every view or throws, naming the first
 * id it could not find. The binding keeps no state beyond these view references, so it is only as
 * current as the inflated hierarchy it was built from.
 */
package bc.modules.features.presentation.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bc.modules.features.presentation.ui.R;

import redesign.buttons.bDefaultExpendButton.BDefaultExpandButton;

public final class ItemCurrentBetTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Held as a plain View rather than a Barrier, so the lookup accepts whatever view carries this
   * id; the same holds for coefMaxLeftPositionBarrier.
   */
  @NonNull
  public final View betTypeMaxRightPositionBarrier;

  @NonNull
  public final View coefMaxLeftPositionBarrier;

  @NonNull
  public final BDefaultExpandButton ivExpand;

  @NonNull
  public final AppCompatImageView ivVip;

  /**
   * Refers to the same object as rootView, because bind fills both from the root view passed to
   * it.
   */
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

  /**
   * Private so that instances come only from bind, after every required view has been found
   * non-null.
   */
  private ItemCurrentBetTopBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View betTypeMaxRightPositionBarrier, @NonNull View coefMaxLeftPositionBarrier,
      @NonNull BDefaultExpandButton ivExpand, @NonNull AppCompatImageView ivVip,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvBetCoef,
      @NonNull TextView tvBetNumber, @NonNull TextView tvBetType, @NonNull TextView tvDate,
      @NonNull TextView tvVipState, @NonNull TextView tvVipStateMessage) {
    this.rootView = rootView;
    this.barrier = barrier;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentBetTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to generate layout params from, so layout_
    // attributes on the root element of the layout are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentBetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attachToParent is applied
    // by hand below rather than by the inflater.
    View root = inflater.inflate(R.layout.item_current_bet_top, parent, false);
    if (attachToParent) {
      // A true attachToParent therefore needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentBetTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.betTypeMaxRightPositionBarrier;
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
      BDefaultExpandButton ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The root itself is the main layout; this cast throws ClassCastException if bind is given a
      // view that is not a ConstraintLayout.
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

      // Reached only when all eleven child lookups have succeeded.
      return new ItemCurrentBetTopBinding((ConstraintLayout) rootView, barrier,
          betTypeMaxRightPositionBarrier, coefMaxLeftPositionBarrier, ivExpand, ivVip, mainLayout,
          tvBetCoef, tvBetNumber, tvBetType, tvDate, tvVipState, tvVipStateMessage);
    }
    // id still holds the value set just before the failed lookup. For example, a layout that lacks
    // tvDate but has all the earlier views reports the resource name of R.id.tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
