/*
 * Wraps the item_logger_type layout, whose root is a CardView, and exposes its single text view as
 * tvLoggerType; bind does the lookup, and inflate only adds creating the view tree first.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemLoggerTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvLoggerType;

  private ItemLoggerTypeBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvLoggerType) {
    this.rootView = rootView;
    this.tvLoggerType = tvLoggerType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoggerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoggerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_logger_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoggerTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // With one lookup there is a single failure case: a missing tvLoggerType produces the
    // exception naming tvLoggerType.
    missingId: {
      id = R.id.tvLoggerType;
      AppCompatTextView tvLoggerType = rootView.findViewById(id);
      if (tvLoggerType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a CardView.
      return new ItemLoggerTypeBinding((CardView) rootView, tvLoggerType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
