/*
 * Builds ImageStorageCursorLoader objects for Dagger, passing each one a Context read from the
 * held provider when get() runs.
 */
package com.norlenor.android.norlenor.base.utils.fileUtils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageStorageCursorLoader_Factory implements Factory<ImageStorageCursorLoader> {
  private final Provider<Context> contextProvider;

  public ImageStorageCursorLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageStorageCursorLoader get() {
    // Nothing is cached, so repeated get() calls yield separate loaders. Each one is built with
    // whatever Context the provider returns at that time.
    return newInstance(contextProvider.get());
  }

  public static ImageStorageCursorLoader_Factory create(Provider<Context> contextProvider) {
    return new ImageStorageCursorLoader_Factory(contextProvider);
  }

  public static ImageStorageCursorLoader newInstance(Context context) {
    return new ImageStorageCursorLoader(context);
  }
}
