/*
 * Supplies SegmentedAppNavigator.Factory objects to Dagger. get() takes one fast-bet arguments
 * mapper from the provider held since construction and hands it to newInstance, which calls the
 * Factory constructor with it.
 */
package com.norlenor.android.norlenor.ui.navigationScreen;

import com.norlenor.android.norlenor.mapping.BasketItemToMakeFastBetArgumentsUiModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SegmentedAppNavigator_Factory_Factory implements Factory<SegmentedAppNavigator.Factory> {
  private final Provider<BasketItemToMakeFastBetArgumentsUiModel> fastBetArgumentsMapperProvider;

  public SegmentedAppNavigator_Factory_Factory(
      Provider<BasketItemToMakeFastBetArgumentsUiModel> fastBetArgumentsMapperProvider) {
    this.fastBetArgumentsMapperProvider = fastBetArgumentsMapperProvider;
  }

  // The provider is asked again on every call, so whether Factory objects share one mapper depends
  // on how that mapper is bound.
  @Override
  public SegmentedAppNavigator.Factory get() {
    return newInstance(fastBetArgumentsMapperProvider.get());
  }

  public static SegmentedAppNavigator_Factory_Factory create(
      Provider<BasketItemToMakeFastBetArgumentsUiModel> fastBetArgumentsMapperProvider) {
    return new SegmentedAppNavigator_Factory_Factory(fastBetArgumentsMapperProvider);
  }

  // Skips the provider entirely, so code that already holds a mapper can build a Factory from it
  // directly.
  public static SegmentedAppNavigator.Factory newInstance(
      BasketItemToMakeFastBetArgumentsUiModel fastBetArgumentsMapper) {
    return new SegmentedAppNavigator.Factory(fastBetArgumentsMapper);
  }
}
