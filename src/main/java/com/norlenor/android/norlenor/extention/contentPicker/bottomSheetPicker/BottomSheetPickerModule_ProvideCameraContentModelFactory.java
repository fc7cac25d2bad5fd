/*
 * Supplies a CameraContentModel as an IContentPickerModel. get() takes a model from its provider
 * and passes it to provideCameraContentModel on the stored BottomSheetPickerModule. The module's
 * return value becomes the result.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker;

import com.norlenor.android.norlenor.extention.contentPicker.contentPickerModel.CameraContentModel;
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
public final class BottomSheetPickerModule_ProvideCameraContentModelFactory implements Factory<IContentPickerModel> {
  private final BottomSheetPickerModule module;

  private final Provider<CameraContentModel> modelProvider;

  public BottomSheetPickerModule_ProvideCameraContentModelFactory(BottomSheetPickerModule module,
      Provider<CameraContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IContentPickerModel get() {
    // The provider is asked first and the module second. Nothing is cached, so each get() repeats
    // both steps.
    return provideCameraContentModel(module, modelProvider.get());
  }

  public static BottomSheetPickerModule_ProvideCameraContentModelFactory create(
      BottomSheetPickerModule module, Provider<CameraContentModel> modelProvider) {
    return new BottomSheetPickerModule_ProvideCameraContentModelFactory(module, modelProvider);
  }

  // The static form lets a caller pass a ready model directly, without any provider.
  public static IContentPickerModel provideCameraContentModel(BottomSheetPickerModule instance,
      CameraContentModel model) {
    // If the module method returns null, a NullPointerException is thrown here instead of the null
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraContentModel(model));
  }
}
