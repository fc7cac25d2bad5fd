/*
 * Supplies the popular screen subcomponent built around a given NavController.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.di

import androidx.navigation.NavController

interface PopularRedesignScreenComponentProvider {
    fun providePopularRedesignScreenComponent(
        navController: NavController
    ): PopularRedesignScreenComponent
}
