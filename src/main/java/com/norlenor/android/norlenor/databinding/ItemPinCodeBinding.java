/*
 * Binds the item_pin_code layout, whose views are a text label, an image and a background view,
 * into typed fields. bind finds the three child views by ID and reuses the root ConstraintLayout
 * itself as clPinButtonRoot, then hands all of them to the private constructor. A missing child
 * raises a NullPointerException carrying that view's resource name; the inflate overloads only
 * build the tree and delegate to bind.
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
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;

public final class ItemPinCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNumberText;

  /**
   * Same object as rootView; it comes from a cast, not a lookup, so it can never be reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout clPinButtonRoot;

  @NonNull
  public final AppCompatImageView ivButtonImage;

  @NonNull
  public final View viewRoundBackGround;

  private ItemPinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNumberText, @NonNull ConstraintLayout clPinButtonRoot,
      @NonNull AppCompatImageView ivButtonImage, @NonNull View viewRoundBackGround) {
    this.rootView = rootView;
    this.btnNumberText = btnNumberText;
    this.clPinButtonRoot = clPinButtonRoot;
    this.ivButtonImage = ivButtonImage;
    this.viewRoundBackGround = viewRoundBackGround;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added afterward
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNumberText;
      AppCompatTextView btnNumberText = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberText == null) {
        break missingId;
      }

      // Taken from rootView rather than searched for, so no id is assigned and this step cannot
      // break out of the block.
      ConstraintLayout clPinButtonRoot = (ConstraintLayout) rootView;

      id = R.id.ivButtonImage;
      AppCompatImageView ivButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonImage == null) {
        break missingId;
      }

      id = R.id.viewRoundBackGround;
      View viewRoundBackGround = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundBackGround == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as clPinButtonRoot, both
      // cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new ItemPinCodeBinding((ConstraintLayout) rootView, btnNumberText, clPinButtonRoot,
          ivButtonImage, viewRoundBackGround);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
