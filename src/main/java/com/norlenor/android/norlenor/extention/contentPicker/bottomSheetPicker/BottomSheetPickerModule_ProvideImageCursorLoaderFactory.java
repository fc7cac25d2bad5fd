/*
 * Supplies a StorageCursorLoader. It takes an ImageStorageCursorLoader from its provider and
 * passes it through provideImageCursorLoader on the stored BottomSheetPickerModule, so consumers
 * depend only on the StorageCursorLoader type.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker;

import com.norlenor.android.norlenor.base.utils.fileUtils.ImageStorageCursorLoader;
import com.norlenor.android.norlenor.base.utils.fileUtils.StorageCursorLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomSheetPickerModule_ProvideImageCursorLoaderFactory implements Factory<StorageCursorLoader> {
  private final BottomSheetPickerModule module;

  private final Provider<ImageStorageCursorLoader> loaderProvider;

  public BottomSheetPickerModule_ProvideImageCursorLoaderFactory(BottomSheetPickerModule module,
      Provider<ImageStorageCursorLoader> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public StorageCursorLoader get() {
    // No loader is kept here. Each get() asks the provider for a loader and calls the module
    // again.
    return provideImageCursorLoader(module, loaderProvider.get());
  }

  public static BottomSheetPickerModule_ProvideImageCursorLoaderFactory create(
      BottomSheetPickerModule module, Provider<ImageStorageCursorLoader> loaderProvider) {
    return new BottomSheetPickerModule_ProvideImageCursorLoaderFactory(module, loaderProvider);
  }

  // The static form accepts a ready loader, so it can be called without a provider.
  public static StorageCursorLoader provideImageCursorLoader(BottomSheetPickerModule instance,
      ImageStorageCursorLoader loader) {
    // If the module method returns null, a NullPointerException is thrown instead of returning a
    // null loader.
    return Preconditions.checkNotNullFromProvides(instance.provideImageCursorLoader(loader));
  }
}
