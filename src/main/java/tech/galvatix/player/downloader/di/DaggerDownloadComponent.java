/*
 * Builds and holds the object graph for the downloader. initialize turns the eight modules into
 * providers for the context, the ExoPlayer cache and download manager, the network client and
 * interactor, the video download tracker and the other-download interactor, and wraps each so it
 * is made at most once per component. The five inject methods then read from those shared
 * providers and set values on UmaDownloaderImpl, OtherDownloadService, MediaSourceHelperImpl,
 * VideoDownloadService and UmaProvider through their setters. Objects injected by one component
 * share one tracker, download manager, cache and Gson.
 */
package tech.galvatix.player.downloader.di;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tech.galvatix.player.common.data.ConnectManager;
import tech.galvatix.player.common.domain.content.MediaSourceHelperImpl;
import tech.galvatix.player.common.domain.content.MediaSourceHelperImpl_MembersInjector;
import tech.galvatix.player.di.ContextModule;
import tech.galvatix.player.di.ContextModule_ProvideContextFactory;
import tech.galvatix.player.di.ExoDbProviderModule;
import tech.galvatix.player.di.ExoDbProviderModule_ProvideExoDbProviderFactory;
import tech.galvatix.player.di.GsonModule;
import tech.galvatix.player.di.GsonModule_ProvideGsonFactory;
import tech.galvatix.player.di.NetworkModule;
import tech.galvatix.player.di.NetworkModule_GetDrmTypesFactory;
import tech.galvatix.player.di.NetworkModule_ProvideHttpClientFactory;
import tech.galvatix.player.di.NetworkModule_ProvideInteractorInputFactory;
import tech.galvatix.player.di.NetworkModule_ProvideNetworkClientFactory;
import tech.galvatix.player.di.NetworkModule_ProvideRepositoryFactory;
import tech.galvatix.player.di.VisitorModule;
import tech.galvatix.player.di.VisitorModule_ProvideProfileVisitorFactory;
import tech.galvatix.player.di.VisitorModule_ProvideVisitorFactory;
import tech.galvatix.player.downloader.UmaDownloaderImpl;
import tech.galvatix.player.downloader.UmaDownloaderImpl_MembersInjector;
import tech.galvatix.player.downloader.domain.CacheDirSpaceHelper;
import tech.galvatix.player.downloader.other.OtherDownloadService;
import tech.galvatix.player.downloader.other.OtherDownloadService_MembersInjector;
import tech.galvatix.player.downloader.other.data.DownloadDbHelper;
import tech.galvatix.player.downloader.other.data.DownloadRepositoryDbImpl;
import tech.galvatix.player.downloader.other.domain.OtherDownloadInteractor;
import tech.galvatix.player.downloader.video.CacheMediaSourceFetcher;
import tech.galvatix.player.downloader.video.VideoDownloadMapper;
import tech.galvatix.player.downloader.video.VideoDownloadTracker;
import tech.galvatix.player.downloader.video.service.VideoDownloadService;
import tech.galvatix.player.downloader.video.service.VideoDownloadService_MembersInjector;
import tech.galvatix.player.uma.UmaProvider;
import tech.galvatix.player.uma.UmaProvider_MembersInjector;
import tech.galvatix.player.uma.data.repository.NetworkClient;
import tech.galvatix.player.uma.data.repository.RepositoryNetwork;
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput;
import tech.galvatix.player.uma.model.visitor.UmaPlayerProfileVisitor;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor;

public final class DaggerDownloadComponent implements DownloadComponent {
    /**
     * Every Provider field is assigned once in initialize and never reassigned; before that it is
     * null, so no get() may run on them until the constructor has finished.
     */
    private Provider<String> provideDownloadsPathProvider;

    private Provider<Context> provideContextProvider;

    private Provider<ConnectManager> provideConnectManagerProvider;

    private Provider<ExoDatabaseProvider> provideExoDbProvider;

    private Provider<SimpleCache> provideDownloadCacheProvider;

    private Provider<HttpDataSource.Factory> provideHttpDataSourceFactoryProvider;

    private Provider<CacheDataSource.Factory> provideCacheDataSourceFactoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<String[]> getDrmTypesProvider;

    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<UmaPlayerProfileVisitor> provideProfileVisitorProvider;

    private Provider<UmaPlayerVisitor> provideVisitorProvider;

    private Provider<NetworkClient> provideNetworkClientProvider;

    private Provider<RepositoryNetwork> provideRepositoryProvider;

    private Provider<UmaInteractorInput> provideInteractorInputProvider;

    private Provider<DownloadManager> provideDownloadManagerProvider;

    private Provider<CacheDirSpaceHelper> provideCacheDirSpaceHelperProvider;

    private Provider<File> provideDownloadFolderProvider;

    private Provider<VideoDownloadMapper> provideVideoDownloadMapperProvider;

