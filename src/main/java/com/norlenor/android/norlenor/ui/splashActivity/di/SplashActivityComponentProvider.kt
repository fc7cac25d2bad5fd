/*
 * Contract for anything that can hand out the splash activity subcomponent.
 */
package com.norlenor.android.norlenor.ui.splashActivity.di

interface SplashActivityComponentProvider {
    fun provideSplashActivityComponent(): SplashActivityComponent
}
