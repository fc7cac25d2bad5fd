/*
 * Fills a VideoDownloadService with a Gson instance, an ExoPlayer DownloadManager, a
 * VideoDownloadTracker and a VideoDownloadMapper after the service object exists. Four providers
 * are held from construction. On each call, injectMembers asks each provider for one value and
 * hands it to the service's setter, in the order Gson, manager, tracker, mapper. The static inject
 * methods each wrap one setter and take a ready value instead of a provider.
 */
package tech.galvatix.player.downloader.video.service;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.galvatix.player.downloader.video.VideoDownloadMapper;
import tech.galvatix.player.downloader.video.VideoDownloadTracker;

public final class VideoDownloadService_MembersInjector implements MembersInjector<VideoDownloadService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<VideoDownloadTracker> downloadTrackerProvider;

  private final Provider<VideoDownloadMapper> videoDownloadMapperProvider;

  /**
   * Takes one provider per member, in the same argument order as create.
   */
  public VideoDownloadService_MembersInjector(Provider<Gson> gsonProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<VideoDownloadTracker> downloadTrackerProvider,
      Provider<VideoDownloadMapper> videoDownloadMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.videoDownloadMapperProvider = videoDownloadMapperProvider;
  }

  public static MembersInjector<VideoDownloadService> create(Provider<Gson> gsonProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<VideoDownloadTracker> downloadTrackerProvider,
      Provider<VideoDownloadMapper> videoDownloadMapperProvider) {
    return new VideoDownloadService_MembersInjector(gsonProvider, downloadManagerProvider, downloadTrackerProvider, videoDownloadMapperProvider);
  }

  /**
   * Calling this twice fetches values from every provider again and overwrites the earlier ones;
   * whether those values are new objects depends on what each provider returns.
   */
  @Override
  public void injectMembers(VideoDownloadService instance) {
    injectSetGson(instance, gsonProvider.get());
    // The provider for the ExoPlayer DownloadManager feeds the setter named
    // setSelfDownloadManager, so the provider name and the setter name differ here.
    injectSetSelfDownloadManager(instance, downloadManagerProvider.get());
    injectSetDownloadTracker(instance, downloadTrackerProvider.get());
    injectSetVideoDownloadMapper(instance, videoDownloadMapperProvider.get());
  }

  public static void injectSetGson(VideoDownloadService instance, Gson gson) {
    instance.setGson(gson);
  }

  public static void injectSetSelfDownloadManager(VideoDownloadService instance,
      DownloadManager downloadManager) {
    instance.setSelfDownloadManager(downloadManager);
  }

  public static void injectSetDownloadTracker(VideoDownloadService instance,
      VideoDownloadTracker downloadTracker) {
    instance.setDownloadTracker(downloadTracker);
  }

  public static void injectSetVideoDownloadMapper(VideoDownloadService instance,
      VideoDownloadMapper videoDownloadMapper) {
    instance.setVideoDownloadMapper(videoDownloadMapper);
  }
}
