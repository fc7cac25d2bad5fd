/*
 * Fills the three injected fields of FullscreenVideoActivity for Dagger: the router, the fast bet
 * arguments mapper and ObserveCudUseCase. The constructor, or create, keeps one Provider per
 * field. injectMembers asks each provider for a value and passes it to the matching static inject
 * method, which writes the field directly. The static methods write one field each and need no
 * injector instance.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullScreen;

import com.norlenor.android.norlenor.mapping.BasketItemToMakeFastBetArgumentsUiModel;
import com.tortavan.modules.celebrity.networkapi.ObserveCudUseCase;
import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link FullscreenVideoActivity}.
 */
public final class FullscreenVideoActivity_MembersInjector implements MembersInjector<FullscreenVideoActivity> {
  /**
   * Held but not resolved here: each injectMembers call asks it again, so the binding's scope
   * decides whether two activities share one router.
   */
  private final Provider<Router> routerProvider;

  private final Provider<BasketItemToMakeFastBetArgumentsUiModel> fastBetArgumentsMapperProvider;

  private final Provider<ObserveCudUseCase> observeCudUseCaseProvider;

  public FullscreenVideoActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<BasketItemToMakeFastBetArgumentsUiModel> fastBetArgumentsMapperProvider,
      Provider<ObserveCudUseCase> observeCudUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.fastBetArgumentsMapperProvider = fastBetArgumentsMapperProvider;
    this.observeCudUseCaseProvider = observeCudUseCaseProvider;
  }

  public static MembersInjector<FullscreenVideoActivity> create(Provider<Router> routerProvider,
      Provider<BasketItemToMakeFastBetArgumentsUiModel> fastBetArgumentsMapperProvider,
      Provider<ObserveCudUseCase> observeCudUseCaseProvider) {
    return new FullscreenVideoActivity_MembersInjector(routerProvider, fastBetArgumentsMapperProvider, observeCudUseCaseProvider);
  }

  @Override
  public void injectMembers(FullscreenVideoActivity instance) {
    // Every get() happens at injection time, not when the injector is built, and the fields are
    // filled in the order listed here.
    injectRouter(instance, routerProvider.get());
    injectFastBetArgumentsMapper(instance, fastBetArgumentsMapperProvider.get());
    injectObserveCudUseCase(instance, observeCudUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.liveBet.fullScreen.FullscreenVideoActivity.router")
  public static void injectRouter(FullscreenVideoActivity instance, Router router) {
    // A direct field write, so the field in FullscreenVideoActivity must be visible to this
    // package and not private.
    instance.router = router;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.liveBet.fullScreen.FullscreenVideoActivity.fastBetArgumentsMapper")
  public static void injectFastBetArgumentsMapper(FullscreenVideoActivity instance,
      BasketItemToMakeFastBetArgumentsUiModel fastBetArgumentsMapper) {
    instance.fastBetArgumentsMapper = fastBetArgumentsMapper;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.liveBet.fullScreen.FullscreenVideoActivity.observeCudUseCase")
  public static void injectObserveCudUseCase(FullscreenVideoActivity instance,
      ObserveCudUseCase observeCudUseCase) {
    instance.observeCudUseCase = observeCudUseCase;
  }
}
