/*
 * Supplies the downloads path as a String straight from DownloadModule.provideDownloadsPath, with
 * no dependencies and a non-null check on the result.
 */
package tech.galvatix.player.downloader.di;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for DownloadModule.provideDownloadsPath, written like the generated ones beside it. */
public final class DownloadModule_ProvideDownloadsPathFactory implements Factory<String> {
  private final DownloadModule module;

  public DownloadModule_ProvideDownloadsPathFactory(DownloadModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDownloadsPath(module);
  }

  public static DownloadModule_ProvideDownloadsPathFactory create(DownloadModule module) {
    return new DownloadModule_ProvideDownloadsPathFactory(module);
  }

  public static String provideDownloadsPath(DownloadModule instance) {
    // Each call asks the module anew; only a null reference is rejected, and the contents of the
    // path are not checked.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadsPath());
  }
}
