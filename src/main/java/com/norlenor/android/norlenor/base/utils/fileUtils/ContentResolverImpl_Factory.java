/*
 * Builds ContentResolverImpl objects for Dagger, each wrapping a StorageCursorLoader taken from
 * the held provider.
 */
package com.norlenor.android.norlenor.base.utils.fileUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentResolverImpl_Factory implements Factory<ContentResolverImpl> {
  private final Provider<StorageCursorLoader> loaderProvider;

  public ContentResolverImpl_Factory(Provider<StorageCursorLoader> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public ContentResolverImpl get() {
    // The loader provider is read on each get(), so every resolver is new. The loader may still be
    // shared if the provider returns the same one.
    return newInstance(loaderProvider.get());
  }

  public static ContentResolverImpl_Factory create(Provider<StorageCursorLoader> loaderProvider) {
    return new ContentResolverImpl_Factory(loaderProvider);
  }

  public static ContentResolverImpl newInstance(StorageCursorLoader loader) {
    return new ContentResolverImpl(loader);
  }
}
