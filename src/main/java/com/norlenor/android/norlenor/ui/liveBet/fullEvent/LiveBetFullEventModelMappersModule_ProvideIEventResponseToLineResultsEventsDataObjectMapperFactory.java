/*
 * Binds the event-response mapper interface by routing a concrete
 * EventResponseToLineResultsEventsDataObjectMapperImpl through the mappers module. create pairs
 * the module with a provider, and each get() asks that provider again and reruns the module
 * method. Apart from those two references, the factory keeps no state between calls.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent;

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.EventResponseToLineResultsEventsDataObjectMapperImpl;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.IEventResponseToLineResultsEventsDataObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBetFullEventModelMappersModule_ProvideIEventResponseToLineResultsEventsDataObjectMapperFactory implements Factory<IEventResponseToLineResultsEventsDataObjectMapper> {
  private final LiveBetFullEventModelMappersModule module;

  /**
   * Whether get() returns the same mapper each time depends on this provider, not on the factory.
   */
  private final Provider<EventResponseToLineResultsEventsDataObjectMapperImpl> mapperProvider;

  public LiveBetFullEventModelMappersModule_ProvideIEventResponseToLineResultsEventsDataObjectMapperFactory(
      LiveBetFullEventModelMappersModule module, Provider<EventResponseToLineResultsEventsDataObjectMapperImpl> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The static provide method below gives the same result for callers that already hold a module
   * and a mapper, without needing a factory object.
   */
  @Override
  public IEventResponseToLineResultsEventsDataObjectMapper get() {
    return provideIEventResponseToLineResultsEventsDataObjectMapper(module, mapperProvider.get());
  }

  public static LiveBetFullEventModelMappersModule_ProvideIEventResponseToLineResultsEventsDataObjectMapperFactory create(
      LiveBetFullEventModelMappersModule module, Provider<EventResponseToLineResultsEventsDataObjectMapperImpl> mapperProvider) {
    return new LiveBetFullEventModelMappersModule_ProvideIEventResponseToLineResultsEventsDataObjectMapperFactory(module, mapperProvider);
  }

  /**
   * Proxies
   * {@link LiveBetFullEventModelMappersModule#provideIEventResponseToLineResultsEventsDataObjectMapper(EventResponseToLineResultsEventsDataObjectMapperImpl)}.
   */
  public static IEventResponseToLineResultsEventsDataObjectMapper provideIEventResponseToLineResultsEventsDataObjectMapper(
      LiveBetFullEventModelMappersModule instance, EventResponseToLineResultsEventsDataObjectMapperImpl mapper) {
    // checkNotNullFromProvides returns the module's value as is but throws NullPointerException if
    // it is null, so a missing mapper fails at injection time rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideIEventResponseToLineResultsEventsDataObjectMapper(mapper));
  }
}
