/*
 * Forwards Glide's setup calls to one instance of the app's Glide module, made in the constructor,
 * and supplies the request manager factory and an empty set of excluded modules.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.norlenor.android.norlenor.network.TortaVanGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide's generated hook (normally written by glide-compiler from the app's @GlideModule): Glide
 * loads this class by name and runs TortaVanGlideModule through it.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final TortaVanGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        // The context goes unused; the module is built once, so the options and the components
        // come from the same instance.
        appGlideModule = new TortaVanGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // Returns the factory that builds GlideRequests, so request managers of this Glide are
        // that subclass.
        return new GeneratedRequestManagerFactory();
    }
}
