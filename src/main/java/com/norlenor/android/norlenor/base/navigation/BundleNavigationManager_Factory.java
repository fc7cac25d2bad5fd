/*
 * Creates BundleNavigationManager objects for Dagger, each bound to the NavigationDrawerActivity
 * that the stored Provider returns. The factory keeps only the provider; get() resolves the
 * activity and passes it to newInstance.
 */
package com.norlenor.android.norlenor.base.navigation;

import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BundleNavigationManager_Factory implements Factory<BundleNavigationManager> {
  private final Provider<NavigationDrawerActivity> activityProvider;

  public BundleNavigationManager_Factory(Provider<NavigationDrawerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BundleNavigationManager get() {
    // The activity is looked up on every call, so each manager gets whatever activity the provider
    // returns at that moment.
    return newInstance(activityProvider.get());
  }

  public static BundleNavigationManager_Factory create(
      Provider<NavigationDrawerActivity> activityProvider) {
    return new BundleNavigationManager_Factory(activityProvider);
  }

  public static BundleNavigationManager newInstance(NavigationDrawerActivity activity) {
    return new BundleNavigationManager(activity);
  }
}
