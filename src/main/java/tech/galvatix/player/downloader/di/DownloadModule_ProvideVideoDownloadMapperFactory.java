/*
 * Builds a VideoDownloadMapper from a CacheDirSpaceHelper, the download folder File and a Gson by
 * handing them to DownloadModule.provideVideoDownloadMapper. get() resolves the three providers in
 * that order on each call, and the static helper rejects a null mapper. The mapper is itself an
 * input of the download tracker factory, so building a tracker also runs this chain.
 */
package tech.galvatix.player.downloader.di;

import com.google.gson.Gson;
import java.io.File;
import tech.galvatix.player.downloader.domain.CacheDirSpaceHelper;
import tech.galvatix.player.downloader.video.VideoDownloadMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for DownloadModule.provideVideoDownloadMapper, written like the generated ones beside it. */
public final class DownloadModule_ProvideVideoDownloadMapperFactory implements Factory<VideoDownloadMapper> {
  private final DownloadModule module;

  private final javax.inject.Provider<CacheDirSpaceHelper> cacheDirSpaceHelperProvider;

  /**
   * Typed only as File, so the caller of create() must wire in the download-folder binding, since
   * any File provider would compile.
   */
  private final javax.inject.Provider<File> downloadFolderProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public DownloadModule_ProvideVideoDownloadMapperFactory(DownloadModule module, javax.inject.Provider<CacheDirSpaceHelper> cacheDirSpaceHelperProvider, javax.inject.Provider<File> downloadFolderProvider, javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.cacheDirSpaceHelperProvider = cacheDirSpaceHelperProvider;
    this.downloadFolderProvider = downloadFolderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VideoDownloadMapper get() {
    // The folder provider is asked afresh here, so the mapper sees whatever File the folder
    // binding returns at that moment.
    return provideVideoDownloadMapper(module, cacheDirSpaceHelperProvider.get(), downloadFolderProvider.get(), gsonProvider.get());
  }

  public static DownloadModule_ProvideVideoDownloadMapperFactory create(DownloadModule module, javax.inject.Provider<CacheDirSpaceHelper> cacheDirSpaceHelperProvider, javax.inject.Provider<File> downloadFolderProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new DownloadModule_ProvideVideoDownloadMapperFactory(module, cacheDirSpaceHelperProvider, downloadFolderProvider, gsonProvider);
  }

  public static VideoDownloadMapper provideVideoDownloadMapper(DownloadModule instance, CacheDirSpaceHelper cacheDirSpaceHelper, File downloadFolder, Gson gson) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoDownloadMapper(cacheDirSpaceHelper, downloadFolder, gson));
  }
}
