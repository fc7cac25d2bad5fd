/*
 * Wraps the loyalty_button_green_item layout, a LinearLayoutCompat root with one
 * TranslatableButton child. The inflate overloads create the root and hand it to bind, which looks
 * up the button and returns the binding, or throws if the button is absent.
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
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableButton;

public final class LoyaltyButtonGreenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TranslatableButton buttonView;

  private LoyaltyButtonGreenItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TranslatableButton buttonView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyButtonGreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyButtonGreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind. The parent, when
    // given, only supplies layout params, and addView needs it to be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.loyalty_button_green_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyButtonGreenItemBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.

    int id;
    missingId: {
      id = R.id.buttonView;
      TranslatableButton buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // LinearLayoutCompat.
      return new LoyaltyButtonGreenItemBinding((LinearLayoutCompat) rootView, buttonView);
    }
    // id can only be R.id.buttonView here, since that is the sole lookup, so the message always
    // names the button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
