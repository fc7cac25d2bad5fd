/*
 * Supplies the app's own ContentResolver interface from the fileUtils package for the full-screen
 * picker. Each get fetches a ContentResolverImpl from its provider and passes it through
 * FullScreenPickerModule.provideStorageContentResolver. The constructor and create only store the
 * module and provider.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker;

import com.norlenor.android.norlenor.base.utils.fileUtils.ContentResolver;
import com.norlenor.android.norlenor.base.utils.fileUtils.ContentResolverImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link FullScreenPickerModule} provides with {@code provideStorageContentResolver}.
 */
public final class FullScreenPickerModule_ProvideStorageContentResolverFactory implements Factory<ContentResolver> {
  private final FullScreenPickerModule module;

  private final Provider<ContentResolverImpl> storageContentResolverProvider;

  public FullScreenPickerModule_ProvideStorageContentResolverFactory(FullScreenPickerModule module,
      Provider<ContentResolverImpl> storageContentResolverProvider) {
    this.module = module;
    this.storageContentResolverProvider = storageContentResolverProvider;
  }

  @Override
  public ContentResolver get() {
    return provideStorageContentResolver(module, storageContentResolverProvider.get());
  }

  public static FullScreenPickerModule_ProvideStorageContentResolverFactory create(
      FullScreenPickerModule module, Provider<ContentResolverImpl> storageContentResolverProvider) {
    return new FullScreenPickerModule_ProvideStorageContentResolverFactory(module, storageContentResolverProvider);
  }

  public static ContentResolver provideStorageContentResolver(FullScreenPickerModule instance,
      ContentResolverImpl storageContentResolver) {
    // For example, get obtains a ContentResolverImpl, the module returns it typed as
    // ContentResolver, and checkNotNullFromProvides throws a NullPointerException if the module
    // returned null, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideStorageContentResolver(storageContentResolver));
  }
}
