/*
 * Runtime-retained Dagger qualifier for the MainScreenService built by the default createService
 * factory.
 */
package com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class CommonMainScreenService
