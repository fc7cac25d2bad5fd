/*
 * Supplies UserSubscriptionsService by giving the module a lazy handle to a
 * UserSubscriptionsServiceStub rather than the stub itself, so the stub is built only if the
 * module's code reads the handle. The module's result is null-checked before it is returned.
 */
package com.norlenor.android.norlenor.ui.subscriptions.di;

import com.norlenor.android.norlenor.network.services.UserSubscriptionsService;
import com.norlenor.android.norlenor.ui.subscriptions.net.UserSubscriptionsServiceStub;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsModule_Companion_ProvideUserSubscriptionsServiceFactory implements Factory<UserSubscriptionsService> {
  private final Provider<UserSubscriptionsServiceStub> stubServiceProvider;

  public SubscriptionsModule_Companion_ProvideUserSubscriptionsServiceFactory(
      Provider<UserSubscriptionsServiceStub> stubServiceProvider) {
    this.stubServiceProvider = stubServiceProvider;
  }

  @Override
  public UserSubscriptionsService get() {
    // A new Lazy wraps the provider on every get(), so the stub is created at most once per
    // returned service and not at all when that Lazy is never read.
    return provideUserSubscriptionsService(DoubleCheck.lazy(stubServiceProvider));
  }

  public static SubscriptionsModule_Companion_ProvideUserSubscriptionsServiceFactory create(
      Provider<UserSubscriptionsServiceStub> stubServiceProvider) {
    return new SubscriptionsModule_Companion_ProvideUserSubscriptionsServiceFactory(stubServiceProvider);
  }

  public static UserSubscriptionsService provideUserSubscriptionsService(
      Lazy<UserSubscriptionsServiceStub> stubService) {
    return Preconditions.checkNotNullFromProvides(SubscriptionsModule.Companion.provideUserSubscriptionsService(stubService));
  }
}
