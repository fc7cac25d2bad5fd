/*
 * Binds the item_ident_method layout: either inflate overload inflates it and passes the root to
 * bind. bind looks up seven required children in a fixed order and reuses the root as
 * identMethodLayout. A missing id stops the lookups and throws a NullPointerException naming the
 * first id not found, so any returned binding has every field set. Fields are final references
 * only, and nothing here configures the views.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.modules.features.kyc.ui.identification.selection.R;

public final class ItemIdentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView groupName;

  @NonNull
  public final CardView identMethodCard;

  @NonNull
  public final AppCompatTextView identMethodDescription;

  @NonNull
  public final AppCompatTextView identMethodError;

  @NonNull
  public final AppCompatImageView identMethodIcon;

  /**
   * Found by id inside the root; a ConstraintLayout distinct from the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout identMethodItem;

  /**
   * The same object as rootView and getRoot: bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout identMethodLayout;

  @NonNull
  public final AppCompatTextView identMethodName;

  private ItemIdentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView groupName, @NonNull CardView identMethodCard,
      @NonNull AppCompatTextView identMethodDescription, @NonNull AppCompatTextView identMethodError,
      @NonNull AppCompatImageView identMethodIcon, @NonNull ConstraintLayout identMethodItem,
      @NonNull LinearLayout identMethodLayout, @NonNull AppCompatTextView identMethodName) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.identMethodCard = identMethodCard;
    this.identMethodDescription = identMethodDescription;
    this.identMethodError = identMethodError;
    this.identMethodIcon = identMethodIcon;
    this.identMethodItem = identMethodItem;
    this.identMethodLayout = identMethodLayout;
    this.identMethodName = identMethodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root. A non-null parent only supplies its
    // LayoutParams, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_ident_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentMethodBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the failing id survives the break. For example, if
    // ident_method_icon is absent, id holds R.id.ident_method_icon, and the lookups of
    // ident_method_item and ident_method_name never run.
    int id;
    missingId: {
      id = R.id.group_name;
      AppCompatTextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.ident_method_card;
      CardView identMethodCard = ViewBindings.findChildViewById(rootView, id);
      if (identMethodCard == null) {
        break missingId;
      }

      id = R.id.ident_method_description;
      AppCompatTextView identMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (identMethodDescription == null) {
        break missingId;
      }

      id = R.id.ident_method_error;
      AppCompatTextView identMethodError = ViewBindings.findChildViewById(rootView, id);
      if (identMethodError == null) {
        break missingId;
      }

      id = R.id.ident_method_icon;
      AppCompatImageView identMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (identMethodIcon == null) {
        break missingId;
      }

      id = R.id.ident_method_item;
      ConstraintLayout identMethodItem = ViewBindings.findChildViewById(rootView, id);
      if (identMethodItem == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is a ViewGroup but not a LinearLayout
      // passes the first six lookups and then fails here with ClassCastException.
      LinearLayout identMethodLayout = (LinearLayout) rootView;

      id = R.id.ident_method_name;
      AppCompatTextView identMethodName = ViewBindings.findChildViewById(rootView, id);
      if (identMethodName == null) {
        break missingId;
      }

      return new ItemIdentMethodBinding((LinearLayout) rootView, groupName, identMethodCard,
          identMethodDescription, identMethodError, identMethodIcon, identMethodItem,
          identMethodLayout, identMethodName);
    }
    // Reached only through a break. The message carries the full resource name of the first
    // missing id, which tells a maintainer exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
