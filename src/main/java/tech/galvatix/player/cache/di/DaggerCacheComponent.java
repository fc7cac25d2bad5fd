/*
 * Builds the dependency graph that injects UmaCacheUtilImpl. The builder needs CacheModule and
 * ContextModule, and it creates UserAgentModule and ExoDbProviderModule with their no-argument
 * constructors when they are left unset. The constructor wires the providers in initialize,
 * wrapping each one in DoubleCheck so that each value is made at most once per component and then
 * shared. inject then reads the download provider and the cache data source factory and passes
 * them to the instance's setters.
 */
package tech.galvatix.player.cache.di;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.cache.UmaCacheUtilImpl;
import tech.galvatix.player.cache.UmaCacheUtilImpl_MembersInjector;
import tech.galvatix.player.di.ContextModule;
import tech.galvatix.player.di.ContextModule_ProvideContextFactory;
import tech.galvatix.player.di.ExoDbProviderModule;
import tech.galvatix.player.di.ExoDbProviderModule_ProvideExoDbProviderFactory;
import tech.galvatix.player.di.UserAgentModule;
import tech.galvatix.player.di.UserAgentModule_ProvideUserAgentFactory;
import tech.galvatix.player.downloader.video.UmaDownloadProvider;

public final class DaggerCacheComponent implements CacheComponent {
  private final DaggerCacheComponent cacheComponent = this;

  private Provider<UmaDownloadProvider> provideUmaProvider;

  private Provider<Context> provideContextProvider;

  private Provider<String> provideUserAgentProvider;

  private Provider<ExoDatabaseProvider> provideExoDbProvider;

  private Provider<CacheDataSource.Factory> provideCacheDataSourceFactoryProvider;

  private DaggerCacheComponent(CacheModule cacheModule, ContextModule contextModule,
      UserAgentModule userAgentModule, ExoDbProviderModule exoDbProviderModule) {

    initialize(cacheModule, contextModule, userAgentModule, exoDbProviderModule);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CacheModule cacheModule, final ContextModule contextModule,
      final UserAgentModule userAgentModule, final ExoDbProviderModule exoDbProviderModule) {

    // The context provider is assigned inside this expression, and it must exist before the next
    // three lines read it, or they would receive null.
    this.provideUmaProvider = DoubleCheck.provider(CacheModule_ProvideUmaProviderFactory.create(cacheModule, provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModule))));

    // Shares the single context provider, so the database provider and every other consumer see
    // the same Context.
    this.provideExoDbProvider = DoubleCheck.provider(ExoDbProviderModule_ProvideExoDbProviderFactory.create(exoDbProviderModule, provideContextProvider));

    this.provideUserAgentProvider = DoubleCheck.provider(UserAgentModule_ProvideUserAgentFactory.create(userAgentModule, provideContextProvider));

    // Declared last because it needs the context, database and user-agent providers, which are all
    // assigned above.
    this.provideCacheDataSourceFactoryProvider = DoubleCheck.provider(CacheModule_ProvideCacheDataSourceFactoryFactory.create(cacheModule, provideContextProvider, provideExoDbProvider, provideUserAgentProvider));

  }

  @Override
  public void inject(UmaCacheUtilImpl umaCacheUtilImpl) {
    injectUmaCacheUtilImpl(umaCacheUtilImpl);
  }

  /**
   * The first call builds each value, and later calls on this component pass the same cached
   * instances to every injected object.
   */
  private UmaCacheUtilImpl injectUmaCacheUtilImpl(UmaCacheUtilImpl instance) {
    UmaCacheUtilImpl_MembersInjector.injectSetUmaProvider(instance, provideUmaProvider.get());
    UmaCacheUtilImpl_MembersInjector.injectSetCacheDataSourceFactory(instance, provideCacheDataSourceFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private CacheModule cacheModule;

    private ContextModule contextModule;

    private UserAgentModule userAgentModule;

    private ExoDbProviderModule exoDbProviderModule;

    private Builder() {
    }

    public Builder cacheModule(CacheModule cacheModule) {
      // A null module is rejected right away, at the setter rather than at build.
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder userAgentModule(UserAgentModule userAgentModule) {
      this.userAgentModule = Preconditions.checkNotNull(userAgentModule);
      return this;
    }

    public Builder exoDbProviderModule(ExoDbProviderModule exoDbProviderModule) {
      this.exoDbProviderModule = Preconditions.checkNotNull(exoDbProviderModule);
      return this;
    }

    public CacheComponent build() {
      // build fails with an exception if either required module was never supplied.
      Preconditions.checkBuilderRequirement(cacheModule, CacheModule.class);
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Only these two modules can be created without arguments, so only they get defaults.
      if (userAgentModule == null) {
        this.userAgentModule = new UserAgentModule();
      }
      if (exoDbProviderModule == null) {
        this.exoDbProviderModule = new ExoDbProviderModule();
      }
      return new DaggerCacheComponent(cacheModule, contextModule, userAgentModule, exoDbProviderModule);
    }
  }
}
