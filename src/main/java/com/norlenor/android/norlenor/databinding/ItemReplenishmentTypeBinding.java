/*
 * Holds typed references to the views of an item_replenishment_type row: an extra icon, an SVG
 * image for the payment type, name and value texts, and a view34 view. inflate builds the layout
 * and passes its root to bind, or bind is called on a view already inflated from it. bind resolves
 * the children by ID in field order, uses the root itself for mainLayout, and throws naming the
 * first missing ID. A constructed instance therefore has every field set, with mainLayout and
 * getRoot returning the same ConstraintLayout.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.caverock.androidsvg.SVGImageView;

public final class ItemReplenishmentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExtra;

  /**
   * Typed as the androidsvg library's SVGImageView, so the lookup below only succeeds if the
   * layout declares that view class for this ID.
   */
  @NonNull
  public final SVGImageView ivPaymentType;

  /**
   * Not looked up: bind assigns the root here, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View view34;

  private ItemReplenishmentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExtra, @NonNull SVGImageView ivPaymentType,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvName, @NonNull TextView tvValue,
      @NonNull View view34) {
    this.rootView = rootView;
    this.ivExtra = ivExtra;
    this.ivPaymentType = ivPaymentType;
    this.mainLayout = mainLayout;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.view34 = view34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplenishmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplenishmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters; the root is added below only if attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_replenishment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplenishmentTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out on a null leaves id naming the
    // missing view.
    missingId: {
      id = R.id.ivExtra;
      AppCompatImageView ivExtra = rootView.findViewById(id);
      if (ivExtra == null) {
        break missingId;
      }

      id = R.id.ivPaymentType;
      SVGImageView ivPaymentType = rootView.findViewById(id);
      if (ivPaymentType == null) {
        break missingId;
      }

      // Assigned without a null check because it is the root; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view34;
      View view34 = rootView.findViewById(id);
      if (view34 == null) {
        break missingId;
      }

      // The root is passed both as rootView and as mainLayout, so the two fields alias one view.
      return new ItemReplenishmentTypeBinding((ConstraintLayout) rootView, ivExtra, ivPaymentType,
          mainLayout, tvName, tvValue, view34);
    }
    // Only a failed lookup gets here; the numeric ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
