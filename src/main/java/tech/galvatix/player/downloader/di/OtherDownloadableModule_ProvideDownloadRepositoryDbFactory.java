/*
 * Wraps a DownloadDbHelper in a DownloadRepositoryDbImpl by resolving the helper on each get() and
 * passing it to OtherDownloadableModule.provideDownloadRepositoryDb. The binding is the concrete
 * DownloadRepositoryDbImpl type, so code that asks for an interface it implements needs a separate
 * binding.
 */
package tech.galvatix.player.downloader.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.downloader.other.data.DownloadDbHelper;
import tech.galvatix.player.downloader.other.data.DownloadRepositoryDbImpl;

/** Dagger factory for OtherDownloadableModule.provideDownloadRepositoryDb, written like the generated ones beside it. */
public final class OtherDownloadableModule_ProvideDownloadRepositoryDbFactory implements Factory<DownloadRepositoryDbImpl> {
  private final OtherDownloadableModule module;

  /**
   * Resolved at get() and not at construction, so the database helper is only requested when a
   * repository is first asked for.
   */
  private final Provider<DownloadDbHelper> dbProvider;

  public OtherDownloadableModule_ProvideDownloadRepositoryDbFactory(OtherDownloadableModule module,
      Provider<DownloadDbHelper> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DownloadRepositoryDbImpl get() {
    return provideDownloadRepositoryDb(module, dbProvider.get());
  }

  public static OtherDownloadableModule_ProvideDownloadRepositoryDbFactory create(
      OtherDownloadableModule module, Provider<DownloadDbHelper> dbProvider) {
    return new OtherDownloadableModule_ProvideDownloadRepositoryDbFactory(module, dbProvider);
  }

  public static DownloadRepositoryDbImpl provideDownloadRepositoryDb(OtherDownloadableModule instance,
      DownloadDbHelper db) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadRepositoryDb(db));
  }
}
