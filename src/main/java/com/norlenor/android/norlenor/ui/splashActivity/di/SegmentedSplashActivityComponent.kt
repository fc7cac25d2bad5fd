/*
 * Marker type that the splash activity subcomponent extends; it declares no members.
 */
package com.norlenor.android.norlenor.ui.splashActivity.di

@Suppress("unused")
interface SegmentedSplashActivityComponent
