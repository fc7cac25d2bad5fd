/*
 * Builds BottomSheetPickerModel instances from two IContentPickerModel providers, one for the
 * camera source and one for the gallery source. get() pulls a fresh value from each provider on
 * every call. newInstance lets a caller that already holds both models construct the model
 * directly.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.mvp;

import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link BottomSheetPickerModel}.
 */
public final class BottomSheetPickerModel_Factory implements Factory<BottomSheetPickerModel> {
  private final Provider<IContentPickerModel> cameraContentModelProvider;

  private final Provider<IContentPickerModel> galleryContentModelProvider;

  public BottomSheetPickerModel_Factory(
      Provider<IContentPickerModel> cameraContentModelProvider,
      Provider<IContentPickerModel> galleryContentModelProvider) {
    this.cameraContentModelProvider = cameraContentModelProvider;
    this.galleryContentModelProvider = galleryContentModelProvider;
  }

  @Override
  public BottomSheetPickerModel get() {
    // Both providers are queried on each get(), camera first, so any reuse of models is up to the
    // providers and not this factory.
    return newInstance(cameraContentModelProvider.get(), galleryContentModelProvider.get());
  }

  public static BottomSheetPickerModel_Factory create(
      Provider<IContentPickerModel> cameraContentModelProvider,
      Provider<IContentPickerModel> galleryContentModelProvider) {
    return new BottomSheetPickerModel_Factory(cameraContentModelProvider, galleryContentModelProvider);
  }

  /**
   * Parameter order mirrors the constructor: camera model first, then gallery model.
   */
  public static BottomSheetPickerModel newInstance(IContentPickerModel cameraContentModel,
      IContentPickerModel galleryContentModel) {
    return new BottomSheetPickerModel(cameraContentModel, galleryContentModel);
  }
}
