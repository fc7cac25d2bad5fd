/*
 * Turns a concrete SettingFragmentPresenter into the ISettingFragmentPresenter binding via the
 * module's providePresenter. Each get call pulls a presenter from presenterProvider and runs the
 * module method again. The static providePresenter lets the same conversion run with an already
 * built presenter and no factory.
 */
package com.norlenor.android.norlenor.ui.settings.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link SettingsScreenModule} provides with {@code providePresenter}.
 */
public final class SettingsScreenModule_ProvidePresenterFactory implements Factory<ISettingFragmentPresenter> {
  private final SettingsScreenModule module;

  private final Provider<SettingFragmentPresenter> presenterProvider;

  public SettingsScreenModule_ProvidePresenterFactory(SettingsScreenModule module,
      Provider<SettingFragmentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ISettingFragmentPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static SettingsScreenModule_ProvidePresenterFactory create(SettingsScreenModule module,
      Provider<SettingFragmentPresenter> presenterProvider) {
    return new SettingsScreenModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ISettingFragmentPresenter providePresenter(SettingsScreenModule instance,
      SettingFragmentPresenter presenter) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null to whoever injects the presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
