/*
 * Dagger provision module for the splash activity scope; it declares no providers.
 */
package com.norlenor.android.norlenor.ui.splashActivity.di

import dagger.Module

@Module
object SplashActivityModule
