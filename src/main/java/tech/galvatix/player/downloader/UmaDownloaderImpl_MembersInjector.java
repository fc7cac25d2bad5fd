/*
 * Hands a UmaDownloaderImpl its download path string, ConnectManager and VideoDownloadTracker
 * through the instance's own setters, using Dagger's MembersInjector interface. The three
 * providers are captured once at construction. injectMembers asks each one for a value on every
 * call and passes the results to the static inject methods in a fixed order: path, then connect
 * manager, then tracker. The static methods take ready values, so a component that already holds
 * its own providers, as DaggerDownloadComponent does, can call them directly without building this
 * class.
 */
package tech.galvatix.player.downloader;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.galvatix.player.common.data.ConnectManager;
import tech.galvatix.player.downloader.video.VideoDownloadTracker;

public final class UmaDownloaderImpl_MembersInjector implements MembersInjector<UmaDownloaderImpl> {
  private final Provider<String> downloadFilePathProvider;

  private final Provider<ConnectManager> connectManagerProvider;

  private final Provider<VideoDownloadTracker> videoDownloadTrackerProvider;

  public UmaDownloaderImpl_MembersInjector(Provider<String> downloadFilePathProvider,
      Provider<ConnectManager> connectManagerProvider,
      Provider<VideoDownloadTracker> videoDownloadTrackerProvider) {
    this.downloadFilePathProvider = downloadFilePathProvider;
    this.connectManagerProvider = connectManagerProvider;
    this.videoDownloadTrackerProvider = videoDownloadTrackerProvider;
  }

  public static MembersInjector<UmaDownloaderImpl> create(
      Provider<String> downloadFilePathProvider, Provider<ConnectManager> connectManagerProvider,
      Provider<VideoDownloadTracker> videoDownloadTrackerProvider) {
    return new UmaDownloaderImpl_MembersInjector(downloadFilePathProvider,
        connectManagerProvider, videoDownloadTrackerProvider);
  }

  /**
   * Each call invokes get() again on all three providers, so whether two injected instances share
   * the same objects depends on how those providers cache.
   */
  @Override
  public void injectMembers(UmaDownloaderImpl instance) {
    injectSetDownloadFilePath(instance, downloadFilePathProvider.get());
    injectSetConnectManager(instance, connectManagerProvider.get());
    injectSetVideoDownloadTracker(instance, videoDownloadTrackerProvider.get());
  }

  public static void injectSetDownloadFilePath(UmaDownloaderImpl instance,
      String downloadFilePath) {
    instance.setDownloadFilePath(downloadFilePath);
  }

  public static void injectSetConnectManager(UmaDownloaderImpl instance,
      ConnectManager connectManager) {
    instance.setConnectManager(connectManager);
  }

  public static void injectSetVideoDownloadTracker(UmaDownloaderImpl instance,
      VideoDownloadTracker videoDownloadTracker) {
    instance.setVideoDownloadTracker(videoDownloadTracker);
  }
}
