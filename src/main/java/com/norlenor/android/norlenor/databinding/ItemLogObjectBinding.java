/*
 * Wraps the item_log_object layout, a ConstraintLayout holding two text views and a plain View
 * named view155, in typed fields. A binding comes only out of bind, directly or through inflate,
 * and its fields are fixed at construction, so one instance stays tied to one inflated view tree.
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

public final class ItemLogObjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLogObject;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View view155;

  private ItemLogObjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLogObject, @NonNull AppCompatTextView tvTime,
      @NonNull View view155) {
    this.rootView = rootView;
    this.tvLogObject = tvLogObject;
    this.tvTime = tvTime;
    this.view155 = view155;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_log_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogObjectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path with id
    // still set to the view that failed.
    missingId: {
      id = R.id.tvLogObject;
      AppCompatTextView tvLogObject = rootView.findViewById(id);
      if (tvLogObject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Example: with tvLogObject and tvTime found but view155 absent, id is R.id.view155 when the
      // break runs, so the thrown message names view155.
      id = R.id.view155;
      View view155 = rootView.findViewById(id);
      if (view155 == null) {
        break missingId;
      }

      return new ItemLogObjectBinding((ConstraintLayout) rootView, tvLogObject, tvTime, view155);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
