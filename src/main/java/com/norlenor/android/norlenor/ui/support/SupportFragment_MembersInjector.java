/*
 * Fills a SupportFragment's presenter, app launcher and menu converter fields from three Dagger
 * providers. injectMembers takes one value from each provider, in the order presenter, launcher,
 * converter, and hands each to a static setter that writes the field directly. The static setters
 * can also be called alone to set one field without providers. Because the fields are assigned
 * from this class, the fragment must not declare them private.
 */
package com.norlenor.android.norlenor.ui.support;

import com.norlenor.android.norlenor.base.utils.apps.IAppLauncher;
import com.norlenor.android.norlenor.ui.support.mvp.base.ISupportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<ISupportPresenter> presenterProvider;

  private final Provider<IAppLauncher> appLauncherProvider;

  private final Provider<SupportMenuConverter> supportMenuConverterProvider;

  /**
   * Holds providers rather than values, so nothing is resolved until injectMembers runs.
   */
  public SupportFragment_MembersInjector(Provider<ISupportPresenter> presenterProvider,
      Provider<IAppLauncher> appLauncherProvider,
      Provider<SupportMenuConverter> supportMenuConverterProvider) {
    this.presenterProvider = presenterProvider;
    this.appLauncherProvider = appLauncherProvider;
    this.supportMenuConverterProvider = supportMenuConverterProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<ISupportPresenter> presenterProvider,
      Provider<IAppLauncher> appLauncherProvider,
      Provider<SupportMenuConverter> supportMenuConverterProvider) {
    return new SupportFragment_MembersInjector(presenterProvider, appLauncherProvider, supportMenuConverterProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // Each provider's get runs once per injection, so whether two fragments share an instance
    // depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectAppLauncher(instance, appLauncherProvider.get());
    injectSupportMenuConverter(instance, supportMenuConverterProvider.get());
  }

  public static void injectPresenter(SupportFragment instance, ISupportPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppLauncher(SupportFragment instance, IAppLauncher appLauncher) {
    instance.appLauncher = appLauncher;
  }

  public static void injectSupportMenuConverter(SupportFragment instance,
      SupportMenuConverter supportMenuConverter) {
    instance.supportMenuConverter = supportMenuConverter;
  }
}
