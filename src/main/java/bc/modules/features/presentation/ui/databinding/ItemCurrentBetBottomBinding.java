/*
 * Binds the bottom section of a current-bet item, a ConstraintLayout whose children include amount
 * and coefficient labels, a bonus badge, action and auto-cashout buttons and an embedded live-chat
 * layout. inflate loads item_current_bet_bottom and passes the root to bind. bind looks up each
 * child by id in a fixed order, binds the live-chat child through ItemMyBetsLiveChatBinding, and
 * stores everything in public final fields. The first id that is not found stops the lookups and
 * raises a NullPointerException carrying that id's resource name.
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

import redesign.buttons.bIconButtonWithBadge.BSecondaryIconButtonWithBadge;
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;

public final class ItemCurrentBetBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier amountTitleMaxRightBarrier;

  @NonNull
  public final View bonusPercentBackground;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final BPrimaryDefaultTextButton btnAction;

  @NonNull
  public final BSecondaryIconButtonWithBadge btnAutoCashoutSettings;

  /**
   * Typed as a plain View, unlike amountTitleMaxRightBarrier, so through this field only View
   * members are available.
   */
  @NonNull
  public final View coefMaxLeftBarrier;

  @NonNull
  public final AppCompatImageView ivBonusCurrency;

  /**
   * Holds a nested binding object rather than a view, built by ItemMyBetsLiveChatBinding.bind from
   * the child with id live_chat_layout.
   */
  @NonNull
  public final ItemMyBetsLiveChatBinding liveChatLayout;

  /**
   * Refers to the same object as rootView, the root ConstraintLayout, exposed under a public name.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvBetAmountName;

  @NonNull
  public final TextView tvBetAmountValue;

  @NonNull
  public final TextView tvBonusPercent;

  @NonNull
  public final TextView tvTotalCoefTitle;

  @NonNull
  public final TextView tvTotalCoefValue;

  @NonNull
  public final TextView tvWinAmountName;

  @NonNull
  public final TextView tvWinAmountValue;

  private ItemCurrentBetBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier amountTitleMaxRightBarrier, @NonNull View bonusPercentBackground,
      @NonNull View bottomDivider, @NonNull BPrimaryDefaultTextButton btnAction,
      @NonNull BSecondaryIconButtonWithBadge btnAutoCashoutSettings,
      @NonNull View coefMaxLeftBarrier, @NonNull AppCompatImageView ivBonusCurrency,
      @NonNull ItemMyBetsLiveChatBinding liveChatLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView tvBetAmountName, @NonNull TextView tvBetAmountValue,
      @NonNull TextView tvBonusPercent, @NonNull TextView tvTotalCoefTitle,
      @NonNull TextView tvTotalCoefValue, @NonNull TextView tvWinAmountName,
      @NonNull TextView tvWinAmountValue) {
    this.rootView = rootView;
    this.amountTitleMaxRightBarrier = amountTitleMaxRightBarrier;
    this.bonusPercentBackground = bonusPercentBackground;
    this.bottomDivider = bottomDivider;
    this.btnAction = btnAction;
    this.btnAutoCashoutSettings = btnAutoCashoutSettings;
    this.coefMaxLeftBarrier = coefMaxLeftBarrier;
    this.ivBonusCurrency = ivBonusCurrency;
    this.liveChatLayout = liveChatLayout;
    this.mainLayout = mainLayout;
    this.tvBetAmountName = tvBetAmountName;
    this.tvBetAmountValue = tvBetAmountValue;
    this.tvBonusPercent = tvBonusPercent;
    this.tvTotalCoefTitle = tvTotalCoefTitle;
    this.tvTotalCoefValue = tvTotalCoefValue;
    this.tvWinAmountName = tvWinAmountName;
    this.tvWinAmountValue = tvWinAmountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentBetBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentBetBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the view is added below, and a
    // null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_current_bet_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentBetBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Every successful lookup falls through to the constructor call at the end of the block; any
    // failed one jumps past it to the throw.
    missingId: {
      id = R.id.amountTitleMaxRightBarrier;
      // findChildViewById returns null when no view with this id is found under the root, and the
      // null check below then leaves the block.
      Barrier amountTitleMaxRightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (amountTitleMaxRightBarrier == null) {
        break missingId;
      }

      id = R.id.bonusPercentBackground;
      View bonusPercentBackground = ViewBindings.findChildViewById(rootView, id);
      if (bonusPercentBackground == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnAction;
      BPrimaryDefaultTextButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnAutoCashoutSettings;
      BSecondaryIconButtonWithBadge btnAutoCashoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoCashoutSettings == null) {
        break missingId;
      }

      id = R.id.coefMaxLeftBarrier;
      View coefMaxLeftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (coefMaxLeftBarrier == null) {
        break missingId;
      }

      id = R.id.ivBonusCurrency;
      AppCompatImageView ivBonusCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusCurrency == null) {
        break missingId;
      }

      id = R.id.live_chat_layout;
      View liveChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveChatLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the child is found; if it fails, its own exception escapes
      // instead of the missing-id error below, and the ids after it are never checked.
      ItemMyBetsLiveChatBinding binding_liveChatLayout = ItemMyBetsLiveChatBinding.bind(liveChatLayout);

      // The root is reused instead of looked up, so the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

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

      id = R.id.tvBonusPercent;
      TextView tvBonusPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPercent == null) {
        break missingId;
      }

      id = R.id.tvTotalCoefTitle;
      TextView tvTotalCoefTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoefTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCoefValue;
      TextView tvTotalCoefValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoefValue == null) {
        break missingId;
      }

      id = R.id.tvWinAmountName;
      TextView tvWinAmountName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmountName == null) {
        break missingId;
      }

      id = R.id.tvWinAmountValue;
      TextView tvWinAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmountValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded and the nested binding was built.
      return new ItemCurrentBetBottomBinding((ConstraintLayout) rootView,
          amountTitleMaxRightBarrier, bonusPercentBackground, bottomDivider, btnAction,
          btnAutoCashoutSettings, coefMaxLeftBarrier, ivBonusCurrency, binding_liveChatLayout,
          mainLayout, tvBetAmountName, tvBetAmountValue, tvBonusPercent, tvTotalCoefTitle,
          tvTotalCoefValue, tvWinAmountName, tvWinAmountValue);
    }
    // id still holds the last id that was tried; for example, if tvBonusPercent is absent, id was
    // last set to R.id.tvBonusPercent, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
