/*
 * Builds the ILiveBetFullEventsModel binding. The module and two Providers, one for
 * LiveBetFullEventsModel and one for LiveBetFullEventsUnionModel, are kept from construction. Each
 * get() takes one instance from each Provider and passes both to the module's provideModel, whose
 * result is returned. A null result is rejected by checkNotNullFromProvides, which throws instead
 * of returning null. Nothing is cached here, so reuse of instances depends only on the Providers'
 * scopes.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent;

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsUnionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link LiveBetFullEventModelModule} provides with {@code provideModel}.
 */
public final class LiveBetFullEventModelModule_ProvideModelFactory implements Factory<ILiveBetFullEventsModel> {
  private final LiveBetFullEventModelModule module;

  private final Provider<LiveBetFullEventsModel> liveBetFullEventsModelProvider;

  private final Provider<LiveBetFullEventsUnionModel> liveBetFullEventsUnionModelProvider;

  public LiveBetFullEventModelModule_ProvideModelFactory(LiveBetFullEventModelModule module,
      Provider<LiveBetFullEventsModel> liveBetFullEventsModelProvider,
      Provider<LiveBetFullEventsUnionModel> liveBetFullEventsUnionModelProvider) {
    this.module = module;
    this.liveBetFullEventsModelProvider = liveBetFullEventsModelProvider;
    this.liveBetFullEventsUnionModelProvider = liveBetFullEventsUnionModelProvider;
  }

  @Override
  public ILiveBetFullEventsModel get() {
    // Both models are requested on every call, whatever provideModel does with them.
    return provideModel(module, liveBetFullEventsModelProvider.get(), liveBetFullEventsUnionModelProvider.get());
  }

  public static LiveBetFullEventModelModule_ProvideModelFactory create(
      LiveBetFullEventModelModule module,
      Provider<LiveBetFullEventsModel> liveBetFullEventsModelProvider,
      Provider<LiveBetFullEventsUnionModel> liveBetFullEventsUnionModelProvider) {
    return new LiveBetFullEventModelModule_ProvideModelFactory(module, liveBetFullEventsModelProvider, liveBetFullEventsUnionModelProvider);
  }

  /**
   * Static, so the binding can be called with models already at hand and no Providers; the null
   * check still applies.
   */
  public static ILiveBetFullEventsModel provideModel(LiveBetFullEventModelModule instance,
      LiveBetFullEventsModel liveBetFullEventsModel,
      LiveBetFullEventsUnionModel liveBetFullEventsUnionModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(liveBetFullEventsModel, liveBetFullEventsUnionModel));
  }
}
