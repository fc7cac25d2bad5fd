/*
 * Wraps the settings_radio_group_block layout so callers reach its three radio buttons, the radio
 * group, four text views and three divider views through typed final fields instead of repeated id
 * lookups. inflate builds the view tree from the layout resource and hands its root to bind, and
 * bind can also be called directly on a tree that already exists. bind resolves every id before
 * the constructor runs, so a finished object never holds a null field, and the first absent view
 * stops binding with an exception naming its id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class SettingsRadioGroupBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton chbChoice1;

  @NonNull
  public final AppCompatRadioButton chbChoice2;

  @NonNull
  public final AppCompatRadioButton chbChoice3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TranslatableTextView tvSettingsFilterTitle1;

  @NonNull
  public final TranslatableTextView tvSettingsFilterTitle2;

  @NonNull
  public final TranslatableTextView tvSettingsFilterTitle3;

  @NonNull
  public final TranslatableTextView tvTitle;

  @NonNull
  public final View vDialogWidgetNewLiveSettingsFilterAlphabeticDelimiter;

  @NonNull
  public final View vDialogWidgetNewLiveSettingsFilterByStartTimeDelimiter;

  @NonNull
  public final View vDialogWidgetNewLiveSettingsFilterPopularityDelimiter;

  /**
   * Private so instances only come from bind, which has already checked each argument for null.
   */
  private SettingsRadioGroupBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton chbChoice1, @NonNull AppCompatRadioButton chbChoice2,
      @NonNull AppCompatRadioButton chbChoice3, @NonNull RadioGroup radioGroup,
      @NonNull TranslatableTextView tvSettingsFilterTitle1,
      @NonNull TranslatableTextView tvSettingsFilterTitle2,
      @NonNull TranslatableTextView tvSettingsFilterTitle3, @NonNull TranslatableTextView tvTitle,
      @NonNull View vDialogWidgetNewLiveSettingsFilterAlphabeticDelimiter,
      @NonNull View vDialogWidgetNewLiveSettingsFilterByStartTimeDelimiter,
      @NonNull View vDialogWidgetNewLiveSettingsFilterPopularityDelimiter) {
    this.rootView = rootView;
    this.chbChoice1 = chbChoice1;
    this.chbChoice2 = chbChoice2;
    this.chbChoice3 = chbChoice3;
    this.radioGroup = radioGroup;
    this.tvSettingsFilterTitle1 = tvSettingsFilterTitle1;
    this.tvSettingsFilterTitle2 = tvSettingsFilterTitle2;
    this.tvSettingsFilterTitle3 = tvSettingsFilterTitle3;
    this.tvTitle = tvTitle;
    this.vDialogWidgetNewLiveSettingsFilterAlphabeticDelimiter = vDialogWidgetNewLiveSettingsFilterAlphabeticDelimiter;
    this.vDialogWidgetNewLiveSettingsFilterByStartTimeDelimiter = vDialogWidgetNewLiveSettingsFilterByStartTimeDelimiter;
    this.vDialogWidgetNewLiveSettingsFilterPopularityDelimiter = vDialogWidgetNewLiveSettingsFilterPopularityDelimiter;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and stays unattached; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static SettingsRadioGroupBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsRadioGroupBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs for its cast; the parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.settings_radio_group_block, parent, false);
    // Attaching happens here instead, so attachToParent true requires a non-null parent or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up beneath rootView in a fixed order and stops at the first lookup that yields
   * null. For example, if chbChoice1 and chbChoice2 are found but chbChoice3 is not, id still
   * holds R.id.chbChoice3 when the block is left, and the message names that entry. rootView must
   * be a ConstraintLayout, or the cast at the end throws ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  public static SettingsRadioGroupBlockBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.chbChoice1;
      AppCompatRadioButton chbChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (chbChoice1 == null) {
        break missingId;
      }

      id = R.id.chbChoice2;
      AppCompatRadioButton chbChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (chbChoice2 == null) {
        break missingId;
      }

      id = R.id.chbChoice3;
      AppCompatRadioButton chbChoice3 = ViewBindings.findChildViewById(rootView, id);
      if (chbChoice3 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvSettingsFilterTitle1;
      TranslatableTextView tvSettingsFilterTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsFilterTitle1 == null) {
        break missingId;
      }

      id = R.id.tvSettingsFilterTitle2;
      TranslatableTextView tvSettingsFilterTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsFilterTitle2 == null) {
        break missingId;
      }

      id = R.id.tvSettingsFilterTitle3;
      TranslatableTextView tvSettingsFilterTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsFilterTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three dividers are bound as plain View, so only View methods such as setVisibility are
      // available on them without a cast.
      id = R.id.vDialogWidgetNewLiveSettingsFilterAlphabeticDelimiter;
      View vDialogWidgetNewLiveSettingsFilterAlphabeticDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (vDialogWidgetNewLiveSettingsFilterAlphabeticDelimiter == null) {
        break missingId;
      }

      id = R.id.vDialogWidgetNewLiveSettingsFilterByStartTimeDelimiter;
      View vDialogWidgetNewLiveSettingsFilterByStartTimeDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (vDialogWidgetNewLiveSettingsFilterByStartTimeDelimiter == null) {
        break missingId;
      }

      id = R.id.vDialogWidgetNewLiveSettingsFilterPopularityDelimiter;
      View vDialogWidgetNewLiveSettingsFilterPopularityDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (vDialogWidgetNewLiveSettingsFilterPopularityDelimiter == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new SettingsRadioGroupBlockBinding((ConstraintLayout) rootView, chbChoice1, chbChoice2,
          chbChoice3, radioGroup, tvSettingsFilterTitle1, tvSettingsFilterTitle2,
          tvSettingsFilterTitle3, tvTitle, vDialogWidgetNewLiveSettingsFilterAlphabeticDelimiter,
          vDialogWidgetNewLiveSettingsFilterByStartTimeDelimiter,
          vDialogWidgetNewLiveSettingsFilterPopularityDelimiter);
    }
    // getResourceName turns the numeric id into its "package:id/entry" form, ending for instance
    // in id/chbChoice3, so the message points at the absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
