/*
 * Lets a host hand out a line screen component for a given NavController.
 */
package com.norlenor.android.norlenor.ui.line2.di

import androidx.navigation.NavController

interface LineScreenComponentProvider {

    fun provideLineScreenComponent(navController: NavController): LineScreenComponent

}
