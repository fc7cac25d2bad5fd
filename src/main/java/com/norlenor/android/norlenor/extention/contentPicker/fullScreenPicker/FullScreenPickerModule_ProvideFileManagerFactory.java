/*
 * Binds FileManager to whatever the module returns when given a FileManagerImpl. get() obtains a
 * new implementation from the provider, passes it to the module's provideFileManager and returns
 * the result. The full-screen component calls the static form of that step after building
 * FileManagerImpl from the module's context.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker;

import com.norlenor.android.norlenor.base.utils.fileUtils.FileManager;
import com.norlenor.android.norlenor.base.utils.fileUtils.FileManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link FileManager}.
 */
public final class FullScreenPickerModule_ProvideFileManagerFactory implements Factory<FileManager> {
  private final FullScreenPickerModule module;

  private final Provider<FileManagerImpl> fileManagerProvider;

  public FullScreenPickerModule_ProvideFileManagerFactory(FullScreenPickerModule module,
      Provider<FileManagerImpl> fileManagerProvider) {
    this.module = module;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public FileManager get() {
    return provideFileManager(module, fileManagerProvider.get());
  }

  public static FullScreenPickerModule_ProvideFileManagerFactory create(FullScreenPickerModule module,
      Provider<FileManagerImpl> fileManagerProvider) {
    return new FullScreenPickerModule_ProvideFileManagerFactory(module, fileManagerProvider);
  }

  public static FileManager provideFileManager(FullScreenPickerModule instance,
      FileManagerImpl fileManager) {
    // A null result from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFileManager(fileManager));
  }
}
