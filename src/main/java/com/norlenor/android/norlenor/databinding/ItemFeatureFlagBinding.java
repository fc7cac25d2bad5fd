/*
 * Gives typed access to the item_feature_flag layout's switch and text view, so callers can read
 * or set them without repeated lookups. Both inflate overloads create the layout and then pass its
 * root to bind, which can also be called directly on an already inflated view. bind resolves each
 * child once and fails fast with a NullPointerException naming the first absent id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemFeatureFlagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat scFlag;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemFeatureFlagBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat scFlag, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.scFlag = scFlag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets a non-null parent supply layout params while
    // returning the layout's own root instead of the parent; attaching is done afterwards, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_feature_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureFlagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scFlag;
      SwitchCompat scFlag = rootView.findViewById(id);
      if (scFlag == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFeatureFlagBinding((ConstraintLayout) rootView, scFlag, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
