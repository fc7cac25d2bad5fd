/*
 * Dagger factory for NavigationUpdateViewControllerImpl, whose only dependency is a Context. get
 * resolves the context provider and returns a new controller on every call.
 * NavigationOpenScreenControllerImpl calls checkUpdate on an INavigationUpdateViewController for
 * its update dialog.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link NavigationUpdateViewControllerImpl}.
 */
public final class NavigationUpdateViewControllerImpl_Factory implements Factory<NavigationUpdateViewControllerImpl> {
  private final Provider<Context> activityContextProvider;

  public NavigationUpdateViewControllerImpl_Factory(Provider<Context> activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public NavigationUpdateViewControllerImpl get() {
    return newInstance(activityContextProvider.get());
  }

  public static NavigationUpdateViewControllerImpl_Factory create(
      Provider<Context> activityContextProvider) {
    return new NavigationUpdateViewControllerImpl_Factory(activityContextProvider);
  }

  public static NavigationUpdateViewControllerImpl newInstance(Context activityContext) {
    return new NavigationUpdateViewControllerImpl(activityContext);
  }
}
