/*
 * Builds the Android network dependency graph and hands out the storage objects around it. The
 * companion holds lazily created, process-wide logger, key-value storage, coroutine and
 * app-version values. The first read of kmpNetworkDependencies forces these values, so the
 * application context must be available by then. Each getKMP function and each instance accessor
 * constructs a new object on every call. As a result, callers never receive the same instance that
 * was passed into the network client.
 */
package bc.core.network

import bc.core.android.ApplicationContextHolder
import bc.core.api.coroutines.KMPCoroutineUtilsDependencies
import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.api.network.di.KMPNetworkDependencies
import bc.core.api.network.domain.HttpClientConfiguration
import bc.core.api.network.domain.model.KMPNetworkCommonVariables
import bc.core.api.network.domain.model.KMPNetworkSegmentedVariables
import bc.core.api.network.domain.storage.KMPTokenStorage
import bc.core.api.network.domain.storage.KMPUserAgentStorage
import bc.core.factory.coroutines.KMPCoroutineUtilsDependenciesFactory
import bc.core.factory.keyvaluestorage.KeyValueStorageDependenciesFactory
import bc.core.factorry.network.di.KMPNetworkDependenciesFactory
import bc.core.network.config.getDefaultLocale
import bc.core.network.config.getKMPNetworkSegmentedVariables
import bc.core.network.impl.KMPCurrentLocaleStorageImpl
import bc.core.network.impl.KMPCudCookieStorageImpl
import bc.core.network.impl.KMPServiceRequestInterceptorImpl
import bc.core.network.impl.KMPShouldUseTestEventsStorageImpl
import bc.core.network.impl.KMPTokenStorageImpl
import bc.core.network.impl.KMPUserAgentStorageImpl
import bc.factory.logger.LoggerDependenciesFactory
import java.math.BigInteger
import kotlin.math.pow
import kotlinx.serialization.json.Json

/**
 * Instances hold no state and every member forwards to the companion, so any number of instances
 * see one shared graph.
 */
class KMPNetworkDependenciesFactoryImpl {

    val kmpNetworkDependencies: KMPNetworkDependencies
        get() = Companion.kmpNetworkDependencies

    fun getSetShouldUseTestEventsUseCase(): SetShouldUseTestEventsUseCase = Companion.getKMPShouldUseTestEventsStorage()
    fun getSetCurrentLocaleStorage(): SetCurrentLocale = Companion.getKMPCurrentLocaleStorage()
    /**
     * The three token accessors each return a separate KMPTokenStorageImpl. All of them are built
     * over the same key-value storage factory.
     */
    fun getKMPTokenStorage(): KMPTokenStorage = Companion.getKMPTokenStorageImpl()
    fun getSetTokenStorage(): SetTokenStorage = Companion.getKMPTokenStorageImpl()
    fun getObserveTokenStorage(): ObserveTokenStorage = Companion.getKMPTokenStorageImpl()
    /**
     * The setter and getter come from two separate interceptor instances, and createDependencies
     * receives a third. All three are built with the same key-value storage factory, scope factory
     * and Json.
     */
    fun getSetAutotestsHeadersForAllRequests(): SetAutotestsHeadersForAllRequests = Companion.getKMPServiceRequestInterceptorImpl()
    fun getGetAutotestsHeadersForAllRequests(): GetAutotestsHeadersForAllRequests = Companion.getKMPServiceRequestInterceptorImpl()

