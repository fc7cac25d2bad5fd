/*
 * Produces the DownloadDbHelper from OtherDownloadableModule.provideDownloadDb with no injected
 * dependencies. The repository factory next to it takes this helper as its only input.
 */
package tech.galvatix.player.downloader.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.downloader.other.data.DownloadDbHelper;

/** Dagger factory for OtherDownloadableModule.provideDownloadDb, written like the generated ones beside it. */
public final class OtherDownloadableModule_ProvideDownloadDbFactory implements Factory<DownloadDbHelper> {
  private final OtherDownloadableModule module;

  public OtherDownloadableModule_ProvideDownloadDbFactory(OtherDownloadableModule module) {
    this.module = module;
  }

  @Override
  public DownloadDbHelper get() {
    // No helper is kept here, and repeated get() calls each ask the module again, so sharing one
    // database helper depends on caching outside this class.
    return provideDownloadDb(module);
  }

  public static OtherDownloadableModule_ProvideDownloadDbFactory create(OtherDownloadableModule module) {
    return new OtherDownloadableModule_ProvideDownloadDbFactory(module);
  }

  public static DownloadDbHelper provideDownloadDb(OtherDownloadableModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadDb());
  }
}
