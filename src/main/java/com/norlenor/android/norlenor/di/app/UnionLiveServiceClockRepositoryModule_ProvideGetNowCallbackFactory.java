/*
 * Supplies the Function0<Long> that UnionLiveServiceClockRepositoryModule makes with
 * provideGetNowCallback. Each get() asks the module again, and this class holds no copy of the
 * function. Its output type matches the getNow input of the clock repository factory.
 */
package com.norlenor.android.norlenor.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * A {@link Factory} for the binding {@link UnionLiveServiceClockRepositoryModule} provides with {@code provideGetNowCallback}.
 */
public final class UnionLiveServiceClockRepositoryModule_ProvideGetNowCallbackFactory implements Factory<Function0<Long>> {
  private final UnionLiveServiceClockRepositoryModule module;

  public UnionLiveServiceClockRepositoryModule_ProvideGetNowCallbackFactory(
      UnionLiveServiceClockRepositoryModule module) {
    this.module = module;
  }

  @Override
  public Function0<Long> get() {
    return provideGetNowCallback(module);
  }

  public static UnionLiveServiceClockRepositoryModule_ProvideGetNowCallbackFactory create(
      UnionLiveServiceClockRepositoryModule module) {
    return new UnionLiveServiceClockRepositoryModule_ProvideGetNowCallbackFactory(module);
  }

  public static Function0<Long> provideGetNowCallback(
      UnionLiveServiceClockRepositoryModule instance) {
    // Only the function object is checked for null; the Long it yields is not checked by this
    // code.
    return Preconditions.checkNotNullFromProvides(instance.provideGetNowCallback());
  }
}
