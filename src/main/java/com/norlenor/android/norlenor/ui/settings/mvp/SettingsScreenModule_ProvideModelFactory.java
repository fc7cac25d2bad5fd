/*
 * Produces the ISettingFragmentModel binding by taking a concrete SettingFragmentModel from its
 * provider and passing it to the module's provideModel, which decides what is returned under the
 * interface type. get repeats this on every call, so any reuse of one instance comes from the
 * provider's binding, not from this factory.
 */
package com.norlenor.android.norlenor.ui.settings.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link SettingsScreenModule} provides with {@code provideModel}.
 */
public final class SettingsScreenModule_ProvideModelFactory implements Factory<ISettingFragmentModel> {
  private final SettingsScreenModule module;

  private final Provider<SettingFragmentModel> modelProvider;

  public SettingsScreenModule_ProvideModelFactory(SettingsScreenModule module,
      Provider<SettingFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ISettingFragmentModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static SettingsScreenModule_ProvideModelFactory create(SettingsScreenModule module,
      Provider<SettingFragmentModel> modelProvider) {
    return new SettingsScreenModule_ProvideModelFactory(module, modelProvider);
  }

  public static ISettingFragmentModel provideModel(SettingsScreenModule instance,
      SettingFragmentModel model) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
