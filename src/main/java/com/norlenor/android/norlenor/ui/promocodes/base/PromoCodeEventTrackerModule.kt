/*
 * Dagger binding that supplies PromoCodeEventTrackerImpl wherever a PromoCodesEventTracker is
 * injected; the implementation's own constructor dependencies must be available in the graph.
 */
package com.norlenor.android.norlenor.ui.promocodes.base

import com.norlenor.android.norlenor.ui.promocodes.events.PromoCodeEventTrackerImpl
import com.norlenor.android.norlenor.ui.promocodes.events.PromoCodesEventTracker
import dagger.Binds
import dagger.Module

@Module
interface PromoCodeEventTrackerModule {

    @Binds
    fun bindEventTracker(tracker: PromoCodeEventTrackerImpl): PromoCodesEventTracker
}
