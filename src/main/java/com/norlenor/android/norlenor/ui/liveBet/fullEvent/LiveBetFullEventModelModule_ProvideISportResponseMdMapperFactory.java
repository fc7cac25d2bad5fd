/*
 * Supplies ISportResponseMdMapper by running a concrete ISportResponseMdMapperImpl through the
 * module's provideISportResponseMdMapper. Fetching the implementation from the provider, calling
 * the module and checking for null all run again on every get(), and no result is stored.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent;

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.ISportResponseMdMapper;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.ISportResponseMdMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBetFullEventModelModule_ProvideISportResponseMdMapperFactory
    implements Factory<ISportResponseMdMapper> {
  private final LiveBetFullEventModelModule module;

  private final Provider<ISportResponseMdMapperImpl> implProvider;

  public LiveBetFullEventModelModule_ProvideISportResponseMdMapperFactory(
      LiveBetFullEventModelModule module,
      Provider<ISportResponseMdMapperImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ISportResponseMdMapper get() {
    return provideISportResponseMdMapper(module, implProvider.get());
  }

  /**
   * Each call returns a new factory, because this one holds a module and a provider rather than
   * being stateless.
   */
  public static LiveBetFullEventModelModule_ProvideISportResponseMdMapperFactory create(
      LiveBetFullEventModelModule module,
      Provider<ISportResponseMdMapperImpl> implProvider) {
    return new LiveBetFullEventModelModule_ProvideISportResponseMdMapperFactory(
        module, implProvider);
  }

  /**
   * Proxies {@link LiveBetFullEventModelModule#provideISportResponseMdMapper(ISportResponseMdMapperImpl)}.
   */
  public static ISportResponseMdMapper provideISportResponseMdMapper(
      LiveBetFullEventModelModule instance, ISportResponseMdMapperImpl impl) {
    // A null from the module throws NullPointerException, so callers get a mapper or an exception,
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideISportResponseMdMapper(impl));
  }
}
