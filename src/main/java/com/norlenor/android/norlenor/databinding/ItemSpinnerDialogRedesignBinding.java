/*
 * Binds a spinner-dialog item layout whose FrameLayout root holds one text view, giving callers
 * typed access to that text and to the root. inflate creates the views and delegates to bind,
 * which finds the child by id or throws.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class ItemSpinnerDialogRedesignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TranslatableTextView tvText;

  private ItemSpinnerDialogRedesignBinding(@NonNull FrameLayout rootView,
      @NonNull TranslatableTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDialogRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDialogRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView only when asked keeps the inflated item, not the
    // parent, as the root handed to bind. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_spinner_dialog_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDialogRedesignBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.tvText;
      TranslatableTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemSpinnerDialogRedesignBinding((FrameLayout) rootView, tvText);
    }
    // getResourceName gives the full package:type/entry name of the missing id. A
    // NullPointerException is raised instead of returning a holder with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
