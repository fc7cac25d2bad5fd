/*
 * Binds ISettingFragmentModel for the v2 settings screen. It fetches the same SettingFragmentModel
 * type that the settings mvp package uses and hands it to SettingsV2ScreenModule.provideModel. The
 * module instance is fixed at construction, while a model is requested from the provider on every
 * get call. The static provideModel performs the same step for callers that already hold both the
 * module and a model.
 */
package com.norlenor.android.norlenor.ui.settings.v2.di;

import com.norlenor.android.norlenor.ui.settings.mvp.ISettingFragmentModel;
import com.norlenor.android.norlenor.ui.settings.mvp.SettingFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link SettingsV2ScreenModule} provides with {@code provideModel}.
 */
public final class SettingsV2ScreenModule_ProvideModelFactory implements Factory<ISettingFragmentModel> {
  private final SettingsV2ScreenModule module;

  private final Provider<SettingFragmentModel> modelProvider;

  public SettingsV2ScreenModule_ProvideModelFactory(SettingsV2ScreenModule module,
      Provider<SettingFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ISettingFragmentModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static SettingsV2ScreenModule_ProvideModelFactory create(SettingsV2ScreenModule module,
      Provider<SettingFragmentModel> modelProvider) {
    return new SettingsV2ScreenModule_ProvideModelFactory(module, modelProvider);
  }

  public static ISettingFragmentModel provideModel(SettingsV2ScreenModule instance,
      SettingFragmentModel model) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException, so the interface binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
