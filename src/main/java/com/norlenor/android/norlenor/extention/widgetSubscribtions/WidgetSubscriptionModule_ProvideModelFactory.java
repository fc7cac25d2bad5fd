/*
 * Wraps the module's provideModel so it can be used as a Factory of the model, or called
 * statically with a service the caller already has. get pulls a SubscriptionService from its
 * provider on each call. It then forwards that service, together with the module, to the static
 * helper.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions;

import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.IWidgetSubscriptionModel;
import com.norlenor.android.norlenor.network.services.SubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetSubscriptionModule_ProvideModelFactory implements Factory<IWidgetSubscriptionModel> {
  private final WidgetSubscriptionModule module;

  /**
   * Read on every get rather than once at construction, so a later get can see a different
   * service.
   */
  private final Provider<SubscriptionService> subscriptionServiceProvider;

  public WidgetSubscriptionModule_ProvideModelFactory(
      WidgetSubscriptionModule module,
      Provider<SubscriptionService> subscriptionServiceProvider) {
    this.module = module;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
  }

  @Override
  public IWidgetSubscriptionModel get() {
    // The service is fetched per call, so a provider that creates a new service yields a model
    // built on that new instance.
    return provideModel(module, subscriptionServiceProvider.get());
  }

  public static WidgetSubscriptionModule_ProvideModelFactory create(
      WidgetSubscriptionModule module,
      Provider<SubscriptionService> subscriptionServiceProvider) {
    return new WidgetSubscriptionModule_ProvideModelFactory(module, subscriptionServiceProvider);
  }

  /**
   * Proxies {@link WidgetSubscriptionModule#provideModel(SubscriptionService)}.
   */
  public static IWidgetSubscriptionModel provideModel(
      WidgetSubscriptionModule instance, SubscriptionService subscriptionService) {
    // Throws NullPointerException with this message if the module returns null; the service
    // argument itself is passed on without a check here.
    return Preconditions.checkNotNull(
        instance.provideModel(subscriptionService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
