/*
 * Qualifier annotation, retained at runtime, for tagging bindings as Stub.
 */
package com.tortavan.modules.celebrity.diapi

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(value = AnnotationRetention.RUNTIME)
annotation class Stub
