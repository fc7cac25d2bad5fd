/*
 * Gives typed access to the view_custom_toast layout, whose LinearLayoutCompat root holds an inner
 * LinearLayoutCompat colored zone and a text view. inflate builds the hierarchy, attaches it only
 * on request, and passes it to bind. bind requires both children to be present under the given
 * root and throws a NullPointerException naming the first one missing.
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

public final class ViewCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llToastColoredZone;

  @NonNull
  public final AppCompatTextView tvCustomToastText;

  private ViewCustomToastBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llToastColoredZone,
      @NonNull AppCompatTextView tvCustomToastText) {
    this.rootView = rootView;
    this.llToastColoredZone = llToastColoredZone;
    this.tvCustomToastText = tvCustomToastText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_custom_toast, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomToastBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // llToastColoredZone is checked first, so if both children are missing the message names only
    // llToastColoredZone.
    missingId: {
      id = R.id.llToastColoredZone;
      LinearLayoutCompat llToastColoredZone = rootView.findViewById(id);
      if (llToastColoredZone == null) {
        break missingId;
      }

      id = R.id.tvCustomToastText;
      AppCompatTextView tvCustomToastText = rootView.findViewById(id);
      if (tvCustomToastText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat; this cast runs only after both lookups have
      // succeeded.
      return new ViewCustomToastBinding((LinearLayoutCompat) rootView, llToastColoredZone,
          tvCustomToastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
