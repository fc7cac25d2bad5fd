/*
 * Dagger binding module for the splash activity scope; it declares no bindings.
 */
package com.norlenor.android.norlenor.ui.splashActivity.di

import dagger.Module

@Module
interface SplashActivityBindModule
