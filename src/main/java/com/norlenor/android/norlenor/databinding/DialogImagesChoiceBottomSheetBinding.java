/*
 * Binds the dialog_images_choice_bottom_sheet layout, whose LinearLayoutCompat root holds a cancel
 * button, a view named draggerView and a RecyclerView. Inflation flows into bind, which resolves
 * the three ids in order and throws with the name of the first one missing. A returned binding
 * therefore always has all three fields set.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;

import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class DialogImagesChoiceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BSecondaryDefaultTextButton btnCancel;

  @NonNull
  public final View draggerView;

  @NonNull
  public final RecyclerView rvItemsList;

  private DialogImagesChoiceBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BSecondaryDefaultTextButton btnCancel, @NonNull View draggerView,
      @NonNull RecyclerView rvItemsList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.draggerView = draggerView;
    this.rvItemsList = rvItemsList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagesChoiceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagesChoiceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false. addView below does the attaching, so bind receives
    // the root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_images_choice_bottom_sheet, parent, false);
    // A null parent with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagesChoiceBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // Any null lookup breaks out of this block with id naming that view, which skips the
    // constructor.
    missingId: {
      id = R.id.btnCancel;
      BSecondaryDefaultTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.draggerView;
      View draggerView = ViewBindings.findChildViewById(rootView, id);
      if (draggerView == null) {
        break missingId;
      }

      id = R.id.rvItemsList;
      RecyclerView rvItemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. Otherwise it throws
      // ClassCastException, even though all three lookups succeeded.
      return new DialogImagesChoiceBottomSheetBinding((LinearLayoutCompat) rootView, btnCancel,
          draggerView, rvItemsList);
    }
    // Example: with btnCancel present and draggerView absent, id is R.id.draggerView and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
