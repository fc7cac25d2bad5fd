package com.norlenor.android.norlenor.di.app

import javax.inject.Qualifier

/**
 * Marks the live-bet REST service bound to the bare domain-check service.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LiveBetEmptyService
