package com.norlenor.android.norlenor.network.serviceGenerator

import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase
import com.tortavan.modules.celebrity.networkapi.GetCudService
import com.tortavan.modules.celebrity.networkapi.di.NetworkDependencies
import com.norlenor.android.norlenor.const_.REQUEST_URLS
import com.norlenor.android.norlenor.network.CustomTypeAdapterFactory
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services of the app. The base URL follows the flags: user services go to
 * USER_URL, support to specificURLSupport or SUPPORT_URL, translations to TRANSLATE_URL, the rest to
 * BASE_URL (the host saved in LoginController.baseUrlHost). Every client goes through the shared
 * builder, which checks server certificates, with the mirror switch; headers and query strings are
 * added unless the flags turn them off.
 * The companion is the generator the core network module is handed.
 */
class ServiceGenerator {

    fun <S> createService(
        serviceClass: Class<S>,
        isUserService: Boolean = false,
        isSupport: Boolean = false,
        isTranslate: Boolean = false,
        isWithoutHeaders: Boolean = false,
        isCheckServer: Boolean = false,
        isWithoutQueryString: Boolean = false,
        specificURLSupport: String? = null,
        connectTimeout: Long = 2
    ): S {
        val baseUrl = when {
            isSupport -> specificURLSupport ?: REQUEST_URLS.SUPPORT_URL
            isTranslate -> REQUEST_URLS.TRANSLATE_URL
            isUserService -> REQUEST_URLS.USER_URL
            else -> REQUEST_URLS.BASE_URL
        }
        val client = getHttpClientFor67AndroidWithCertsAll(
            isUserClient = isUserService,
            isNeedAddHeaders = !isWithoutHeaders,
            isNeedQueryString = !isWithoutQueryString,
            // A server check asks the given host itself, not a mirror
            isNeedSwitchDomain = !isCheckServer,
            connectTimeout = connectTimeout,
            getCudCookiesUseCase = cudCookieUseCase()
        )
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(serviceClass)
    }

    companion object : com.tortavan.modules.celebrity.networkapi.ServiceGenerator {

        internal const val FAST_CONNECT_TIMEOUT = 1L

        /**
         * A value that fails to parse becomes null instead of failing the whole response.
         */
        private val gson: Gson = GsonBuilder()
            .registerTypeAdapterFactory(CustomTypeAdapterFactory(Gson()))
            .create()

        /**
         * The app graph's cud cookie source; none before the graph is built.
         */
        private fun cudCookieUseCase(): GetCudCookieUseCase? =
            runCatching { TortaVanApp.tortaVanApp?.provider?.getCudCookieUseCase }.getOrNull()

        /**
         * Without the mirror switch: a websocket's 101 answer is no API reply, and the switch would
         * retry it on the next mirror while the upgrade is still open.
         */
        val socketHttpClient: OkHttpClient by lazy {
            getHttpClientFor67AndroidWithCertsAll(
                isUserClient = false,
                isNeedAddHeaders = false,
                isNeedSwitchDomain = false,
                getCudCookiesUseCase = cudCookieUseCase()
            )
        }

        private var glideHttpClient: OkHttpClient? = null

        fun getGlideHttpClient(networkDependencies: NetworkDependencies): OkHttpClient =
            glideHttpClient ?: getHttpClientFor67AndroidWithCertsAll(
                isUserClient = false,
                isNeedAddHeaders = false,
                getCudCookiesUseCase = networkDependencies.getCudCookieUseCase,
                isNeedAddGlideInterceptor = true
            ).also { glideHttpClient = it }

        override fun <S> createService(
            serviceClass: Class<S>,
            isUserService: Boolean,
            isSupport: Boolean,
            specificURLSupport: String?,
            isTranslate: Boolean,
            isWithoutHeaders: Boolean,
            isCheckServer: Boolean,
            isWithoutQueryString: Boolean,
            isVideoCheckForAvailableHttpClient: Boolean
        ): S = ServiceGenerator().createService(
            serviceClass,
            isUserService,
            isSupport,
            isTranslate,
            isWithoutHeaders,
            isCheckServer,
            isWithoutQueryString,
            specificURLSupport
        )

        /**
         * The cud is set by the server as a cookie on a plain request to the general host; this
         * client sends no cookie itself, so it never asks for the cud it is fetching.
         */
        override fun createServiceForCud(): GetCudService = object : GetCudService {
            private val client = OkHttpClient.Builder()
                .connectTimeout(FAST_CONNECT_TIMEOUT * 2, TimeUnit.SECONDS)
                .build()

            override suspend fun getCudRaw(): Response = withContext(Dispatchers.IO) {
                client.newCall(Request.Builder().url(REQUEST_URLS.BASE_URL).build()).execute()
            }
        }
    }
}
