/*
 * Lets Glide load plain string URLs by wrapping each string in a GlideUrl and passing it to
 * GlideUrlModelLoader, so the same domain rewriting applies. The factory creates its OkHttp client
 * once, and every loader it builds shares that client.
 */
package com.norlenor.android.norlenor.network

import com.tortavan.modules.celebrity.networkapi.di.NetworkDependencies
import com.norlenor.android.norlenor.network.serviceGenerator.ServiceGenerator
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream
import okhttp3.OkHttpClient

/**
 * Загрузчик Glide для строковых ссылок, передающий их в GlideUrlModelLoader
 */
class UrlStringModelLoader(concreteLoader: ModelLoader<GlideUrl, InputStream>) :
    BaseGlideUrlLoader<String>(concreteLoader) {
    /**
     * Claims every string model, so any string given to Glide goes through this loader.
     */
    override fun handles(model: String): Boolean {
        return true
    }

    override fun getUrl(
        model: String, width: Int, height: Int,
        options: Options
    ): String {
        // The string is used as is; domain rewriting happens later in GlideUrlModelLoader.
        return model
    }

    class Factory(networkDependencies: NetworkDependencies) :
        ModelLoaderFactory<String, InputStream> {

        private val httpClient: OkHttpClient =
            ServiceGenerator.getGlideHttpClient(networkDependencies)

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
            return UrlStringModelLoader(
                GlideUrlModelLoader(httpClient)
            )
        }

        /**
         * Nothing is released here; the client created by the factory stays open.
         */
        override fun teardown() {}
    }
}
