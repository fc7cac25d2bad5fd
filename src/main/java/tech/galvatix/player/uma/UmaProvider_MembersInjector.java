/*
 * Sets the VideoDownloadTracker on a UmaProvider, the only member this injector handles. Each
 * injectMembers call takes one tracker from the stored provider and passes it to
 * setDownloadTracker; the static injectSetDownloadTracker does the same with a tracker the caller
 * already has.
 */
package tech.galvatix.player.uma;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.galvatix.player.downloader.video.VideoDownloadTracker;

public final class UmaProvider_MembersInjector implements MembersInjector<UmaProvider> {
  private final Provider<VideoDownloadTracker> downloadTrackerProvider;

  public UmaProvider_MembersInjector(Provider<VideoDownloadTracker> downloadTrackerProvider) {
    this.downloadTrackerProvider = downloadTrackerProvider;
  }

  public static MembersInjector<UmaProvider> create(
      Provider<VideoDownloadTracker> downloadTrackerProvider) {
    return new UmaProvider_MembersInjector(downloadTrackerProvider);
  }

  @Override
  public void injectMembers(UmaProvider instance) {
    injectSetDownloadTracker(instance, downloadTrackerProvider.get());
  }

  public static void injectSetDownloadTracker(UmaProvider instance,
      VideoDownloadTracker downloadTracker) {
    instance.setDownloadTracker(downloadTracker);
  }
}
