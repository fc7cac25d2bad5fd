/*
 * Provides the JsonUtil implementation, GsonUtilImpl.
 */
package com.norlenor.android.norlenor.di.app

import com.norlenor.android.norlenor.network.gsonProvider.GsonUtilImpl
import com.norlenor.android.norlenor.network.gsonProvider.JsonUtil

import dagger.Module
import dagger.Provides

/**
 * JSON parsing for the graph, backed by Gson.
 */
@Module
class JsonUtilModule {
    /**
     * The method has no scope, so a new GsonUtilImpl is made per injection.
     */
    @Provides
    fun provideJsonUtil(): JsonUtil = GsonUtilImpl()
}
