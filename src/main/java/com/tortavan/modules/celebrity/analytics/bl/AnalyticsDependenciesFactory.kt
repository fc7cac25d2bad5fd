/*
 * Builds analytics dependencies from an Android context, constructing a new
 * AnalyticsDependenciesImpl on every call.
 */
package com.tortavan.modules.celebrity.analytics.bl

import android.content.Context
import com.tortavan.modules.celebrity.analytics.api.AnalyticsDependencies

public object AnalyticsDependenciesFactory {

    public fun create(context: Context): AnalyticsDependencies =
        AnalyticsDependenciesImpl(context = context)
}
