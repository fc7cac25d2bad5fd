/*
 * Assembles SubscriptionsModel from seven collaborators: the current and legacy subscription
 * services, network and server-error checkers, and three mappers. The factory only stores
 * providers; each get() resolves all seven and passes them to the model's constructor in a fixed
 * order. The same order is used by create(), the constructor and newInstance(), so a new
 * dependency must be added in the same position in all four places.
 */
package com.norlenor.android.norlenor.ui.subscriptions.mvp;

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker;
import com.norlenor.android.norlenor.network.services.SubscriptionService;
import com.norlenor.android.norlenor.network.services.UserSubscriptionsService;
import com.norlenor.android.norlenor.ui.subscriptions.mappers.IGetUserSubscriptionsResponseMapper;
import com.norlenor.android.norlenor.ui.subscriptions.mappers.ISubscriptionTypeMapper;
import com.norlenor.android.norlenor.ui.subscriptions.mappers.IUpdateUserSubscriptionResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsModel_Factory implements Factory<SubscriptionsModel> {
  private final Provider<UserSubscriptionsService> apiProvider;

  /**
   * Kept apart from apiProvider because the two services are different types, and the model
   * receives both.
   */
  private final Provider<SubscriptionService> legacyApiProvider;

  private final Provider<NetworkConnectionChecker> networkConnectionCheckerProvider;

  private final Provider<ServerErrorChecker> serverErrorCheckerProvider;

  /**
   * The mapper providers are typed by interfaces, so the graph decides which implementation the
   * model receives.
   */
  private final Provider<IGetUserSubscriptionsResponseMapper> getResponseMapperProvider;

  private final Provider<IUpdateUserSubscriptionResponseMapper> updateResponseMapperProvider;

  /**
   * Supplies the subscription type mapper, the seventh and last constructor argument.
   */
  private final Provider<ISubscriptionTypeMapper> subscriptionTypeMapperProvider;

  public SubscriptionsModel_Factory(Provider<UserSubscriptionsService> apiProvider,
      Provider<SubscriptionService> legacyApiProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<ServerErrorChecker> serverErrorCheckerProvider,
      Provider<IGetUserSubscriptionsResponseMapper> getResponseMapperProvider,
      Provider<IUpdateUserSubscriptionResponseMapper> updateResponseMapperProvider,
      Provider<ISubscriptionTypeMapper> subscriptionTypeMapperProvider) {
    this.apiProvider = apiProvider;
    this.legacyApiProvider = legacyApiProvider;
    this.networkConnectionCheckerProvider = networkConnectionCheckerProvider;
    this.serverErrorCheckerProvider = serverErrorCheckerProvider;
    this.getResponseMapperProvider = getResponseMapperProvider;
    this.updateResponseMapperProvider = updateResponseMapperProvider;
    this.subscriptionTypeMapperProvider = subscriptionTypeMapperProvider;
  }

  @Override
  public SubscriptionsModel get() {
    // Providers are resolved left to right in the order of the constructor parameters; none of the
    // results is cached, so a provider that fails throws out of get() before the model is
    // constructed.
    return newInstance(apiProvider.get(), legacyApiProvider.get(), networkConnectionCheckerProvider.get(), serverErrorCheckerProvider.get(), getResponseMapperProvider.get(), updateResponseMapperProvider.get(), subscriptionTypeMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it only stores the providers and resolves nothing.
   */
  public static SubscriptionsModel_Factory create(Provider<UserSubscriptionsService> apiProvider,
      Provider<SubscriptionService> legacyApiProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<ServerErrorChecker> serverErrorCheckerProvider,
      Provider<IGetUserSubscriptionsResponseMapper> getResponseMapperProvider,
      Provider<IUpdateUserSubscriptionResponseMapper> updateResponseMapperProvider,
      Provider<ISubscriptionTypeMapper> subscriptionTypeMapperProvider) {
    return new SubscriptionsModel_Factory(apiProvider, legacyApiProvider, networkConnectionCheckerProvider, serverErrorCheckerProvider, getResponseMapperProvider, updateResponseMapperProvider, subscriptionTypeMapperProvider);
  }

  /**
   * Builds the model from ready instances with no provider lookups; arguments are passed by
   * position, so this list must mirror the SubscriptionsModel constructor.
   */
  public static SubscriptionsModel newInstance(UserSubscriptionsService api,
      SubscriptionService legacyApi, NetworkConnectionChecker networkConnectionChecker,
      ServerErrorChecker serverErrorChecker, IGetUserSubscriptionsResponseMapper getResponseMapper,
      IUpdateUserSubscriptionResponseMapper updateResponseMapper,
      ISubscriptionTypeMapper subscriptionTypeMapper) {
    return new SubscriptionsModel(api, legacyApi, networkConnectionChecker, serverErrorChecker, getResponseMapper, updateResponseMapper, subscriptionTypeMapper);
  }
}
