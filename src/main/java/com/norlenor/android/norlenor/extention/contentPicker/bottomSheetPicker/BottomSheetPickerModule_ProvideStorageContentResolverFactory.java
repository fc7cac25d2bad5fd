/*
 * Supplies the ContentResolver interface from the app's fileUtils package, not the Android
 * framework class of the same name. It takes a ContentResolverImpl from its provider and passes it
 * through provideStorageContentResolver on the stored BottomSheetPickerModule.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker;

import com.norlenor.android.norlenor.base.utils.fileUtils.ContentResolver;
import com.norlenor.android.norlenor.base.utils.fileUtils.ContentResolverImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomSheetPickerModule_ProvideStorageContentResolverFactory implements Factory<ContentResolver> {
  private final BottomSheetPickerModule module;

  private final Provider<ContentResolverImpl> storageContentResolverProvider;

  public BottomSheetPickerModule_ProvideStorageContentResolverFactory(BottomSheetPickerModule module,
      Provider<ContentResolverImpl> storageContentResolverProvider) {
    this.module = module;
    this.storageContentResolverProvider = storageContentResolverProvider;
  }

  @Override
  public ContentResolver get() {
    // The provider is read and the module is called on every get(); no resolver is cached in this
    // factory.
    return provideStorageContentResolver(module, storageContentResolverProvider.get());
  }

  public static BottomSheetPickerModule_ProvideStorageContentResolverFactory create(
      BottomSheetPickerModule module,
      Provider<ContentResolverImpl> storageContentResolverProvider) {
    return new BottomSheetPickerModule_ProvideStorageContentResolverFactory(module, storageContentResolverProvider);
  }

  // The static form accepts a ready ContentResolverImpl, so it can be called without any provider.
  public static ContentResolver provideStorageContentResolver(BottomSheetPickerModule instance,
      ContentResolverImpl storageContentResolver) {
    // A null from the module is turned into a NullPointerException, so callers never receive a
    // null resolver.
    return Preconditions.checkNotNullFromProvides(instance.provideStorageContentResolver(storageContentResolver));
  }
}
