/*
 * Binds the live_grid_item layout, a LinearLayoutCompat root with three text views, to typed
 * fields. Both inflate overloads end in bind. bind looks the views up in a fixed order and returns
 * a binding only when all are present; otherwise it throws with the first missing id's name.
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

public final class LiveGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvExt1Bottom;

  @NonNull
  public final AppCompatTextView tvExt1Top;

  @NonNull
  public final AppCompatTextView tvExt1TopTitle;

  private LiveGridItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvExt1Bottom, @NonNull AppCompatTextView tvExt1Top,
      @NonNull AppCompatTextView tvExt1TopTitle) {
    this.rootView = rootView;
    this.tvExt1Bottom = tvExt1Bottom;
    this.tvExt1Top = tvExt1Top;
    this.tvExt1TopTitle = tvExt1TopTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root is returned detached but with LayoutParams derived from
   * parent. With true, it is also added to parent, which then must not be null.
   */
  @NonNull
  public static LiveGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookup is tvExt1Bottom, tvExt1Top, tvExt1TopTitle. If tvExt1Top and tvExt1TopTitle
   * are both absent, the message names tvExt1Top.
   */
  @NonNull
  public static LiveGridItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvExt1Bottom;
      AppCompatTextView tvExt1Bottom = rootView.findViewById(id);
      if (tvExt1Bottom == null) {
        break missingId;
      }

      id = R.id.tvExt1Top;
      AppCompatTextView tvExt1Top = rootView.findViewById(id);
      if (tvExt1Top == null) {
        break missingId;
      }

      id = R.id.tvExt1TopTitle;
      AppCompatTextView tvExt1TopTitle = rootView.findViewById(id);
      if (tvExt1TopTitle == null) {
        break missingId;
      }

      // Casting the root only after the lookups means a root that is not a LinearLayoutCompat
      // throws ClassCastException instead of the missing-view error.
      return new LiveGridItemBinding((LinearLayoutCompat) rootView, tvExt1Bottom, tvExt1Top,
          tvExt1TopTitle);
    }
    // Resolves the failing id to its resource name, so the message says which view is missing
    // rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
