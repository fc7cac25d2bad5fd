/*
 * Binds ISettingFragmentPresenter for the v2 settings screen by passing a SettingFragmentPresenter
 * from the shared mvp package through SettingsV2ScreenModule.providePresenter. The factory keeps
 * the module and the provider. Each get asks the provider again, and reuse of one presenter
 * depends on the provider's binding rather than on anything stored here. create and the
 * constructor do the same thing; create is the static entry point.
 */
package com.norlenor.android.norlenor.ui.settings.v2.di;

import com.norlenor.android.norlenor.ui.settings.mvp.ISettingFragmentPresenter;
import com.norlenor.android.norlenor.ui.settings.mvp.SettingFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link SettingsV2ScreenModule} provides with {@code providePresenter}.
 */
public final class SettingsV2ScreenModule_ProvidePresenterFactory implements Factory<ISettingFragmentPresenter> {
  private final SettingsV2ScreenModule module;

  private final Provider<SettingFragmentPresenter> presenterProvider;

  public SettingsV2ScreenModule_ProvidePresenterFactory(SettingsV2ScreenModule module,
      Provider<SettingFragmentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ISettingFragmentPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static SettingsV2ScreenModule_ProvidePresenterFactory create(SettingsV2ScreenModule module,
      Provider<SettingFragmentPresenter> presenterProvider) {
    return new SettingsV2ScreenModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ISettingFragmentPresenter providePresenter(SettingsV2ScreenModule instance,
      SettingFragmentPresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException when providePresenter returns null,
    // so a null presenter fails here rather than later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
