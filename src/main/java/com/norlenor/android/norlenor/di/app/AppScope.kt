package com.norlenor.android.norlenor.di.app

import javax.inject.Scope

/**
 * Scope of AppComponent: one instance per application graph.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
