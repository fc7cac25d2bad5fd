/*
 * Wraps a layout whose root is itself the only view used: a single AppCompatTextView exposed both
 * as the root and as docItem. There are no child lookups, so no missing-id failure can occur.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tortavan.modules.features.kyc.ui.identification.selection.R;

public final class ItemAdditionalDocBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView docItem;

  private ItemAdditionalDocBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView docItem) {
    this.rootView = rootView;
    this.docItem = docItem;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches after inflating with false, the same pattern as the other bindings. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_additional_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalDocBinding bind(@NonNull View rootView) {
    // Nothing is searched here, so the only explicit check is for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields reference this same view. A root of any other class throws ClassCastException
    // here.
    AppCompatTextView docItem = (AppCompatTextView) rootView;

    return new ItemAdditionalDocBinding((AppCompatTextView) rootView, docItem);
  }
}
