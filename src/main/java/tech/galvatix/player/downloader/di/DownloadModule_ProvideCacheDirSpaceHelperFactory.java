/*
 * Supplies a CacheDirSpaceHelper from DownloadModule, with no other inputs. Each get() calls the
 * module again and a null return throws NullPointerException, so sharing one helper relies on the
 * component's DoubleCheck wrapper.
 */
package tech.galvatix.player.downloader.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.downloader.domain.CacheDirSpaceHelper;

public final class DownloadModule_ProvideCacheDirSpaceHelperFactory implements Factory<CacheDirSpaceHelper> {
  private final DownloadModule module;

  public DownloadModule_ProvideCacheDirSpaceHelperFactory(DownloadModule module) {
    this.module = module;
  }

  @Override
  public CacheDirSpaceHelper get() {
    return provideCacheDirSpaceHelper(module);
  }

  public static DownloadModule_ProvideCacheDirSpaceHelperFactory create(DownloadModule module) {
    return new DownloadModule_ProvideCacheDirSpaceHelperFactory(module);
  }

  public static CacheDirSpaceHelper provideCacheDirSpaceHelper(DownloadModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDirSpaceHelper());
  }
}
