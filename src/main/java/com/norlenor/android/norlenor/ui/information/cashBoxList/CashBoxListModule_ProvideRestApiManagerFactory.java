/*
 * Adapts a CashBoxListRestApiManager provider to the ICashBoxListRestApiManager interface type by
 * routing each fetched manager through CashBoxListModule.provideRestApiManager. The module
 * instance is captured once at construction and reused for every get().
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList;

import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.managers.CashBoxListRestApiManager;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.managers.ICashBoxListRestApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link CashBoxListModule} provides with {@code provideRestApiManager}.
 */
public final class CashBoxListModule_ProvideRestApiManagerFactory implements Factory<ICashBoxListRestApiManager> {
  private final CashBoxListModule module;

  /**
   * Holds the provider rather than a manager, so the concrete manager is fetched only when get()
   * runs, once per call.
   */
  private final Provider<CashBoxListRestApiManager> managerProvider;

  public CashBoxListModule_ProvideRestApiManagerFactory(CashBoxListModule module,
      Provider<CashBoxListRestApiManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ICashBoxListRestApiManager get() {
    return provideRestApiManager(module, managerProvider.get());
  }

  public static CashBoxListModule_ProvideRestApiManagerFactory create(CashBoxListModule module,
      Provider<CashBoxListRestApiManager> managerProvider) {
    return new CashBoxListModule_ProvideRestApiManagerFactory(module, managerProvider);
  }

  public static ICashBoxListRestApiManager provideRestApiManager(CashBoxListModule instance,
      CashBoxListRestApiManager manager) {
    // Static, so a caller that already holds a manager can apply the module method without a
    // factory; a null result fails at once with a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideRestApiManager(manager));
  }
}
