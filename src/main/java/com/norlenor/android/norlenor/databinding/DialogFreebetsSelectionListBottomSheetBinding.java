/*
 * Binds the views of the dialog_freebets_selection_list_bottom_sheet layout to typed, non-null
 * fields, so callers can reach them without doing their own lookups. Either inflate overload
 * creates the layout and hands its root to bind. bind resolves twelve child ids in a fixed order
 * and stops at the first one it cannot find. On success the private constructor stores the root
 * and every child. On failure bind throws and no instance is created, so any instance a caller
 * holds has all its fields set.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.mylibrary.customView.buttons.redesign.progressBar.SpinProgressBar;
import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class DialogFreebetsSelectionListBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this exact view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BPrimaryDefaultTextButton btnAction;

  @NonNull
  public final BSecondaryDefaultTextButton btnClose;

  @NonNull
  public final FrameLayout flButtons;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final FrameLayout spbLayout;

  @NonNull
  public final SpinProgressBar spbView;

  @NonNull
  public final TranslatableTextView tvSubTitle;

  @NonNull
  public final TranslatableTextView tvTitle;

  @NonNull
  public final View vDragger;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private DialogFreebetsSelectionListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BPrimaryDefaultTextButton btnAction, @NonNull BSecondaryDefaultTextButton btnClose,
      @NonNull FrameLayout flButtons, @NonNull FrameLayout flMain, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull RecyclerView rvItems, @NonNull FrameLayout spbLayout,
      @NonNull SpinProgressBar spbView, @NonNull TranslatableTextView tvSubTitle,
      @NonNull TranslatableTextView tvTitle, @NonNull View vDragger) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.flButtons = flButtons;
    this.flMain = flMain;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.rvItems = rvItems;
    this.spbLayout = spbLayout;
    this.spbView = spbView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vDragger = vDragger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreebetsSelectionListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without parent layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreebetsSelectionListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root, and the attaching is done by hand below so
    // that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_freebets_selection_list_bottom_sheet, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, because parent.addView is
    // called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreebetsSelectionListBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the missing view's id, so
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btnAction;
      // The search runs beneath rootView, so a view with this id that sits outside this layout is
      // not found here.
      BPrimaryDefaultTextButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnClose;
      BSecondaryDefaultTextButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.flButtons;
      FrameLayout flButtons = ViewBindings.findChildViewById(rootView, id);
      if (flButtons == null) {
        break missingId;
      }

      id = R.id.flMain;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.spbLayout;
      FrameLayout spbLayout = ViewBindings.findChildViewById(rootView, id);
      if (spbLayout == null) {
        break missingId;
      }

      id = R.id.spbView;
      SpinProgressBar spbView = ViewBindings.findChildViewById(rootView, id);
      if (spbView == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TranslatableTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDragger;
      View vDragger = ViewBindings.findChildViewById(rootView, id);
      if (vDragger == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, after all the lookups have passed.
      return new DialogFreebetsSelectionListBottomSheetBinding((ConstraintLayout) rootView, btnAction,
          btnClose, flButtons, flMain, glEnd, glStart, rvItems, spbLayout, spbView, tvSubTitle,
          tvTitle, vDragger);
    }
    // Example: if btnAction and btnClose are found but flButtons is not, id still holds
    // R.id.flButtons here. getResourceName turns it into a full name of the form
    // package:id/flButtons for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull return contract holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
