/*
 * Hands out a NotificationCompat.Builder that DownloadModule.provideNotificationBuilder makes from
 * a Context resolved on each get().
 */
package tech.galvatix.player.downloader.di;

import android.content.Context;
import androidx.core.app.NotificationCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for DownloadModule.provideNotificationBuilder, written like the generated ones beside it. */
public final class DownloadModule_ProvideNotificationBuilderFactory implements Factory<NotificationCompat.Builder> {
  private final DownloadModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public DownloadModule_ProvideNotificationBuilderFactory(DownloadModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationCompat.Builder get() {
    // Builders are mutable, and this class keeps none, so each get() receives whatever the module
    // returns; if that binding were cached, all callers would share and alter the same builder.
    return provideNotificationBuilder(module, contextProvider.get());
  }

  public static DownloadModule_ProvideNotificationBuilderFactory create(DownloadModule module, javax.inject.Provider<Context> contextProvider) {
    return new DownloadModule_ProvideNotificationBuilderFactory(module, contextProvider);
  }

  public static NotificationCompat.Builder provideNotificationBuilder(DownloadModule instance, Context context) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationBuilder(context));
  }
}
