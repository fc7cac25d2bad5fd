/*
 * Exposes the module's provideSubscriptionService as a Factory of SubscriptionService. get
 * delegates to the static helper, which calls the module on every request.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions;

import com.norlenor.android.norlenor.network.services.SubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WidgetSubscriptionModule_ProvideSubscriptionServiceFactory implements Factory<SubscriptionService> {
  private final WidgetSubscriptionModule module;

  public WidgetSubscriptionModule_ProvideSubscriptionServiceFactory(
      WidgetSubscriptionModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionService get() {
    return provideSubscriptionService(module);
  }

  public static WidgetSubscriptionModule_ProvideSubscriptionServiceFactory create(WidgetSubscriptionModule module) {
    return new WidgetSubscriptionModule_ProvideSubscriptionServiceFactory(module);
  }

  /**
   * Proxies {@link WidgetSubscriptionModule#provideSubscriptionService()}.
   */
  public static SubscriptionService provideSubscriptionService(WidgetSubscriptionModule instance) {
    // Throws NullPointerException with this message on a null service, before getModel can pass it
    // on to provideModel.
    return Preconditions.checkNotNull(
        instance.provideSubscriptionService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
