/*
 * Binds error_layout: a ConstraintLayout root with a main text, an extra text and one primary
 * button. inflate turns the layout into views and passes them to bind. bind finds the three
 * children and fails with NullPointerException naming the first missing ID. errorLayoutRoot and
 * the private rootView are the same view.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BPrimaryDefaultTextButton btnPrimary;

  @NonNull
  public final ConstraintLayout errorLayoutRoot;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvMain;

  private ErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BPrimaryDefaultTextButton btnPrimary,
      @NonNull ConstraintLayout errorLayoutRoot, @NonNull TextView tvExtra,
      @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.errorLayoutRoot = errorLayoutRoot;
    this.tvExtra = tvExtra;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below instead of in the inflater; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The button is looked up before the root cast, so a missing btnPrimary is reported by name
      // even when the root is not a ConstraintLayout.
      id = R.id.btnPrimary;
      BPrimaryDefaultTextButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      ConstraintLayout errorLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      return new ErrorLayoutBinding((ConstraintLayout) rootView, btnPrimary, errorLayoutRoot,
          tvExtra, tvMain);
    }
    // id holds the ID of the child that broke the block; its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
