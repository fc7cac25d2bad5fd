/*
 * Builds GalleryContentModel objects around a ContentResolver drawn from a provider. get()
 * requests a resolver on each call and hands it to newInstance. create and the public constructor
 * both yield a factory, and neither touches the provider until get() runs.
 */
package com.norlenor.android.norlenor.extention.contentPicker.contentPickerModel;

import com.norlenor.android.norlenor.base.utils.fileUtils.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link GalleryContentModel}.
 */
public final class GalleryContentModel_Factory implements Factory<GalleryContentModel> {
  private final Provider<ContentResolver> contentResolverProvider;

  public GalleryContentModel_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public GalleryContentModel get() {
    return newInstance(contentResolverProvider.get());
  }

  public static GalleryContentModel_Factory create(
      Provider<ContentResolver> contentResolverProvider) {
    return new GalleryContentModel_Factory(contentResolverProvider);
  }

  public static GalleryContentModel newInstance(ContentResolver contentResolver) {
    return new GalleryContentModel(contentResolver);
  }
}
