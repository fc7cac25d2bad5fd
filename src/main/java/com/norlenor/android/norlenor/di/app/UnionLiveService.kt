/*
 * Declares a runtime-retained annotation that is itself tagged `@Named` with its own name.
 */
package com.norlenor.android.norlenor.di.app

import javax.inject.Named

@Retention(AnnotationRetention.RUNTIME)
@Named("UnionLiveService")
annotation class UnionLiveService()
