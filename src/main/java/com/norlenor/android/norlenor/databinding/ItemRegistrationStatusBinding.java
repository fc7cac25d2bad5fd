/*
 * Binds the item_registration_status layout by inflating it straight into a caller-supplied parent
 * and then binding that parent, so the stored root is the parent rather than a new view. Only one
 * child, reg_status_item, is looked up; if it is absent, bind raises a NullPointerException naming
 * that ID.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class ItemRegistrationStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TranslatableTextView regStatusItem;

  private ItemRegistrationStatusBinding(@NonNull View rootView,
      @NonNull TranslatableTextView regStatusItem) {
    this.rootView = rootView;
    this.regStatusItem = regStatusItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload requires a parent because the layout's views are added directly into
   * it; the null check turns a null parent into an immediate NullPointerException.
   */
  @NonNull
  public static ItemRegistrationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches the views to parent, and its return value is unused; bind then
    // searches parent, so it finds the just-added reg_status_item among parent's children.
    inflater.inflate(R.layout.item_registration_status, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemRegistrationStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reg_status_item;
      TranslatableTextView regStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (regStatusItem == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so getRoot() returns whatever view was passed
      // to bind, which is the parent when called from inflate.
      return new ItemRegistrationStatusBinding(rootView, regStatusItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
