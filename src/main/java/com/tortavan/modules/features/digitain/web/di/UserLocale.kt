/*
 * Dagger qualifier that marks the String holding the user's selected locale name, keeping it apart
 * from other String bindings.
 */
package com.tortavan.modules.features.digitain.web.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class UserLocale
