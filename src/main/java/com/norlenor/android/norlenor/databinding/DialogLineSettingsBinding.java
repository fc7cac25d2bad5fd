/*
 * Binds the dialog_line_settings layout: three buttons, three guidelines, a dragger view, a
 * RecyclerView, a title text, and two included blocks, each wrapped in its own
 * SettingsRadioGroupBlockBinding. inflate produces the root and passes it to bind. bind resolves
 * the ids in a fixed order and binds each included block as soon as its container view is found. A
 * missing id stops the walk at once and throws with that id's name, so the private constructor
 * only receives non-null views and nested bindings.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class DialogLineSettingsBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so a root of another type fails with
   * ClassCastException after every lookup has passed.
   */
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
  public final View lineSettingsFilterDragger;

  @NonNull
  public final Guideline lineSettingsFilterEndGuideLine;

  @NonNull
  public final Guideline lineSettingsFilterStartGuideLine;

  /**
   * Holds a nested binding, not a View. Its root is the view found under R.id.llShowEvents, and
   * the block's own children are reached through this binding.
   */
  @NonNull
  public final SettingsRadioGroupBlockBinding llShowEvents;

  /**
   * Built the same way as llShowEvents, from the view found under R.id.llSort.
   */
  @NonNull
  public final SettingsRadioGroupBlockBinding llSort;

  @NonNull
  public final RecyclerView rvTimeFilter;

  @NonNull
  public final TranslatableTextView tvTitleStartTime;

  /**
   * Private, so instances come only from bind, with both nested bindings already built.
   */
  private DialogLineSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSecondaryDefaultTextButton btnClose,
      @NonNull BSecondaryDefaultTextButton btnReset,
      @NonNull BPrimaryDefaultTextButton btnSave,
      @NonNull Guideline centerGuideline,
      @NonNull View lineSettingsFilterDragger,
      @NonNull Guideline lineSettingsFilterEndGuideLine,
      @NonNull Guideline lineSettingsFilterStartGuideLine,
      @NonNull SettingsRadioGroupBlockBinding llShowEvents,
      @NonNull SettingsRadioGroupBlockBinding llSort,
      @NonNull RecyclerView rvTimeFilter,
      @NonNull TranslatableTextView tvTitleStartTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.centerGuideline = centerGuideline;
    this.lineSettingsFilterDragger = lineSettingsFilterDragger;
    this.lineSettingsFilterEndGuideLine = lineSettingsFilterEndGuideLine;
    this.lineSettingsFilterStartGuideLine = lineSettingsFilterStartGuideLine;
    this.llShowEvents = llShowEvents;
    this.llSort = llSort;
    this.rvTimeFilter = rvTimeFilter;
    this.tvTitleStartTime = tvTitleStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLineSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. parent only supplies layout params, and the manual addView
    // below keeps bind working on the inflated root.
    View root = inflater.inflate(R.layout.dialog_line_settings, parent, false);
    // Precondition: attachToParent set to true requires a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLineSettingsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // Labeled block: the first failed lookup breaks out with id set to that view, and later
    // lookups, including the nested binds, do not run.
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

      id = R.id.lineSettingsFilterDragger;
      View lineSettingsFilterDragger = ViewBindings.findChildViewById(rootView, id);
      if (lineSettingsFilterDragger == null) {
        break missingId;
      }

      id = R.id.lineSettingsFilterEndGuideLine;
      Guideline lineSettingsFilterEndGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (lineSettingsFilterEndGuideLine == null) {
        break missingId;
      }

      id = R.id.lineSettingsFilterStartGuideLine;
      Guideline lineSettingsFilterStartGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (lineSettingsFilterStartGuideLine == null) {
        break missingId;
      }

      id = R.id.llShowEvents;
      // Fetched as a plain View, because the included block is typed through its own binding. It
      // is only wrapped after the null check passes.
      View llShowEvents = ViewBindings.findChildViewById(rootView, id);
      if (llShowEvents == null) {
        break missingId;
      }
      // The nested bind does not change id, so this method's message can only name ids of this
      // layout. Checks on the block's own children happen inside
      // SettingsRadioGroupBlockBinding.bind.
      SettingsRadioGroupBlockBinding binding_llShowEvents = SettingsRadioGroupBlockBinding.bind(llShowEvents);

      id = R.id.llSort;
      View llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }
      // Like llShowEvents, wrapped right after its container passes the null check and before
      // rvTimeFilter and tvTitleStartTime are looked up.
      SettingsRadioGroupBlockBinding binding_llSort = SettingsRadioGroupBlockBinding.bind(llSort);

      id = R.id.rvTimeFilter;
      RecyclerView rvTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeFilter == null) {
        break missingId;
      }

      id = R.id.tvTitleStartTime;
      TranslatableTextView tvTitleStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStartTime == null) {
        break missingId;
      }

      return new DialogLineSettingsBinding((ConstraintLayout) rootView, btnClose, btnReset, btnSave,
          centerGuideline, lineSettingsFilterDragger, lineSettingsFilterEndGuideLine,
          lineSettingsFilterStartGuideLine, binding_llShowEvents, binding_llSort, rvTimeFilter,
          tvTitleStartTime);
    }
    // Example: if btnClose, btnReset and btnSave are found but centerGuideline is missing, id is
    // R.id.centerGuideline here. The message names it, and the later views, including both
    // included blocks, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
