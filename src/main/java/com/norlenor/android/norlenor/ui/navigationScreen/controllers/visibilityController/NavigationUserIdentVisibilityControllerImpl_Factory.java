/*
 * Dagger factory for NavigationUserIdentVisibilityControllerImpl, built from the
 * NavigationDrawerActivity alone. get resolves the activity provider on every call, so each
 * controller holds the activity that was current when it was built.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController;

import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link NavigationUserIdentVisibilityControllerImpl}.
 */
public final class NavigationUserIdentVisibilityControllerImpl_Factory implements Factory<NavigationUserIdentVisibilityControllerImpl> {
  private final Provider<NavigationDrawerActivity> activityProvider;

  public NavigationUserIdentVisibilityControllerImpl_Factory(
      Provider<NavigationDrawerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NavigationUserIdentVisibilityControllerImpl get() {
    // NavigationViewVisibilityControllerImpl's factory takes an
    // INavigationUserIdentVisibilityController through a provider of its own.
    return newInstance(activityProvider.get());
  }

  public static NavigationUserIdentVisibilityControllerImpl_Factory create(
      Provider<NavigationDrawerActivity> activityProvider) {
    return new NavigationUserIdentVisibilityControllerImpl_Factory(activityProvider);
  }

  public static NavigationUserIdentVisibilityControllerImpl newInstance(
      NavigationDrawerActivity activity) {
    return new NavigationUserIdentVisibilityControllerImpl(activity);
  }
}
