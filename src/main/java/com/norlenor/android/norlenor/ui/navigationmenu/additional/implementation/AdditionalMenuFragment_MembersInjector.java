/*
 * Fills the presenter and router fields of an AdditionalMenuFragment from two providers held since
 * construction. injectMembers asks each provider once per call, presenter first and then router,
 * and writes the results straight into the fragment's fields. The static inject methods set one
 * field at a time without any provider. Each call to injectMembers fetches fresh values, so
 * whether the fragment shares a presenter or router with others depends only on what the providers
 * return.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.additional.implementation;

import com.norlenor.android.norlenor.ui.navigationmenu.additional.base.IAdditionalMenuPresenter;
import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link AdditionalMenuFragment}.
 */
public final class AdditionalMenuFragment_MembersInjector implements MembersInjector<AdditionalMenuFragment> {
  private final Provider<IAdditionalMenuPresenter> presenterProvider;

  private final Provider<Router> routerProvider;

  public AdditionalMenuFragment_MembersInjector(
      Provider<IAdditionalMenuPresenter> presenterProvider, Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AdditionalMenuFragment> create(
      Provider<IAdditionalMenuPresenter> presenterProvider, Provider<Router> routerProvider) {
    return new AdditionalMenuFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(AdditionalMenuFragment instance) {
    // The provider's get() runs here, so an exception while building the presenter leaves the
    // router unset.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.navigationmenu.additional.implementation.AdditionalMenuFragment.presenter")
  public static void injectPresenter(AdditionalMenuFragment instance,
      IAdditionalMenuPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.navigationmenu.additional.implementation.AdditionalMenuFragment.router")
  public static void injectRouter(AdditionalMenuFragment instance, Router router) {
    instance.router = router;
  }
}
