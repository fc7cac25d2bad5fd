/*
 * Returns the download folder File from DownloadModule.provideDownloadFolder and needs no other
 * dependency; each get() asks the module again, and the result must be non-null.
 */
package tech.galvatix.player.downloader.di;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for DownloadModule.provideDownloadFolder, written like the generated ones beside it. */
public final class DownloadModule_ProvideDownloadFolderFactory implements Factory<File> {
  private final DownloadModule module;

  public DownloadModule_ProvideDownloadFolderFactory(DownloadModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    return provideDownloadFolder(module);
  }

  public static DownloadModule_ProvideDownloadFolderFactory create(DownloadModule module) {
    return new DownloadModule_ProvideDownloadFolderFactory(module);
  }

  public static File provideDownloadFolder(DownloadModule instance) {
    // Only the reference is checked here; whether the folder exists on disk is not.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadFolder());
  }
}
