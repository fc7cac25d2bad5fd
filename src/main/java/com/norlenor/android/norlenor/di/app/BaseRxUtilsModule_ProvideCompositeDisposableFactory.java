/*
 * Supplies an RxJava CompositeDisposable by calling
 * BaseRxUtilsModule.provideCompositeDisposable(), either on the held module or on a module passed
 * to the static method.
 */
package com.norlenor.android.norlenor.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class BaseRxUtilsModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final BaseRxUtilsModule module;

  public BaseRxUtilsModule_ProvideCompositeDisposableFactory(BaseRxUtilsModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // This factory keeps no instance, so whether callers share one disposable container depends
    // only on what the module method returns each time.
    return provideCompositeDisposable(module);
  }

  public static BaseRxUtilsModule_ProvideCompositeDisposableFactory create(
      BaseRxUtilsModule module) {
    return new BaseRxUtilsModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(BaseRxUtilsModule instance) {
    // A null container from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
