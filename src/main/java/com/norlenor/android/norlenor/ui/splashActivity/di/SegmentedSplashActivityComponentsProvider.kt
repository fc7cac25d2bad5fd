/*
 * Splash components provider under a separate name; it adds no members.
 */
package com.norlenor.android.norlenor.ui.splashActivity.di

interface SegmentedSplashActivityComponentsProvider : SplashActivityComponentsProvider
