/*
 * Declares a runtime-retained, documented qualifier for telling same-typed bindings apart.
 */
package com.norlenor.android.norlenor.di.app

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LiveResultsSocketManager()
