/*
 * Exposes the analytics repository as the single dependency callers obtain to send events.
 */
package com.tortavan.modules.celebrity.analytics.api

public interface AnalyticsDependencies {

    /**
     * Репозиторий
     */
    val repository: AnalyticsRepository
}
