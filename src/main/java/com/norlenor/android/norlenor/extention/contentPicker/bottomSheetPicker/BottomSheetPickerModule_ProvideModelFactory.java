/*
 * Supplies a BottomSheetPickerModel as an IContentPickerModel. get() takes a model from its
 * provider, passes it to provideModel on the stored BottomSheetPickerModule, and returns the
 * module's result.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker;

import com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.mvp.BottomSheetPickerModel;
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomSheetPickerModule_ProvideModelFactory implements Factory<IContentPickerModel> {
  private final BottomSheetPickerModule module;

  private final Provider<BottomSheetPickerModel> modelProvider;

  public BottomSheetPickerModule_ProvideModelFactory(BottomSheetPickerModule module,
      Provider<BottomSheetPickerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IContentPickerModel get() {
    // The provider is read and the module is called on each get(); this class caches no model.
    return provideModel(module, modelProvider.get());
  }

  public static BottomSheetPickerModule_ProvideModelFactory create(BottomSheetPickerModule module,
      Provider<BottomSheetPickerModel> modelProvider) {
    return new BottomSheetPickerModule_ProvideModelFactory(module, modelProvider);
  }

  // The static form lets a caller pass a model directly, without a provider.
  public static IContentPickerModel provideModel(BottomSheetPickerModule instance,
      BottomSheetPickerModel model) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
