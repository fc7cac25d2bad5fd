/*
 * Qualifier that marks an injected Context as the application's context.
 */
package com.tortavan.modules.celebrity.diapi

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(value = AnnotationRetention.RUNTIME)
annotation class ApplicationContext
