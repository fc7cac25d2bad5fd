/*
 * Backs the analytics dependencies with a repository over the FirebaseAnalytics instance for the
 * given context.
 */
package com.tortavan.modules.celebrity.analytics.bl

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.tortavan.modules.celebrity.analytics.api.AnalyticsDependencies
import com.tortavan.modules.celebrity.analytics.api.AnalyticsRepository

/**
 * Sends analytics events to Firebase Analytics of the given context.
 */
internal class AnalyticsDependenciesImpl(context: Context) : AnalyticsDependencies {

    /**
     * Created once with the object, so every read of repository returns the same instance.
     */
    override val repository: AnalyticsRepository =
        FirebaseAnalyticsRepositoryImpl(FirebaseAnalytics.getInstance(context))
}
