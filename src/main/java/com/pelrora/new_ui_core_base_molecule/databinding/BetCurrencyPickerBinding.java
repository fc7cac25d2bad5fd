/*
 * Wraps the currency picker layout: a ConstraintLayout root holding a cancel button frame, that
 * button's label and a RecyclerView. Inflating funnels into bind, which requires all three
 * children. bind stops at the first missing child and throws with that child's resource name.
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

public final class BetCurrencyPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btCancel;

  @NonNull
  public final TextView btCancelText;

  @NonNull
  public final RecyclerView recyclerView;

  private BetCurrencyPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btCancel, @NonNull TextView btCancelText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btCancelText = btCancelText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetCurrencyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetCurrencyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root. The parent, if
    // given, still shapes the root's layout params, and the attach is performed below only when
    // requested.
    View root = inflater.inflate(R.layout.bet_currency_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetCurrencyPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run btCancel, btCancelText, recyclerView. If both btCancelText and recyclerView
      // were missing, only btCancelText would be reported.
      id = R.id.btCancel;
      FrameLayout btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btCancelText;
      TextView btCancelText = ViewBindings.findChildViewById(rootView, id);
      if (btCancelText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a layout with a
      // different root type fails here with ClassCastException rather than with the missing-view
      // message.
      return new BetCurrencyPickerBinding((ConstraintLayout) rootView, btCancel, btCancelText,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
