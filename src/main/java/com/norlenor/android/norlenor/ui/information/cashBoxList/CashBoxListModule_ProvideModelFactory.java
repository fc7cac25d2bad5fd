/*
 * Turns a CashBoxListModel provider into an ICashBoxListModel by passing each fetched model
 * through CashBoxListModule.provideModel. get() asks the provider again on every call and keeps no
 * cache, so whether models are shared depends on that provider's binding.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList;

import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.CashBoxListModel;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.ICashBoxListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link CashBoxListModule} provides with {@code provideModel}.
 */
public final class CashBoxListModule_ProvideModelFactory implements Factory<ICashBoxListModel> {
  private final CashBoxListModule module;

  private final Provider<CashBoxListModel> modelProvider;

  public CashBoxListModule_ProvideModelFactory(CashBoxListModule module,
      Provider<CashBoxListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ICashBoxListModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static CashBoxListModule_ProvideModelFactory create(CashBoxListModule module,
      Provider<CashBoxListModel> modelProvider) {
    return new CashBoxListModule_ProvideModelFactory(module, modelProvider);
  }

  public static ICashBoxListModel provideModel(CashBoxListModule instance, CashBoxListModel model) {
    // checkNotNullFromProvides throws a NullPointerException if provideModel returns null, so a
    // caller of get() never receives a null model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
