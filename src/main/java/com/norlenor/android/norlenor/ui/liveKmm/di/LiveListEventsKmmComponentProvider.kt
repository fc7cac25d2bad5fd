/*
 * Interface for obtaining a LiveListEventsKmmScreenComponent built around a given NavController.
 */
package com.norlenor.android.norlenor.ui.liveKmm.di

import androidx.navigation.NavController

interface LiveListEventsKmmComponentProvider {
    fun provideLiveListEventsKmmScreenComponent(navController: NavController): LiveListEventsKmmScreenComponent
}
