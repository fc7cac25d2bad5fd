/*
 * Builds PositiveActionButtonTextClickedIntentExecutorDelegate objects for Dagger from three
 * providers: a MakeBetSharedDelegate, a GetSymbSharedDelegate and an
 * AnalyticsRepositorySharedDelegate. The static create method wraps the providers in a factory.
 * get() pulls one value from each provider and passes them to newInstance. newInstance calls the
 * constructor directly, so the delegate can also be built by hand, for example in a test, without
 * any providers. The factory holds no state other than the three provider references.
 */
package com.tortavan.modules.features.fastbet.bl.delegates;

import com.tortavan.modules.features.fastbet.bl.delegates.shared.AnalyticsRepositorySharedDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.GetSymbSharedDelegate;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.MakeBetSharedDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PositiveActionButtonTextClickedIntentExecutorDelegate_Factory implements Factory<PositiveActionButtonTextClickedIntentExecutorDelegate> {
  private final Provider<MakeBetSharedDelegate> makeBetSharedDelegateProvider;

  private final Provider<GetSymbSharedDelegate> getSymbSharedDelegateProvider;

  private final Provider<AnalyticsRepositorySharedDelegate> analyticsDelegateProvider;

  public PositiveActionButtonTextClickedIntentExecutorDelegate_Factory(
      Provider<MakeBetSharedDelegate> makeBetSharedDelegateProvider,
      Provider<GetSymbSharedDelegate> getSymbSharedDelegateProvider,
      Provider<AnalyticsRepositorySharedDelegate> analyticsDelegateProvider) {
    this.makeBetSharedDelegateProvider = makeBetSharedDelegateProvider;
    this.getSymbSharedDelegateProvider = getSymbSharedDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public PositiveActionButtonTextClickedIntentExecutorDelegate get() {
    // Each call asks all three providers again and runs the constructor, so it returns a new
    // delegate every time; whether the inner shared delegates are reused across calls depends on
    // how their providers are bound. Java evaluates the arguments left to right, so the make-bet
    // provider is resolved first.
    return newInstance(makeBetSharedDelegateProvider.get(), getSymbSharedDelegateProvider.get(), analyticsDelegateProvider.get());
  }

  public static PositiveActionButtonTextClickedIntentExecutorDelegate_Factory create(
      Provider<MakeBetSharedDelegate> makeBetSharedDelegateProvider,
      Provider<GetSymbSharedDelegate> getSymbSharedDelegateProvider,
      Provider<AnalyticsRepositorySharedDelegate> analyticsDelegateProvider) {
    return new PositiveActionButtonTextClickedIntentExecutorDelegate_Factory(makeBetSharedDelegateProvider, getSymbSharedDelegateProvider, analyticsDelegateProvider);
  }

  public static PositiveActionButtonTextClickedIntentExecutorDelegate newInstance(
      MakeBetSharedDelegate makeBetSharedDelegate, GetSymbSharedDelegate getSymbSharedDelegate,
      AnalyticsRepositorySharedDelegate analyticsDelegate) {
    // The arguments follow the delegate constructor's parameter order, and all three types differ,
    // so passing them in the wrong order fails to compile.
    return new PositiveActionButtonTextClickedIntentExecutorDelegate(makeBetSharedDelegate, getSymbSharedDelegate, analyticsDelegate);
  }
}
