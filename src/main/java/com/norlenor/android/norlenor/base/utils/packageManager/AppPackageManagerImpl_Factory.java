/*
 * Builds AppPackageManagerImpl objects around a PackageManagerProvider obtained from an injected
 * Provider. The dependency is fetched on each get() call rather than at construction, so each new
 * instance receives whatever the Provider returns at that moment.
 */
package com.norlenor.android.norlenor.base.utils.packageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPackageManagerImpl_Factory implements Factory<AppPackageManagerImpl> {
  private final Provider<PackageManagerProvider> packageManagerProvider;

  public AppPackageManagerImpl_Factory(Provider<PackageManagerProvider> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public AppPackageManagerImpl get() {
    return newInstance(packageManagerProvider.get());
  }

  public static AppPackageManagerImpl_Factory create(
      Provider<PackageManagerProvider> packageManagerProvider) {
    return new AppPackageManagerImpl_Factory(packageManagerProvider);
  }

  public static AppPackageManagerImpl newInstance(PackageManagerProvider packageManagerProvider) {
    return new AppPackageManagerImpl(packageManagerProvider);
  }
}
