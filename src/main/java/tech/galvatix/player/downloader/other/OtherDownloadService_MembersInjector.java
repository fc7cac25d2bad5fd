/*
 * Supplies an OtherDownloadService with its download directory, notification builder and download
 * interactor through Dagger's MembersInjector contract. The constructor or create stores three
 * providers. Each injectMembers call pulls one value from each provider and passes it to the
 * matching setter on the service, in directory, builder, interactor order. The static inject
 * methods do a single set without any provider, so a caller that already holds a value can use
 * them directly.
 */
package tech.galvatix.player.downloader.other;

import androidx.core.app.NotificationCompat;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Provider;

import tech.galvatix.player.downloader.other.domain.OtherDownloadInteractor;

public final class OtherDownloadService_MembersInjector implements MembersInjector<OtherDownloadService> {
  private final Provider<File> downloadDirectoryProvider;

  private final Provider<NotificationCompat.Builder> notificationBuilderProvider;

  private final Provider<OtherDownloadInteractor> interactorProvider;

  /**
   * Stores the providers without checking them; a null provider shows up only later, as a
   * NullPointerException when injectMembers calls get on it.
   */
  public OtherDownloadService_MembersInjector(Provider<File> downloadDirectoryProvider,
      Provider<NotificationCompat.Builder> notificationBuilderProvider,
      Provider<OtherDownloadInteractor> interactorProvider) {
    this.downloadDirectoryProvider = downloadDirectoryProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Factory that builds the same injector as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<OtherDownloadService> create(
      Provider<File> downloadDirectoryProvider,
      Provider<NotificationCompat.Builder> notificationBuilderProvider,
      Provider<OtherDownloadInteractor> interactorProvider) {
    return new OtherDownloadService_MembersInjector(downloadDirectoryProvider, notificationBuilderProvider, interactorProvider);
  }

  @Override
  public void injectMembers(OtherDownloadService instance) {
    injectSetDownloadDirectory(instance, downloadDirectoryProvider.get());
    injectSetNotificationBuilder(instance, notificationBuilderProvider.get());
    injectSetInteractor(instance, interactorProvider.get());
  }

  public static void injectSetDownloadDirectory(OtherDownloadService instance,
      File downloadDirectory) {
    instance.setDownloadDirectory(downloadDirectory);
  }

  public static void injectSetNotificationBuilder(OtherDownloadService instance,
      NotificationCompat.Builder notificationBuilder) {
    instance.setNotificationBuilder(notificationBuilder);
  }

  public static void injectSetInteractor(OtherDownloadService instance,
      OtherDownloadInteractor interactor) {
    instance.setInteractor(interactor);
  }
}
