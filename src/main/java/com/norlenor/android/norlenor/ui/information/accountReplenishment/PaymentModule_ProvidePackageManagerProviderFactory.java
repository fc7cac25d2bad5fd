/*
 * Supplies a PackageManagerProvider by taking a PackageManagerProviderImpl from providerProvider
 * and passing it to PaymentModule.providePackageManagerProvider. get fetches one implementation
 * per call, and the static providePackageManagerProvider can be used directly when an
 * implementation is already available.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment;

import com.norlenor.android.norlenor.base.utils.packageManager.PackageManagerProvider;
import com.norlenor.android.norlenor.base.utils.packageManager.PackageManagerProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvidePackageManagerProviderFactory implements Factory<PackageManagerProvider> {
  private final PaymentModule module;

  /**
   * Yields the concrete PackageManagerProviderImpl that the module method turns into the interface
   * value.
   */
  private final Provider<PackageManagerProviderImpl> providerProvider;

  public PaymentModule_ProvidePackageManagerProviderFactory(PaymentModule module,
      Provider<PackageManagerProviderImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PackageManagerProvider get() {
    return providePackageManagerProvider(module, providerProvider.get());
  }

  public static PaymentModule_ProvidePackageManagerProviderFactory create(PaymentModule module,
      Provider<PackageManagerProviderImpl> providerProvider) {
    return new PaymentModule_ProvidePackageManagerProviderFactory(module, providerProvider);
  }

  public static PackageManagerProvider providePackageManagerProvider(PaymentModule instance,
      PackageManagerProviderImpl provider) {
    // A null result from the module throws a NullPointerException with this message instead of
    // being handed to the caller.
    return Preconditions.checkNotNull(instance.providePackageManagerProvider(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
