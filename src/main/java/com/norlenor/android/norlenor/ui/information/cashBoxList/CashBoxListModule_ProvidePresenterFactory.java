/*
 * Produces an ICashBoxListPresenter, the type CashBoxListFragment_MembersInjector injects. Each
 * get() fetches a CashBoxListPresenter and runs it through CashBoxListModule.providePresenter,
 * using the module instance captured at construction.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList;

import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.CashBoxListPresenter;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.ICashBoxListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link CashBoxListModule} provides with {@code providePresenter}.
 */
public final class CashBoxListModule_ProvidePresenterFactory implements Factory<ICashBoxListPresenter> {
  private final CashBoxListModule module;

  private final Provider<CashBoxListPresenter> presenterProvider;

  public CashBoxListModule_ProvidePresenterFactory(CashBoxListModule module,
      Provider<CashBoxListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ICashBoxListPresenter get() {
    // Every get() makes a new presenterProvider.get() call, and nothing here remembers an earlier
    // result.
    return providePresenter(module, presenterProvider.get());
  }

  public static CashBoxListModule_ProvidePresenterFactory create(CashBoxListModule module,
      Provider<CashBoxListPresenter> presenterProvider) {
    return new CashBoxListModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ICashBoxListPresenter providePresenter(CashBoxListModule instance,
      CashBoxListPresenter presenter) {
    // A null return from providePresenter becomes a NullPointerException here instead of being
    // returned. Being static, this also lets a caller that already holds a presenter apply the
    // module method without a factory.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
