/*
 * Makes Dagger supply PopularEventTrackerImpl wherever IPopularEventTracker is requested;
 * PopularScreenComponent includes this module.
 */
package com.norlenor.android.norlenor.ui.popular.mvp

import com.norlenor.android.norlenor.ui.popular.events.IPopularEventTracker
import com.norlenor.android.norlenor.ui.popular.events.PopularEventTrackerImpl

import dagger.Binds
import dagger.Module

@Module
interface PopularBindsTrackerModule {
    @Binds
    fun bindPopularEventsTracker(tracker: PopularEventTrackerImpl): IPopularEventTracker
}
