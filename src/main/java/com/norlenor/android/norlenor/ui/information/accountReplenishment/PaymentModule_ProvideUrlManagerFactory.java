/*
 * Supplies a UrlManager by taking a UrlManagerImpl from its provider and passing it to
 * PaymentModule.provideUrlManager. get asks the provider on every call, and the static
 * provideUrlManager can be called directly with an implementation that is already built.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment;

import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManager;
import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvideUrlManagerFactory implements Factory<UrlManager> {
  private final PaymentModule module;

  /**
   * Despite its name, this provider yields UrlManagerImpl objects, the input to the module method.
   */
  private final Provider<UrlManagerImpl> networkUtilImplProvider;

  public PaymentModule_ProvideUrlManagerFactory(PaymentModule module,
      Provider<UrlManagerImpl> networkUtilImplProvider) {
    this.module = module;
    this.networkUtilImplProvider = networkUtilImplProvider;
  }

  @Override
  public UrlManager get() {
    return provideUrlManager(module, networkUtilImplProvider.get());
  }

  public static PaymentModule_ProvideUrlManagerFactory create(PaymentModule module,
      Provider<UrlManagerImpl> networkUtilImplProvider) {
    return new PaymentModule_ProvideUrlManagerFactory(module, networkUtilImplProvider);
  }

  public static UrlManager provideUrlManager(PaymentModule instance,
      UrlManagerImpl networkUtilImpl) {
    // A null from the module throws a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideUrlManager(networkUtilImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
