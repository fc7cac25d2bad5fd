/*
 * Binds the layout_identification_method layout, a ConstraintLayout with an icon and two text
 * views, to typed fields. inflate builds the tree, then bind looks up the three children in order
 * and either returns the binding or throws for the first missing ID. The constructor only stores
 * the views it is given.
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
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class LayoutIdentificationMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIdentContent;

  @NonNull
  public final AppCompatImageView ivIdentIcon;

  @NonNull
  public final AppCompatTextView tvIdentDesc;

  @NonNull
  public final AppCompatTextView tvIdentTitle;

  private LayoutIdentificationMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIdentContent, @NonNull AppCompatImageView ivIdentIcon,
      @NonNull AppCompatTextView tvIdentDesc, @NonNull AppCompatTextView tvIdentTitle) {
    this.rootView = rootView;
    this.clIdentContent = clIdentContent;
    this.ivIdentIcon = ivIdentIcon;
    this.tvIdentDesc = tvIdentDesc;
    this.tvIdentTitle = tvIdentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdentificationMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdentificationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs, while the
    // parent still provides layout parameters.
    View root = inflater.inflate(R.layout.layout_identification_method, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdentificationMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens before any lookup, so a wrong root type throws ClassCastException even if
      // all three children exist.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // id tracks the current lookup so that a break leaves it pointing at the view that was not
      // found. If ivIdentIcon is missing, it is the one named, whatever follows.
      id = R.id.ivIdentIcon;
      AppCompatImageView ivIdentIcon = rootView.findViewById(id);
      if (ivIdentIcon == null) {
        break missingId;
      }

      id = R.id.tvIdentDesc;
      AppCompatTextView tvIdentDesc = rootView.findViewById(id);
      if (tvIdentDesc == null) {
        break missingId;
      }

      id = R.id.tvIdentTitle;
      AppCompatTextView tvIdentTitle = rootView.findViewById(id);
      if (tvIdentTitle == null) {
        break missingId;
      }

      return new LayoutIdentificationMethodBinding((ConstraintLayout) rootView, constraintLayout,
          ivIdentIcon, tvIdentDesc, tvIdentTitle);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
