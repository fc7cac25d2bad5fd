/*
 * Builds AppNavigator.Factory objects for Dagger from a SegmentedAppNavigator.Factory and a
 * LineScoreboardArgumentsMapper. get() resolves both providers and calls newInstance, which
 * callers that already hold both values can also use alone. No instance is cached, so each get()
 * makes a new AppNavigator.Factory.
 */
package com.norlenor.android.norlenor.ui.navigationScreen;

import com.norlenor.android.norlenor.ui.statistics.LineScoreboardArgumentsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AppNavigator.Factory}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppNavigator_Factory_Factory implements Factory<AppNavigator.Factory> {
  private final Provider<SegmentedAppNavigator.Factory> segmentedAppNavigatorFactoryProvider;

  private final Provider<LineScoreboardArgumentsMapper> lineScoreboardArgumentsMapperProvider;

  public AppNavigator_Factory_Factory(
      Provider<SegmentedAppNavigator.Factory> segmentedAppNavigatorFactoryProvider,
      Provider<LineScoreboardArgumentsMapper> lineScoreboardArgumentsMapperProvider) {
    this.segmentedAppNavigatorFactoryProvider = segmentedAppNavigatorFactoryProvider;
    this.lineScoreboardArgumentsMapperProvider = lineScoreboardArgumentsMapperProvider;
  }

  @Override
  public AppNavigator.Factory get() {
    // The providers are resolved in constructor-parameter order: the segmented navigator factory
    // first, then the mapper.
    return newInstance(segmentedAppNavigatorFactoryProvider.get(), lineScoreboardArgumentsMapperProvider.get());
  }

  public static AppNavigator_Factory_Factory create(
      Provider<SegmentedAppNavigator.Factory> segmentedAppNavigatorFactoryProvider,
      Provider<LineScoreboardArgumentsMapper> lineScoreboardArgumentsMapperProvider) {
    return new AppNavigator_Factory_Factory(segmentedAppNavigatorFactoryProvider, lineScoreboardArgumentsMapperProvider);
  }

  public static AppNavigator.Factory newInstance(
      SegmentedAppNavigator.Factory segmentedAppNavigatorFactory,
      LineScoreboardArgumentsMapper lineScoreboardArgumentsMapper) {
    // A plain constructor call; both arguments go through as given.
    return new AppNavigator.Factory(segmentedAppNavigatorFactory, lineScoreboardArgumentsMapper);
  }
}
