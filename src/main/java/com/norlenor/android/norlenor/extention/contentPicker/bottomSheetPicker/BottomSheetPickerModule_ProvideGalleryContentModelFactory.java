/*
 * Supplies a GalleryContentModel as an IContentPickerModel. get() takes the model from its
 * provider and routes it through provideGalleryContentModel on the stored BottomSheetPickerModule.
 * The camera and model factories also yield IContentPickerModel, and this class does not decide
 * which of them a request receives.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker;

import com.norlenor.android.norlenor.extention.contentPicker.contentPickerModel.GalleryContentModel;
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
public final class BottomSheetPickerModule_ProvideGalleryContentModelFactory implements Factory<IContentPickerModel> {
  private final BottomSheetPickerModule module;

  private final Provider<GalleryContentModel> modelProvider;

  public BottomSheetPickerModule_ProvideGalleryContentModelFactory(BottomSheetPickerModule module,
      Provider<GalleryContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IContentPickerModel get() {
    // The provider is read before the module runs, and both run again on every get().
    return provideGalleryContentModel(module, modelProvider.get());
  }

  public static BottomSheetPickerModule_ProvideGalleryContentModelFactory create(
      BottomSheetPickerModule module, Provider<GalleryContentModel> modelProvider) {
    return new BottomSheetPickerModule_ProvideGalleryContentModelFactory(module, modelProvider);
  }

  public static IContentPickerModel provideGalleryContentModel(BottomSheetPickerModule instance,
      GalleryContentModel model) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryContentModel(model));
  }
}
