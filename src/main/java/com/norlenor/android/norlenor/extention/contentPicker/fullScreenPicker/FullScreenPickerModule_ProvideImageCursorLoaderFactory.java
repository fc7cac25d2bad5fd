/*
 * Binds StorageCursorLoader to the module's result for an ImageStorageCursorLoader, so consumers
 * such as ContentResolverImpl depend only on the interface. get() draws a loader from the provider
 * on each call and passes it through provideImageCursorLoader. The full-screen component calls
 * that static method directly with a loader it built from the module's context.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker;

import com.norlenor.android.norlenor.base.utils.fileUtils.ImageStorageCursorLoader;
import com.norlenor.android.norlenor.base.utils.fileUtils.StorageCursorLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link StorageCursorLoader}.
 */
public final class FullScreenPickerModule_ProvideImageCursorLoaderFactory implements Factory<StorageCursorLoader> {
  private final FullScreenPickerModule module;

  private final Provider<ImageStorageCursorLoader> loaderProvider;

  public FullScreenPickerModule_ProvideImageCursorLoaderFactory(FullScreenPickerModule module,
      Provider<ImageStorageCursorLoader> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public StorageCursorLoader get() {
    return provideImageCursorLoader(module, loaderProvider.get());
  }

  public static FullScreenPickerModule_ProvideImageCursorLoaderFactory create(
      FullScreenPickerModule module, Provider<ImageStorageCursorLoader> loaderProvider) {
    return new FullScreenPickerModule_ProvideImageCursorLoaderFactory(module, loaderProvider);
  }

  public static StorageCursorLoader provideImageCursorLoader(FullScreenPickerModule instance,
      ImageStorageCursorLoader loader) {
    // A null loader from the module throws NullPointerException here instead of reaching the
    // resolver.
    return Preconditions.checkNotNullFromProvides(instance.provideImageCursorLoader(loader));
  }
}
