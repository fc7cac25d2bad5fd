/*
 * Declares a Dagger qualifier that tells apart bindings of the same type under this name, kept at
 * runtime.
 */
package com.norlenor.android.norlenor.di.app

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class UsersSocketManager()
