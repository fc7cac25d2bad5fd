/*
 * Builds the Dagger graph that supplies the cache, its data-source factory and the download
 * provider. It takes the context, the cache size and the cache folder as module arguments.
 */
package tech.galvatix.player.cache.di

import android.content.Context
import dagger.Component
import java.io.File
import javax.inject.Singleton
import tech.galvatix.player.cache.UmaCacheUtilImpl
import tech.galvatix.player.di.ContextModule
import tech.galvatix.player.di.ExoDbProviderModule
import tech.galvatix.player.di.UserAgentModule

@Singleton
@Component(
    modules = [CacheModule::class, ContextModule::class, UserAgentModule::class, ExoDbProviderModule::class]
)
internal interface CacheComponent {

    companion object {
        fun init(context: Context, maxCacheSize: Long, downloadDirectory: File): CacheComponent {
            return DaggerCacheComponent.builder()
                .contextModule(ContextModule(context))
                .exoDbProviderModule(ExoDbProviderModule())
                .userAgentModule(UserAgentModule())
                .cacheModule(CacheModule(maxCacheSize, downloadDirectory))
                .build()
        }
    }

    /**
     * Fills the injected fields of the given UmaCacheUtilImpl from this graph. Singleton bindings
     * are created once per component, not once per process.
     */
    fun inject(umaCacheUtilImpl: UmaCacheUtilImpl)
}