    companion object {

        // Passing 0 asks getPackageInfo for no optional details, since only the base info holding
        // versionName is read.
        private const val NO_FLAGS = 0
        // Base that each version part is scaled by in getIntVersion. It is a Double because it is
        // raised with pow and then converted with toLong.
        private const val INT_VERSION_DIVIDER = 10_000.0

        // This is resolved once from the installed package. If getPackageInfo throws, the fixed
        // fallback text is used, and that text yields appVersionInt "1" because it has no dot and
        // no number.
        private val platformVersionName by lazy {
            with(ApplicationContextHolder.applicationContext) {
                val result = runCatching {
                    packageManager.getPackageInfo(packageName, NO_FLAGS).versionName
                }

                if (result.isFailure) {
                    "packageManager == null"
                } else {
                    result.getOrThrow()
                }
            }
        }

        // appVersionInt comes from getIntVersion. For example, "1.2.3" gives 1*10000^2 + 2*10000 +
        // 3 = 100020003. A part of 10000 or more spills into the next position, so "1.10000" and
        // "2.0" both give 20000.
        internal val kmpNetworkCommonVariables: KMPNetworkCommonVariables by lazy {
            KMPNetworkCommonVariables(
                appVersionName = platformVersionName,
                appVersionInt = platformVersionName.getIntVersion()
            )
        }

        // Shared by the user agent storage and the network factory, so both see the same segmented
        // values.
        internal val kmpNetworkSegmentedVariables: KMPNetworkSegmentedVariables by lazy {
            getKMPNetworkSegmentedVariables()
        }

        // The logger graph is built first, because the key-value storage and coroutine utilities
        // are both created from it.
        internal val loggerDependencies: KMPLoggerDependencies by lazy {
            LoggerDependenciesFactory().build()
        }

        internal val keyValueStorageDependencies: KMPKeyValueStorageDependencies by lazy {
            KeyValueStorageDependenciesFactory().create(loggerDependencies)
        }

        // Supplies defaultScopeFactory to the locale, test-events and interceptor storages.
        private val coroutineUtilsDependencies: KMPCoroutineUtilsDependencies by lazy {
            KMPCoroutineUtilsDependenciesFactory.build(loggerDependencies)
        }

        // Built on first read only. Every storage passed in is a fresh object from the functions
        // below, not one returned by the instance accessors.
        private val kmpNetworkDependencies: KMPNetworkDependencies by lazy {
            val configuration = HttpClientConfiguration().apply {
                // Debug mode of the HTTP client is hard-coded off.
                isDebug = false
            }
            // createCheckConnectionUseCase is a lambda, so building the use case and looking up
            // the application context wait until the factory invokes it.
            KMPNetworkDependenciesFactory(
                keyValueStorageDependencies = keyValueStorageDependencies,
                loggerDependencies = loggerDependencies,
                kmpUserAgentStorage = getKMPUserAgentStorage(),
                segmentedVariables = kmpNetworkSegmentedVariables,
                cudCookieStorage = KMPCudCookieStorageImpl(ApplicationContextHolder.applicationContext),
                shouldUseTestEventsStorage = getKMPShouldUseTestEventsStorage(),
                kmpCurrentLocaleStorage = getKMPCurrentLocaleStorage(),
                httpClientConfigurator = configuration,
                kmpNetworkCommonVariables = kmpNetworkCommonVariables,
                createCheckConnectionUseCase = { getKMPCheckConnectionUseCase() },
                tokenStorage = getKMPTokenStorageImpl()
            ).createDependencies(getKMPServiceRequestInterceptorImpl())
        }

        // getDefaultLocale is called anew each time, so each storage takes the default locale as
        // it is at creation.
        internal fun getKMPCurrentLocaleStorage(): KMPCurrentLocaleStorageImpl {
            return KMPCurrentLocaleStorageImpl(
                keyValueStorageFactory = keyValueStorageDependencies.keyValueStorageFactory,
                coroutineScopeFactory = coroutineUtilsDependencies.defaultScopeFactory,
                defaultLocale = getDefaultLocale(),
                json = Json
            )
        }

        // The return type is inferred as the implementation, which the instance accessor exposes
        // as SetShouldUseTestEventsUseCase.
        internal fun getKMPShouldUseTestEventsStorage() = KMPShouldUseTestEventsStorageImpl(
            keyValueStorageFactory = keyValueStorageDependencies.keyValueStorageFactory,
            coroutineScopeFactory = coroutineUtilsDependencies.defaultScopeFactory
        )

        // Built from the common and segmented variables plus the logger. The network factory
        // receives it as kmpUserAgentStorage.
        internal fun getKMPUserAgentStorage(): KMPUserAgentStorage {
            return KMPUserAgentStorageImpl(
                commonVariables = kmpNetworkCommonVariables,
                segmentedVariables = kmpNetworkSegmentedVariables,
                logger = loggerDependencies.kmpLogger
            )
        }

        // Needs only the key-value storage factory. Unlike the locale and interceptor storages, it
        // takes no coroutine scope factory.
        internal fun getKMPTokenStorageImpl(): KMPTokenStorageImpl {
            return KMPTokenStorageImpl(
                keyValueStorageFactory = keyValueStorageDependencies.keyValueStorageFactory,
            )
        }

        // Each dot-separated part becomes a base-10000 digit; non-numeric parts count as 1.
        private fun String.getIntVersion(): String = split(".")
            .foldIndexed(BigInteger.ZERO) { index, acc, entry ->
                acc + (entry.toBigIntegerOrNull() ?: BigInteger.ONE) * BigInteger
                    .valueOf(INT_VERSION_DIVIDER.pow(split(".").size - index - 1).toLong())
            }.toString()


        // Called both by the network graph and by the header accessors, and it gives a new
        // interceptor each time.
        internal fun getKMPServiceRequestInterceptorImpl(): KMPServiceRequestInterceptorImpl {
            return KMPServiceRequestInterceptorImpl(
                keyValueStorageFactory = keyValueStorageDependencies.keyValueStorageFactory,
                scopeFactory = coroutineUtilsDependencies.defaultScopeFactory,
                json = Json
            )
        }
    }
}
