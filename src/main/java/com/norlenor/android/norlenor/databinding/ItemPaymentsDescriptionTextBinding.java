/*
 * Holds typed references to the item_payments_description_text layout: a LinearLayoutCompat root,
 * a divider and the description text view. inflate builds the layout and passes its root to bind;
 * bind looks up the divider and then the text by ID, throwing on the first one absent, so any
 * instance it returns has both fields set.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemPaymentsDescriptionTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A plain View looked up by its ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvPaymentDescriptionText;

  private ItemPaymentsDescriptionTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View divider, @NonNull AppCompatTextView tvPaymentDescriptionText) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvPaymentDescriptionText = tvPaymentDescriptionText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsDescriptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentsDescriptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters; the actual attach happens below and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payments_description_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsDescriptionTextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a null result can break out with id naming the view that was
    // missing.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvPaymentDescriptionText;
      AppCompatTextView tvPaymentDescriptionText = rootView.findViewById(id);
      if (tvPaymentDescriptionText == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayoutCompat; any other root type
      // throws ClassCastException.
      return new ItemPaymentsDescriptionTextBinding((LinearLayoutCompat) rootView, divider,
          tvPaymentDescriptionText);
    }
    // Reached only through a break; the resource name of the ID that failed goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
