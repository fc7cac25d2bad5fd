/*
 * Configures Glide at startup: it registers a String-to-InputStream loader ahead of the built-in
 * ones and turns off manifest module parsing.
 */
package com.norlenor.android.norlenor.network

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.norlenor.android.norlenor.di.getAppDependenciesProvider
import java.io.InputStream

/**
 * The app's Glide module: string image links load through UrlStringModelLoader, so the domain of
 * an https link is switched to the current working domain (GlideUrlModelLoader) and the app's
 * Glide http client is used. GlideApp, GlideRequests and GlideOptions are its generated API.
 */
@GlideModule
class TortaVanGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Unlike append, prepend puts this loader first, so it is tried before the built-in
        // loaders for every String model.
        registry.prepend(
            String::class.java,
            InputStream::class.java,
            UrlStringModelLoader.Factory(context.getAppDependenciesProvider())
        )
    }

    /**
     * With parsing off, modules declared in the manifest are not loaded.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
