/*
 * Binds the item_filter_chip_button layout, a ConstraintLayout root holding one
 * BDefaultChipButton, and exposes that button as cbFilterButton. inflate inflates the layout
 * without attaching, attaches it to the parent itself when asked, and passes the root to bind.
 * bind throws a NullPointerException naming the button's id if the button is absent.
 */
package com.pelrora.new_ui_core_base_atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_atom.R;

import redesign.buttons.bDefaultChipButton.BDefaultChipButton;

public final class ItemFilterChipButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BDefaultChipButton cbFilterButton;

  private ItemFilterChipButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull BDefaultChipButton cbFilterButton) {
    this.rootView = rootView;
    this.cbFilterButton = cbFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterChipButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterChipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; if attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_filter_chip_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterChipButtonBinding bind(@NonNull View rootView) {
    // The id is stored first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cbFilterButton;
      BDefaultChipButton cbFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (cbFilterButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after the button was found.
      return new ItemFilterChipButtonBinding((ConstraintLayout) rootView, cbFilterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
