/*
 * Lets a parent holder create the screen subcomponent for a given NavController.
 */
package com.norlenor.android.norlenor.ui.newLive.di

import androidx.navigation.NavController

interface NewLiveBetScreenComponentProvider {
    fun provideNewLiveBetScreenComponent(navController: NavController): NewLiveBetScreenComponent
}
