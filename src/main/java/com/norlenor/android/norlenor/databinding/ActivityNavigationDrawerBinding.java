/*
 * Wraps an inflated activity_navigation_drawer layout in final, typed references so that callers
 * can reach its views without repeated lookups. Both inflate overloads lead into bind. bind
 * resolves each required view under the root and wraps the two included sub-layouts in their own
 * bindings. Only then does it build the instance through the private constructor.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.customView.vipCustomWidget.VipCustomWidget;
import com.google.android.material.navigation.NavigationView;

public final class ActivityNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppBarNavigationDrawerBinding incAppBarNavigationDrawerId;

  @NonNull
  public final NavigationDrawerContentRedesign2Binding incNavigationDrawerContendRedesignId;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final VipCustomWidget vipCustomWidget;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityNavigationDrawerBinding(@NonNull FrameLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull AppBarNavigationDrawerBinding incAppBarNavigationDrawerId,
      @NonNull NavigationDrawerContentRedesign2Binding incNavigationDrawerContendRedesignId,
      @NonNull NavigationView navView, @NonNull VipCustomWidget vipCustomWidget) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.incAppBarNavigationDrawerId = incAppBarNavigationDrawerId;
    this.incNavigationDrawerContendRedesignId = incNavigationDrawerContendRedesignId;
    this.navView = navView;
    this.vipCustomWidget = vipCustomWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params for the
    // root, and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attaching, so parent only supplies
    // layout params and addView does the attaching. As a result, attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.drawerLayout;
      // findViewById is generic, so a view with this id but another class fails here with
      // ClassCastException instead of reaching the missing-view path.
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawerLayout);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.incAppBarNavigationDrawerId;
      View incAppBarNavigationDrawerId = rootView.findViewById(R.id.incAppBarNavigationDrawerId);
      if (incAppBarNavigationDrawerId == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method unchanged, and the local id is not
      // used to report it.
      AppBarNavigationDrawerBinding binding_incAppBarNavigationDrawerId = AppBarNavigationDrawerBinding.bind(incAppBarNavigationDrawerId);

      id = R.id.incNavigationDrawerContendRedesignId;
      View incNavigationDrawerContendRedesignId = rootView.findViewById(R.id.incNavigationDrawerContendRedesignId);
      if (incNavigationDrawerContendRedesignId == null) {
        break missingId;
      }
      NavigationDrawerContentRedesign2Binding binding_incNavigationDrawerContendRedesignId = NavigationDrawerContentRedesign2Binding.bind(incNavigationDrawerContendRedesignId);

      id = R.id.navView;
      NavigationView navView = rootView.findViewById(R.id.navView);
      if (navView == null) {
        break missingId;
      }

      id = R.id.vipCustomWidget;
      VipCustomWidget vipCustomWidget = rootView.findViewById(R.id.vipCustomWidget);
      if (vipCustomWidget == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a FrameLayout throws ClassCastException,
      // and only after all five lookups have succeeded.
      return new ActivityNavigationDrawerBinding((FrameLayout) rootView, drawerLayout,
          binding_incAppBarNavigationDrawerId, binding_incNavigationDrawerContendRedesignId,
          navView, vipCustomWidget);
    }
    // This line is reached only through a break, so id holds the one lookup that returned null.
    // For example, a missing navView gives a message ending in the resource name of R.id.navView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
