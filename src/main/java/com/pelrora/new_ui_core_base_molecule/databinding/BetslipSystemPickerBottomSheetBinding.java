/*
 * Binds the betslip system picker bottom sheet layout: a ConstraintLayout root with a title text
 * view, a dragger view, a RecyclerView, a cancel FrameLayout and a cancel text view. Either
 * inflate overload builds the tree from the layout resource and passes its root to bind. bind
 * looks up the five children in order and returns a binding only if all are present. Otherwise it
 * throws NullPointerException with the first missing id's resource name. The root is reachable
 * only through getRoot, since no field repeats it.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

public final class BetslipSystemPickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancelText;

  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final View dragger;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all five children already confirmed present.
   */
  private BetslipSystemPickerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCancelText, @NonNull FrameLayout btnCancel, @NonNull View dragger,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancelText = btCancelText;
    this.btnCancel = btnCancel;
    this.dragger = dragger;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipSystemPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout params are not applied until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipSystemPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the sheet's root, which bind needs.
    // Attaching is handled below.
    View root = inflater.inflate(R.layout.betslip_system_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. A null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipSystemPickerBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so after a break the exception reports the view that was absent.
    int id;
    missingId: {
      id = R.id.btCancelText;
      // The search covers all descendants of the root, so each id is found at any nesting depth
      // but never on the root itself.
      TextView btCancelText = ViewBindings.findChildViewById(rootView, id);
      if (btCancelText == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      FrameLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dragger;
      View dragger = ViewBindings.findChildViewById(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all lookups. A root that is not a ConstraintLayout
      // throws ClassCastException only once every child has been found.
      return new BetslipSystemPickerBottomSheetBinding((ConstraintLayout) rootView, btCancelText,
          btnCancel, dragger, recyclerView, tvTitle);
    }
    // Example: if btCancelText and btnCancel exist but dragger does not, id equals R.id.dragger
    // here. The message then gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
