/*
 * Gives typed, non-null references to the views of the betslip_settings_layout resource, for code
 * that fills and reads this settings screen. Both inflate overloads build the tree and end in
 * bind, which can also wrap a tree inflated elsewhere. bind searches for twenty-nine children by
 * id in one fixed order and returns a binding only when all of them are present. Otherwise it
 * throws, naming the first missing id. One more field is filled with the root view itself, without
 * any lookup.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pelrora.new_ui_core_base_molecule.R;

public final class BetslipSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a FrameLayout, not a Button. tvSaveButtonTitle and ivLoading are found from the root
   * on their own, and bind does not check that they sit inside this view.
   */
  @NonNull
  public final FrameLayout btnSave;

  /**
   * The same object as the root returned by getRoot, not a separate child: bind fills it by
   * casting the root, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dragger;

  /**
   * The numbered fields come in two parallel sets, 1 and 2, each with its own edit field, label,
   * currency text, separator and error hint, and each view is found by its own id.
   */
  @NonNull
  public final AppCompatEditText etFavouriteBet1;

  @NonNull
  public final AppCompatEditText etFavouriteBet2;

  @NonNull
  public final View favBet1Separator;

  @NonNull
  public final View favBet2Separator;

  @NonNull
  public final ImageView ivLoading;

  /**
   * The four MaterialRadioButton fields below are each found from the root independently, and bind
   * does not check that they belong to this RadioGroup.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton rbAlways;

  @NonNull
  public final MaterialRadioButton rbNever;

  @NonNull
  public final MaterialRadioButton rbUp;

  @NonNull
  public final MaterialRadioButton rbUpAndDown;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchMaterial swAutoVip;

  @NonNull
  public final SwitchMaterial swClearBetslip;

  @NonNull
  public final SwitchMaterial swRememberLast;

  @NonNull
  public final SwitchMaterial swShowWarning;

  @NonNull
  public final TextView tvCoefTitle;

  @NonNull
  public final TextView tvFavBet1ErrorHint;

  @NonNull
  public final TextView tvFavBet2ErrorHint;

  @NonNull
  public final TextView tvFavouriteBet1;

  @NonNull
  public final TextView tvFavouriteBet1Currency;

  @NonNull
  public final TextView tvFavouriteBet2;

  @NonNull
  public final TextView tvFavouriteBet2Currency;

  @NonNull
  public final TextView tvFavouriteBetsTitle;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvSaveButtonTitle;

  @NonNull
  public final TextView tvSettingsTitle;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * container.
   */
  private BetslipSettingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnSave, @NonNull ConstraintLayout container, @NonNull View dragger,
      @NonNull AppCompatEditText etFavouriteBet1, @NonNull AppCompatEditText etFavouriteBet2,
      @NonNull View favBet1Separator, @NonNull View favBet2Separator, @NonNull ImageView ivLoading,
      @NonNull RadioGroup radioGroup, @NonNull MaterialRadioButton rbAlways,
      @NonNull MaterialRadioButton rbNever, @NonNull MaterialRadioButton rbUp,
      @NonNull MaterialRadioButton rbUpAndDown, @NonNull NestedScrollView scrollView,
      @NonNull SwitchMaterial swAutoVip, @NonNull SwitchMaterial swClearBetslip,
      @NonNull SwitchMaterial swRememberLast, @NonNull SwitchMaterial swShowWarning,
      @NonNull TextView tvCoefTitle, @NonNull TextView tvFavBet1ErrorHint,
      @NonNull TextView tvFavBet2ErrorHint, @NonNull TextView tvFavouriteBet1,
      @NonNull TextView tvFavouriteBet1Currency, @NonNull TextView tvFavouriteBet2,
      @NonNull TextView tvFavouriteBet2Currency, @NonNull TextView tvFavouriteBetsTitle,
      @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvSaveButtonTitle,
      @NonNull TextView tvSettingsTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.container = container;
    this.dragger = dragger;
    this.etFavouriteBet1 = etFavouriteBet1;
    this.etFavouriteBet2 = etFavouriteBet2;
    this.favBet1Separator = favBet1Separator;
    this.favBet2Separator = favBet2Separator;
    this.ivLoading = ivLoading;
    this.radioGroup = radioGroup;
    this.rbAlways = rbAlways;
    this.rbNever = rbNever;
    this.rbUp = rbUp;
    this.rbUpAndDown = rbUpAndDown;
    this.scrollView = scrollView;
    this.swAutoVip = swAutoVip;
    this.swClearBetslip = swClearBetslip;
    this.swRememberLast = swRememberLast;
    this.swShowWarning = swShowWarning;
    this.tvCoefTitle = tvCoefTitle;
    this.tvFavBet1ErrorHint = tvFavBet1ErrorHint;
    this.tvFavBet2ErrorHint = tvFavBet2ErrorHint;
    this.tvFavouriteBet1 = tvFavouriteBet1;
    this.tvFavouriteBet1Currency = tvFavouriteBet1Currency;
    this.tvFavouriteBet2 = tvFavouriteBet2;
    this.tvFavouriteBet2Currency = tvFavouriteBet2Currency;
    this.tvFavouriteBetsTitle = tvFavouriteBetsTitle;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvSaveButtonTitle = tvSaveButtonTitle;
    this.tvSettingsTitle = tvSettingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the layout params declared on the layout's root element are dropped
    // and the caller must set its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater's return value as the layout root that bind expects,
    // while a non-null parent still provides matching layout params. With attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.betslip_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipSettingsLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // btnSave is checked before the root is cast, so a tree missing btnSave reports that id even
      // when its root is not a ConstraintLayout.
      id = R.id.btnSave;
      FrameLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Taken from the root directly rather than looked up, so it has no null check. A root that
      // is not a ConstraintLayout throws ClassCastException here, before dragger is searched for.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dragger;
      View dragger = ViewBindings.findChildViewById(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      id = R.id.etFavouriteBet1;
      AppCompatEditText etFavouriteBet1 = ViewBindings.findChildViewById(rootView, id);
      if (etFavouriteBet1 == null) {
        break missingId;
      }

      id = R.id.etFavouriteBet2;
      AppCompatEditText etFavouriteBet2 = ViewBindings.findChildViewById(rootView, id);
      if (etFavouriteBet2 == null) {
        break missingId;
      }

      id = R.id.favBet1Separator;
      View favBet1Separator = ViewBindings.findChildViewById(rootView, id);
      if (favBet1Separator == null) {
        break missingId;
      }

      id = R.id.favBet2Separator;
      View favBet2Separator = ViewBindings.findChildViewById(rootView, id);
      if (favBet2Separator == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // The lookup is generic and its result is cast to RadioGroup on assignment, so a view with
      // this id of another type throws ClassCastException, not the missing-view error.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbAlways;
      MaterialRadioButton rbAlways = ViewBindings.findChildViewById(rootView, id);
      if (rbAlways == null) {
        break missingId;
      }

      id = R.id.rbNever;
      MaterialRadioButton rbNever = ViewBindings.findChildViewById(rootView, id);
      if (rbNever == null) {
        break missingId;
      }

      id = R.id.rbUp;
      MaterialRadioButton rbUp = ViewBindings.findChildViewById(rootView, id);
      if (rbUp == null) {
        break missingId;
      }

      id = R.id.rbUpAndDown;
      MaterialRadioButton rbUpAndDown = ViewBindings.findChildViewById(rootView, id);
      if (rbUpAndDown == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swAutoVip;
      // The four switches are required like every other view: if one is absent from the layout,
      // bind throws for it rather than leaving the field null.
      SwitchMaterial swAutoVip = ViewBindings.findChildViewById(rootView, id);
      if (swAutoVip == null) {
        break missingId;
      }

      id = R.id.swClearBetslip;
      SwitchMaterial swClearBetslip = ViewBindings.findChildViewById(rootView, id);
      if (swClearBetslip == null) {
        break missingId;
      }

      id = R.id.swRememberLast;
      SwitchMaterial swRememberLast = ViewBindings.findChildViewById(rootView, id);
      if (swRememberLast == null) {
        break missingId;
      }

      id = R.id.swShowWarning;
      SwitchMaterial swShowWarning = ViewBindings.findChildViewById(rootView, id);
      if (swShowWarning == null) {
        break missingId;
      }

      id = R.id.tvCoefTitle;
      TextView tvCoefTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoefTitle == null) {
        break missingId;
      }

      id = R.id.tvFavBet1ErrorHint;
      // Lookups run in alphabetical order of field name, not in layout order. If tvHint2 and
      // tvFavBet1ErrorHint were both absent, the message would name tvFavBet1ErrorHint, because
      // its name sorts first and the search stops there.
      TextView tvFavBet1ErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFavBet1ErrorHint == null) {
        break missingId;
      }

      id = R.id.tvFavBet2ErrorHint;
      TextView tvFavBet2ErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFavBet2ErrorHint == null) {
        break missingId;
      }

      id = R.id.tvFavouriteBet1;
      TextView tvFavouriteBet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteBet1 == null) {
        break missingId;
      }

      id = R.id.tvFavouriteBet1Currency;
      TextView tvFavouriteBet1Currency = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteBet1Currency == null) {
        break missingId;
      }

      id = R.id.tvFavouriteBet2;
      TextView tvFavouriteBet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteBet2 == null) {
        break missingId;
      }

      id = R.id.tvFavouriteBet2Currency;
      TextView tvFavouriteBet2Currency = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteBet2Currency == null) {
        break missingId;
      }

      id = R.id.tvFavouriteBetsTitle;
      TextView tvFavouriteBetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteBetsTitle == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvSaveButtonTitle;
      TextView tvSaveButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveButtonTitle == null) {
        break missingId;
      }

      id = R.id.tvSettingsTitle;
      TextView tvSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      // rootView is cast again here for the rootView field, so rootView and container end up as
      // the same reference.
      return new BetslipSettingsLayoutBinding((ConstraintLayout) rootView, btnSave, container,
          dragger, etFavouriteBet1, etFavouriteBet2, favBet1Separator, favBet2Separator, ivLoading,
          radioGroup, rbAlways, rbNever, rbUp, rbUpAndDown, scrollView, swAutoVip, swClearBetslip,
          swRememberLast, swShowWarning, tvCoefTitle, tvFavBet1ErrorHint, tvFavBet2ErrorHint,
          tvFavouriteBet1, tvFavouriteBet1Currency, tvFavouriteBet2, tvFavouriteBet2Currency,
          tvFavouriteBetsTitle, tvHint1, tvHint2, tvSaveButtonTitle, tvSettingsTitle);
    }
    // The id left by the break becomes its package:type/entry resource name, so a missing
    // swAutoVip gives a message ending in id/swAutoVip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
