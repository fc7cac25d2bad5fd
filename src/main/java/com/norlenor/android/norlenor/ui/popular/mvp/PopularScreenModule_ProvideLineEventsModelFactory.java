/*
 * Turns a LineEventsModel from its provider into the ILineEventsModel binding by calling
 * PopularScreenModule.provideLineEventsModel with it.
 */
package com.norlenor.android.norlenor.ui.popular.mvp;

import com.norlenor.android.norlenor.ui.line.events.mvp.ILineEventsModel;
import com.norlenor.android.norlenor.ui.line.events.mvp.LineEventsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link PopularScreenModule} provides with {@code provideLineEventsModel}.
 */
public final class PopularScreenModule_ProvideLineEventsModelFactory implements Factory<ILineEventsModel> {
  private final PopularScreenModule module;

  private final Provider<LineEventsModel> lineEventsModelProvider;

  public PopularScreenModule_ProvideLineEventsModelFactory(PopularScreenModule module,
      Provider<LineEventsModel> lineEventsModelProvider) {
    this.module = module;
    this.lineEventsModelProvider = lineEventsModelProvider;
  }

  @Override
  public ILineEventsModel get() {
    // The provider is asked first and its value is passed to the module. No result is stored, so
    // each call repeats both steps.
    return provideLineEventsModel(module, lineEventsModelProvider.get());
  }

  public static PopularScreenModule_ProvideLineEventsModelFactory create(PopularScreenModule module,
      Provider<LineEventsModel> lineEventsModelProvider) {
    // Static counterpart of the constructor, taking the same two arguments in the same order.
    return new PopularScreenModule_ProvideLineEventsModelFactory(module, lineEventsModelProvider);
  }

  public static ILineEventsModel provideLineEventsModel(PopularScreenModule instance,
      LineEventsModel lineEventsModel) {
    // A null result from the module method is rejected here with a NullPointerException rather
    // than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLineEventsModel(lineEventsModel));
  }
}
