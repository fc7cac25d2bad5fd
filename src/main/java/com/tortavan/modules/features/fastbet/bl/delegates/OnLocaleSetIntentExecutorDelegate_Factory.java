/*
 * Creates OnLocaleSetIntentExecutorDelegate objects whose only dependency is the coroutine
 * DispatchersProvider, either resolved from a stored Provider in get() or passed directly to
 * newInstance().
 */
package com.tortavan.modules.features.fastbet.bl.delegates;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnLocaleSetIntentExecutorDelegate_Factory implements Factory<OnLocaleSetIntentExecutorDelegate> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public OnLocaleSetIntentExecutorDelegate_Factory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public OnLocaleSetIntentExecutorDelegate get() {
    // Each call resolves the dispatchers again and constructs a separate delegate; this class
    // keeps no instance between calls.
    return newInstance(dispatchersProvider.get());
  }

  public static OnLocaleSetIntentExecutorDelegate_Factory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new OnLocaleSetIntentExecutorDelegate_Factory(dispatchersProvider);
  }

  public static OnLocaleSetIntentExecutorDelegate newInstance(
      DispatchersProvider dispatchersProvider) {
    return new OnLocaleSetIntentExecutorDelegate(dispatchersProvider);
  }
}
