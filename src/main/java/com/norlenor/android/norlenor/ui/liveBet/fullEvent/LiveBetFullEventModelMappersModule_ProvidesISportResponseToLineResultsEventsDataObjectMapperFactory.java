/*
 * Binds ISportResponseToLineResultsEventsDataObjectMapper by giving the mappers module two
 * concrete candidates, a plain mapper and a union mapper, and returning the single object the
 * module returns for them. Both providers are asked on every get(), so both implementations are
 * created or fetched even when the module's result uses only one. The module's result passes a
 * null check before it is returned. Between calls, the factory keeps only the module and the two
 * providers.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent;

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.ISportResponseToLineResultsEventsDataObjectMapper;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.SportResponseToLineResultsEventsDataObjectMapperImpl;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.SportResponseToLineResultsEventsDataObjectMapperUnionImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBetFullEventModelMappersModule_ProvidesISportResponseToLineResultsEventsDataObjectMapperFactory implements Factory<ISportResponseToLineResultsEventsDataObjectMapper> {
  private final LiveBetFullEventModelMappersModule module;

  private final Provider<SportResponseToLineResultsEventsDataObjectMapperImpl> mapperProvider;

  /**
   * Second dependency, held beside mapperProvider so that the module receives both forms on each
   * call.
   */
  private final Provider<SportResponseToLineResultsEventsDataObjectMapperUnionImpl> unionEventMapperProvider;

  public LiveBetFullEventModelMappersModule_ProvidesISportResponseToLineResultsEventsDataObjectMapperFactory(
      LiveBetFullEventModelMappersModule module,
      Provider<SportResponseToLineResultsEventsDataObjectMapperImpl> mapperProvider,
      Provider<SportResponseToLineResultsEventsDataObjectMapperUnionImpl> unionEventMapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.unionEventMapperProvider = unionEventMapperProvider;
  }

  @Override
  public ISportResponseToLineResultsEventsDataObjectMapper get() {
    // Java evaluates arguments left to right, so the plain mapper is obtained before the union
    // mapper, and a failure in the first provider means the second is never called.
    return providesISportResponseToLineResultsEventsDataObjectMapper(module, mapperProvider.get(), unionEventMapperProvider.get());
  }

  public static LiveBetFullEventModelMappersModule_ProvidesISportResponseToLineResultsEventsDataObjectMapperFactory create(
      LiveBetFullEventModelMappersModule module,
      Provider<SportResponseToLineResultsEventsDataObjectMapperImpl> mapperProvider,
      Provider<SportResponseToLineResultsEventsDataObjectMapperUnionImpl> unionEventMapperProvider) {
    return new LiveBetFullEventModelMappersModule_ProvidesISportResponseToLineResultsEventsDataObjectMapperFactory(module, mapperProvider, unionEventMapperProvider);
  }

  /**
   * Proxies
   * {@link LiveBetFullEventModelMappersModule#providesISportResponseToLineResultsEventsDataObjectMapper(SportResponseToLineResultsEventsDataObjectMapperImpl, SportResponseToLineResultsEventsDataObjectMapperUnionImpl)}.
   */
  public static ISportResponseToLineResultsEventsDataObjectMapper providesISportResponseToLineResultsEventsDataObjectMapper(
      LiveBetFullEventModelMappersModule instance,
      SportResponseToLineResultsEventsDataObjectMapperImpl mapper,
      SportResponseToLineResultsEventsDataObjectMapperUnionImpl unionEventMapper) {
    // A null from the module throws NullPointerException here rather than handing null to the code
    // that asked for the mapper.
    return Preconditions.checkNotNullFromProvides(instance.providesISportResponseToLineResultsEventsDataObjectMapper(mapper, unionEventMapper));
  }
}
