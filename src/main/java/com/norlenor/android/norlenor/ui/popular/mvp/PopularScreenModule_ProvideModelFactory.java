/*
 * Exposes a PopularFragmentModel as the ILiveBetEventsModel binding by handing it to
 * PopularScreenModule.provideModel. A consumer asking for ILiveBetEventsModel through this factory
 * therefore receives whatever that module method returns for the popular screen's model.
 */
package com.norlenor.android.norlenor.ui.popular.mvp;

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link PopularScreenModule} provides with {@code provideModel}.
 */
public final class PopularScreenModule_ProvideModelFactory implements Factory<ILiveBetEventsModel> {
  private final PopularScreenModule module;

  private final Provider<PopularFragmentModel> popularFragmentModelProvider;

  public PopularScreenModule_ProvideModelFactory(PopularScreenModule module,
      Provider<PopularFragmentModel> popularFragmentModelProvider) {
    this.module = module;
    this.popularFragmentModelProvider = popularFragmentModelProvider;
  }

  @Override
  public ILiveBetEventsModel get() {
    // A new provider value is fetched on each call and passed straight to the module.
    return provideModel(module, popularFragmentModelProvider.get());
  }

  public static PopularScreenModule_ProvideModelFactory create(PopularScreenModule module,
      Provider<PopularFragmentModel> popularFragmentModelProvider) {
    return new PopularScreenModule_ProvideModelFactory(module, popularFragmentModelProvider);
  }

  public static ILiveBetEventsModel provideModel(PopularScreenModule instance,
      PopularFragmentModel popularFragmentModel) {
    // A null from provideModel is turned into a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(popularFragmentModel));
  }
}
