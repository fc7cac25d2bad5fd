/*
 * Maps the views of the new_live_settings_filter layout to typed, final fields, built through an
 * inflate-then-bind sequence. inflate creates the view tree and optionally attaches it, and bind
 * looks up each required child under the root in a fixed order before calling the private
 * constructor. The first id that cannot be found ends the lookups with a NullPointerException
 * naming it. sortingLayout is the one field that is a nested binding over an included subtree
 * rather than a single view.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class NewLiveSettingsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSecondaryDefaultTextButton btnClose;

  @NonNull
  public final BSecondaryDefaultTextButton btnReset;

  @NonNull
  public final BPrimaryDefaultTextButton btnSave;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final SwitchCompat scOnlyBroadcast;

  /**
   * Holds a SettingsRadioGroupBlockBinding built from the view with the sortingLayout id, so its
   * controls are reached through that binding's own fields.
   */
  @NonNull
  public final SettingsRadioGroupBlockBinding sortingLayout;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final TranslatableTextView tvFilteringTitle;

  @NonNull
  public final TranslatableTextView tvOnlyBroadCastTitle;

  @NonNull
  public final View vDelimiter;

  @NonNull
  public final View vOnlyBroadcastDelimiter;

  /**
   * Called only from bind, with arguments in this exact order. The three Guideline and two
   * BSecondaryDefaultTextButton parameters share types, so a swap would still compile but bind the
   * wrong view.
   */
  private NewLiveSettingsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSecondaryDefaultTextButton btnClose, @NonNull BSecondaryDefaultTextButton btnReset,
      @NonNull BPrimaryDefaultTextButton btnSave, @NonNull Guideline centerGuideline,
      @NonNull Guideline endGuideLine, @NonNull SwitchCompat scOnlyBroadcast,
      @NonNull SettingsRadioGroupBlockBinding sortingLayout, @NonNull Guideline startGuideLine,
      @NonNull TranslatableTextView tvFilteringTitle,
      @NonNull TranslatableTextView tvOnlyBroadCastTitle, @NonNull View vDelimiter,
      @NonNull View vOnlyBroadcastDelimiter) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.centerGuideline = centerGuideline;
    this.endGuideLine = endGuideLine;
    this.scOnlyBroadcast = scOnlyBroadcast;
    this.sortingLayout = sortingLayout;
    this.startGuideLine = startGuideLine;
    this.tvFilteringTitle = tvFilteringTitle;
    this.tvOnlyBroadCastTitle = tvOnlyBroadCastTitle;
    this.vDelimiter = vDelimiter;
    this.vOnlyBroadcastDelimiter = vOnlyBroadcastDelimiter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLiveSettingsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLiveSettingsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; parent, if any, only supplies layout
    // params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_live_settings_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLiveSettingsFilterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first and breaks out on null, so after the block id names the
    // first missing view.
    missingId: {
      id = R.id.btnClose;
      BSecondaryDefaultTextButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnReset;
      BSecondaryDefaultTextButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSave;
      BPrimaryDefaultTextButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideLine;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.scOnlyBroadcast;
      SwitchCompat scOnlyBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (scOnlyBroadcast == null) {
        break missingId;
      }

      id = R.id.sortingLayout;
      // Looked up as a plain View and then wrapped; the nested bind performs its own lookups
      // within that subtree before startGuideLine is checked.
      View sortingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortingLayout == null) {
        break missingId;
      }
      SettingsRadioGroupBlockBinding binding_sortingLayout = SettingsRadioGroupBlockBinding.bind(sortingLayout);

      id = R.id.startGuideLine;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.tvFilteringTitle;
      TranslatableTextView tvFilteringTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilteringTitle == null) {
        break missingId;
      }

      id = R.id.tvOnlyBroadCastTitle;
      TranslatableTextView tvOnlyBroadCastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyBroadCastTitle == null) {
        break missingId;
      }

      id = R.id.vDelimiter;
      View vDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (vDelimiter == null) {
        break missingId;
      }

      id = R.id.vOnlyBroadcastDelimiter;
      View vOnlyBroadcastDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (vOnlyBroadcastDelimiter == null) {
        break missingId;
      }

      // Unlike the event item binding, nothing here casts the root until construction, so a root
      // that is not a ConstraintLayout fails with a ClassCastException only after every lookup has
      // passed.
      return new NewLiveSettingsFilterBinding((ConstraintLayout) rootView, btnClose, btnReset,
          btnSave, centerGuideline, endGuideLine, scOnlyBroadcast, binding_sortingLayout,
          startGuideLine, tvFilteringTitle, tvOnlyBroadCastTitle, vDelimiter, vOnlyBroadcastDelimiter);
    }
    // For example, if every view through scOnlyBroadcast exists but sortingLayout does not, id
    // holds R.id.sortingLayout. The message then ends with its resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
