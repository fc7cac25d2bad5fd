/*
 * Binds the text_item_picker_bottom_sheet layout, a LinearLayout root holding a cancel button, a
 * view bound as dragger and a RecyclerView. Either inflate overload builds the tree and calls
 * bind. bind checks the three ids in order and throws naming the first one absent, so a returned
 * binding always has all three fields set.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;

import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class TextItemPickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSecondaryDefaultTextButton cancelBtn;

  /**
   * Typed as plain View, so bind accepts any view class for this id.
   */
  @NonNull
  public final View dragger;

  @NonNull
  public final RecyclerView itemsList;

  private TextItemPickerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull BSecondaryDefaultTextButton cancelBtn, @NonNull View dragger,
      @NonNull RecyclerView itemsList) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dragger = dragger;
    this.itemsList = itemsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is left unattached and gets no container layout parameters, so the caller adds
   * getRoot() to a hierarchy.
   */
  @NonNull
  public static TextItemPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextItemPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_item_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextItemPickerBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Field names are camelCase while the resource ids are snake_case; for example, cancelBtn is
      // found through R.id.cancel_btn, so renaming a layout id means changing it here.
      id = R.id.cancel_btn;
      BSecondaryDefaultTextButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dragger;
      View dragger = ViewBindings.findChildViewById(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup has succeeded.
      return new TextItemPickerBottomSheetBinding((LinearLayout) rootView, cancelBtn, dragger,
          itemsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