    private Provider<VideoDownloadTracker> provideDownloadTrackerProvider;

    private Provider<NotificationCompat.Builder> provideNotificationBuilderProvider;

    private Provider<CacheMediaSourceFetcher> provideCacheMediaSourceFetcherProvider;

    private Provider<DownloadDbHelper> provideDownloadDbProvider;

    private Provider<DownloadRepositoryDbImpl> provideDownloadRepositoryDbProvider;

    private Provider<OtherDownloadInteractor> provideOtherDownloadInteractorProvider;

    private final DaggerDownloadComponent downloadComponent = this;

    /**
     * Private, so the only way in is Builder.build, which has already replaced any optional module
     * left null with a default.
     */
    private DaggerDownloadComponent(ContextModule contextModuleParam,
            ExoDbProviderModule exoDbProviderModuleParam, DownloadModule downloadModuleParam,
            NetworkModule networkModuleParam, GsonModule gsonModuleParam,
            VisitorModule visitorModuleParam, ConnectManagerModule connectManagerModuleParam,
            OtherDownloadableModule otherDownloadableModuleParam) {

        initialize(contextModuleParam, exoDbProviderModuleParam, downloadModuleParam, networkModuleParam, gsonModuleParam, visitorModuleParam, connectManagerModuleParam, otherDownloadableModuleParam);

    }

