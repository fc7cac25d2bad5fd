/*
 * Binds ILiveDepsDataMerger to the result of the module's provideILiveDataMerger, fed with a
 * concrete ILiveDepsDataMergerImpl from the provider. Each get() repeats both steps, so the
 * factory itself keeps no merger.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent;

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.merger.ILiveDepsDataMerger;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.merger.ILiveDepsDataMergerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBetFullEventModelModule_ProvideILiveDataMergerFactory implements Factory<ILiveDepsDataMerger> {
  private final LiveBetFullEventModelModule module;

  /**
   * Any reuse of one merger across calls comes only from the way this provider is scoped.
   */
  private final Provider<ILiveDepsDataMergerImpl> implProvider;

  public LiveBetFullEventModelModule_ProvideILiveDataMergerFactory(
      LiveBetFullEventModelModule module, Provider<ILiveDepsDataMergerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ILiveDepsDataMerger get() {
    return provideILiveDataMerger(module, implProvider.get());
  }

  public static LiveBetFullEventModelModule_ProvideILiveDataMergerFactory create(
      LiveBetFullEventModelModule module, Provider<ILiveDepsDataMergerImpl> implProvider) {
    return new LiveBetFullEventModelModule_ProvideILiveDataMergerFactory(module, implProvider);
  }

  /** Proxies {@link LiveBetFullEventModelModule#provideILiveDataMerger(ILiveDepsDataMergerImpl)}. */
  public static ILiveDepsDataMerger provideILiveDataMerger(
      LiveBetFullEventModelModule instance, ILiveDepsDataMergerImpl impl) {
    // checkNotNullFromProvides passes a non-null merger through and throws NullPointerException
    // for null, so consumers never receive a null merger from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideILiveDataMerger(impl));
  }
}
