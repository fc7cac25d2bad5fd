/*
 * Binds a layout whose root is itself a single AppCompatTextView, so no child lookup is needed:
 * bind casts the root and stores it twice. getRoot and autoCompleteDropDownText therefore return
 * the same object, and setting text through either one changes that view.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemSearchDropdownBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView autoCompleteDropDownText;

  private ItemSearchDropdownBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView autoCompleteDropDownText) {
    this.rootView = rootView;
    this.autoCompleteDropDownText = autoCompleteDropDownText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDropdownBinding bind(@NonNull View rootView) {
    // No findViewById call runs here to fail first on a null argument, so this explicit check
    // raises a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is another view type. Both
    // constructor arguments are this one object.
    AppCompatTextView autoCompleteDropDownText = (AppCompatTextView) rootView;

    return new ItemSearchDropdownBinding((AppCompatTextView) rootView, autoCompleteDropDownText);
  }
}
