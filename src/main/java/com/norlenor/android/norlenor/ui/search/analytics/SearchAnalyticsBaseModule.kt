/*
 * Dagger module whose only job is to include the search analytics bindings.
 */
package com.norlenor.android.norlenor.ui.search.analytics

import dagger.Module

@Module(includes = [SearchAnalyticsBindsModule::class])
class SearchAnalyticsBaseModule
