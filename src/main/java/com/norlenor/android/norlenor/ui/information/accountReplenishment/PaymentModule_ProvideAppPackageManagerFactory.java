/*
 * Supplies an AppPackageManager by taking an AppPackageManagerImpl from its provider and handing
 * it to PaymentModule.provideAppPackageManager, which decides what object is returned under the
 * interface type. get asks the provider once per call, and the static provideAppPackageManager
 * serves callers that already hold an implementation.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment;

import com.norlenor.android.norlenor.base.utils.packageManager.AppPackageManager;
import com.norlenor.android.norlenor.base.utils.packageManager.AppPackageManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvideAppPackageManagerFactory implements Factory<AppPackageManager> {
  private final PaymentModule module;

  private final Provider<AppPackageManagerImpl> managerProvider;

  public PaymentModule_ProvideAppPackageManagerFactory(PaymentModule module,
      Provider<AppPackageManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public AppPackageManager get() {
    return provideAppPackageManager(module, managerProvider.get());
  }

  public static PaymentModule_ProvideAppPackageManagerFactory create(PaymentModule module,
      Provider<AppPackageManagerImpl> managerProvider) {
    return new PaymentModule_ProvideAppPackageManagerFactory(module, managerProvider);
  }

  public static AppPackageManager provideAppPackageManager(PaymentModule instance,
      AppPackageManagerImpl manager) {
    // A null from the module method throws a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.provideAppPackageManager(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
