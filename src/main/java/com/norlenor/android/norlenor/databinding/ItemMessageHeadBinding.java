/*
 * Wraps the item_message_head layout, a ConstraintLayout with a Guideline, an image view and two
 * text views, in typed fields. Every instance comes from bind, reached directly or from inflate,
 * which checks the four IDs in order and throws at the first one missing, so callers can use each
 * field without null checks.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemMessageHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is bound like any other view, so it too must be present in the layout, and bind
   * fails on it first, ahead of the three visible views.
   */
  @NonNull
  public final Guideline gHorizontal;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatTextView tvMessageHeader;

  @NonNull
  public final AppCompatTextView tvMessageTime;

  private ItemMessageHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gHorizontal, @NonNull AppCompatImageView ivExpand,
      @NonNull AppCompatTextView tvMessageHeader, @NonNull AppCompatTextView tvMessageTime) {
    this.rootView = rootView;
    this.gHorizontal = gHorizontal;
    this.ivExpand = ivExpand;
    this.tvMessageHeader = tvMessageHeader;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so no parent-derived layout params,
    // and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_head, parent, false);
    if (attachToParent) {
      // Adding after inflation, rather than asking the inflater to attach, keeps root pointing at
      // the new view for bind; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gHorizontal;
      Guideline gHorizontal = rootView.findViewById(id);
      if (gHorizontal == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      AppCompatImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tvMessageHeader;
      AppCompatTextView tvMessageHeader = rootView.findViewById(id);
      if (tvMessageHeader == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      AppCompatTextView tvMessageTime = rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      return new ItemMessageHeadBinding((ConstraintLayout) rootView, gHorizontal, ivExpand,
          tvMessageHeader, tvMessageTime);
    }
    // Example: if only tvMessageTime is missing, the first three lookups pass, id ends as
    // R.id.tvMessageTime, and the message names tvMessageTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
