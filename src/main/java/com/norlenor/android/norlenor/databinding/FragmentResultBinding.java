/*
 * Binds the result layout. inflate builds R.layout.fragment_result and passes its root to bind,
 * which looks up two buttons, a FrameLayout and a text view in a fixed order and throws on the
 * first missing id. Only a full set reaches the private constructor. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackDate;

  @NonNull
  public final Button btnNextDate;

  @NonNull
  public final FrameLayout flDate;

  @NonNull
  public final AppCompatTextView tvBalance;

  private FragmentResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnBackDate,
      @NonNull Button btnNextDate, @NonNull FrameLayout flDate,
      @NonNull AppCompatTextView tvBalance) {
    this.rootView = rootView;
    this.btnBackDate = btnBackDate;
    this.btnNextDate = btnNextDate;
    this.flDate = flDate;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done below; parent is passed only so the root
    // gets layout params from the XML.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // The lookups run in the order btnBackDate, btnNextDate, flDate, tvBalance; if several are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.btnBackDate;
      Button btnBackDate = rootView.findViewById(id);
      if (btnBackDate == null) {
        break missingId;
      }

      id = R.id.btnNextDate;
      Button btnNextDate = rootView.findViewById(id);
      if (btnNextDate == null) {
        break missingId;
      }

      id = R.id.flDate;
      FrameLayout flDate = rootView.findViewById(id);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new FragmentResultBinding((LinearLayout) rootView, btnBackDate, btnNextDate, flDate,
          tvBalance);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
