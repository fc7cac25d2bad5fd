/*
 * Supplies the events model as its interface type by passing a concrete LiveBetEventsModel from
 * its provider through the module's provideModel method. Nothing is cached here, so each get()
 * obtains a concrete model from the provider again and calls the module again.
 */
package com.norlenor.android.norlenor.ui.liveBet.events;

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.LiveBetEventsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBetResultsScreenModule_ProvideModelFactory implements Factory<ILiveBetEventsModel> {
  private final LiveBetResultsScreenModule module;

  private final Provider<LiveBetEventsModel> liveBetEventsModelProvider;

  public LiveBetResultsScreenModule_ProvideModelFactory(
      LiveBetResultsScreenModule module, Provider<LiveBetEventsModel> liveBetEventsModelProvider) {
    this.module = module;
    this.liveBetEventsModelProvider = liveBetEventsModelProvider;
  }

  @Override
  public ILiveBetEventsModel get() {
    // The provider is resolved before the module runs, and a null from provideModel makes
    // checkNotNullFromProvides throw a NullPointerException instead of injecting null.
    return provideModel(module, liveBetEventsModelProvider.get());
  }

  public static LiveBetResultsScreenModule_ProvideModelFactory create(
      LiveBetResultsScreenModule module, Provider<LiveBetEventsModel> liveBetEventsModelProvider) {
    return new LiveBetResultsScreenModule_ProvideModelFactory(module, liveBetEventsModelProvider);
  }

  /** Proxies {@link LiveBetResultsScreenModule#provideModel(LiveBetEventsModel)}. */
  public static ILiveBetEventsModel provideModel(
      LiveBetResultsScreenModule instance, LiveBetEventsModel liveBetEventsModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(liveBetEventsModel));
  }
}
