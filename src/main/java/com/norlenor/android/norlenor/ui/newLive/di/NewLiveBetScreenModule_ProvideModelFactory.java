/*
 * Supplies INewsLiveBetEventsModel by taking a NewLiveBetEventsModel from its provider and passing
 * it to the module's provideModel, whose return value becomes the binding.
 */
package com.norlenor.android.norlenor.ui.newLive.di;

import com.norlenor.android.norlenor.ui.newLive.mvp.INewsLiveBetEventsModel;
import com.norlenor.android.norlenor.ui.newLive.mvp.NewLiveBetEventsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link NewLiveBetScreenModule} provides with {@code provideModel}.
 */
public final class NewLiveBetScreenModule_ProvideModelFactory implements Factory<INewsLiveBetEventsModel> {
  private final NewLiveBetScreenModule module;

  private final Provider<NewLiveBetEventsModel> modelProvider;

  public NewLiveBetScreenModule_ProvideModelFactory(NewLiveBetScreenModule module,
      Provider<NewLiveBetEventsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public INewsLiveBetEventsModel get() {
    // Each get() pulls a new value from modelProvider before calling the module, so whether models
    // are shared depends on that provider. A null from provideModel makes checkNotNullFromProvides
    // throw.
    return provideModel(module, modelProvider.get());
  }

  public static NewLiveBetScreenModule_ProvideModelFactory create(NewLiveBetScreenModule module,
      Provider<NewLiveBetEventsModel> modelProvider) {
    return new NewLiveBetScreenModule_ProvideModelFactory(module, modelProvider);
  }

  public static INewsLiveBetEventsModel provideModel(NewLiveBetScreenModule instance,
      NewLiveBetEventsModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
