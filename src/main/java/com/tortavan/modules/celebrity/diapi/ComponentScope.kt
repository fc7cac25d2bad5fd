/*
 * Custom Dagger scope annotation, retained at runtime and documented.
 */
package com.tortavan.modules.celebrity.diapi

import javax.inject.Scope
import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(value = AnnotationRetention.RUNTIME)
annotation class ComponentScope
