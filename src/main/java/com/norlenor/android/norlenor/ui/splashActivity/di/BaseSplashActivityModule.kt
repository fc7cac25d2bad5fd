/*
 * Gathers the splash activity's provision and binding modules into one module for the activity
 * subcomponent.
 */
package com.norlenor.android.norlenor.ui.splashActivity.di

import dagger.Module

@Module(includes = [SplashActivityModule::class, SplashActivityBindModule::class])
object BaseSplashActivityModule
