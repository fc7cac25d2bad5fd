/*
 * Supplies IContentPickerModel for the full-screen picker. It takes a FullScreenPickerModel from
 * its provider and passes it through FullScreenPickerModule.provideModel. The constructor and
 * create only store the module and provider, so nothing is built until get is called, and each get
 * repeats both steps.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker;

import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.mvp.FullScreenPickerModel;
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link FullScreenPickerModule} provides with {@code provideModel}.
 */
public final class FullScreenPickerModule_ProvideModelFactory implements Factory<IContentPickerModel> {
  private final FullScreenPickerModule module;

  private final Provider<FullScreenPickerModel> modelProvider;

  public FullScreenPickerModule_ProvideModelFactory(FullScreenPickerModule module,
      Provider<FullScreenPickerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IContentPickerModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static FullScreenPickerModule_ProvideModelFactory create(FullScreenPickerModule module,
      Provider<FullScreenPickerModel> modelProvider) {
    return new FullScreenPickerModule_ProvideModelFactory(module, modelProvider);
  }

  public static IContentPickerModel provideModel(FullScreenPickerModule instance,
      FullScreenPickerModel model) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
