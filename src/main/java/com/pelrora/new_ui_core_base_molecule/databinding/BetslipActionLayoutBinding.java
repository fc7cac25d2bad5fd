/*
 * Exposes the views of the betslip action row: three FrameLayout buttons, delete and settings
 * icons, a loading image and a button label, all under a ConstraintLayout root. inflate creates
 * the tree and optionally attaches it, then bind resolves all seven children by id. A binding is
 * returned only when every child exists, otherwise an exception reports the first id that failed.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

public final class BetslipActionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnAction;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final FrameLayout btnSettings;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * Declared as a plain ImageView while the two icons are AppCompatImageView. Each lookup's result
   * is cast to the declared type, so a view of an incompatible class under that id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final TextView tvButtonText;

  private BetslipActionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnAction, @NonNull FrameLayout btnDelete,
      @NonNull FrameLayout btnSettings, @NonNull AppCompatImageView ivDelete,
      @NonNull ImageView ivLoading, @NonNull AppCompatImageView ivSettings,
      @NonNull TextView tvButtonText) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnDelete = btnDelete;
    this.btnSettings = btnSettings;
    this.ivDelete = ivDelete;
    this.ivLoading = ivLoading;
    this.ivSettings = ivSettings;
    this.tvButtonText = tvButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent, while a
    // supplied parent still provides layout params.
    View root = inflater.inflate(R.layout.betslip_action_layout, parent, false);
    if (attachToParent) {
      // Adds the root as a child of parent only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipActionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Seven lookups run in declaration order, and each miss breaks out at once. For example,
      // with btnDelete and ivSettings both absent, the error names btnDelete and ivSettings is
      // never searched.
      id = R.id.btnAction;
      FrameLayout btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      FrameLayout btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tvButtonText;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null, which keeps the @NonNull
      // promises on the fields.
      return new BetslipActionLayoutBinding((ConstraintLayout) rootView, btnAction, btnDelete,
          btnSettings, ivDelete, ivLoading, ivSettings, tvButtonText);
    }
    // getResourceName turns the numeric id left in id back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
