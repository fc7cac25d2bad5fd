/*
 * Binds identify_user_layout, a ConstraintLayout with four Guideline views, an arrow image and a
 * status text. The root is also exposed as llIdentifyStatus. inflate builds the tree and calls
 * bind. bind looks up the six child ids in order, takes the root by cast rather than by lookup,
 * and throws on the first id that is missing.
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

public final class IdentifyUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are views too, so each must exist in the tree and is found the same way as the
   * visible views.
   */
  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final AppCompatImageView ivIdentifyArrow;

  @NonNull
  public final Guideline leftGuideLine;

  /**
   * Same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llIdentifyStatus;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final AppCompatTextView tvIdentificationStatus;

  private IdentifyUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideLine, @NonNull AppCompatImageView ivIdentifyArrow,
      @NonNull Guideline leftGuideLine, @NonNull ConstraintLayout llIdentifyStatus,
      @NonNull Guideline rightGuideLine, @NonNull Guideline topGuideLine,
      @NonNull AppCompatTextView tvIdentificationStatus) {
    this.rootView = rootView;
    this.bottomGuideLine = bottomGuideLine;
    this.ivIdentifyArrow = ivIdentifyArrow;
    this.leftGuideLine = leftGuideLine;
    this.llIdentifyStatus = llIdentifyStatus;
    this.rightGuideLine = rightGuideLine;
    this.topGuideLine = topGuideLine;
    this.tvIdentificationStatus = tvIdentificationStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentifyUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentifyUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout's own root. The later addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.identify_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in this order: bottomGuideLine, ivIdentifyArrow, leftGuideLine, then the root cast,
   * then rightGuideLine, topGuideLine and tvIdentificationStatus. A missing rightGuideLine is
   * reported only if the root really is a ConstraintLayout, since the cast comes first.
   */
  @NonNull
  public static IdentifyUserLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bottomGuideLine;
      Guideline bottomGuideLine = rootView.findViewById(id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.ivIdentifyArrow;
      AppCompatImageView ivIdentifyArrow = rootView.findViewById(id);
      if (ivIdentifyArrow == null) {
        break missingId;
      }

      id = R.id.leftGuideLine;
      Guideline leftGuideLine = rootView.findViewById(id);
      if (leftGuideLine == null) {
        break missingId;
      }

      // Not searched by id. It cannot be missing, but a root of another type throws
      // ClassCastException here.
      ConstraintLayout llIdentifyStatus = (ConstraintLayout) rootView;

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = rootView.findViewById(id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.topGuideLine;
      Guideline topGuideLine = rootView.findViewById(id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.tvIdentificationStatus;
      AppCompatTextView tvIdentificationStatus = rootView.findViewById(id);
      if (tvIdentificationStatus == null) {
        break missingId;
      }

      // Only reached when all six child lookups succeed, so every field is non-null.
      return new IdentifyUserLayoutBinding((ConstraintLayout) rootView, bottomGuideLine,
          ivIdentifyArrow, leftGuideLine, llIdentifyStatus, rightGuideLine, topGuideLine,
          tvIdentificationStatus);
    }
    // id is the one whose lookup failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
