/*
 * Wraps one inflated item_my_bets_bottom view tree in an object holding typed references to its
 * views, so callers reach each view through a field instead of repeated lookups. Either inflate
 * overload builds the tree and hands it to bind. bind finds every required child by ID, wraps the
 * live chat sub-layout in its own ItemMyBetsLiveChatBinding, and passes everything to the private
 * constructor. If any required ID is absent, bind throws a NullPointerException naming that
 * resource, so no partly filled instance is ever returned.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.pelrora.new_ui_core_base_molecule.databinding.ItemMyBetsLiveChatBinding;

import redesign.buttons.bIconButtonWithBadge.BSecondaryIconButtonWithBadge;
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;

/**
 * Instances come only from bind, because the constructor is private; each instance is tied to
 * exactly one root ConstraintLayout.
 */
public final class ItemMyBetsBottomBinding implements ViewBinding {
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
   * Typed as a plain View, unlike amountTitleMaxRightBarrier, so only View methods are available
   * through this field without a cast.
   */
  @NonNull
  public final View coefMaxLeftBarrier;

  @NonNull
  public final AppCompatImageView ivBonusCurrency;

  /**
   * Holds a nested binding rather than a raw view, so the live chat children are reached through
   * this object's own fields; it is built from the child with ID live_chat_layout.
   */
  @NonNull
  public final ItemMyBetsLiveChatBinding liveChatLayout;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child; changes made through mainLayout and through getRoot() affect one view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TranslatableTextView tvBetAmountName;

  @NonNull
  public final TranslatableTextView tvBetAmountValue;

  @NonNull
  public final TranslatableTextView tvBonusPercent;

  @NonNull
  public final TranslatableTextView tvTotalCoefTitle;

  @NonNull
  public final TranslatableTextView tvTotalCoefValue;

  @NonNull
  public final TranslatableTextView tvWinAmountName;

  @NonNull
  public final TranslatableTextView tvWinAmountValue;

  private ItemMyBetsBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier amountTitleMaxRightBarrier, @NonNull View bonusPercentBackground,
      @NonNull View bottomDivider, @NonNull BPrimaryDefaultTextButton btnAction,
      @NonNull BSecondaryIconButtonWithBadge btnAutoCashoutSettings,
      @NonNull View coefMaxLeftBarrier, @NonNull AppCompatImageView ivBonusCurrency,
      @NonNull ItemMyBetsLiveChatBinding liveChatLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull TranslatableTextView tvBetAmountName, @NonNull TranslatableTextView tvBetAmountValue,
      @NonNull TranslatableTextView tvBonusPercent,
      @NonNull TranslatableTextView tvTotalCoefTitle,
      @NonNull TranslatableTextView tvTotalCoefValue,
      @NonNull TranslatableTextView tvWinAmountName,
      @NonNull TranslatableTextView tvWinAmountValue) {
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

  /**
   * Passes a null parent and false, so the returned root is detached, gets no parent-derived
   * layout params, and must be added by the caller.
   */
  @NonNull
  public static ItemMyBetsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBetsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params; the
    // addView below is the only place the root joins the parent, and bind then runs on the new
    // root rather than on the parent.
    View root = inflater.inflate(R.layout.item_my_bets_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order, assigning id before each lookup
   * so that after a failure id names the view that was not found. rootView must be a
   * ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemMyBetsBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared exit: any null lookup breaks to the error path after the
    // block, while success returns from inside it.
    missingId: {
      id = R.id.amountTitleMaxRightBarrier;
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
      // Wraps the found child in its own binding class, so liveChatLayout exposes that
      // sub-layout's views as fields.
      ItemMyBetsLiveChatBinding binding_liveChatLayout = ItemMyBetsLiveChatBinding.bind(liveChatLayout);

      // No lookup or null check happens here because the main layout is the root itself; id keeps
      // its previous value, so this step can never be reported as missing.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvBetAmountName;
      TranslatableTextView tvBetAmountName = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmountName == null) {
        break missingId;
      }

      id = R.id.tvBetAmountValue;
      TranslatableTextView tvBetAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmountValue == null) {
        break missingId;
      }

      id = R.id.tvBonusPercent;
      TranslatableTextView tvBonusPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPercent == null) {
        break missingId;
      }

      id = R.id.tvTotalCoefTitle;
      TranslatableTextView tvTotalCoefTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoefTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCoefValue;
      TranslatableTextView tvTotalCoefValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoefValue == null) {
        break missingId;
      }

      id = R.id.tvWinAmountName;
      TranslatableTextView tvWinAmountName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmountName == null) {
        break missingId;
      }

      id = R.id.tvWinAmountValue;
      TranslatableTextView tvWinAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmountValue == null) {
        break missingId;
      }

      return new ItemMyBetsBottomBinding((ConstraintLayout) rootView, amountTitleMaxRightBarrier,
          bonusPercentBackground, bottomDivider, btnAction, btnAutoCashoutSettings,
          coefMaxLeftBarrier, ivBonusCurrency, binding_liveChatLayout, mainLayout, tvBetAmountName,
          tvBetAmountValue, tvBonusPercent, tvTotalCoefTitle, tvTotalCoefValue, tvWinAmountName,
          tvWinAmountValue);
    }
    // Reached only through a break. getResourceName turns the last assigned id into its full
    // resource name; for example, a failed tvBonusPercent lookup leaves id at R.id.tvBonusPercent,
    // and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
