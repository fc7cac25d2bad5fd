/*
 * Builds FileManagerImpl objects for Dagger from an Android Context supplied by the held provider.
 */
package com.norlenor.android.norlenor.base.utils.fileUtils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileManagerImpl_Factory implements Factory<FileManagerImpl> {
  private final Provider<Context> contextProvider;

  public FileManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManagerImpl get() {
    // A fresh FileManagerImpl is built on each call. The provider, not this class, decides which
    // Context it receives.
    return newInstance(contextProvider.get());
  }

  public static FileManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new FileManagerImpl_Factory(contextProvider);
  }

  public static FileManagerImpl newInstance(Context context) {
    return new FileManagerImpl(context);
  }
}
