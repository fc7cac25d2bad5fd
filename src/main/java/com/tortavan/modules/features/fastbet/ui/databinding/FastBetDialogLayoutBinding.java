/*
 * Holds typed references to the eleven child views of the fast-bet settings bottom-sheet layout,
 * so callers avoid repeated view lookups. inflate() turns the layout resource into a view tree and
 * hands it to bind(). bind() looks up each required child by id in a fixed order and constructs
 * the binding only when all of them are found, so a binding never holds a null view. getRoot()
 * returns the BottomSheetFrameLayout at the top of that tree.
 */
package com.tortavan.modules.features.fastbet.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.modules.features.fastbet.ui.R;
import com.tortavan.mylibrary.customView.BottomSheetFrameLayout;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;
import redesign.input.outline.noTitle.currency.CurrencyNoTitleOutlineInput;
import redesign.listItems.strokeArrow.StrokeArrowWithValue;
import redesign.listItems.strokeSwitch.StrokeSwitch;

public final class FastBetDialogLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind() casts the view it receives to this type, so rootView must be
   * a BottomSheetFrameLayout.
   */
  private final BottomSheetFrameLayout rootView;

  /**
   * The public fields are assigned once, in the private constructor, which only bind() calls after
   * every lookup has returned non-null.
   */
  public final StrokeArrowWithValue fastBetSelectedChangeRateCell;

  public final BSecondaryDefaultTextButton fastBetSettingsCancelSettingsBtn;

  public final StrokeSwitch fastBetSettingsConfirmRulesSt;

  public final View fastBetSettingsDragger;

  public final AppCompatTextView fastBetSettingsFavoriteSum1Tv;

  public final AppCompatTextView fastBetSettingsFavoriteSum2Tv;

  public final BPrimaryDefaultTextButton fastBetSettingsSaveSettingsBtn;

  public final StrokeSwitch fastBetSettingsShouldConfirmBetSt;

  public final CurrencyNoTitleOutlineInput fastBetSettingsSumInput;

  public final AppCompatTextView fastBetSettingsTitleTv;

  public final StrokeSwitch fastBetSettingsVipEnabledSt;

  private FastBetDialogLayoutBinding(BottomSheetFrameLayout rootView,
      StrokeArrowWithValue fastBetSelectedChangeRateCell,
      BSecondaryDefaultTextButton fastBetSettingsCancelSettingsBtn,
      StrokeSwitch fastBetSettingsConfirmRulesSt, View fastBetSettingsDragger,
      AppCompatTextView fastBetSettingsFavoriteSum1Tv,
      AppCompatTextView fastBetSettingsFavoriteSum2Tv,
      BPrimaryDefaultTextButton fastBetSettingsSaveSettingsBtn,
      StrokeSwitch fastBetSettingsShouldConfirmBetSt,
      CurrencyNoTitleOutlineInput fastBetSettingsSumInput,
      AppCompatTextView fastBetSettingsTitleTv,
      StrokeSwitch fastBetSettingsVipEnabledSt) {
    this.rootView = rootView;
    this.fastBetSelectedChangeRateCell = fastBetSelectedChangeRateCell;
    this.fastBetSettingsCancelSettingsBtn = fastBetSettingsCancelSettingsBtn;
    this.fastBetSettingsConfirmRulesSt = fastBetSettingsConfirmRulesSt;
    this.fastBetSettingsDragger = fastBetSettingsDragger;
    this.fastBetSettingsFavoriteSum1Tv = fastBetSettingsFavoriteSum1Tv;
    this.fastBetSettingsFavoriteSum2Tv = fastBetSettingsFavoriteSum2Tv;
    this.fastBetSettingsSaveSettingsBtn = fastBetSettingsSaveSettingsBtn;
    this.fastBetSettingsShouldConfirmBetSt = fastBetSettingsShouldConfirmBetSt;
    this.fastBetSettingsSumInput = fastBetSettingsSumInput;
    this.fastBetSettingsTitleTv = fastBetSettingsTitleTv;
    this.fastBetSettingsVipEnabledSt = fastBetSettingsVipEnabledSt;
  }

  @Override
  public BottomSheetFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  public static FastBetDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FastBetDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root; with false
    // here, attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fast_bet_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after any attach, so if a child view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the inflated root of fast_bet_dialog_layout, since the ids are searched below
   * it and it is cast to BottomSheetFrameLayout.
   */
  public static FastBetDialogLayoutBinding bind(View rootView) {
    // Each lookup records its id first, so a failure can name the missing view.
    int id;
    // Every failed null check breaks out of this labeled block and lands on the throw below; the
    // block otherwise ends in the return, so the code after it runs only after a break.
    missingId: {
      // Lookups follow the binding's field order. Example: if only the sum input is absent, the
      // first eight lookups succeed, id is left at fast_bet_settings_sum_input, and the title and
      // VIP switch are never looked up.
      id = R.id.fast_bet_selected_change_rate_cell;
      StrokeArrowWithValue fastBetSelectedChangeRateCell = ViewBindings.findChildViewById(rootView, id);
      if (fastBetSelectedChangeRateCell == null) {
        break missingId;
      }

      id = R.id.fast_bet_settings_cancel_settings_btn;
      BSecondaryDefaultTextButton fastBetSettingsCancelSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastBetSettingsCancelSettingsBtn == null) {
        break missingId;
      }

      id = R.id.fast_bet_settings_confirm_rules_st;
      StrokeSwitch fastBetSettingsConfirmRulesSt = ViewBindings.findChildViewById(rootView, id);
      if (fastBetSettingsConfirmRulesSt == null) {
        break missingId;
      }

      id = R.id.fast_bet_settings_dragger;
      View fastBetSettingsDragger = ViewBindings.findChildViewById(rootView, id);
      if (fastBetSettingsDragger == null) {
        break missingId;
      }

      id = R.id.fast_bet_settings_favorite_sum_1_tv;
      AppCompatTextView fastBetSettingsFavoriteSum1Tv = ViewBindings.findChildViewById(rootView, id);
      if (fastBetSettingsFavoriteSum1Tv == null) {
        break missingId;
      }

      id = R.id.fast_bet_settings_favorite_sum_2_tv;
      AppCompatTextView fastBetSettingsFavoriteSum2Tv = ViewBindings.findChildViewById(rootView, id);
      if (fastBetSettingsFavoriteSum2Tv == null) {
        break missingId;
      }

      id = R.id.fast_bet_settings_save_settings_btn;
      BPrimaryDefaultTextButton fastBetSettingsSaveSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastBetSettingsSaveSettingsBtn == null) {
        break missingId;
      }

      id = R.id.fast_bet_settings_should_confirm_bet_st;
      StrokeSwitch fastBetSettingsShouldConfirmBetSt = ViewBindings.findChildViewById(rootView, id);
      if (fastBetSettingsShouldConfirmBetSt == null) {
        break missingId;
      }

      id = R.id.fast_bet_settings_sum_input;
      CurrencyNoTitleOutlineInput fastBetSettingsSumInput = ViewBindings.findChildViewById(rootView, id);
      if (fastBetSettingsSumInput == null) {
        break missingId;
      }

      id = R.id.fast_bet_settings_title_tv;
      AppCompatTextView fastBetSettingsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fastBetSettingsTitleTv == null) {
        break missingId;
      }

      id = R.id.fast_bet_settings_vip_enabled_st;
      StrokeSwitch fastBetSettingsVipEnabledSt = ViewBindings.findChildViewById(rootView, id);
      if (fastBetSettingsVipEnabledSt == null) {
        break missingId;
      }

      // The cast runs only after all eleven children were found, so a root of the wrong type fails
      // with ClassCastException rather than with the missing-view error.
      return new FastBetDialogLayoutBinding((BottomSheetFrameLayout) rootView,
          fastBetSelectedChangeRateCell, fastBetSettingsCancelSettingsBtn,
          fastBetSettingsConfirmRulesSt, fastBetSettingsDragger, fastBetSettingsFavoriteSum1Tv,
          fastBetSettingsFavoriteSum2Tv, fastBetSettingsSaveSettingsBtn,
          fastBetSettingsShouldConfirmBetSt, fastBetSettingsSumInput, fastBetSettingsTitleTv,
          fastBetSettingsVipEnabledSt);
    }
    // id still holds the first id whose lookup failed; getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is reported, even when several are absent, because the block stops at
    // the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
