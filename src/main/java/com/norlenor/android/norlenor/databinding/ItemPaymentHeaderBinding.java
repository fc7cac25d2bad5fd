/*
 * Holds typed references to the item_payment_header layout: its ConstraintLayout root and the
 * header text view. inflate builds the layout and passes its root to bind, which takes the root as
 * clPaymentRoot, finds the text view by ID, and throws naming the ID if that view is absent.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemPaymentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, assigned without a lookup; it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout clPaymentRoot;

  @NonNull
  public final AppCompatTextView tvPaymentHeadText;

  private ItemPaymentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentRoot, @NonNull AppCompatTextView tvPaymentHeadText) {
    this.rootView = rootView;
    this.clPaymentRoot = clPaymentRoot;
    this.tvPaymentHeadText = tvPaymentHeadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Reusing the root needs no null check, but the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout clPaymentRoot = (ConstraintLayout) rootView;

      id = R.id.tvPaymentHeadText;
      AppCompatTextView tvPaymentHeadText = rootView.findViewById(id);
      if (tvPaymentHeadText == null) {
        break missingId;
      }

      return new ItemPaymentHeaderBinding((ConstraintLayout) rootView, clPaymentRoot,
          tvPaymentHeadText);
    }
    // Only the missing-text-view case gets here; id still holds that view's ID, so the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
