/*
 * Wraps the item_statistic_name_header layout, two text views named left and right inside a
 * ConstraintLayout root, behind typed fields. inflate creates the tree and passes it to bind. bind
 * checks tvLeftName first and then tvRightName, and throws a NullPointerException naming the first
 * ID it cannot find.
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

public final class ItemStatisticNameHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLeftName;

  @NonNull
  public final AppCompatTextView tvRightName;

  private ItemStatisticNameHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLeftName, @NonNull AppCompatTextView tvRightName) {
    this.rootView = rootView;
    this.tvLeftName = tvLeftName;
    this.tvRightName = tvRightName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticNameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticNameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root stays the layout's own ConstraintLayout;
    // attaching is done separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_statistic_name_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticNameHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run left then right, so when both views are missing the message names
    // tvLeftName.
    missingId: {
      id = R.id.tvLeftName;
      AppCompatTextView tvLeftName = rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      AppCompatTextView tvRightName = rootView.findViewById(id);
      if (tvRightName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise a ClassCastException is
      // thrown after both lookups have passed.
      return new ItemStatisticNameHeaderBinding((ConstraintLayout) rootView, tvLeftName,
          tvRightName);
    }
    // getResourceName maps the integer ID to its resource name, so the exception message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
