/*
 * Binds the item_coefficient_1_full_event layout: a FrameLayout root holding a LinearLayout
 * container, a nested indicator layout and two text views. Unlike ItemCoefficient1Binding,
 * flContainer1 here is found by id as its own child, and no image view is bound. bind resolves the
 * four ids in order and wraps the indicator view in ItemIndicatorViewBinding. It throws an
 * exception naming the first id it could not find.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemCoefficient1FullEventBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so the inflated layout's root must be a FrameLayout for the cast in bind to
   * succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout flContainer1;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView1;

  @NonNull
  public final AppCompatTextView tvCoeff1;

  @NonNull
  public final AppCompatTextView tvName1;

  private ItemCoefficient1FullEventBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flContainer1, @NonNull ItemIndicatorViewBinding indicatorView1,
      @NonNull AppCompatTextView tvCoeff1, @NonNull AppCompatTextView tvName1) {
    this.rootView = rootView;
    this.flContainer1 = flContainer1;
    this.indicatorView1 = indicatorView1;
    this.tvCoeff1 = tvCoeff1;
    this.tvName1 = tvName1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoefficient1FullEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoefficient1FullEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the item root, not the parent, is what bind receives.
    // parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.item_coefficient_1_full_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoefficient1FullEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // Assigning to LinearLayout means a view of another class under this id throws
      // ClassCastException here rather than being reported as missing.
      id = R.id.flContainer1;
      LinearLayout flContainer1 = rootView.findViewById(id);
      if (flContainer1 == null) {
        break missingId;
      }

      id = R.id.indicatorView1;
      View indicatorView1 = rootView.findViewById(id);
      if (indicatorView1 == null) {
        break missingId;
      }
      // Built before tvCoeff1 and tvName1 are checked, so it runs even when one of them is then
      // found missing.
      ItemIndicatorViewBinding binding_indicatorView1 = ItemIndicatorViewBinding.bind(indicatorView1);

      id = R.id.tvCoeff1;
      AppCompatTextView tvCoeff1 = rootView.findViewById(id);
      if (tvCoeff1 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      AppCompatTextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      // All four children were found. The FrameLayout cast is the last step that can fail.
      return new ItemCoefficient1FullEventBinding((FrameLayout) rootView, flContainer1,
          binding_indicatorView1, tvCoeff1, tvName1);
    }
    // Turns the failed id into its resource name so the exception says which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
