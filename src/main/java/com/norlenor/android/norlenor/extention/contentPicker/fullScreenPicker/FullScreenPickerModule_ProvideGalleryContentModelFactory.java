/*
 * Maps a concrete GalleryContentModel to the IContentPickerModel binding for the full-screen
 * picker. The module receives the model, and its return value is what consumers see. get() asks
 * the provider for a new GalleryContentModel on every call. The static provideGalleryContentModel
 * is the entry point the full-screen component calls with a model it has already built.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker;

import com.norlenor.android.norlenor.extention.contentPicker.contentPickerModel.GalleryContentModel;
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link IContentPickerModel}.
 */
public final class FullScreenPickerModule_ProvideGalleryContentModelFactory implements Factory<IContentPickerModel> {
  private final FullScreenPickerModule module;

  private final Provider<GalleryContentModel> modelProvider;

  public FullScreenPickerModule_ProvideGalleryContentModelFactory(FullScreenPickerModule module,
      Provider<GalleryContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IContentPickerModel get() {
    return provideGalleryContentModel(module, modelProvider.get());
  }

  public static FullScreenPickerModule_ProvideGalleryContentModelFactory create(
      FullScreenPickerModule module, Provider<GalleryContentModel> modelProvider) {
    return new FullScreenPickerModule_ProvideGalleryContentModelFactory(module, modelProvider);
  }

  public static IContentPickerModel provideGalleryContentModel(FullScreenPickerModule instance,
      GalleryContentModel model) {
    // A null return from the module fails here with NullPointerException instead of reaching
    // FullScreenPickerModel.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryContentModel(model));
  }
}
