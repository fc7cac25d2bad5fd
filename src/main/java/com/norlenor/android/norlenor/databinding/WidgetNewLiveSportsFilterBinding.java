/*
 * Binds the widget_new_live_sports_filter layout, whose root is the custom
 * WidgetNewLiveSportsFilter view, to typed fields. Those fields cover a delimiter view, a
 * CollapsingToolbarLayout, a RecyclerView and an included settings filter view wrapped in its own
 * ItemNewLiveToolbarDelegateBinding. inflate inflates the layout and calls bind. bind checks the
 * four ids in order, hands the included view to the nested binding's bind, and finally casts the
 * root. The widgetNewLiveSportsFilter field and getRoot refer to the same root object.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.WidgetNewLiveSportsFilter;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class WidgetNewLiveSportsFilterBinding implements ViewBinding {
  @NonNull
  private final WidgetNewLiveSportsFilter rootView;

  @NonNull
  public final View itemDelimiter;

  @NonNull
  public final CollapsingToolbarLayout widgetNewLiveCollapsingToolbar;

  @NonNull
  public final RecyclerView widgetNewLiveRvToolbar;

  /**
   * Nested binding for the included settings filter view; the views inside it are reached through
   * this object.
   */
  @NonNull
  public final ItemNewLiveToolbarDelegateBinding widgetNewLiveSettingsFilterView;

  /**
   * Same object as the root view, assigned from a cast rather than found by id.
   */
  @NonNull
  public final WidgetNewLiveSportsFilter widgetNewLiveSportsFilter;

  private WidgetNewLiveSportsFilterBinding(@NonNull WidgetNewLiveSportsFilter rootView,
      @NonNull View itemDelimiter,
      @NonNull CollapsingToolbarLayout widgetNewLiveCollapsingToolbar,
      @NonNull RecyclerView widgetNewLiveRvToolbar,
      @NonNull ItemNewLiveToolbarDelegateBinding widgetNewLiveSettingsFilterView,
      @NonNull WidgetNewLiveSportsFilter widgetNewLiveSportsFilter) {
    this.rootView = rootView;
    this.itemDelimiter = itemDelimiter;
    this.widgetNewLiveCollapsingToolbar = widgetNewLiveCollapsingToolbar;
    this.widgetNewLiveRvToolbar = widgetNewLiveRvToolbar;
    this.widgetNewLiveSettingsFilterView = widgetNewLiveSettingsFilterView;
    this.widgetNewLiveSportsFilter = widgetNewLiveSportsFilter;
  }

  @Override
  @NonNull
  public WidgetNewLiveSportsFilter getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNewLiveSportsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNewLiveSportsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching happens through addView below.
    View root = inflater.inflate(R.layout.widget_new_live_sports_filter, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNewLiveSportsFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.itemDelimiter;
      // Typed as a plain View, so any view class carrying this id is accepted.
      View itemDelimiter = rootView.findViewById(id);
      if (itemDelimiter == null) {
        break missingId;
      }

      id = R.id.widgetNewLiveCollapsingToolbar;
      CollapsingToolbarLayout widgetNewLiveCollapsingToolbar = rootView.findViewById(id);
      if (widgetNewLiveCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.widgetNewLiveRvToolbar;
      RecyclerView widgetNewLiveRvToolbar = rootView.findViewById(id);
      if (widgetNewLiveRvToolbar == null) {
        break missingId;
      }

      id = R.id.widgetNewLiveSettingsFilterView;
      // Also fetched as a plain View; which type and children it needs is decided by
      // ItemNewLiveToolbarDelegateBinding.bind.
      View widgetNewLiveSettingsFilterView = rootView.findViewById(id);
      if (widgetNewLiveSettingsFilterView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and leaves this method
      // directly, without taking the missingId path.
      ItemNewLiveToolbarDelegateBinding binding_widgetNewLiveSettingsFilterView = ItemNewLiveToolbarDelegateBinding.bind(widgetNewLiveSettingsFilterView);

      // The cast runs after all lookups, so every missing id is reported before a root of the
      // wrong type would be noticed.
      WidgetNewLiveSportsFilter widgetNewLiveSportsFilter = (WidgetNewLiveSportsFilter) rootView;

      return new WidgetNewLiveSportsFilterBinding((WidgetNewLiveSportsFilter) rootView,
          itemDelimiter, widgetNewLiveCollapsingToolbar, widgetNewLiveRvToolbar,
          binding_widgetNewLiveSettingsFilterView, widgetNewLiveSportsFilter);
    }
    // id is the last lookup that returned null, one of the four outer ids; failures inside the
    // nested binding never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
