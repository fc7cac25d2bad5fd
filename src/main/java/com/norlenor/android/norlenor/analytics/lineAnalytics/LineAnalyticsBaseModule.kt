/*
 * Dagger module with no bindings of its own; it only includes LineAnalyticsBindModule.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

import dagger.Module

@Module(includes = [LineAnalyticsBindModule::class])
object LineAnalyticsBaseModule
