/*
 * Builds MakeBetImmediatelyIntentExecutorDelegate objects from two Providers, one for the shared
 * bet-making delegate and one for the coroutine dispatchers. get() resolves both at call time and
 * passes them to the constructor. create() wraps Providers into a factory, and newInstance()
 * serves callers that already hold both values.
 */
package com.tortavan.modules.features.fastbet.bl.delegates;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.MakeBetSharedDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeBetImmediatelyIntentExecutorDelegate_Factory implements Factory<MakeBetImmediatelyIntentExecutorDelegate> {
  private final Provider<MakeBetSharedDelegate> makeBetSharedDelegateProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public MakeBetImmediatelyIntentExecutorDelegate_Factory(
      Provider<MakeBetSharedDelegate> makeBetSharedDelegateProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.makeBetSharedDelegateProvider = makeBetSharedDelegateProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MakeBetImmediatelyIntentExecutorDelegate get() {
    // The bet delegate is resolved before the dispatchers because Java evaluates arguments left to
    // right; if the first Provider throws, the second is never queried.
    return newInstance(makeBetSharedDelegateProvider.get(), dispatchersProvider.get());
  }

  public static MakeBetImmediatelyIntentExecutorDelegate_Factory create(
      Provider<MakeBetSharedDelegate> makeBetSharedDelegateProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new MakeBetImmediatelyIntentExecutorDelegate_Factory(makeBetSharedDelegateProvider, dispatchersProvider);
  }

  public static MakeBetImmediatelyIntentExecutorDelegate newInstance(
      MakeBetSharedDelegate makeBetSharedDelegate, DispatchersProvider dispatchersProvider) {
    // The arguments follow the constructor's order: shared delegate first, dispatchers second.
    return new MakeBetImmediatelyIntentExecutorDelegate(makeBetSharedDelegate, dispatchersProvider);
  }
}
