/*
 * Binds the event-filter item layout: inflate loads it, adds it to a parent only when asked, then
 * bind finds each named child under the root and packs them, with the root, into one holder whose
 * fields never change. The root serves as both rootView and mainLayout, and bind checks children
 * in a fixed order, failing on the first one that is absent.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import com.norlenor.android.norlenor.R;

public final class ItemLiveEventFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final View selectedViewIndicator;

  @NonNull
  public final TranslatableTextView tvName;

  private ItemLiveEventFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainLayout, @NonNull View selectedViewIndicator,
      @NonNull TranslatableTextView tvName) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.selectedViewIndicator = selectedViewIndicator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_event_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEventFilterBinding bind(@NonNull View rootView) {
    // mainLayout is the root itself, cast before any lookup, so a root of another type throws
    // ClassCastException before any ID is checked.
    FrameLayout mainLayout = (FrameLayout) rootView;
    int id;
    // id always holds the ID being searched, so a break leaves the first missing view's ID in it;
    // with selectedViewIndicator present but tvName absent, the error names tvName.
    missingId: {
      id = R.id.selectedViewIndicator;
      View selectedViewIndicator = rootView.findViewById(id);
      if (selectedViewIndicator == null) {
        break missingId;
      }

      id = R.id.tvName;
      TranslatableTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLiveEventFilterBinding((FrameLayout) rootView, mainLayout,
          selectedViewIndicator, tvName);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
