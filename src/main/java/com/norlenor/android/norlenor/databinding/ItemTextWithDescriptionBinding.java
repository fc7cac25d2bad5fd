/*
 * Provides typed access to a title-and-description item whose root ConstraintLayout is also
 * exposed as checkableItem. bind casts the root for that field, then resolves the two text views
 * by id. inflate feeds a freshly built tree into bind. Callers read tvTitle and tvDescription for
 * the text and use checkableItem or getRoot for the container.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class ItemTextWithDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkableItem;

  @NonNull
  public final TranslatableTextView tvDescription;

  @NonNull
  public final TranslatableTextView tvTitle;

  private ItemTextWithDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkableItem, @NonNull TranslatableTextView tvDescription,
      @NonNull TranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.checkableItem = checkableItem;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextWithDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextWithDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.item_text_with_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextWithDescriptionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // checkableItem needs no lookup because it is the root itself. The cast throws
      // ClassCastException before any id check if the root is another view type. The same object
      // later fills both rootView and checkableItem.
      ConstraintLayout checkableItem = (ConstraintLayout) rootView;

      // Description is checked before title, so when both are missing the error names
      // tvDescription.
      id = R.id.tvDescription;
      TranslatableTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTextWithDescriptionBinding((ConstraintLayout) rootView, checkableItem,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
