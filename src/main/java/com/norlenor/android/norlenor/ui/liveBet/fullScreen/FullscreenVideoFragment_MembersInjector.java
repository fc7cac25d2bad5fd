/*
 * Injects FullscreenVideoFragment for Dagger: its presenter through setPresenter and its router as
 * a field, each taken from a Provider held since construction. injectMembers resolves both
 * providers on every call, the presenter first.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullScreen;

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter;
import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link FullscreenVideoFragment}.
 */
public final class FullscreenVideoFragment_MembersInjector implements MembersInjector<FullscreenVideoFragment> {
  private final Provider<ILiveBetFullEventsPresenter> presenterProvider;

  private final Provider<Router> routerProvider;

  public FullscreenVideoFragment_MembersInjector(
      Provider<ILiveBetFullEventsPresenter> presenterProvider, Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FullscreenVideoFragment> create(
      Provider<ILiveBetFullEventsPresenter> presenterProvider, Provider<Router> routerProvider) {
    return new FullscreenVideoFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(FullscreenVideoFragment instance) {
    // The presenter goes through setPresenter rather than a field write, so whatever that setter
    // does runs during injection, before the router is set.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(FullscreenVideoFragment instance,
      ILiveBetFullEventsPresenter presenter) {
    instance.setPresenter(presenter);
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.liveBet.fullScreen.FullscreenVideoFragment.router")
  public static void injectRouter(FullscreenVideoFragment instance, Router router) {
    // A plain assignment, so the field must not be private.
    instance.router = router;
  }
}
