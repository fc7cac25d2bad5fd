/*
 * Supplies the legacy SubscriptionService by delegating to the companion provides method in
 * SubscriptionsModule; the factory holds no state, and create() hands out one shared instance.
 */
package com.norlenor.android.norlenor.ui.subscriptions.di;

import com.norlenor.android.norlenor.network.services.SubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsModule_Companion_ProvideLegacySubscriptionServiceFactory implements Factory<SubscriptionService> {
  @Override
  public SubscriptionService get() {
    return provideLegacySubscriptionService();
  }

  public static SubscriptionsModule_Companion_ProvideLegacySubscriptionServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionService provideLegacySubscriptionService() {
    // A null result from the module method fails here with an exception instead of being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(SubscriptionsModule.Companion.provideLegacySubscriptionService());
  }

  /**
   * The holder class puts off creating the single factory until create() first touches it, relying
   * on JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final SubscriptionsModule_Companion_ProvideLegacySubscriptionServiceFactory INSTANCE = new SubscriptionsModule_Companion_ProvideLegacySubscriptionServiceFactory();
  }
}