    /**
     * Returns a fresh Builder each time, with no modules set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory is wrapped in DoubleCheck.provider, which creates the value lazily on the first
     * get() and then returns that same object, thread-safely, for the life of this component. The
     * assignment order matters because create captures the current value of each provider field
     * passed to it. A field used before its own assignment would be captured as null and would
     * fail only when first resolved.
     */
    private void initialize(final ContextModule contextModuleParam,
            final ExoDbProviderModule exoDbProviderModuleParam, final DownloadModule downloadModuleParam,
            final NetworkModule networkModuleParam, final GsonModule gsonModuleParam,
            final VisitorModule visitorModuleParam, final ConnectManagerModule connectManagerModuleParam,
            final OtherDownloadableModule otherDownloadableModuleParam) {
        // Used as the download file path for UmaDownloaderImpl.
        this.provideDownloadsPathProvider = DoubleCheck.provider(DownloadModule_ProvideDownloadsPathFactory.create(downloadModuleParam));
        // The context is set up early because most later providers, from the connect manager to
        // the tracker, take it as an input.
        this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
        this.provideConnectManagerProvider = DoubleCheck.provider(ConnectManagerModule_ProvideConnectManagerFactory.create(connectManagerModuleParam, provideContextProvider));
        // The HTTP source factory, the database provider and the cache built on that database are
        // all assigned before the cache data source factory that combines the HTTP factory and the
        // cache.
        this.provideHttpDataSourceFactoryProvider = DoubleCheck.provider(DownloadModule_ProvideHttpDataSourceFactoryFactory.create(downloadModuleParam, provideContextProvider));
        this.provideExoDbProvider = DoubleCheck.provider(ExoDbProviderModule_ProvideExoDbProviderFactory.create(exoDbProviderModuleParam, provideContextProvider));
        this.provideDownloadCacheProvider = DoubleCheck.provider(DownloadModule_ProvideDownloadCacheFactory.create(downloadModuleParam, provideExoDbProvider));
        this.provideCacheDataSourceFactoryProvider = DoubleCheck.provider(DownloadModule_ProvideCacheDataSourceFactoryFactory.create(downloadModuleParam, provideHttpDataSourceFactoryProvider, provideDownloadCacheProvider));
        this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam));
        // DRM types are resolved from the context and later fed, together with Gson and the
        // repository, into the interactor input.
        this.getDrmTypesProvider = DoubleCheck.provider(NetworkModule_GetDrmTypesFactory.create(networkModuleParam, provideContextProvider));
        // The visitor comes first because the profile visitor wraps it, and the HTTP client is
        // built from the profile visitor. The chain continues through the network client and
        // repository to the interactor input, so these six assignments must keep their order.
        this.provideVisitorProvider = DoubleCheck.provider(VisitorModule_ProvideVisitorFactory.create(visitorModuleParam));
        this.provideProfileVisitorProvider = DoubleCheck.provider(VisitorModule_ProvideProfileVisitorFactory.create(visitorModuleParam, provideVisitorProvider));
        this.provideHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(networkModuleParam, provideProfileVisitorProvider));
        this.provideNetworkClientProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkClientFactory.create(networkModuleParam, provideContextProvider, provideHttpClientProvider));
        this.provideRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideRepositoryFactory.create(networkModuleParam, provideNetworkClientProvider, provideGsonProvider));
        this.provideInteractorInputProvider = DoubleCheck.provider(NetworkModule_ProvideInteractorInputFactory.create(networkModuleParam, provideContextProvider, provideGsonProvider, getDrmTypesProvider, provideRepositoryProvider));
        // Shares the database provider and the cache data source factory built above rather than
        // making its own.
        this.provideDownloadManagerProvider = DoubleCheck.provider(DownloadModule_ProvideDownloadManagerFactory.create(downloadModuleParam, provideContextProvider, provideExoDbProvider, provideCacheDataSourceFactoryProvider));
        this.provideCacheDirSpaceHelperProvider = DoubleCheck.provider(DownloadModule_ProvideCacheDirSpaceHelperFactory.create(downloadModuleParam));
        this.provideDownloadFolderProvider = DoubleCheck.provider(DownloadModule_ProvideDownloadFolderFactory.create(downloadModuleParam));
        // The mapper gets the same download folder singleton that OtherDownloadService receives as
        // its download directory, along with the shared Gson.
        this.provideVideoDownloadMapperProvider = DoubleCheck.provider(DownloadModule_ProvideVideoDownloadMapperFactory.create(downloadModuleParam, provideCacheDirSpaceHelperProvider, provideDownloadFolderProvider, provideGsonProvider));
        // Takes eight providers, nearly everything above, so it must be assigned after all of
        // them. This one tracker instance goes to UmaDownloaderImpl, VideoDownloadService,
        // UmaProvider and the media source fetcher.
        this.provideDownloadTrackerProvider = DoubleCheck.provider(DownloadModule_ProvideDownloadTrackerFactory.create(downloadModuleParam, provideContextProvider, provideCacheDataSourceFactoryProvider, provideHttpDataSourceFactoryProvider, provideInteractorInputProvider, provideDownloadManagerProvider, provideConnectManagerProvider, provideGsonProvider, provideVideoDownloadMapperProvider));
        this.provideNotificationBuilderProvider = DoubleCheck.provider(DownloadModule_ProvideNotificationBuilderFactory.create(downloadModuleParam, provideContextProvider));
        // Placed after the tracker because the fetcher captures the tracker provider.
        this.provideCacheMediaSourceFetcherProvider = DoubleCheck.provider(DownloadModule_ProvideCacheMediaSourceFetcherFactory.create(downloadModuleParam, provideContextProvider, provideGsonProvider, provideDownloadTrackerProvider, provideCacheDataSourceFactoryProvider));
        // The other-download chain, from database helper to repository to interactor, depends only
        // on its own module and on no provider above.
        this.provideDownloadDbProvider = DoubleCheck.provider(OtherDownloadableModule_ProvideDownloadDbFactory.create(otherDownloadableModuleParam));
        this.provideDownloadRepositoryDbProvider = DoubleCheck.provider(OtherDownloadableModule_ProvideDownloadRepositoryDbFactory.create(otherDownloadableModuleParam, provideDownloadDbProvider));
        this.provideOtherDownloadInteractorProvider = DoubleCheck.provider(OtherDownloadableModule_ProvideOtherDownloadInteractorFactory.create(otherDownloadableModuleParam, provideDownloadRepositoryDbProvider));
    }

    /**
     * Each inject override forwards to a private helper that sets the members and returns the same
     * instance; the return value is ignored here.
     */
    @Override
    public void inject(UmaDownloaderImpl umaDownloader) {
        injectUmaDownloaderImpl(umaDownloader);
    }

    @Override
    public void inject(OtherDownloadService downloaderService) {
        injectOtherDownloadService(downloaderService);
    }

    @Override
    public void inject(MediaSourceHelperImpl mediaSourceHelperImpl) {
        injectMediaSourceHelperImpl(mediaSourceHelperImpl);
    }

    @Override
    public void inject(VideoDownloadService videoDownloadService) {
        injectVideoDownloadService(videoDownloadService);
    }

    @Override
    public void inject(UmaProvider provider) {
        injectUmaProvider(provider);
    }

    /**
     * Calls the static helpers of UmaDownloaderImpl_MembersInjector with this component's cached
     * providers instead of building an injector. The first call can build the whole tracker graph,
     * including the network stack, because the tracker depends on it.
     */
    private UmaDownloaderImpl injectUmaDownloaderImpl(UmaDownloaderImpl instance) {
        UmaDownloaderImpl_MembersInjector.injectSetDownloadFilePath(instance, provideDownloadsPathProvider.get());
        UmaDownloaderImpl_MembersInjector.injectSetConnectManager(instance, provideConnectManagerProvider.get());
        UmaDownloaderImpl_MembersInjector.injectSetVideoDownloadTracker(instance, provideDownloadTrackerProvider.get());
        return instance;
    }

    /**
     * The directory set here is the same File singleton that the video download mapper receives.
     */
    private OtherDownloadService injectOtherDownloadService(OtherDownloadService instance) {
        OtherDownloadService_MembersInjector.injectSetDownloadDirectory(instance, provideDownloadFolderProvider.get());
        OtherDownloadService_MembersInjector.injectSetNotificationBuilder(instance, provideNotificationBuilderProvider.get());
        OtherDownloadService_MembersInjector.injectSetInteractor(instance, provideOtherDownloadInteractorProvider.get());
        return instance;
    }

    /**
     * Resolving the fetcher also resolves the tracker, so if a MediaSourceHelperImpl is injected
     * first, that injection creates the shared tracker.
     */
    private MediaSourceHelperImpl injectMediaSourceHelperImpl(MediaSourceHelperImpl instance) {
        MediaSourceHelperImpl_MembersInjector.injectSetCacheMediaSourceFetcher(instance, provideCacheMediaSourceFetcherProvider.get());
        return instance;
    }

    /**
     * The download manager set here is the same object passed into the tracker, so the service and
     * the tracker hold one manager.
     */
    private VideoDownloadService injectVideoDownloadService(VideoDownloadService instance) {
        VideoDownloadService_MembersInjector.injectSetGson(instance, provideGsonProvider.get());
        VideoDownloadService_MembersInjector.injectSetSelfDownloadManager(instance, provideDownloadManagerProvider.get());
        VideoDownloadService_MembersInjector.injectSetDownloadTracker(instance, provideDownloadTrackerProvider.get());
        VideoDownloadService_MembersInjector.injectSetVideoDownloadMapper(instance, provideVideoDownloadMapperProvider.get());
        return instance;
    }

    /**
     * UmaProvider receives only the shared tracker.
     */
    private UmaProvider injectUmaProvider(UmaProvider instance) {
        UmaProvider_MembersInjector.injectSetDownloadTracker(instance, provideDownloadTrackerProvider.get());
        return instance;
    }

    /**
     * Only the context, download and other-downloadable modules must be supplied; the others fall
     * back to a default instance when not set.
     */
    public static final class Builder {
        /**
         * Module fields stay null until a setter is called; build fills in defaults for the
         * optional ones.
         */
        private ContextModule contextModule;

        private ExoDbProviderModule exoDbProviderModule;

        private DownloadModule downloadModule;

        private NetworkModule networkModule;

        private GsonModule gsonModule;

        private VisitorModule visitorModule;

        private ConnectManagerModule connectManagerModule;

        private OtherDownloadableModule otherDownloadableModule;

        private Builder() {
        }

        /**
         * Each setter rejects null at once with a NullPointerException and returns this for
         * chaining. Calling the same setter twice keeps the last module.
         */
        public Builder contextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public Builder exoDbProviderModule(ExoDbProviderModule exoDbProviderModule) {
            this.exoDbProviderModule = Preconditions.checkNotNull(exoDbProviderModule);
            return this;
        }

        public Builder downloadModule(DownloadModule downloadModule) {
            this.downloadModule = Preconditions.checkNotNull(downloadModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder gsonModule(GsonModule gsonModule) {
            this.gsonModule = Preconditions.checkNotNull(gsonModule);
            return this;
        }

        public Builder visitorModule(VisitorModule visitorModule) {
            this.visitorModule = Preconditions.checkNotNull(visitorModule);
            return this;
        }

        public Builder connectManagerModule(ConnectManagerModule connectManagerModule) {
            this.connectManagerModule = Preconditions.checkNotNull(connectManagerModule);
            return this;
        }

        public Builder otherDownloadableModule(OtherDownloadableModule otherDownloadableModule) {
            this.otherDownloadableModule = Preconditions.checkNotNull(otherDownloadableModule);
            return this;
        }

        /**
         * Throws if the context, download or other-downloadable module is missing; a new
         * component, and so new singletons, is made on each call.
         */
        public DownloadComponent build() {
            // Requirements are checked in the order written, so when both the context and download
            // modules are missing, the IllegalStateException from checkBuilderRequirement names
            // ContextModule.
            Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
            // Optional modules are created with their no-argument constructors only when none was
            // supplied, so a module set by the caller always wins.
            if (exoDbProviderModule == null) {
                this.exoDbProviderModule = new ExoDbProviderModule();
            }

            Preconditions.checkBuilderRequirement(downloadModule, DownloadModule.class);
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }

            if (gsonModule == null) {
                this.gsonModule = new GsonModule();
            }

            if (visitorModule == null) {
                this.visitorModule = new VisitorModule();
            }

            if (connectManagerModule == null) {
                this.connectManagerModule = new ConnectManagerModule();
            }
            Preconditions.checkBuilderRequirement(otherDownloadableModule, OtherDownloadableModule.class);
            return new DaggerDownloadComponent(contextModule, exoDbProviderModule, downloadModule, networkModule, gsonModule, visitorModule, connectManagerModule, otherDownloadableModule);
        }
    }
}
