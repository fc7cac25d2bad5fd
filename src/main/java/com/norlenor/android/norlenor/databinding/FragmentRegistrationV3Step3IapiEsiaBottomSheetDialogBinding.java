/*
 * Binds a small layout with a LinearLayoutCompat root to one secondary close button, two primary
 * buttons and a plain top-line view. Inflating always goes through bind, which checks the four
 * children in order. If one is missing, bind throws a NullPointerException naming it. Otherwise it
 * builds the object with all four references non-null.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class FragmentRegistrationV3Step3IapiEsiaBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BSecondaryDefaultTextButton btnClose;

  @NonNull
  public final BPrimaryDefaultTextButton btnIdentificationLevel1;

  @NonNull
  public final BPrimaryDefaultTextButton btnIdentificationLevel2;

  /**
   * Kept as a plain View, so callers get only View methods on it without a cast. Its absence still
   * fails the whole bind.
   */
  @NonNull
  public final View topLine;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private FragmentRegistrationV3Step3IapiEsiaBottomSheetDialogBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull BSecondaryDefaultTextButton btnClose,
      @NonNull BPrimaryDefaultTextButton btnIdentificationLevel1,
      @NonNull BPrimaryDefaultTextButton btnIdentificationLevel2, @NonNull View topLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnIdentificationLevel1 = btnIdentificationLevel1;
    this.btnIdentificationLevel2 = btnIdentificationLevel2;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationV3Step3IapiEsiaBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step3IapiEsiaBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step_3_iapi_esia_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationV3Step3IapiEsiaBottomSheetDialogBinding bind(
      @NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // If btnClose and btnIdentificationLevel1 are found but btnIdentificationLevel2 is not, the
    // break leaves id at R.id.btnIdentificationLevel2, and topLine is never looked up.
    missingId: {
      id = R.id.btnClose;
      BSecondaryDefaultTextButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnIdentificationLevel1;
      BPrimaryDefaultTextButton btnIdentificationLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentificationLevel1 == null) {
        break missingId;
      }

      id = R.id.btnIdentificationLevel2;
      BPrimaryDefaultTextButton btnIdentificationLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentificationLevel2 == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat. Otherwise it throws
      // ClassCastException after all lookups succeed.
      return new FragmentRegistrationV3Step3IapiEsiaBottomSheetDialogBinding((LinearLayoutCompat) rootView,
          btnClose, btnIdentificationLevel1, btnIdentificationLevel2, topLine);
    }
    // Reached only through a break, with id naming the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
