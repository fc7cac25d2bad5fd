/*
 * Holds the single text view of the item_bonus_header layout together with its ConstraintLayout
 * root. Both inflate overloads lead into bind, which finds that one child by id and either builds
 * the binding or throws an exception naming the missing id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemBonusHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBonusHeaderText;

  private ItemBonusHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBonusHeaderText) {
    this.rootView = rootView;
    this.tvBonusHeaderText = tvBonusHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root view, not the parent, comes back and can be bound.
    // parent only supplies layout params, and attaching it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bonus_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.tvBonusHeaderText;
      AppCompatTextView tvBonusHeaderText = rootView.findViewById(id);
      if (tvBonusHeaderText == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Any other type fails here with
      // ClassCastException.
      return new ItemBonusHeaderBinding((ConstraintLayout) rootView, tvBonusHeaderText);
    }
    // Only the break above leads here, so id is always R.id.tvBonusHeaderText at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
