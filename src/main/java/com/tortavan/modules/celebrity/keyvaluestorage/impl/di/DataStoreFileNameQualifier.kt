/*
 * Dagger qualifier that tells the injected storage file name apart from any other bound String.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.impl.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DataStoreFileNameQualifier
