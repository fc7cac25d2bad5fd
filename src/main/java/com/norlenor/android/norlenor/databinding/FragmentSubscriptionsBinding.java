/*
 * Binds the fragment_subscriptions layout to typed, final view references so callers reach its
 * views without repeated ID lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both paths end in bind, which looks up
 * every required child by ID in a fixed order and then runs the private constructor. The instance
 * keeps no state beyond these references, and all of them point into the hierarchy whose top is
 * returned by getRoot.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.progressBar.SpinProgressBar;

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot. Each public field
 * is final and set once by the constructor, from a lookup that bind has already checked for null.
 */
public final class FragmentSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView balanceArrow;

  @NonNull
  public final View balanceDelimeter;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final SwitchCompat balanceValue;

  @NonNull
  public final AppCompatImageView betLoseArrow;

  @NonNull
  public final View betLoseDelimeter;

  @NonNull
  public final LinearLayout betLoseLayout;

  @NonNull
  public final SwitchCompat betLoseValue;

  @NonNull
  public final AppCompatImageView betWinArrow;

  @NonNull
  public final View betWinDelimeter;

  @NonNull
  public final LinearLayout betWinLayout;

  @NonNull
  public final SwitchCompat betWinValue;

  @NonNull
  public final LinearLayout emailGeneralLayout;

  @NonNull
  public final SwitchCompat emailGeneralValue;

  @NonNull
  public final TranslatableTextView emailHint;

  @NonNull
  public final CardView emailSettings;

  @NonNull
  public final TranslatableTextView emailSettingsHeader;

  @NonNull
  public final BPrimaryDefaultTextButton infoCtaBtn;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TranslatableTextView infoText;

  @NonNull
  public final FrameLayout layoutsContainer;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final SpinProgressBar progressSpinner;

  @NonNull
  public final AppCompatImageView promoArrow;

  @NonNull
  public final LinearLayout promoLayout;

  @NonNull
  public final SwitchCompat promoValue;

  @NonNull
  public final LinearLayout pushRootLayout;

  @NonNull
  public final CardView pushSettings;

  @NonNull
  public final TranslatableTextView pushSettingsHeader;

  @NonNull
  public final TranslatableTextView pushSettingsHint;

  @NonNull
  public final NestedScrollView subscriptionsRoot;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the constructor only stores them and checks nothing itself.
   */
  private FragmentSubscriptionsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView balanceArrow, @NonNull View balanceDelimeter,
      @NonNull LinearLayout balanceLayout, @NonNull SwitchCompat balanceValue,
      @NonNull AppCompatImageView betLoseArrow, @NonNull View betLoseDelimeter,
      @NonNull LinearLayout betLoseLayout, @NonNull SwitchCompat betLoseValue,
      @NonNull AppCompatImageView betWinArrow, @NonNull View betWinDelimeter,
      @NonNull LinearLayout betWinLayout, @NonNull SwitchCompat betWinValue,
      @NonNull LinearLayout emailGeneralLayout, @NonNull SwitchCompat emailGeneralValue,
      @NonNull TranslatableTextView emailHint, @NonNull CardView emailSettings,
      @NonNull TranslatableTextView emailSettingsHeader,
      @NonNull BPrimaryDefaultTextButton infoCtaBtn, @NonNull ConstraintLayout infoLayout,
      @NonNull TranslatableTextView infoText, @NonNull FrameLayout layoutsContainer,
      @NonNull FrameLayout progressLayout, @NonNull SpinProgressBar progressSpinner,
      @NonNull AppCompatImageView promoArrow, @NonNull LinearLayout promoLayout,
      @NonNull SwitchCompat promoValue, @NonNull LinearLayout pushRootLayout,
      @NonNull CardView pushSettings, @NonNull TranslatableTextView pushSettingsHeader,
      @NonNull TranslatableTextView pushSettingsHint,
      @NonNull NestedScrollView subscriptionsRoot) {
    this.rootView = rootView;
    this.balanceArrow = balanceArrow;
    this.balanceDelimeter = balanceDelimeter;
    this.balanceLayout = balanceLayout;
    this.balanceValue = balanceValue;
    this.betLoseArrow = betLoseArrow;
    this.betLoseDelimeter = betLoseDelimeter;
    this.betLoseLayout = betLoseLayout;
    this.betLoseValue = betLoseValue;
    this.betWinArrow = betWinArrow;
    this.betWinDelimeter = betWinDelimeter;
    this.betWinLayout = betWinLayout;
    this.betWinValue = betWinValue;
    this.emailGeneralLayout = emailGeneralLayout;
    this.emailGeneralValue = emailGeneralValue;
    this.emailHint = emailHint;
    this.emailSettings = emailSettings;
    this.emailSettingsHeader = emailSettingsHeader;
    this.infoCtaBtn = infoCtaBtn;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.layoutsContainer = layoutsContainer;
    this.progressLayout = progressLayout;
    this.progressSpinner = progressSpinner;
    this.promoArrow = promoArrow;
    this.promoLayout = promoLayout;
    this.promoValue = promoValue;
    this.pushRootLayout = pushRootLayout;
    this.pushSettings = pushSettings;
    this.pushSettingsHeader = pushSettingsHeader;
    this.pushSettingsHint = pushSettingsHint;
    this.subscriptionsRoot = subscriptionsRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout parameters
    // while leaving attachment to the explicit addView below. This keeps the inflated view as the
    // root, since inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    // attachToParent true requires a non-null parent, because a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout lacking any required ID fails here, before a
    // binding reaches the caller.
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because it is assigned before each search, after a
    // break it names the first view that was not found.
    int id;
    // Labelled block: every failed lookup breaks out to the error path below, and only a full run
    // reaches the return, so the constructor never sees a null view.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the error reports only that
      // one ID even if several are absent.
      id = R.id.balance_arrow;
      // findChildViewById returns null when no child of the root carries the ID. The result type
      // is taken from the variable, so a view of the wrong class fails with a ClassCastException
      // at this assignment rather than at the null check.
      AppCompatImageView balanceArrow = ViewBindings.findChildViewById(rootView, id);
      if (balanceArrow == null) {
        break missingId;
      }

      id = R.id.balance_delimeter;
      View balanceDelimeter = ViewBindings.findChildViewById(rootView, id);
      if (balanceDelimeter == null) {
        break missingId;
      }

      id = R.id.balance_layout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.balance_value;
      SwitchCompat balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.bet_lose_arrow;
      AppCompatImageView betLoseArrow = ViewBindings.findChildViewById(rootView, id);
      if (betLoseArrow == null) {
        break missingId;
      }

      id = R.id.bet_lose_delimeter;
      View betLoseDelimeter = ViewBindings.findChildViewById(rootView, id);
      if (betLoseDelimeter == null) {
        break missingId;
      }

      id = R.id.bet_lose_layout;
      LinearLayout betLoseLayout = ViewBindings.findChildViewById(rootView, id);
      if (betLoseLayout == null) {
        break missingId;
      }

      id = R.id.bet_lose_value;
      SwitchCompat betLoseValue = ViewBindings.findChildViewById(rootView, id);
      if (betLoseValue == null) {
        break missingId;
      }

      id = R.id.bet_win_arrow;
      AppCompatImageView betWinArrow = ViewBindings.findChildViewById(rootView, id);
      if (betWinArrow == null) {
        break missingId;
      }

      id = R.id.bet_win_delimeter;
      View betWinDelimeter = ViewBindings.findChildViewById(rootView, id);
      if (betWinDelimeter == null) {
        break missingId;
      }

      id = R.id.bet_win_layout;
      LinearLayout betWinLayout = ViewBindings.findChildViewById(rootView, id);
      if (betWinLayout == null) {
        break missingId;
      }

      id = R.id.bet_win_value;
      SwitchCompat betWinValue = ViewBindings.findChildViewById(rootView, id);
      if (betWinValue == null) {
        break missingId;
      }

      id = R.id.email_general_layout;
      LinearLayout emailGeneralLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailGeneralLayout == null) {
        break missingId;
      }

      id = R.id.email_general_value;
      SwitchCompat emailGeneralValue = ViewBindings.findChildViewById(rootView, id);
      if (emailGeneralValue == null) {
        break missingId;
      }

      id = R.id.email_hint;
      TranslatableTextView emailHint = ViewBindings.findChildViewById(rootView, id);
      if (emailHint == null) {
        break missingId;
      }

      id = R.id.email_settings;
      CardView emailSettings = ViewBindings.findChildViewById(rootView, id);
      if (emailSettings == null) {
        break missingId;
      }

      id = R.id.email_settings_header;
      TranslatableTextView emailSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (emailSettingsHeader == null) {
        break missingId;
      }

      id = R.id.info_cta_btn;
      BPrimaryDefaultTextButton infoCtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoCtaBtn == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_text;
      TranslatableTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The root becomes layoutsContainer through an unchecked cast; a root that is not a
      // FrameLayout throws ClassCastException here, before the remaining lookups run.
      FrameLayout layoutsContainer = (FrameLayout) rootView;

      id = R.id.progress_layout;
      // progress_layout and progress_spinner are separate lookups under the root, so this code
      // does not require the spinner to sit inside progressLayout, only that both exist.
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      SpinProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.promo_arrow;
      AppCompatImageView promoArrow = ViewBindings.findChildViewById(rootView, id);
      if (promoArrow == null) {
        break missingId;
      }

      id = R.id.promo_layout;
      LinearLayout promoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoLayout == null) {
        break missingId;
      }

      id = R.id.promo_value;
      SwitchCompat promoValue = ViewBindings.findChildViewById(rootView, id);
      if (promoValue == null) {
        break missingId;
      }

      id = R.id.push_root_layout;
      LinearLayout pushRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushRootLayout == null) {
        break missingId;
      }

      id = R.id.push_settings;
      CardView pushSettings = ViewBindings.findChildViewById(rootView, id);
      if (pushSettings == null) {
        break missingId;
      }

      id = R.id.push_settings_header;
      TranslatableTextView pushSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (pushSettingsHeader == null) {
        break missingId;
      }

      id = R.id.push_settings_hint;
      TranslatableTextView pushSettingsHint = ViewBindings.findChildViewById(rootView, id);
      if (pushSettingsHint == null) {
        break missingId;
      }

      id = R.id.subscriptions_root;
      // Last required lookup; only after it succeeds are all local references known to be
      // non-null.
      NestedScrollView subscriptionsRoot = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsRoot == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. rootView is cast again for the rootView
      // field, so that field and layoutsContainer end up holding the same object.
      return new FragmentSubscriptionsBinding((FrameLayout) rootView, balanceArrow, balanceDelimeter,
          balanceLayout, balanceValue, betLoseArrow, betLoseDelimeter, betLoseLayout, betLoseValue,
          betWinArrow, betWinDelimeter, betWinLayout, betWinValue, emailGeneralLayout,
          emailGeneralValue, emailHint, emailSettings, emailSettingsHeader, infoCtaBtn, infoLayout,
          infoText, layoutsContainer, progressLayout, progressSpinner, promoArrow, promoLayout,
          promoValue, pushRootLayout, pushSettings, pushSettingsHeader, pushSettingsHint,
          subscriptionsRoot);
    }
    // id still holds the failing ID, and getResourceName turns it into its package:type/entry
    // form. For example, a missing bet_win_value stops the block at that lookup and gives a
    // message ending in id/bet_win_value.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException carrying the resource name, not as
    // a null return, so bind never hands back an incomplete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
