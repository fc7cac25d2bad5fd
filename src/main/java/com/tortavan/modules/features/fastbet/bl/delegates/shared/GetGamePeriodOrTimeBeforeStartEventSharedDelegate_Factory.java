/*
 * Builds GetGamePeriodOrTimeBeforeStartEventSharedDelegate objects for Dagger from a
 * CurrentTimeRepository provider and a DateParser provider. get() resolves both in constructor
 * order and passes them to newInstance, which runs the constructor.
 * ExternalAnalyticsSharedDelegate_Factory consumes the result.
 */
package com.tortavan.modules.features.fastbet.bl.delegates.shared;

import com.tortavan.modules.features.api.parser.DateParser;
import com.tortavan.modules.features.api.time.current.data.CurrentTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGamePeriodOrTimeBeforeStartEventSharedDelegate_Factory implements Factory<GetGamePeriodOrTimeBeforeStartEventSharedDelegate> {
  private final Provider<CurrentTimeRepository> currentTimeRepositoryProvider;

  /**
   * The field and parameter are named dateParserUtil but hold a DateParser; the name is kept as it
   * is because newInstance's parameter uses it too.
   */
  private final Provider<DateParser> dateParserUtilProvider;

  public GetGamePeriodOrTimeBeforeStartEventSharedDelegate_Factory(
      Provider<CurrentTimeRepository> currentTimeRepositoryProvider,
      Provider<DateParser> dateParserUtilProvider) {
    this.currentTimeRepositoryProvider = currentTimeRepositoryProvider;
    this.dateParserUtilProvider = dateParserUtilProvider;
  }

  @Override
  public GetGamePeriodOrTimeBeforeStartEventSharedDelegate get() {
    // The time repository is resolved before the parser, and a new delegate is built on every
    // call.
    return newInstance(currentTimeRepositoryProvider.get(), dateParserUtilProvider.get());
  }

  public static GetGamePeriodOrTimeBeforeStartEventSharedDelegate_Factory create(
      Provider<CurrentTimeRepository> currentTimeRepositoryProvider,
      Provider<DateParser> dateParserUtilProvider) {
    return new GetGamePeriodOrTimeBeforeStartEventSharedDelegate_Factory(currentTimeRepositoryProvider, dateParserUtilProvider);
  }

  public static GetGamePeriodOrTimeBeforeStartEventSharedDelegate newInstance(
      CurrentTimeRepository currentTimeRepository, DateParser dateParserUtil) {
    return new GetGamePeriodOrTimeBeforeStartEventSharedDelegate(currentTimeRepository, dateParserUtil);
  }
}
