/*
 * Supplies the player's network stack. A client built with an added interceptor feeds a network
 * client, then a repository, then an interactor, and finally the UmaProvider facade. The DRM type
 * list and the referer are worked out once from the Context when each singleton is first created.
 * Because every provider is @Singleton, the HTTP client, repository and interactor are each shared
 * by all consumers in one component.
 */
package tech.galvatix.player.di

import android.content.Context
import android.os.Handler
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.statistic.utils.StatUtils
import tech.galvatix.player.uma.UmaProvider
import tech.galvatix.player.uma.data.repository.NetworkClient
import tech.galvatix.player.uma.data.repository.ProfileUpdateInterceptor
import tech.galvatix.player.uma.data.repository.RepositoryNetwork
import tech.galvatix.player.uma.data.repository.impl.NetworkClientImpl
import tech.galvatix.player.uma.data.repository.impl.RepositoryNetworkImpl
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput
import tech.galvatix.player.uma.domain.interactor.impl.UmaInteractorImpl
import tech.galvatix.player.uma.model.visitor.UmaPlayerProfileVisitor
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput

@Module
internal class NetworkModule {

    @Provides
    @Singleton
    fun getDrmTypes(context: Context): Array<String> {
        // On Android TV, playready_dash leads a three-entry list; any other device gets only
        // widevine_dash and aes_hls. The chosen array is cached for the component's lifetime, so
        // changing the device type later has no effect.
        return if (Utils.isAndroidTV(context)) {
            arrayOf(
                "playready_dash",
                "widevine_dash",
                "aes_hls"
            )
        } else {
            arrayOf(
                "widevine_dash",
                "aes_hls"
            )
        }
    }

    @Provides
    @Singleton
    fun provideProvider(
        componentEventManager: ComponentEventManager,
        interactorInput: UmaInteractorInput,
        visitorInput: UmaPlayerVisitorInput,
        gson: Gson
    ) = UmaProvider(componentEventManager, interactorInput, visitorInput, gson)

    /**
     * The referer is read from the Context only once, when the singleton interactor is created,
     * and stays fixed after that.
     */
    @Provides
    @Singleton
    fun provideInteractorInput(
        context: Context,
        gson: Gson,
        drmTypes: Array<String>,
        repository: RepositoryNetwork
    ): UmaInteractorInput {
        return UmaInteractorImpl(repository, drmTypes, referer = StatUtils.getReferer(context), gson)
    }

    @Provides
    @Singleton
    fun provideRepository(
        client: NetworkClient,
        gson: Gson
    ): RepositoryNetwork = RepositoryNetworkImpl(client, gson)

    /**
     * The Handler is bound to the context's main looper, so any work the client posts through it
     * runs on the main thread.
     */
    @Provides
    @Singleton
    fun provideNetworkClient(
        context: Context,
        okHttpClient: OkHttpClient
    ): NetworkClient = NetworkClientImpl(okHttpClient, Handler(context.mainLooper))

    /**
     * Every request made with this client passes through ProfileUpdateInterceptor, which is given
     * the profile visitor from the graph.
     */
    @Provides
    @Singleton
    fun provideHttpClient(visitor: UmaPlayerProfileVisitor): OkHttpClient = OkHttpClient().newBuilder()
        .addInterceptor(ProfileUpdateInterceptor(visitor))
        .build()
}
